/*
 * Describes one node of a tree for JSON output, with its own id, a parent id in pId, a display
 * name, a type, and flags for expanded, checked and checkbox-disabled. Setters return this so
 * nodes can be built in one chain.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class EsdcZTreeItem implements Serializable {
    private String id;
    private String name;
    /**
     * Jackson would derive the name "pid" from getPId and setPId. This annotation, and the one on
     * the setter, keep the JSON name as "pId".
     */
    @JsonProperty("pId")
    private String pId;
    /**
     * A new node starts expanded, while checked and chkDisabled start false as boolean defaults.
     */
    private boolean open = true;
    private boolean checked;
    private String type;

    private boolean chkDisabled;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPId() {
        return pId;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getType() {
        return type;
    }

    public boolean isChkDisabled() {
        return chkDisabled;
    }

    public EsdcZTreeItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcZTreeItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The same "pId" name on the setter makes reading JSON use the same key that writing uses.
     */
    @JsonProperty("pId")
    public EsdcZTreeItem setPId(String pId) {
        this.pId = pId;
        return this;
    }

    public EsdcZTreeItem setOpen(boolean open) {
        this.open = open;
        return this;
    }

    public EsdcZTreeItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public EsdcZTreeItem setType(String type) {
        this.type = type;
        return this;
    }

    public EsdcZTreeItem setChkDisabled(boolean chkDisabled) {
        this.chkDisabled = chkDisabled;
        return this;
    }
}
