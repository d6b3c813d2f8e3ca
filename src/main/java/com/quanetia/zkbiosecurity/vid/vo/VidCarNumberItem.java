/*
 * Describes one vehicle row read from PARK_CAR_NUMBER left-joined to PARK_PERSON and ordered
 * newest first by creation time, shown in a checkbox grid with edit and delete actions. @Column
 * fields name the joined columns read into the row, and @Condition fields name in or not in
 * filters. Lombok generates the accessors, and its setters return this so that calls can be
 * chained.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * @describe 停车授权 --- 车辆
 */
@From(after = "PARK_CAR_NUMBER t LEFT JOIN PARK_PERSON pp ON pp.ID = t.PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 250, winWidth = 420, operates = {
		@GridOperate(type = "edit", permission = "park:carNumber:edit", url = "/parkCarNumber.do?edit",label = "common_op_edit"),
		@GridOperate(type = "del", permission = "park:carNumber:del", url = "/parkCarNumber.do?del&names=(carNumber)",label = "common_op_del")})
@Getter
@Setter
@Accessors(chain = true)
@NoArgsConstructor
@ToString
public class VidCarNumberItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	@Column(name = "pp.ID")
	private String parkPersonId;
	@Column(name = "pp.PERS_PERSON_ID")
	private String persPersonId;

	// The grid makes this column editable under the same edit permission as the row action, and
	// the delete action's names parameter refers to carNumber.
	@Column(name="t.CAR_NUMBER")
	@GridColumn(label = "park_carNumber", sortNo = 1, width = "120",  columnType = "edit",
			editPermission="park:carNumber:edit", editUrl="/parkCarNumber.do?edit")
	private String carNumber;

	//人员
	@Column(name = "pp.PERS_PERSON_NAME")
	@GridColumn(label = "park_authorize_parkPersonName", sortNo = 2, width = "120")
	private String persName;

	// The grid shows this column only when the language is not zh_CN.
	@Column(name = "pp.PERS_PERSON_LASTNAME")
	@GridColumn(label = "PERS_PERSON_LASTNAME",sortNo = 3, width = "120", showExpression="#language!='zh_CN'")
	private String persLastName;

	// This field is a filter only, with no @Column, so it narrows rows by the person's authorized
	// department but is never read back; deptName holds the shown value.
	@Condition(value = "pp.AUTH_DEPT_ID", equalTag = "in")
	private String deptId;
	@Column(name = "pp.AUTH_DEPT_NAME")
	@GridColumn(label = "pers_dept_entity", sortNo = 4, width = "120")
	private String deptName;
	//卡号
	@Column(name = "t.CARD_NO")
	@GridColumn(label = "pers_card_cardNo", sortNo = 5, width = "120")
	private String cardNo;

	@Column(name="t.CAR_AREA")
	private String carArea;

	@Column( name="t.PARKING_LOT")
	@GridColumn(show=false)
	private String parkingLot;

	// This field and the others down to selectId have no column or condition annotation, so the
	// declared query neither reads nor filters them.
	private String runningMode;

	private String parkProvince;

	private boolean authoraized;

	private String groupId;
	//车牌类型
	private String type;

	private String selectId;

	// inId and notInId both filter on t.ID: inId keeps the given ids and notInId excludes them.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	@Condition(value = "pp.PERS_PERSON_ID",equalTag = "in")
	private String persPersonIdIn;

	
	// Sets only the car's own columns, so the person fields stay null.
	public VidCarNumberItem(String id, String carArea, String carNumber, String cardNo, String parkingLot) {
		super();
		this.id = id;
		this.carArea = carArea;
		this.carNumber = carNumber;
		this.cardNo = cardNo;
		this.parkingLot = parkingLot;
	}

	// Sets only id and passes true to BaseItem.
	public VidCarNumberItem(String id) {
		super(true);
		this.id = id;
	}

	// Passes the flag to BaseItem unchanged and sets no field.
	public VidCarNumberItem(Boolean equals) {
		super(equals);
	}
}
