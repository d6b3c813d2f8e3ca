/*
 * For each person, selects the transaction row whose ACCOUNT_SERIAL is highest among rows created
 * before a cutoff. The balance read from that row is the person's balance at that point.
 * inPersonId limits which persons are included.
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

/**
 * The cutoff is put into the %s placeholder, and the join on both person and serial keeps one row
 * per person.
 */
@From(after = "POSID_TRANSACTIONCARD t " +
        "INNER JOIN (SELECT PERSON_ID, MAX(ACCOUNT_SERIAL) AS serial FROM POSID_TRANSACTIONCARD WHERE CREATE_TIME < %s GROUP BY PERSON_ID) d " +
        "ON t.PERSON_ID = d.PERSON_ID " +
        "AND t.ACCOUNT_SERIAL = d.serial")
@GridConfig(operate = true,idField = "id",winHeight = 400,winWidth = 600)
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PosIDTransactionCardMonthlyAmountItem extends BaseItem{
    /**
     * id has no column, so it stays null on loaded rows.
     */
    @GridColumn(show = false)
    private String id;

    @Column(name = "t.PERSON_ID")
    private String personId;
    @Column(name = "t.BALANCE")
    private Integer balance;
    @Column(name = "t.ACCOUNT_SERIAL")
    private Integer accountSerial;
    @Condition(value = "d.PERSON_ID",equalTag = "in")
    private String inPersonId;
}
