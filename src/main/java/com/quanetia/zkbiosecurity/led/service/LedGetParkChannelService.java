/*
 * Supplies parking channel and parking area lists as SelectItem choices; both defaults return
 * null, so callers must null-check when a method is not overridden.
 */
package com.quanetia.zkbiosecurity.led.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;

import java.util.List;

public interface LedGetParkChannelService {

    /**
     * 停车场通道列表
     */
    default List<SelectItem> getParkChannelList(){return null;}

    /**
     * 停车场区域列表
     */
    default List<SelectItem> getParkingAreaList(){return null;}

}
