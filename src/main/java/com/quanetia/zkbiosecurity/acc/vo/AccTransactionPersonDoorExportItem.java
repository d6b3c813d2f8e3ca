/*
 * Describes door rows from ACC_DOOR (alias ad), ordered by CREATE_TIME, each with its ID, DOOR_NO
 * value and name. inId compares ad.ID with IN, so one query can select a given set of doors.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 日志导出所需要的门实体条件类
 */
@SuppressWarnings("serial")
@From(after = "ACC_DOOR ad ")
@OrderBy(after = "ad.CREATE_TIME ")
@GridConfig
public class AccTransactionPersonDoorExportItem extends BaseItem {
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
    
    /** 包含在门ID */
    @Column(name = "ad.ID", equalTag="IN")
    private String inId;
    
    public AccTransactionPersonDoorExportItem() {
    }
    
    /**
     * 构造函数
     */
    public AccTransactionPersonDoorExportItem(Boolean equals) {
    	super(equals);
    }

    public AccTransactionPersonDoorExportItem(String id) {
        // Passes true to BaseItem before storing the ID, unlike the five-argument constructor,
        // which runs the no-argument BaseItem constructor.
        super(true);
        this.id = id;
    }

    public AccTransactionPersonDoorExportItem(String id, Short floorNo, String name, String deviceAlias, String inId) {
        this.id = id;
        // floorNo receives the door number that maps to DOOR_NO.
        this.floorNo = floorNo;
        this.name = name;
        this.inId = inId;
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

	public String getInId() {
		return inId;
	}

	public void setInId(String inId) {
		this.inId = inId;
	}
}
