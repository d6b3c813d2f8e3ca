package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @Description:单选人列表
 *
*/

@From(after = "PERS_PERSON t " + "LEFT JOIN PERS_CARD pc ON t.ID = pc.PERSON_ID "
		+ "LEFT JOIN AUTH_DEPARTMENT d ON t.auth_dept_id = d.id")
@Where(after = " AND (pc.CARD_NO is null or pc.CARD_NO = '')")
@GridConfig(operate = false, idField = "id")
public class PsgSelectPersonRadioItem extends BaseItem {
	/**
	 * Rows come from PERS_PERSON left-joined to its cards and department. The Where clause keeps
	 * only rows whose card number is null or empty. The radio column type allows a single
	 * selection, keyed by t.ID.
	 */
	@Column(name = "t.ID")
	@GridColumn(columnType = "ra", width = "40", sortNo = 0)
	private String id;

	/**
	 * personId has no Column annotation, so the query does not fill it. Only the constructor or
	 * the setter does.
	 */
	private String personId;

	/**
	 * @Fields personPin 类型:String
	 */
	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", width = "80", sortNo = 1)
	private String personPin;

	/**
	 * @Fields personName 类型:String
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "pers_person_name", width = "80", sortNo = 2)
	private String personName;
	
	/**
	 * @Fields personLastName 类型:String
	 */
	@Column(name = "t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName",showExpression="#language!='zh_CN'",width="80",sortNo = 3)
	private String personLastName;	

	/**
	 * @Fields cardNo 类型:String
	 */
	@Column(name = "pc.CARD_NO", encryptConverter = true)
	@GridColumn(label = "pers_card_cardNo", width = "65", sortNo = 4)
	private String cardNo;

	/**
	 * @Fields gender 类型:String
	 */
	@Column(name = "t.GENDER")
	@GridColumn(label = "pers_person_gender", format = "F=pers_person_female,M=pers_person_male,O=pers_person_other,=---", width = "60", sortNo = 5)
	private String gender;

	/**
	 * @Fields deptName 类型:String
	 */
	@Column(name = "d.NAME")
	@GridColumn(label = "pers_dept_entity", width = "*", sortNo = 6)
	private String deptName;

	/**
	 * @Fields beginPin 类型:String
	 */
	private String beginPin;

	/**
	 * @Fields endPin 类型:String
	 */
	private String endPin;

	/**
	 * @Fields 类型:String
	 */
	private String type;

	/**
	 * selectId feeds a not in condition on t.ID, so the IDs it lists are left out of the result.
	 */
	@Condition(value = "t.ID", equalTag = "not in")
	private String selectId;

	/**
	 * userId limits rows to departments linked to that user in AUTH_USER_DEPT. A person with no
	 * department has a null d.ID and drops out while this condition applies. The {0} placeholder
	 * sits between doubled single quotes in the pattern text.
	 */
	@Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	/**
	 * 空参构造器
	 */
	public PsgSelectPersonRadioItem() {
		// The no-argument constructor is declared explicitly because declaring the ten-argument
		// one removes Java's implicit default.
		super();
	}

	/**
	 * 带参构造器
	 * 
	 * @param id
	 * @param personId
	 * @param personPin
	 * @param personName
	 * @param personLastName
	 * @param cardNo
	 * @param gender
	 * @param deptName
	 * @param beginPin
	 * @param endPin
	 */
	public PsgSelectPersonRadioItem(String id, String personId, String personPin, String personName,
			String personLastName, String cardNo, String gender, String deptName, String beginPin, String endPin) {
		// type, selectId and userId are not parameters, so they stay null after this constructor.
		super();
		this.id = id;
		this.personId = personId;
		this.personPin = personPin;
		this.personName = personName;
		this.personLastName = personLastName;
		this.cardNo = cardNo;
		this.gender = gender;
		this.deptName = deptName;
		this.beginPin = beginPin;
		this.endPin = endPin;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the personId
	 */
	public String getPersonId() {
		return personId;
	}

	/**
	 * @return the personPin
	 */
	public String getPersonPin() {
		return personPin;
	}

	/**
	 * @return the personName
	 */
	public String getPersonName() {
		return personName;
	}
	
	/**
	 * @return the personLastName
	 */
	public String getPersonLastName() {
		return personLastName;
	}

	/**
	 * @return the cardNo
	 */
	public String getCardNo() {
		// The Where clause keeps only rows whose card number is null or empty, so query results
		// hold null or an empty value here. The column is flagged with encryptConverter.
		return cardNo;
	}

	/**
	 * @return the gender
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * @return the deptName
	 */
	public String getDeptName() {
		return deptName;
	}

	/**
	 * @return the beginPin
	 */
	public String getBeginPin() {
		return beginPin;
	}

	/**
	 * @return the endPin
	 */
	public String getEndPin() {
		return endPin;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the selectId
	 */
	public String getSelectId() {
		return selectId;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public PsgSelectPersonRadioItem setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * @param personId
	 *            the personId to set
	 */
	public PsgSelectPersonRadioItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	/**
	 * @param personPin
	 *            the personPin to set
	 */
	public PsgSelectPersonRadioItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	/**
	 * @param personName
	 *            the personName to set
	 */
	public PsgSelectPersonRadioItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	/**
	 * @param personLastName
	 *            the personLastName to set
	 */
	public PsgSelectPersonRadioItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}
	
	/**
	 * @param cardNo
	 *            the cardNo to set
	 */
	public PsgSelectPersonRadioItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	/**
	 * @param gender
	 *            the gender to set
	 */
	public PsgSelectPersonRadioItem setGender(String gender) {
		this.gender = gender;
		return this;
	}

	/**
	 * @param deptName
	 *            the deptName to set
	 */
	public PsgSelectPersonRadioItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	/**
	 * @param beginPin
	 *            the beginPin to set
	 */
	public PsgSelectPersonRadioItem setBeginPin(String beginPin) {
		this.beginPin = beginPin;
		return this;
	}

	/**
	 * @param endPin
	 *            the endPin to set
	 */
	public PsgSelectPersonRadioItem setEndPin(String endPin) {
		this.endPin = endPin;
		return this;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public PsgSelectPersonRadioItem setType(String type) {
		this.type = type;
		return this;
	}

	/**
	 * @param selectId
	 *            the selectId to set
	 */
	public PsgSelectPersonRadioItem setSelectId(String selectId) {
		this.selectId = selectId;
		return this;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public PsgSelectPersonRadioItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	@Override
	public String toString() {
		// toString prints every field as currently held, including cardNo and userId.
		return "PsgSelectPersonRadioItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin="
				+ this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName="
				+ this.getPersonLastName() + ", cardNo=" + this.getCardNo() + ", gender=" + this.getGender()
				+ ", deptName=" + this.getDeptName() + ", beginPin=" + this.getBeginPin() + ", endPin="
				+ this.getEndPin() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", userId="
				+ this.getUserId() + ")";
	}

}
