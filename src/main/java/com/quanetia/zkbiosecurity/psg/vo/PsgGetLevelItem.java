package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;

/**
 * 获取权限组权限时的添加条件，防止重复.<br/>
 */

public class PsgGetLevelItem implements Serializable {

/**
 * Fixed version ID; changing it makes previously serialized instances fail to deserialize.
 */
private static final long serialVersionUID = 1L;
    
    /** ID */
    private String id;
    
    /** 名称 */
    private String name;
    
    /** 要排除的ID */
    private String notInId;

    /**
     * id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * notInId.
     *
     * @return the notInId
     */
    public String getNotInId() {
        return notInId;
    }

    /**
     * 
     * setId:设置字段id的值.
     *
     * @param :id
     * @return psgGetLevelItem
     */
    public PsgGetLevelItem setId(String id) {
        this.id = id;
        // Returns this so setters chain, e.g. new PsgGetLevelItem().setId(a).setNotInId(b);
        // java.beans introspection expects void setters and will not see these.
        return this;
    }

    /**
     * 
     * setName:设置字段name的值.
     *
     * @param :name
     * @return psgGetLevelItem
     */
    public PsgGetLevelItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * 
     * setNotInId:设置字段notInId的值.
     *
     * @param :notInId
     * @return psgGetLevelItem
     */
    public PsgGetLevelItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
