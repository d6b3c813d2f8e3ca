/*
 * Maps a department to AUTH_DEPARTMENT and forms a department tree through a self-reference on
 * PARENT_ID. Member users are linked through the AUTH_USER_DEPT join table, which this side owns.
 * Setters return the instance so calls can be chained.
 */
package com.quanetia.zkbiosecurity.auth.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * CODE is not unique, so several departments may share a code. The indexes cover CREATE_TIME and
 * UPDATE_TIME, columns not declared in this class.
 */
@Entity
@Table(name = "AUTH_DEPARTMENT", indexes = {
        @Index(name = "AUTH_DEPARTMENT_CRT_IDX", columnList = "CREATE_TIME"),
        @Index(name = "AUTH_DEPARTMENT_UPT_IDX", columnList = "UPDATE_TIME")})
public class AuthDepartment extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    /**
     * 代码
     */
    @Column(name = "CODE", length = 32, nullable = false)
    private String code;

    /**
     * 序号
     */
    @Column(name = "SORT")
    private Integer sortNo;

    /**
     * 用于添加初始化数据
     */
    @Column(name = "INIT_CODE", length = 30)
    private String initCode;

    @ManyToOne
    @JoinColumn(name = "PARENT_ID")
    private AuthDepartment parent;

    @OneToMany(mappedBy = "parent")
    private List<AuthDepartment> children = new ArrayList<>();

    @ManyToMany(targetEntity = AuthUser.class)
    @JoinTable(name = "AUTH_USER_DEPT", joinColumns = @JoinColumn(name = "AUTH_DEPT_ID", referencedColumnName = "ID"),
            inverseJoinColumns = @JoinColumn(name = "AUTH_USER_ID", referencedColumnName = "ID"))
    private Set<AuthUser> users = new HashSet<AuthUser>();

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getInitCode() {
        return initCode;
    }

    public AuthDepartment getParent() {
        return parent;
    }

    public List<AuthDepartment> getChildren() {
        return children;
    }

    public Set<AuthUser> getUsers() {
        return users;
    }

    public AuthDepartment setName(String name) {
        this.name = name;
        return this;
    }

    public AuthDepartment setCode(String code) {
        this.code = code;
        return this;
    }

    // The sort number is stored in a column named SORT rather than one named after the field. The
    // column is nullable, so rows may have no sort value.
    public AuthDepartment setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public AuthDepartment setInitCode(String initCode) {
        this.initCode = initCode;
        return this;
    }

    // Only this field decides the stored PARENT_ID, and null makes the department a root. Setting
    // it does not update the parent's children list in memory.
    public AuthDepartment setParent(AuthDepartment parent) {
        this.parent = parent;
        return this;
    }

    // The children list is the inverse side mapped by parent, so replacing it writes nothing; a
    // department is moved by calling setParent on it.
    public AuthDepartment setChildren(List<AuthDepartment> children) {
        this.children = children;
        return this;
    }

    // Replacing the user set rewrites this department's rows in AUTH_USER_DEPT on flush, since
    // this side owns that join table.
    public AuthDepartment setUsers(Set<AuthUser> users) {
        this.users = users;
        return this;
    }
}
