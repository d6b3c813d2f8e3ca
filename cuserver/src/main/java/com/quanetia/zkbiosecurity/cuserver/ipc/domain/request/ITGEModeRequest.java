/*
 * Carries a channel id, an int mode switch and a reserved string as a plain bean; enITGEMode is 0
 * on a new instance until it is set.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

public class ITGEModeRequest {

    private String channelId;
    private int enITGEMode;
    private String reserve;

    public String getChannelId() {
        return channelId;
    }

    public int getEnITGEMode() {
        return enITGEMode;
    }

    public String getReserve() {
        return reserve;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setEnITGEMode(int enITGEMode) {
        this.enITGEMode = enITGEMode;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }
}
