/*
 * Small grid row with three columns (id, pin and name) and chainable setters. Only id has a
 * @Column mapping, to t.ID, and the class declares no @From. Within this class, pin and name
 * therefore get values only through their setters. @GridConfig declares no operates list.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = true, idField = "id")
public class IvsParentDevicePersonShowItem extends BaseItem {

    /**
     * Shown as the checkbox column and named by idField.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @GridColumn(label = "pers_person_pin", width = "90")
    private String pin;
    @GridColumn(label = "pers_person_name", width = "120")
    private String name;

    public IvsParentDevicePersonShowItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsParentDevicePersonShowItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public IvsParentDevicePersonShowItem setName(String name) {
        this.name = name;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }
}
