package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccPersonInfo4OtherItem;

import java.util.List;

/**
 * Both methods default to no-ops, so nothing is sent to or removed from devices unless overridden.
 */
public interface AccGetLevel4OtherService {
    /**
     * 同步——下发人员权限到门
     * @param item 人员信息
     * @param doorIds  门ID
     */
    default void setPersonLevel2Dev(AccPersonInfo4OtherItem item , List<String> doorIds) {
    }

    /**
     * 同步——删除门权限中关于此人的信息
     * @param personPinList 人员pin列表
     * @param doorIdList        门Id
     * @param isSyncLevelData 是否同步权限数据
     */
    default void delPersonLevel2Dev(List<String> personPinList, List<String> doorIdList, boolean isSyncLevelData) {
    }
}
