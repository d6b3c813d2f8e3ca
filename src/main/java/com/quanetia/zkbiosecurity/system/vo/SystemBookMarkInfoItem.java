/*
 * Query and grid row model for bookmark detail entries. Each row comes from SYSTEM_BOOK_MARK_INFO
 * (alias s) left-joined to SYSTEM_BOOK_MARK (alias t) on the bookmark id, and rows are sorted by
 * the parent bookmark's creation time, newest first. Every field maps to an s column. idIn and
 * systemBookMarkIdIn map s.ID and s.BOOK_MARK_ID a second time with an "in" tag, so the same
 * column can be matched against one value or against a set.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @ClassName SystemBookMarkInfoItem
 * @DESCRIPTION 书签信息实体
 * <p>
 */
@Data
@Accessors(chain = true)
@From(after = "SYSTEM_BOOK_MARK_INFO s LEFT JOIN SYSTEM_BOOK_MARK t on t.ID=s.BOOK_MARK_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id")
public class SystemBookMarkInfoItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * 书签信息ID
	 */
	@Column(name = "s.ID")
	private String id;
	/**
	 * 书签ID
	 */
	@Column(name = "s.BOOK_MARK_ID")
	private String systemBookMarkId;
	/**
	 * 查询参数名
	 */
	@Column(name = "s.QUERY_VALUE_NAME")
	private String queryValueName;
	/**
	 * 查询参数值
	 */
	@Column(name = "s.QUERY_VALUE_TEXT")
	private String queryValueText;
	/**
	 * 查询字段Id in 查询
	 */
	@Column(name = "s.ID", equalTag = "in")
	private String idIn;
	/**
	 * 查询字段书签关系Id in 查询
	 */
	@Column(name = "s.BOOK_MARK_ID", equalTag = "in")
	private String systemBookMarkIdIn;
}
