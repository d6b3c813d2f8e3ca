/*
 * Maps one linkage record to ACC_TRIGGER_LINK: the device that triggers, the kind of trigger, and
 * the device it links to. Each is a plain column with no JPA relation declared, so the ids are not
 * tied to any device entity here.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 设备联动信息表
 */
@Entity
@Table(name ="ACC_TRIGGER_LINK")
public class AccTriggerLink extends BaseModel implements Serializable{
	
	/** 触发设备ID */
	@Column(name = "DEVICE_ID", length = 50)
    private String deviceId;
	/** 触发类型 */
	@Column(name = "TYPE", length = 30)
    private Short type;
	/** 被联动设备ID */
	@Column(name = "LINK_ID", length = 50)
    private String linkId;
	
	public String getDeviceId() {
        return deviceId;
    }

    public Short getType() {
        return type;
    }

    public String getLinkId() {
        return linkId;
    }
    
    public AccTriggerLink setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
    
    /**
     * In JPA the length of 30 declared on TYPE applies only to string columns, so it has no effect
     * on this Short value.
     */
    public AccTriggerLink setType(Short type) {
        this.type = type;
        return this;
    }
    
    public AccTriggerLink setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }
}
