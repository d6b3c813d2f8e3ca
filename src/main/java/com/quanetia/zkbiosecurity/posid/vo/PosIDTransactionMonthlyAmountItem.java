/*
 * Describes a balance snapshot with one row per person: the POSID_TRANSACTION row with the highest
 * ACCOUNT_SERIAL among that person's rows created before a time put into the %s placeholder. That
 * row's BALANCE is the person's balance at that point. inPersonId narrows the joined subquery to a
 * chosen set of persons.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
@From(after = "POSID_TRANSACTION t INNER JOIN (SELECT PERSON_ID, MAX(ACCOUNT_SERIAL) AS serial FROM POSID_TRANSACTION WHERE CREATE_TIME < %s GROUP BY PERSON_ID) d ON t.PERSON_ID = d.PERSON_ID AND t.ACCOUNT_SERIAL = d.serial")
@GridConfig(operate = true,idField = "id",winHeight = 400, winWidth = 600)
public class PosIDTransactionMonthlyAmountItem extends BaseItem {
    @GridColumn(show = false)
    private String id;
    @Column(name = "t.PERSON_ID")
    private String personId;
    @Column(name = "t.BALANCE")
    private Integer balance;
    @Column(name = "t.ACCOUNT_SERIAL")
    private Integer accountSerial;
    /**
     * Applies an in-test to d.PERSON_ID, so only the listed persons' latest rows come back.
     */
    @Condition(value = "d.PERSON_ID", equalTag = "in")
    private String inPersonId;
}
