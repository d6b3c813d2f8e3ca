/*
 * Maps an area to AUTH_AREA and arranges areas in a tree through a self-reference on PARENT_ID.
 * Each area relates to users in two separate ways: ordinary membership through the AUTH_USER_AREA
 * join table, and management through AUTH_AREA_MANAGER. This side owns both join tables. Setters
 * return the instance so calls can be chained.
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
 * The indexes cover the CREATE_TIME and UPDATE_TIME columns, which no field in this class
 * declares.
 */
@Entity
@Table(name = "AUTH_AREA", indexes = {
		@Index(name = "AUTH_AREA_CRT_IDX", columnList = "CREATE_TIME"),
		@Index(name = "AUTH_AREA_UPT_IDX", columnList = "UPDATE_TIME") })
public class AuthArea extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 代码
	 */
	@Column(name = "CODE", length = 30, nullable = false)
	private String code;

	/**
	 * 名称
	 */
	@Column(name = "NAME", length = 100, nullable = false)
	private String name;

	/**
	 * 备注
	 */
	@Column(name = "REMARK", length = 50)
	private String remark;

	/**
	 * 是否为初始化数据
	 */
	@Column(name = "INIT_FLAG")
	private Boolean initFlag;

	@ManyToOne
	@JoinColumn(name = "PARENT_ID")
	private AuthArea parent;

	@OneToMany(mappedBy = "parent")
	private List<AuthArea> children = new ArrayList<>();

	@ManyToMany(targetEntity = AuthUser.class)
	@JoinTable(name = "AUTH_USER_AREA",
			joinColumns = @JoinColumn(name = "AUTH_AREA_ID", referencedColumnName = "ID"),
			inverseJoinColumns = @JoinColumn(name = "AUTH_USER_ID", referencedColumnName = "ID")
	)
	private Set<AuthUser> authUsers = new HashSet<>();

	@ManyToMany(targetEntity = AuthUser.class)
	@JoinTable(name = "AUTH_AREA_MANAGER",
			joinColumns = @JoinColumn(name = "AUTH_AREA_ID", referencedColumnName = "ID"),
			inverseJoinColumns = @JoinColumn(name = "AUTH_USER_ID", referencedColumnName = "ID")
	)
	private Set<AuthUser> authAreaManager = new HashSet<>();

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getRemark() {
		return remark;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}

	public AuthArea getParent() {
		return parent;
	}

	public List<AuthArea> getChildren() {
		return children;
	}

	public Set<AuthUser> getAuthUsers() {
		return authUsers;
	}

	public Set<AuthUser> getAuthAreaManager() {
		return authAreaManager;
	}

	public AuthArea setCode(String code) {
		this.code = code;
		return this;
	}

	public AuthArea setName(String name) {
		this.name = name;
		return this;
	}

	public AuthArea setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public AuthArea setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	// The parent link is what gets stored, and a null parent leaves PARENT_ID empty, which makes
	// this area a root. Setting it does not add this area to the parent's children list in memory.
	public AuthArea setParent(AuthArea parent) {
		this.parent = parent;
		return this;
	}

	// The children list is the inverse side mapped by parent, so changes to it are not written;
	// each child's setParent has to be called instead.
	public AuthArea setChildren(List<AuthArea> children) {
		this.children = children;
		return this;
	}

	// Both user sets are owned here, so replacing or editing a set rewrites this area's rows in
	// the matching join table on flush. The two sets are independent, and a user may appear in
	// either or both.
	public AuthArea setAuthUsers(Set<AuthUser> authUsers) {
		this.authUsers = authUsers;
		return this;
	}

	public AuthArea setAuthAreaManager(Set<AuthUser> authAreaManager) {
		this.authAreaManager = authAreaManager;
		return this;
	}

}
