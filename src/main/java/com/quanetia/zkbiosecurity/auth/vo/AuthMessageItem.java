/*
 * Holds one outgoing message record: its content, several kinds of receiver lists packed into
 * delimited strings, template data, inline files, and failMsg and sendStatus. The class only
 * stores values and runs no logic. Lombok's @Data supplies the accessors, and callers either start
 * empty and use setters or pass all 24 values to the full constructor.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
public class AuthMessageItem implements Serializable{
    private String topic;
    private String userName;
    private String eventId;
    private Integer eventType;//0无效1-50人员通知客户端和集成
    private Integer type;//0:短信，1：邮件
    private String content;
    private String receiverUrl;//接收方地址，多条以分号；隔开
    private Integer receiverType; //  0个人；1非个人
    private String receiverSystemUser;// 接收人平台用户id ，多个用逗号,隔开
    private String receiverPerson; // 接收人人员id，多个用逗号,隔开
    private String receiverPersonPins;// 接收人人员pin，多个用逗号,隔开
    private String receiverVisitor;// 接收访客id，多个用逗号,隔开
    private String receiverVisitorPins;// 接收访客guid，多个用逗号,隔开
    private String receiverCustomize; // 接收人自定义 sn为一组数据，多个以分号；隔开 ；单个多个ip以逗号,隔开
    private String receiverIntegrationService;//集成接收人
    private String subject;//邮件主题
    private String attachments;//附件，格式同inlines
    /**
     * Because this is the Boolean wrapper rather than a primitive, Lombok names the accessors
     * getIsTemplate and setIsTemplate, and the value may be null.
     */
    private Boolean isTemplate;
    private String templateName;
    private Map<String,String> context;
    /**
     * Serializing the item also serializes this map, so the map implementation chosen by the
     * caller must itself be serializable.
     */
    private Map<String,File> inlines;//<名字,内容>
    private String failMsg;
    private Integer sendStatus;
    private String ispIntegrationServerId;

    /**
     * Every field starts as null here, including the Integer and Boolean fields.
     */
    public AuthMessageItem() {
    }

    /**
     * The arguments must follow field declaration order, and both maps are stored by reference
     * rather than copied.
     */
    public AuthMessageItem(String topic, String userName, String eventId, Integer eventType, Integer type,
                           String content, String receiverUrl, Integer receiverType, String receiverSystemUser,
                           String receiverPerson, String receiverPersonPins, String receiverVisitor, String receiverVisitorPins,
                           String receiverCustomize, String receiverIntegrationService, String subject,
                           String attachments, Boolean isTemplate, String templateName, Map<String, String> context,
                           Map<String, File> inlines, String failMsg, Integer sendStatus, String ispIntegrationServerId) {
        this.topic = topic;
        this.userName = userName;
        this.eventId = eventId;
        this.eventType = eventType;
        this.type = type;
        this.content = content;
        this.receiverUrl = receiverUrl;
        this.receiverType = receiverType;
        this.receiverSystemUser = receiverSystemUser;
        this.receiverPerson = receiverPerson;
        this.receiverPersonPins = receiverPersonPins;
        this.receiverVisitor = receiverVisitor;
        this.receiverVisitorPins = receiverVisitorPins;
        this.receiverCustomize = receiverCustomize;
        this.receiverIntegrationService = receiverIntegrationService;
        this.subject = subject;
        this.attachments = attachments;
        this.isTemplate = isTemplate;
        this.templateName = templateName;
        this.context = context;
        this.inlines = inlines;
        this.failMsg = failMsg;
        this.sendStatus = sendStatus;
        this.ispIntegrationServerId = ispIntegrationServerId;
    }
}
