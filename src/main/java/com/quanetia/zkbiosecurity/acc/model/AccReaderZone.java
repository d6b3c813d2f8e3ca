/*
 * Records which zone a reader leads out of and which zone it leads into. The reader and both zones
 * are held as plain id strings, with no joins.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 读头区域: a reader leads from one zone into another (AccReaderZoneItem reads it).
 */
@Entity
@Table(name = "ACC_READER_ZONE")
public class AccReaderZone extends BaseModel implements Serializable {

    /**
     * Only the reader id is declared non-null. A row can therefore name a reader without a
     * from-zone, a to-zone, or either.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 读头id
     */
    @Column(name = "ACC_READER_ID", nullable = false)
    private String accReaderId;

    /**
     * 从区域
     */
    @Column(name = "FROM_ZONE_ID")
    private String fromZoneId;

    /**
     * 到区域
     */
    @Column(name = "TO_ZONE_ID")
    private String toZoneId;

    public String getAccReaderId() {
        return accReaderId;
    }

    public String getFromZoneId() {
        return fromZoneId;
    }

    public String getToZoneId() {
        return toZoneId;
    }

    public AccReaderZone setAccReaderId(String accReaderId) {
        this.accReaderId = accReaderId;
        return this;
    }

    /**
     * The from-zone and to-zone are free id strings, so nothing here stops both from being the
     * same zone.
     */
    public AccReaderZone setFromZoneId(String fromZoneId) {
        this.fromZoneId = fromZoneId;
        return this;
    }

    public AccReaderZone setToZoneId(String toZoneId) {
        this.toZoneId = toZoneId;
        return this;
    }
}
