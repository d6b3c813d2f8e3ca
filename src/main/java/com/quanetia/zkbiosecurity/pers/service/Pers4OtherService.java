/*
 * Read-only lookups that other modules use to pull person data. Each one filters by a BaseItem
 * condition and returns a raw List.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * Callers must know each list's element type, because none is declared.
 */
public interface Pers4OtherService {

    /**
     *   获取人员数据(人员基本编号，工号，姓名，部门)
     */
    List getPersonDatasByItem(BaseItem item);

    /**
     *   获取人员卡数据(卡号)
     */
    List getPerCardByItem(BaseItem item);

    /**
     *   获取人员生物相片数据(路径)
     */
    List getPerBioPhotoByItem(BaseItem item);

    /**
     *   获取职位
     */
    List getPersPositionByItem(BaseItem item);

    /**
     *   获取人员生物模板数据(模版)
     */
    List getPersBioTemplateByItem(BaseItem item);
}
