package com.quanetia.zkbiosecurity.ivs.vo.app;

import java.util.List;

/**
 * Device entry for the app that holds its channels as IvsAppChannelItem objects. Setters chain by
 * returning this and check nothing.
 */
public class IvsAppEdgeDeviceItem
{
	/*设备id*/
	private String id;
	/*设备别名*/
	private String deviceAlias;
	/*设备ip地址*/
	private String ip;
	/*设备端口*/
	private String port;
	/*设备状态*/
	private Integer status;
	/*设备所属域*/
	private String domainCode;
	/*设备用户名*/
	private String userName;
	/*设备密码*/
	private String password;
	/*设备型号*/
	private String deviceType;
	/*设备uid*/
	private String uid;
	/*设备用户授权码*/
	private String authkey;
	/*设备下辖通道信息*/
	private List<IvsAppChannelItem> deviceChannelListVos;

	/**
	 * set
	 *
	 * @param id
	 */
	public IvsAppEdgeDeviceItem setId(String id)
	{
		this.id = id;
		return this;
	}

	/**
	 * set
	 *
	 * @param deviceAlias
	 */
	public IvsAppEdgeDeviceItem setDeviceAlias(String deviceAlias)
	{
		this.deviceAlias = deviceAlias;
		return this;
	}

	/**
	 * set
	 *
	 * @param ip
	 */
	public IvsAppEdgeDeviceItem setIp(String ip)
	{
		this.ip = ip;
		return this;
	}

	/**
	 * set
	 *
	 * @param port
	 */
	public IvsAppEdgeDeviceItem setPort(String port)
	{
		// The port is text here as well, so a value such as "8080" is kept as a string and never
		// range-checked.
		this.port = port;
		return this;
	}

	/**
	 * set
	 *
	 * @param status
	 */
	public IvsAppEdgeDeviceItem setStatus(Integer status)
	{
		this.status = status;
		return this;
	}

	/**
	 * set
	 *
	 * @param domainCode
	 */
	public IvsAppEdgeDeviceItem setDomainCode(String domainCode)
	{
		this.domainCode = domainCode;
		return this;
	}

	/**
	 * set
	 *
	 * @param userName
	 */
	public IvsAppEdgeDeviceItem setUserName(String userName)
	{
		this.userName = userName;
		return this;
	}

	/**
	 * set
	 *
	 * @param password
	 */
	public IvsAppEdgeDeviceItem setPassword(String password)
	{
		this.password = password;
		return this;
	}

	/**
	 * set
	 *
	 * @param deviceType
	 */
	public IvsAppEdgeDeviceItem setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
		return this;
	}

	/**
	 * set
	 *
	 * @param uid
	 */
	public IvsAppEdgeDeviceItem setUid(String uid)
	{
		this.uid = uid;
		return this;
	}

	/**
	 * set
	 *
	 * @param authkey
	 */
	public IvsAppEdgeDeviceItem setAuthkey(String authkey)
	{
		this.authkey = authkey;
		return this;
	}

	/**
	 * set
	 *
	 * @param deviceChannelListVos
	 */
	public IvsAppEdgeDeviceItem setDeviceChannelListVos(List<IvsAppChannelItem> deviceChannelListVos)
	{
		// Only the list reference is kept, not a copy, so later changes the caller makes to that
		// list show through this item.
		this.deviceChannelListVos = deviceChannelListVos;
		return this;
	}

	/**
	 * get
	 *
	 * @return: the id
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * get
	 *
	 * @return: the deviceAlias
	 */
	public String getDeviceAlias()
	{
		return deviceAlias;
	}

	/**
	 * get
	 *
	 * @return: the ip
	 */
	public String getIp()
	{
		return ip;
	}

	/**
	 * get
	 *
	 * @return: the port
	 */
	public String getPort()
	{
		return port;
	}

	/**
	 * get
	 *
	 * @return: the status
	 */
	public Integer getStatus()
	{
		return status;
	}

	/**
	 * get
	 *
	 * @return: the domainCode
	 */
	public String getDomainCode()
	{
		return domainCode;
	}

	/**
	 * get
	 *
	 * @return: the userName
	 */
	public String getUserName()
	{
		return userName;
	}

	/**
	 * get
	 *
	 * @return: the password
	 */
	public String getPassword()
	{
		return password;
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
	 * @return: the uid
	 */
	public String getUid()
	{
		return uid;
	}

	/**
	 * get
	 *
	 * @return: the authkey
	 */
	public String getAuthkey()
	{
		return authkey;
	}

	/**
	 * get
	 *
	 * @return: the deviceChannelListVos
	 */
	public List<IvsAppChannelItem> getDeviceChannelListVos()
	{
		// Returns the same list that was set, or null if none was. A caller that changes it
		// changes this item too.
		return deviceChannelListVos;
	}
}
