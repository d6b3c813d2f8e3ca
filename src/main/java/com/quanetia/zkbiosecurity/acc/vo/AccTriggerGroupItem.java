/*
 * Carries only the id of a trigger group; its getter overrides BaseItem's, and its setter returns
 * this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A trigger group (AccTriggerGroup) of the devices.
 */
public class AccTriggerGroupItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    private String id;

    @Override
    public String getId() {
        return id;
    }

    public AccTriggerGroupItem setId(String id) {
        this.id = id;
        return this;
    }
}
