package com.quanetia.zkbiosecurity.hotel.bean;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Setters return this for chaining. Text fields start empty, but roomTypeName, hasLock and every
 * numeric field start null, so unboxing an unset price or count throws.
 */
@Data
@Accessors(chain = true)
public class RoomInfo {
    //房间朝向:"N: 背阳面 Y:向阳面"
    private String orientation = "";
    //窗口:"N:无窗户  Y:有窗户"
    private String windowRoom = "";
    //道路:"N: 无道路 Y: 有道路"
    private String roadRoom = "";
    //设施设备
    private String equipment = "";
    //备注
    private String remark = "";
    //房间号
    private String roomNumber = "";
    //房间状态:参考RoomStatus定义
    private String roomStatus = "";
    //房间类型描述如:标准房 普通房等
    private String roomTypeName;
    //房间所需押金
    private Double deposit;
    //日租价格
    private Double dayPrice;
    //钟点房价格
    private Double parttimePrice;
    //超时费用:当客人超时后需要额外加收的费用
    private Double overTimeFee;
    //房间大小:单位平米
    private Float roomSize;
    //该房间最多有几张床
    private Short bedCount;
    //房客最大人数
    private Short maxGuestCount;
    //房间是否有锁  "Y":有 "N":无
    private String hasLock;
}
