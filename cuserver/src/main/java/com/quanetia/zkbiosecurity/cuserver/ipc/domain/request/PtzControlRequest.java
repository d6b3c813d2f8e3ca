/*
 * Carries one PTZ command as four ints: a channel, an operation code and two generic parameters.
 * All four start at 0. The setters sit above the fields and the getters below them.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

public class PtzControlRequest {

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setOpCode(int opCode) {
        this.opCode = opCode;
    }

    public void setParam1(int param1) {
        this.param1 = param1;
    }

    public void setParam2(int param2) {
        this.param2 = param2;
    }

    private int channel;
    private int opCode;
    private int param1;
    private int param2;

    public int getChannel() {
        return channel;
    }

    public int getOpCode() {
        return opCode;
    }

    public int getParam1() {
        return param1;
    }

    public int getParam2() {
        return param2;
    }
}
