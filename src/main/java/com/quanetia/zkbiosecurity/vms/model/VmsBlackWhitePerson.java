/*
 * JPA entity for VMS_BLACKWHITE_PERSON, the join row that puts one VmsPerson on one VmsBlackWhite
 * list and holds a remark for that pairing. It owns both foreign keys, so saving or deleting this
 * row is what changes list membership.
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
@Table(name = "VMS_BLACKWHITE_PERSON")
public class VmsBlackWhitePerson extends BaseModel implements Serializable {

    /**
     * This side writes BLACKWHITE_ID, and nullable = false means the row cannot be stored without
     * a list.
     */
    @ManyToOne
    @JoinColumn(name = "BLACKWHITE_ID", nullable = false)
    private VmsBlackWhite vmsBlackWhite;

    /**
     * PERSON_ID is required as well, so a row must name both a list and a person before it is
     * saved.
     */
    @ManyToOne
    @JoinColumn(name = "PERSON_ID", nullable = false)
    private VmsPerson vmsPerson;

    /** the remark on the person in this list (vmsBlackWhite.do?saveRemark) */
    @Column(name = "REMARK", length = 200)
    private String remark;

    /**
     * No-argument constructor that JPA uses to build instances when it loads rows.
     */
    public VmsBlackWhitePerson() {
    }

    /**
     * Sets both sides of the pairing; the remark stays null until setRemark is called.
     */
    public VmsBlackWhitePerson(VmsBlackWhite vmsBlackWhite, VmsPerson vmsPerson) {
        this.vmsBlackWhite = vmsBlackWhite;
        this.vmsPerson = vmsPerson;
    }

    public VmsBlackWhite getVmsBlackWhite() {
        return vmsBlackWhite;
    }

    public VmsPerson getVmsPerson() {
        return vmsPerson;
    }

    public VmsBlackWhitePerson setVmsBlackWhite(VmsBlackWhite vmsBlackWhite) {
        this.vmsBlackWhite = vmsBlackWhite;
        return this;
    }

    public VmsBlackWhitePerson setVmsPerson(VmsPerson vmsPerson) {
        this.vmsPerson = vmsPerson;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public VmsBlackWhitePerson setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
