/*
 * Declares one deprecated hook that takes a list of edited persons and their extra parameters as
 * one String.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.List;

@Deprecated
public interface PersPersonExtendService {

    /**
     * 人员编辑后的业务操作
     * @param personItems
     * @param extParams 存放了新增或是修改的参数
     */
     void editPersonExt(List<PersPersonItem> personItems, String extParams);
}
