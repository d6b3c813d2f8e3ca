/*
 * Carries one tip-picture row for a paged grid. The @From text joins SIS_TIPPIC (alias t) to
 * SIS_TIPPIC_TYPE (alias p) by type id. Each @Column names the selected expression for a field,
 * @Condition fields hold filter values, and @GridColumn settings describe how a field is shown.
 * Every setter returns the same object, so an item can be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "SIS_TIPPIC t LEFT JOIN SIS_TIPPIC_TYPE p ON t.TIPPIC_TYPE_ID = p.ID")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate=true,idField="id",winHeight=600,winWidth=450,minWidth="140")
public class SisTipPicItem extends BaseItem{
	@Column(name="t.ID", equalTag="=")
	@GridColumn(checkbox=false,width="40",sortNo=0,sort="na",show=false)
	private String id;
	@Column(name="t.CODE")
	@GridColumn(label="sis_tipPic_code",width="100")
	private Integer code;
	@Column(name="t.NAME")
	@GridColumn(label="sis_tipPic_name",width="100")
	private String name;
	@Column(name="t.UNIQUE_KEY")
	@GridColumn(label="sis_tipPic_uniqueKey",width="100",show=false)
	private String uniqueKey;
	@Column(name="t.TIP_PATH")
	@GridColumn(label="sis_tipPic_tipPath",width="100",show=false)
	private String tipPath;
	/**
	 * This is the one column of this item declared custom, with the changePic converter and
	 * centered alignment, instead of plain text.
	 */
	@Column(name="t.JPG_PATH")
	@GridColumn(label="sis_picType_img",width="150",columnType="custom",convert="changePic",align="center")
	private String jpgPath;
	@Column(name="t.REMARK")
	@GridColumn(label="sis_tipPic_remark",width="100",show=false)
	private String remark;
	@Column(name="t.TIPPIC_TYPE_ID")
	private String picTypeId;
	@Column(name="p.NAME")
	@GridColumn(label="sis_picType_name",width="*",show=false)
	private String picTypeName;
	@Column(name="p.TYPE")
	private String picTypeType;
	/**
	 * Both exclusion filters use "not in", so values set here are tested with NOT IN against t.ID
	 * and t.type and exclude matching rows rather than select them.
	 */
	@Condition(value="t.ID", equalTag="not in")
	private String notInId;
	@Condition(value="t.type", equalTag="not in")
	private String notInType;
	
	private String jpgPathBase64;
	
	public String getId() {
		return id;
	}
	public Integer getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public String getUniqueKey() {
		return uniqueKey;
	}
	public String getTipPath() {
		return tipPath;
	}
	public String getJpgPath() {
		return jpgPath;
	}
	public String getRemark() {
		return remark;
	}
	public String getPicTypeId() {
		return picTypeId;
	}
	public String getPicTypeName() {
		return picTypeName;
	}
	public String getPicTypeType() {
		return picTypeType;
	}
	public String getNotInId() {
		return notInId;
	}
	public String getNotInType() {
		return notInType;
	}
	public String getJpgPathBase64() {
		return jpgPathBase64;
	}
	public SisTipPicItem setId(String id) {
		this.id = id;
		return this;
	}
	public SisTipPicItem setCode(Integer code) {
		this.code = code;
		return this;
	}
	public SisTipPicItem setName(String name) {
		this.name = name;
		return this;
	}
	public SisTipPicItem setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
		return this;
	}
	public SisTipPicItem setTipPath(String tipPath) {
		this.tipPath = tipPath;
		return this;
	}
	public SisTipPicItem setJpgPath(String jpgPath) {
		this.jpgPath = jpgPath;
		return this;
	}
	public SisTipPicItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	public SisTipPicItem setPicTypeId(String picTypeId) {
		this.picTypeId = picTypeId;
		return this;
	}
	public SisTipPicItem setPicTypeName(String picTypeName) {
		this.picTypeName = picTypeName;
		return this;
	}
	public SisTipPicItem setPicTypeType(String picTypeType) {
		this.picTypeType = picTypeType;
		return this;
	}
	public SisTipPicItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}
	public SisTipPicItem setNotInType(String notInType) {
		this.notInType = notInType;
		return this;
	}
	public SisTipPicItem setJpgPathBase64(String jpgPathBase64) {
		this.jpgPathBase64 = jpgPathBase64;
		return this;
	}

}
