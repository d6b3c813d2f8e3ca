/*
 * Persistent record, one row of SIS_PERSON, that holds a person's id, pin, first and last name,
 * and department id, code and name. It also holds a role, a remark, a disabled flag, a device
 * serial, a person type, a template JSON string, an id card value, start and end times, a
 * valid-time setting and a set of area ids. Each value is a plain column with no mapped relation
 * to another entity, so nothing in this mapping keeps the copies in step with other tables.
 * Setters return the same instance so a record can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @title SisPerson
 **/
@Entity
@Table(name = "SIS_PERSON")
public class SisPerson extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 中间表person id
     **/
    @Column(name = "PERSON_ID")
    private String personId;

    /**
     * 中间表person pin
     **/
    @Column(name = "PERSON_PIN")
    private String personPin;

    /**
     * 中间表person first name
     **/
    @Column(name = "PERSON_NAME")
    private String personName;

    /**
     * 中间表person last name
     **/
    @Column(name = "PERS_PERSON_LASTNAME", length = 50)
    private String personLastName;

    /**
     * 中间表 dept id
     **/
    @Column(name = "AUTH_DEPT_ID", length = 50)
    private String deptId;

    /**
     * 中间表 dept code
     **/
    @Column(name = "AUTH_DEPT_CODE", length = 30)
    private String deptCode;

    /**
     * 中间表 dept name
     **/
    @Column(name = "AUTH_DEPT_NAME", length = 100)
    private String deptName;

    /**
     * 角色
     **/
    @Column(name = "ROLE")
    private String role;

    /**
     * 备注
     **/
    @Column(name = "REMARK")
    private String remark;

    /**
     * 是否已删除
     **/
    @Column(name = "DISABLED")
    private Boolean disabled;

    /**
     * The device serial is stored as text of at most 100 characters.
     */
    @Column(name = "DEV_SN", length = 100)
    private String devSn;

    /**
     * Person type is a string of at most 10 characters; this class declares no fixed set of values
     * for it.
     */
    @Column(name = "PERS_TYPE", length = 10)
    private String persType;

    /**
     * Template data is kept as one string column of up to 4000 characters. This class neither
     * parses nor checks it, so callers must keep the text within that length.
     */
    @Column(name = "BIO_TEMPLATE_JSON", length = 4000)
    private String bioTmeplateJson;

    @Column(name = "ID_CARD", length = 50)
    private String idCard;

    /**
     * Start and end times are stored as strings of at most 30 characters, not as dates. Any
     * ordering or range check on them therefore depends on the text format chosen by the code that
     * writes them.
     */
    @Column(name = "START_TIME", length = 30)
    private String startTime;

    @Column(name = "END_TIME", length = 30)
    private String endTime;

    /**
     * The valid-time setting is a short string of at most 10 characters, and its allowed values
     * are decided by whoever writes it.
     */
    @Column(name = "SET_VALID_TIME", length = 10)
    private String setValidTime;

    /**
     * Area ids are held together in one string of up to 4000 characters rather than as separate
     * rows, so the list format is set by the code that writes and reads this field.
     */
    @Column(name = "AREA_IDS", length = 4000)
    private String areaIds;


    /**
     * 中间表person id
     **/
    public String getPersonId() {
        return personId;
    }

    /**
     * 中间表person pin
     **/
    public String getPersonPin() {
        return personPin;
    }

    /**
     * 中间表person first name
     **/
    public String getPersonName() {
        return personName;
    }

    /**
     * 中间表person last name
     **/
    public String getPersonLastName() {
        // The last name maps to column PERS_PERSON_LASTNAME and is capped at 50 characters.
        return personLastName;
    }

    /**
     * 中间表 dept id
     **/
    public String getDeptId() {
        return deptId;
    }

    /**
     * 中间表 dept code
     **/
    public String getDeptCode() {
        return deptCode;
    }

    /**
     * 中间表 dept name
     **/
    public String getDeptName() {
        return deptName;
    }

    /**
     * 角色
     **/
    public String getRole() {
        return role;
    }

    /**
     * 备注
     **/
    public String getRemark() {
        return remark;
    }

    /**
     * 是否已删除
     **/
    public Boolean getDisabled() {
        // This Boolean may be null when the column was never set, so check for null before
        // unboxing it.
        return disabled;
    }


    /**
     * 中间表person id
     **/
    public SisPerson setPersonId(String ref_person_id) {
        // The value goes into personId as given, with no check for null or format.
        this.personId = ref_person_id;
        return this;
    }

    /**
     * 中间表person pin
     **/
    public SisPerson setPersonPin(String ref_person_pin) {
        this.personPin = ref_person_pin;
        return this;
    }

    /**
     * 中间表person first name
     **/
    public SisPerson setPersonName(String ref_person_name) {
        this.personName = ref_person_name;
        return this;
    }

    /**
     * 中间表person last name
     **/
    public SisPerson setPersonLastName(String ref_person_last_name) {
        this.personLastName = ref_person_last_name;
        return this;
    }

    /**
     * 中间表 dept id
     **/
    public SisPerson setDeptId(String ref_dept_id) {
        this.deptId = ref_dept_id;
        return this;
    }

    /**
     * 中间表 dept code
     **/
    public SisPerson setDeptCode(String ref_dept_code) {
        this.deptCode = ref_dept_code;
        return this;
    }

    /**
     * 中间表 dept name
     **/
    public SisPerson setDeptName(String ref_dept_name) {
        this.deptName = ref_dept_name;
        return this;
    }

    /**
     * 角色
     **/
    public SisPerson setRole(String role) {
        this.role = role;
        return this;
    }

    /**
     * 备注
     **/
    public SisPerson setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * 是否已删除
     **/
    public SisPerson setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public String getDevSn() {
        return devSn;
    }

    public SisPerson setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public String getPersType() {
        return persType;
    }

    public SisPerson setPersType(String persType) {
        this.persType = persType;
        return this;
    }

    public String getBioTmeplateJson() {
        return bioTmeplateJson;
    }

    public SisPerson setBioTmeplateJson(String bioTmeplateJson) {
        this.bioTmeplateJson = bioTmeplateJson;
        return this;
    }

    public String getIdCard() {
        return idCard;
    }

    public SisPerson setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public SisPerson setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public SisPerson setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getSetValidTime() {
        return setValidTime;
    }

    public SisPerson setSetValidTime(String setValidTime) {
        this.setValidTime = setValidTime;
        return this;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public SisPerson setAreaIds(String areaIds) {
        this.areaIds = areaIds;
        return this;
    }
}
