/*
 * JPA entity for VMS_AREA that pairs an area from the bio side, given by id and parent id, with a
 * VMS-side area name and parent name. The hierarchy is held only as strings with no JPA relation,
 * so the database does not check parent links, and the setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VMS_AREA")
public class VmsArea extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "BIO_AREAID")
    private String bioAreaId;
    @Column(name = "BIO_AREAPARENTID")
    private String bioAreaParentId;
    /**
     * If the schema is generated from these annotations, the name is required, limited to 100
     * characters and unique, so saving a second area with the same name fails with a constraint
     * error.
     */
    @Column(name = "VMS_AREA", length = 100, nullable = false, unique = true)
    private String vmsAreaName;
    /**
     * The parent is kept by name and not by reference, so renaming the parent area leaves this
     * value unchanged.
     */
    @Column(name = "VMS_AREAPARENT", length = 100)
    private String vmsAreaParentName;

    public String getBioAreaId() {
        return bioAreaId;
    }

    public String getBioAreaParentId() {
        return bioAreaParentId;
    }

    public String getVmsAreaName() {
        return vmsAreaName;
    }

    public String getVmsAreaParentName() {
        return vmsAreaParentName;
    }

    public VmsArea setBioAreaId(String bioAreaId) {
        this.bioAreaId = bioAreaId;
        return this;
    }

    public VmsArea setBioAreaParentId(String bioAreaParentId) {
        this.bioAreaParentId = bioAreaParentId;
        return this;
    }

    public VmsArea setVmsAreaName(String vmsAreaName) {
        this.vmsAreaName = vmsAreaName;
        return this;
    }

    public VmsArea setVmsAreaParentName(String vmsAreaParentName) {
        this.vmsAreaParentName = vmsAreaParentName;
        return this;
    }
}
