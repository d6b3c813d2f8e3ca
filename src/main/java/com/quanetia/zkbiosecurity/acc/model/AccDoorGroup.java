/*
 * Persists a named door group in ACC_DOOR_GROUP with an optional remark, plus the AccDoorGroupDoor
 * rows that tie it to doors. Membership is owned by those link rows, not by this list, and every
 * setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * A door group
 * 
 */
@Entity
@Table(name = "ACC_DOOR_GROUP")
public class AccDoorGroup extends BaseModel implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "REMARK")
    private String remark;

    /**
     * Removing a group removes its AccDoorGroupDoor rows through the REMOVE cascade, but not the
     * AccDoor rows they point at; adding to this list alone writes no link, since each child's
     * accDoorGroup must be set.
     */
    @OneToMany(mappedBy = "accDoorGroup", cascade = CascadeType.REMOVE)
    private List<AccDoorGroupDoor> accDoorGroupDoorList = new ArrayList<>();

    public String getName()
    {
        return name;
    }

    public String getRemark()
    {
        return remark;
    }

    public List<AccDoorGroupDoor> getAccDoorGroupDoorList()
    {
        return accDoorGroupDoorList;
    }

    public AccDoorGroup setName(String name)
    {
        this.name = name;
        return this;
    }

    public AccDoorGroup setRemark(String remark)
    {
        this.remark = remark;
        return this;
    }

    public AccDoorGroup setAccDoorGroupDoorList(List<AccDoorGroupDoor> accDoorGroupDoorList)
    {
        this.accDoorGroupDoorList = accDoorGroupDoorList;
        return this;
    }

}
