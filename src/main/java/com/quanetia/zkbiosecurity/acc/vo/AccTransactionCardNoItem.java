/*
 * Reads card numbers recorded at doors: each door joins its transactions and readers, and rows are
 * kept only where the reader state matches the transaction's and a card number exists. Results
 * come newest first. readerIdIn limits the readers, and creatTime is tagged >= on the transaction
 * time.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The extra WHERE text begins with and, so it follows another condition; it compares columns from
 * both left-joined tables, so a door with no transaction or reader drops out, since comparisons
 * with NULL are not true.
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_TRANSACTION a ON a.EVENT_POINT_ID = t.ID LEFT JOIN ACC_READER c ON c.DOOR_ID = t.ID ")
@Where(after = " and c.READER_STATE = a.READER_STATE and a.CARD_NO IS NOT NULL")
@OrderBy(after = "a.CREATE_TIME DESC")
@GridConfig
public class AccTransactionCardNoItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    @Condition(value = "c.ID IN (%s)", formatType = "quote")
    private String readerIdIn;

    @Column(name = "a.CARD_NO")
    private String cardNo;

    @Column(name = "a.CREATE_TIME", equalTag = ">=")
    private Date creatTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Date getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(Date creatTime) {
        this.creatTime = creatTime;
    }

    public String getReaderIdIn() {
        return readerIdIn;
    }

    public void setReaderIdIn(String readerIdIn) {
        this.readerIdIn = readerIdIn;
    }
}
