/*
 * Holds shared constant values: two short codes for the communication link, string keys of
 * connection parameters, operation names, an offline marker and data table names. All are
 * compile-time constants, so Java inlines their values into the code that uses them, and that code
 * must be recompiled when one changes.
 */
package com.quanetia.zkbiosecurity.adms.distributor.pull.constants;

public class PullConstants {
	/**
	 * Codes 1 and 2 tell the TCP/IP and RS485 link types apart.
	 */
	public static final short COMM_TCPIP = 1;
    public static final short COMM_RS485 = 2;
    
    /**
     * Keys are case-sensitive strings, e.g. IPADDRESS is "IPAddress" and IP_PORT is "IpPort".
     */
    public static final String COMM_TYPE = "CommType";
    public static final String IPADDRESS = "IPAddress";
    public static final String IP_PORT = "IpPort";
    public static final String PWD ="CommPwd";
    public static final String COM_PORT ="ComPort";
    public static final String BAUDRATE = "Baudrate";
    public static final String COM_ADDRESS = "ComAddress";
    
    public static final String NORMAL = "0";
    
    /**
     * Most operation names separate words with a space, but GET_RT_LOG keeps an underscore in its
     * value.
     */
    public static final String CONNECT = "CONNECT";
	public static final String DISCONNECT = "DISCONNECT";
	public static final String DATA_UPDATE = "DATA UPDATE";
	public static final String DATA_QUERY= "DATA QUERY";
	public static final String DATA_DELETE = "DATA DELETE";
	public static final String CANCEL_ALARM = "CANCEL ALARM";
	public static final String CONTROL_DEVICE = "CONTROL DEVICE";
	public static final String UPGRADE = "UPGRADE";
	public static final String GET_OPTIONS = "GET OPTIONS";
	public static final String SET_OPTIONS = "SET OPTIONS";
	public static final String DATA_COUNT = "DATA COUNT";
	public static final String DEVICE_GET = "DEVICE GET";
	public static final String DEVICE_SET = "DEVICE SET";
	public static final String GET_RT_LOG = "GET_RT_LOG";
    
    
    //离线标识
    public static final String OFFLINE = "-1001";
    
    //--------------------------------------------------DATA------------------------------------------------
    //用户权限组
    public static final String USERAUTHORIZE = "userauthorize";
    //用户
    public static final String USER = "user";
    //自定义用户
    public static final String EXTUSER = "extuser";
    /**
     * USERINFO and FACE are upper case while the other table names are lower case; CARD's value is
     * "usercard", not "card".
     */
    public static final String USERINFO = "USERINFO";
    //节假日
    public static final String HOLIDAY = "holiday";
    //时间段
    public static final String TIMEZONE = "timezone";
    //首卡常开
    public static final String FIRSTCARD = "firstcard";
    //多卡开门
    public static final String MULTIMCARD = "multimcard";
    public static final String TRANSACTION = "transaction";
    public static final String INOUTFUN = "inoutfun";
    public static final String TEMPLATEV10 = "templatev10";
    public static final String FACE = "FACE";
    //挂失卡
    public static final String LOSSCARD = "losscard";
    //卡
    public static final String CARD = "usercard";
  //自定义标准ADMS协议 人脸v7
    public static final String FACEV7 = "facev7"; 
    
    //可见光人脸模板
    public static final String FVTEMPLATE = "fvtemplate";
    
}
