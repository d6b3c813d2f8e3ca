/*
 * Holds one row of LED_LAYOUT_MODEL, alias t, for a grid sorted by CREATE_TIME descending. The
 * grid has edit and delete operations, and the delete URL carries both (code) and (name). Every
 * field except serialVersionUID is tied to a column. Only id, code, name and createTime have grid
 * columns, so screen size, block count and the display flags are carried without being shown.
 * Setters return this for chaining, and toString reads all fields back through the getters.
 */
package com.quanetia.zkbiosecurity.led.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>Title: LedLayoutModelItem.java</p>
 * <p>Description: 布局模块-Grid VO</p>
*/
@From(after = "LED_LAYOUT_MODEL t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
		operate=true,
		idField="id",
		winHeight=360,
		winWidth=390,
		operates={
			@GridOperate(type="edit", url="ledLayoutModel.do?edit",label="common_op_edit"),
			@GridOperate(type="del", url="ledLayoutModel.do?del&codes=(code)&names=(name)",label="common_op_del")
		}
)
public class LedLayoutModelItem extends BaseItem implements Serializable {
	
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	//---- 表数据列 ----//
	@Column(name = "t.ID")
	@GridColumn(checkbox=true,width="40",sortNo=0)
	private String id;
	
	// An Integer, while id is a String. The delete URL's (code) placeholder has the same text as
	// this field's name, so rename the two together.
	@Column(name = "t.CODE")
	@GridColumn(label="docking_model_code",width="100")
	private Integer code;
	
	// The edit column reuses the ledLayoutModel.do?edit URL of the grid's edit operation. The
	// delete URL's (name) matches this field's name.
	@Column(name = "t.NAME")
	@GridColumn(label="docking_model_name",width="130",columnType="edit", editUrl="ledLayoutModel.do?edit")
	private String name;
	
	// A java.util.Date that stays null after either constructor until setCreateTime is called.
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label="common_createdDate",width="110")
	private Date createTime;
	
	// Held as a Short, together with screenHeight below, so neither can store values above 32767.
	@Column(name = "t.SCREEN_WIDTH")
	private Short screenWidth;
	
	@Column(name = "t.SCREEN_HEIGHT")
	private Short screenHeight;
	
	// Also a Short. This class does not check it against any count of layout blocks.
	@Column(name = "t.BLOCK_COUNT")
	private Short blockCount;
	
	// Maps the column SHOWTITLE, without an underscore, unlike SHOW_TIME below. It is a Boolean
	// rather than a boolean, so it may hold null, and unboxing it in a condition would then throw
	// NullPointerException.
	@Column(name = "t.SHOWTITLE")
	private Boolean showTitle;
	
	@Column(name = "t.SHOW_TIME")
	private Boolean showTime;

	// A Short, not a Boolean like showTitle and showTime, so callers compare it as a number.
	@Column(name = "t.IS_SHOW_MULTILINE")
	private Short isShowMultiLine;

	public LedLayoutModelItem() {
		super();
	}
	
	// Sets only id, and every column field stays null.
	public LedLayoutModelItem(String id) {
		super();
		this.id=id;
	}

	public String getId() {
		return id;
	}
	
	public Integer getCode() {
		return code;
	}
	
	public String getName() {
		return name;
	}
	
	public Date getCreateTime() {
		return createTime;
	}
	
	public Short getScreenWidth() {
		return screenWidth;
	}
	
	public Short getScreenHeight() {
		return screenHeight;
	}
	
	public Short getBlockCount() {
		return blockCount;
	}
	
	public Boolean getShowTitle() {
		return showTitle;
	}
	
	public Boolean getShowTime() {
		return showTime;
	}

	public Short getIsShowMultiLine() {
		return isShowMultiLine;
	}

	// Each setter returns this, so one expression can fill several fields, e.g. new
	// LedLayoutModelItem().setCode(1).setName(n).
	public LedLayoutModelItem setId(String id) {
		this.id = id;
		return this;
	}

	public LedLayoutModelItem setCode(Integer code) {
		this.code = code;
		return this;
	}

	public LedLayoutModelItem setName(String name) {
		this.name = name;
		return this;
	}

	public LedLayoutModelItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public LedLayoutModelItem setScreenWidth(Short screenWidth) {
		this.screenWidth = screenWidth;
		return this;
	}

	public LedLayoutModelItem setScreenHeight(Short screenHeight) {
		this.screenHeight = screenHeight;
		return this;
	}

	public LedLayoutModelItem setBlockCount(Short blockCount) {
		this.blockCount = blockCount;
		return this;
	}

	public LedLayoutModelItem setShowTitle(Boolean showTitle) {
		this.showTitle = showTitle;
		return this;
	}

	public LedLayoutModelItem setShowTime(Boolean showTime) {
		this.showTime = showTime;
		return this;
	}

	public LedLayoutModelItem setIsShowMultiLine(Short isShowMultiLine) {
		this.isShowMultiLine = isShowMultiLine;
		return this;
	}

	@Override
	public String toString() {
		// Lists fields in declaration order. createTime prints through Date.toString, and null
		// fields print as the text null.
		return "LedLayoutModelItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", createTime=" + this.getCreateTime() + ", screenWidth=" + this.getScreenWidth() + ", screenHeight=" + this.getScreenHeight() + ", blockCount=" + this.getBlockCount() + ", showTitle=" + this.getShowTitle() + ", showTime=" + this.getShowTime() + ", isShowMultiLine=" + this.getIsShowMultiLine() + ")";
	}
}
