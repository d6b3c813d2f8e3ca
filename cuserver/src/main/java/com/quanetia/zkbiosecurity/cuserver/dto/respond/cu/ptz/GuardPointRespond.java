/*
 * Describes a channel's guard point setting: whether it is on, how many seconds to wait, and which
 * preset index to use.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz;

public class GuardPointRespond {
    private String channelCode;
    /**
     * The enable flag, wait time and preset index are primitives, so an unset object reads as
     * disabled, with a wait of 0 and preset index 0, and never as null.
     */
    private boolean enable;
    private int waitSeconds;
    private int presetIndex;

    public String getChannelCode() {
        return channelCode;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getWaitSeconds() {
        return waitSeconds;
    }

    public int getPresetIndex() {
        return presetIndex;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setWaitSeconds(int waitSeconds) {
        this.waitSeconds = waitSeconds;
    }

    public void setPresetIndex(int presetIndex) {
        this.presetIndex = presetIndex;
    }
}
