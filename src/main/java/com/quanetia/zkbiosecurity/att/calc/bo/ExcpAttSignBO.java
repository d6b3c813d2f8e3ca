/*
 * Holds a single sign time as an unparsed string.
 */
package com.quanetia.zkbiosecurity.att.calc.bo;

public class ExcpAttSignBO  {

    private String signDatetime;

    public void setSignDatetime(String signDatetime) {
        this.signDatetime = signDatetime;
    }

    public String getSignDatetime() {
        return signDatetime;
    }
}
