/*
 * Serializable description of one advertisement file entry for a device: device id, file id, entry
 * number, display time and play order. Setters return this so an entry can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

public class Acc4UploadAdFileItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String devId;

    /**
     * Numeric fields are boxed Integer, so each stays null until set, and unboxing an unset getter
     * result into an int throws NullPointerException.
     */
    private Integer number;

    private Integer displayTime;

    private Integer playOrder;

    private String fileId;

    public Acc4UploadAdFileItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public Acc4UploadAdFileItem setNumber(Integer number) {
        this.number = number;
        return this;
    }

    public Acc4UploadAdFileItem setDisplayTime(Integer displayTime) {
        this.displayTime = displayTime;
        return this;
    }

    public Acc4UploadAdFileItem setPlayOrder(Integer playOrder) {
        this.playOrder = playOrder;
        return this;
    }

    public Acc4UploadAdFileItem setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public String getDevId() {
        return devId;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getDisplayTime() {
        return displayTime;
    }

    public Integer getPlayOrder() {
        return playOrder;
    }

    public String getFileId() {
        return fileId;
    }
}
