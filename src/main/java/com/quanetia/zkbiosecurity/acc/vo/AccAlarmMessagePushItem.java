/*
 * Holds the four text fields of an access alarm push message on top of the team push fields it
 * inherits. Each field is tagged with a label key and starts as an empty string.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.ZKMessagePush;
import com.quanetia.zkbiosecurity.base.vo.ZKMessagePushTeamsItem;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equality and hash code include the inherited push fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class AccAlarmMessagePushItem extends ZKMessagePushTeamsItem {
	
	/** 事件时间 */
	@ZKMessagePush(name = "common_time")
    private String time = "";
	
	/** 设备名称 */
	@ZKMessagePush(name = "common_dev_name")
    private String deviceName = "";
	
	/** 事件点 */
	@ZKMessagePush(name = "common_eventPoint")
    private String eventPoint = "";
	
	/** 事件描述 */
	@ZKMessagePush(name = "common_eventDescription")
    private String eventDescription = "";
}
