/*
 * Maps rows of SPACE_TRANSACTION, aliased t, to a grid listing, sorted by event time with the
 * newest first. Fields with @Column are filled from the named t column, and @GridColumn controls
 * whether and how each appears in the grid, by label key and width. Fields that carry only
 * @Condition are not row data. They are filter inputs whose SQL fragments restrict the query by
 * name text, by the departments or areas tied to a given user, or to rows without a subject.
 * Unlike the other item classes here, its setters return void.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * @Description: 对应表SPACE_TRANSACTION的javabean
 **/
@From(after = "SPACE_TRANSACTION t ")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class SpaceAccessTransactionItem extends BaseItem {
	/**
	 * Selected but hidden (show=false, width 0), so each grid row still carries its record key
	 * without showing it.
	 */
	@Column(name = "t.ID")
	@GridColumn(show=false,width="0")
	private String id;

	@Column(name = "t.SPACE_ID")
	private String spaceId;
 
	// 空间名称
	@Column(name = "t.SPACE_NAME")
	@GridColumn(label="space_name",width = "150")
	private String spaceName;

	// 主题
	@Column(name = "t.SUBJECT")
	private String subject;

	// 记录时间
	@Column(name = "t.EVENT_TIME")
	@GridColumn(label="common_event_time",width = "160")
	private Date eventTime;

	// 预约开始时间
	@Column(name = "t.RESERVATION_START_TIME")
	private Date reservationStartTime;

	// 预约结束时间
	@Column(name = "t.RESERVATION_END_TIME")
	private Date reservationEndTime;

	// 人员PIN号
	@Column(name = "t.PERSON_PIN")
	@GridColumn(label="pers_person_pin",width = "120",encryptMode="${pers.pin.encryptMode}", permission="space:pin:encryptProp")
	private String personPin;

	// 人员名字
	@Column(name = "t.PERSON_NAME")
	@GridColumn(label="pers_person_name",width = "120",encryptMode="${pers.name.encryptMode}", permission="space:name:encryptProp")
	private String personName;

	// 人员姓氏
	@Column(name = "t.PERSON_LAST_NAME")
	@GridColumn(label="pers_person_lastName",width = "100" ,showExpression="#language!='zh_CN'",encryptMode="${pers.lastName.encryptMode}", permission="space:name:encryptProp")
	private String personLastName;

	// 部门名称
	@Column(name = "t.AUTH_DEPT_NAME")
	@GridColumn(label="pers_dept_deptName",width = "120")
	private String authDeptName;
	
	/**
	 * The template reads as MessageFormat style: doubled quotes stand for one literal quote and
	 * {0} takes the field value, used twice here. Both sides are lowercased, so the match ignores
	 * case and hits anywhere in first or last name; for example "li" matches a name "Li" or a last
	 * name "Bailey".
	 */
	@Condition("(LOWER (t.PERSON_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.PERSON_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * Keeps rows whose department code belongs to a department linked to the user through
     * auth_user_dept. Rows with a null or empty AUTH_DEPT_CODE are also kept, so records without a
     * department stay visible under this filter.
     */
    @Condition("(t.AUTH_DEPT_CODE IN (select ud.code from auth_department ud where ud.id in(select aud.auth_dept_id from auth_user_dept aud where aud.auth_user_id = ''{0}'')) or t.AUTH_DEPT_CODE is null or t.AUTH_DEPT_CODE = '''')")
    private String deptCodeInByUserId;

    /**
     * Matches by area name, not id, through the user's links in auth_user_area. A row whose
     * AUTH_AREA_NAME is null never passes, because NULL IN (...) is not true in SQL.
     */
    @Condition("t.AUTH_AREA_NAME IN (select aa.name from auth_area aa where aa.id in(select aua.auth_area_id from auth_user_area aua where aua.auth_user_id = ''{0}''))")
    private String areaNameByUserId;
    
    /**
     * The fragment has no {0}, so the text of this field never reaches the SQL. The clause itself
     * is fixed and only selects rows whose SUBJECT is null.
     */
    @Condition("t.SUBJECT IS NULL")
    private String isNullSubject;

	/**
	 * Getters and setters below just read and store fields, with no conversion or checks; filter
	 * fields such as likeName are reachable the same way as row columns.
	 */
	public String getId() {
		return id;
	}

	public String getSpaceId() {
		return spaceId;
	}

	public String getSpaceName() {
		return spaceName;
	}

	public String getSubject() {
		return subject;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public Date getReservationStartTime() {
		return reservationStartTime;
	}

	public Date getReservationEndTime() {
		return reservationEndTime;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getAuthDeptName() {
		return authDeptName;
	}


	public String getLikeName() {
		return likeName;
	}

	public String getDeptCodeInByUserId() {
		return deptCodeInByUserId;
	}

	public String getAreaNameByUserId() {
		return areaNameByUserId;
	}

	public String getIsNullSubject() {
		return isNullSubject;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSpaceId(String spaceId) {
		this.spaceId = spaceId;
	}

	public void setSpaceName(String spaceName) {
		this.spaceName = spaceName;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setEventTime(Date eventTime) {
		this.eventTime = eventTime;
	}

	public void setReservationStartTime(Date reservationStartTime) {
		this.reservationStartTime = reservationStartTime;
	}

	public void setReservationEndTime(Date reservationEndTime) {
		this.reservationEndTime = reservationEndTime;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}

	public void setAuthDeptName(String authDeptName) {
		this.authDeptName = authDeptName;
	}

	public void setLikeName(String likeName) {
		this.likeName = likeName;
	}

	public void setDeptCodeInByUserId(String deptCodeInByUserId) {
		this.deptCodeInByUserId = deptCodeInByUserId;
	}

	public void setAreaNameByUserId(String areaNameByUserId) {
		this.areaNameByUserId = areaNameByUserId;
	}

	public void setIsNullSubject(String isNullSubject) {
		this.isNullSubject = isNullSubject;
	}

}
