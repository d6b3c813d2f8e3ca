/*
 * Describes a work order row read from SYSTEM_WORK_ORDER (alias o) and sorted newest created
 * first. Each field serves as a result column, a grid column or a query filter, through its
 * @Column, @Condition and @GridColumn annotations. The grid shows no operate column and uses id as
 * the row key. Lombok @Data generates accessors, equals, hashCode and toString. @Accessors(chain =
 * true) makes each setter return this, so filters can be set in one chained call. Fields without
 * @Column or @Condition, such as conferenName, workboothName, areaIdIn, name and orderType, are
 * not bound to a column by annotations here.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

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

/**
 * 工单
 */
@From(after = "SYSTEM_WORK_ORDER o ")
@OrderBy(after = "o.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@Data
@Accessors(chain = true)
public class DataCenterWorkOrderItem extends  BaseItem {
    /**
     * Fixed serialization version; if it changes, instances serialized under the old value no
     * longer deserialize. Several fields below only filter: typeNotIn and deviceIdIn reuse columns
     * with not in and in, notInStatus excludes quoted status values, and startSubmitTime with
     * endSubmitTime bound SUBMIT_TIME inclusively, so a range of one day's start to end keeps both
     * endpoints. Type 1 is shown as conference room and 2 as work booth, while status values 1 to
     * 4 map to four labels through convertToStatus. The two photo columns render through their own
     * converters.
     */
    private static final long serialVersionUID = 1L;
    // 主键
    @Column(name = "o.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    // 会议室名称
    @GridColumn(label = "system_workOrder_conferenceRoom", width = "160", sortNo = 3)
    private String conferenName;
    // 工位名称
    @GridColumn(label = "system_workOrder_workBoothRoom", width = "160", sortNo = 3)
    private String workboothName;
    // 工单类型 1-会议室；2-工位；
    @Column(name = "o.type")
    @GridColumn(label = "system_repairs_type", width = "90", sortNo = 4, format = "1=system_workOrder_conferenceRoom,2=system_workOrder_workBoothRoom")
    private Integer type;
    // 工单类型(not in)
    @Column(name = "o.type", equalTag = "not in")
    private String typeNotIn;
    // 设备id
    @Column(name = "o.DEVICE_ID")
    private String deviceId;
    // 设备id集合(in)
    @Column(name = "o.DEVICE_ID", equalTag = "in")
    private String deviceIdIn;
    // 工单状态
    @Column(name = "o.STATUS")
    @GridColumn(label = "system_repairs_status", width = "80", format = "1=dataCenter_officeNormal,2=office_repairs_status_repair,3=dataCenter_officeRepairing,4=dataCenter_officeReject", sortNo = 11, columnType = "custom", convert = "convertToStatus")
    private String status;
    // 工单状态(not in)
    @Condition(value = "o.STATUS not in (%s)", formatType = "quote")
    private String notInStatus;
    // 提交人名称
    @Column(name = "o.SUBMIT_USER_NAME")
    @GridColumn(label = "system_workOrder_submitUser", width = "160", sortNo = 5)
    private String submitUserName;
    // 提交人ID
    @Column(name = "o.SUBMIT_USER_ID")
    private String submitUserId;
    // 确认人名称
    @Column(name = "o.CONFIRMER_NAME")
    @GridColumn(label = "system_workOrder_confirmerUser", width = "160", sortNo = 6)
    private String confirmerName;
    // 确认人ID
    @Column(name = "o.CONFIRMER_ID")
    private String confirmerId;
    // 关闭人名称
    @Column(name = "o.CLOSED_USER_NAME")
    @GridColumn(label = "system_workOrder_closedUser", width = "160", sortNo = 7)
    private String closedUserName;
    // 关闭人ID
    @Column(name = "o.CLOSED_USER_ID")
    private String closedUserId;
    // 提交时间
    @Column(name = "o.SUBMIT_TIME")
    @GridColumn(label = "system_workOrder_submitTime", width = "160", sortNo = 8)
    private Date submitTime;
    // 确认时间
    @Column(name = "o.CONFIRM_TIME")
    @GridColumn(label = "system_workOrder_confirmerTime", width = "160", sortNo = 9)
    private Date confirmTime;
    // 关闭时间
    @Column(name = "o.CLOSE_TIME")
    @GridColumn(label = "system_workOrder_closeTime", width = "160", sortNo = 10)
    private Date closeTime;
    // 提交图片
    @Column(name = "o.SUBMIT_PHOTO")
    @GridColumn(label = "system_workOrder_submitPhoto", width = "160", sortNo = 12, convert = "submitPhotoToIcon", columnType = "custom")
    private String submitPhoto;
    // 内容
    @Column(name = "o.SUBMIT_CONTENT")
    @GridColumn(label = "system_workOrder_submitContent", width = "160", sortNo = 13)
    private String submitContent;
    // 上传关闭图片
    @Column(name = "o.CLOSED_PHOTO")
    @GridColumn(label = "system_workOrder_closedPhoto", width = "160", sortNo = 14, convert = "closedPhotoToIcon", columnType = "custom")
    private String closedPhoto;
    // 关闭备注
    @Column(name = "o.CLOSED_CONTENT")
    @GridColumn(label = "system_workOrder_closedContent", width = "160", sortNo = 15)
    private String closedContent;
    // 备注
    @Column(name = "o.REMARK")
    private String remark;
    // 查询条件：提交开始时间
    @Column(name = "o.SUBMIT_TIME", equalTag = ">=")
    private Date startSubmitTime;
    // 查询条件：提交结束时间
    @Column(name = "o.SUBMIT_TIME", equalTag = "<=")
    private Date endSubmitTime;
    // area id集合(in)
    private String areaIdIn;
    // 名称
    @GridColumn(label = "common_name", width = "120")
    private String name;
    // 工单类型
    @GridColumn(label = "system_repairs_type", width = "120")
    private String orderType;

}
