/*
 * Carries one channel's privacy masks: a Boolean switch, a count and an array of MaskParam
 * entries. enable is a boxed Boolean, so it is null rather than false until set. num is stored
 * apart from maskPara's length.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.request;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.MaskParam;

public class PrivacyMaskArrayRequest {

    private String channelID;
    private long num;
    private Boolean enable;
    private MaskParam[] maskPara;

    public String getChannelID() {
        return channelID;
    }

    public long getNum() {
        return num;
    }

    public Boolean getEnable() {
        return enable;
    }

    public MaskParam[] getMaskPara() {
        return maskPara;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setMaskPara(MaskParam[] maskPara) {
        this.maskPara = maskPara;
    }
}
