/*
 * Query and grid row object for DEFENCE_STRANGER records: the class annotations name the table
 * with alias t and sort rows by CREATE_TIME ascending, and each annotated field maps a column or a
 * filter fragment written against that alias.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@From(after = "DEFENCE_STRANGER t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 450)
public class DefenceStrangerItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40",sortNo=0)
	private String id;
	
	@Column(name = "t.PIN")
	private String pin;
	
	@Column(name = "t.NAME")
	private String name;
	
	@Column(name = "t.LAST_NAME")
	private String lastName;
	
	/**
	 * The SQL TO_CHAR call turns CREATE_TIME into year-month-day text, so the time of day is
	 * dropped from this value.
	 */
	@Column(name = "TO_CHAR(t.CREATE_TIME,'yyyy-mm-dd')")
	private String createTime;
	
	@Column(name = "t.PHOTO_PATH")
	private String photoPath;
	
	/**
	 * photoBase64 and libraryId have no mapping annotation, so this class ties neither to a
	 * column.
	 */
	private String photoBase64;
	
	@Condition(value = "t.ID IN (%s)", formatType = "quote")
	private String inId;
	
	/**
	 * 不属于此ID的数据
	 */
	@Column(name = "t.ID", equalTag = "not in")
	private String notInId;
	
	/**
	 * 陌生人库ID
	 */
	private String libraryId;
}
