/*
 * Describes a single-line on-screen display for a channel: the channel name, whether it is shown
 * and its top-left position, plus the date and time text with its position, date layout, 12 or 24
 * hour format and week display flag. Values are nullable Integers and one String, stored and
 * returned as given.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

public class ZkNvrSingleLineOsdRespond {
    //通道名称
    private String chanName;

    //是否显示通道名称 0不显示1显示
    private Integer isShowChanName;

    //叠加的活动名称时,左上角位置的X坐标比例
    private Integer chanNameTopLeftX;

    //叠加的活动名称时,左上角位置的Y坐标比例
    private Integer chanNameTopLeftY;

    //是否显示周 0不显示1显示
    private Integer isDisplayWeek;

    //叠加的时间OSD时期时,左上角位置的X坐标比例
    private Integer osdTopLeftX;

    //叠加的时间OSD时期时,左上角位置的Y坐标比例
    private Integer osdTopLeftY;

    //OSD类型  1表示XXXX-XX-XX 2表示XX-XX-XXXX 3表示XXXX年XX月XX日
    private Integer osdType;

    //OSD时间类型 0表示24小时 1表示12小时
    private Integer osdHourType;

    public String getChanName() {
        return chanName;
    }

    /**
     * The 0 and 1 meanings in the field comments are not enforced; any Integer, or null, is
     * accepted and returned unchanged.
     */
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

    /**
     * Like the channel name position, these coordinates are kept as whole-number Integers; the
     * class applies no scale or bounds to them.
     */
    public Integer getOsdTopLeftX() {
        return osdTopLeftX;
    }

    public Integer getOsdTopLeftY() {
        return osdTopLeftY;
    }

    /**
     * Returns the date layout code as set; codes other than the 1 to 3 listed in the field comment
     * pass through unchanged.
     */
    public Integer getOsdType() {
        return osdType;
    }

    public Integer getOsdHourType() {
        return osdHourType;
    }

    public void setChanName(String chanName) {
        this.chanName = chanName;
    }

    public void setIsShowChanName(Integer isShowChanName) {
        this.isShowChanName = isShowChanName;
    }

    public void setChanNameTopLeftX(Integer chanNameTopLeftX) {
        this.chanNameTopLeftX = chanNameTopLeftX;
    }

    public void setChanNameTopLeftY(Integer chanNameTopLeftY) {
        this.chanNameTopLeftY = chanNameTopLeftY;
    }

    public void setIsDisplayWeek(Integer isDisplayWeek) {
        this.isDisplayWeek = isDisplayWeek;
    }

    public void setOsdTopLeftX(Integer osdTopLeftX) {
        this.osdTopLeftX = osdTopLeftX;
    }

    public void setOsdTopLeftY(Integer osdTopLeftY) {
        this.osdTopLeftY = osdTopLeftY;
    }

    public void setOsdType(Integer osdType) {
        this.osdType = osdType;
    }

    public void setOsdHourType(Integer osdHourType) {
        this.osdHourType = osdHourType;
    }
}
