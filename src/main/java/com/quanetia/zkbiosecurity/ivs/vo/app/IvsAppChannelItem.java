package com.quanetia.zkbiosecurity.ivs.vo.app;

/**
 * Channel entry for the app. Every setter returns this so an item can be built in one chained
 * expression, and nothing is validated on the way in.
 */
public class IvsAppChannelItem
{
	/*通道ID*/
	private String channelId;
	/*通道名称*/
	private String channelName;
	/*通道类型*/
	private String type;
	/*通道状态*/
	private Integer channelStatus;
	/*通道编号*/
	private String channelNum;
	/*通道code*/
	private String channelCode;
	/*设备类型*/
	private String deviceType;
	/*设备id*/
	private String deviceId;
	/*设备ip*/
	private String deviceIp;
	/*设备端口*/
	private String devicePort;
	/*设备用户名*/
	private String deviceUserName;
	/* 设备密码*/
	private String devicePassWord;
	/* 设备uid*/
	private String deviceUid;
	/* 设备用户授权码*/
	private String deviceAuthKey;

	/**
	 * set
	 *
	 * @param channelId
	 */
	public IvsAppChannelItem setChannelId(String channelId)
	{
		this.channelId = channelId;
		return this;
	}

	/**
	 * set
	 *
	 * @param channelName
	 */
	public IvsAppChannelItem setChannelName(String channelName)
	{
		this.channelName = channelName;
		return this;
	}

	/**
	 * set
	 *
	 * @param type
	 */
	public IvsAppChannelItem setType(String type)
	{
		this.type = type;
		return this;
	}

	/**
	 * set
	 *
	 * @param channelStatus
	 */
	public IvsAppChannelItem setChannelStatus(Integer channelStatus)
	{
		// The status stays a nullable Integer. Callers that unbox it must handle an item whose
		// status was never set.
		this.channelStatus = channelStatus;
		return this;
	}

	/**
	 * set
	 *
	 * @param channelNum
	 */
	public IvsAppChannelItem setChannelNum(String channelNum)
	{
		this.channelNum = channelNum;
		return this;
	}

	/**
	 * set
	 *
	 * @param channelCode
	 */
	public IvsAppChannelItem setChannelCode(String channelCode)
	{
		this.channelCode = channelCode;
		return this;
	}

	/**
	 * set
	 *
	 * @param deviceType
	 */
	public IvsAppChannelItem setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
		return this;
	}

	/**
	 * set
	 *
	 * @param deviceId
	 */
	public IvsAppChannelItem setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
		return this;
	}

	/**
	 * set
	 *
	 * @param deviceIp
	 */
	public IvsAppChannelItem setDeviceIp(String deviceIp)
	{
		this.deviceIp = deviceIp;
		return this;
	}

	/**
	 * set
	 *
	 * @param devicePort
	 */
	public IvsAppChannelItem setDevicePort(String devicePort)
	{
		// The port is held as text, so no numeric range is enforced here and any string is stored
		// as given.
		this.devicePort = devicePort;
		return this;
	}

	/**
	 * set
	 *
	 * @param deviceUserName
	 */
	public IvsAppChannelItem setDeviceUserName(String deviceUserName)
	{
		this.deviceUserName = deviceUserName;
		return this;
	}

	/**
	 * set
	 *
	 * @param devicePassWord
	 */
	public IvsAppChannelItem setDevicePassWord(String devicePassWord)
	{
		// The password is stored and later returned exactly as set, with no conversion in this
		// class.
		this.devicePassWord = devicePassWord;
		return this;
	}

	/**
	 * set
	 *
	 * @param deviceUid
	 */
	public IvsAppChannelItem setDeviceUid(String deviceUid)
	{
		this.deviceUid = deviceUid;
		return this;
	}

	/**
	 * set
	 *
	 * @param deviceAuthKey
	 */
	public IvsAppChannelItem setDeviceAuthKey(String deviceAuthKey)
	{
		this.deviceAuthKey = deviceAuthKey;
		return this;
	}

	/**
	 * get
	 *
	 * @return: the channelId
	 */
	public String getChannelId()
	{
		// Getters return the fields as stored, so any field that was never set reads as null.
		return channelId;
	}

	/**
	 * get
	 *
	 * @return: the channelName
	 */
	public String getChannelName()
	{
		return channelName;
	}

	/**
	 * get
	 *
	 * @return: the type
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * get
	 *
	 * @return: the channelStatus
	 */
	public Integer getChannelStatus()
	{
		return channelStatus;
	}

	/**
	 * get
	 *
	 * @return: the channelNum
	 */
	public String getChannelNum()
	{
		return channelNum;
	}

	/**
	 * get
	 *
	 * @return: the channelCode
	 */
	public String getChannelCode()
	{
		return channelCode;
	}

	/**
	 * get
	 *
	 * @return: the deviceType
	 */
	public String getDeviceType()
	{
		return deviceType;
	}

	/**
	 * get
	 *
	 * @return: the deviceId
	 */
	public String getDeviceId()
	{
		return deviceId;
	}

	/**
	 * get
	 *
	 * @return: the deviceIp
	 */
	public String getDeviceIp()
	{
		return deviceIp;
	}

	/**
	 * get
	 *
	 * @return: the devicePort
	 */
	public String getDevicePort()
	{
		return devicePort;
	}

	/**
	 * get
	 *
	 * @return: the deviceUserName
	 */
	public String getDeviceUserName()
	{
		return deviceUserName;
	}

	/**
	 * get
	 *
	 * @return: the devicePassWord
	 */
	public String getDevicePassWord()
	{
		return devicePassWord;
	}

	/**
	 * get
	 *
	 * @return: the deviceUid
	 */
	public String getDeviceUid()
	{
		return deviceUid;
	}

	/**
	 * get
	 *
	 * @return: the deviceAuthKey
	 */
	public String getDeviceAuthKey()
	{
		return deviceAuthKey;
	}
}
