/*
 * Holds one time-zone authorization level in the text form the device commands use: numeric ids
 * become strings and dates become strings formatted by CmdTinyDateUtils. The public no-arg
 * constructor and the setters let each field be set directly. Equality and hashing use all five
 * fields, so two levels with the same values collapse to one entry in a hash set.
 */
package com.quanetia.zkbiosecurity.cmd.tiny.acc.authlevel;

import com.quanetia.zkbiosecurity.cmd.tiny.acc.util.CmdTinyDateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class CmdTinyAuthLevel implements Serializable {

    private String tzAuthNum;

    private String name;

    private String tzListNum;

    /**
     * Set by the constructor from a Date or by setStartTime, and it stays null when no start date
     * is given.
     */
    private String startTime;

    private String endTime;

    /**
     * Ids are turned into decimal text, so level 5 becomes "5", and a null id becomes the text
     * "null". A null date leaves its field null instead of being formatted.
     */
    public CmdTinyAuthLevel(Long levelId, Long timeSegNo, Date startTime, Date endTime, String name) {
        this.tzAuthNum = String.valueOf(levelId);
        this.tzListNum = String.valueOf(timeSegNo);
        if (startTime != null) {
            this.startTime = CmdTinyDateUtils.parseDateToTinyDateString(startTime);
        }
        if (endTime != null) {
            this.endTime = CmdTinyDateUtils.parseDateToTinyDateString(endTime);
        }
        this.name = name;
    }

    public CmdTinyAuthLevel() {
    }

    public String getTzAuthNum() {
        return tzAuthNum;
    }

    public void setTzAuthNum(String tzAuthNum) {
        this.tzAuthNum = tzAuthNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTzListNum() {
        return tzListNum;
    }

    public void setTzListNum(String tzListNum) {
        this.tzListNum = tzListNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CmdTinyAuthLevel that = (CmdTinyAuthLevel) o;
        return Objects.equals(tzAuthNum, that.tzAuthNum) && Objects.equals(name, that.name) && Objects.equals(tzListNum, that.tzListNum) && Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tzAuthNum, name, tzListNum, startTime, endTime);
    }
}
