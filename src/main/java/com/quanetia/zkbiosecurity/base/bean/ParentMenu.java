/*
 * Holds one entry of the left menu bar as a plain serializable bean. The four-argument constructor
 * fills id, text and both icons, while open and item are left for the setters. Through item the
 * entry links to the single SubMenu node whose children are its sub menus.
 */
package com.quanetia.zkbiosecurity.base.bean;

import java.io.Serializable;

/**
 * A menu of the left menu bar: id, text, the icons im0 and im1 (hover), and item, the node that
 * holds its sub menus.
 */
public class ParentMenu implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String text;
    /**
     * Neither constructor sets it, so it stays null until setOpen is called.
     */
    private String open;
    private String im0;
    private String im1;
    /**
     * A single SubMenu node, not a list; it is null until setItem is called.
     */
    private SubMenu item;

    public ParentMenu() {
    }

    public ParentMenu(String id, String text, String im0, String im1) {
        this.id = id;
        this.text = text;
        this.im0 = im0;
        this.im1 = im1;
    }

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

    public SubMenu getItem() {
        return item;
    }

    public void setItem(SubMenu item) {
        this.item = item;
    }
}
