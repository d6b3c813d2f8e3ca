/*
 * Holds the fields of one row in a channel selection list: id, name, video number, IP address,
 * authAreaId and idNotIn. Each setter returns this for chaining, and getters return fields as
 * stored.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * @Description 通道选择列表参数
 **/
public class Att4EsdcChannelSelectItem extends BaseItem implements Serializable {
    private String id;
    private String name;
    /**
     * Boxed Integer, so it is null when unset; unboxing it to int in that state throws
     * NullPointerException.
     */
    private Integer videoNo;
    private String ipAddress;
    /**
     * authAreaId and idNotIn are plain Strings, and nothing in this class splits or checks them.
     */
    private String authAreaId;
    private String idNotIn;


    public Att4EsdcChannelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public Att4EsdcChannelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public Att4EsdcChannelSelectItem setVideoNo(Integer videoNo) {
        this.videoNo = videoNo;
        return this;
    }

    public Att4EsdcChannelSelectItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public Att4EsdcChannelSelectItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public Att4EsdcChannelSelectItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getVideoNo() {
        return videoNo;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getIdNotIn() {
        return idNotIn;
    }
}
