/*
 * Extends the base user bean with password, group, validity-window, permission and status fields,
 * all held as strings. Lombok generates only getters and toString here, so this class adds no
 * equals or hashCode of its own. The setters are written by hand and return this so they can be
 * chained.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.base.BaseUserDTO;

import lombok.Getter;
import lombok.ToString;

import java.io.Serializable;

/**
 * callSuper is not set, so toString lists only the fields declared in this class and leaves out
 * the base-class fields.
 */
@Getter
@ToString
public class UserDTO extends BaseUserDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String passwd;			//用户密码，八位数字
	private String mulGroup;	//用戶所屬EB分組碼
	private String idNum;			//身份證號碼
	private String startTime; //生效時間
	private String endTime;		//失效時間
	private String funSwitch; 	//開門功能開關 0：黑名单用户，有此权限则有开门功能 (最大开门时间255s)
								//1：有效用户 32：有效用户，有此权限则有开门功能 (表示用户没有设置开门多长时间) 64：白名单用户（有此权限则继电器一直吸合），其它保留
	private String disable; 		//啟用與否  0：禁用 1：启用
	private String organizationNum;//單位碼
	private String threatLevel; //威脅等級

	/**
	 * Each setter stores the value without any format check and returns the same instance.
	 */
	public UserDTO setPasswd(String passwd) {
		this.passwd = passwd;
		return this;
	}

	public UserDTO setMulGroup(String mulGroup) {
		this.mulGroup = mulGroup;
		return this;
	}

	public UserDTO setIdNum(String idNum) {
		this.idNum = idNum;
		return this;
	}

	public UserDTO setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public UserDTO setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public UserDTO setFunSwitch(String funSwitch) {
		this.funSwitch = funSwitch;
		return this;
	}

	public UserDTO setDisable(String disable) {
		this.disable = disable;
		return this;
	}

	public UserDTO setOrganizationNum(String organizationNum) {
		this.organizationNum = organizationNum;
		return this;
	}

	public UserDTO setThreatLevel(String threatLevel) {
		this.threatLevel = threatLevel;
		return this;
	}
}
