/*
 * Lombok-generated plain value object for one channel, tying a channel number and alias to its
 * device and area; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@NoArgsConstructor
@Accessors(chain = true)
@Getter
@Setter
@ToString
public class Vid4OtherChannelItem{

	private static final long serialVersionUID = 1L;

	private String id;

	private String name;

	/**
	 * Boxed Short, so it stays null until set.
	 */
	private Short channelNo;

	private String areaName;

	private String areaId;

	private String alias;

	private String deviceId;
	
	private Boolean enabled;
	
	private String sn;
    private String inId;
	private String notInId;
}
