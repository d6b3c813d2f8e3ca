/*
 * A row and filter item for people held in a person-manage table, left-joined to the library each
 * person belongs to and listed oldest first. Person columns come from the alias t and library
 * name, type and default flag from the alias l. The grid annotations shape a selectable table with
 * an operate column, and the remaining fields carry query filters on person id and area.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * The LEFT JOIN keeps person rows whose LIBRARY_ID matches no library, so the l-sourced fields can
 * be null for them.
 */
@From(after = "DEFENCE_PERSON_MANAGE t LEFT JOIN DEFENCE_PERSON_LIBRARY l ON t.LIBRARY_ID = l.ID ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 420, minWidth = "140")
@Data
@Accessors(chain = true)
public class DefencePersonManageLibraryItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", label = "vid_person_id")
    private String id;

    @Column(name = "PERS_ID")
    @GridColumn(show = false)
    private String persId;

    @Column(name = "t.PIN")
    @GridColumn(width = "140", sort = "na", label = "vid_person_pin")
    private String persPin;

    @Column(name = "t.LIBRARY_ID")
    @GridColumn(show = false)
    private String libraryId;

    /**
     * The format only covers 0 and 1, so any other stored value has no label key.
     */
    @Column(name="SOURCE")
    @GridColumn(show = true, label = "vid_person_source", width = "100", format = "0=vid_person_source_pes,1=vid_person_source_vis")
    private Integer source;

    private String selectId;

    /**
     * This field and the next one filter the same t.ID column, one with an "in" tag and one with
     * "not in".
     */
    @Column(name = "t.ID", equalTag = "in")
    private String selectPersonIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectPersonNotIn;

    /**
     * The %s placeholder receives this field's value, with quote formatting applied to it.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    @Condition(value = "t.id IN (%s)", formatType = "quote")
    private String idIn;

    @GridColumn(show = false)
    @Column(name = "t.PERSON_PHOTO_URL")
    private String personPhotoUrl;

    @Column(name = "l.library_name")
    @GridColumn(label = "defence_library_name", width = "100")
    private String libraryName;

    /**
     * The format lists only types 2, 3 and 4, so other type values have no label entry.
     */
    @Column(name = "l.library_type")
    @GridColumn(label = "defence_library_type", width = "154", format = "2=defence_library_type_black,3=defence_library_type_white,4=defence_library_type_red")
    private String libraryType;

    @Column(name = "l.DEFAULT_INIT")
    private Boolean defaultInit;

    @GridColumn(label = "defence_verification_library_flag", width = "90", format = "true=common_yes,false=common_no")
    private Boolean comparisonLibrary;

    @GridColumn(label = "defence_link_server_name", width = "200")
    private String linkServerName;
}
