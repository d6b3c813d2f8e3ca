/*
 * Describes a person row of VID_PERSONNAL_MANAGE for grid display and filtering, left-joined to
 * pers_person and vis_visitor by the row's PERS_ID and to the person's department, so one row may
 * match a person, a visitor or neither. Rows are ordered by creation time ascending. @Column
 * fields are read from or matched against one column, and @Condition fields fill the %s of an IN
 * clause using quote formatting. Fields such as type and selectId carry no column mapping.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@From(after = "VID_PERSONNAL_MANAGE t " +
        "LEFT JOIN pers_person pp ON pp.id = t.pers_id " +
        "LEFT JOIN auth_department aude ON pp.auth_dept_id = aude.id " +
        "LEFT JOIN vis_visitor visitor ON t.pers_id = visitor.id")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true,idField = "id",winHeight = 300,winWidth = 420,minWidth = "140")

public class VidPersonnalManageItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40",sort = "na",label = "vid_person_id")
    private String id;

    @Column(name = "PERS_ID")
    @GridColumn(show = false)
    private String persId;

    @Column(name = "PERS_ID",equalTag = "in")
    @GridColumn(show = false)
    private String persIdIn;

    @Column(name = "t.PIN")
    @GridColumn(width = "140", sort = "na", label="vid_person_pin")
    private String persPin;

    @Column(name = "t.GROUP_ID")
    @GridColumn(show = false)
    private String groupId;

    @Column(name = "t.ADD_FORM")
    @GridColumn(show = false)
    private Integer addForm;

    /**
     * The name falls back in order from the row's own name to the visitor's and then the person's,
     * since COALESCE takes the first non-null value; a null row name with visitor name A gives A.
     */
    @Column(name = " COALESCE(t.name,visitor.name , pp.name) ")
    @GridColumn(label = "vid_person_name", width = "100")
    private String persName;

    @Column(name = "visitor.NAME")
    @GridColumn(label = "vid_Visitors_name", width = "100", show = false)
    private String visitorPersName;

    @Column(name = "aude.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120", sort = "na", show = false)
    private String departmentName;

    private String type;

    /**
     * The grid shows 0 with the personnel source label and 1 with the visitor source label.
     */
    @Column(name = "SOURCE")
    @GridColumn(show = true, label = "vid_person_source", width = "100", format = "0=vid_person_source_pes,1=vid_person_source_vis")
    private Integer source;

    private String selectId;

    /**
     * Paired filters on t.ID, where selectPersonIn keeps only the listed ids and selectPersonNotIn
     * leaves them out.
     */
    @Column(name="t.ID",equalTag = "in")
    private String selectPersonIn;

    @Column(name="t.ID",equalTag = "not in")
    private String selectPersonNotIn;

    @Condition(value = "t.AUTH_AREA_ID IN (%s)",formatType = "quote")
    private String areaIdIn;

    @Condition(value = "t.id IN (%s)",formatType = "quote")
    private String idIn;

    @Column(name = "t.VCM_ID")
    private String vcmId;

    /**
     * The person's photo comes from pers_person and is drawn as a custom column through
     * vidIvsAlarmNotify.capturePhotoUrlToIcon, so it is null when no pers_person row matches.
     */
    @GridColumn(label = "vid_person_img", width = "100", convert = "vidIvsAlarmNotify.capturePhotoUrlToIcon", columnType = "custom")
    @Column(name = "pp.PHOTO_PATH")
    private String photoPath;


    @Column(name = "pp.AUTH_DEPT_ID")
    private String deptId;

    /**
     * This filter tests pp.AUTH_DEPT_ID, so once it is set, rows with no matching pers_person row
     * drop out, because a null department id never satisfies IN.
     */
    @Condition(value = "pp.AUTH_DEPT_ID IN (%s)",formatType = "quote")
    private String deptIdIn;

    @GridColumn(show = false,label = "vid_Visitors_img", width = "100",
            convert = "vidIvsAlarmNotify.capturePhotoUrlToIcon", columnType = "custom")
    @Column(name = "visitor.cert_photo")
    private String certPhoto;

    @Column(name = "t.PERSON_PHOTO_URL")
    private String personPhotoUrl;

    @Column(name = "t.LINK_EVENT_PERSON_ID")
    private String linkEventPersonId;

    //查询用linkEventPersonIdIn
    @Condition(value = "t.LINK_EVENT_PERSON_ID IN (%s)",formatType = "quote")
    private String linkEventPersonIdIn;

    @Condition(value = "t.VCM_ID IN (%s)",formatType = "quote")
    private String vcmIdIn;

    @Condition(value = "t.GROUP_ID IN (%s)",formatType = "quote")
    private String groupIdIn;


}
