package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;

/**
 * 全局说明：访客级别
 */
public class VisGetPsgLevelItem implements Serializable {
    /**
     * Keep this value fixed, since changing it makes instances serialized before the change fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String id; //级别id
    private String name; //级别名称
    /**
     * Held as one string and never split here, so its format is set by whoever fills and reads it.
     */
    private String notInId; //级别id的not in条件

    /**
     * Instantiate a new VisGetPsgLevelItem.
     */
    public VisGetPsgLevelItem() {
    }

    /**
     * Gets the value of id.
     *
     * @return the value of id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets the value of name.
     *
     * @return the value of name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of notInId.
     *
     * @return the value of notInId
     */
    public String getNotInId() {
        return notInId;
    }

    /**
     * Set the value of id.
     *
     * @param id the id
     * @return this object
     */
    public VisGetPsgLevelItem setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Set the value of name.
     *
     * @param name the name
     * @return this object
     */
    public VisGetPsgLevelItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Set the value of notInId.
     *
     * @param notInId the notInId
     * @return this object
     */
    public VisGetPsgLevelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
