/*
 * Describes one row of the PERS_ATTRIBUTE table, aliased t, for a framework driven by annotations.
 * The class annotations name the table, sort rows by POSITION_X and then POSITION_Y, and set up a
 * grid with edit and delete operations. The field annotations map each field to a column and,
 * where present, set how it shows in the grid. The delete operation's showConvertor attribute
 * names the showConvertor method below, which looks only at sqlStr. Setters return this, so values
 * can be set in one chained expression.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 该Items对应的是人员属性的基础信息
 * 
 */
@From(after = "PERS_ATTRIBUTE t ")
@OrderBy(after = "t.POSITION_X,t.POSITION_Y")
@GridConfig(operate = true, idField = "id", winHeight = 450, winWidth = 400, operates = {
		@GridOperate(type = "edit", permission="pers:attribute:edit",url = "persAttribute.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission="pers:attribute:del",url = "persAttribute.do?del&attrName=(showName)",label = "common_op_del",  showConvertor="showConvertor")})
public class PersAttributeItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	// Matched by equality on t.ID and shown as a 40-wide checkbox column with sort set to "na".
	@Column(name = "t.ID", equalTag = "=")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	// This field and showName both map to t.ATTR_NAME. This one has no grid column; showName is
	// the one the grid displays and the one the delete URL fills in as (showName).
	@Column(name = "t.ATTR_NAME")
	private String attrName;
	// The format maps raw attribute names to i18n keys; for example, a row whose ATTR_NAME is
	// "nation" is labelled with pers_attr_nation.
	@Column(name = "t.ATTR_NAME")
	@GridColumn(label = "pers_attribute_attrName", width = "120", format = "street=pers_attr_street,"+
            "nation=pers_attr_nation,emp_type=pers_attr_emp_type,office_address=pers_attr_office_address,"+
            "office_phone=pers_attr_office_phone,home_phone=pers_attr_home_phone,job_title=pers_attr_job_title,"+
            "birthplace=pers_attr_birthplace,polit_status=pers_attr_polit_status,"+
            "country=pers_attr_country,hire_type=pers_attr_hire_type,home_address=pers_attr_home_address,"+
            "postcode=pers_attr_postcode")
	private String showName;
	// Maps to VALUE_LIST, not to a column named after the field.
	@Column(name = "t.VALUE_LIST")
	@GridColumn(label = "pers_attribute_attrValue", width = "150")
	private String attrValue;
	// The format turns the stored kind into a label key: select, checkbox, radio and text each map
	// to a pers_attrDefini_* key.
	@Column(name = "t.CONTROL_TYPE")
	@GridColumn(label = "pers_attribute_controlType", width = "100", format = "select=pers_attrDefini_select,"+
            "checkbox=pers_attrDefini_check,radio=pers_attrDefini_radio,text=pers_attrDefini_text")
	private String controlType;
	@Column(name = "t.SQL_STR")
	private String sqlStr;
	// Together with positionY, this is the sort key given in @OrderBy.
	@Column(name = "t.POSITION_X")
	@GridColumn(label = "pers_attribute_positionX")
	private Integer positionX;
	@Column(name = "t.POSITION_Y")
	@GridColumn(label = "pers_attribute_positionY")
	private Integer positionY;
	@Column(name = "t.PERSON_TYPE")
	private Short personType;
	@Column(name = "t.FILED_INDEX")
	private Integer filedIndex;
	// Displayed through common_yes or common_no, according to the stored true or false.
	@Column(name = "t.SHOW_TABLE")
	@GridColumn(label = "pers_attribute_showTable", width = "160", format = "true=common_yes,false=common_no")
	private Boolean showTable;
	// A query condition, not a mapped column: it is applied to t.ID with the "in" tag.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;
	// Carries no annotation, so it is not read from or matched against any column.
	private String val;

	public PersAttributeItem() {
	}

	// Passes the flag straight on to BaseItem's constructor.
	public PersAttributeItem(Boolean equals) {
		super(equals);
	}

	// Sets only id and passes true to BaseItem.
	public PersAttributeItem(String id) {
		super(true);
		this.id = id;
	}

	// Sets every column-backed field except showName; showName, inId and val stay null.
	public PersAttributeItem(String id, String attrName, String controlType,
			String attrValue, String sqlStr, Integer positionX,
			Integer positionY, Short personType, Integer filedIndex,
			Boolean showTable) {
		this.id = id;
		this.attrName = attrName;
		this.controlType = controlType;
		this.attrValue = attrValue;
		this.sqlStr = sqlStr;
		this.positionX = positionX;
		this.positionY = positionY;
		this.personType = personType;
		this.filedIndex = filedIndex;
		this.showTable = showTable;
	}

	// Leaves id null, for a row that has no key yet. The int arguments are boxed into the Integer
	// fields, and showTable is always set to false.
	public PersAttributeItem(String attrName, String controlType,
			String attrValue, String sqlStr, int positionX,
			int positionY, Short personType,int filedIndex) {
		this.controlType = controlType;
		this.attrName = attrName;
		this.attrValue = attrValue;
		this.sqlStr = sqlStr;
		this.positionX = positionX;
		this.positionY = positionY;
		this.personType = personType;
		this.filedIndex = filedIndex;
		this.showTable = false;
	}

	// Returns false only when sqlStr is exactly "initHep". A null sqlStr gives true, because
	// equals is called on the literal.
	public boolean showConvertor(){
		if ("initHep".equals(this.sqlStr)) {
			return false;
		}else{
			return true;
		}
	}
	
	public String getId() {
		return id;
	}

	public String getAttrName() {
		return attrName;
	}

	public String getShowName() {
		return showName;
	}

	public String getAttrValue() {
		return attrValue;
	}

	public String getControlType() {
		return controlType;
	}

	public String getSqlStr() {
		return sqlStr;
	}

	public Integer getPositionX() {
		return positionX;
	}

	public Integer getPositionY() {
		return positionY;
	}

	public Short getPersonType() {
		return personType;
	}

	public Integer getFiledIndex() {
		return filedIndex;
	}

	public Boolean getShowTable() {
		return showTable;
	}

	public String getInId() {
		return inId;
	}

	public String getVal(){
		return val;
	}
	public PersAttributeItem setId(String id) {
		this.id = id;
		return this;
	}

	public PersAttributeItem setAttrName(String attrName) {
		this.attrName = attrName;
		return this;
	}

	public PersAttributeItem setShowName(String showName) {
		this.showName = showName;
		return this;
	}

	public PersAttributeItem setAttrValue(String attrValue) {
		this.attrValue = attrValue;
		return this;
	}

	public PersAttributeItem setControlType(String controlType) {
		this.controlType = controlType;
		return this;
	}

	public PersAttributeItem setSqlStr(String sqlStr) {
		this.sqlStr = sqlStr;
		return this;
	}

	public PersAttributeItem setPositionX(Integer positionX) {
		this.positionX = positionX;
		return this;
	}

	public PersAttributeItem setPositionY(Integer positionY) {
		this.positionY = positionY;
		return this;
	}

	public PersAttributeItem setPersonType(Short personType) {
		this.personType = personType;
		return this;
	}

	public PersAttributeItem setFiledIndex(Integer filedIndex) {
		this.filedIndex = filedIndex;
		return this;
	}

	public PersAttributeItem setShowTable(Boolean showTable) {
		this.showTable = showTable;
		return this;
	}

	public PersAttributeItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
	
	public PersAttributeItem setVal(String val) {
		this.val = val;
		return this;
	}

	@Override
	public String toString() {
		return "PersAttributeItem(id=" + this.getId() + ", attrName="
				+ this.getAttrName() + ", showName=" + this.getShowName()
				+ ", attrValue=" + this.getAttrValue() + ", controlType="
				+ this.getControlType() + ", sqlStr=" + this.getSqlStr()
				+ ", positionX=" + this.getPositionX() + ", positionY="
				+ this.getPositionY() + ", personType=" + this.getPersonType()
				+ ", filedIndex=" + this.getFiledIndex() + ", showTable="
				+ this.getShowTable() + ", inId=" + this.getInId()+ ", val=" + this.getVal() + ")";
	}

}
