/*
 * Holds one statistics row made of a channel String, a Date and a group String, read and written
 * through plain accessors. The no-argument constructor leaves all three fields null until the
 * setters are called.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.util.Date;

public class IvsAnalyseFaceStatiscItem {
    private String chn;
    private Date time;
    private String group;
    
    public IvsAnalyseFaceStatiscItem() {
    }
    public String getChn() {
        return chn;
    }


    public Date getTime() {
        return time;
    }


    public String getGroup() {
        return group;
    }


    public void setChn(String chn) {
        this.chn = chn;
    }
    

    public void setTime(Date time) {
        this.time = time;
    }
    

    public void setGroup(String group) {
        this.group = group;
    }
}
