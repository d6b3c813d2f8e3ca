/*
 * JPA entity for the BOLID_EVENTTYPES table, describing one kind of event: its type id, character
 * id, description, category, display colour, alarm flag, comments and integration server id. Every
 * column is a String, including the alarm flag, which differs from the Boolean isAlarm stored on
 * each BolidEvent. Setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.bolid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 数据库BOLID3000事件类型（或定义）表
 */
@Entity
@Table(name = "BOLID_EVENTTYPES")
public class BolidEventTypes extends BaseModel implements Serializable{
    /**
     * Fixed serialization version for this entity.
     */
    private static final long serialVersionUID = 1L;
    //类型ID
    @Column(name = "eventTypeId", length = 30, nullable = false, updatable = false, unique = true)
    private String eventTypeId;
    //字符ID
    @Column(name = "CharId", length = 100)
    private String charId;
    //描述
    @Column(name = "Description", length = 200)
    private String description;
    //目录
    @Column(name = "Category", length = 100)
    private String category;
    //颜色
    @Column(name = "HexColor", length = 100)
    private String hexColor;
    //是否报警
    @Column(name = "IsAlarm", length = 10)
    private String isAlarm;
    //注释信息
    @Column(name = "Comments", length = 200)
    private String comments;
    //集成服务器ID
    @Column(name = "ISP_INTEGRATION_SERVER_ID", length = 50)
    private String ispIntegrationServerId;

    /**
     * eventTypeId is non-null, unique and not updatable, so it is the stable value that rows of
     * BolidEventTypesGroups can hold in their own eventTypeId column.
     */
    public String getEventTypeId() {
        return eventTypeId;
    }

    public String getCharId() {
        return charId;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Colour text of up to 100 characters, stored as given with no format check.
     */
    public String getHexColor() {
        return hexColor;
    }

    /**
     * Returns the raw text of the IsAlarm column, up to 10 characters; nothing in this class turns
     * it into a boolean.
     */
    public String getIsAlarm() {
        return isAlarm;
    }

    public String getComments() {
        return comments;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    /**
     * Because the column is not updatable, a new id set on a saved row is not written back.
     */
    public BolidEventTypes setEventTypeId(String eventTypeId) {
        this.eventTypeId = eventTypeId;
        return this;
    }

    public BolidEventTypes setCharId(String charId) {
        this.charId = charId;
        return this;
    }

    public BolidEventTypes setDescription(String description) {
        this.description = description;
        return this;
    }

    public BolidEventTypes setCategory(String category) {
        this.category = category;
        return this;
    }

    public BolidEventTypes setHexColor(String hexColor) {
        this.hexColor = hexColor;
        return this;
    }

    public BolidEventTypes setIsAlarm(String isAlarm) {
        this.isAlarm = isAlarm;
        return this;
    }

    public BolidEventTypes setComments(String comments) {
        this.comments = comments;
        return this;
    }

    public BolidEventTypes setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }
}
