/*
 * Describes one grouped row of POSID_TRANSACTION keyed by person, hall id and hall name, so a
 * person who ate in two halls yields two rows. Only those three key columns are mapped. The
 * @Condition fields narrow the rows by an inclusive POS_TIME range, a set of person ids and a set
 * of hall ids, and the setters return the instance so the filters can be filled in one chain.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GroupBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.UUID;

/**
 * 获取个人在每个餐厅的消费情况
 */
@From(after = "POSID_TRANSACTION t")
@GroupBy(after = "t.PERSON_ID, t.halling_id, t.halling_name")
public class PosIDPersonConsumeDinHallItem extends BaseItem {

    /**
     * Hidden from the grid and mapped to no column. It is filled only by the no-argument
     * constructor, the String constructor or setId.
     */
    @GridColumn(show = false)
    private String id;

    /**
     * First grouping key; each mapped column here appears in the GROUP BY, as SQL grouping
     * requires.
     */
    @Column(name = "t.PERSON_ID")
    private String personId;

    @Column(name = "t.halling_id")
    private String hallingId;

    /**
     * The hall name is grouped along with halling_id, so it can be selected without an aggregate.
     */
    @Column(name = "t.halling_name")
    private String hallingName;

    // 操作时间 开始
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    // 操作时间结束
    @Condition(value = "t.POS_TIME", equalTag = "<=",toDate = true)
    private String opTimeEnd;

    // 人员 idInStr
    @Condition(value = "t.PERSON_ID", equalTag = "in")
    private String personIds;

    // 餐厅id
    @Condition(value = "t.HALLING_ID", equalTag = "in")
    private String dingHallIdList;


    /**
     * Gives each default-built instance its own random UUID as id.
     */
    public PosIDPersonConsumeDinHallItem() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Passes the flag to BaseItem and leaves id null.
     */
    public PosIDPersonConsumeDinHallItem(final Boolean equals) {
        super(equals);
    }

    /**
     * Calls BaseItem with true and uses the given id instead of a random one.
     */
    public PosIDPersonConsumeDinHallItem(final String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getHallingId() {
        return this.hallingId;
    }

    public String getHallingName() {
        return this.hallingName;
    }

    public String getOpTimeBegin() {
        return this.opTimeBegin;
    }

    public String getOpTimeEnd() {
        return this.opTimeEnd;
    }

    public String getPersonIds() {
        return this.personIds;
    }

    public String getDingHallIdList() {
        return this.dingHallIdList;
    }

    /**
     * Setters store the value and return this for chaining.
     */
    public PosIDPersonConsumeDinHallItem setId(final String id) {
        this.id = id;
        return this;
    }

    public PosIDPersonConsumeDinHallItem setPersonId(final String personId) {
        this.personId = personId;
        return this;
    }

    public PosIDPersonConsumeDinHallItem setHallingId(final String hallingId) {
        this.hallingId = hallingId;
        return this;
    }

    public PosIDPersonConsumeDinHallItem setHallingName(final String hallingName) {
        this.hallingName = hallingName;
        return this;
    }

    public PosIDPersonConsumeDinHallItem setOpTimeBegin(final String opTimeBegin) {
        this.opTimeBegin = opTimeBegin;
        return this;
    }

    public PosIDPersonConsumeDinHallItem setOpTimeEnd(final String opTimeEnd) {
        this.opTimeEnd = opTimeEnd;
        return this;
    }

    public PosIDPersonConsumeDinHallItem setPersonIds(final String personIds) {
        this.personIds = personIds;
        return this;
    }

    public PosIDPersonConsumeDinHallItem setDingHallIdList(final String dingHallIdList) {
        this.dingHallIdList = dingHallIdList;
        return this;
    }

    @Override
    public String toString() {
        // Prints all eight fields through their getters.
        return "PosIDPersonConsumeDinHallItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", hallingId=" + this.getHallingId() + ", hallingName=" + this.getHallingName() + ", opTimeBegin=" + this.getOpTimeBegin() + ", opTimeEnd=" + this.getOpTimeEnd() + ", personIds=" + this.getPersonIds() + ", dingHallIdList=" + this.getDingHallIdList() + ")";
    }
}
