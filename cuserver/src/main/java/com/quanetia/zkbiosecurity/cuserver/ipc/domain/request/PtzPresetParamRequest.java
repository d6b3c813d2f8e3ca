/*
 * Describes one preset action on a channel. presetCmd picks the action, and presetName and index
 * go with it; for example, presetCmd 3 asks for a delete. A new instance holds presetCmd 0, which
 * is outside the 1 to 4 set.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

public class PtzPresetParamRequest {

    private String channelId;

    private String presetName;

    private long index;
    // 1-设置，2-获取，3-删除，4-调用
    private int presetCmd;

    public String getChannelId() {
        return channelId;
    }

    public String getPresetName() {
        return presetName;
    }

    public long getIndex() {
        return index;
    }

    public int getPresetCmd() {
        return presetCmd;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPresetName(String presetName) {
        this.presetName = presetName;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setPresetCmd(int presetCmd) {
        this.presetCmd = presetCmd;
    }
}
