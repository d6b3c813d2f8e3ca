/*
 * Lists SIS_DEVICE rows, aliased t and sorted by serial number. Besides id, serial and name, each
 * row carries the number of SIS_PERSON_DEVICE rows pointing at that device and an operations cell.
 * The operations cell is produced by a converter, not loaded from the table. Setters return this
 * for chaining.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SIS_DEVICE t")
@OrderBy(after = "t.SN")
@GridConfig
public class SisDeviceAddPersonItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    
    @GridColumn(checkbox = true,width = "40", sort = "na")
    @Column(name = "t.ID")
    private String id;
    @GridColumn(label = "common_dev_sn",width = "90")
    @Column(name = "t.SN")
    private String sn;
    @GridColumn(label = "common_dev_name",width = "120")
    @Column(name = "t.NAME")
    private String name;
    /**
     * Correlated subquery. For each device row it counts SIS_PERSON_DEVICE entries whose
     * SIS_DEVICE_ID equals t.ID, so a device with no linked entries gets 0, not null. The count is
     * held here as a String, not a number.
     */
    @GridColumn(label = "pers_common_personCount",width = "120")
    @Column(name = "(SELECT COUNT(*) FROM SIS_PERSON_DEVICE p WHERE p.SIS_DEVICE_ID = t.ID)")
    private String personCount;
    @GridColumn(label = "sis_warn_message_operations",width = "150", columnType = "custom",convert = "initMessageOperations")
    private String operations;
    
    public SisDeviceAddPersonItem() {
    }
    
    public SisDeviceAddPersonItem setId(String id) {
        this.id = id;
        return this;
    }
    
    public SisDeviceAddPersonItem setSn(String sn) {
        this.sn = sn;
        return this;
    }
    
    public SisDeviceAddPersonItem setName(String name) {
        this.name = name;
        return this;
    }
    
    public SisDeviceAddPersonItem setPersonCount(String personCount) {
        this.personCount = personCount;
        return this;
    }
    
    public SisDeviceAddPersonItem setOperations(String operations) {
        this.operations = operations;
        return this;
    }
    
    public String getId() {
        return id;
    }
    
    public String getSn() {
        return sn;
    }
    
    public String getName() {
        return name;
    }
    
    public String getPersonCount() {
        return personCount;
    }
    
    public String getOperations() {
        return operations;
    }
}
