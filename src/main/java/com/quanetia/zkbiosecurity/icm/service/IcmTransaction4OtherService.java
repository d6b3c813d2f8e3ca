/*
 * Callback that receives a list of per-device power readings to sync; the default implementation
 * ignores the list.
 */
package com.quanetia.zkbiosecurity.icm.service;

import com.quanetia.zkbiosecurity.icm.vo.IcmTransaction4OtherItem;

import java.util.List;

public interface IcmTransaction4OtherService {

    /**
     * 同步实体的电量信息
     *
     * @param transactionItems 电量信息列表
     */
    default void syncTransaction2Other(List<IcmTransaction4OtherItem> transactionItems) {
    }
}
