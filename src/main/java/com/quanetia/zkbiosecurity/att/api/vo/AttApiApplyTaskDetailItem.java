/*
 * Carries one apply task's details for the attendance API by adding approver and notifier person
 * lists, work-time items and a photo URL string to every inherited task field.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.util.List;

public class AttApiApplyTaskDetailItem extends AttApiApplyTaskItem{
    private static final long serialVersionUID = 1L;

    private List<AttApiApplyPersonItem> approvePersons;
    private List<AttApiApplyPersonItem> notifierPersons;
    private List<AttApiWorkTimeItem> appAttWorkTimeItems;
    /**
     * This field hides the parent's field of the same name, and the getter and setter below
     * override the parent's, so a detail item reads and writes only this copy.
     */
    private String photoUrlList;

    public List<AttApiApplyPersonItem> getApprovePersons() {
        return approvePersons;
    }

    public List<AttApiApplyPersonItem> getNotifierPersons() {
        return notifierPersons;
    }

    public List<AttApiWorkTimeItem> getAppAttWorkTimeItems() {
        return appAttWorkTimeItems;
    }

    public String getPhotoUrlList() {
        return photoUrlList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through here.
     * The parent's setters return the parent type, so call these subclass setters first in a
     * chain.
     */
    public AttApiApplyTaskDetailItem setApprovePersons(List<AttApiApplyPersonItem> approvePersons) {
        this.approvePersons = approvePersons;
        return this;
    }

    public AttApiApplyTaskDetailItem setNotifierPersons(List<AttApiApplyPersonItem> notifierPersons) {
        this.notifierPersons = notifierPersons;
        return this;
    }

    public AttApiApplyTaskDetailItem setAppAttWorkTimeItems(List<AttApiWorkTimeItem> appAttWorkTimeItems) {
        this.appAttWorkTimeItems = appAttWorkTimeItems;
        return this;
    }

    public AttApiApplyTaskDetailItem setPhotoUrlList(String photoUrlList) {
        this.photoUrlList = photoUrlList;
        return this;
    }
}
