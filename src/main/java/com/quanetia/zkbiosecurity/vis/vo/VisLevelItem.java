/*
 * Describes one row of the visitor access-level grid, adding a per-level visitor count from a
 * grouped subquery. The subquery counts VIS_VISITOR_LEVEL links whose VIS_TRANSACTION has
 * VISIT_STATE other than 1, grouped by level. The LEFT JOIN keeps levels that have no such link,
 * and the row carries a single select action whose URL is filled with the row's levelName and id.
 * Setters are plain void setters.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "VIS_LEVEL t " +
			  "LEFT JOIN ("+
	              "SELECT "+
			  		 "vl.VIS_LEVEL_ID, COUNT(1) AS personCount "+
	              "FROM "+
			  		"VIS_VISITOR_LEVEL vl "+
	              "INNER JOIN VIS_TRANSACTION v ON vl.VIS_TRANSACTION_ID = v.ID "+
	              "WHERE v.VISIT_STATE <> 1 "+
	              "GROUP BY vl.VIS_LEVEL_ID"+
	            ") p ON t.ID = p.VIS_LEVEL_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id"
		,winHeight=400, winWidth=600
        ,operates = {
		   @GridOperate(type="select",click="afterSelectPerson",url="skip.do?page=vis_level_selectVisitorContent&linkName=(levelName)&visLevelId=(id)",permission="vis:level:selectVisitor",label="vis_level_addVisitor")
        })
public class VisLevelItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40",sortNo=0)
	private String id;

	@Column(name="t.MODULE_ID")
	private String moduleId;

	@Column(name="t.LEVEL_NAME")
	@GridColumn(label = "common_level_name", width="100")
	private String levelName;
	
	// The grid format turns the module codes acc, ele, psg and pid into label keys; any other code
	// has no mapping here.
	@Column(name="t.LEVEL_MODULE")
	@GridColumn(label = "vis_module_belong", width="100", format = "acc=vis_module_acc,ele=vis_module_ele,psg=vis_module_psg,pid=vis_module_pid")
	private String levelModule;
	
	/** 操作者 **/
	@Column(name="t.CHANGE_OPERATOR")
	private String changeOperator;
	
	/** 修改时间 **/
	@Column(name="t.CHANGE_TIME")
	private Date changeTime;
	
	// For a level linked to three transactions with VISIT_STATE 2, 2 and 1, the count is 2. A
	// level with no qualifying link gets NULL from the LEFT JOIN, and COALESCE turns it into 0.
	// Rows whose VISIT_STATE is NULL are not counted either, because NULL <> 1 is not true in SQL.
	// The result is held as a String.
	@Column(name="COALESCE(p.personCount, 0)")
    @GridColumn(label = "vis_common_visitorCount", width = "120")
	private String personCount;
	
	// "in" filter on t.ID for restricting the query to a set of level IDs.
	@Column(name="t.ID", equalTag = "in")
	private String inId;

	// Has no @Column, so the row query never fills it; only setPlaceName does.
	private String placeName;
	
	public VisLevelItem() {
	}
	
	public VisLevelItem(Boolean clean) {
		super(clean);
	}
	
	// Passes true to BaseItem before storing the ID.
	public VisLevelItem(String id) {
		super(true);
		this.id = id;
	}
	
	// Uses BaseItem's no-argument constructor; personCount, inId and placeName stay null.
	public VisLevelItem(String id, String moduleId, String levelModule, String levelName, String changeOperator, Date changeTime) {
		super();
		this.id = id;
		this.moduleId = moduleId;
		this.levelModule = levelModule;
		this.levelName = levelName;
		this.changeOperator = changeOperator;
		this.changeTime = changeTime;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public String getLevelModule() {
		return levelModule;
	}

	public void setLevelModule(String levelModule) {
		this.levelModule = levelModule;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public String getChangeOperator() {
		return changeOperator;
	}

	public void setChangeOperator(String changeOperator) {
		this.changeOperator = changeOperator;
	}

	public Date getChangeTime() {
		return changeTime;
	}

	public void setChangeTime(Date changeTime) {
		this.changeTime = changeTime;
	}
	public String getPersonCount() {
		return personCount;
	}

	public void setPersonCount(String personCount) {
		this.personCount = personCount;
	}
	
	public String getInId() {
		return inId;
	}

	public void setInId(String inId) {
		this.inId = inId;
	}

	public String getPlaceName() {
		return placeName;
	}

	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}
}
