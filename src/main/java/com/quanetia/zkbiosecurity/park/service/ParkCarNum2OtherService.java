/*
 * Declares sendCarNum2Other, passing a plate and a dbPlate string with no return value.
 */
package com.quanetia.zkbiosecurity.park.service;

public interface ParkCarNum2OtherService {
    /**
     *  发送车牌号码给其他模块
     */
    void sendCarNum2Other(String plate, String dbPlate);
}
