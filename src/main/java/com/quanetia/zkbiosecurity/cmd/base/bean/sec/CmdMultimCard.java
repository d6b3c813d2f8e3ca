/*
 * Serializable holder for one multi-person card rule: a rule index, a device id, a door number and
 * five group ids. The eight-argument constructor sets all of them in order; the no-argument
 * constructor leaves them null for the setters to fill.
 */
package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;

/**
 * Parameters of multi-person card
 */
public class CmdMultimCard implements Serializable {

    public CmdMultimCard() {
    }

    /**
     * Arguments map by position, so swapping two Long values such as devId and group1 still
     * compiles and is stored without warning; nothing checks for null or repeated group ids.
     */
    public CmdMultimCard(Long index, Long devId, Short doorNo, Long group1, Long group2, Long group3, Long group4, Long group5) {
        this.index = index;
        this.devId = devId;
        this.doorNo = doorNo;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
    }

    private Long index;

    private Long devId;

    private Short doorNo;

    /**
     * Five fixed slots rather than a list, so one rule here can name at most five groups, and any
     * slot that is not set stays null.
     */
    private Long group1;

    private Long group2;

    private Long group3;

    private Long group4;

    private Long group5;

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public Long getDevId() {
        return devId;
    }

    public void setDevId(Long devId) {
        this.devId = devId;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
    }

    public Long getGroup1() {
        return group1;
    }

    public void setGroup1(Long group1) {
        this.group1 = group1;
    }

    public Long getGroup2() {
        return group2;
    }

    public void setGroup2(Long group2) {
        this.group2 = group2;
    }

    public Long getGroup3() {
        return group3;
    }

    public void setGroup3(Long group3) {
        this.group3 = group3;
    }

    public Long getGroup4() {
        return group4;
    }

    public void setGroup4(Long group4) {
        this.group4 = group4;
    }

    public Long getGroup5() {
        return group5;
    }

    public void setGroup5(Long group5) {
        this.group5 = group5;
    }

}
