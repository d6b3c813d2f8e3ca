/*
 * Describes one P2P net group row, read from ACC_P2P_NETGROUP alone and ordered newest first. Only
 * id, sn and groupId map to columns, and groupIdIn is a filter that limits GROUP_Id to a set of
 * values.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ACC_P2P_NETGROUP t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class AccP2PNetGroupItem extends BaseItem {
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.SN")
    private String sn;
    /**
     * lockIds and apbIds have no Column annotation, so, unlike id, sn and groupId, they are not
     * mapped to any table column. They stay null until a caller sets them.
     */
    private String lockIds;
    private String apbIds;
    @Column(name = "t.GROUP_Id")
    private String groupId;
    @Condition(value = "t.GROUP_Id", equalTag = "in")
    private String groupIdIn;

    public String getId() {
        return this.id;
    }

    public String getSn() {
        return this.sn;
    }

    public String getLockIds() {
        return this.lockIds;
    }

    public String getApbIds() {
        return this.apbIds;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getGroupIdIn() {
        return this.groupIdIn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setLockIds(String lockIds) {
        this.lockIds = lockIds;
    }

    public void setApbIds(String apbIds) {
        this.apbIds = apbIds;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupIdIn(String groupIdIn) {
        this.groupIdIn = groupIdIn;
    }
}
