/*
 * Filter and row type for reader lookups such as getAccReaderList. It is laid out field for field
 * like OfficeGetSelectAccDoorItem, and only the name column label differs. Annotated fields become
 * grid columns or SQL conditions against aliases t and d, unannotated ones are plain data, and
 * setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.api.service;

import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class OfficeGetSelectAccReaderItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @GridColumn(columnType = "ra", width = "40", sortNo = 0)
    private String id;

    @GridColumn(label = "acc_readerDefine_readerName", width = "150")
    private String name;
    
    /**
     * doorId and deviceId have no annotation, so neither appears in the grid or in a generated
     * condition.
     */
    private String doorId;
    
    private String deviceId;

    /**
     * inId and notId both apply to t.ID, with in and not in respectively.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notId;
    
    /**
     * These three fill the %s of an IN clause with formatType quote applied. areaIdIn and devIdIn
     * match on alias d, and nameIn matches on alias t.
     */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;
    
    @Condition(value = "t.NAME IN (%s)", formatType = "quote")
    private String nameIn;
    
    @Condition(value = "d.ID IN (%s)", formatType = "quote")
    private String devIdIn;
    
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDoorId() {
		return doorId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getInId() {
		return inId;
	}

	public String getNotId() {
		return notId;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getNameIn() {
		return nameIn;
	}

	public String getDevIdIn() {
		return devIdIn;
	}

	public OfficeGetSelectAccReaderItem setId(String id) {
		this.id = id;
		return this;
	}

	public OfficeGetSelectAccReaderItem setName(String name) {
		this.name = name;
		return this;
	}

	public OfficeGetSelectAccReaderItem setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}

	public OfficeGetSelectAccReaderItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public OfficeGetSelectAccReaderItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public OfficeGetSelectAccReaderItem setNotId(String notId) {
		this.notId = notId;
		return this;
	}

	public OfficeGetSelectAccReaderItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public OfficeGetSelectAccReaderItem setNameIn(String nameIn) {
		this.nameIn = nameIn;
		return this;
	}

	public OfficeGetSelectAccReaderItem setDevIdIn(String devIdIn) {
		this.devIdIn = devIdIn;
		return this;
	}

	@Override
	public String toString() {
		// Builds its text from all nine getters and does not call BaseItem's toString.
		return "OfficeGetSelectAccReaderItem(id=" + getId() + ", name=" + getName() + ", doorId=" + getDoorId()
				+ ", deviceId=" + getDeviceId() +  ", inId=" + getInId() + ", notId=" + getNotId()
				+ ", areaIdIn=" + getAreaIdIn() + ", nameIn=" + getNameIn() + ", devIdIn=" + getDevIdIn()
				+ ")";
	}
}
