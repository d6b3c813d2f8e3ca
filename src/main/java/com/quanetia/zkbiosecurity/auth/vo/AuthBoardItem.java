/*
 * Carries one AUTH_BOARD row, aliased t, with its name and layout, sorted oldest first. userId is
 * only a filter: its sub-select on AUTH_USER_BOARD keeps boards linked to that user. isVisible is
 * a column that carries linkTag or. userIds and userNames have no annotation, so they map to no
 * column. Lombok generates the getters, and the hand-written setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/**
 * 工作台Item
 */
@Getter
@From(after = "AUTH_BOARD t")
@OrderBy(after = "t.CREATE_TIME ASC")
@Setter
public class AuthBoardItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.LAYOUT")
    private String layout;

    @Column(name = "t.LAYOUT_NAME")
    private String layoutName;

    /**
     * {0} marks where userId goes inside the quoted comparison against AUTH_USER_ID.
     */
    @Condition("t.ID IN (SELECT ua.AUTH_BOARD_ID FROM AUTH_USER_BOARD ua WHERE ua.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * A Boolean wrapper rather than boolean, so it can be left null.
     */
    @Column(name = "t.IS_VISIBLE" ,linkTag = "or")
    private Boolean isVisible;

    private String userIds;

    private String userNames;

    public AuthBoardItem() {
    }

    /**
     * Fluent setter returning this, for example new
     * AuthBoardItem().setUserId(u).setIsVisible(true).
     */
    public AuthBoardItem setId(String id) {
        this.id = id;
        return this;
    }

    public AuthBoardItem setName(String name) {
        this.name = name;
        return this;
    }

    public AuthBoardItem setLayout(String layout) {
        this.layout = layout;
        return this;
    }

    public AuthBoardItem setLayoutName(String layoutName) {
        this.layoutName = layoutName;
        return this;
    }

    public AuthBoardItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AuthBoardItem setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
        return this;
    }

    public AuthBoardItem setUserIds(String userIds) {
        this.userIds = userIds;
        return this;
    }

    public AuthBoardItem setUserNames(String userNames) {
        this.userNames = userNames;
        return this;
    }
}
