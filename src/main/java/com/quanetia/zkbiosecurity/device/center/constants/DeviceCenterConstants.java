/*
 * String codes for access-control door commands and for a device's offline or online state.
 */
package com.quanetia.zkbiosecurity.device.center.constants;

public class DeviceCenterConstants {

    // 门禁设备操作
    public final static String ACC_DEVICE_OPEN_DOOR = "openDoor"; // 开门
    public final static String ACC_DEVICE_CLOSE_DOOR = "closeDoor"; // 关门
    public final static String ACC_DEVICE_LOCK_DOOR = "lockDoor"; // 锁门
    public final static String ACC_DEVICE_UNLOCK_DOOR = "unLockDoor"; // 解锁
    public final static String ACC_DEVICE_CANCEL_ALARM = "cancelAlarm"; // 取消报警
    public final static String ACC_DEVICE_NORMAL_OPEN_DOOR = "normalOpenDoor"; // 常开
    public final static String ACC_DEVICE_ENABLE_NORMAL_OPEN_DOOR = "enableNormalOpenDoor"; // 启用常开
    public final static String ACC_DEVICE_DISABLE_NORMAL_OPEN_DOOR = "disableNormalOpenDoor"; // 禁用常开

    // 设备状态
    public final static String OFF_LINE = "0"; // 离线
    /**
     * States are the strings "0" and "1", not numbers, so compare them with equals against a
     * String status.
     */
    public final static String ON_LINE = "1"; // 在线
}
