/*
 * Row model for a grid of named snapshot images. The grid annotations define a hidden checkbox id
 * column, a name column, and a snapshot column drawn through a custom converter. The constructor
 * uses the name as the row id. Each setter returns the same instance, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ivs.vo.dsserver;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = true, idField = "id")
public class IvsSnapshotItem extends BaseItem implements Serializable{
    private static final long serialVersionUID = 1L;
    @GridColumn(checkbox = true, width = "40",
            sort = "na", show = false)
    private String id;

    @GridColumn(label = "auth_clientDetails_name", width = "230",
            sort = "na")
    private String name;

    @GridColumn(label = "ivs_acc_snapshot", width = "130",
            columnType = "custom", convert = "ivsConvertCaptureImage",
            sort = "na")
    private String snapshot;

    /**
     * Copies name into id as well, so two items built from the same name share a row id unless
     * setId changes one of them.
     */
    public IvsSnapshotItem(String name, String snapshot) {
        this.id = name;
        this.name = name;
        this.snapshot = snapshot;
    }

    public IvsSnapshotItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsSnapshotItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsSnapshotItem setSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSnapshot() {
        return snapshot;
    }
}
