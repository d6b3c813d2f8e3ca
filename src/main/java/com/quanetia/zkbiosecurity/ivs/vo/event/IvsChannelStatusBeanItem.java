/*
 * Holds a channel's status: connection status, ability list, protocol, and input and output
 * counts.
 */
package com.quanetia.zkbiosecurity.ivs.vo.event;

import java.util.ArrayList;
import java.util.List;

public class IvsChannelStatusBeanItem {
    private String connectStatus;
    /**
     * Starts as an empty list, so getAbilities does not return null on a new item;
     * setAbilities(null) removes that guarantee, and the getter hands back the live list.
     */
    private List<String> abilities = new ArrayList<>();
    private String protocol;
    /**
     * Both counts default to 0 when never set.
     */
    private int inPutNum;
    private int outPutNum;

    public String getConnectStatus() {
        return connectStatus;
    }

    public List<String> getAbilities() {
        return abilities;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getInPutNum() {
        return inPutNum;
    }

    public int getOutPutNum() {
        return outPutNum;
    }

    public void setConnectStatus(String connectStatus) {
        this.connectStatus = connectStatus;
    }

    public void setAbilities(List<String> abilities) {
        this.abilities = abilities;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setInPutNum(int inPutNum) {
        this.inPutNum = inPutNum;
    }

    public void setOutPutNum(int outPutNum) {
        this.outPutNum = outPutNum;
    }
}
