package com.quanetia.zkbiosecurity.hotel.vo;

import lombok.Data;

/**
 * 房间状态查询对象
 * 根据楼栋等条件获取房间的状态信息
 */
@Data
public class RealtimeRoomStatusItem {
    // 楼栋ID
    private String buildingId;
    // 楼层ID
    private String floorId;
    // 房间类型
    private String roomTypeId;
    // 房间ID
    private String roomId;
    // 区域id
    private String roomAreaId;
    // 房间状态
    private Short status;
    // 酒店房间区域ID
    private String hotelRoomAreaId;
    // 自定义标识/类型ID
    private String roomCustomizeAreaId;
    // 服务状态
    private Short serviceStatus;
    // 免打扰状态
    private Short disturbStatus;
    // 锁具电源状态
    private Short lockPowerStatus;
    // 正在编辑中的状态
    private Short editingStatus;
    // 锁具合页状态
    private Short lockClosedStatus;
    // 房间日结状态
    private Short roomDayClockStatus;
    // 是否预准备
    private Short statusPrepare;
    // 按订单ID获取房间信息
    private String bookId;
    // 按子订单ID获取房间信息
    private String subOrderId;
    // 房态是否变更
    private Short changeFlag;
    // 活动锁开关状态
    private Short lockOpenCloseStatus;
    // 当前分页
    private Integer page;
    // 每页展示条数
    private Integer size;

}
