/*
 * Serves both to build a tree and to send it. TreeBuilder links nodes only through the TreeFormat
 * methods getId, getParent, addChildren and getChildren, while the widget fields are plain bean
 * properties. getChildren and getItem return the same list, so every child added during building
 * lands in item and is serialized with the node.
 */
package com.quanetia.zkbiosecurity.base.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.quanetia.zkbiosecurity.base.format.TreeFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

/**
 * One node of a tree as the tree widgets read it: id, text, the icons im0/im1/im2, open, child
 * ("1" when it has children to load) and item, the child nodes. parent only serves to build the
 * tree (TreeBuilder) and is not sent.
 */
public class TreeItem implements TreeFormat<TreeItem, String> {

    private static final long serialVersionUID = 1L;

    private String id;
    private String text;
    private String open;
    private String im0;
    private String im1;
    private String im2;
    private String child;
    private TreeItem parent;
    /**
     * Starts as an empty list so that addChildren and hasChildren work on a new node. After
     * setItem(null), or the list constructor given null, both methods throw NullPointerException.
     */
    private List<TreeItem> item = new ArrayList<>();

    public TreeItem() {
    }

    public TreeItem(String id) {
        this.id = id;
    }

    public TreeItem(String id, String text) {
        this.id = id;
        this.text = text;
    }

    /**
     * Uses the given list itself as item, without copying it.
     */
    public TreeItem(String id, List<TreeItem> item) {
        this.id = id;
        this.item = item;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getIm0() {
        return im0;
    }

    public void setIm0(String im0) {
        this.im0 = im0;
    }

    public String getIm1() {
        return im1;
    }

    public void setIm1(String im1) {
        this.im1 = im1;
    }

    public String getIm2() {
        return im2;
    }

    public void setIm2(String im2) {
        this.im2 = im2;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    @JsonIgnore
    @XmlTransient
    @Override
    public TreeItem getParent() {
        return parent;
    }

    public void setParent(TreeItem parent) {
        this.parent = parent;
    }

    public List<TreeItem> getItem() {
        return item;
    }

    public void setItem(List<TreeItem> item) {
        this.item = item;
    }

    /**
     * Appends without setting the child's parent and without checking for duplicates. TreeBuilder
     * calls it once for each node whose parent is in its list.
     */
    @Override
    public void addChildren(TreeItem child) {
        item.add(child);
    }

    @Override
    public boolean hasChildren() {
        // Looks only at item, not at the child field, so a node marked "1" for children still to
        // be loaded answers false while item is empty.
        return !item.isEmpty();
    }

    @JsonIgnore
    @Override
    public Collection<TreeItem> getChildren() {
        // Ignored by JSON because it returns the same list as getItem; otherwise the children
        // would be written a second time under a children property.
        return item;
    }
}
