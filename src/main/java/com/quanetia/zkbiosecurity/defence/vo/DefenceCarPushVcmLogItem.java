/*
 * Describes one entry of DEFENCE_CAR_PUSH_VCM_LOG, a record of pushing a car to an integration
 * server, for a grid with operate set to false, newest first by processing time. The @From joins
 * the car list, the integration server, and both the person and visitor tables. Through these
 * joins a row can show the owner's name, the owner type and the server name next to the sync
 * result. Fields with @Condition filter by server IDs and by a processing-time range.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * @Description: 推送车辆日志
 * @Package: com.quanetia.zkbiosecurity.defence.vo.DefenceCarPushVcmLogItem
 */
@From(after = "DEFENCE_CAR_PUSH_VCM_LOG t LEFT JOIN DEFENCE_CAR_LIST car ON t.DEFENCE_CAR_ID = car.id LEFT JOIN ISP_INTEGRATION_SERVER s  ON t.SYNC_PLATFORM_ID = s.ID " +
        "LEFT JOIN PERS_PERSON pp ON pp.ID = car.PERS_PERSON_ID " +
        "LEFT JOIN vis_visitor visitor ON car.PERS_PERSON_ID = visitor.id")
@OrderBy(after = "t.PROCESSING_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 510, winWidth = 900)
@Getter
@Setter
@Accessors(chain = true)
public class DefenceCarPushVcmLogItem extends BaseItem {

    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(show = false, width = "40", sort = "na")
    private String id;

    @Column(name = "t.PROCESSING_TIME")
    @GridColumn(label = "defence_person_processingTime", width = "140", sortNo = 0)
    private String processingTime;

    @Column(name = "t.LICENSE")
    @GridColumn(label = "defence_car_library_license", width = "100", sortNo = 1)
    private String license;

    /**
     * car.PERS_PERSON_ID is joined to both the visitor and person tables, so COALESCE takes the
     * visitor name first and falls back to the person name. It is null when neither table matches.
     */
    @Column(name = "COALESCE(visitor.name , pp.name)")
    @GridColumn(width = "100", label = "defence_carList_masterName", sortNo = 2)
    private String masterName;

    @Column(name = "car.PERS_PERSON_TYPE")
    @GridColumn(label = "defence_carList_masterType", format = "0=defence_carList_personType_0,1=defence_carList_personType_1,2=defence_carList_personType_2", width = "100", sortNo = 3)
    private String persPersonType;

    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "100", sortNo = 4)
    private String ispIntegrationServerName;

    /**
     * The boolean is rendered through a format map, where true maps to the success label and false
     * to the fail label.
     */
    @Column(name = "t.SYNC_RESULT")
    @GridColumn(label = "defence_person_syncResult", width = "200", format = "true=defence_person_syncSuccess,false=defence_person_syncFail", sortNo = 5)
    private Boolean syncResult;

    @Column(name = "t.CONTENT")
    @GridColumn(label = "defence_person_content", width = "180", sortNo = 6)
    private String content;

    @Column(name = "t.DEFENCE_CAR_ID")
    private String defenceCarId;

    @Column(name = "t.SYNC_PLATFORM_ID")
    private String syncPlatformId;

    @Column(name = "t.LIBRARY_ID")
    private String libraryId;

    /**
     * Limits logs to the platform IDs in this field's value, which the quote format type places in
     * the IN list.
     */
    @Condition(value = "t.SYNC_PLATFORM_ID IN (%s)", formatType = "quote")
    private String syncPlatformIdIn;

    /**
     * Opens a BETWEEN range on PROCESSING_TIME. Its upper bound comes from endTime, whose fragment
     * holds only a placeholder, so the two fields are set together.
     */
    @Condition(value = "t.PROCESSING_TIME between %s ", formatType = "quote")
    private String startTime;

    @Condition(value = " %s", formatType = "quote")
    private String endTime;

}
