/*
 * Describes the columns of a selection grid of event types: a checkbox id, an ra column, a
 * translated name and a source module. Unlike the other items, its setters return void, so they
 * cannot be chained.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig
public class EventTypeSelectItem {

    @GridColumn(checkbox = true,width = "40")
    private String id;

    /**
     * ra uses columnType "ra" with sortNo 0 and is centred. It has no query mapping in this class.
     */
    @GridColumn(columnType = "ra",width = "40",sortNo = 0,align = "center")
    private String ra;

    @GridColumn(label = "common_event_name",width = "120",i18n = true)
    private String typeName;

    @GridColumn(label = "event_center_sourceModule",width = "100", sort = "na")
    private String sourceModule;

    public EventTypeSelectItem() {
    }

    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getSourceModule() {
        return sourceModule;
    }

    /**
     * These setters return void rather than this, so each assignment is a separate statement.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setRa(String ra) {
        this.ra = ra;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setSourceModule(String sourceModule) {
        this.sourceModule = sourceModule;
    }
}
