/*
 * Lists access levels for a grid in which each row offers an action that adds persons to that
 * level. The FROM clause reads ACC_LEVEL aliased t and left-joins ACC_TIMESEG as ts on the level's
 * TIMESEG_ID, ordered newest first by t.CREATE_TIME. Fields with a Column are read from those two
 * tables, while the area name and person count have grid columns but no source column here.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 根据级别列表相关Item
 */
@From(after="ACC_LEVEL t LEFT JOIN ACC_TIMESEG ts ON t.TIMESEG_ID = ts.ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id",winHeight=200,winWidth=400,
operates={@GridOperate(type="select",permission="acc:personLevelByLevel:addPerson",
url="/skip.do?page=acc_person_accSelectPersonContent&linkId=(id)&linkName=(name)&modelType=ACC_LEVEL",
label="pers_common_addPerson",click="afterAddPersonLevelPerson",
iconShow=true,iconUrl="#comm_addPerson")})
public class AccPersonLevelByLevelItem extends BaseItem{
	// GridConfig names this field as idField, and the add-person action's url takes (id) and
	// (name) from the row as linkId and linkName. The checkbox column is declared but hidden.
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40",sortNo=0,show=false)
	private String id;
	@Column(name="t.NAME")
	@GridColumn(label="common_level_name",width="110",sortNo=1)
	private String name;
	@Column(name="t.AUTH_AREA_ID")
	@GridColumn(show=false)
	private String authAreaId;
	// No Column is named, so this value does not come from the query above; like personCount it
	// sets sort "na".
	@GridColumn(label="base_area_name",width="110",sortNo=2,sort="na")
	private String authAreaName;
	// Because ts comes through a LEFT JOIN, a level with no matching time segment still appears,
	// with timeSegId and timeSegName null.
	@Column(name="ts.ID")
	@GridColumn(show=false)
	private String timeSegId;
	@Column(name="ts.NAME")
	@GridColumn(label="acc_timeSeg_entity",width="110",sortNo=3)
	private String timeSegName;
	@GridColumn(label="pers_common_personCount",width="140",sortNo=4,sort="na")
	private String personCount;
	@Column(name="t.INIT_FLAG")
	private Boolean initFlag;
	
	
	// Restricts rows to levels whose t.AUTH_AREA_ID is among the ids given here; the value
	// replaces %s, with formatType "quote".
	@Condition(value="t.AUTH_AREA_ID IN (%s)",formatType="quote")
	private String areaIdIn;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAuthAreaId() {
		return authAreaId;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getTimeSegId() {
		return timeSegId;
	}

	public String getTimeSegName() {
		return timeSegName;
	}

	public String getPersonCount() {
		return personCount;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public AccPersonLevelByLevelItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccPersonLevelByLevelItem setName(String name) {
		this.name = name;
		return this;
	}

	public AccPersonLevelByLevelItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public AccPersonLevelByLevelItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public AccPersonLevelByLevelItem setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
		return this;
	}

	public AccPersonLevelByLevelItem setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
		return this;
	}

	public AccPersonLevelByLevelItem setPersonCount(String personCount) {
		this.personCount = personCount;
		return this;
	}

	public AccPersonLevelByLevelItem setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}

	public AccPersonLevelByLevelItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public AccPersonLevelByLevelItem() {
	}
	
	// Passes the flag on to BaseItem's constructor; nothing in this class reads it afterwards.
	public AccPersonLevelByLevelItem(Boolean sysAdmin) {
		super(sysAdmin);
	}

	// Builds an item for a single level id and passes true to BaseItem's constructor.
	public AccPersonLevelByLevelItem(String id){
		super(true);
		this.id = id;
	}
	// Stores isSysAdmin in initFlag, the field read from t.INIT_FLAG, and relies on BaseItem's
	// no-argument constructor. The id and both display names stay null.
	public AccPersonLevelByLevelItem(String name, Boolean isSysAdmin,
			String authAreaId, String timeSegId) {
		this.name = name;
		this.initFlag = isSysAdmin;
		this.authAreaId = authAreaId;
		this.timeSegId = timeSegId;
	}

	@Override
	public String toString() {
		return "AccPersonLevelByLevelItem(id=" + this.getId() + ", name="
				+ this.getName() + ", authAreaId=" + this.getAuthAreaId()
				+ ", authAreaName=" + this.getAuthAreaName() + ", timeSegId="
				+ this.getTimeSegId() + ", timeSegName="
				+ this.getTimeSegName() + ", personCount="
				+ this.getPersonCount() + ", initFlag=" + this.getInitFlag()
				+ ", areaIdIn=" + this.getAreaIdIn() + ")";
	}
	
}
