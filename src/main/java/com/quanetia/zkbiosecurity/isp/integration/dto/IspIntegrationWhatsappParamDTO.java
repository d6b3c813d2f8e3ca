package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

/**
 * 集成whatsapp参数
 *
 */
@Data
public class IspIntegrationWhatsappParamDTO {
    /**
     * 短信类型
     */
    private String smsType;

    /**
     * 短信服务供应商
     */
    private String whatsappSolutionProvider;

    /**
     * api密钥
     */
    private String whatsappApiKey;

    /**
     * whatsapp的sid
     */
    private String whatsappSid;

    /**
     * whatsapp的Token
     */
    private String whatsappToken;

    /**
     * whatsapp的来源
     */
    private String whatsappFrom;

    /**
     * Webhook接收回复的URL
     */
    private String whatsappWebhookUrl;

}
