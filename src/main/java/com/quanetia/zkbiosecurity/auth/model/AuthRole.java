/*
 * Defines a persisted role: a JPA entity stored in AUTH_ROLE with a unique code and name, an
 * optional remark and an AD_ROLE_ID value. It links roles to users through the AUTH_USER_ROLE join
 * table and to permissions through AUTH_ROLE_PERMISSION, and this side declares both join tables.
 * Setters return the same instance so calls can be chained, and the collection getters hand back
 * the live sets held by the entity.
 */
package com.quanetia.zkbiosecurity.auth.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * 角色
 */

/**
 * 引入JPA配置: 表,列 ,以及 注解(annotation)
 */
@Entity
@Table(name = "AUTH_ROLE", indexes = {
        @Index(name = "AUTH_ROLE_CRT_TIME_IDX", columnList = "CREATE_TIME"),
        @Index(name = "AUTH_ROLE_UPT_TIME_IDX", columnList = "UPDATE_TIME")})
public class AuthRole extends BaseModel implements Serializable {
    private static final long serialVersionUID = 8505388362129998593L;

    // Both code and name must be non-null and distinct across all roles, so the database rejects a
    // duplicate on insert or update.
    @Column(name = "CODE", length = 200, nullable = false, unique = true)
    private String code;

    @Column(name = "NAME", length = 30, nullable = false, unique = true)
    private String name;

    @Column(name = "REMARK", length = 50)
    private String remark;

    @Column(name = "AD_ROLE_ID")
    private String adRoleId;

    /**
     * 引入 对象关联启动: 关联用户列表
     */
    @ManyToMany(targetEntity = AuthUser.class)
    @JoinTable(name = "AUTH_USER_ROLE",joinColumns = @JoinColumn(name = "AUTH_ROLE_ID",referencedColumnName = "ID"),
            inverseJoinColumns = @JoinColumn(name ="AUTH_USER_ID",referencedColumnName = "ID") )
    private Set<AuthUser> users = new HashSet<>();

    // Fetched lazily, so the permission set is loaded on first access rather than together with
    // the role.
    @ManyToMany(targetEntity = AuthPermission.class, fetch = FetchType.LAZY)
    @JoinTable(name = "AUTH_ROLE_PERMISSION", joinColumns = @JoinColumn(name = "AUTH_ROLE_ID", referencedColumnName = "ID"), inverseJoinColumns = @JoinColumn(name = "AUTH_PERMISSION_ID", referencedColumnName = "ID"))
    private Set<AuthPermission> authPermissions = new HashSet<AuthPermission>();

    public AuthRole() {
    }

    // Leaves code null, and CODE is non-nullable, so setCode must be called before this role is
    // saved.
    public AuthRole(String name, String remark) {
        super();
        this.name = name;
        this.remark = remark;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getAdRoleId() {
        return adRoleId;
    }

    public Set<AuthUser> getUsers() {
        return users;
    }

    public Set<AuthPermission> getAuthPermissions() {
        return authPermissions;
    }


    public AuthRole setCode(String code) {
        this.code = code;
        return this;
    }
    public AuthRole setName(String name) {
        this.name = name;
        return this;
    }

    public AuthRole setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AuthRole setAdRoleId(String adRoleId) {
        this.adRoleId = adRoleId;
        return this;
    }

    // Replaces the set object rather than merging into it, so the join rows follow the contents of
    // the new set.
    public AuthRole setUsers(Set<AuthUser> users) {
        this.users = users;
        return this;
    }

    public AuthRole setAuthPermissions(Set<AuthPermission> authPermissions) {
        this.authPermissions = authPermissions;
        return this;
    }
}
