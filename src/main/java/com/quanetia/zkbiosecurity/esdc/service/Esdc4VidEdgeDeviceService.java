/*
 * Contract for listing edge devices and checking whether a device exists on the video side; the
 * defaults return null and false, so callers must handle both.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.Esdc2OtherDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.Esdc4OtherEdgeDeviceItem;

import java.util.List;

public interface Esdc4VidEdgeDeviceService {
    /**
     * 查询所有边缘设备
     */
    default List<Esdc4OtherEdgeDeviceItem> getEdgeDeviceItems(){
        return null;
    }

    /**
     * 判断视频中心是否存在视频对应设备
     */
    default boolean videoStorage (Esdc2OtherDeviceItem deviceItem, String parentId,String sessionId){
        return false;
    }


}
