/*
 * Carries one bulk door operation as strings: the kind of operation, the open interval and the ids
 * of the doors. Whoever handles it parses the interval and splits the ids.
 */
package com.quanetia.zkbiosecurity.acc.param;

import java.io.Serializable;

/**
 * The doors and the operation of a bulk operation from the map (open, close, ...), with the open interval.
 */
public class AccDeviceBulkOperationsParams implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The operation name is not checked here; any string is accepted.
     */
    private String operationType;

    /**
     * The interval is kept as text, not a number, so it is passed on as it arrived.
     */
    private String openInterval;

    /**
     * Several door ids come in this one string, not as a list.
     */
    private String ids;

    public String getOperationType() {
        return operationType;
    }

    public String getOpenInterval() {
        return openInterval;
    }

    public String getIds() {
        return ids;
    }

    public AccDeviceBulkOperationsParams setOperationType(String operationType) {
        this.operationType = operationType;
        return this;
    }

    public AccDeviceBulkOperationsParams setOpenInterval(String openInterval) {
        this.openInterval = openInterval;
        return this;
    }

    public AccDeviceBulkOperationsParams setIds(String ids) {
        this.ids = ids;
        return this;
    }
}
