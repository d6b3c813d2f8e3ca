/*
 * Describes one door read from ACC_DOOR (alias t), ordered by DOOR_NO ascending, with its readers
 * held in a list that stays null until setAccReaderItemList is called. Unlike the other items
 * here, it does not extend BaseItem and its setters return void.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;

import java.util.List;

@From(after="ACC_DOOR t")
@OrderBy(after="t.DOOR_NO ASC")
public class AccQueryDoorItem {
	
	@Column(name = "t.ID")
    private String id;
	
	@Column(name = "t.DOOR_NO")
	private Short doorNo;
	
	@Column(name = "t.NAME")
	private String name;
	
	/**
	 * A primitive boolean, so a door built without a value reads as false, never null.
	 */
	@Column(name="t.IS_DISABLE_AUDIO")
	private boolean isDisableAudio;

	@Column(name = "t.ENABLED")
	private Boolean enabled;
	
	private List<AccQueryReaderItem> accReaderItemList;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Short getDoorNo() {
		return doorNo;
	}
	public void setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * Two accessor pairs share this one field: getIsDisableAudio/setIsDisableAudio and
	 * isDisableAudio/setDisableAudio read and write the same isDisableAudio value.
	 */
	public boolean getIsDisableAudio() {
		return isDisableAudio;
	}
	public void setIsDisableAudio(boolean disableAudio) {
		isDisableAudio = disableAudio;
	}
	public boolean isDisableAudio() {
		return isDisableAudio;
	}
	public void setDisableAudio(boolean disableAudio) {
		isDisableAudio = disableAudio;
	}
	public List<AccQueryReaderItem> getAccReaderItemList() {
		return accReaderItemList;
	}
	public void setAccReaderItemList(List<AccQueryReaderItem> accReaderItemList) {
		this.accReaderItemList = accReaderItemList;
	}
	public Boolean getEnabled() {
		return enabled;
	}
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
}
