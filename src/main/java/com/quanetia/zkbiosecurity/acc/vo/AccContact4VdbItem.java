/*
 * Holds one VDB address-book entry: an id, a display name, a list of numbers, a photo, a group,
 * direct-call and pass-code values and a pin. Setters return the same instance, so an entry can be
 * built in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.List;

/**
 * VDB通讯录
 */
public class AccContact4VdbItem {

    private String id;

    private String displayName;

    /**
     * The number list is kept by reference: setVdbNumberItemList stores the caller's list without
     * copying it and the getter returns that same list, so changes made through either are seen by
     * both; the field is null until set.
     */
    private List<AccContactNumber4VdbItem> vdbNumberItemList;

    private String photo;

    private String group;

    private String directCall;

    private String passCode;

    private String pin;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<AccContactNumber4VdbItem> getVdbNumberItemList() {
        return vdbNumberItemList;
    }

    public String getPhoto() {
        return photo;
    }

    public String getGroup() {
        return group;
    }

    public String getDirectCall() {
        return directCall;
    }

    public String getPassCode() {
        return passCode;
    }

    public String getPin() {
        return pin;
    }

    public AccContact4VdbItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccContact4VdbItem setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public AccContact4VdbItem setVdbNumberItemList(List<AccContactNumber4VdbItem> vdbNumberItemList) {
        this.vdbNumberItemList = vdbNumberItemList;
        return this;
    }

    public AccContact4VdbItem setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public AccContact4VdbItem setGroup(String group) {
        this.group = group;
        return this;
    }

    public AccContact4VdbItem setDirectCall(String directCall) {
        this.directCall = directCall;
        return this;
    }

    public AccContact4VdbItem setPassCode(String passCode) {
        this.passCode = passCode;
        return this;
    }

    public AccContact4VdbItem setPin(String pin) {
        this.pin = pin;
        return this;
    }
}
