/*
 * Maps the PATROL_TOTAL table, a report row that stores names and counts as flat copies instead of
 * links to other entities. Each row holds a statistic type and timestamp, a name, a pin and a card
 * number, route and plan names, six patrol counters and a patrol persons string. Because the route
 * and plan are stored by name, renaming a PatrolRoute or PatrolPlan leaves existing rows
 * unchanged. Only the card number goes through a converter on its way to and from the database.
 */
package com.quanetia.zkbiosecurity.patrol.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/*
报表统计
 */
@Entity
@Table(name = "PATROL_TOTAL")
public class PatrolTotal extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "TOTAL_TYPE")
    private Short totalType; //统计类别

    /**
     * TemporalType.TIMESTAMP keeps both the date and the time of day when the value is stored.
     */
    @Column(name = "TOTAL_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date totalDate;

    @Column(name = "NAME", length = 150)
    private String name;  //名称

    @Column(name = "PIN", length = 30)
    private String pin;

    /**
     * JPA applies EncryptConverter in both directions: CARD_NO receives the converter's output on
     * write, and this field holds what the converter returns on read. The 250-character column
     * allows for that stored form rather than the raw card number.
     */
    @Convert(converter = EncryptConverter.class)
    @Column(name = "CARD_NO", length = 250)
    private String cardNo;  //卡号

    @Column(name = "ROUTE_NAME", length = 30, nullable = true)
    private String routeName;

    @Column(name = "PLAN_NAME", length = 30, nullable = true)
    private String planName;

    /**
     * The counters are Short, so each is nullable and tops out at 32767. Nothing here derives the
     * lack, wrong or timeout counts from the should and real counts, so whatever fills the row
     * must set each one.
     */
    @Column(name = "SHOULD_PATROL_TIMES", nullable = true)
    private Short shouldPatrolTimes;  //应该巡更次数

    @Column(name = "REAL_PATROL_TIMES", nullable = true)
    private Short realPatrolTimes; //实际巡更次数

    @Column(name = "LACK_PATROL_TIMES", nullable = true)
    private Short lackPatrolTimes; //缺失次数

    @Column(name = "WRONG_PATROL_TIMES", nullable = true)
    private Short wrongPatrolTimes; //错巡次数

    @Column(name = "TIMEOUT_TIMES", nullable = true)
    private Short timeOutTimes; //超时次数

    /**
     * This is the only counter column without nullable = true, but that is the JPA default, so it
     * accepts null as well.
     */
    @Column(name = "ABSENCE_PATROL_TIMES")
    private Short absencePatrolTimes;  //缺巡次数

    /**
     * The patrol persons are kept as one string of up to 200 characters, not as a relation to
     * person rows.
     */
    @Column(name = "PATROL_PERSONS", length = 200)
    private String patrolPersons;  //巡更人员


    public Short getTotalType() {
        return totalType;
    }

    public void setTotalType(Short totalType) {
        this.totalType = totalType;
    }

    public Date getTotalDate() {
        return totalDate;
    }

    public void setTotalDate(Date totalDate) {
        this.totalDate = totalDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public Short getShouldPatrolTimes() {
        return shouldPatrolTimes;
    }

    public void setShouldPatrolTimes(Short shouldPatrolTimes) {
        this.shouldPatrolTimes = shouldPatrolTimes;
    }

    public Short getRealPatrolTimes() {
        return realPatrolTimes;
    }

    public void setRealPatrolTimes(Short realPatrolTimes) {
        this.realPatrolTimes = realPatrolTimes;
    }

    public Short getLackPatrolTimes() {
        return lackPatrolTimes;
    }

    public void setLackPatrolTimes(Short lackPatrolTimes) {
        this.lackPatrolTimes = lackPatrolTimes;
    }

    public Short getWrongPatrolTimes() {
        return wrongPatrolTimes;
    }

    public void setWrongPatrolTimes(Short wrongPatrolTimes) {
        this.wrongPatrolTimes = wrongPatrolTimes;
    }

    public Short getTimeOutTimes() {
        return timeOutTimes;
    }

    public void setTimeOutTimes(Short timeOutTimes) {
        this.timeOutTimes = timeOutTimes;
    }

    public Short getAbsencePatrolTimes() {
        return absencePatrolTimes;
    }

    public void setAbsencePatrolTimes(Short absencePatrolTimes) {
        this.absencePatrolTimes = absencePatrolTimes;
    }

    public String getPatrolPersons() {
        return patrolPersons;
    }

    public void setPatrolPersons(String patrolPersons) {
        this.patrolPersons = patrolPersons;
    }


}
