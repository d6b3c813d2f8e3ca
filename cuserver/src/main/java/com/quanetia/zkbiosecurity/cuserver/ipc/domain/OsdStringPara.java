/*
 * Text overlay settings: an enable flag, an OsdInfo placement, a declared length and the UTF-8
 * text itself, with plain accessors.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

public class OsdStringPara {
    /**
     * 字符串叠加使能，true为启用，false为禁用
     */
    private Boolean enable;
    /**
     * 字符串叠加信息
     */
    private OsdInfo osdInfo;
    /**
     * 叠加内容长度
     */
    private long stringLen;
    /**
     * 字符串叠加内容utf-8编码
     */
    private String strContext;

    public Boolean getEnable() {
        return enable;
    }

    public OsdInfo getOsdInfo() {
        return osdInfo;
    }

    public long getStringLen() {
        return stringLen;
    }

    public String getStrContext() {
        return strContext;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setOsdInfo(OsdInfo osdInfo) {
        this.osdInfo = osdInfo;
    }

    /**
     * stringLen is never derived from strContext, and the setter accepts any value, so callers
     * must set both and keep them consistent.
     */
    public void setStringLen(long stringLen) {
        this.stringLen = stringLen;
    }

    public void setStrContext(String strContext) {
        this.strContext = strContext;
    }
}
