/*
 * Carries a device id and three threshold values, all as strings, in a serializable holder. The
 * setters return the object so they can be chained. No constructor is declared, so each new
 * instance starts with every field null.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;

public class PsgUpdateMThreshold implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 设备ID */
    private String devId;

    /**
     * The threshold values stay raw strings; nothing here parses them or checks their range.
     */
    private String mThreshold;
    private String faceMThr;
    private String pvMThreshold;


    public PsgUpdateMThreshold setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public PsgUpdateMThreshold setMThreshold(String mThreshold) {
        this.mThreshold = mThreshold;
        return this;
    }

    public PsgUpdateMThreshold setFaceMThr(String faceMThr) {
        this.faceMThr = faceMThr;
        return this;
    }

    public PsgUpdateMThreshold setPvMThreshold(String pvMThreshold) {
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
