/*
 * Maps VMS_GLOBALLINKAGE_IN rows, each linking one input point id to a VmsGlobalLinkage through
 * the LINKAGE_ID foreign key that this side owns.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name="VMS_GLOBALLINKAGE_IN")
public class VmsGlobalLinkageIn extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The link is saved from this field, so it must be set before saving for the row to belong to
     * a linkage.
     */
    @ManyToOne
    @JoinColumn(name = "LINKAGE_ID")
    private VmsGlobalLinkage vmsGlobalLinkage;

    //输入点ID
    @Column(name = "INPUT_ID", nullable = false)
    private String inputId;

    public VmsGlobalLinkageIn() {
    }
    /**
     * Fills both fields. The row shows up in the parent's inverse list only after it is saved and
     * the parent's list is reloaded or updated by hand.
     */
    public VmsGlobalLinkageIn(VmsGlobalLinkage vmsGlobalLinkage, String inputId) {
        this.vmsGlobalLinkage = vmsGlobalLinkage;
        this.inputId = inputId;
    }

    public VmsGlobalLinkage getVmsGlobalLinkage() {
        return vmsGlobalLinkage;
    }

    public String getInputId() {
        return inputId;
    }

    public VmsGlobalLinkageIn setVmsGlobalLinkage(VmsGlobalLinkage vmsGlobalLinkage) {
        this.vmsGlobalLinkage = vmsGlobalLinkage;
        return this;
    }
    public VmsGlobalLinkageIn setInputId(String inputId) {
        this.inputId = inputId;
        return this;
    }
}
