/*
 * Carries the parameters of a heat-map query as plain mutable properties. Each setter stores its
 * argument unchanged and the matching getter returns it, with no validation, defaults or derived
 * values, so any field never set reads null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.crowdsituation;

import java.util.List;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class HeatMapRequest {
    private String channelCode;
    /**
     * The list is kept by reference, so changes the caller makes to it after setting it show
     * through the getter.
     */
    private List<String> channelCodeList;
    private Object chn;
    private Object date;
    private Object getSpaceMap;
    private Object reportType;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public List<String> getChannelCodeList() {
        return channelCodeList;
    }

    public void setChannelCodeList(List<String> channelCodeList) {
        this.channelCodeList = channelCodeList;
    }

    public Object getChn() {
        return chn;
    }

    public void setChn(Object chn) {
        this.chn = chn;
    }

    public Object getDate() {
        return date;
    }

    public void setDate(Object date) {
        this.date = date;
    }

    /**
     * Under JavaBeans naming this getter exposes a property called getSpaceMap, which matches the
     * field.
     */
    public Object getGetSpaceMap() {
        return getSpaceMap;
    }

    public void setGetSpaceMap(Object getSpaceMap) {
        this.getSpaceMap = getSpaceMap;
    }

    public Object getReportType() {
        return reportType;
    }

    public void setReportType(Object reportType) {
        this.reportType = reportType;
    }
}
