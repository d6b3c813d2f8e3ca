/*
 * Request holder with four Strings: an external device id, an input channel code, a statistics way
 * and a selected time. Setters return void, so calls cannot be chained like the fluent items in
 * this package. No field is checked, parsed or defaulted here, so an unset field reads as null.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

public class IvsObjectStatisticsReqItem {

    private String vidExtDeviceId;
    private String inChannelCode;
    private String statisticsWay;
    private String selectTime;

    public void setVidExtDeviceId(String vidExtDeviceId) {
        this.vidExtDeviceId = vidExtDeviceId;
    }

    public void setInChannelCode(String inChannelCode) {
        this.inChannelCode = inChannelCode;
    }

    public void setStatisticsWay(String statisticsWay) {
        this.statisticsWay = statisticsWay;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

    public String getVidExtDeviceId() {
        return vidExtDeviceId;
    }

    public String getInChannelCode() {
        return inChannelCode;
    }

    public String getStatisticsWay() {
        return statisticsWay;
    }

    public String getSelectTime() {
        return selectTime;
    }
}
