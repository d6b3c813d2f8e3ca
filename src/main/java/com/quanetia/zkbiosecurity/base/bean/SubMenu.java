package com.quanetia.zkbiosecurity.base.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of a menu's sub menus: id is the screen's link (or "0" for the node that holds them),
 * text its name, item the nodes below.
 */
public class SubMenu implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String text;
    private List<SubMenu> item = new ArrayList<>();

    public SubMenu() {
    }

    public SubMenu(String id) {
        this.id = id;
    }

    public SubMenu(String id, String text) {
        this.id = id;
        this.text = text;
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

    public List<SubMenu> getItem() {
        return item;
    }

    public void setItem(List<SubMenu> item) {
        this.item = item;
    }
}
