package com.quanetia.zkbiosecurity.ivs.vo.api;

/**
 * Plain holder for a preset-position request. No field is checked or defaulted, so each value is
 * exactly what the caller set, or null.
 */
public class IvsPresetPositionItem
{
	private String vidParentDeviceId;
	private Integer focusSwitch;
	private String presetName;
	private Integer presetIndex;
	private String channelCode;
	/**
	 * Kept as a boxed Integer like the other numbers here, so an unset command stays null instead
	 * of reading as 0.
	 */
	private Integer cmd;
	private Integer pointCruiseTime;
	private String cruiseNo;
	private String domainCode;
	private Integer speed;


	/**
	 * get
	 *
	 * @return: the vidParentDeviceId
	 */
	public String getVidParentDeviceId()
	{
		return vidParentDeviceId;
	}

	/**
	 * get
	 *
	 * @return: the focusSwitch
	 */
	public Integer getFocusSwitch()
	{
		return focusSwitch;
	}

	/**
	 * get
	 *
	 * @return: the presetName
	 */
	public String getPresetName()
	{
		return presetName;
	}

	/**
	 * get
	 *
	 * @return: the presetIndex
	 */
	public Integer getPresetIndex()
	{
		return presetIndex;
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
	 * @return: the cmd
	 */
	public Integer getCmd()
	{
		return cmd;
	}

	/**
	 * get
	 *
	 * @return: the pointCruiseTime
	 */
	public Integer getPointCruiseTime()
	{
		return pointCruiseTime;
	}

	/**
	 * get
	 *
	 * @return: the cruiseNo
	 */
	public String getCruiseNo()
	{
		return cruiseNo;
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
	 * @return: the speed
	 */
	public Integer getSpeed()
	{
		return speed;
	}

	/**
	 * set
	 *
	 * @param vidParentDeviceId
	 */
	public void setVidParentDeviceId(String vidParentDeviceId)
	{
		// These setters return nothing, unlike the chained setters of the app items, so each call
		// must stand alone.
		this.vidParentDeviceId = vidParentDeviceId;
	}

	/**
	 * set
	 *
	 * @param focusSwitch
	 */
	public void setFocusSwitch(Integer focusSwitch)
	{
		this.focusSwitch = focusSwitch;
	}

	/**
	 * set
	 *
	 * @param presetName
	 */
	public void setPresetName(String presetName)
	{
		this.presetName = presetName;
	}

	/**
	 * set
	 *
	 * @param presetIndex
	 */
	public void setPresetIndex(Integer presetIndex)
	{
		this.presetIndex = presetIndex;
	}

	/**
	 * set
	 *
	 * @param channelCode
	 */
	public void setChannelCode(String channelCode)
	{
		this.channelCode = channelCode;
	}

	/**
	 * set
	 *
	 * @param cmd
	 */
	public void setCmd(Integer cmd)
	{
		this.cmd = cmd;
	}

	/**
	 * set
	 *
	 * @param pointCruiseTime
	 */
	public void setPointCruiseTime(Integer pointCruiseTime)
	{
		this.pointCruiseTime = pointCruiseTime;
	}

	/**
	 * set
	 *
	 * @param cruiseNo
	 */
	public void setCruiseNo(String cruiseNo)
	{
		this.cruiseNo = cruiseNo;
	}

	/**
	 * set
	 *
	 * @param domainCode
	 */
	public void setDomainCode(String domainCode)
	{
		this.domainCode = domainCode;
	}

	/**
	 * set
	 *
	 * @param speed
	 */
	public void setSpeed(Integer speed)
	{
		this.speed = speed;
	}
}
