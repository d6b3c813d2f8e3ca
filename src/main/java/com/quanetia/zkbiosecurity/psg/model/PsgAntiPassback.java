/*
 * Maps one anti-passback rule row in PSG_ANTIPASSBACK to the device it belongs to and holds the
 * rule as a Short code. Setters return this, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 防反潜规则实体
 *
 */
@Entity
@Table(name="PSG_ANTIPASSBACK")
public class PsgAntiPassback extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    //门禁设备
    @ManyToOne(optional=false)
    @JoinColumn(name="DEV_ID", nullable=false)
    private PsgDevice psgDevice;

    //防反潜规则
    @Column(name="APB_RULE",nullable=false)
    private Short apbRule;

    public PsgDevice getPsgDevice() {
        return psgDevice;
    }

    public Short getApbRule() {
        return apbRule;
    }

    /**
     * The join is optional=false and DEV_ID is non-null, so a device must be set before the rule
     * is persisted. PsgDevice lists these rules without cascade, so removing a device does not
     * remove them.
     */
    public PsgAntiPassback setPsgDevice(PsgDevice psgDevice) {
        this.psgDevice = psgDevice;
        return this;
    }

    public PsgAntiPassback setApbRule(Short apbRule) {
        this.apbRule = apbRule;
        return this;
    }
}
