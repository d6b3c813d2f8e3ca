package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * All fields are optional and nullable. Times such as submitTime, confirmTime, timeStart and
 * timeEnd are plain strings, so whoever fills them sets their format; this class does no parsing.
 */
@Getter
@Setter
@ToString
public class IspMobileSysMessageDetailVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    // 被访人姓名
    private String visEmpName;
    // 被访人姓名
    private String visitedEmpName;
    // 被访人pin
    private String visitedEmpPin;
    // 访客姓名
    private String certName;
    // 身份证号
    private String visEmpCertNumber;
    // 电话
    private String phone;
    // 车牌
    private String carPlate;
    // 邮箱
    private String email;
    // 来访单位
    private String company;
    // 来访事由
    private String visitReason;

    // 访客照片
    private String visitorPhoto;
    // 设备名称
    private String deviceName;
    // 设备SN
    private String deviceCode;
    // 设备区域
    private String areaName;
    // 授权区域管理员姓名列表
    private String authAreaManagerNames;
    // 登记人
    private String submitUserName;
    // 登记时间
    private String submitTime;
    // 登记照片
    private String submitPhoto;
    // 登记内容
    private String submitContent;
    // 状态
    private String status;
    // 确认完成人
    private String confirmerName;
    // 确认完成时间
    private String confirmTime;

    // 信息类型
    private String orderType;
    // 门编号
    private String deviceId;
    // 预约人姓名
    private String applicationName;
    // 预约人邮箱
    private String applicationEmail;
    // 预约起始时间
    private String timeStart;
    // 预约结束时间
    private String timeEnd;
    // 预约主题
    private String applicationTheme;
    // 申请内容
    private String applicationContent;
    // 参与人
    private String participant;
    // 是否需要处理
    private Boolean needToDealWith;
}
