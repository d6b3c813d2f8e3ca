/*
 * Describes event types read from EVENT_TYPE, alias t, left-joined to EVENT_LEVEL, alias lt, so
 * each row also carries its level's name, value and colour. Rows are sorted by source module and
 * then type code. The Grid annotations choose which fields appear as list columns, which labels
 * are translation keys, and an edit operation guarded by a permission string. Setters chain by
 * returning the same instance, and the ids condition allows lookup of several types by id at once.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Because the join is LEFT, a type whose EVENT_LEVEL_ID has no match in EVENT_LEVEL still appears.
 * In that case typeLevelName, levelValColor and typeLevelVaL are null.
 */
@From(after = "EVENT_TYPE t LEFT JOIN EVENT_LEVEL lt ON t.EVENT_LEVEL_ID=lt.ID ")
@OrderBy(after = "t.SOURCE_MODULE ASC, t.TYPE_CODE ASC")
@GridConfig(operate = true, idField = "id", winHeight = 250, winWidth = 500, operates = {
        @GridOperate(type = "edit", permission = "event:center:type:edit", url = "eventType.do?edit", label = "common_op_edit")})


public class EventTypeItem extends BaseItem implements Serializable {
    // id is the grid's checkbox column and also the idField named in GridConfig.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.TYPE_CODE")
    private String typeCode;
    // typeName is shown under a label key with i18n set, so the stored name is treated as a
    // translation key as well.
    @Column(name = "t.TYPE_NAME")
    @GridColumn(label = "common_event_name", width = "250", sort = "na", i18n = true)
    private String typeName;
    @GridColumn(label = "event_center_level", width = "100", i18n = true, sort = "na")
    @Column(name = "lt.LEVEL_NAME")
    private String typeLevelName;
    // levelValColor and typeLevelVaL come from the joined level row but have no GridColumn, so
    // they are loaded yet not shown as list columns.
    @Column(name = "lt.LEVEL_VAL_COLOR")
    private String levelValColor;
    @Column(name = "lt.LEVEL_VAL")
    private String typeLevelVaL;
    @Column(name = "t.SOURCE_MODULE")
    @GridColumn(label = "event_center_sourceModule", width = "150", sort = "na")
    private String sourceModule;
    // eventLevelId holds t.EVENT_LEVEL_ID, the value the join matches against lt.ID.
    @Column(name = "t.EVENT_LEVEL_ID")
    private String eventLevelId;
    @Column(name = "t.LINKAGE")
    private Boolean linkage;
    // isOperatingProcedure has a grid column but no Column annotation. Its value is therefore not
    // named to any query column and stays null unless a caller sets it.
    @GridColumn(label = "event_center_operatingProcedure", width = "150", convert = "convertToIcon", columnType = "custom")
    private Boolean isOperatingProcedure;
    @Column(name = "t.BASE_FILE_ID")
    private String baseMediaFileId;
    // eventPush is both read from t.EVENT_PUSH and displayed, and it goes through the same
    // convertToIcon converter as isOperatingProcedure.
    @Column(name = "t.EVENT_PUSH")
    @GridColumn(label = "event_center_setPush", width = "150", convert = "convertToIcon", columnType = "custom")
    private Boolean eventPush;
    // ids uses equalTag "in" on t.ID rather than a %s template. It is held as one String, like the
    // list conditions of the other query items.
    @Condition(value = "t.ID", equalTag = "in")
    private String ids;

    public EventTypeItem() {
    }

    // Only id is set; every other field stays null.
    public EventTypeItem(String id) {
        this.id = id;
    }

    // Each setter assigns and returns this for chaining.
    public EventTypeItem setId(String id) {
        this.id = id;
        return this;
    }

    public EventTypeItem setTypeCode(String typeCode) {
        this.typeCode = typeCode;
        return this;
    }

    public EventTypeItem setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    public EventTypeItem setTypeLevelName(String typeLevelName) {
        this.typeLevelName = typeLevelName;
        return this;
    }

    public EventTypeItem setLevelValColor(String levelValColor) {
        this.levelValColor = levelValColor;
        return this;
    }

    public EventTypeItem setTypeLevelVaL(String typeLevelVaL) {
        this.typeLevelVaL = typeLevelVaL;
        return this;
    }

    public EventTypeItem setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
        return this;
    }

    public EventTypeItem setEventLevelId(String eventLevelId) {
        this.eventLevelId = eventLevelId;
        return this;
    }

    public EventTypeItem setLinkage(Boolean linkage) {
        this.linkage = linkage;
        return this;
    }

    public EventTypeItem setIsOperatingProcedure(Boolean isOperatingProcedure) {
        this.isOperatingProcedure = isOperatingProcedure;
        return this;
    }

    public EventTypeItem setBaseMediaFileId(String baseMediaFileId) {
        this.baseMediaFileId = baseMediaFileId;
        return this;
    }

    public EventTypeItem setEventPush(Boolean eventPush) {
        this.eventPush = eventPush;
        return this;
    }

    public EventTypeItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeLevelName() {
        return typeLevelName;
    }

    public String getLevelValColor() {
        return levelValColor;
    }

    public String getTypeLevelVaL() {
        return typeLevelVaL;
    }

    public String getSourceModule() {
        return sourceModule;
    }

    public String getEventLevelId() {
        return eventLevelId;
    }

    public Boolean getLinkage() {
        return linkage;
    }

    public Boolean getIsOperatingProcedure() {
        return isOperatingProcedure;
    }

    public String getBaseMediaFileId() {
        return baseMediaFileId;
    }

    public Boolean getEventPush() {
        return eventPush;
    }

    public String getIds() {
        return ids;
    }

    // Joins every field through its getter. Null Boolean flags print as "null" rather than false.
    public String toString() {
        String id = this.getId();
        return "EventTypeItem(id=" + id + ", typeCode=" + this.getTypeCode() + ", typeName=" + this.getTypeName() + ", typeLevelName=" + this.getTypeLevelName() + ", levelValColor=" + this.getLevelValColor() + ", typeLevelVaL=" + this.getTypeLevelVaL() + ", sourceModule=" + this.getSourceModule() + ", eventLevelId=" + this.getEventLevelId() + ", linkage=" + this.getLinkage() + ", isOperatingProcedure=" + this.getIsOperatingProcedure() + ", baseMediaFileId=" + this.getBaseMediaFileId() + ", eventPush=" + this.getEventPush() + ", ids=" + this.getIds() + ")";
    }
}
