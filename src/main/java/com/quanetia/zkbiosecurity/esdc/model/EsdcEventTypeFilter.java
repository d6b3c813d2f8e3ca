/*
 * Persists a single device-to-event-type filter entry in ESDC_EVENT_TYPE_FILTER. Each entry pairs
 * a device id with one string that combines an event type and its status. DEVICE_ID is not
 * declared unique here, so a device may have several filter rows.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 事件管理过滤表
 */
@Entity
@Table(name = "ESDC_EVENT_TYPE_FILTER")
public class EsdcEventTypeFilter extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 设备ID
     */
    @Column(name = "DEVICE_ID", length = 50)
    private String deviceId;

    /**
     * 事件类型及状态
     */
    @Column(name = "EVENT_TYPE_WITH_STATUS", length = 50)
    private String eventTypeWithStatus;

    public EsdcEventTypeFilter() {
        super();
    }

    public EsdcEventTypeFilter(String id) {
        this.id = id;
    }

    /**
     * Both setters return this so a filter entry can be built in one chained expression.
     */
    public EsdcEventTypeFilter setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public EsdcEventTypeFilter setEventTypeWithStatus(String eventTypeWithStatus) {
        this.eventTypeWithStatus = eventTypeWithStatus;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEventTypeWithStatus() {
        return eventTypeWithStatus;
    }
}
