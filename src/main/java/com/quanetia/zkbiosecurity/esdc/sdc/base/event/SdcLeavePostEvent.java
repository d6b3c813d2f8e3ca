/*
 * Records a leave-post event with its capture time and a boolean action flag; its setters return
 * this for chaining, while the inherited base setters return void.
 */
package com.quanetia.zkbiosecurity.esdc.sdc.base.event;

import java.util.Date;

/**
 * 离岗.
 */
public class SdcLeavePostEvent extends SdcBaseEvent {

    /**
     * 是否恢复上岗事件.
     */
    private boolean enAction;

    /**
     *  抓拍时间.
     */
    private Date eventTime;

    public boolean isEnAction() {
        return enAction;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public SdcLeavePostEvent setEnAction(boolean enAction) {
        this.enAction = enAction;
        return this;
    }

    public SdcLeavePostEvent setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

}
