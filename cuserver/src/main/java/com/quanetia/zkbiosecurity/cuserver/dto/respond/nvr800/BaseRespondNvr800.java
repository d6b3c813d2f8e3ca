package com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class BaseRespondNvr800 {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
