/*
 * Mutable set of search criteria for alarm queries: a time window as strings, a page number and
 * size, several filter lists, a level range, and a few extra options. Every field is set and read
 * independently through its accessors, and nothing in this class validates ranges, list contents
 * or how fields combine, so a request can carry an end time before its start time or an empty
 * filter list without complaint.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class AlarmSearchRequest {
    private String startTime;
    private String endTime;
    /**
     * page and pageSize are primitive ints, so an unset request carries 0 for both rather than
     * null; no lower or upper bound is enforced.
     */
    private int page;
    private int pageSize;
    /**
     * The filter lists are stored by reference exactly as given; a null list and an empty list
     * stay distinct here, and the getters return that same list object, so changes made through a
     * getter alter this request.
     */
    private List<String> categoryList;
    private List<Integer> statusList;
    private List<String> channelCodeList;
    private String type;
    /**
     * minLevel and maxLevel are independent Integer wrappers; either may be null, and nothing
     * checks that minLevel is not greater than maxLevel, so 5 and 2 are both accepted.
     */
    private Integer minLevel;
    private Integer maxLevel;
    private List<String> alarmTypeList;
    private String describe;
    /**
     * needImage is a primitive boolean, so an unset request reads false; it is read through
     * isNeedImage, following the JavaBeans naming rule for boolean properties.
     */
    private boolean needImage;
    private String domainCode;
    /**
     * channelCode is an untyped fastjson JSONObject, unlike the String list in channelCodeList, so
     * its keys and value types are not fixed by this class.
     */
    private JSONObject channelCode;
    private Integer multiDevice;
    private String deviceSubType;
    private String language;

    public AlarmSearchRequest() {
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getPage() {
        return this.page;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public List<String> getCategoryList() {
        return this.categoryList;
    }

    public List<Integer> getStatusList() {
        return this.statusList;
    }

    public List<String> getChannelCodeList() {
        return this.channelCodeList;
    }

    public String getType() {
        return this.type;
    }

    public Integer getMinLevel() {
        return this.minLevel;
    }

    public Integer getMaxLevel() {
        return this.maxLevel;
    }

    public List<String> getAlarmTypeList() {
        return this.alarmTypeList;
    }

    public String getDescribe() {
        return this.describe;
    }

    public boolean isNeedImage() {
        return this.needImage;
    }

    public String getDomainCode() {
        return this.domainCode;
    }

    public JSONObject getChannelCode() {
        return this.channelCode;
    }

    public Integer getMultiDevice() {
        return this.multiDevice;
    }

    public String getDeviceSubType() {
        return this.deviceSubType;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public void setPage(final int page) {
        this.page = page;
    }

    public void setPageSize(final int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCategoryList(final List<String> categoryList) {
        this.categoryList = categoryList;
    }

    public void setStatusList(final List<Integer> statusList) {
        this.statusList = statusList;
    }

    public void setChannelCodeList(final List<String> channelCodeList) {
        this.channelCodeList = channelCodeList;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setMinLevel(final Integer minLevel) {
        this.minLevel = minLevel;
    }

    public void setMaxLevel(final Integer maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setAlarmTypeList(final List<String> alarmTypeList) {
        this.alarmTypeList = alarmTypeList;
    }

    public void setDescribe(final String describe) {
        this.describe = describe;
    }

    public void setNeedImage(final boolean needImage) {
        this.needImage = needImage;
    }

    public void setDomainCode(final String domainCode) {
        this.domainCode = domainCode;
    }

    public void setChannelCode(final JSONObject channelCode) {
        this.channelCode = channelCode;
    }

    public void setMultiDevice(final Integer multiDevice) {
        this.multiDevice = multiDevice;
    }

    public void setDeviceSubType(final String deviceSubType) {
        this.deviceSubType = deviceSubType;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }
}
