/*
 * Interface whose one method has an empty default body, so implementors may leave it out.
 */
package com.quanetia.zkbiosecurity.system.service;

public interface System4ServeCenterService {

    /**
     * 服务中心推送全部设备及设备下的门信息
     */
    default void pushAllDeviceInfo(){
    }
}
