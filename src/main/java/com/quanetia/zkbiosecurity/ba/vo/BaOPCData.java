/*
 * Holds one OPC reading as plain fields: the point name, the value kept as text, a long time stamp
 * and a type qualifier string whose codes are listed at its field.
 */
package com.quanetia.zkbiosecurity.ba.vo;

/**
 * Fields start as empty strings and 0, so a new object returns no null until a setter stores one.
 */
public class BaOPCData {
	//OPC数据对象名称
	private String OPCName = "";
	//OPC值
	private String OPCValue = "";
	//OPC数据时间
	private long OPCTime = 0l;
	//值类型限定符, 0、SYSVAL_BOOLEAN = 0; 1、SYSVAL_INTEGER = 1; 2、SYSVAL_DOUBLE = 2;
	//3、SYSVAL_STRING = 3; 4、SYSVAL_POINT = 4; 5、SYSVAL_DATETIME = 5; 6、SYSVAL_EMPTY = 6; 7、SYSVAL_OBJECT = 7;
	//8、SYSVAL_CSFSTYPE = 8; 9~15、保留
	private String valueTypeQualifier = "";

	public String getOPCName() {
		return OPCName;
	}

	public void setOPCName(String oPCName) {
		OPCName = oPCName;
	}

	public String getOPCValue() {
		return OPCValue;
	}

	public void setOPCValue(String oPCValue) {
		OPCValue = oPCValue;
	}

	public long getOPCTime() {
		return OPCTime;
	}

	public void setOPCTime(long oPCTime) {
		OPCTime = oPCTime;
	}

	public String getValueTypeQualifier() {
		return valueTypeQualifier;
	}

	public void setValueTypeQualifier(String valueTypeQualifier) {
		this.valueTypeQualifier = valueTypeQualifier;
	}

}
