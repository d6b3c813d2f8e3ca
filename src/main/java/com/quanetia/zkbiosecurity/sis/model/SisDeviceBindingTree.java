/*
 * Stores device-binding nodes as a self-referencing tree in table SIS_DEVICE_BINDING_TREE. Each
 * node points to its parent through column PARENT_ID, and the children list is the inverse view of
 * the same column. The descriptive fields (name, code, SN, IP, model, type) are plain strings of
 * at most 100 characters. bindingId is also a plain string, not a mapped relation.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 设备关系树形
 */
@Entity
@Table(name = "SIS_DEVICE_BINDING_TREE")
public class SisDeviceBindingTree extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This field owns the parent link, so assigning it is what writes PARENT_ID. A root node has a
     * null parent because the join column accepts nulls by default.
     */
    @ManyToOne
    @JoinColumn(name = "PARENT_ID")
    private SisDeviceBindingTree parent;
    @Column(name = "NAME", length = 100)
    private String name;
    @Column(name = "CODE", length = 100)
    private String code;
    @Column(name = "SN", length = 100)
    private String sn;
    @Column(name = "IP", length = 100)
    private String ip;

    @Column(name = "MODEL", length = 100)
    private String model;
    @Column(name = "TYPE", length = 100)
    private String type;
    /**
     * bindingId is only an id string; JPA does not check that the referenced binding exists.
     */
    @Column(name = "BINDING_ID", length = 100)
    private String bindingId;

    /**
     * This list is the inverse side, mapped by parent, so adding or removing entries here alone
     * never changes PARENT_ID in the database. Starting it as an empty list means a new node
     * reports no children instead of returning null.
     */
    @OneToMany(mappedBy = "parent")
    private List<SisDeviceBindingTree> children = new ArrayList<>();

    public SisDeviceBindingTree getParent() {
        return parent;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getSn() {
        return sn;
    }

    public String getIp() {
        return ip;
    }

    public String getModel() {
        return model;
    }

    public String getType() {
        return type;
    }

    public String getBindingId() {
        return bindingId;
    }

    public List<SisDeviceBindingTree> getChildren() {
        return children;
    }

    /**
     * Only this node's link is set; the parent's children list is not updated, so a caller working
     * in memory must add the node there too to keep both sides matching.
     */
    public SisDeviceBindingTree setParent(SisDeviceBindingTree parent) {
        this.parent = parent;
        return this;
    }

    public SisDeviceBindingTree setName(String name) {
        this.name = name;
        return this;
    }

    public SisDeviceBindingTree setCode(String code) {
        this.code = code;
        return this;
    }

    public SisDeviceBindingTree setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisDeviceBindingTree setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public SisDeviceBindingTree setModel(String model) {
        this.model = model;
        return this;
    }

    public SisDeviceBindingTree setType(String type) {
        this.type = type;
        return this;
    }

    public SisDeviceBindingTree setBindingId(String bindingId) {
        this.bindingId = bindingId;
        return this;
    }

    /**
     * The list reference is replaced as given, so a null argument makes getChildren return null.
     * The children's own parent fields are left unchanged.
     */
    public SisDeviceBindingTree setChildren(List<SisDeviceBindingTree> children) {
        this.children = children;
        return this;
    }
}
