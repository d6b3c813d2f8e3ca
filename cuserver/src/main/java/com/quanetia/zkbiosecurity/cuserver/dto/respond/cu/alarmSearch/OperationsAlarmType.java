package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class OperationsAlarmType {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
