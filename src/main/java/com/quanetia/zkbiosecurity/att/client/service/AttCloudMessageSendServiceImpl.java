/*
 * Gates cloud pushes on two checks: the license service must return a non-blank app id, and "att"
 * must be among the provider's active module codes. Push-notification items that pass both checks
 * are sent off the calling thread, in batches, through the license client service. isActiveLicense
 * is the shared check, and the hourly device upload job also calls it before it pushes.
 */
package com.quanetia.zkbiosecurity.att.client.service;

import com.quanetia.zkbiosecurity.att.api.vo.MessagePushCloudSendMessageItem;
import com.quanetia.zkbiosecurity.att.service.AttCloudMessageSendService;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AttCloudMessageSendServiceImpl implements AttCloudMessageSendService {

    private static final Logger log = LoggerFactory.getLogger(AttCloudMessageSendServiceImpl.class);

    @Autowired
    private BaseLicenseService baseLicenseService;

    @Autowired
    private BaseLicenseClientService baseLicenseClientService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    public void sendRuleToCloud(Map<String, String> params) {
    }

    public void asyncPushTransactionToCloud(List<AttTransactionItem> attTransactionItemList) {
    }

    public void asyncPushRecordToCloud(List<AttRecordItem> attRecordItemList) {
    }

    @Override
    public boolean isActiveLicense() {
        // Membership is an exact, case-sensitive match on the string "att".
        List<String> activeModuleCodeList = baseLicenseProvider.getActiveModuleLIist();
        if (activeModuleCodeList.contains("att")) {
            return true;
        }
        return false;
    }

    /**
     * @Description 有效打卡记录推送第三方微信
     * @Param messageItemList: 待推送的消息
     * @return void
     */
    public void asyncPushTransactionWxMsgToCloud(List<MessagePushCloudSendMessageItem> messageItemList) {
        // Both checks run on the calling thread, so a blank app id or an inactive att module drops
        // the whole list with nothing logged or returned.
        if (StringUtils.isNotBlank(baseLicenseService.getAppId()) && isActiveLicense()) {
            if (!CollectionUtil.isEmpty(messageItemList)) {
                //分批推送（步长30）
                CompletableFuture.runAsync(() -> {
                    // Batches follow the step of 30, for example 65 items go out as 30, 30 and 5.
                    List<List<MessagePushCloudSendMessageItem>> pageList = CollectionUtil.split(messageItemList, 30);
                    // 创建消息
                    ZKMessage zkMessage = new ZKMessage();
                    zkMessage.setAppId(baseLicenseService.getAppId());
                    // Module code is "pers" here, while the device upload uses "att".
                    zkMessage.setModuleCode("pers");
                    zkMessage.setMessageId("messagePushHandleMessage#sendWxAndAppMessageHandle");
                    // One ZKMessage is reused, so each batch overwrites the list content of the
                    // previous one and the batches are sent in order on the same object.
                    pageList.forEach(items -> {
                        zkMessage.setListContent(items);
                        baseLicenseClientService.sendMessage(zkMessage);
                    });
                });
            }
        }
    }

}
