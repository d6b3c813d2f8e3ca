/*
 * Maps a named menu group to AUTH_APPMENUS. The group owns a list of AuthAppMenusChildren entries,
 * and each entry points back through its appMenus field, which holds the APP_MENUS_ID foreign key.
 * Because of the REMOVE cascade, removing a menu through JPA also removes the entries in its list.
 * Setters return the same instance so calls can be chained.
 */
package com.quanetia.zkbiosecurity.auth.app.model;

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
 * CODE is unique across rows, so saving two menus with the same code fails at the database.
 */
@Entity
@Table(name = "AUTH_APPMENUS")
public class AuthAppMenus extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    /**
     * 代码
     */
    @Column(name = "CODE", length = 30, nullable = false, unique = true)
    private String code;

    /**
     * 子项
     */
    @OneToMany(mappedBy = "appMenus", cascade = CascadeType.REMOVE)
    public List<AuthAppMenusChildren> children = new ArrayList<AuthAppMenusChildren>();

    public AuthAppMenus setName(String name) {
        this.name = name;
        return this;
    }

    public AuthAppMenus setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * Replacing this list does not update any child's appMenus field, and only that field decides
     * the stored link.
     */
    public AuthAppMenus setChildren(List<AuthAppMenusChildren> children) {
        this.children = children;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<AuthAppMenusChildren> getChildren() {
        return children;
    }
}
