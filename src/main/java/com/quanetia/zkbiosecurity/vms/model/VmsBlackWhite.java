/*
 * JPA entity for VMS_BLACKWHITE, a named and typed list whose members are VmsBlackWhitePerson rows
 * that point back at it. This entity is the inverse side, so membership is stored only through
 * each row's vmsBlackWhite field.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "VMS_BLACKWHITE")
public class VmsBlackWhite extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "BLACKWHITE_NAME")
    private String name;
    @Column(name = "BLACKWHITE_TYPE")
    private String Type;
    /**
     * mappedBy makes VmsBlackWhitePerson.vmsBlackWhite the owner, so adding to this list alone
     * writes nothing. With no cascade, each member row must be persisted on its own. The list
     * starts empty, not null.
     */
    @OneToMany(mappedBy = "vmsBlackWhite")
    private List<VmsBlackWhitePerson> vidPersonList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getType() {
        return Type;
    }

    public List<VmsBlackWhitePerson> getVidPersonList() {
        return vidPersonList;
    }

    public VmsBlackWhite setName(String name) {
        this.name = name;
        return this;
    }

    public VmsBlackWhite setType(String type) {
        Type = type;
        return this;
    }

    public VmsBlackWhite setVidPersonList(List<VmsBlackWhitePerson> vidPersonList) {
        this.vidPersonList = vidPersonList;
        return this;
    }
}
