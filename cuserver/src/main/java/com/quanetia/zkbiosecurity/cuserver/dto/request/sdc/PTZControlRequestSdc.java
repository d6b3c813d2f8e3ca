package com.quanetia.zkbiosecurity.cuserver.dto.request.sdc;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class PTZControlRequestSdc {
    private Integer opCode;
    private Integer param1;
    private Integer param2;

    public Integer getOpCode() {
        return opCode;
    }

    public void setOpCode(Integer opCode) {
        this.opCode = opCode;
    }

    public Integer getParam1() {
        return param1;
    }

    public void setParam1(Integer param1) {
        this.param1 = param1;
    }

    public Integer getParam2() {
        return param2;
    }

    public void setParam2(Integer param2) {
        this.param2 = param2;
    }
}
