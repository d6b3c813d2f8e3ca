/*
 * Describes one row of a work-order grid and the filters used to query it. The annotations map
 * each field to a column of a query that joins the work order (o) with conference rooms (c) and
 * shared workbooths (w) on the device id, newest created first. They also set each grid column's
 * label, width and order. Fields marked with @Condition or a comparison tag act only as filter
 * inputs. Lombok generates getters and chainable setters.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@Accessors(chain = true)
@From(after = "SYSTEM_WORK_ORDER o LEFT JOIN  office_conferen_room c on o.device_id=c.id \n" +
        "LEFT JOIN office_shared_workbooth w on o.device_id=w.id")
@OrderBy(after = "o.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class SystemWorkOrderToOtherItem extends BaseItem {
    @GridColumn(checkbox = true,width = "40")
    @Column(name = "o.ID")
    private String id;

    @GridColumn(label = "system_workOrder_conferenceRoom", width = "200",sortNo = 3)
    @Column(name = "c.name")
    private String conferenName;

    @GridColumn(label = "system_workOrder_workBoothRoom", width = "190",sortNo = 3)
    @Column(name = "w.name")
    private String workboothName;

    /**
     * The format maps stored type 1 to the conference-room label and 2 to the workbooth label,
     * matching the two joined tables.
     */
    @GridColumn(label = "system_repairs_type", width = "90", format = "1=system_workOrder_conferenceRoom,2=system_workOrder_workBoothRoom", sortNo = 4)
    @Column(name = "o.type")
    private Integer type;


    @Column(name = "o.DEVICE_ID")
    private String deviceId;


    /**
     * The status list is substituted into %s to form an IN filter; notInStatus below is the
     * matching exclusion filter.
     */
    @Condition(value = "o.STATUS in (%s)", formatType = "quote")
    private String inStatus;

    @Condition(value = "o.STATUS not in (%s)", formatType = "quote")
    private String notInStatus;

    @GridColumn(label = "system_workOrder_submitUser", width = "160", sortNo = 5)
    @Column(name = "o.SUBMIT_USER_NAME")
    private String submitUserName;

    @Column(name = "o.SUBMIT_USER_ID")
    private String submitUserId;

    @GridColumn(label = "system_workOrder_confirmerUser", width = "160", sortNo = 6)
    @Column(name = "o.CONFIRMER_NAME")
    private String confirmerName;

    @Column(name = "o.CONFIRMER_ID")
    private String confirmerId;

    @GridColumn(label = "system_workOrder_closedUser", width = "160", sortNo = 7)
    @Column(name = "o.CLOSED_USER_NAME")
    private String closedUserName;

    @Column(name = "o.CLOSED_USER_ID")
    private String closedUserId;

    @GridColumn(label = "system_workOrder_submitTime", width = "160", sortNo = 8)
    @Column(name = "o.SUBMIT_TIME")
    private Date submitTime;

    @GridColumn(label = "system_workOrder_confirmerTime", width = "160", sortNo = 9)
    @Column(name = "o.CONFIRM_TIME")
    private Date confirmTime;

    @GridColumn(label = "system_workOrder_closeTime", width = "160", sortNo = 10)
    @Column(name = "o.CLOSE_TIME")
    private Date closeTime;


    /**
     * The photo columns are rendered through named custom converters and flagged for photo export
     * to Excel.
     */
    @GridColumn(label = "system_workOrder_submitPhoto", width = "160", columnType = "custom", convert = "submitPhotoToIcon", sortNo = 12,isExportExcelPhoto = true)
    @Column(name = "o.SUBMIT_PHOTO")
    private String submitPhoto;

    @GridColumn(label = "system_workOrder_submitContent", width = "160", sortNo = 13)
    @Column(name = "o.SUBMIT_CONTENT")
    private String submitContent;

    @GridColumn(label = "system_workOrder_closedPhoto", width = "160", columnType = "custom", convert = "closedPhotoToIcon", sortNo = 14,isExportExcelPhoto = true)
    @Column(name = "o.CLOSED_PHOTO")
    private String closedPhoto;

    @GridColumn(label = "system_workOrder_closedContent", width = "235", sortNo = 15)
    @Column(name = "o.CLOSED_CONTENT")
    private String closedContent;

    /**
     * Status is shown through convertToStatus rather than as the raw stored value, and it has no
     * sortNo.
     */
    @GridColumn(label = "system_repairs_status", width = "80", columnType = "custom", convert = "convertToStatus")
    @Column(name = "o.STATUS")
    private String status;

    @Column(name = "o.REMARK")
    private String remark;

    /**
     * This field and endSubmitTime both compare o.SUBMIT_TIME, with >= and <=, so setting both
     * gives a range that includes its end points.
     */
    @Column(name = "o.SUBMIT_TIME", equalTag = ">=")
    private Date startSubmitTime;

    @Column(name = "o.SUBMIT_TIME", equalTag = "<=")
    private Date endSubmitTime;

    /**
     * The {0} placeholder appears twice, so the same area list is checked against both the
     * conference-room area and the workbooth area, and a row is kept if either one matches.
     */
    @Condition(value = "(c.AREA_ID IN ({0})  OR w.AREA_ID IN ({0})  )",formatType = "quote")
    private String areaIdIn;
    @Column(name = "c.AREA_ID")
    private String areaConferenId;
    @Column(name = "w.AREA_ID")
    private String areaWorkOrderId;
    private String areaId;
    @GridColumn(label = "base_area_entity", width = "160", sortNo = 1)
    private String areaName;
    /**
     * Limits the results to the given work-order IDs through an in test on o.ID.
     */
    @Condition(value = "o.ID", equalTag = "in")
    private String inId;

}
