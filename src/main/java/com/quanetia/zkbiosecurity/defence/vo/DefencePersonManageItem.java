/*
 * Describes one person entry of a list library, used both as a grid row and as a query filter.
 * Rows come from DEFENCE_PERSON_MANAGE under alias t, left-joined to the person, department and
 * visitor tables and ordered oldest CREATE_TIME first. The left joins keep entries whose person or
 * visitor record is missing, leaving the joined columns null. Fields with @Column become selected
 * columns, while @Condition fields narrow the query by library, id list, area or integration
 * server membership through subqueries. PIN and name columns are marked for desensitizing before
 * display.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * The department is joined through pp, so it only resolves when pers_id matches a person record;
 * an entry that matches only a visitor gets no department.
 */
@Data
@Accessors(chain = true)
@From(after = "DEFENCE_PERSON_MANAGE t " +
        "LEFT JOIN pers_person pp ON pp.id = t.pers_id " +
        "LEFT JOIN auth_department aude ON pp.auth_dept_id = aude.id " +
        "LEFT JOIN vis_visitor visitor ON t.pers_id = visitor.id")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 300,
        winWidth = 420,
        minWidth = "140"
)
public class DefencePersonManageItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * 编号
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", label = "vid_person_id")
    private String id;

    /**
     * 系统人员编号
     */
    @Column(name = "PERS_ID")
    @GridColumn(show = false)
    private String persId;

    /**
     * 人员PIN
     */
    @Column(name = "t.PIN")
    @GridColumn(width = "140", sort = "na", label = "pers_person_pin")
    @ZKDesensitized(alias = ZKDesensitizedType.PIN)
    private String persPin;

    /**
     * 所属名单库
     */
    @Column(name = "t.LIBRARY_ID")
    @GridColumn(show = false)
    private String libraryId;

    /**
     * 名单库集合
     */
    @Condition(value = "t.LIBRARY_ID", equalTag = "in")
    private String libraryIdIn;

    /**
     * 人员名称
     */
    @Column(name = " COALESCE(t.PERS_NAME,visitor.name , pp.name) ")
    @GridColumn(label = "defence_person_library_person_name", width = "100")
    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    private String persName;

    /**
     * Hidden raw visitor name. persName instead takes the first non-null of the stored PERS_NAME,
     * the visitor name and the person name, so an entry with no stored name but a matching visitor
     * row shows the visitor name.
     */
    @Column(name = "visitor.NAME")
    @GridColumn(label = "vid_Visitors_name", width = "100", show = false)
    @ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
    private String visitorPersName;

    /**
     * 来源：人员（0），访客（1），陌生人（2）
     */
    @Column(name = "SOURCE")
    @GridColumn(show = true, label = "pers_person_identity_category", width = "100",
            format = "0=defence_person_library_person_source_pes,1=defence_person_library_person_source_vis,2=defence_person_library_person_source_stranger")
    private Integer source;


    private String selectId;

    @Column(name = "t.ID", equalTag = "in")
    private String selectPersonIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectPersonNotIn;

    /**
     * Filters on t.AUTH_AREA_ID, a column no field here selects; the value is quoted into the IN
     * list.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;


    @Condition(value = "t.id IN (%s)", formatType = "quote")
    private String idIn;

    /**
     * 照片
     */
    @GridColumn(label = "defence_person_library_img", width = "100", convert = "eventPersonManage.capturePhotoUrlToIcon", columnType = "custom")
    @Column(name = "pp.PHOTO_PATH")
    private String photoPath;

    /**
     * 照片_证件照
     */
    @GridColumn(show = false, label = "defence_person_library_img", width = "100",
            convert = "eventPersonManage.capturePhotoUrlToIcon", columnType = "custom")
    @Column(name = "visitor.cert_photo")
    private String certPhoto;

    /**
     * 人脸照片地址
     */
    @GridColumn(show = false)
    @Column(name = "t.PERSON_PHOTO_URL")
    private String personPhotoUrl;

    /**
     * Like selectId, type and isSearchIn carry no annotation and are not part of the built query.
     */
    private String type;

    private String isSearchIn;

    /**
     * 所属授权平台服务器编号-查询已入组人员
     */
    @Condition(value = "t.ID IN(SELECT DISTINCT vpm.LINK_EVENT_PERSON_ID FROM VID_PERSONNAL_MANAGE vpm LEFT JOIN VID_GROUP_MANAGE vgm ON vpm.GROUP_ID = vgm.ID where vgm.isp_integration_server_id IN (%s))",
            formatType = "quote")
    private String inPlatformServerId;

    /**
     * 所属授权平台服务器编号-查询未入组人员
     */
    @Condition(value = "t.ID NOT IN(SELECT DISTINCT vpm.LINK_EVENT_PERSON_ID FROM VID_PERSONNAL_MANAGE vpm LEFT JOIN VID_GROUP_MANAGE vgm ON vpm.GROUP_ID = vgm.ID where vgm.isp_integration_server_id IN (%s))",
            formatType = "quote")
    private String noInPlatformServerId;

    /**
     * 授权平台服务器编号
     */
    private String platformServerIds;

    /**
     * 授权平台服务器名称
     */
    private String platformServerName;

    /**
     * Comes from the joined person row, so it is null whenever pers_id has no matching pers_person
     * row.
     */
    @GridColumn(show = false)
    @Column(name = "pp.gender")
    private String gender;
}
