/*
 * Parameter object for a device transaction upload: device id, a records value, a valid-date
 * setting and a start and end time. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.Date;

public class AccDeviceUploadTransactionItem {
    private String devId;
    private String records;
    /**
     * Its setter is named setSetValidDate because the field name itself starts with set.
     */
    private String setValidDate;
    /**
     * startTime and endTime are stored as given; nothing here checks that start precedes end or
     * that either is non-null.
     */
    private Date startTime;
    private Date endTime;

    public AccDeviceUploadTransactionItem() {
    }

    public AccDeviceUploadTransactionItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public AccDeviceUploadTransactionItem setRecords(String records) {
        this.records = records;
        return this;
    }

    public AccDeviceUploadTransactionItem setSetValidDate(String setValidDate) {
        this.setValidDate = setValidDate;
        return this;
    }

    public AccDeviceUploadTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public AccDeviceUploadTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getDevId() {
        return devId;
    }

    public String getRecords() {
        return records;
    }

    public String getSetValidDate() {
        return setValidDate;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }
}
