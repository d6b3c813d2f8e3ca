/*
 * Holds one multi-card door-opening record: a device, a door on it, an index and five group ids.
 * It also carries text templates for building update and delete commands against the multimcard
 * table. This class fills none of the templates itself. Its state is plain fields, set through the
 * full constructor or the setters.
 */
package com.quanetia.zkbiosecurity.cmd.sec.multimcard;

import java.io.Serializable;

public class CmdMultimCard implements Serializable {

	protected static final String TABLE_NAME = "multimcard";
	/**
	 * Evaluates once to "DATA UPDATE multimcard " with a trailing space, so a content line can be
	 * appended directly after it.
	 */
	protected static final String SET_MULTIMPERSON_HEAD = String.format("DATA UPDATE %s ", TABLE_NAME);
	/**
	 * Fields are tab-separated and the line ends in CRLF. For example, index 1, door 2 and groups
	 * 3, 4, 5, 6, 7 give "Index=1 DoorId=2 Group1=3 ... Group5=7" with tabs between fields.
	 */
	protected static final String SET_MULTIMPERSON_USER_DOOR_CONTENT = "Index=%d	DoorId=%d	Group1=%d	Group2=%d	Group3=%d	Group4=%d	Group5=%d\r\n";

	protected static final String DEL_MULTIMPERSON_HEAD = String.format("DATA DELETE %s ", TABLE_NAME);
	protected static final String DEL_MULTIMPERSON_USER_CONTENT = "Index=%s";
	/**
	 * The first %s is the door number and the second is the value. For example, door 1 and value 1
	 * give "Door1MultiCardOpenDoor=1".
	 */
	protected static final String SET_FIRSTPERSON_OPTION = "Door%sMultiCardOpenDoor=%s";
	protected static final String SET_FIRSTPERSON_PARAM = "DoorMultiCardOpenDoor";
	private Long index;
	private Long devId;
	private Short doorNo;
	/**
	 * The five group slots line up with the Group1 to Group5 keys in the update template.
	 */
	private Long group1;
	private Long group2;
	private Long group3;
	private Long group4;
	private Long group5;
	/**
	 * Leaves every field null until the setters are called.
	 */
	public CmdMultimCard(){

	}
	/**
	 * Stores each argument as given, with no range or null checks.
	 */
	public CmdMultimCard( Long index, Long devId, Short doorNo, Long group1, Long group2, Long group3, Long group4, Long group5 ){
		this.index = index;
		this.devId = devId;
		this.doorNo = doorNo;
		this.group1 = group1;
		this.group2 = group2;
		this.group3 = group3;
		this.group4 = group4;
		this.group5 = group5;
	}
	public Long getIndex() {
		return index;
	}
	public void setIndex(Long index) {
		this.index = index;
	}
	public Long getDevId() {
		return devId;
	}
	public void setDevId(Long devId) {
		this.devId = devId;
	}
	public Short getDoorNo() {
		return doorNo;
	}
	public void setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
	}
	public Long getGroup1() {
		return group1;
	}
	public void setGroup1(Long group1) {
		this.group1 = group1;
	}
	public Long getGroup2() {
		return group2;
	}
	public void setGroup2(Long group2) {
		this.group2 = group2;
	}
	public Long getGroup3() {
		return group3;
	}
	public void setGroup3(Long group3) {
		this.group3 = group3;
	}
	public Long getGroup4() {
		return group4;
	}
	public void setGroup4(Long group4) {
		this.group4 = group4;
	}
	public Long getGroup5() {
		return group5;
	}
	public void setGroup5(Long group5) {
		this.group5 = group5;
	}


	
}
