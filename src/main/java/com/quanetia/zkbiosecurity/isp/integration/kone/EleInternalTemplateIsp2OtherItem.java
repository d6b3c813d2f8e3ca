/*
 * Carries a building, a floor and an internal reader (ids and names) with four Integer door values
 * and an online status, as a mutable object on BaseItem. It has the same shape as the external
 * template item, with internalReaderId as the reader key, and is filled by the full constructor or
 * by chained setters before toString reads the fields back through the getters.
 */
package com.quanetia.zkbiosecurity.isp.integration.kone;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class EleInternalTemplateIsp2OtherItem extends BaseItem {

    // Fields    

	private static final long serialVersionUID = -6116068136265540822L;
	/**
	 * Null until set by the id constructor, the full constructor or setId.
	 */
	private String id;

     private String buildingId;

     private String buildingName;
     
     private String floorId;

     private String floorName;
     
     /**
      * Only an id and a name are stored for the reader; the two are not checked against each
      * other.
      */
     private String internalReaderId;

     private String readerName;
     
     /**
      * Boxed Integer like the other door fields, so null means unset; comparing two of them with
      * == checks identity, not value.
      */
     private Integer departureFrontDoor;

     private Integer departureBackDoor;
     
     private Integer destinationFrontDoor;

     private Integer destinationBackDoor;

     private String onlineStatus;


    // Constructors

    /** default constructor */
    public EleInternalTemplateIsp2OtherItem() {
    	
    }
	
	/** constructor with all default param*/
    public EleInternalTemplateIsp2OtherItem(Boolean defaultAllForQuery) {
    	// Only the BaseItem flag is set; all twelve fields stay null.
    	super(defaultAllForQuery);
    }
    
    /** constructor with required param*/
    public EleInternalTemplateIsp2OtherItem(String id) {
    	// Calls BaseItem with Boolean.TRUE, then keeps just the id.
    	super(Boolean.TRUE);
        this.id = id;
    }
    
    /** full constructor */
    public EleInternalTemplateIsp2OtherItem(String id, String buildingId, String buildingName, String floorId, String floorName, 
			String internalReaderId, String readerName, Integer departureFrontDoor, Integer departureBackDoor, 
			Integer destinationFrontDoor, Integer destinationBackDoor, String onlineStatus) {    	
        // Without an explicit super call, BaseItem's no-argument constructor runs; every argument,
        // null included, is copied as given.
        this.id= id;
        this.buildingId= buildingId;
        this.buildingName= buildingName;
        this.floorId= floorId;
        this.floorName= floorName;
        this.internalReaderId= internalReaderId;
        this.readerName= readerName;
        this.departureFrontDoor= departureFrontDoor;
        this.departureBackDoor= departureBackDoor;
        this.destinationFrontDoor= destinationFrontDoor;
        this.destinationBackDoor= destinationBackDoor;
        this.onlineStatus= onlineStatus;
    }

	// Property accessors
	
    public String getId() {
        return this.id;
    }

    public String getBuildingId() {
        return this.buildingId;
    }
	
    public String getBuildingName() {
        return this.buildingName;
    }
	
    public String getFloorId() {
        return this.floorId;
    }
	
    public String getFloorName() {
        return this.floorName;
    }
	
    public String getInternalReaderId() {
        return this.internalReaderId;
    }
	
    public String getReaderName() {
        return this.readerName;
    }
	
    public Integer getDepartureFrontDoor() {
        return this.departureFrontDoor;
    }
	
    public Integer getDepartureBackDoor() {
        return this.departureBackDoor;
    }
	
    public Integer getDestinationFrontDoor() {
        return this.destinationFrontDoor;
    }
	
    public Integer getDestinationBackDoor() {
        return this.destinationBackDoor;
    }
	
    public String getOnlineStatus() {
        return this.onlineStatus;
    }
    
    // Property mutator
	
    public EleInternalTemplateIsp2OtherItem setId(String id) {
        // Returns this so calls chain, and like each setter here it does no validation.
        this.id = id;
        return this;
    }

    public EleInternalTemplateIsp2OtherItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }
	
    public EleInternalTemplateIsp2OtherItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }
	
    public EleInternalTemplateIsp2OtherItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }
	
    public EleInternalTemplateIsp2OtherItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }
	
    public EleInternalTemplateIsp2OtherItem setInternalReaderId(String internalReaderId) {
        this.internalReaderId = internalReaderId;
        return this;
    }
	
    public EleInternalTemplateIsp2OtherItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }
	
    public EleInternalTemplateIsp2OtherItem setDepartureFrontDoor(Integer departureFrontDoor) {
        this.departureFrontDoor = departureFrontDoor;
        return this;
    }
	
    public EleInternalTemplateIsp2OtherItem setDepartureBackDoor(Integer departureBackDoor) {
        this.departureBackDoor = departureBackDoor;
        return this;
    }
	
    public EleInternalTemplateIsp2OtherItem setDestinationFrontDoor(Integer destinationFrontDoor) {
        this.destinationFrontDoor = destinationFrontDoor;
        return this;
    }
	
    public EleInternalTemplateIsp2OtherItem setDestinationBackDoor(Integer destinationBackDoor) {
        this.destinationBackDoor = destinationBackDoor;
        return this;
    }
	
    public EleInternalTemplateIsp2OtherItem setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }

    @Override
	public String toString() {
		// Builds the text through the getters, so null fields appear as null, e.g. an item with
		// only floorId "f1" set gives EleInternalTemplateIsp2OtherItem(id=null, buildingId=null,
		// buildingName=null, floorId=f1, … , onlineStatus=null).
		return "EleInternalTemplateIsp2OtherItem(id=" + this.getId() 
				+ ", buildingId=" + this.getBuildingId() 
				+ ", buildingName=" + this.getBuildingName() 
				+ ", floorId=" + this.getFloorId() 
				+ ", floorName=" + this.getFloorName() 
				+ ", internalReaderId=" + this.getInternalReaderId() 
				+ ", readerName=" + this.getReaderName() 
				+ ", departureFrontDoor=" + this.getDepartureFrontDoor() 
				+ ", departureBackDoor=" + this.getDepartureBackDoor() 
				+ ", destinationFrontDoor=" + this.getDestinationFrontDoor() 
				+ ", destinationBackDoor=" + this.getDestinationBackDoor() 
				+ ", onlineStatus=" + this.getOnlineStatus() 
				+ ")";
	}
}
