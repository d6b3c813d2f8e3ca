/*
 * Reads the sign points of muster points from DEFENCE_MUSTER_POINT_SIGN_POINT, newest first, for a
 * grid with no row operations. TYPE_ID is left-joined to an access reader, then to that reader's
 * door and device. This gives each sign point its reader's name and lets it be filtered by device
 * area. Plain @Column fields hold row values, while the @Condition fields hold id lists that only
 * narrow the query.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
* @ClassName:     DefenceMusterPointSignPointItem.java
*/
@From(after="DEFENCE_MUSTER_POINT_SIGN_POINT t"
		+ " LEFT JOIN ACC_READER r ON t.TYPE_ID=r.ID"
		+ " LEFT JOIN ACC_DOOR d ON r.DOOR_ID=d.ID"
		+ " LEFT JOIN ACC_DEVICE dev ON dev.ID=d.DEV_ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=false, idField = "id")
public class DefenceMusterPointSignPointItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	private String id;
	
	/**
	 * Integer code for the kind of sign point; this class does not interpret its values.
	 */
	@Column(name="t.SIGN_POINT_TYPE")
	private Integer signPointType;
	
	@Column(name="t.MUSTER_POINT_ID")
	private String musterPointId;
	
	/**
	 * Joined to ACC_READER.ID, so it holds a reader id whenever that join matches.
	 */
	@Column(name="t.TYPE_ID")
	private String  typeId;
	
	@Column(name="remark")
	private String remark;
	
	/**
	 * Null when TYPE_ID matches no reader, because the reader join is a left join.
	 */
	@Column(name="r.NAME")
	private String  name;
	
	/**
	 * Tagged "not in" on t.ID, so any sign point id listed here is left out.
	 */
	@Condition(value="t.ID", equalTag="not in")
	private String notInId;
	
	/**
	 * This field and musterPointIdNotIn act on the same column in opposite directions: one keeps
	 * the listed muster points and the other drops them.
	 */
	@Condition(value="t.MUSTER_POINT_ID", equalTag="in")
	private String musterPointIdIn;
	
	@Condition(value = "t.MUSTER_POINT_ID", equalTag = "not in")
	private String musterPointIdNotIn;
	
	/**
	 * Keeps only sign points whose TYPE_ID is in the list, for example the ids of chosen readers.
	 */
	@Condition(value="t.TYPE_ID", equalTag="in")
	private String typeIdIn;
	
	/**
	 * Restricts sign points to devices in the given area ids.
	 */
	@Condition(value="dev.AUTH_AREA_ID IN (%s)", formatType="quote")
	private String areaIdIn;

	public DefenceMusterPointSignPointItem() {
		super();
	}

	public String getId() {
		return this.id;
	}

	public Integer getSignPointType() {
		return this.signPointType;
	}

	public String getMusterPointId() {
		return this.musterPointId;
	}

	public String getTypeId() {
		return this.typeId;
	}

	public String getRemark() {
		return this.remark;
	}

	public String getName() {
		return this.name;
	}

	public String getNotInId() {
		return this.notInId;
	}

	public String getMusterPointIdIn() {
		return this.musterPointIdIn;
	}

	public String getMusterPointIdNotIn() {
		return this.musterPointIdNotIn;
	}

	public String getTypeIdIn() {
		return this.typeIdIn;
	}

	/**
	 * The area tested by areaIdIn comes through the reader, door and device joins. A sign point
	 * whose TYPE_ID matches no reader therefore has a null area and is dropped under that filter.
	 */
	public String getAreaIdIn() {
		return this.areaIdIn;
	}

	public DefenceMusterPointSignPointItem setId(String id) {
		this.id = id;
		return this;
	}

	public DefenceMusterPointSignPointItem setSignPointType(Integer signPointType) {
		this.signPointType = signPointType;
		return this;
	}

	public DefenceMusterPointSignPointItem setMusterPointId(String musterPointId) {
		this.musterPointId = musterPointId;
		return this;
	}

	public DefenceMusterPointSignPointItem setTypeId(String typeId) {
		this.typeId = typeId;
		return this;
	}

	public DefenceMusterPointSignPointItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public DefenceMusterPointSignPointItem setName(String name) {
		this.name = name;
		return this;
	}

	public DefenceMusterPointSignPointItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public DefenceMusterPointSignPointItem setMusterPointIdIn(String musterPointIdIn) {
		this.musterPointIdIn = musterPointIdIn;
		return this;
	}

	public DefenceMusterPointSignPointItem setMusterPointIdNotIn(String musterPointIdNotIn) {
		this.musterPointIdNotIn = musterPointIdNotIn;
		return this;
	}

	public DefenceMusterPointSignPointItem setTypeIdIn(String typeIdIn) {
		this.typeIdIn = typeIdIn;
		return this;
	}

	public DefenceMusterPointSignPointItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text from each getter, including the condition-only fields.
		return "DefenceMusterPointSignPointItem(id=" + this.getId() + ", signPointType=" + this.getSignPointType() + ", musterPointId="
				+ this.getMusterPointId() + ", typeId=" + this.getTypeId() + ", remark=" + this.getRemark() + ", name=" + this.getName()
				+ ", notInId=" + this.getNotInId() + ", musterPointIdIn=" + this.getMusterPointIdIn() + ", musterPointIdNotIn="
				+ this.getMusterPointIdNotIn() + ", typeIdIn=" + this.getTypeIdIn() + ", areaIdIn=" + this.getAreaIdIn() + ")";
	}
	
}
