package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * One event name to select (the event names of the lift devices, filtered by their translated name).
 */
public class EleDeviceEventSelectItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40")
    private String id;

    @GridColumn(label = "common_event_name", width = "200")
    private String name;

    public String getId() {
        return id;
    }

    public EleDeviceEventSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public EleDeviceEventSelectItem setName(String name) {
        this.name = name;
        return this;
    }
}
