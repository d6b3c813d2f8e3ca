/*
 * Describes one reader read from ACC_READER (alias t), ordered by READER_NO ascending. Its setters
 * return this for chaining, and toString lists all four fields.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="ACC_READER t")
@OrderBy(after="t.READER_NO ASC")
public class AccQueryReaderItem extends BaseItem {
	
	@Column(name = "t.ID")
    private String id;
	
	@Column(name = "t.NAME")
	private String name;
	
	@Column(name = "t.READER_NO")
	private Short readerNo;
	
	@Column(name = "t.READER_STATE")
	private Short readerState;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Short getReaderNo() {
		return readerNo;
	}

	public Short getReaderState() {
		return readerState;
	}

	public AccQueryReaderItem setId(String id) {
		this.id = id;
        return this;
	}

	public AccQueryReaderItem setName(String name) {
		this.name = name;
        return this;
	}

	public AccQueryReaderItem setReaderNo(Short readerNo) {
		this.readerNo = readerNo;
        return this;
	}

	public AccQueryReaderItem setReaderState(Short readerState) {
		this.readerState = readerState;
        return this;
	}

	@Override
    public String toString() {
        // Builds the text through the getters, and string concatenation prints any null field as
        // the word null, e.g. AccQueryReaderItem(id=null, name=null, readerNo=null,
        // readerState=null) for a new item.
        return "AccQueryReaderItem(id=" + this.getId() + ", name=" + this.getName() + ", readerNo=" + this.getReaderNo() + ", readerState=" + this.getReaderState() + ")";
    }

}
