/*
 * Describes a link row between a P2P net group and a global interlock setting, with the net
 * group's SN and group code pulled in by a join. p2PNetGroupId holds t.GROUP_ID, the key of the
 * net group row, whereas groupId holds that row's GROUP_Id column, so the two must not be swapped.
 * The fields marked with Condition are filters for list lookups and carry no column mapping.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * LEFT JOIN keeps link rows whose GROUP_ID matches no net group, and for those rows sn and groupId
 * are null. Newest rows come first.
 */
@From(after = "ACC_P2P_GLOBALINTERLOCK t  LEFT JOIN ACC_P2P_NETGROUP d ON d.ID=t.GROUP_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AccP2PGlobalInterlockItem extends BaseItem {
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.GROUP_ID")
    private String p2PNetGroupId;
    @Column(name = "t.GLOBALINTERLOCKID")
    private String globalInterLockId;
    @Column(name = "d.SN")
    private String sn;
    @Column(name = "d.GROUP_Id")
    private String groupId;
    @Condition(value = "t.ID", equalTag = "in")
    private String idIn;
    /**
     * Filters by a set of global interlock ids, paired with idIn, which filters by this table's
     * own keys.
     */
    @Condition(value = "t.GLOBALINTERLOCKID", equalTag = "in")
    private String globalInterLockIdIn;

    public String getId() {
        return this.id;
    }

    public String getP2PNetGroupId() {
        return this.p2PNetGroupId;
    }

    public String getGlobalInterLockId() {
        return this.globalInterLockId;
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

    public String getGlobalInterLockIdIn() {
        return this.globalInterLockIdIn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setP2PNetGroupId(String p2PNetGroupId) {
        this.p2PNetGroupId = p2PNetGroupId;
    }

    public void setGlobalInterLockId(String globalInterLockId) {
        this.globalInterLockId = globalInterLockId;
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

    public void setGlobalInterLockIdIn(String globalInterLockIdIn) {
        this.globalInterLockIdIn = globalInterLockIdIn;
    }
}
