/*
 * Holds per-device totals: a serial number with its summed entries and exits. Counts are int, so
 * an unset total reads 0; setters return void and do not chain.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

public class EsdcCrosslineItem implements Serializable {
    //各个sn
    private String sn;
    //sn进入总数
    private int allIn;
    //sn离开总数
    private int allOut;

    public String getSn() {
        return sn;
    }

    public int getAllIn() {
        return allIn;
    }

    public int getAllOut() {
        return allOut;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setAllIn(int allIn) {
        this.allIn = allIn;
    }

    public void setAllOut(int allOut) {
        this.allOut = allOut;
    }
}
