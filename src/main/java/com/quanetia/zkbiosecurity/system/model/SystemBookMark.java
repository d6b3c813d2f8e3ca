/*
 * Maps one row of SYSTEM_BOOK_MARK, a named bookmark tied to a page grid name and an auth user id,
 * together with its SystemBookMarkInfo entries. The entries own the link through their
 * BOOK_MARK_ID column. Removing a bookmark through the entity manager removes its entries as well.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "SYSTEM_BOOK_MARK")
public class SystemBookMark extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "BOOK_MARK_NAME")
	private String bookMarkName;

	@Column(name = "PAGE_GRID_NAME")
	private String pageGridName;

	@Column(name = "AUTH_USER_ID")
	private String authUserId;

	/**
	 * Only REMOVE cascades, so new entries are persisted separately and need their systemBookMark
	 * set. The list starts empty; the setter swaps the instance, so a null argument makes the
	 * getter return null.
	 */
	@OneToMany(mappedBy = "systemBookMark", cascade = { CascadeType.REMOVE })
	private List<SystemBookMarkInfo> systemBookMarkInfoList = new ArrayList<>();

	public String getBookMarkName() {
		return bookMarkName;
	}

	public String getPageGridName() {
		return pageGridName;
	}

	public String getAuthUserId() {
		return authUserId;
	}

	public List<SystemBookMarkInfo> getSystemBookMarkInfoList() {
		return systemBookMarkInfoList;
	}

	public SystemBookMark setBookMarkName(String bookMarkName) {
		this.bookMarkName = bookMarkName;
		return this;
	}

	public SystemBookMark setPageGridName(String pageGridName) {
		this.pageGridName = pageGridName;
		return this;
	}

	public SystemBookMark setAuthUserId(String authUserId) {
		this.authUserId = authUserId;
		return this;
	}

	public SystemBookMark setSystemBookMarkInfoList(List<SystemBookMarkInfo> systemBookMarkInfoList) {
		this.systemBookMarkInfoList = systemBookMarkInfoList;
		return this;
	}

}
