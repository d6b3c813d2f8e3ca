/*
 * Carries one alarm event: who or what triggered it, the event name, type code and level, when it
 * happened, its area, source channel, parent device and image references.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * With chain = true each Lombok setter returns this, so an event can be filled in one expression;
 * toString prints every field.
 */
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class AlarmEventItem {

    //操作员姓名
    private String objName;
    //操作名称
    private String objType;
    //操作员id
    private String objKey;
    //事件名称
    private String eventName;
    //发生时间
    private Date eventTime;
    //区域ID
    private String areaId;
    //事件所在地区
    private String areaName;

    private String captureImgURL;
    private String panoramaImgURL;

    //报警源key  通道id
    private String sourceKey;
    //报警源名称 通道名称
    private String sourceName;
    //报警来源  IVS
    private String sourceModule;
    //事件类型ID
    private String eventTypeCode;

    private String eventLevelVal;
    //抓拍图
    private String snapshot;
    //背景图
    private String panorama;
    //父设备id
    private String vidParentDeviceId;
}
