/*
 * Sends one SMS message on the ispIntegrationTaskExecutor pool, so the caller does not wait for
 * the send. When the send succeeds and the message has event type 1, the code is cached in Redis
 * under a key built from the user and receiver, with a five-minute expiry.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.dto.MessageDTO;
import com.quanetia.zkbiosecurity.isp.integration.dto.MobileCodeDTO;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMessageService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationSendMessageItem;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class RedisNewsReceiver {

    @Autowired
    private IspIntegrationMessageService ispIntegrationMessageService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Async("ispIntegrationTaskExecutor")
    public void smsMessage(String message) {
        // Parsing twice accepts both a JSON object and a JSON string that holds object text,
        // because String.valueOf turns either result back into object JSON for parseObject.
        Object messageObj = JSON.parse(message);
        MessageDTO messageObject = JSON.parseObject(String.valueOf(messageObj), MessageDTO.class);
        IspIntegrationSendMessageItem ispIntegrationSendMessageItem = new IspIntegrationSendMessageItem();
        // Only non-null fields are copied, so fields the message leaves out keep the new item's
        // own values.
        ModelUtil.copyPropertiesIgnoreNull(messageObject, ispIntegrationSendMessageItem);
        ZKResultMsg zkResultMsg = ispIntegrationMessageService.sendMessage(ispIntegrationSendMessageItem);
        if (zkResultMsg.isSuccess()) {
            // A null event type or any type other than 1 still sends the message but caches
            // nothing; a failed send caches nothing either.
            if (null != messageObject.getEventType()) {
                switch (messageObject.getEventType()) {
                    case 1:
                        // cache the sent mobile code for 5 minutes
                        String key = "auth:mobilecode:" + messageObject.getUserName() + "_" + messageObject.getReceiverCustomize();
                        // Example: user u1 and receiver r1 give the key auth:mobilecode:u1_r1. The
                        // value is JSON with the send time in epoch milliseconds and the code
                        // taken from the attachments. A newer code overwrites the older one and
                        // restarts the expiry.
                        MobileCodeDTO mobileCodeDTO = new MobileCodeDTO();
                        mobileCodeDTO.setCreateTime(new Date().getTime());
                        mobileCodeDTO.setMobileCode(messageObject.getAttachments());
                        stringRedisTemplate.opsForValue().set(key, JSON.toJSONString(mobileCodeDTO), 5, TimeUnit.MINUTES);
                }
            }
        }
    }
}
