/*
 * Maps each row of the controlled-person query onto a grid row: DEFENCE_PERSON_MANAGE is the
 * driving table, left-joined to pers_person, auth_department and vis_visitor, and sorted by
 * creation time, oldest first. Fields annotated with @Column are read from the joined tables, and
 * those with @GridColumn also set how each grid column is labelled, sized, formatted or hidden.
 * The fields marked with "in" or "not in", and those marked with @Condition, act as filters on
 * t.ID and t.AUTH_AREA_ID rather than as displayed data. Name and gender come from the visitor
 * record when it has a value and otherwise from the person record. A source of 0 shows the person
 * label and 1 shows the visitor label.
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

/**
 * <p>
 * 联动事件布控的人员
 * </p>
 *
 */
@Data
@Accessors(chain = true)
//自定义表名
@From(after = "DEFENCE_PERSON_MANAGE t LEFT JOIN pers_person pp ON pp.id = t.pers_id " +
        "LEFT JOIN auth_department aude ON pp.auth_dept_id = aude.id " +
        "LEFT JOIN vis_visitor visitor ON t.pers_id = visitor.id")
//自定义排序语句
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 420, minWidth = "140")
public class VidGetEventPersonItem extends BaseItem {

    /**
     * A fixed serial version keeps serialized instances compatible with each other for as long as
     * this value stays unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 联动事件布控的人员id
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", label = "vid_person_id")
    private String id;

    /**
     * 人员id
     */
    @Column(name = "t.PERS_ID")
    @GridColumn(show = false)
    private String persId;

    /**
     * 人员编号
     */
    @Column(name = "t.PIN")
    @GridColumn(width = "140", sort = "na", label = "vid_person_pin")
    private String persPin;

    /**
     * 人员库ID
     */
    @Column(name = "t.LIBRARY_ID")
    @GridColumn(show = false)
    private String libraryId;

    /**
     * 根据源不同判断人员姓名
     */
    @Column(name = " COALESCE(visitor.name,visitor.name , pp.name) ")
    @GridColumn(label = "vid_person_name", width = "100")
    private String persName;

    /**
     * 人员信息来自于访客时的访客姓名
     */
    @Column(name = "visitor.NAME")
    @GridColumn(label = "vid_Visitors_name", width = "100",show = false)
    private String visitorPersName;

    /**
     * 联动事件布控的人员来源 0：人员，1：访客
     */
    @Column(name = "SOURCE")
    @GridColumn(show = true, label = "vid_person_source", width = "100" ,format = "0=vid_person_source_pes,1=vid_person_source_vis")
    private Integer source;

    /**
     * 本表选择ID
     */
    private String selectId;

    /**
     * 联动事件布控的人员ID 在范围内
     */
    @Column(name = "t.ID", equalTag = "in")
    private String selectPersonIn;

    /**
     * 联动事件布控的人员ID 不在范围内
     */
    @Column(name = "t.ID", equalTag = "not in")
    private String selectPersonNotIn;

    /**
     * 联动事件布控的人员 区域 ID 在范围内
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * 联动事件布控的人员ID 在范围内
     */
    @Condition(value = "t.id IN (%s)", formatType = "quote")
    private String idIn;

    /**
     * 联动事件布控 对应人员照片
     */
    @GridColumn(label = "defence_person_library_img", width = "100", convert = "eventPersonManage.capturePhotoBase64ToIcon", columnType = "custom")
    @Column(name = "pp.PHOTO_PATH")
    private String photoPath;

    /**
     * 联动事件布控 对应人员访客照片
     */
    @GridColumn(show = false, label = "defence_person_library_img", width = "100", convert = "eventPersonManage.capturePhotoBase64ToIcon", columnType = "custom")
    @Column(name = "visitor.cert_photo")
    private String certPhoto;

    private String type;

    /**
     * 人员性别
     */
    @Column(name = " COALESCE(visitor.gender, pp.gender) ")
    @GridColumn(show = false)
    private String gender;

    /**
     * 人员照片URL
     */
    @GridColumn(show = false)
    @Column(name = "t.PERSON_PHOTO_URL")
    private String personPhotoUrl;
}
