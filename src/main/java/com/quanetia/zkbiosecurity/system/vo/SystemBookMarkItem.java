/*
 * Query and grid row model for saved bookmarks in SYSTEM_BOOK_MARK (alias t), sorted by creation
 * time, newest first, with id as the grid row key. The bookmark name, page grid name and user id
 * carry an "=" tag. idIn maps t.ID a second time with an "in" tag, so several bookmarks can be
 * selected by id at once.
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
 * @ClassName SystemBookMarkItem
 * @DESCRIPTION 系统书签实体
 * <p>
 */
@Data
@Accessors(chain = true)
@From(after = "SYSTEM_BOOK_MARK t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id")
public class SystemBookMarkItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * 书签ID
	 */
	@Column(name = "t.ID")
	private String id;
	/**
	 * 书签名
	 */
	@Column(name = "t.BOOK_MARK_NAME", equalTag = "=")
	private String bookMarkName;
	/**
	 * Grid配置参数名
	 */
	@Column(name = "t.PAGE_GRID_NAME", equalTag = "=")
	private String pageGridName;
	/**
	 * 用户ID
	 */
	@Column(name = "t.AUTH_USER_ID", equalTag = "=")
	private String authUserId;
	/**
	 * 查询字段Id in 查询
	 */
	@Column(name = "t.ID", equalTag = "in")
	private String idIn;
}
