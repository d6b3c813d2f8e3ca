/*
 * Maps one row of SYSTEM_BOOK_MARK_INFO, a name and large-object text pair that belongs to a
 * SystemBookMark through BOOK_MARK_ID.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "SYSTEM_BOOK_MARK_INFO")
public class SystemBookMarkInfo extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Owning side of the link: BOOK_MARK_ID is written from this field, so appending the entry to
	 * the bookmark's list alone leaves it unlinked. SystemBookMark's mappedBy names this field.
	 */
	@ManyToOne
	@JoinColumn(name = "BOOK_MARK_ID")
	private SystemBookMark systemBookMark;

	@Column(name = "QUERY_VALUE_NAME")
	private String queryValueName;

	/**
	 * Mapped as a large object, so the text has no declared length, unlike the name column with
	 * its default of 255 characters.
	 */
	@Column(name = "QUERY_VALUE_TEXT")
	@Lob
	private String queryValueText;

	public SystemBookMark getSystemBookMark() {
		return systemBookMark;
	}

	public String getQueryValueName() {
		return queryValueName;
	}

	public String getQueryValueText() {
		return queryValueText;
	}

	public SystemBookMarkInfo setSystemBookMark(SystemBookMark systemBookMark) {
		this.systemBookMark = systemBookMark;
		return this;
	}

	public SystemBookMarkInfo setQueryValueName(String queryValueName) {
		this.queryValueName = queryValueName;
		return this;
	}

	public SystemBookMarkInfo setQueryValueText(String queryValueText) {
		this.queryValueText = queryValueText;
		return this;
	}

}
