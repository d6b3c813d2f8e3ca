/*
 * Bundles an operation type with the reservations and levels it applies to, for passing level
 * changes toward devices. The shorter constructors delegate to the four-argument one. One fills
 * the id string and the other fills the reservation list, and each leaves the other value null.
 * registrationItems is never set by a constructor, only by its setter.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import java.util.List;

public class VisCommonLevelToDevItem {

    private String optType;

    /**
     * The reservations are held here as one string, unlike the list below, and no shorter
     * constructor fills both.
     */
    private String visReservationIds;

    private List<VisReservationItem> VisReservationItems;

    private List<VisCommonLevelItem> visCommonLevelItems;

    /**
     * Stays null until setRegistrationItems is called.
     */
    private List<VisRegistrationItem> registrationItems;

    public VisCommonLevelToDevItem(){}

    public VisCommonLevelToDevItem(String optType, String visReservationIds){
        this(optType,visReservationIds,null,null);
    }

    /**
     * Leaves visReservationIds and visCommonLevelItems null, so a reader must check which form of
     * reservations it was given.
     */
    public VisCommonLevelToDevItem(String optType,List<VisReservationItem> VisReservationItems){

        this(optType,null,VisReservationItems,null);

    }

    public VisCommonLevelToDevItem(String optType,String visReservationIds,
            List<VisReservationItem> VisReservationItems,List<VisCommonLevelItem> visCommonLevelItems){
        this.optType=optType;
        this.visReservationIds=visReservationIds;
        this.VisReservationItems=VisReservationItems;
        this.visCommonLevelItems=visCommonLevelItems;
    }

    public String getOptType() {
        return optType;
    }

    public String getVisReservationIds() {
        return visReservationIds;
    }

    public List<VisReservationItem> getVisReservationItems() {
        return VisReservationItems;
    }

    public List<VisCommonLevelItem> getVisCommonLevelItems() {
        return visCommonLevelItems;
    }

    public List<VisRegistrationItem> getRegistrationItems() {
        return registrationItems;
    }

    public void setOptType(String optType) {
        this.optType = optType;
    }

    public void setVisReservationIds(String visReservationIds) {
        this.visReservationIds = visReservationIds;
    }

    public void setVisReservationItems(List<VisReservationItem> VisReservationItems) {
        this.VisReservationItems = VisReservationItems;
    }

    public void setVisCommonLevelItems(List<VisCommonLevelItem> visCommonLevelItems) {
        this.visCommonLevelItems = visCommonLevelItems;
    }

    public void setRegistrationItems(List<VisRegistrationItem> registrationItems) {
        this.registrationItems = registrationItems;
    }
}
