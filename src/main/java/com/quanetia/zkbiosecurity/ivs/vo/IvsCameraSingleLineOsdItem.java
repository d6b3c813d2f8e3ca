/*
 * Holds the settings for a single-line on-screen overlay on a camera image: the channel name with
 * its show flag and position, a week display flag, the OSD text position, and two OSD type codes.
 * Setters return this for chaining, and nothing is checked or derived. Unlike several sibling
 * items it does not implement Serializable.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

public class IvsCameraSingleLineOsdItem {
    private String chanName;
    /**
     * Flags and coordinates are boxed Integers so null can mean not set. Auto-unboxing a null into
     * an int throws NullPointerException, so callers that read into primitives must check first.
     */
    private Integer isShowChanName;
    /**
     * The channel-name position and the OSD position (osdTopLeftX/Y) are independent pairs. No
     * code here keeps them apart or within any image size.
     */
    private Integer chanNameTopLeftX;
    private Integer chanNameTopLeftY;
    private Integer isDisplayWeek;
    private Integer osdTopLeftX;
    private Integer osdTopLeftY;
    private Integer osdType;
    private Integer osdHourType;

    public IvsCameraSingleLineOsdItem() {
    }

    public IvsCameraSingleLineOsdItem setChanName(String chanName) {
        this.chanName = chanName;
        return this;
    }

    public IvsCameraSingleLineOsdItem setIsShowChanName(Integer isShowChanName) {
        this.isShowChanName = isShowChanName;
        return this;
    }

    public IvsCameraSingleLineOsdItem setChanNameTopLeftX(Integer chanNameTopLeftX) {
        this.chanNameTopLeftX = chanNameTopLeftX;
        return this;
    }

    public IvsCameraSingleLineOsdItem setChanNameTopLeftY(Integer chanNameTopLeftY) {
        this.chanNameTopLeftY = chanNameTopLeftY;
        return this;
    }

    public IvsCameraSingleLineOsdItem setIsDisplayWeek(Integer isDisplayWeek) {
        this.isDisplayWeek = isDisplayWeek;
        return this;
    }

    public IvsCameraSingleLineOsdItem setOsdTopLeftX(Integer osdTopLeftX) {
        this.osdTopLeftX = osdTopLeftX;
        return this;
    }

    public IvsCameraSingleLineOsdItem setOsdTopLeftY(Integer osdTopLeftY) {
        this.osdTopLeftY = osdTopLeftY;
        return this;
    }

    public IvsCameraSingleLineOsdItem setOsdType(Integer osdType) {
        this.osdType = osdType;
        return this;
    }

    public IvsCameraSingleLineOsdItem setOsdHourType(Integer osdHourType) {
        this.osdHourType = osdHourType;
        return this;
    }

    public String getChanName() {
        return chanName;
    }

    public Integer getIsShowChanName() {
        return isShowChanName;
    }

    public Integer getChanNameTopLeftX() {
        return chanNameTopLeftX;
    }

    public Integer getChanNameTopLeftY() {
        return chanNameTopLeftY;
    }

    public Integer getIsDisplayWeek() {
        return isDisplayWeek;
    }

    public Integer getOsdTopLeftX() {
        return osdTopLeftX;
    }

    public Integer getOsdTopLeftY() {
        return osdTopLeftY;
    }

    public Integer getOsdType() {
        return osdType;
    }

    public Integer getOsdHourType() {
        return osdHourType;
    }
}
