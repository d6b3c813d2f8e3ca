/*
 * Describes a reader inside an elevator: its name, the elevator and device it is linked to, brand
 * type, open timeout and remark. It also has optional group and elevator labels and two nested
 * items for a floor extension and an elevator. The full constructor fills only the core fields;
 * the rest come through setters that return this, and toString prints all of them, nested items
 * included.
 */
package com.quanetia.zkbiosecurity.isp.integration.kone;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class EleInternalReaderIsp2OtherItem extends BaseItem {

	// Fields

	private static final long serialVersionUID = 1L;

	/**
	 * Null under the default and flag constructors.
	 */
	private String id;

	private String readerName;

	private String elevatorId;
	
	/**
	 * groupId, groupNo, elevatorNo and elevatorName are taken by no constructor and are filled
	 * only by their setters.
	 */
	private String groupId;
	
	private String groupNo;
	
	private String elevatorNo;
	
	private String elevatorName;

	private String deviceId;

	private String deviceReaderId;

	private String brandType;

	/**
	 * Nullable Short; unboxing an unset value into a short throws NullPointerException.
	 */
	private Short openTimeout;

	private String remark;
	
	/**
	 * The two nested items are never set by a constructor and default to null; each holds the
	 * reference passed to its setter.
	 */
	private EleFloorExtIsp2OtherItem eleFloorExtItem;
	private EleElevatorIsp2OtherItem eleElevatorItem;

	// Constructors

	/** default constructor */
	public EleInternalReaderIsp2OtherItem() {
	}

	/** constructor with all default param*/
    public EleInternalReaderIsp2OtherItem(Boolean defaultAllForQuery) {
    	// Forwards the flag to BaseItem only; no field of this class is set.
    	super(defaultAllForQuery);
    }

	/** constructor with required param*/
    public EleInternalReaderIsp2OtherItem(String id) {
    	// Supplies Boolean.TRUE to BaseItem, then records the id.
    	super(Boolean.TRUE);
        this.id = id;
    }
    
    /** full constructor */
    public EleInternalReaderIsp2OtherItem(String id, String readerName, String elevatorId,
    		String deviceId, String deviceReaderId, String brandType,
    		Short openTimeout, String remark) {    	
        // BaseItem's no-argument constructor runs implicitly; the group and elevator label fields
        // and both nested items are left null.
        this.id = id;
        this.readerName = readerName;
        this.elevatorId = elevatorId;
        this.deviceId = deviceId;
        this.deviceReaderId = deviceReaderId;
        this.brandType = brandType;
        this.openTimeout = openTimeout;
        this.remark = remark;
    }

	// Property accessors
	
    public String getId() {
        return this.id;
    }
	
    public String getReaderName() {
        return this.readerName;
    }
	
    public String getElevatorId() {
        return this.elevatorId;
    }

    public String getGroupId() {
        return this.groupId;
    }
    
    public String getGroupNo() {
        return this.groupNo;
    }
    
    public String getElevatorNo() {
        return this.elevatorNo;
    }
    
    public String getElevatorName() {
        return this.elevatorName;
    }

    public String getDeviceId() {
        return this.deviceId;
    }
    
    public String getDeviceReaderId() {
        return this.deviceReaderId;
    }

    public String getBrandType() {
        return this.brandType;
    }

    public Short getOpenTimeout() {
        return this.openTimeout;
    }

    public String getRemark() {
        return this.remark;
    }
    
    public EleFloorExtIsp2OtherItem getEleFloorExtItem() {
		return this.eleFloorExtItem;
	}
    
    public EleElevatorIsp2OtherItem getEleElevatorItem() {
		return this.eleElevatorItem;
	}

    // Property mutator
	
    public EleInternalReaderIsp2OtherItem setId(String id) {
        // Each mutator stores its argument unchecked and returns this for chaining.
        this.id = id;
        return this;
    }
	
    public EleInternalReaderIsp2OtherItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }
	
    public EleInternalReaderIsp2OtherItem setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
        return this;
    }

    public EleInternalReaderIsp2OtherItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
    
    public EleInternalReaderIsp2OtherItem setGroupNo(String groupNo) {
        this.groupNo = groupNo;
        return this;
    }
    
    public EleInternalReaderIsp2OtherItem setElevatorNo(String elevatorNo) {
        this.elevatorNo = elevatorNo;
        return this;
    }
    
    public EleInternalReaderIsp2OtherItem setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
        return this;
    }

    public EleInternalReaderIsp2OtherItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
    
    public EleInternalReaderIsp2OtherItem setDeviceReaderId(String deviceReaderId) {
        this.deviceReaderId = deviceReaderId;
        return this;
    }

    public EleInternalReaderIsp2OtherItem setBrandType(String brandType) {
        this.brandType = brandType;
        return this;
    }

    public EleInternalReaderIsp2OtherItem setOpenTimeout(Short openTimeout) {
        this.openTimeout = openTimeout;
        return this;
    }

    public EleInternalReaderIsp2OtherItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public EleInternalReaderIsp2OtherItem setEleFloorExtItem(EleFloorExtIsp2OtherItem eleFloorExtItem) {
		// Shares the caller's reference, so later edits to that floor item appear here and in
		// toString.
		this.eleFloorExtItem = eleFloorExtItem;
		return this;
	}
    
    public EleInternalReaderIsp2OtherItem setEleElevatorItem(EleElevatorIsp2OtherItem eleElevatorItem) {
		this.eleElevatorItem = eleElevatorItem;
		return this;
	}

    @Override
	public String toString() {
		// Nested items are appended through their own toString, and EleFloorExtIsp2OtherItem
		// declares none, so that part shows the inherited text; a null nested item, as after the
		// full constructor, prints as eleFloorExtItem=null.
		return "EleInternalReaderIsp2OtherItem(id=" + this.getId()
				+", readerName=" + this.getReaderName()
				+", elevatorId=" + this.getElevatorId() 
				+", groupId=" + this.getGroupId()
				+", groupNo=" + this.getGroupNo()
				+", elevatorNo=" + this.getElevatorNo()
				+", elevatorName=" + this.getElevatorName()				
				+", deviceId=" + this.getDeviceId()
				+", deviceReaderId=" + this.getDeviceReaderId()				
				+", brandType=" + this.getBrandType()
				+", openTimeout=" + this.getOpenTimeout()
				+", remark=" + this.getRemark() 
				+", eleFloorExtItem=" + this.getEleFloorExtItem()
				+", eleElevatorItem=" + this.getEleElevatorItem()
				+")";
	}
}
