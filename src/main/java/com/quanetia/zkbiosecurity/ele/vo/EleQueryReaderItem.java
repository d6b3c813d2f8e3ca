/*
 * Describes a row of ELE_READER, aliased t, with its id, name and reader number. The @OrderBy
 * value sorts rows by t.READER_NO ascending, and the setters return the item so they chain. It is
 * the element type of EleQueryDeviceItem's reader list.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="ELE_READER t")
@OrderBy(after="t.READER_NO ASC")
public class EleQueryReaderItem  extends BaseItem{
	@Column(name="t.ID")
	private String id;
	@Column(name="t.NAME")
    private String name;
	@Column(name="t.READER_NO")
    private Short readerNo;
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public Short getReaderNo() {
		return readerNo;
	}
	public EleQueryReaderItem setId(String id) {
		this.id = id;
		return this;
	}
	public EleQueryReaderItem setName(String name) {
		this.name = name;
		return this;
	}
	public EleQueryReaderItem setReaderNo(Short readerNo) {
		this.readerNo = readerNo;
		return this;
	}
	/**
	 * Builds the text through the getters, so an unset field prints as "null", e.g.
	 * EleQueryReaderItem(id=null, name=null, readerNo=null) for a new item.
	 */
	@Override
	public String toString() {
		return "EleQueryReaderItem(id=" + this.getId() + ", name=" + this.getName() + ", readerNo=" + this.getReaderNo() + ")";
	}
}
