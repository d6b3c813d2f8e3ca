package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.system.vo.SystemGetPersAttributeItem;

import java.util.List;

/**
 * <p>Title: SystemGetPersAttributeService </p>
 * <p>Description:获取人员属性接口 </p>
 *
 */
public interface SystemGetPersAttributeService {

    /***
     * 获取所有的人员属性接口
     * @return 人员属性集合
     */
    List<SystemGetPersAttributeItem> getAllPersAttributes();
}
