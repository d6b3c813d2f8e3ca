package com.quanetia.zkbiosecurity.vid.vo;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * vid考勤事件
 */
@Getter
@Setter
@Accessors(chain = true)
public class Vid4AttTransactionItem {
    /**
     * 人员pin
     */
    private String personPin;
    /**
     * 人员名
     */
    private String personName;
    /**
     * 人员姓
     */
    private String personLastName;
    /**
     * 区域id
     */
    private String areaId;
    /**
     * 设备id
     */
    private String deviceId;
    /**
     * 设备sn
     */
    private String deviceSn;
    /**
     * 门号
     */
    private Short doorNo;
    /**
     * 打卡时间
     */
    private Date attDatetime;
    /**
     * 打卡日期
     */
    private String attDate;
    /**
     * 打卡时分秒
     */
    private String attTime;
    /**
     * 打卡状态
     */
    private String attState;
    /**
     * 验证方式
     */
    private String attVerify;
    /**
     * 照片下载地址
     */
    private String downloadPhotoUrl;
}
