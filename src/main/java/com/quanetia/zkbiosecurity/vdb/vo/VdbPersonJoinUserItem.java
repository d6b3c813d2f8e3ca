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
 * BIND_OBJECT_ID is joined to AUTH_USER here, so username and name fields come back null for rows
 * bound to anything but a user.
 */
@From(after = "VDB_PERSON t " +
        "LEFT JOIN VDB_EXTENSIONS e on e.id = t.EXTENSION_ID " +
        "LEFT JOIN AUTH_USER au on au.ID = t.BIND_OBJECT_ID")
@Where(after = " AND (t.EXTENSION_ID is not null and t.EXTENSION_ID != '') ")
@OrderBy(after = "t.CREATE_TIME DESC")
@Getter
@Setter
@ToString
public class VdbPersonJoinUserItem extends BaseItem {

    @Column(name="t.ID")
    @GridColumn(checkbox=true, width = "40", sortNo = 0)
    private String  id;
    @Column(name="au.USERNAME")
    private String username;
    @Column(name="au.NAME")
    private String  name;
    @Column(name="au.LAST_NAME")
    private String lastName;
    @Column(name="e.EXTENSION_NUMBER")
    private String  extensionNumber;
    @Column(name="t.BIND_TYPE")
    private Short  bindType;
    /**
     * Excludes rows bound to the given object id; the doubled quotes become the quotes around the
     * substituted id.
     */
    @Condition("t.BIND_OBJECT_ID != ''{0}''")
    private String notEqBindObjectID;
    /**
     * Name and last name match case-insensitively; the extension number matches only as written.
     */
    @Condition("(LOWER(au.NAME) LIKE LOWER(''%{0}%'') OR LOWER(au.LAST_NAME) LIKE LOWER(''%{0}%'') OR e.EXTENSION_NUMBER like ''%{0}%'')")
    private String filter;

    @Column(name="e.CLOUD_SIPACCOUNT_NAME")
    private String sipAccount;
    @Condition("(e.CLOUD_SIPACCOUNT_NAME is not null and e.CLOUD_SIPACCOUNT_NAME != '''')")
    private String sipAccountNotNull;

    public VdbPersonJoinUserItem(){}

    public VdbPersonJoinUserItem(Boolean equals){
        super(equals);
    }

    public VdbPersonJoinUserItem(String id){
        super(true);
        this.id = id;
    }


}
