/*
 * JPA entity for PERS_POSITION, whose rows form a tree: each row points to its parent through
 * PARENT_ID, and children lists the rows that point back. persPersonList is the inverse of
 * PersPerson.persPosition, so it reflects the people holding this position when loaded, and adding
 * someone to it alone changes nothing in the database.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "PERS_POSITION")
public class PersPosition extends BaseModel implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * A null parent marks a root. No cascade is set, so a parent must already be persisted before
	 * a child that refers to it is flushed.
	 */
	@ManyToOne
	@JoinColumn(name = "PARENT_ID")
	private PersPosition parent;

	@Column(name = "NAME", length = 100, nullable = false)
	private String name;

	@Column(name = "CODE", length = 30, nullable = false)
	private String code;

	@Column(name = "SORT")
	private Integer sortNo;

	/**
	 * Inverse side, so only setParent on the child changes PARENT_ID. Editing this list alone has
	 * no effect on the stored tree.
	 */
	@OneToMany(mappedBy = "parent")
	private List<PersPosition> children=new ArrayList<PersPosition>();

	/**
	 * Nothing cascades from a position to its people, so deleting a position leaves those people
	 * referring to it.
	 */
	@OneToMany(mappedBy = "persPosition")
	private List<PersPerson> persPersonList=new ArrayList<PersPerson>();

	public PersPosition getParent() {
		return parent;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public List<PersPosition> getChildren() {
		return children;
	}

	public List<PersPerson> getPersPersonList() {
		return persPersonList;
	}

	public PersPosition setParent(PersPosition parent) {
		this.parent = parent;
		return this;
	}

	public PersPosition setName(String name) {
		this.name = name;
		return this;
	}

	public PersPosition setCode(String code) {
		this.code = code;
		return this;
	}

	public PersPosition setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
		return this;
	}

	public PersPosition setChildren(List<PersPosition> children) {
		this.children = children;
		return this;
	}

	public PersPosition setPersPersonList(List<PersPerson> persPersonList) {
		this.persPersonList = persPersonList;
		return this;
	}
}
