package com.quanetia.zkbiosecurity.cmd.sec.firstcard;

import java.io.Serializable;

/**
 * 首卡信息表, Command 命令实体<br>
 *
 * @note: 命令下发格式可通过 {@link CmdFirstCardConstructor} 的下列方法解析获得：<br>
 * setFirstCard(CmdDevice cmdDevice, Collection<CmdFirstCard> cmdFirstCards)
 * delFirstCardByPinsAndDoorNo(Collection<String> pins, Short doorNo)
 */
public class CmdFirstCard implements Serializable {
	protected static final String TABLE_NAME = "firstcard";
	protected static final String SET_FIRSTPERSON_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
	/**
	 * One record per door, timezone and pin. The constructor may insert DevID before the closing
	 * CRLF.
	 */
	protected static final String SET_FIRSTPERSON_USER_DOOR_CONTENT = "DoorID=%s" +
			"" + "\t" + "TimezoneID=%s" +
			"" + "\t" + "Pin=%s" +
			"" + "\r\n";
	protected static final String DEL_FIRSTPERSON_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
	/**
	 * Deleting by door alone removes every first-card user of that door.
	 */
	protected static final String DEL_FIRSTPERSON_DOOR_CONTENT = "DoorID=%s" + "" +
			"" + "\r\n";
	/**
	 * Narrows the delete to one pin on one door.
	 */
	protected static final String DEL_FIRSTPERSON_DOOR_BY_PIN_CONTENT = "DoorID=%s" + "" +
			"" + "\t" + "Pin=%s" +
			"" + "\r\n";

	/**
	 * SET_FIRSTPERSON_OPTION 参数格式说明:
	 * %s为 doorId
	 * %s为 value: 1 | 0
	 * */
	protected static final String SET_FIRSTPERSON_OPTION = "Door%sFirstCardOpenDoor=%s";
	/**
	 * Parameter name used when the door-parameter table path (flag 21) is taken instead of SET
	 * OPTIONS.
	 */
	protected static final String SET_FIRSTPERSON_PARAM = "DoorFirstCardOpenDoor";

	/**
	 * 首卡开门人员
	 */
	private String pin;
	/**
	 * 设备ID
	 */
	private Long devId;
	/**
	 * 时间段ID
	 */
	private Long timesegId;
	/**
	 * 门号
	 */
	private Short doorNo;

	public CmdFirstCard() {
	}

	/**
	 * 首卡信息表, Command 命令实体<br>
	 *
	 * @param pin      首卡开门人员
	 * @param devId    设备ID
	 * @param timesegId 时间段ID
	 * @param doorNo   门号
	 */
	public CmdFirstCard(String pin, Long devId, Long timesegId, Short doorNo) {
		// devId reaches the command only when the device has flag 26 set.
		this.pin = pin;
		this.devId = devId;
		this.timesegId = timesegId;
		this.doorNo = doorNo;
	}

	/**
	 * 首卡开门人员
	 */
	public String getPin() {
		return pin;
	}

	/**
	 * 首卡开门人员
	 */
	public void setPin(String pin) {
		this.pin = pin;
	}

	/**
	 * 设备ID
	 */
	public Long getDevId() {
		return devId;
	}

	/**
	 * 设备ID
	 */
	public void setDevId(Long devId) {
		this.devId = devId;
	}

	/**
	 * 时间段ID
	 */
	public Long getTimesegId() {
		return timesegId;
	}

	/**
	 * 时间段ID
	 */
	public void setTimesegId(Long timesegId) {
		this.timesegId = timesegId;
	}

	/**
	 * 门号
	 */
	public Short getDoorNo() {
		return doorNo;
	}

	/**
	 * 门号
	 */
	public void setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
	}
}
