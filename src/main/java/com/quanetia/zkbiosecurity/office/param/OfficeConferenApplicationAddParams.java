/*
 * Holds the values for adding a conference application: theme, content, time span, room,
 * applicant, participant persons and visitors, status, mail settings and online meeting details.
 */
package com.quanetia.zkbiosecurity.office.param;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;

import java.util.Date;

@Data
public class OfficeConferenApplicationAddParams extends BaseItem {
    private static final long serialVersionUID = 1L;
    private String participant;
    private String addPersonId;
    private String addVisitorsId;

    /**
     *主键id
     */
    private String id;

    private String applicationName;

    /**
     *主题
     */
    private String applicationTheme;

    /**
     *开始时间
     */
    private Date timeStart;

    /**
     *结束时间
     */
    private Date timeEnd;

    private String email;

    /**
     *申请内容
     */
    private String applicationContent;

    /**
     *会议室id
     */
    private String conferenRoomId;

    /**
     * Has no comment in the code, and nothing in this class reads it.
     */
    private Integer mailTotal;

    /**
     *申请人boId
     */
    private String applicationPersonId;

    /**
     *参与人
     */
    private String participantPersonIds;

    /**
     *参与访客
     */
    private String participantVisitorsIds;

    /**
     *状态
     */
    private Integer status;

    /**
     * The online meeting fields are plain strings, and nothing in this class checks them.
     */
    private String onlineMeetingServerId;
    private String onlineMeetingCode;
    private String onlineMeetingPassword;
    private String onlineMeetingId;
    private String onlineMeetingBodyPreview;
}
