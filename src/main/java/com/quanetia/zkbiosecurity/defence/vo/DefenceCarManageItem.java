/*
 * Describes one row of the DEFENCE_CAR_MANAGE table (alias t) for a grid of managed cars, oldest
 * first by creation time. Fields with @Column map to columns of t, and @GridColumn fields set what
 * the grid shows. Fields with only @Condition act as filters whose values go into SQL fragments.
 * These filters select by ID lists, library IDs and car IDs, or by whether a car is linked to
 * given integration servers through vid_car_list and VID_CAR_GROUP.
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
 * 车辆管理车辆VO
 */
@From(after = "DEFENCE_CAR_MANAGE t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 420, minWidth = "140")
@Data
@Accessors(chain = true)
public class DefenceCarManageItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", label = "vid_person_id")
    private String id;

    @Column(name = "t.LICENSE")
    @GridColumn(label = "defence_car_library_license",width = "150")
    private String license;

    @Column(name = "t.MASTER_NAME")
    @GridColumn(label = "defence_car_library_masterName",width = "150")
    private String masterName;

    @Column(name = "t.PARK_ID")
    private String parkId;

    @Column(name = "t.DEFENCE_CAR_ID")
    private String defenceCarId;

    /**
     * The stored integer is shown through a format map in which 0, 1 and 2 each map to a label key
     * for the person, visitor and stranger sources.
     */
    @Column(name = "t.SOURCE")
    @GridColumn(show = true,label = "defence_carList_masterType",width = "150",format = "0=defence_person_library_person_source_pes,1=defence_person_library_person_source_vis,2=defence_person_library_person_source_stranger")
    private Integer source;

    @Column(name = "t.LIBRARY_ID")
    private String libraryId;

    @Condition(value="t.LIBRARY_ID", equalTag="in")
    private String libraryIdIn;

    @Column(name = "t.PHOTO_PATH")
    @GridColumn(label = "defence_car_library_img",width = "100",convert = "eventCarManage.captureDecPhotoToIcon",columnType = "custom")
    private String photoPath;

    /**
     * The %s takes this field's value inside an IN list, formatted with the quote format type.
     */
    @Condition(value = "t.id IN (%s)", formatType = "quote")
    private String idIn;

    @Condition(value = "t.id NOT IN (%s)", formatType = "quote")
    private String notInId;

    @Condition(value = "t.DEFENCE_CAR_ID", equalTag = "in")
    private String defenceCarIdIn;

    /**
     * Keeps only cars whose ID appears as link_event_car_id in a vid_car_list row whose group
     * belongs to one of the servers listed in this field's value.
     */
    @Condition(value = "t.ID IN(SELECT DISTINCT vcm.link_event_car_id FROM vid_car_list vcm  LEFT JOIN VID_CAR_GROUP vcg ON vcm.car_groupid = vcg.ID  where vcg.isp_integration_server_id IN (%s))", formatType = "quote")
    private String inPlatformServerId;

    /**
     * This is the complement of inPlatformServerId and keeps only cars linked to none of the
     * listed servers.
     */
    @Condition(value = "t.ID NOT IN(SELECT DISTINCT vcm.link_event_car_id FROM vid_car_list vcm  LEFT JOIN VID_CAR_GROUP vcg ON vcm.car_groupid = vcg.ID  where vcg.isp_integration_server_id IN (%s))", formatType = "quote")
    private String noInPlatformServerId;

    @GridColumn(label="defence_person_syncWith3rdParty",width="100")
    private String platformServerName;

    private String platformServerIds;

    private Boolean isSearchIn;
}
