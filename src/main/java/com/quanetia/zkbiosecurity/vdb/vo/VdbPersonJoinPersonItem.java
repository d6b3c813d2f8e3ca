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
 * Same rows as the device view, but BIND_OBJECT_ID is joined to PERS_PERSON, so the name fields
 * are null where the bound object is not a person.
 */
@From(after = "VDB_PERSON t " +
        "LEFT JOIN VDB_EXTENSIONS e on e.id = t.EXTENSION_ID " +
        "LEFT JOIN PERS_PERSON p on p.id = t.BIND_OBJECT_ID")
@Where(after = " AND (t.EXTENSION_ID is not null and t.EXTENSION_ID != '') ")
@OrderBy(after = "t.CREATE_TIME DESC")
@Getter
@Setter
@ToString
public class VdbPersonJoinPersonItem extends BaseItem {

    @Column(name="t.ID")
    @GridColumn(checkbox=true, width = "40", sortNo = 0)
    private String  id;
    @Column(name="p.NAME")
    private String name;
    @Column(name="p.LAST_NAME")
    private String lastName;
    @Column(name="e.EXTENSION_NUMBER")
    private String extensionNumber;
    @Column(name="t.BIND_TYPE")
    private Short  bindType;
    /**
     * Leaves out rows bound to the given object id.
     */
    @Condition("t.BIND_OBJECT_ID != ''{0}''")
    private String notEqBindObjectID;
    @Condition("(LOWER(p.NAME) LIKE LOWER(''%{0}%'') OR LOWER(p.LAST_NAME) LIKE LOWER(''%{0}%'') OR e.EXTENSION_NUMBER like ''%{0}%'')")
    private String filter;

    @Column(name="e.CLOUD_SIPACCOUNT_NAME")
    private String sipAccount;
    @Column(name="p.PHOTO_PATH")
    private String photoPath;
    /**
     * The condition has no {0}, so the given value only switches it on; it keeps rows whose
     * extension has a non-empty SIP account name, '''' becoming an empty literal.
     */
    @Condition("(e.CLOUD_SIPACCOUNT_NAME is not null and e.CLOUD_SIPACCOUNT_NAME != '''')")
    private String sipAccountNotNull;

    public VdbPersonJoinPersonItem(){}

    public VdbPersonJoinPersonItem(Boolean equals){
        super(equals);
    }

    public VdbPersonJoinPersonItem(String id){
        super(true);
        this.id = id;
    }

}
