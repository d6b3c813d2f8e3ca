/*
 * Carries a crossline count report: in and out counts over a start-to-end window, the detection
 * time, totals last reported before a server restart, and increments since that restart. The class
 * holds only data and accessors and computes no count. It is Serializable but SdcBaseEvent is not,
 * so Java serialization writes only the fields declared here and rebuilds the inherited part
 * through the base no-arg constructor, leaving sn, area and alarm fields at their defaults.
 */
package com.quanetia.zkbiosecurity.esdc.sdc.base.event;

import java.io.Serializable;
import java.util.Date;

/**
 * 越线侦测事件.
 */
public class SdcCrosslineEvent extends SdcBaseEvent implements Serializable {

    /**
     * 进入.
     */
    private int countIn;

    /**
     * 退出.
     */
    private int countOut;

    /**
     * 统计开始时间.
     */
    private long startTime;

    /**
     * 统计结束时间.
     */
    private long endTime;


    /**
     * 侦测时间.
     */
    private Date eventTime;

    /**
     * 服务器重启前最后一次上报的数据量.
     */
    private int allIn;

    /**
     * 服务器重启前最后一次上报的数据量.
     */
    private int allOut;

    /**
     * 在本次服务器重启后新增的数据量.
     */
    private int increNumIn;

    /**
     * 在本次服务器重启后新增的数据量.
     */
    private int increNumOut;

    public int getCountIn() {
        return countIn;
    }

    public int getCountOut() {
        return countOut;
    }

    /**
     * startTime and endTime are plain longs with no unit fixed here, unlike eventTime, which is a
     * Date.
     */
    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getAllIn() {
        return allIn;
    }

    public int getAllOut() {
        return allOut;
    }

    public int getIncreNumIn() {
        return increNumIn;
    }

    public int getIncreNumOut() {
        return increNumOut;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public void setCountIn(int countIn) {
        this.countIn = countIn;
    }

    public void setCountOut(int countOut) {
        this.countOut = countOut;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setAllIn(int allIn) {
        this.allIn = allIn;
    }

    public void setAllOut(int allOut) {
        this.allOut = allOut;
    }

    public void setIncreNumIn(int increNumIn) {
        this.increNumIn = increNumIn;
    }

    public void setIncreNumOut(int increNumOut) {
        this.increNumOut = increNumOut;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }
}
