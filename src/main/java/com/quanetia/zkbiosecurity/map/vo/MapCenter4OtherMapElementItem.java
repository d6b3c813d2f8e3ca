/*
 * Describes one map element by linking a map id to an entity through its type and id. It also
 * serves as the query condition of getMapVidElementByCondition, where inEntityId and notInEntityId
 * carry the entity ids to include or exclude. All fields are nullable strings with no checks.
 */
package com.quanetia.zkbiosecurity.map.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class MapCenter4OtherMapElementItem extends BaseItem implements Serializable {
    /**
     * 主键
     */
    private String id;

    
    /**
     * 地图ID
     */
    private String mapId;

    
    /**
     * 图元类型
     */
    private String entityType;

    
    /**
     * 实体ID
     */
    private String entityId;

    
    /**
     * 允许取的实体ID
     */
    private String inEntityId;

    
    /**
     * 不允许取的实体ID
     */
    private String notInEntityId;

    public String getId() {
        return id;
    }

    public String getMapId() {
        return mapId;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getEntityId() {
        return entityId;
    }

    /**
     * The this. prefix has no effect here; it reads the same field a bare name would.
     */
    public String getInEntityId() {
        return this.inEntityId;
    }

    public String getNotInEntityId() {
        return this.notInEntityId;
    }

    public MapCenter4OtherMapElementItem setId(String id) {
        this.id = id;
        return this;
    }

    public MapCenter4OtherMapElementItem setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public MapCenter4OtherMapElementItem setEntityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public MapCenter4OtherMapElementItem setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    /**
     * Include and exclude filters are stored independently; nothing stops one id from appearing in
     * both, and each setter returns this for chaining.
     */
    public MapCenter4OtherMapElementItem setInEntityId(String inEntityId) {
        this.inEntityId = inEntityId;
        return this;
    }

    public MapCenter4OtherMapElementItem setNotInEntityId(String notInEntityId) {
        this.notInEntityId = notInEntityId;
        return this;
    }
}
