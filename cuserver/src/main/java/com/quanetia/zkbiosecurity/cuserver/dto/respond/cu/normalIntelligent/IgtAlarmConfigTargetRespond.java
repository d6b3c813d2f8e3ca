package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class IgtAlarmConfigTargetRespond {
    private Integer height;
    private Integer width;

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public IgtAlarmConfigTargetRespond() {
    }

    public IgtAlarmConfigTargetRespond(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }
}
