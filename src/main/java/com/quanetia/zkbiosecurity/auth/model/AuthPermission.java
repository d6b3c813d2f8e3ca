/*
 * JPA entity for one permission resource, mapped to table AUTH_PERMISSION with one field per
 * column. The tree is held by the plain parentId string rather than a mapped relation, so loading
 * a node never loads its parent or children with it.
 */
package com.quanetia.zkbiosecurity.auth.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * 权限资源：系统、菜单和按钮，按父节点组成一棵树
 */
@Entity
@Table(name = "AUTH_PERMISSION")
@Getter
@Setter
public class AuthPermission extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "CODE", length = 100)
    private String code;

    @Column(name = "NAME", length = 100)
    private String name;

    @Column(name = "PERMISSION", length = 200)
    private String permission;

    /** system, menu, button, app_system ... */
    @Column(name = "RESOURCE_TYPE", length = 30)
    private String resourceType;

    @Column(name = "AVAILABLE", length = 10)
    private String available;

    @Column(name = "ACTION_LINK", length = 200)
    private String actionLink;

    /**
     * The column is a nullable Integer, so an unset order is null rather than 0.
     */
    @Column(name = "ORDER_NO")
    private Integer orderNo;

    @Column(name = "IMG", length = 100)
    private String img;

    @Column(name = "IMG_HOVER", length = 100)
    private String imgHover;

    /**
     * This is the parent permission's id, up to 50 characters. Nothing in this class checks that
     * the referenced row exists.
     */
    @Column(name = "AUTH_PERMISSION_PARENT_ID", length = 50)
    private String parentId;
}
