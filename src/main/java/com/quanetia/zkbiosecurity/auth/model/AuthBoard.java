/*
 * Persistent board mapped to AUTH_BOARD, holding a layout text, a layout name, a visibility flag
 * and its users. Its setters return the board, so calls chain.
 */
package com.quanetia.zkbiosecurity.auth.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * A workbench (board): its layout and the users it is given to (AUTH_USER_BOARD); a visible
 * board is shown to every user.
 */
@Entity
@Table(name = "AUTH_BOARD")
public class AuthBoard extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * The layout is stored as text of up to 4000 characters.
     */
    @Column(name = "LAYOUT", length = 4000)
    private String layout;

    @Column(name = "LAYOUT_NAME", length = 100)
    private String layoutName;

    /**
     * A Boolean object, so null is possible besides true and false.
     */
    @Column(name = "IS_VISIBLE")
    private Boolean isVisible;

    /**
     * With no mappedBy, the board owns the link table: each row of AUTH_USER_BOARD pairs
     * AUTH_BOARD_ID with AUTH_USER_ID, and changes to this set are what get written. It starts as
     * an empty HashSet, so users can be added to a new board without a null check.
     */
    @ManyToMany(targetEntity = AuthUser.class)
    @JoinTable(name = "AUTH_USER_BOARD", joinColumns = @JoinColumn(name = "AUTH_BOARD_ID", referencedColumnName = "ID"),
        inverseJoinColumns = @JoinColumn(name = "AUTH_USER_ID", referencedColumnName = "ID"))
    private Set<AuthUser> users = new HashSet<>();

    public String getName() {
        return name;
    }

    public AuthBoard setName(String name) {
        this.name = name;
        return this;
    }

    public String getLayout() {
        return layout;
    }

    public AuthBoard setLayout(String layout) {
        this.layout = layout;
        return this;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public AuthBoard setLayoutName(String layoutName) {
        this.layoutName = layoutName;
        return this;
    }

    public Boolean getIsVisible() {
        return isVisible;
    }

    public AuthBoard setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
        return this;
    }

    public Set<AuthUser> getUsers() {
        return users;
    }

    /**
     * Replaces the whole set, so passing null here removes the empty default.
     */
    public AuthBoard setUsers(Set<AuthUser> users) {
        this.users = users;
        return this;
    }
}
