/*
 * A plain holder for a bind or unbind request. It links one entity, by id and name, to channelIds
 * and esdcChannelIds, together with a timeSegId, a readerId and an enabled flag. It has no
 * annotations and no BaseItem parent, so it only carries data. Setters return this for chaining,
 * and no value is checked or given a default.
 */
package com.quanetia.zkbiosecurity.psg.vo;

/**
 * 绑定或者解绑
 */
public class PsgBindOrUnBindItem {
	
	/** 实体Id */
	private String entityId;
	/** 实体名称 */
	private String entityName;
	/** 通道id */
	private String channelIds;
	
	/**
	 * A separate id string from channelIds. Like every field here it starts null and is stored
	 * exactly as passed in.
	 */
	private String esdcChannelIds;
	
	private String timeSegId;
	
	private String readerId;
	/**
	 * A boxed Boolean, so null is a third state alongside true and false, and it stays null until
	 * setEnabled is called.
	 */
	private Boolean enabled;

    public PsgBindOrUnBindItem setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public PsgBindOrUnBindItem setEntityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    public PsgBindOrUnBindItem setChannelIds(String channelIds) {
        this.channelIds = channelIds;
        return this;
    }

    public PsgBindOrUnBindItem setEsdcChannelIds(String esdcChannelIds) {
        this.esdcChannelIds = esdcChannelIds;
        return this;
    }

    public PsgBindOrUnBindItem setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public PsgBindOrUnBindItem setReaderId(String readerId) {
        this.readerId = readerId;
        return this;
    }

    public PsgBindOrUnBindItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getEntityId() {
		return entityId;
	}

	public String getEntityName() {
		return entityName;
	}

	public String getChannelIds() {
		return channelIds;
	}

	public String getEsdcChannelIds() {
		return esdcChannelIds;
	}

	public String getTimeSegId() {
		return timeSegId;
	}

	public String getReaderId() {
		return readerId;
	}

	public Boolean getEnabled() {
		return enabled;
	}
	
}
