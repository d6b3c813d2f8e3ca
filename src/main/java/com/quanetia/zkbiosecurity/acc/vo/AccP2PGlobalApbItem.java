/*
 * Describes a link row between a P2P net group and a global anti-passback setting, joined to the
 * net group for its SN and group code. t.GROUP_ID points at the net group's ID, while groupId
 * reads the net group's own GROUP_Id column, so the two fields hold separate columns and must not
 * be swapped. The two "in" condition fields are filters for lookups by lists of ids, not result
 * columns.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * LEFT JOIN leaves sn and groupId null when no net group has the stored GROUP_ID. Newest rows come
 * first.
 */
@From(after = "ACC_P2P_GLOBALAPB t  LEFT JOIN ACC_P2P_NETGROUP d ON d.ID=t.GROUP_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AccP2PGlobalApbItem extends BaseItem {
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.GROUP_ID")
    private String p2PNetGroupId;
    @Column(name = "t.GLOBALAPBID")
    private String globalApbId;
    @Column(name = "d.SN")
    private String sn;
    @Column(name = "d.GROUP_Id")
    private String groupId;
    /**
     * This is a filter rather than a column: with equalTag "in", it restricts t.ID to a set of
     * values instead of being read from the row.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String idIn;
    @Condition(value = "t.GLOBALAPBID", equalTag = "in")
    private String globalApbIdIn;

    public String getId() {
        return this.id;
    }

    public String getP2PNetGroupId() {
        return this.p2PNetGroupId;
    }

    public String getGlobalApbId() {
        return this.globalApbId;
    }

    public String getSn() {
        return this.sn;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getIdIn() {
        return this.idIn;
    }

    public String getGlobalApbIdIn() {
        return this.globalApbIdIn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setP2PNetGroupId(String p2PNetGroupId) {
        this.p2PNetGroupId = p2PNetGroupId;
    }

    public void setGlobalApbId(String globalApbId) {
        this.globalApbId = globalApbId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIdIn(String idIn) {
        this.idIn = idIn;
    }

    public void setGlobalApbIdIn(String globalApbIdIn) {
        this.globalApbIdIn = globalApbIdIn;
    }
}
