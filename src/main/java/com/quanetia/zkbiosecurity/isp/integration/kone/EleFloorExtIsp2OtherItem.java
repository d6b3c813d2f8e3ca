/*
 * Describes a floor entry: its number and name, the device it is tied to, two time segments each
 * kept as an id plus a text value, a lock delay, an open type, and the building it belongs to,
 * optionally as a nested EleBuildingIsp2OtherItem. Values arrive through the constructors or
 * through setters that return this for chaining; the class declares no toString, so printing it
 * uses the inherited one.
 */
package com.quanetia.zkbiosecurity.isp.integration.kone;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class EleFloorExtIsp2OtherItem extends BaseItem {

	// Fields

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null under the default and flag constructors.
	 */
	private String id;

	/**
	 * Short wrapper: null when unset and limited to -32768..32767 when set.
	 */
	private Short floorNo;
	
	private String name;

	private String deviceAlias;

	/**
	 * The id here and the text in activeTimeSeg are separate fields, and nothing in this class
	 * keeps them consistent; the same holds for the passModeTimeSeg pair.
	 */
	private String activeTimeSegId;

	private String activeTimeSeg;

	private String passModeTimeSegId;

	private String passModeTimeSeg;

	/**
	 * Nullable Short, stored as given without a range check.
	 */
	private Short lockDelay;

	private String deviceId;

	private String areaIdIn;
	
	private String deviceSn;	 

	private String buildingId;

	@GridColumn(label = "eleExt_building_name", width = "250")
	private String buildingName;
	
	private Short openType;
	
	/**
	 * Set only by setEleBuildingItem, never by a constructor, and returned as the same reference
	 * rather than a copy.
	 */
	private EleBuildingIsp2OtherItem eleBuildingItem;
	// Constructors

	/** default constructor */
	public EleFloorExtIsp2OtherItem() {
	}
	
	/** constructor with required param*/
    public EleFloorExtIsp2OtherItem(String id) {
    	// Passes Boolean.TRUE to BaseItem before storing the id; all other fields stay null.
    	super(Boolean.TRUE);
        this.id = id;
    }

	/** constructor with all default param*/
    public EleFloorExtIsp2OtherItem(Boolean defaultAllForQuery) {
    	// Only the BaseItem flag is set; every field of this class stays null.
    	super(defaultAllForQuery);
    }
    
    /** full constructor */
    public EleFloorExtIsp2OtherItem(String id, Short floorNo, String name, String deviceAlias, String activeTimeSegId, String activeTimeSeg, String passModeTimeSegId, String passModeTimeSeg, Short lockDelay, String deviceId, String areaIdIn, String deviceSn, String buildingId, Short openType) {    	
        // BaseItem's no-argument constructor runs implicitly here; buildingName and
        // eleBuildingItem are not parameters, so they stay null after this call.
        this.id= id;
        this.floorNo= floorNo;
        this.name= name;
        this.deviceAlias= deviceAlias;
        this.activeTimeSegId= activeTimeSegId;
        this.activeTimeSeg= activeTimeSeg;
        this.passModeTimeSegId= passModeTimeSegId;
        this.passModeTimeSeg= passModeTimeSeg;
        this.lockDelay= lockDelay;
        this.deviceId= deviceId;
        this.areaIdIn= areaIdIn;
        this.deviceSn= deviceSn;
        this.buildingId= buildingId;
        this.openType= openType;
    }

	// Property accessors
	
    public String getId() {
        return this.id;
    }
    
    public Short getFloorNo() {
        return this.floorNo;
    }
    
    public String getName() {
        return this.name;
    }

    public String getDeviceAlias() {
        return this.deviceAlias;
    }

    public String getActiveTimeSegId() {
        return this.activeTimeSegId;
    }

    public String getActiveTimeSeg() {
        return this.activeTimeSeg;
    }

    public String getPassModeTimeSegId() {
        return this.passModeTimeSegId;
    }

    public String getPassModeTimeSeg() {
        return this.passModeTimeSeg;
    }

    public Short getLockDelay() {
        return this.lockDelay;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getAreaIdIn() {
        return this.areaIdIn;
    }
	
    public String getDeviceSn() {
        return this.deviceSn;
    }    
    	
    public String getBuildingId() {
        return this.buildingId;
    }
	
    public String getBuildingName() {
        return this.buildingName;
    }
	
    public Short getOpenType() {
        return this.openType;
    }    
    
    public EleBuildingIsp2OtherItem getEleBuildingItem() {
		return eleBuildingItem;
	}
    
    // Property Mutator
    
    public EleFloorExtIsp2OtherItem setId(String id) {
        // Stores without validation and returns this, the pattern shared by all mutators in this
        // class.
        this.id = id;
        return this;
    }
    
    public EleFloorExtIsp2OtherItem setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }
	
    public EleFloorExtIsp2OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleFloorExtIsp2OtherItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EleFloorExtIsp2OtherItem setActiveTimeSegId(String activeTimeSegId) {
        this.activeTimeSegId = activeTimeSegId;
        return this;
    }

    public EleFloorExtIsp2OtherItem setActiveTimeSeg(String activeTimeSeg) {
        this.activeTimeSeg = activeTimeSeg;
        return this;
    }

    public EleFloorExtIsp2OtherItem setPassModeTimeSegId(String passModeTimeSegId) {
        this.passModeTimeSegId = passModeTimeSegId;
        return this;
    }

    public EleFloorExtIsp2OtherItem setPassModeTimeSeg(String passModeTimeSeg) {
        this.passModeTimeSeg = passModeTimeSeg;
        return this;
    }

    public EleFloorExtIsp2OtherItem setLockDelay(Short lockDelay) {
        this.lockDelay = lockDelay;
        return this;
    }

    public EleFloorExtIsp2OtherItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;    
    }
    
    public EleFloorExtIsp2OtherItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public EleFloorExtIsp2OtherItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }    
    	
    public EleFloorExtIsp2OtherItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }
	
    public EleFloorExtIsp2OtherItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }
	
    public EleFloorExtIsp2OtherItem setOpenType(Short openType) {
        this.openType = openType;
        return this;
    }

    public EleFloorExtIsp2OtherItem setEleBuildingItem(EleBuildingIsp2OtherItem eleBuildingItem) {
		// Keeps the caller's reference, so later changes to that building item show through
		// getEleBuildingItem.
		this.eleBuildingItem = eleBuildingItem;
		return this;
	}
	
}
