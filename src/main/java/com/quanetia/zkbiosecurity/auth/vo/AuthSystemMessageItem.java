package com.quanetia.zkbiosecurity.auth.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 系统消息结构
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AuthSystemMessageItem implements Serializable {
    /**
     * 主题
     */
    private String topic;
    /**
     * 模块名
     */
    private String moduleName;
    /**
     * 消息类型
     */
    private String msgType;
    /**
     * 事件类型
     */
    private String eventType;
    /**
     * 事件id
     */
    private String eventId;
    /**
     * 事件主题
     */
    private String subject;
    /**
     * 事件当事人名称
     */
    private String incidentPersonName;
    /**
     * 事件地点
     */
    private String eventPlace;
    /**
     * 事件图片
     */
    private String eventImage;
    /**
     * 事件开始时间
     */
    private Date eventStartTime;
    /**
     * 事件结束时间
     */
    private Date eventEndTime;
    /**
     * 接收人pin
     */
    private String receiverPersonPin;
    /**
     * 接收人姓名
     */
    private String receiverUserName;
    /**
     * 接收人人员id
     */
    private String receiverPersonId;
    /**
     * 接收人用户id
     */
    private String receiverUserId;
    /**
     * 接收人访客id
     */
    private String receiverVisitorId;
}
