/*
 * Pairs a person's pin with a tzVSNum; the all-args constructor takes pin first, then tzVSNum.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@AllArgsConstructor
@Accessors(chain = true)
public class UserDiffTimezoneVSDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String pin; //人員編號
	private String tzVSNum;  //跟員工關聯的時段符合組编号
}
