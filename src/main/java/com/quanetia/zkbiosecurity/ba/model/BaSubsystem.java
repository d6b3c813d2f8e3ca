/*
 * Maps a subsystem to the BA_SUBSYSTEM table and links subsystems into a tree through a
 * self-reference. Each row points at its parent through PARENT_ID, and children is the reverse
 * view of those pointers. Icons are attached from the BaIcon side, which holds the foreign key
 * that baIconList reads back.
 */
package com.quanetia.zkbiosecurity.ba.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "BA_SUBSYSTEM")
public class BaSubsystem extends BaseModel {

    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    @Column(name = "CODE", length = 30, nullable = false)
    private String code;

    @Column(name = "DISPLAY_ORDER", nullable = false)
    private Integer displayOrder;

    /**
     * Owning side of the tree link; a null parent leaves PARENT_ID empty, which makes this a
     * top-level subsystem.
     */
    @ManyToOne
    @JoinColumn(name = "PARENT_ID")
    private BaSubsystem parent;

    /**
     * Read from the children's PARENT_ID, so editing this list alone writes nothing. Removing a
     * subsystem through the entity manager also removes its children, and because they carry the
     * same mapping, the removal runs down the whole subtree.
     */
    @OneToMany(mappedBy = "parent", cascade = CascadeType.REMOVE)
    private List<BaSubsystem> children = new ArrayList<BaSubsystem>();

    @Column(name = "INITFlAG")
    private boolean initFlag;

    @Column(name = "REMARK", length = 300)
    private String remark;

    /**
     * Unlike children, this list is not initialized, so it is null on a new instance until it is
     * set or loaded.
     */
    @OneToMany(mappedBy = "baSubsystem")
    private List<BaIcon> baIconList;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public BaSubsystem getParent() {
        return parent;
    }

    public List<BaSubsystem> getChildren() {
        return children;
    }

    public boolean isInitFlag() {
        return initFlag;
    }

    public String getRemark() {
        return remark;
    }

    public List<BaIcon> getBaIconList() {
        return baIconList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * This changes the stored parent; for the loaded tree to match, the caller must also add this
     * entity to the parent's children list.
     */
    public void setParent(BaSubsystem parent) {
        this.parent = parent;
    }

    public void setChildren(List<BaSubsystem> children) {
        this.children = children;
    }

    public void setInitFlag(boolean initFlag) {
        this.initFlag = initFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBaIconList(List<BaIcon> baIconList) {
        this.baIconList = baIconList;
    }
}
