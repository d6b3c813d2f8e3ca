/*
 * Maps a vehicle group to VID_CAR_GROUP. It has a caller-assigned string key, a required name, an
 * optional remark, server and library identifiers, and the inverse list of the VidCarList rows
 * that reference it. Fluent setters return the group for chaining.
 */
package com.quanetia.zkbiosecurity.vid.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "VID_CAR_GROUP")
public class VidCarGroup implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "ID", length = 50, nullable = false)
    public String id;
    @Column(name = "NAME", length = 30, nullable = false)
    private String name;
    @Column(name = "REMARK", length = 50)
    private String remark;

    /**
     * No cascade is declared and VidCarList owns the CAR_GROUPID column, so saving or deleting a
     * group does not save or delete its cars. Each car needs its own persist and its own
     * vidCarGroup set.
     */
    @OneToMany(mappedBy = "vidCarGroup")
    private List<VidCarList> vidCarLists = new ArrayList<VidCarList>();

    @Column(name = "ISP_INTEGRATION_SERVER_ID", length = 50)
    private String ispIntegrationServerId;

    @Column(name = "library_Id", length = 50)
    private String libraryId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public List<VidCarList> getVidCarLists() {
        return vidCarLists;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public VidCarGroup setId(String id) {
        this.id = id;
        return this;
    }

    public VidCarGroup setName(String name) {
        this.name = name;
        return this;
    }

    public VidCarGroup setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public VidCarGroup setVidCarLists(List<VidCarList> vidCarLists) {
        this.vidCarLists = vidCarLists;
        return this;
    }

    public VidCarGroup setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public VidCarGroup setLibraryId(String libraryId) {
        this.libraryId = libraryId;
        return this;
    }
}
