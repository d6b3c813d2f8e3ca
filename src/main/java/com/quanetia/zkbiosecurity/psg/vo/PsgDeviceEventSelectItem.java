package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * An event name in the event selection (its key as id, its text as name), and the condition of that
 * selection.
 */
public class PsgDeviceEventSelectItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40")
    private String id;

    @GridColumn(label = "common_event_name", width = "200")
    private String name;

    public String getId() {
        return id;
    }

    public PsgDeviceEventSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public PsgDeviceEventSelectItem setName(String name) {
        this.name = name;
        return this;
    }
}
