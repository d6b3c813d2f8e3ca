/*
 * Bundles the on-screen display settings for one channel: a character encoding code, a date and
 * time block, and an array of string entries with a separate count. The count is stored apart from
 * the array and is not derived from its length. A two-element array therefore reports whatever
 * count was last set, and 0 on a new instance.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.OsdDateTimePara;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.OsdStringPara;

public class OsdPartcularParaRequest {

    private int charEncodeType;
    /**
     * Here the channel id is a long, while most sibling requests keep it as a String.
     */
    private long channelID;
    private OsdDateTimePara osdDateTimePara;
    private long OsdStringNum;
    private OsdStringPara[] osdStringPara;

    public void setCharEncodeType(int charEncodeType) {
        this.charEncodeType = charEncodeType;
    }

    public void setChannelID(long channelID) {
        this.channelID = channelID;
    }

    public void setOsdDateTimePara(OsdDateTimePara osdDateTimePara) {
        this.osdDateTimePara = osdDateTimePara;
    }

    public void setOsdStringNum(long osdStringNum) {
        OsdStringNum = osdStringNum;
    }

    public void setOsdStringPara(OsdStringPara[] osdStringPara) {
        this.osdStringPara = osdStringPara;
    }

    public int getCharEncodeType() {
        return charEncodeType;
    }

    public long getChannelID() {
        return channelID;
    }

    public OsdDateTimePara getOsdDateTimePara() {
        return osdDateTimePara;
    }

    public long getOsdStringNum() {
        return OsdStringNum;
    }

    public OsdStringPara[] getOsdStringPara() {
        return osdStringPara;
    }
}
