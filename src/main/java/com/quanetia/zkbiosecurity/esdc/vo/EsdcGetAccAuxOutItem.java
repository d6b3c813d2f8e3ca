/*
 * Carries one grid row made of a checkbox id, a name, a device alias and a Short number, built
 * through setters that each return this for chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import java.io.Serializable;

/**
 * operates is an empty array, so this configuration names no row operations.
 */
@GridConfig(operate = false, idField = "id", minWidth = "200",
        operates = {
})

public class EsdcGetAccAuxOutItem implements Serializable{
    // Fixed at 1, so serialized instances stay readable after recompiles while the fields stay
    // compatible.
    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(width = "150", label = "common_name")
    private String auxName;

    @GridColumn(width = "150", label = "common_dev_name")
    private String deviceAlias;

    // Boxed Short, so it is null when unset. This column sets no width, unlike the other three.
    @GridColumn(label = "common_number")
    private Short auxNo;

    // Leaves every field null.
    public EsdcGetAccAuxOutItem(){}

    public EsdcGetAccAuxOutItem(String id){
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getAuxName() {
        return auxName;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public Short getAuxNo() {
        return auxNo;
    }

    public EsdcGetAccAuxOutItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcGetAccAuxOutItem setAuxName(String auxName) {
        this.auxName = auxName;
        return this;
    }

    public EsdcGetAccAuxOutItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public EsdcGetAccAuxOutItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }
}
