/*
 * Maps rows of the common level table onto fields through their column annotations and describes a
 * grid of them, newest first by creation time. Besides plain columns it carries a computed visitor
 * count and two filter fields whose values form IN tests. placeName has no annotation and is set
 * only through its setter.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * 通行权限
 */
@From(after="VIS_COMMON_LEVEL t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true,idField="id",winHeight=400,winWidth=600)
public class VisCommonLevelItem extends BaseItem implements Serializable{

	private static final long serialVersionUID = 1L;

	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sortNo=0)
	private String id;

	@Column(name="t.LEVEL_NAME")
	@GridColumn(label="common_level_name",width="100")
	private String levelName;

	/**
	 * The grid turns the stored codes acc, ele, psg and pid into their label keys; no other code
	 * is listed in this format string.
	 */
	@Column(name="t.LEVEL_MODULE")
	@GridColumn(label="vis_module_belong",width="100",format = "acc=vis_module_acc,ele=vis_module_ele,psg=vis_module_psg,pid=vis_module_pid")
	private String levelModule;

	@Column(name="t.CHANGE_TIME")
	private Date changeTime;

	/**
	 * A correlated subquery counts the link rows for this level. The left join to the visitor
	 * table adds no filter, so a link whose visitor row is missing still counts. The count arrives
	 * as a string, for example "3" for a level linked to three visitors.
	 */
	@Column(name="(select count(1) from VIS_VISITOR_COMMON_LEVEL t1 LEFT JOIN VIS_VISITOR t2 ON t1.VISITOR_ID = t2.ID where t1.VIS_COMMON_LEVEL_ID=t.ID )")
	@GridColumn(label="vis_common_visitorCount",width="120")
	private String personCount;

	@Column(name="t.MODULE_ID")
	private String moduleId;

	/**
	 * This is a condition, not a column: its value feeds an IN test on t.MODULE_ID that limits
	 * which levels are returned.
	 */
	@Condition(value="t.MODULE_ID", equalTag="in")
	private String inModuleId;

	@Column(name="t.CHANGE_OPERATOR")
	private String changeOperator;

	/**
	 * Maps t.ID a second time with an IN test, so a set of ids can narrow the query while id
	 * itself stays a single value.
	 */
	@Column(name="t.ID", equalTag="in")
	private String inId;

	private String placeName;

	public VisCommonLevelItem(){}

	public VisCommonLevelItem(Boolean equals){
		super(equals);
	}

	public VisCommonLevelItem(String id){
		super(true);
		this.id=id;
	}

	/**
	 * Fills the stored columns but leaves personCount, inModuleId, inId and placeName unset, and
	 * uses the base class's no-argument constructor.
	 */
	public VisCommonLevelItem(String id,String moduleId,String levelModule,
			String levelName,String changeOperator,Date changeTime){
		this.id=id;
		this.moduleId = moduleId;
		this.levelModule = levelModule;
		this.levelName = levelName;
		this.changeOperator = changeOperator;
		this.changeTime = changeTime;
	}

	public String getId() {
		return id;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getLevelModule() {
		return levelModule;
	}

	public Date getChangeTime() {
		return changeTime;
	}

	public String getPersonCount() {
		return personCount;
	}

	public String getModuleId() {
		return moduleId;
	}

	public String getInModuleId() {
		return inModuleId;
	}

	public String getChangeOperator() {
		return changeOperator;
	}

	public String getInId() {
		return inId;
	}

	public String getPlaceName() {
		return placeName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public void setLevelModule(String levelModule) {
		this.levelModule = levelModule;
	}

	public void setChangeTime(Date changeTime) {
		this.changeTime = changeTime;
	}

	public void setPersonCount(String personCount) {
		this.personCount = personCount;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public void setInModuleId(String inModuleId) {
		this.inModuleId = inModuleId;
	}

	public void setChangeOperator(String changeOperator) {
		this.changeOperator = changeOperator;
	}

	public void setInId(String inId) {
		this.inId = inId;
	}

	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}
}
