/*
 * A recursive menu tree node holding only a code and its child nodes. Because it is Serializable
 * and children are the same type, a whole tree serializes together with its root.
 */
package com.quanetia.zkbiosecurity.auth.app.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 要显示的左侧引用menu,不包含详情
 */
public class AuthAppMenusItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    /**
     * Starts as an empty list, so getChildren is not null for a new node, though setChildren(null)
     * can still make it null. The list is returned directly, so callers that add to it change this
     * node's tree.
     */
    private List<AuthAppMenusItem> children = new ArrayList<AuthAppMenusItem>();

    public AuthAppMenusItem setCode(String code) {
        this.code = code;
        return this;
    }

    public AuthAppMenusItem setChildren(List<AuthAppMenusItem> children) {
        this.children = children;
        return this;
    }

    public String getCode() {
        return code;
    }

    public List<AuthAppMenusItem> getChildren() {
        return children;
    }
}
