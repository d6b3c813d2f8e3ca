/*
 * Wraps an IvsVcmInfoItem together with its own ip, port and type, all kept as Strings. No
 * constructor is declared, so it starts with every field null, and the chained setters fill it.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.io.Serializable;

public class IvsVcmUserItem implements Serializable {

    /**
     * Held by reference, so later setter calls on the wrapped item are seen through
     * getIvsVcmInfoItem.
     */
    private IvsVcmInfoItem ivsVcmInfoItem;

    private String ip;

    private String port;

    private String type;

    public IvsVcmUserItem setIvsVcmInfoItem(IvsVcmInfoItem ivsVcmInfoItem) {
        this.ivsVcmInfoItem = ivsVcmInfoItem;
        return this;
    }

    public IvsVcmUserItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsVcmUserItem setPort(String port) {
        this.port = port;
        return this;
    }

    public IvsVcmUserItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsVcmInfoItem getIvsVcmInfoItem() {
        return this.ivsVcmInfoItem;
    }

    public String getIp() {
        return this.ip;
    }

    public String getPort() {
        return this.port;
    }

    public String getType() {
        return this.type;
    }
}
