package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.ParkRecordIn4OtherItem;

/**
 * 推送入场记录
 */
public interface Park4OtherRecordInService {

    /**
     * 发送入场记录
     */
    public default void pushRecordIn(ParkRecordIn4OtherItem parkRecordIn4OtherItem) {
    }

}
