/*
 * Holds the fields of one allow-list entry as plain strings. It has a no-argument constructor, a
 * constructor that sets all nine fields in declaration order, and a getter and setter per field.
 * CmdDataInsertConstructor places an instance under the "params" key of an insert command payload,
 * so these fields become that payload's JSON. No value is checked or converted.
 */
package com.quanetia.zkbiosecurity.cmd.best.pid.insert;

import java.io.Serializable;

public class CmdDataInsertAllowlist implements Serializable {

	/**
	 * params: {  
	 * "allow_id":"",  
	 * "name":"",  
	 * "nation":"",  
	 * "sex": "",   
	 * "update_time": "",   
	 * "ic_card":"",  
	 * "picture":"",  
	 * "valid_time1": "",  
	 * "valid_time2": "", },
	 */

	private String allow_id;
	private String name;
	private String nation;
	private String sex;
	/**
	 * This field is a String and is sent exactly as the caller set it, while the update commands
	 * send update_time as a number.
	 */
	private String update_time;
	private String ic_card;
	private String picture;
	private String valid_time1;
	private String valid_time2;

	public CmdDataInsertAllowlist() {
	}

	public CmdDataInsertAllowlist(String allow_id, String name, String nation,
			String sex, String update_time, String ic_card, String picture,
			String valid_time1, String valid_time2) {
		this.allow_id = allow_id;
		this.name = name;
		this.nation = nation;
		this.sex = sex;
		this.update_time = update_time;
		this.ic_card = ic_card;
		this.picture = picture;
		this.valid_time1 = valid_time1;
		this.valid_time2 = valid_time2;
	}

	public String getAllow_id() {
		return allow_id;
	}

	public void setAllow_id(String allow_id) {
		this.allow_id = allow_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public String getIc_card() {
		return ic_card;
	}

	public void setIc_card(String ic_card) {
		this.ic_card = ic_card;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getValid_time1() {
		return valid_time1;
	}

	public void setValid_time1(String valid_time1) {
		this.valid_time1 = valid_time1;
	}

	public String getValid_time2() {
		return valid_time2;
	}

	public void setValid_time2(String valid_time2) {
		this.valid_time2 = valid_time2;
	}
}
