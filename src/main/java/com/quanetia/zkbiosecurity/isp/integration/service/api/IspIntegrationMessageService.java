/*
 * Declares message records and sending. It queries and pages message items, resolves receiver
 * types, and saves a message to send. It also offers test sends through SMS, AWS and LIN, a
 * general send from a send item, an update of a log entry's result, and a cleanup of message data
 * by a time string. It inherits BaseService.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.api;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMessageItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationSendMessageItem;

import java.util.List;

public interface IspIntegrationMessageService extends BaseService {

    List<IspIntegrationMessageItem> getByCondition(IspIntegrationMessageItem param);


    IspIntegrationMessageItem getItemById(String id);


    /**
     * Takes a list of message items and returns a list of the same type, so receiver types come
     * back inside items.
     */
    List<IspIntegrationMessageItem> getReceiverType(List<IspIntegrationMessageItem> msgItem);


    /**
     * Takes raw SQL text, the result class, a filter item and paging. The Class parameter is fixed
     * to IspIntegrationMessageItem, so no other type can be requested.
     */
    List<IspIntegrationMessageItem> getItemData(String sql, Class<IspIntegrationMessageItem> instance, IspIntegrationMessageItem param, int pageNo, int pageSize);



    /**
     * 发送消息（微信，短信，邮箱）
     */
    IspIntegrationMessageItem saveSendMessage(IspIntegrationMessageItem ispIntegrationMessageItem);

    ZKResultMsg getSmscNumber(String sMen);

    /**
     * 短信下发
     * @param smscName 短信中心
     * @param mobile 手机号
     * @param content 短信内容
     * @param sign 签名
     * @return ZKResultMsg
     */
    ZKResultMsg sendSmsMessageTest(String smscName, String mobile, String content, String sign) ;

    /**
     * aws 消息下发
     * @param smscName 短信中心
     * @param mobile 手机号
     * @param content 短信内容
     * @param sign 签名
     * @return ZKResultMsg
     */
    ZKResultMsg sendAwsMessageTest(String smscName, String mobile, String content, String sign) ;

    ZKResultMsg sendMessage(IspIntegrationSendMessageItem item);

    /**
     * Unlike the SMS and AWS test senders, this takes only the message text and a sign, with no
     * center name or mobile number.
     */
    ZKResultMsg sendLinMessageTest(String LINMessage, String sign);

    /**
     * Records a result code and info text against the message with the given guid, and returns a
     * message item.
     */
    IspIntegrationMessageItem saveMsgLogItemById(String guid, Integer result, String info);

    /**
     * The cut-off arrives as a String, so the signature does not fix its format.
     */
    void executeIntegrationMessageDataClean(String time);
}
