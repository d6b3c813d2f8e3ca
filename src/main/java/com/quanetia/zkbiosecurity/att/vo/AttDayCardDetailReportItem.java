/*
 * Builds the per-person, per-day punch summary from ATT_TRANSACTION. Each group counts the day's
 * punches and takes the smallest and largest ATT_TIME. Rows come out in ascending date order, and
 * optional PIN and start-date filters narrow the transactions. The chained setters return this.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

/**
 * @ClassName: AttDayCardDetailReportItem
 * @Description: 日刷卡明细报表查询实体类
 */
@From(after = "ATT_TRANSACTION t ")
@GroupBy(after = "t.PERS_PERSON_PIN, t.ATT_DATE")
@OrderBy(after = "t.ATT_DATE ASC")
public class AttDayCardDetailReportItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    private String id;
    @Column(name = "t.PERS_PERSON_PIN")
    private String personPin;
    @Column(name = "t.ATT_DATE")
    private String attDate;
    /**
     * Counts non-null ATT_DATE values in the group. Because the grouping is by date, this equals
     * the number of transactions that day. For example, punches at 08:01, 12:00 and 17:30 give 3
     * here, 08:01 as earliestTime and 17:30 as latestTime.
     */
    @Column(name = "(COUNT(t.ATT_DATE))")
    private Integer cardCount;
    @Column(name = "MIN(t.ATT_TIME)")
    private String earliestTime;
    @Column(name = "MAX(t.ATT_TIME)")
    private String latestTime;
    /**
     * Keeps only transactions whose PIN is among the values held in the string.
     */
    @Condition(value = "t.PERS_PERSON_PIN", equalTag = "in")
    private String inPersonPin;
    /**
     * Only a lower bound on ATT_DATE is declared, so every date from attDateBegin onward is
     * included.
     */
    @Condition(value = "t.ATT_DATE", equalTag = ">=")
    private String attDateBegin;

    /**
     * Gives each new item a random UUID as its id, so rows built this way have distinct ids.
     */
    public AttDayCardDetailReportItem() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Sets only attDate and inPersonPin and leaves id null, since the UUID is assigned only by the
     * no-argument constructor.
     */
    public AttDayCardDetailReportItem(String attDate, String inPersonPin) {
        this.attDate = attDate;
        this.inPersonPin = inPersonPin;
    }

    public AttDayCardDetailReportItem setId(String id) {
        this.id = id;
        return this;
    }

    public AttDayCardDetailReportItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AttDayCardDetailReportItem setAttDate(String attDate) {
        this.attDate = attDate;
        return this;
    }

    public AttDayCardDetailReportItem setCardCount(Integer cardCount) {
        this.cardCount = cardCount;
        return this;
    }

    public AttDayCardDetailReportItem setEarliestTime(String earliestTime) {
        this.earliestTime = earliestTime;
        return this;
    }

    public AttDayCardDetailReportItem setLatestTime(String latestTime) {
        this.latestTime = latestTime;
        return this;
    }

    public AttDayCardDetailReportItem setInPersonPin(String inPersonPin) {
        this.inPersonPin = inPersonPin;
        return this;
    }

    public AttDayCardDetailReportItem setAttDateBegin(String attDateBegin) {
        this.attDateBegin = attDateBegin;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPersonPin() {
        return personPin;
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

    public String getInPersonPin() {
        return inPersonPin;
    }

    public String getAttDateBegin() {
        return attDateBegin;
    }
}
