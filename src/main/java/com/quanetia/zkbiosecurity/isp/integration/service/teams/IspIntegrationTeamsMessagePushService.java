package com.quanetia.zkbiosecurity.isp.integration.service.teams;

import com.quanetia.zkbiosecurity.base.vo.ZKMessagePushTeamsItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspTeamsMessagePushParamsItem;

import java.util.List;
import java.util.Map;

/**
 * microsoft teams推送
 */
public interface IspIntegrationTeamsMessagePushService {
    /**
     * The result has the element type that sendBatchWithRetry takes as paramsList, so it can be
     * passed straight in. sendWithRetry instead takes a single webhookUrl and messageType.
     */
    public  List<IspTeamsMessagePushParamsItem>getTeamsWebhookUrlList();

    /**
     * 发送消息，失败重试
     * @param webhookUrl
     * @param messageType
     * @param data
     * @param item
     */
    public  void sendWithRetry(String webhookUrl, String messageType, Map<String,Object> data,ZKMessagePushTeamsItem item);

    /**
     * 多webhookUrl批量发送
     * @param data
     * @param paramsList
     * @param item
     */
    public  void sendBatchWithRetry( Map<String, Object> data, List<IspTeamsMessagePushParamsItem> paramsList,ZKMessagePushTeamsItem item);
}
