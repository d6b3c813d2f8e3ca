/*
 * Maps VDB_SHORT_KEY: a named key with the number it calls, a type kept as text and an enable
 * switch.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_SHORT_KEY, as the items read it. */
@Entity
@Table(name = "VDB_SHORT_KEY")
@Getter
@Setter
public class VdbShortKey extends BaseModel {

    @Column(name = "CALL_NUMBER", length = 255)
    private String callNumber;

    /**
     * This is boxed, so a null value reads as neither enabled nor disabled.
     */
    @Column(name = "KEY_ENABLE")
    private Boolean keyEnable;

    @Column(name = "NAME", length = 255)
    private String name;

    @Column(name = "TYPE", length = 255)
    private String type;
}
