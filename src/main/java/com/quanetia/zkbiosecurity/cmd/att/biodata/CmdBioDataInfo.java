/*
 * Holds one biometric template record as strings, together with the command templates that
 * CmdBioDataConstructor fills from it. Every field is written into the command text exactly as
 * stored, so callers must supply the textual values the device expects.
 */
package com.quanetia.zkbiosecurity.cmd.att.biodata;

import java.io.Serializable;

public class CmdBioDataInfo implements Serializable {

	protected static final String TABLE_NAME = "BIODATA";

	/**
	 * Evaluated once when the class loads. It expands to "DATA UPDATE BIODATA " with a trailing
	 * space, so the content can be appended directly.
	 */
	protected static final String SET_BIODATA_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);

	/**
	 * The ten slots take, in order, pin, no, index, valid, duress, type, majaorVer, minorVer,
	 * format and tmp. The format call must pass the arguments in exactly this order.
	 */
	protected static final String SET_BIODATA_CONTENT = "Pin=%s\tNo=%s\tIndex=%s\tValid=%s\tDuress=%s\tType=%s\tMajorVer=%s\tMinorVer=%s\tFormat=%s\tTmp=%s\n";

	protected static final String DEL_BIODATA_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);

	/**
	 * Deletes are keyed only by PIN and type, with no index field, and the record ends in a
	 * newline like the update content.
	 */
	protected static final String DEL_SOME_BIODATA_CONTENT = "Pin=%s\tType=%s\n";

	private String pin; // PIN 	人员PIN码
	private String no; //	一般取值0
	private String index; //  生物模版索引，例如：指纹索引0，1，2，3，4，5，.....9
	private String valid; //	生物模板是否有效，0表示为无效，1表示有效
	private String duress; //	胁迫指纹标记，0表示普通指纹，1表示胁迫指纹
	private String type; //	生物模板类型
	private String majaorVer; //(Major version)	Tmp内容是以何种算法编码，如果是zkfingerver9, 这里就填写9，如果是zkfingerver10,这里就填写10
	private String minorVer; //(Sub version)	Tmp内容是通过上面指定算法的哪个版本编码
	private String format; // 表示模版内容的格式
	/**
	 * Template content, written as the last field of the update record.
	 */
	private String tmp;

	/**
	 * Fills minorVer and format with "0". For example, majaorVer "12" yields
	 * "MajorVer=12\tMinorVer=0\tFormat=0" in the command.
	 */
	public CmdBioDataInfo(String pin, String no, String index, String valid, String duress, String type,
						  String majaorVer, String tmp) {
		this(pin, no, index, valid, duress, type, majaorVer, "0", "0", tmp);
	}

	public CmdBioDataInfo(String pin, String no, String index, String valid, String duress, String type,
						  String majaorVer, String minorVer, String format, String tmp) {
		this.pin = pin;
		this.no = no;
		this.index = index;
		this.valid = valid;
		this.duress = duress;
		this.type = type;
		this.majaorVer = majaorVer;
		this.minorVer = minorVer;
		this.format = format;
		this.tmp = tmp;
	}

	/**
	 * Leaves every field null, and any field still unset is formatted as "null" in the command.
	 */
	public CmdBioDataInfo() {
		super();
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getValid() {
		return valid;
	}

	public void setValid(String valid) {
		this.valid = valid;
	}

	public String getDuress() {
		return duress;
	}

	public void setDuress(String duress) {
		this.duress = duress;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMajaorVer() {
		return majaorVer;
	}

	public void setMajaorVer(String majaorVer) {
		this.majaorVer = majaorVer;
	}

	public String getMinorVer() {
		return minorVer;
	}

	public void setMinorVer(String minorVer) {
		this.minorVer = minorVer;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getTmp() {
		return tmp;
	}

	public void setTmp(String tmp) {
		this.tmp = tmp;
	}

}
