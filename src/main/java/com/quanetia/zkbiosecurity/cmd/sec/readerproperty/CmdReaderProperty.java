/*
 * Describes one card reader's configuration and holds the templates that write or delete its row
 * in the ReaderProperty table. CmdReaderPropertyConstructor reads the getters in a fixed order to
 * fill the twelve slots of the update template. It reads only readerNo, doorNo and devId for the
 * delete template. Unlike the neighbouring command classes, this one does not implement
 * Serializable.
 */
package com.quanetia.zkbiosecurity.cmd.sec.readerproperty;

public class CmdReaderProperty {

	//相关数据库表名
	protected static final String TABLE_NAME = "ReaderProperty";

	//设置读头属性命令
	protected static final String SET_READERPROPERTY_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
	/**
	 * Twelve tab-separated slots in order: reader, door, type, address, IP, port, MAC, in/out,
	 * disable, verify type, multicast and device. "Address" + "=%s" yields the same text as
	 * "Address=%s". InOut uses %d, so it needs an integral value or null; null prints "null", and
	 * a non-integral value would throw IllegalFormatConversionException.
	 */
	protected static final String SET_READERPROPERTY_CONTENT = "ID=%s" + "\t" + "DoorID=%s" + "\t"
							   + "Type=%s" + "\t" + "Address" + "=%s" + "\t" + "IPAddress=%s" + "\t"
							   + "Port=%s" + "\t" + "MAC=%s" + "\t" + "InOut=%d" + "\t"
							   + "Disable=%s" + "\t" + "VerifyType=%s" + "\t" + "Multicast=%s" + "\t" + "DevID=%s" + "\r\n";

	//删除读头属性命令
	protected static final String DEL_READERPROPERTY_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
	/**
	 * A reader row is addressed by reader number, door number and device id together; reader 1,
	 * door 2, device 7 gives "ID=1\tDoorID=2\tDevID=7\r\n".
	 */
	protected static final String DEL_READERPROPERTY_CONTENT = "ID=%s" + "\t" + "DoorID=%s" + "\t" + "DevID=%s" + "\r\n";

	//读头号
	private Short readerNo;
	//门编号
	private Short doorNo;
	//类型
	private Short readerType;
	//地址
	private Short address;
	//IP地址
	private String ipAddress;
	//端口
	private Short port;
	//MAC地址
	private String mac;
	/**
	 * Formatted through %d in the update template.
	 */
	private Short inOut;
	//禁用
	private Boolean disable;
	//验证方式
	private Short verifyType = 0;
	//组播地址
	private String multicast;
	//设备ID
	private Long devId;
	private Short userLockFun;

	public CmdReaderProperty() {
	}

	/**
	 * Sets neither verifyType nor userLockFun, alias, extBoardNo or offlineRefuse; those come only
	 * from setters or defaults.
	 */
	public CmdReaderProperty(Short readerNo, Short doorNo, Short readerType,
							 Short address, String ipAddress, Short port, String mac,
							 Short inOut, Boolean disable,
							 String multicast, Long devId) {
		this.readerNo = readerNo;
		this.doorNo = doorNo;
		this.readerType = readerType;
		this.address = address;
		this.ipAddress = ipAddress;
		this.port = port;
		this.mac = mac;
		this.inOut = inOut;
		this.disable = disable;
		this.multicast = multicast;
		this.devId = devId;
	}

	public Short getReaderNo() {
		return readerNo;
	}

	public void setReaderNo(Short readerNo) {
		this.readerNo = readerNo;
	}

	public Short getDoorNo() {
		return doorNo;
	}

	public void setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
	}

	public Short getReaderType() {
		return readerType;
	}

	public void setReaderType(Short readerType) {
		this.readerType = readerType;
	}

	public Short getAddress() {
		return address;
	}

	public void setAddress(Short address) {
		this.address = address;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public Short getPort() {
		return port;
	}

	public void setPort(Short port) {
		this.port = port;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public Short getInOut() {
		return inOut;
	}

	public void setInOut(Short inOut) {
		this.inOut = inOut;
	}

	public Boolean getDisable() {
		return disable;
	}

	public void setDisable(Boolean disable) {
		this.disable = disable;
	}

	public Short getVerifyType() {
		return verifyType;
	}

	public void setVerifyType(Short verifyType) {
		this.verifyType = verifyType;
	}

	public String getMulticast() {
		return multicast;
	}

	public void setMulticast(String multicast) {
		this.multicast = multicast;
	}

	public Long getDevId() {
		return devId;
	}

	public void setDevId(Long devId) {
		this.devId = devId;
	}

	public Short getUserLockFun() {
		return userLockFun;
	}

	public void setUserLockFun(Short userLockFun) {
		this.userLockFun = userLockFun;
	}

	private String alias;

	private Short extBoardNo;

	private String offlineRefuse;

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public Short getExtBoardNo() {
		return extBoardNo;
	}

	public void setExtBoardNo(Short extBoardNo) {
		this.extBoardNo = extBoardNo;
	}

	public String getOfflineRefuse() {
		return offlineRefuse;
	}

	public void setOfflineRefuse(String offlineRefuse) {
		this.offlineRefuse = offlineRefuse;
	}
}
