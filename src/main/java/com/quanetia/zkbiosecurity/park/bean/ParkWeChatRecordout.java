/*
 * Holds one vehicle exit record as a serializable data object with no logic of its own. It carries
 * the plate, the lot, area and exit channel, the user and car type, the entry and exit times, the
 * payment method and charge time, and the receivable, discount, relief and received amounts.
 */
package com.quanetia.zkbiosecurity.park.bean;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Lombok generates the getters, setters and toString; with chain accessors each setter returns
 * this, so a record can be filled as new ParkWeChatRecordout().setCarNumber(a).setUserPin(b).
 */
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class ParkWeChatRecordout implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape;
     * changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = -4803283093017782398L;
    //车辆出场id
    private String parkRecordoutId;
    //签到表唯一id
    private String checkinId;
    //车牌号码
    private String carNumber;
    //停车场名称
    private String parkingLotName;
    //车辆驶出的停车区域ID
    private String parkingAreaId;
    //车辆驶出的停车区域名称
    private String parkingAreaName;
    //出口区域ID
    private String entranceAreaId;
    //出口区域名称
    private String entranceAreaName;
    //车辆驶出场图片数据
    private String photoData;
    //出场图片名称
    private String photoName;
    //事件类型
    private Short eventType;
    //车辆进场id
    private String recordinId;
    //车辆出场id
    private String recordoutId;
    //车类ID
    private String carTypeId;
    //车类名称
    private String carTypeName;
    //车类代码
    private String carTypeCode;
    //用户id
    private String userId;
    //用户代码
    private String userPin;
    //用户名称
    private String userName;
    //出场通道ID
    private String channelOutId;
    //出场通道名称
    private String channelName;
    //出场通道状态
    private Short channelState;
    //进场时间
    private Date recordinTime;
    //出场时间
    private Date recordoutTime;
    //来源
    private Short resource;
    //当班记录id
    private String workRecordId;
    //停车位地磁ID
    private String parkParkingMeterId;
    //支付方式
    private Short paymentMethod;
    //缴费时间
    private Date chargeTime;
    //计费类型
    private Short chargingType;
    //应收金额
    private Double amountReceivable;
    //折扣金额
    private Double discountAmount;
    //减免金额
    private Double reliefAmount;
    //实收金额
    private Double receiveAmount;
    //图片文件路径
    private String ftpPhotoPath;

}
