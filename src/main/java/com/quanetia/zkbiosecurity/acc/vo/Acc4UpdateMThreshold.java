/*
 * Serializable request object carrying a device id and three matching threshold values (general,
 * face and pv) as strings; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

public class Acc4UpdateMThreshold implements Serializable {

    private static final long serialVersionUID = 1L;

    private String devId;

    /**
     * The accessors for this field are getMThreshold and setMThreshold, with a capital M.
     */
    private String mThreshold;

    private String faceMThr;

    private String pvMThreshold;

    public Acc4UpdateMThreshold setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public Acc4UpdateMThreshold setMThreshold(String mThreshold) {
        this.mThreshold = mThreshold;
        return this;
    }

    public Acc4UpdateMThreshold setFaceMThr(String faceMThr) {
        this.faceMThr = faceMThr;
        return this;
    }

    public Acc4UpdateMThreshold setPvMThreshold(String pvMThreshold) {
        this.pvMThreshold = pvMThreshold;
        return this;
    }

    public String getDevId() {
        return devId;
    }

    public String getMThreshold() {
        return mThreshold;
    }

    public String getFaceMThr() {
        return faceMThr;
    }

    public String getPvMThreshold() {
        return pvMThreshold;
    }
}
