/*
 * Serializable holder pairing a Short number with a String value; both fields start null, and the
 * setters accept any value.
 */
package com.quanetia.zkbiosecurity.cmd.best.pid.bean;

import java.io.Serializable;

public class CmdDataBioData implements Serializable {

    private Short no;

    private String tmp;

    public Short getNo() {
        return no;
    }

    public void setNo(Short no) {
        this.no = no;
    }

    public String getTmp() {
        return tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }
}
