/*
 * Describes an area row for a query assembled from annotations. @From self-joins AUTH_AREA, with
 * alias t as the area and p as its parent, and each @Column binds a field to a column of one
 * alias. The userId and parentIdNull fields carry @Condition patterns that add filters instead of
 * selecting columns. existChildren and allParentName map to no column, so only callers set them.
 */
package com.quanetia.zkbiosecurity.auth.app.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @Description 区域实体
 */
@From(after = "AUTH_AREA t LEFT JOIN AUTH_AREA p ON t.PARENT_ID = p.ID")
public class AuthAppAreaItem extends BaseItem {
    @Column(name = "t.ID")
	private String id;
	
	@Column(name = "t.CODE")
	private String code;
	
	@Column(name = "t.NAME")
	private String name;
	
	/**
	 * Because the join is a LEFT JOIN, a top-level area still yields a row, with parentAreaCode,
	 * parentAreaName and parentId all null.
	 */
	@Column(name = "p.CODE")
	private String parentAreaCode;

	@Column(name = "p.NAME")
	private String parentAreaName;

	@Column(name = "p.ID")
	private String parentId;

	/**
	 * The pattern is written in MessageFormat style: {0} takes the field's value and each doubled
	 * quote yields one literal quote. So userId "u1" renders ua.AUTH_USER_ID='u1', which keeps
	 * only areas linked to that user in AUTH_USER_AREA.
	 */
	@Condition("t.ID IN (SELECT ua.AUTH_AREA_ID FROM AUTH_USER_AREA ua WHERE ua.AUTH_USER_ID=''{0}'')")
	private String userId;

	/**
	 * The pattern has no {0}, so the text of parentIdNull never reaches the SQL. The clause keeps
	 * areas whose joined parent is absent or has an empty ID.
	 */
	@Condition("(p.ID IS NULL OR p.ID = '''')")
	private String parentIdNull;

	/**
	 * Initialised to false rather than null, so getExistChildren returns false until a caller sets
	 * it. No column feeds it.
	 */
	private Boolean existChildren = false;

	private String allParentName;

	public AuthAppAreaItem setId(String id) {
		this.id = id;
		return this;
	}

	public AuthAppAreaItem setCode(String code) {
		this.code = code;
		return this;
	}

	public AuthAppAreaItem setName(String name) {
		this.name = name;
		return this;
	}

	public AuthAppAreaItem setParentAreaCode(String parentAreaCode) {
		this.parentAreaCode = parentAreaCode;
		return this;
	}

	public AuthAppAreaItem setParentAreaName(String parentAreaName) {
		this.parentAreaName = parentAreaName;
		return this;
	}

	public AuthAppAreaItem setParentId(String parentId) {
		this.parentId = parentId;
		return this;
	}

	public AuthAppAreaItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public AuthAppAreaItem setParentIdNull(String parentIdNull) {
		this.parentIdNull = parentIdNull;
		return this;
	}

	public AuthAppAreaItem setExistChildren(Boolean existChildren) {
		this.existChildren = existChildren;
		return this;
	}

	public AuthAppAreaItem setAllParentName(String allParentName) {
		this.allParentName = allParentName;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getParentAreaCode() {
		return parentAreaCode;
	}

	public String getParentAreaName() {
		return parentAreaName;
	}

	public String getParentId() {
		return parentId;
	}

	public String getUserId() {
		return userId;
	}

	public String getParentIdNull() {
		return parentIdNull;
	}

	public Boolean getExistChildren() {
		return existChildren;
	}

	public String getAllParentName() {
		return allParentName;
	}
}
