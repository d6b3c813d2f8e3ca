/*
 * Maps a link between an access level and a person, reading ACC_LEVEL left-joined to
 * ACC_LEVEL_PERSON, newest level first. Because the level is the left side, a level with no
 * persons still yields a row in which id, accLevelId and persPersonId are null.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ACC_LEVEL t LEFT JOIN ACC_LEVEL_PERSON lp ON lp.LEVEL_ID=t.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccLevelPersonItem extends BaseItem {

	@Column(name = "lp.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	@Column(name = "lp.LEVEL_ID")
	private String accLevelId;
	
	@Column(name = "lp.PERS_PERSON_ID")
	private String persPersonId;
	
	/**
	 * Holds the level's business id, read from ACC_LEVEL rather than from the link table, and
	 * typed as a Long unlike the String ids.
	 */
	@Column(name = "t.BUSINESS_ID")
	private Long levelBId;

	public String getId() {
		return id;
	}

	public String getAccLevelId() {
		return accLevelId;
	}

	public String getPersPersonId() {
		return persPersonId;
	}

	public Long getLevelBId() {
		return levelBId;
	}

	public AccLevelPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public AccLevelPersonItem setAccLevelId(String accLevelId) {
		this.accLevelId = accLevelId;
		return this;
	}

	public AccLevelPersonItem setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
		return this;
	}

	public AccLevelPersonItem setLevelBId(Long levelBId) {
		this.levelBId = levelBId;
		return this;
	}
}
