/*
 * Maps a named group with a remark and an init flag to IVS_GROUP. A new group starts with initFlag
 * false, and the fluent setters and getters read and change all three values.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_GROUP")
public class IvsGroup extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 50)
    private String name;

    @Column(name = "REMARK", length = 100)
    private String remark;

    /**
     * The flag defaults to false for instances made through either constructor, and that value is
     * saved unless a setter changes it.
     */
    @Column(name = "INIT_FLAG", length = 1)
    private Boolean initFlag = false;

    public IvsGroup() {
        super();
    }

    /**
     * Builds an instance that carries only the id inherited from BaseModel; name and remark stay
     * null and initFlag stays false.
     */
    public IvsGroup(String id) {
        super();
        this.id = id;
    }

    public IvsGroup setName(String name) {
        this.name = name;
        return this;
    }

    public IvsGroup setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Accepts null, which replaces the false default.
     */
    public IvsGroup setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

}
