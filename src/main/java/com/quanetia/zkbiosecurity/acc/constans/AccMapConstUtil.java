/*
 * Names the door operations used by the access map as string constants; String.equals is
 * case-sensitive, so "unLockDoor", with its capital L, must be written exactly.
 */
package com.quanetia.zkbiosecurity.acc.constans;

public class AccMapConstUtil {

    /**
     * 门禁地图常量
     */
    //acc_device 操作类型:开门，关门，锁门，解锁，取消报警
    public static final String MAP_DEVICE_OPERATION_TYPE_DOOR_OPENING = "openDoor";
    public static final String MAP_DEVICE_OPERATION_TYPE_DOOR_CLOSE = "closeDoor";
    public static final String MAP_DEVICE_OPERATION_TYPE_DOOR_LOCK = "lockDoor";
    public static final String MAP_DEVICE_OPERATION_TYPE_DOOR_UNLOCK = "unLockDoor";
    public static final String MAP_DEVICE_OPERATION_TYPE_DOOR_CANCELALARM = "cancelAlarm";
}
