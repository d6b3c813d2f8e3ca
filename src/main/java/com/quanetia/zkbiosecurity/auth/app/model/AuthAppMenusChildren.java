/*
 * Maps one entry of a menu group to AUTH_APPMENUS_CHILDREN. Each entry holds a name, display text
 * and an optional icon and colour, and links to its owning AuthAppMenus through the APP_MENUS_ID
 * column. Setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.auth.app.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * NAME is unique across the whole table, not only within one menu group, so two groups cannot
 * share an entry name.
 */
@Entity
@Table(name = "AUTH_APPMENUS_CHILDREN")
public class AuthAppMenusChildren extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名称代码
     */
    @Column(name = "NAME", length = 100, nullable = false, unique = true)
    private String name;

    /**
     * 显示
     */
    @Column(name = "TEXT", length = 100, nullable = false)
    private String text;

    /**
     * 图标
     */
    @Column(name = "ICON", length = 100)
    private String icon;

    /**
     * 背景色
     */
    @Column(name = "COLOR", length = 100)
    private String color;

    /**
     * 父级id
     */
    @ManyToOne
    @JoinColumn(name = "APP_MENUS_ID", nullable = false)
    private AuthAppMenus appMenus;

    public AuthAppMenusChildren setName(String name) {
        this.name = name;
        return this;
    }

    public AuthAppMenusChildren setText(String text) {
        this.text = text;
        return this;
    }

    public AuthAppMenusChildren setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public AuthAppMenusChildren setColor(String color) {
        this.color = color;
        return this;
    }

    /**
     * This side owns the link, so the foreign key written on save comes from this field. It must
     * be non-null because APP_MENUS_ID is declared not nullable. Adding the entry to the parent's
     * children list alone does not set it.
     */
    public AuthAppMenusChildren setAppMenus(AuthAppMenus appMenus) {
        this.appMenus = appMenus;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getColor() {
        return color;
    }

    public AuthAppMenus getAppMenus() {
        return appMenus;
    }
}
