/*
 * Row model for a grid of named videos, laid out like the snapshot rows: a hidden checkbox id, a
 * name, and a path column drawn by a custom converter. The name doubles as the row id when the
 * item is built, and each setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo.dsserver;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = true, idField = "id")
public class IvsVideoItem extends BaseItem implements Serializable{
    private static final long serialVersionUID = 1L;
    @GridColumn(checkbox = true, width = "40",
            sort = "na", show = false)
    private String id;

    @GridColumn(label = "auth_clientDetails_name", width = "230",
            sort = "na")
    private String name;

    @GridColumn(label = "auth_resource_addOperation", width = "130",
            columnType = "custom",convert = "ivsConvertVideo",
            sort = "na")
    private String path;

    /**
     * Id and name start out equal, but the two fields are not linked, so calling setName later
     * leaves id at the old name.
     */
    public IvsVideoItem(String name, String path) {
        this.id = name;
        this.name = name;
        this.path = path;
    }

    public IvsVideoItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsVideoItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsVideoItem setPath(String path) {
        this.path = path;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
