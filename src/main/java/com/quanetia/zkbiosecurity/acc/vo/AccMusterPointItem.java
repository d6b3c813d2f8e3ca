package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * Stores muster point information
 */
@From(after = "ACC_MUSTER_POINT t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 650, winWidth = 510,operates = {
        @GridOperate(type="edit",permission = "acc:musterPoint:add",url = "accMusterPoint.do?edit", label = "common_op_edit"),
        @GridOperate(type="custom",click = "accMusterPointAddDept",permission = "acc:musterPoint:addDept",label = "acc_musterPoint_addDept"),
})
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class AccMusterPointItem extends BaseItem {

    /**
     * pk Id
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sortNo = 0)
    private String id;

    /**
     * Name of the muster point
     */
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "common_name",
            width = "110", sortNo = 1,
            editPermission = "acc:musterPoint:add",
            editUrl = "accMusterPoint.do?edit")
    private String name;

    /**
     * Muster point remark
     */
    @Column(name = "t.REMARK")
    private String remark;

    /**
     *  Sign Point Name
     */
    @GridColumn(label ="acc_musterPoint_signPoint",width = "300",columnType = "txt",sort = "na")
    private String signPointName;

    /**
     *  Whether activated
     */
    @Column(name = "t.ACTIVATED")
    @GridColumn(label ="acc_musterPoint_activate",width = "100",convert = "convertToIcon",columnType = "custom")
    private Boolean activated;

    /**
     *  Time when the muster point is activated
     */
    @Column(name = "t.ACTIVATED_TIME")
    private String activatedTime;

    /**
     * List of muster point sign points
     */
    List<AccMusterPointSignPointItem> musterPointSignPointItemList;

    /**
     *  Sign point ids
     */
    private String signPointIds;

    /**
     * Checked
     */
    private Boolean checked;

    /**
     *  Message Notification
     */
    @Column(name = "t.MESSAGE_NOTIFICATION")
    private Boolean messageNotification;

    /**
     * Message Notification Type
     */
    @Column(name = "t.MESSAGE_NOTIFICATION_TYPE")
    private String messageNotificationType;

    /**
     * Send Report
     */
    @Column(name = "t.SEND_REPORT")
    private Boolean sendReport;

    /**
     * Interval Time
     */
    @Column(name = "t.INTERVAL_TIME")
    private String intervalTime;

    /**
     * Send SMS
     */
    private String sendSMS;

    /**
     * Send Whatsapp
     */
    private String sendWhatsapp;

    /**
     * Send Email
     */
    private String sendEmail;

    /**
     * Email Recipients
     */
    @Column(name = "t.EMAIL_RECIPIENTS",encryptConverter = true)
    private String emailRecipients;

    /**
     * Statistics Visitors
     */
    @Column(name = "t.STATISTICS_VISITORS")
    private Boolean statisticsVisitors;
}
