/*
 * Carries a building, a floor and an external reader (ids and names), four Integer door values and
 * an online status string as one mutable object on top of BaseItem. It is filled either by the
 * full constructor or by setters that each return the same instance, so calls can be chained, and
 * toString reads every field back through its getter.
 */
package com.quanetia.zkbiosecurity.isp.integration.kone;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class EleExternalTemplateIsp2OtherItem extends BaseItem {

    // Fields    

	private static final long serialVersionUID = 1L;
	/**
	 * Null until the id constructor, the full constructor or setId assigns it, and nothing checks
	 * for an empty or duplicate value.
	 */
	private String id;

     private String buildingId;

     private String buildingName;
     
     private String floorId;

     private String floorName;
     
     /**
      * Only the reader id is kept with the reader name, and nothing here checks that the two
      * match.
      */
     private String externalReaderId;

     private String readerName;
     
     /**
      * Boxed Integer, as are the other three door fields, so each can be null; a getter then
      * returns null rather than 0, and unboxing that result into an int throws
      * NullPointerException.
      */
     private Integer departureFrontDoor;

     private Integer departureBackDoor;
     
     private Integer destinationFrontDoor;

     private Integer destinationBackDoor;

     private String onlineStatus;


    // Constructors

    /** default constructor */
    public EleExternalTemplateIsp2OtherItem() {
    	
    }

    /** constructor with all default param*/
    public EleExternalTemplateIsp2OtherItem(Boolean defaultAllForQuery) {
    	// Hands the flag straight to BaseItem and sets no field of this class, so every field here
    	// stays null.
    	super(defaultAllForQuery);
    }
    
    /** constructor with required param*/
    public EleExternalTemplateIsp2OtherItem(String id) {
    	// Uses Boolean.TRUE for the BaseItem flag, the same as the flag constructor called with
    	// true, then stores only the id; the other eleven fields stay null.
    	super(Boolean.TRUE);
        this.id = id;
    }
    
    /** full constructor */
    public EleExternalTemplateIsp2OtherItem(String id, String buildingId, String buildingName, String floorId, String floorName, String externalReaderId, String readerName, Integer departureFrontDoor, Integer departureBackDoor, Integer destinationFrontDoor, Integer destinationBackDoor, String onlineStatus) {    	
        // No explicit super call, so BaseItem's no-argument constructor runs, unlike the single-id
        // constructor, which passes Boolean.TRUE; each argument, null included, is stored exactly
        // as given.
        this.id= id;
        this.buildingId= buildingId;
        this.buildingName= buildingName;
        this.floorId= floorId;
        this.floorName= floorName;
        this.externalReaderId= externalReaderId;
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
	
    public String getExternalReaderId() {
        return this.externalReaderId;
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
	
    public EleExternalTemplateIsp2OtherItem setId(String id) {
        // Like every mutator below, it stores the argument without checks and returns this, so new
        // EleExternalTemplateIsp2OtherItem().setId("a").setFloorId("b") builds an item in one
        // expression.
        this.id = id;
        return this;
    }

    public EleExternalTemplateIsp2OtherItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }
	
    public EleExternalTemplateIsp2OtherItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }
	
    public EleExternalTemplateIsp2OtherItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }
	
    public EleExternalTemplateIsp2OtherItem setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }
	
    public EleExternalTemplateIsp2OtherItem setExternalReaderId(String externalReaderId) {
        this.externalReaderId = externalReaderId;
        return this;
    }
	
    public EleExternalTemplateIsp2OtherItem setReaderName(String readerName) {
        this.readerName = readerName;
        return this;
    }
	
    public EleExternalTemplateIsp2OtherItem setDepartureFrontDoor(Integer departureFrontDoor) {
        this.departureFrontDoor = departureFrontDoor;
        return this;
    }
	
    public EleExternalTemplateIsp2OtherItem setDepartureBackDoor(Integer departureBackDoor) {
        this.departureBackDoor = departureBackDoor;
        return this;
    }
	
    public EleExternalTemplateIsp2OtherItem setDestinationFrontDoor(Integer destinationFrontDoor) {
        this.destinationFrontDoor = destinationFrontDoor;
        return this;
    }
	
    public EleExternalTemplateIsp2OtherItem setDestinationBackDoor(Integer destinationBackDoor) {
        this.destinationBackDoor = destinationBackDoor;
        return this;
    }
	
    public EleExternalTemplateIsp2OtherItem setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }

    @Override
	public String toString() {
		// Values come through the getters, so a subclass overriding a getter changes this text;
		// string concatenation prints null fields as null, e.g. an item with only id "x" set gives
		// EleExternalTemplateIsp2OtherItem(id=x, buildingId=null, … , onlineStatus=null).
		return "EleExternalTemplateIsp2OtherItem(id=" + this.getId() 
				+ ", buildingId=" + this.getBuildingId() 
				+ ", buildingName=" + this.getBuildingName() 
				+ ", floorId=" + this.getFloorId() 
				+ ", floorName=" + this.getFloorName() 
				+ ", externalReaderId=" + this.getExternalReaderId() 
				+ ", readerName=" + this.getReaderName() 
				+ ", departureFrontDoor=" + this.getDepartureFrontDoor() 
				+ ", departureBackDoor=" + this.getDepartureBackDoor() 
				+ ", destinationFrontDoor=" + this.getDestinationFrontDoor() 
				+ ", destinationBackDoor=" + this.getDestinationBackDoor() 
				+ ", onlineStatus=" + this.getOnlineStatus() 
				+ ")";
	}
}
