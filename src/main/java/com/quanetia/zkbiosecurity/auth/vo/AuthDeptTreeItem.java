/*
 * Represents one node of a department tree serialized to XML, with each node written as an item
 * element and its fields written as attributes through the annotated getters. Children are held in
 * the item list, which both getItem and getChildren return. The parent link is excluded from XML
 * by XmlTransient and marked as the Jackson back reference, so neither output format follows it
 * back up the tree. addChildren appends to the list without touching the child's parent field.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.quanetia.zkbiosecurity.base.format.TreeFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "item")
public class AuthDeptTreeItem implements TreeFormat<AuthDeptTreeItem,String>, Serializable {
    private String id;
    private String text;
    /**
     * Defaults to "1"; only the three-argument constructor and setOpen change it.
     */
    private String open = "1";
    @JsonBackReference
    private AuthDeptTreeItem parent;
    private String child;
    private String radio;
    private String im0;
    private String im1;
    private String im2;
    /**
     * Jackson serializes this list as the forward side and omits the matching parent field, which
     * prevents endless recursion between parent and children.
     */
    @JsonManagedReference
    private List<AuthDeptTreeItem> item = new ArrayList<>();

    public AuthDeptTreeItem() {
    }


    public AuthDeptTreeItem(String id, String text, String open) {
        this.id = id;
        this.text = text;
        this.open = open;
    }

    @XmlAttribute(name = "child")
    public String getChild() {
        return child;
    }
    @XmlAttribute(name = "radio")
    public String getRadio() {
        return radio;
    }
    @XmlAttribute(name = "im2")
    public String getIm2() {
        return im2;
    }
    @XmlAttribute(name = "im0")
    public String getIm0() {
        return im0;
    }
    @XmlAttribute(name = "im1")
    public String getIm1() {
        return im1;
    }

    public AuthDeptTreeItem(String id) {
        this.id = id;
    }



    /**
     * Stores the given list itself, so later addChildren calls change the caller's list, and a
     * null list is replaced on the first addChildren call.
     */
    public AuthDeptTreeItem(String id,List<AuthDeptTreeItem> item) {
        this.id = id;
        this.item = item;
    }


    @Override
    @XmlAttribute(name = "id")
    public String getId() {
        return id;
    }

    @XmlAttribute(name = "text")
    public String getText() {
        return text;
    }

    @XmlElements(
            { @XmlElement(name = "item")}
    )
    public List<AuthDeptTreeItem> getItem() {
        return item;
    }


    @Override
    public void addChildren(AuthDeptTreeItem child) {
        if (item == null) {
            item = new ArrayList<>();
        }
        item.add(child);
    }

    /**
     * False both for a null list and for an empty one.
     */
    public boolean hasChildren() {
        return item != null && !item.isEmpty();
    }

    @Override
    @XmlTransient
    public AuthDeptTreeItem getParent() {
        return parent;
    }

    @XmlAttribute(name="open")
    public String getOpen() {
        return open;
    }


    /**
     * Returns the same list as getItem; XmlTransient keeps the children from being written a
     * second time, since getItem already emits them.
     */
    @XmlTransient
    public Collection<AuthDeptTreeItem> getChildren() {
        return item;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setParent(AuthDeptTreeItem parent) {
        this.parent = parent;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setRadio(String radio) {
        this.radio = radio;
    }

    public void setIm0(String im0) {
        this.im0 = im0;
    }

    public void setIm1(String im1) {
        this.im1 = im1;
    }

    public void setIm2(String im2) {
        this.im2 = im2;
    }

    public void setItem(List<AuthDeptTreeItem> item) {
        this.item = item;
    }
}
