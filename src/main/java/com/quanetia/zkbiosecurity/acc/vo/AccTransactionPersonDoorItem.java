/*
 * Lists doors reachable by a person through access levels: ACC_DOOR is left-joined to
 * ACC_LEVEL_DOOR and then ACC_LEVEL_PERSON, and personId compares alp.PERS_PERSON_ID with '='.
 * With personId set, rows where the joins found no level or person carry a null PERS_PERSON_ID and
 * cannot match, so doors outside any of that person's levels drop out. The joins yield one row per
 * door and level pair, e.g. a door in two of the person's levels appears twice in the joined rows.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 按人员所属权限组查询门的实体条件类
 */
@SuppressWarnings("serial")
@From(after = "ACC_DOOR ad LEFT JOIN ACC_LEVEL_DOOR ald ON ald.DOOR_ID = ad.ID LEFT JOIN ACC_LEVEL_PERSON alp ON alp.LEVEL_ID = ald.LEVEL_ID ")
@OrderBy(after = "ad.CREATE_TIME ")
@GridConfig
public class AccTransactionPersonDoorItem extends BaseItem {
	/** 门ID */
    @Column(name = "ad.ID")
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;
    
    /** 门编号 */
    @Column(name = "ad.DOOR_NO")
    @GridColumn(label = "acc_door_number", width = "130")
    private Short floorNo;
    
    /** 门名称 */
    @Column(name = "ad.NAME")
    @GridColumn(label = "acc_door_name", width = "130")
    private String name;
    
    /** 人员ID */
    @Column(name = "alp.PERS_PERSON_ID", equalTag = "=")
    private String personId;
    
    public AccTransactionPersonDoorItem() {
    }
    
    /**
     * 构造函数
     */
    public AccTransactionPersonDoorItem(Boolean equals) {
    	super(equals);
    }

    public AccTransactionPersonDoorItem(String id) {
        // Passes true to BaseItem, then sets only the door ID.
        super(true);
        this.id = id;
    }

    public AccTransactionPersonDoorItem(String id, Short floorNo, String name, String deviceAlias, String personId) {
        // Runs the no-argument BaseItem constructor and copies the ID, door number, name and
        // person filter.
        this.id = id;
        this.floorNo = floorNo;
        this.name = name;
        this.personId = personId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Short getFloorNo() {
		return floorNo;
	}

	public void setFloorNo(Short floorNo) {
		this.floorNo = floorNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}
}
