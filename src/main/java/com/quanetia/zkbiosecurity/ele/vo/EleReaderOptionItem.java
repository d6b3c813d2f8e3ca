/*
 * Describes one option row of ELE_READER_OPTION (t): a name, a value and a type, tied to a reader
 * through READER_ID, with rows ordered newest CREATE_TIME first. readerNo has no @Column, so it is
 * set only by the five-argument constructor or its setter. The setters return the item so they
 * chain.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="ELE_READER_OPTION t ")
@OrderBy(after="t.CREATE_TIME DESC")
public class EleReaderOptionItem extends BaseItem{
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40")
    private String id;
	@Column(name="t.READER_ID")
    private String readerId;
	@Column(name="t.OPTION_NAME")
    private String name;
	@Column(name="t.OPTION_VALUE")
    private String value;
	@Column(name="t.OPTION_TYPE")
    private Short type;
	private Short readerNo;

	public EleReaderOptionItem() {
	}

	/**
	 * Forwards the flag unchanged to BaseItem's constructor.
	 */
	public EleReaderOptionItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Passes true to BaseItem and sets only id.
	 */
	public EleReaderOptionItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Calls BaseItem's no-argument constructor implicitly and leaves id null, so the item carries
	 * everything except its own key.
	 */
	public EleReaderOptionItem(String readerId,String name,String value,Short type,Short readerNo) {
		this.readerId = readerId;
		this.name = name;
		this.value = value;
		this.type = type;
		this.readerNo = readerNo;
	}

	public String getId() {
		return id;
	}

	/**
	 * Each setter returns this, e.g. new EleReaderOptionItem().setName(n).setValue(v).
	 */
	public EleReaderOptionItem setId(String id) {
		this.id = id;
		return this;
	}

	public String getReaderId() {
		return readerId;
	}

	public EleReaderOptionItem setReaderId(String readerId) {
		this.readerId = readerId;
		return this;
	}

	public String getName() {
		return name;
	}

	public EleReaderOptionItem setName(String name) {
		this.name = name;
		return this;
	}

	public String getValue() {
		return value;
	}

	public EleReaderOptionItem setValue(String value) {
		this.value = value;
		return this;
	}

	public Short getType() {
		return type;
	}

	public EleReaderOptionItem setType(Short type) {
		this.type = type;
		return this;
	}

	public Short getReaderNo() {
		return readerNo;
	}

	public EleReaderOptionItem setReaderNo(Short readerNo) {
		this.readerNo = readerNo;
		return this;
	}
}
