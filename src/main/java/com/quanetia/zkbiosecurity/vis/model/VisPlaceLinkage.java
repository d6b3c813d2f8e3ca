/*
 * Entity for VIS_PLACE_Linkage rows, each tying one VisPlace to one VisLinkage through two
 * non-null join columns.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The persistent class for the VIS_PLACE_Linkage database table.
 */
@Entity
@Table(name = "VIS_PLACE_Linkage")
public class VisPlaceLinkage extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Required, like the linkage below: a row saved without either one breaks the NOT NULL join
	 * column and the insert fails.
	 */
	@ManyToOne
	@JoinColumn(name = "VIS_PLACE_ID", nullable = false)
	private VisPlace visPlace;

	@ManyToOne
	@JoinColumn(name = "VIS_Linkage_ID", nullable = false)
	private VisLinkage visLinkage;

	public VisPlace getVisPlace() {
		return this.visPlace;
	}

	public VisLinkage getVisLinkage() {
		return this.visLinkage;
	}

	/**
	 * Returns this so both sides can be set in one chain, for example new
	 * VisPlaceLinkage().setVisPlace(place).setVisLinkage(linkage).
	 */
	public VisPlaceLinkage setVisPlace(VisPlace visPlace) {
		this.visPlace = visPlace;
		return this;
	}

	public VisPlaceLinkage setVisLinkage(VisLinkage visLinkage) {
		this.visLinkage = visLinkage;
		return this;
	}

}
