/*
 * Maps one row of ENE_TRANSACTION_LINKAGE, aliased t, to fields. Each mapped column shows a
 * linkage name, time and its in and out descriptions in a grid. Two further fields bound
 * EVENT_TIME as filters instead of mapping columns. Setters return this so a query or row is built
 * by chaining, and rows come back ordered by CREATE_TIME.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * The alias t set here is the one every Column and Condition string in this class refers to.
 */
@From(after = "ENE_TRANSACTION_LINKAGE t ")
@OrderBy(after = "t.CREATE_TIME DESC")   //注意默认排序为 查询Sql后附加 ORDER BY t.CREATE_TIME DESC
@GridConfig(operate = false, idField = "id")
public class EneTransactionLinkageItem extends BaseItem{
    /**
     * Named as the grid's idField and drawn as the selection checkbox, with sort set to "na".
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sort="na")
    private String id;

    @Column(name = "t.LINKAGE_NAME")
    @GridColumn(label = "common_linkIO_linkageName", width = "150")
    private String linkageName;

    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "180")
    private Timestamp eventTime;

    /**
     * The in and out descriptions get the widest grid columns in this item, 300 each against 150
     * or 180 for the rest.
     */
    @Column(name = "t.LINKAGE_IN_DESC")
    @GridColumn(label = "ene_linkage_linkageInDesc", width = "300")
    private String linkageInDesc;

    @Column(name = "t.LINKAGE_OUT_DESC")
    @GridColumn(label = "ene_linkage_linkageOutDesc", width = "300")
    private String linkageOutDesc;

    /**
     * Inclusive bounds on EVENT_TIME, so a row whose time equals startTime or endTime is kept.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;


    public EneTransactionLinkageItem() {
    }

    /**
     * Passes useEquals to BaseItem unchanged.
     */
    public EneTransactionLinkageItem(Boolean useEquals) {
        super(useEquals);
    }

    /**
     * Presets the id and passes true as useEquals, building an id lookup in one call.
     */
    public EneTransactionLinkageItem(String id) {
        super(true);
        this.id = id;
    }


    /**
     * Setters return this so that calls chain.
     */
    public EneTransactionLinkageItem setId(String id) {
        this.id = id;
        return this;
    }

    public EneTransactionLinkageItem setLinkageName(String linkageName) {
        this.linkageName = linkageName;
        return this;
    }


    public EneTransactionLinkageItem setEventTime(Timestamp eventTime) {
            this.eventTime = eventTime;
        return this;
    }

    public EneTransactionLinkageItem setLinkageInDesc(String linkageInDesc) {
        this.linkageInDesc = linkageInDesc;
        return this;
    }

    public EneTransactionLinkageItem setLinkageOutDesc(String linkageOutDesc) {
        this.linkageOutDesc = linkageOutDesc;
        return this;
    }

    public EneTransactionLinkageItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public EneTransactionLinkageItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getLinkageName() {
        return linkageName;
    }



    public Timestamp getEventTime() {
        return eventTime;
    }

    public String getLinkageInDesc() {
        return linkageInDesc;
    }

    public String getLinkageOutDesc() {
        return linkageOutDesc;
    }

    /**
     * These two getters return filter inputs only; no column fills them.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }
}
