/*
 * A grid row for picking passage readers: the id column is a checkbox and the name and gate alias
 * are shown. The other fields have no annotations, so they are neither shown nor mapped to filters
 * here.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import lombok.Getter;
import lombok.Setter;

/** The conditions of the passage readers offered to a passback configuration. */
@Getter
@Setter
@GridConfig(operate = false, idField = "id")
public class EsdcPassbackConfigSelectPsgReaderItem implements Serializable {
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @GridColumn(label = "psg_readerDefine_readerName", width = "150")
    private String name;
    @GridColumn(label = "psg_gate_name", width = "*")
    private String deviceAlias;
    private String selectId;
    private String type;
    private String inId;
    private String notInId;
}
