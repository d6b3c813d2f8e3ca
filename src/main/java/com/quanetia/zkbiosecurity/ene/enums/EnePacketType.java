/*
 * Numbers the packet types from 0x01 to 0x0A, each request followed at the next value by its retry
 * or reply; for example, GET is 0x01 and GET_RETRY is 0x02.
 */
package com.quanetia.zkbiosecurity.ene.enums;

public enum EnePacketType {
    /**
     * 获取属性
     */
    GET(0x01),
    /**
     * 重新get属性
     */
    GET_RETRY(0x02),
    /**
     * 设置属性
     */
    SET(0x03),
    /**
     * 重新设置属性
     */
    SET_RETRY(0x04),
    /**
     * 添加
     */
    ADD(0x05),
    /**
     * 对添加
     * */
    ADD_REPLY(0x06),
    /**
     * 删除
     * */
    DELETE(0x07),
    /**
     * 对删除
     * */
    DELETE_REPLY(0x08),
    /**
     * 通知
     * */
    NOTIFY(0x09),
    /**
     * 对通知
     * */
    NOTIFY_REPLY(0x0A);


    /**
     * No method maps an int back to a constant, so callers compare against getValue().
     */
    private final int value;

    EnePacketType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
