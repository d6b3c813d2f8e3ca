package com.quanetia.zkbiosecurity.isp.integration.vo;

import java.io.File;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * description: 消息队列
 * </p>
 * 
 */
@Data
@EqualsAndHashCode
public class IspIntegrationSendMessageItem {
	// ID
	private String Id;
	// 事件标识（消息类型）
	private String eventId;
	// 消息类型
	private Integer type;
	// 消息内容
	private String content;
	// 接收地址
	private String receiverUrl;
	// 接收人类型
	private Integer receiverType;
	// 平台用户标识
	private String receiverSystemUser;
	// 系统人员标识
	private String receiverPerson;
	// 业务通道PIN
	private String receiverPersonPins;
	// 系统来宾标识
	private String receiverVisitor;
	// 业务通道PIN(来宾)
	private String receiverVisitorPins;
	// 自定义接收人
	private String receiverCustomize;
	// 消息接收软件
	private String receiverIntegrationService;
	// 邮件主题
	private String subject;
	// 邮件附件
	private String attachments;
	// 消息发送方式（邮件、短信、微信...）
	private Integer sendType;
	// 是否模板
	private Boolean isTemplate;
	// 模板名称
	private String templateName;
	// 模板参数
	private Map<String, String> context;
	// 邮件内嵌图片
	private Map<String, File> inlines;
	// 发送失败原因
	private String failMsg;
	// 发送状态
	private Integer sendStatus;
	// 接收集成服务配置Id
	private String ispIntegrationServerId;
	// 接收人账号
	private String receiver;
	// 手机号码
	private String mobilePhone;
	// 邮箱
	private String email;
	// 所属服务id
	private String serverId;

}
