package com.quanetia.zkbiosecurity.ivs.vo.att;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * idField names the id field below, so the two must be kept in step when either is renamed.
 */
@GridConfig(operate = true, idField = "id")
public class AttIvsChannelSelectItem extends BaseItem implements Serializable
{
	@GridColumn(columnType = "ra", width = "40", sort = "na")
	private String id;
	private String cameraCode;
	/**
	 * This label is written as literal text, where the other columns give keys such as
	 * ivs_att_channelName.
	 */
	@GridColumn(label = "通道code", width = "100")
	private String channelCode;
	private String channelNo;
	private String domainCode;
	private String parentType;
	private String deviceId;
	@GridColumn(label = "ivs_att_channelName", width = "100")
	private String name;
	@GridColumn(label = "ivs_att_vidName", width = "100")
	private String deviceName;
	@GridColumn(label = "ivs_att_vidIp", width = "100")
	private String deviceIp;
	@GridColumn(label = "ivs_att_channelIp", width = "100")
	private String ip;
	private String type;
	/**
	 * selectId is held apart from id, and nothing in this class ties the two together.
	 */
	private String selectId;
	@GridColumn( label = "common_ownedDev", width = "120")
	private String alias;
	/**
	 * deviceType is a String, and only the codes 0, 1, 2, 4, 5 and 7 have a label in this format.
	 * Codes 3 and 6 are absent, so a new device type needs its own entry here.
	 */
	@GridColumn(label = "common_dev_devType", format = "0=ivs_parent_device_IVS1800,1=ivs_parent_device_IVS3800,2=ivs_parent_device_NVR800,5=ivs_parent_device_SDC,4=ivs_parent_device_CLOUD,7=ivs_parent_device_ZKNVR")
	private String deviceType;
	private String parentDeviceId;

	/**
	 * set
	 *
	 * @param id
	 */
	public AttIvsChannelSelectItem setId(String id)
	{
		// Setters return this so a row can be filled in one chain. No value is checked, and an
		// unset field stays null.
		this.id = id;
		return this;
	}

	/**
	 * set
	 *
	 * @param cameraCode
	 */
	public AttIvsChannelSelectItem setCameraCode(String cameraCode)
	{
		this.cameraCode = cameraCode;
		return this;
	}

	/**
	 * set
	 *
	 * @param channelCode
	 */
	public AttIvsChannelSelectItem setChannelCode(String channelCode)
	{
		this.channelCode = channelCode;
		return this;
	}

	/**
	 * set
	 *
	 * @param channelNo
	 */
	public AttIvsChannelSelectItem setChannelNo(String channelNo)
	{
		this.channelNo = channelNo;
		return this;
	}

	/**
	 * set
	 *
	 * @param domainCode
	 */
	public AttIvsChannelSelectItem setDomainCode(String domainCode)
	{
		this.domainCode = domainCode;
		return this;
	}

	/**
	 * set
	 *
	 * @param parentType
	 */
	public AttIvsChannelSelectItem setParentType(String parentType)
	{
		this.parentType = parentType;
		return this;
	}

	/**
	 * set
	 *
	 * @param deviceId
	 */
	public AttIvsChannelSelectItem setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
		return this;
	}

	/**
	 * set
	 *
	 * @param name
	 */
	public AttIvsChannelSelectItem setName(String name)
	{
		this.name = name;
		return this;
	}

	/**
	 * set
	 *
	 * @param deviceName
	 */
	public AttIvsChannelSelectItem setDeviceName(String deviceName)
	{
		this.deviceName = deviceName;
		return this;
	}

	/**
	 * set
	 *
	 * @param deviceIp
	 */
	public AttIvsChannelSelectItem setDeviceIp(String deviceIp)
	{
		this.deviceIp = deviceIp;
		return this;
	}

	/**
	 * set
	 *
	 * @param ip
	 */
	public AttIvsChannelSelectItem setIp(String ip)
	{
		this.ip = ip;
		return this;
	}

	/**
	 * set
	 *
	 * @param type
	 */
	public AttIvsChannelSelectItem setType(String type)
	{
		this.type = type;
		return this;
	}

	/**
	 * set
	 *
	 * @param selectId
	 */
	public AttIvsChannelSelectItem setSelectId(String selectId)
	{
		this.selectId = selectId;
		return this;
	}

	/**
	 * set
	 *
	 * @param alias
	 */
	public AttIvsChannelSelectItem setAlias(String alias)
	{
		this.alias = alias;
		return this;
	}

	/**
	 * set
	 *
	 * @param deviceType
	 */
	public AttIvsChannelSelectItem setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
		return this;
	}

	/**
	 * set
	 *
	 * @param parentDeviceId
	 */
	public AttIvsChannelSelectItem setParentDeviceId(String parentDeviceId)
	{
		this.parentDeviceId = parentDeviceId;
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
	 * @return: the cameraCode
	 */
	public String getCameraCode()
	{
		return cameraCode;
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
	 * @return: the channelNo
	 */
	public String getChannelNo()
	{
		return channelNo;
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
	 * @return: the parentType
	 */
	public String getParentType()
	{
		return parentType;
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
	 * @return: the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * get
	 *
	 * @return: the deviceName
	 */
	public String getDeviceName()
	{
		return deviceName;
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
	 * @return: the ip
	 */
	public String getIp()
	{
		return ip;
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
	 * @return: the selectId
	 */
	public String getSelectId()
	{
		return selectId;
	}

	/**
	 * get
	 *
	 * @return: the alias
	 */
	public String getAlias()
	{
		return alias;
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
	 * @return: the parentDeviceId
	 */
	public String getParentDeviceId()
	{
		return parentDeviceId;
	}
}
