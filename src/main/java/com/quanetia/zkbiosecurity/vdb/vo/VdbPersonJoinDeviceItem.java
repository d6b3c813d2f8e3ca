package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Rows whose EXTENSION_ID is null or empty are always dropped, so only persons bound to an
 * extension come back; the bound object is looked up as a device.
 */
@From(after = "VDB_PERSON t " +
        "LEFT JOIN VDB_EXTENSIONS e on e.id = t.EXTENSION_ID " +
        "LEFT JOIN VDB_DEVICE p on p.id = t.BIND_OBJECT_ID")
@Where(after = " AND (t.EXTENSION_ID is not null and t.EXTENSION_ID != '') ")
@OrderBy(after = "t.CREATE_TIME DESC")
@Getter
@Setter
@ToString
public class VdbPersonJoinDeviceItem extends BaseItem {

    @Column(name="t.ID")
    @GridColumn(checkbox=true, width = "40", sortNo = 0)
    private String  id;
    @Column(name="p.NAME")
    private String  name;
    @Column(name="e.EXTENSION_NUMBER")
    private String  extensionNumber;
    @Column(name="t.BIND_TYPE")
    private Short  bindType;
    /**
     * Doubled quotes become single quotes once {0} is filled in; the device name matches
     * case-insensitively, the extension number only as written.
     */
    @Condition("(LOWER(p.NAME) LIKE LOWER(''%{0}%'') OR e.EXTENSION_NUMBER like ''%{0}%'')")
    private String filter;
    private String connectState;

    @Column(name="e.CLOUD_SIPACCOUNT_NAME")
    private String sipAccount;
    @Column(name="p.DEVICE_SN")
    private String deviceSn;
    @Condition("(e.CLOUD_SIPACCOUNT_NAME is not null and e.CLOUD_SIPACCOUNT_NAME != '''')")
    private String sipAccountNotNull;

    public VdbPersonJoinDeviceItem(){}

    public VdbPersonJoinDeviceItem(Boolean equals){
        super(equals);
    }

    public VdbPersonJoinDeviceItem(String id){
        super(true);
        this.id = id;
    }

}
