/*
 * Maps one row of the PERS_PERSONNAL_LIST table as a JPA entity holding a list's name,
 * description, scheme, group id, tag, type and init flag. Every setter returns the same instance,
 * so several values can be set in one chained expression. The getters return the fields unchanged,
 * and nothing here validates or derives any value.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "PERS_PERSONNAL_LIST")
public class PersPersonnalList extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows.
	 */
	public PersPersonnalList() {
	}

	/**
	 * Sets only the id inherited from BaseModel and leaves every field declared here null.
	 */
	public PersPersonnalList(String id) {
		this.id = id;
	}

	@Column(name = "DESCRIPTION", length = 250)
	private String description;

	@Column(name = "SCHEME", length = 50)
	private Integer scheme;

	/**
	 * unique = true adds a unique constraint on NAME when the schema is generated, so once that
	 * constraint exists the database rejects saving a second list with an equal name.
	 */
	@Column(name = "NAME", length = 250, unique = true)
	private String name;

	@Column(name = "GROUP_STR_ID", length = 64)
	private String groupStrId;

	@Column(name = "TAG", length = 50)
	private String tag;

	@Column(name = "TYPE", length = 50)
	private String type;

	/**
	 * A boxed Boolean, so the column can hold null as well as true and false.
	 */
	@Column(name = "INIT_FLAG")
	private Boolean initFlag;

	public PersPersonnalList setDescription(String description) {
		this.description = description;
		return this;
	}

	public PersPersonnalList setScheme(Integer scheme) {
		this.scheme = scheme;
		return this;
	}

	public PersPersonnalList setName(String name) {
		this.name = name;
		return this;
	}

	public PersPersonnalList setGroupStrId(String groupStrId) {
		this.groupStrId = groupStrId;
		return this;
	}

	public PersPersonnalList setTag(String tag) {
		this.tag = tag;
		return this;
	}

	public PersPersonnalList setType(String type) {
		this.type = type;
		return this;
	}

	public PersPersonnalList setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public Integer getScheme() {
		return scheme;
	}

	public String getName() {
		return name;
	}

	public String getGroupStrId() {
		return groupStrId;
	}

	public String getTag() {
		return tag;
	}

	public String getType() {
		return type;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}
}
