/*
 * Carries one invitation message send record for a read-only grid: operate=false gives no row
 * actions, and no @Column or @From binds it to a table here. Lombok generates the getters, chained
 * setters that return this, and toString. The type labels use 1 for SMS modem and 5 for email, a
 * different code order from templateType in VisAlertTemplateToLinkAgeItem. Content and sendStatus
 * are drawn by the custom convert functions they name.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * 邀请函消息发送记录
 */
@GridConfig(
    operate = false, idField = "id",
    winHeight = 430, winWidth = 600
)
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class VisInvitationMessageRecordItem extends BaseItem implements Serializable {

    /**
     * Fixed serialization version for Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Hidden grid column that matches GridConfig's idField, so rows keep their id without showing
     * it.
     */
    @GridColumn(show = false)
    private String id;
    // 邀请函消息发送类型
    @GridColumn(label = "vis_alertTemplate_eventType", width = "100", format = "1=vis_linkIO_smsmodem,2=vis_linkIO_AmazonSNS," +
            "3=vis_linkIO_whatsapp,4=vis_linkIO_line,5=vis_alertTemplate_email", sortNo = 1)
    private String type;
    // 邀请函标题
    @GridColumn(label = "vis_invitation_subject", width = "200", sortNo = 2)
    private String subject;
    // 邀请函内容
    @GridColumn(label = "vis_sendMail_content", width = "200", convert = "setContentStyle", columnType = "custom", sortNo = 3)
    private String content;
    // 邀请函发送状态
    @GridColumn(label = "vis_invitation_sendStatus", width = "100", convert = "convertToIconByMailResult", columnType = "custom", sortNo = 4)
    private Integer sendStatus;
    // 邀请函发送时间
    @GridColumn(label = "vis_sendMail_date", width = "200", sortNo = 5)
    private Date sendTime;

}
