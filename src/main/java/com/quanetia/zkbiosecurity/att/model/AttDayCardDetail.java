/*
 * Stores one person's card activity for one attendance day as a flat row in ATT_DAY_CARD_DETAIL.
 * The person's name and the department code and name sit next to their ids, so a row can be read
 * without joining other tables. The indexes on pin, department id and date serve lookups filtered
 * by those columns. Setters return the instance for chaining, and getters hand back the stored
 * values unchanged.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 人员每日打卡明细
 */
@Entity
@Table(name = "ATT_DAY_CARD_DETAIL",
        indexes = {
        @Index(name = "ATT_DAY_CARD_PERSON_PIN_IDX", columnList = "PERS_PERSON_PIN"),
        @Index(name = "ATT_DAY_CARD_DEPT_ID_IDX", columnList = "AUTH_DEPT_ID"),
        @Index(name = "ATT_DAY_CARD_ATT_DATE_IDX", columnList = "ATT_DATE")
})
public class AttDayCardDetail extends BaseModel implements Serializable {
    // Fixed serialization version; changing it makes instances serialized earlier unreadable.
    private static final long serialVersionUID = 1L;

    @Column(name = "PERS_PERSON_PIN", length = 50)
    private String personPin;

    @Column(name = "PERS_PERSON_NAME", length = 50)
    private String personName;

    // The last name has its own column, so a full name is built from personName and personLastName
    // by whoever reads the row.
    @Column(name = "PERS_PERSON_LASTNAME", length = 50)
    private String personLastName;

    @Column(name = "AUTH_DEPT_ID", length = 50)
    private String deptId;

    @Column(name = "AUTH_DEPT_CODE", length = 50)
    private String deptCode;

    @Column(name = "AUTH_DEPT_NAME", length = 50)
    private String deptName;

    // The date is stored as text of up to 50 characters, so sorting and range filters on ATT_DATE
    // compare strings and follow calendar order only when every row uses one fixed-width format.
    @Column(name = "ATT_DATE", length = 50)
    private String attDate;

    // Boxed Integer, so null, meaning not set, stays distinct from a count of zero.
    @Column(name = "CARD_COUNT")
    private Integer cardCount; //刷卡次数

    // Times are strings of at most 20 characters; this class does not derive them from attTimes or
    // cardCount, so callers keep them consistent.
    @Column(name = "EARLIEST_TIME", length = 20)
    private String earliestTime;

    @Column(name = "LATEST_TIME", length = 20)
    private String latestTime;

    // No length is given, so the JPA default column length of 255 caps the stored text.
    @Column(name = "ATT_TIMES")
    private String attTimes;

    public AttDayCardDetail setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttDayCardDetail setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AttDayCardDetail setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AttDayCardDetail setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public AttDayCardDetail setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public AttDayCardDetail setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AttDayCardDetail setAttDate(String attDate) {
        this.attDate = attDate;
        return this;
    }

    public AttDayCardDetail setCardCount(Integer cardCount) {
        this.cardCount = cardCount;
        return this;
    }

    public AttDayCardDetail setEarliestTime(String earliestTime) {
        this.earliestTime = earliestTime;
        return this;
    }

    public AttDayCardDetail setLatestTime(String latestTime) {
        this.latestTime = latestTime;
        return this;
    }

    public AttDayCardDetail setAttTimes(String attTimes) {
        this.attTimes = attTimes;
        return this;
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

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAttDate() {
        return attDate;
    }

    public Integer getCardCount() {
        return cardCount;
    }

    public String getEarliestTime() {
        return earliestTime;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public String getAttTimes() {
        return attTimes;
    }
}
