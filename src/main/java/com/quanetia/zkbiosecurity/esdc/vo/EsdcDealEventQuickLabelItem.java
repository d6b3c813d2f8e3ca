/*
 * Holds one row of the ESDC_WORK_ORDER_QUICK_LABEL table, ordered oldest created first. The id is
 * read through the t alias, while the code and name columns are named without it.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * @Desc: 事件处置系统，处置事件，快捷标签实体类
 *
 */
@From(after = "ESDC_WORK_ORDER_QUICK_LABEL t ")
@OrderBy(after = "t.CREATE_TIME ASC")
public class EsdcDealEventQuickLabelItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	private String id;
	@Column(name = "LABEL_CODE")
	private String labelCode;
	@Column(name = "LABEL_NAME")
	private String labelName;

	public EsdcDealEventQuickLabelItem() {
	}

	/**
	 * Builds a label from its code and name only; id stays null until setId is called.
	 */
	public EsdcDealEventQuickLabelItem(String labelCode, String labelName) {
		this.labelCode = labelCode;
		this.labelName = labelName;
	}

	/**
	 * Setters return this, so a label can be filled in one chained expression.
	 */
	public EsdcDealEventQuickLabelItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcDealEventQuickLabelItem setLabelCode(String labelCode) {
		this.labelCode = labelCode;
		return this;
	}

	public EsdcDealEventQuickLabelItem setLabelName(String labelName) {
		this.labelName = labelName;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getLabelCode() {
		return labelCode;
	}

	public String getLabelName() {
		return labelName;
	}
}
