package com.quanetia.zkbiosecurity.park.service;

import java.util.Collection;

/**
 * 车道服务接口
 */
public interface ParkChannel4OtherService {

    /**
     * 根据id删除车道
     */
    public default void pushDeleteChannel(Collection<String> ids) {

    }
}
