/*
 * Value holder for one door-to-time-zone authorization pair, keeping both numbers as strings so
 * the constructor class can pass them straight into command parameters; equality and hashing use
 * both fields.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.doorauthorize;

import java.io.Serializable;
import java.util.Objects;

public class CmdTinyDoorAuthorize implements Serializable {

    private String doorNum;
    private String tzAuthNum;

    /**
     * The boxed Short and Long select String.valueOf(Object), so a null argument is stored as the
     * text "null" rather than as a null field.
     */
    public CmdTinyDoorAuthorize(Short doorNum, Long tzAuthNum) {
        this.doorNum = String.valueOf(doorNum);
        this.tzAuthNum = String.valueOf(tzAuthNum);
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public CmdTinyDoorAuthorize() {
    }

    public String getDoorNum() {
        return doorNum;
    }

    public void setDoorNum(String doorNum) {
        this.doorNum = doorNum;
    }

    public String getTzAuthNum() {
        return tzAuthNum;
    }

    public void setTzAuthNum(String tzAuthNum) {
        this.tzAuthNum = tzAuthNum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CmdTinyDoorAuthorize that = (CmdTinyDoorAuthorize) o;
        return Objects.equals(doorNum, that.doorNum) && Objects.equals(tzAuthNum, that.tzAuthNum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(doorNum, tzAuthNum);
    }
}
