package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.ParkRecordOut4OtherItem;

/**
 * 推送出场记录
 */
public interface Park4OtherRecordOutService {

    /**
     * 发送出场记录
     */
    public default void pushRecordOut(ParkRecordOut4OtherItem parkRecordOut4OtherItem) {
    }
}
