/*
 * Pairs a linkage id with its emergency-evacuation flag; both setters return this for chaining,
 * and with no constructor declared, each field stays null until its setter runs.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

public class LinkageCenterConfigEmcItem {

    private String linkageId;
    private Boolean enableEmergencyEvacuation;

    public LinkageCenterConfigEmcItem setLinkageId(String linkageId) {
        this.linkageId = linkageId;
        return this;
    }

    public LinkageCenterConfigEmcItem setEnableEmergencyEvacuation(Boolean enableEmergencyEvacuation) {
        this.enableEmergencyEvacuation = enableEmergencyEvacuation;
        return this;
    }

    public String getLinkageId() {
        return linkageId;
    }

    public Boolean getEnableEmergencyEvacuation() {
        return enableEmergencyEvacuation;
    }
}
