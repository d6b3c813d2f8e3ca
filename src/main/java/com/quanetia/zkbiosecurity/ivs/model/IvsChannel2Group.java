/*
 * Maps IVS_CHANNEL2GROUP rows, each pairing one group id with one channel id, both up to 50
 * characters. Three constructors cover the JPA no-argument case, a key-only reference and a new
 * link, and getters and chaining setters do the rest.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_CHANNEL2GROUP")
public class IvsChannel2Group extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 分组Id
     */
    @Column(name = "GROUP_ID", length = 50)
    private String groupId;
    /**
     * 通道Id
     */
    @Column(name = "CHANNEL_ID", length = 50)
    private String channelId;

    public IvsChannel2Group(){}
    /**
     * Sets only the inherited id, leaving both link ids null.
     */
    public IvsChannel2Group(String id){this.id = id;}
    /**
     * Sets the two link ids and leaves the inherited id untouched.
     */
    public IvsChannel2Group(String groupId, String channelId){
        this.groupId = groupId;
        this.channelId = channelId;
    }

    public IvsChannel2Group setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public IvsChannel2Group setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getChannelId() {
        return channelId;
    }
}
