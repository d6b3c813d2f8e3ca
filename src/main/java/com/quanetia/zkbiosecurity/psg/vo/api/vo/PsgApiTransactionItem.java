package com.quanetia.zkbiosecurity.psg.vo.api.vo;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Lombok generates accessors, equals, hashCode and toString; chain = true makes setters return
 * this, so calls can be chained. Since gateType is a Short, it may be null.
 */
@Data
@Accessors(chain = true)
public class PsgApiTransactionItem {
    //事件记录id
    private String id;
    //事件记录时间
    private String eventTime;
    //事件记录设备别名
    private String devAlias;
    //事件点别名
    private String eventPointName;
    //出入方向
    private Short gateType;
    //Door/Reader/Aux名
    private String passageName;
    //事件类型名字
    private String eventName;
    //工号
    private String pin;
    //名
    private String name;
    //姓
    private String lastName;
    //部门编号
    private String deptCode;
    //部门名
    private String deptName;
    //读头名字
    private String readerName;
    //验证方式名字
    private String verifyModeName;
    //区域名
    private String areaName;
    //联动处理
    private String vidLinkageHandle;
    //卡号
    private String cardNo;
}
