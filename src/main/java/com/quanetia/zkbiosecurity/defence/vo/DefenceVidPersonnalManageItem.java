/*
 * Describes one grid row of records from VID_PERSONNAL_MANAGE, enriched by left joins to the
 * person, department and visitor tables, so a record still appears when no matching person or
 * visitor row exists. Column-mapped fields carry selected values, and condition fields carry id
 * lists placed into IN filters. Grid settings decide which values are shown and how. Rows are
 * ordered by creation time, oldest first, and the setters return this so they can be chained.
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
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * The same pers_id is matched against both pp.id and visitor.id, so a record can resolve to a
 * person row, a visitor row, or neither.
 */
@From( after="VID_PERSONNAL_MANAGE t LEFT JOIN pers_person pp ON pp.id = t.pers_id LEFT JOIN auth_department aude ON pp.auth_dept_id = aude.id LEFT JOIN vis_visitor visitor ON t.pers_id = visitor.id")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 420,minWidth = "140")
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain=true)
public class DefenceVidPersonnalManageItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    /**
     * Qualified with t. because the joined person, department and visitor tables also have id
     * columns.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", label = "vid_person_id")
    private String id;

    @Column(name = "PERS_ID")
    @GridColumn(show = false)
    private String persId;
    @Column(name ="t.PIN")
    @GridColumn(width = "140", sort = "na", label = "vid_person_pin")
    private String persPin;
    @Column(name ="t.GROUP_ID")
    @GridColumn(show = false)
    private String groupId;

    @Column(name = "t.ADD_FORM")
    @GridColumn(show = false )
    private Integer addForm;

    /**
     * COALESCE returns the first non-null value: the visitor name when pers_id matched a visitor,
     * otherwise the person name. For example, a null visitor.name with pp.name "Li" gives "Li".
     */
    @Column(name = " COALESCE(visitor.name,visitor.name , pp.name) ")
    @GridColumn(label = "vid_person_name", width = "100")
    private String persName;

    @Column(name ="visitor.NAME")
    @GridColumn(label = "vid_Visitors_name", width = "100",show = false)
    private String visitorPersName;

    @Column(name = "aude.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120", sort = "na",show = false)
    private String departmentName;

    private String type ;

    /**
     * The grid shows 0 with the person-source label and 1 with the visitor-source label.
     */
    @Column(name = "SOURCE")
    @GridColumn(show = true,label = "vid_person_source",width = "100",format = "0=vid_person_source_pes,1=vid_person_source_vis")
    private Integer source;

    //选中ID
    private String selectId;
    //选中PERSON
    @Column(name ="t.ID",equalTag = "in")
    private String selectPersonIn;
    @Column(name ="t.ID",equalTag = "not in")
    private String selectPersonNotIn;
    /**
     * The area id list fills the %s placeholder, so only rows in those areas match.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;
    @Condition(value = "t.id IN (%s)", formatType = "quote")
    private String idIn;
    //预览视频
    @Column(name = "t.VCM_ID")
    private String vcmId;

    @GridColumn(label = "vid_person_img", width = "100",convert = "vidIvsAlarmNotify.capturePhotoBase64ToIcon",columnType = "custom")
    @Column(name = "pp.PHOTO_PATH")
    private String photoPath;
    /**
     * Uses the same icon converter as the person photo but is hidden by default.
     */
    @GridColumn(show = false,label = "vid_Visitors_img", width = "100",convert = "vidIvsAlarmNotify.capturePhotoBase64ToIcon",columnType = "custom")
    @Column(name = "visitor.cert_photo")
    private String certPhoto;

    @Column(name = "t.LINK_EVENT_PERSON_ID")
    private String linkEventPersonId;
    @Condition(value = "t.LINK_EVENT_PERSON_ID IN (%s)", formatType = "quote")
    private String linkEventPersonIdIn;
    //组选择
    @Condition(value = "t.GROUP_ID IN (%s)", formatType = "quote")
    private String groupIdIn;
    //组件选择
    @Condition(value = "t.VCM_ID IN (%s)", formatType = "quote")
    private String vcmIdIn;
}
