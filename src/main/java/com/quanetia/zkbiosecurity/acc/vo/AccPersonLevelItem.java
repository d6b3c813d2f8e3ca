/*
 * Lists access levels with their area and time segment, and through a person link table can narrow
 * them to the levels held by given persons. The FROM clause reads ACC_LEVEL t with left joins to
 * ACC_TIMESEG ts, ACC_LEVEL_PERSON alp and AUTH_AREA aa, ordered newest first by t.CREATE_TIME.
 * The grid declares no operations, and the setters return nothing.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 门禁权限级别List Item
 * 包含 门禁级别列表及根据人员查级别 界面显示字段
 */
@From(after="ACC_LEVEL t "
		+ "LEFT JOIN ACC_TIMESEG ts ON t.TIMESEG_ID = ts.ID "
		+ "LEFT JOIN ACC_LEVEL_PERSON alp ON alp.LEVEL_ID = t.ID " //级别人员中间表，用于查询人员下所有权限级别
		+ "LEFT JOIN AUTH_AREA aa ON aa.ID = t.AUTH_AREA_ID"
		)
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false,idField="id",winHeight=200,winWidth=400,
	operates={}
)
public class AccPersonLevelItem extends BaseItem{
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sortNo=0)
	private String id;
	@Column(name="t.NAME")
	@GridColumn(label="common_level_name",width="110",sortNo=1)
	private String name;
	// Read from t.AUTH_AREA_ID but given no GridColumn, so it is fetched without being displayed.
	@Column(name="t.AUTH_AREA_ID")
	private String authAreaId;
	// Unlike the level-by-level item, the area name here is read from the joined AUTH_AREA row; a
	// level whose area id matches no row gets null through the LEFT JOIN.
	@Column(name="aa.NAME")
	@GridColumn(label="base_area_name",width="110",sortNo=2,sort="na")
	private String authAreaName;
	@Column(name="ts.ID")
	private String timeSegId;
	@Column(name="ts.NAME")
	@GridColumn(label="acc_timeSeg_entity",width="110",sortNo=3)
	private String timeSegName;
	
	
	//查询根据人员级别时用的字段
	@Column(name="alp.PERS_PERSON_ID",equalTag="=")
	@GridColumn(show=false)
	private String personId;
	
	// The alp join as written yields one row per level and linked person. A level held by persons
	// P1 and P2 appears twice unless personId or personIdIn narrows alp, and a level with no
	// persons appears once with alp null. This condition keeps only levels whose area id is among
	// the given ids.
	@Condition(value="t.AUTH_AREA_ID IN (%s)",formatType="quote")
	private String authAreaIdIn;
	
	// Same form as authAreaIdIn but on alp.PERS_PERSON_ID, so several persons can be matched at
	// once. A level held by two of them still comes back once per matching person.
	@Condition(value="alp.PERS_PERSON_ID IN (%s)",formatType="quote")
	private String personIdIn;
	
	// pin, levelName, likeName, likeLastName, deptName and inId carry no annotation, so no column
	// or condition is named for them in this class.
	private String pin;
	
	private String levelName;
	
	private String likeName;
	
	private String likeLastName;
	
	
	private String deptName;
	
	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public AccPersonLevelItem(){}

	public AccPersonLevelItem(String id){
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAuthAreaId() {
		return authAreaId;
	}
	public void setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
	}
	public String getAuthAreaName() {
		return authAreaName;
	}
	public void setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
	}
	public String getTimeSegId() {
		return timeSegId;
	}
	public void setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
	}
	public String getTimeSegName() {
		return timeSegName;
	}
	public void setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public void setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public String getPersonIdIn() {
		return personIdIn;
	}

	public void setPersonIdIn(String personIdIn) {
		this.personIdIn = personIdIn;
	}

	public String getLikeName() {
		return likeName;
	}

	public void setLikeName(String likeName) {
		this.likeName = likeName;
	}

	public String getLikeLastName() {
		return likeLastName;
	}

	public void setLikeLastName(String likeLastName) {
		this.likeLastName = likeLastName;
	}
	
	private String inId;

	public String getInId() {
		return inId;
	}

	public void setInId(String inId) {
		this.inId = inId;
	}
}
