/*
 * Pushes access-control data to the cloud and turns alarm transactions into warning messages. Each
 * push method checks its gates (app id or business-data permission, an active push or pull
 * license, non-empty input) on the calling thread, then builds and sends the message in a task
 * started with CompletableFuture.runAsync, so callers return before anything is sent.
 * isActiveLicense is the license gate they share. The alarm path filters transactions by event
 * number and saves each matching one through the optional message service.
 */
package com.quanetia.zkbiosecurity.acc.client.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.service.AccCloudService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthCloudMessageSendService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageItem;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccCloudServiceImpl implements AccCloudService {

    @Autowired
    private BaseLicenseService baseLicenseService;
    @Autowired
    private BaseLicenseClientService baseLicenseClientService;
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseAuthCloudMessageSendService baseAuthCloudMessageSendService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired(required = false)
    private BaseMessageService baseMessageService;

    /**
     * 异步上传数据
     *
     * @param accTransactionItemList
     */
    public void asyncPushTransactionToCloud(List<AccTransactionItem> accTransactionItemList) {
        if (StringUtils.isNotBlank(baseLicenseService.getAppId())
                && this.isActiveLicense()
                && !CollectionUtil.isEmpty(accTransactionItemList)) {
            // runAsync without an executor uses the common ForkJoinPool; the returned future is
            // not kept, so a failed send is not reported to the caller.
            CompletableFuture.runAsync(() -> {
                // The task reads the list as passed, so changes the caller makes after this call
                // can still reach what is sent.
                List<List<AccTransactionItem>> accTransactionItemsList = CollectionUtil.split(accTransactionItemList, 30);
                ZKMessage zkMessage = new ZKMessage();
                zkMessage.setModuleCode("acc");
                zkMessage.setMessageId("accCloudTransactionHandle#getCloudTransaction");
                //设置接收端
                zkMessage.setAppId(baseLicenseService.getAppId());
                accTransactionItemsList.forEach(accTransactionItems -> {
                    // Event and verify-mode names are replaced in place with translated text, so
                    // the caller's items change after this method returns.
                    for (AccTransactionItem accTransactionItem : accTransactionItems) {
                        accTransactionItem.setVerifyModeName(I18nUtil.i18nCode(accTransactionItem.getVerifyModeName()));
                        accTransactionItem.setEventName(I18nUtil.i18nCode(accTransactionItem.getEventName()));
                    }
                    zkMessage.setListContent(accTransactionItems);
                    baseLicenseClientService.sendMessage(zkMessage);
                });
            });
        }
    }

    public void asyncDevStatusToCloud(String sn) {
        // Status is sent only when the acc.device.lastPushTime parameter is set and a serial
        // number is given.
        if (StringUtils.isNotBlank(baseLicenseService.getAppId()) && this.isActiveLicense() && StringUtils.isNotBlank(sn) && StringUtils.isNotBlank(baseSysParamService.getValByName("acc.device.lastPushTime"))) {
            CompletableFuture.runAsync(() -> {
                ZKMessage message = new ZKMessage();
                message.setModuleCode("acc");
                message.setMessageId("accCloudDeviceInfoHandle#asyncDevStatus");

                Map<String, Object> dataMap = new HashMap<>();
                // The status is read inside the task, so it reflects the device when the task
                // runs, not when the method was called.
                String status = accDeviceService.getStatus(sn);

                dataMap.put("sn", sn);
                dataMap.put("status", status);

                message.setContent(dataMap);
                baseLicenseClientService.sendMessage(message);
            });
        }
    }

    /**
     * 删除云端指定的设备信息
     *
     * @param devSnList 设备SN
     */
    public void deleteCloudDevice(List<String> devSnList) {
        // Unlike the transaction and status pushes, this gate checks business-data permission
        // instead of the app id, and it also needs a recorded device push time.
        if (baseAuthCloudMessageSendService.isAllowSendBusinessData()
                && this.isActiveLicense() && !CollectionUtil.isEmpty(devSnList)
                && accDeviceService.getLastPushTime() != null) {
            CompletableFuture.runAsync(() -> {
                ZKMessage message = new ZKMessage();
                message.setModuleCode("acc");
                message.setMessageId("accCloudDeviceInfoHandle#deleteDeviceBySn");
                // All serial numbers go in one message, without splitting into groups of 30.
                message.setListContent(devSnList);
                baseLicenseClientService.sendMessage(message);
            });
        }

    }

    /**
     * True when the active module list holds push, pull or both; other module codes have no
     * effect.
     */
    @Override
    public boolean isActiveLicense() {
        //获取当前激活的模块编码集合
        List<String> activeModuleCodeList = baseLicenseProvider.getActiveModuleLIist();
        if (!activeModuleCodeList.contains("push") && !activeModuleCodeList.contains("pull")) {
            return false;
        }
        return true;
    }

    /**
     * 发送报警数据至微信小程序
     *
     * @param accTransactionItemList
     */
    public void sendAlarmMsgToWxMiniPrograms(List<AccTransactionItem> accTransactionItemList) {
        // Only events whose numbers are in AccConstants.ALARM_MSG_EVENT_NO_LIST produce a message.
        accTransactionItemList.forEach(accTransactionItem -> {
            if (AccConstants.ALARM_MSG_EVENT_NO_LIST.contains(accTransactionItem.getEventNo())) {
               this.sendAlarmMsg(accTransactionItem);
            }
        });
    }

    /**
     * Builds a warning record with status 0 and type WarnMsg, titled with the translated event
     * name and tied to the transaction id.
     */
    private void sendAlarmMsg(AccTransactionItem accTransactionItem) {
        BaseMessageItem baseMessageItem = new BaseMessageItem();
        JSONObject extendJson = new JSONObject();
        String personInfo = "";
        baseMessageItem.setBusinessId(accTransactionItem.getId());
        baseMessageItem.setBusinessCode("AccWarn");
        baseMessageItem.setTitle(I18nUtil.i18nCode(accTransactionItem.getEventName()));
        baseMessageItem.setStatus("0");
        baseMessageItem.setType("WarnMsg");
        // Without a pin, person info stays an empty string and no receiver is set; with pin 1001
        // it reads <name>(1001).
        if(StringUtils.isNotBlank(accTransactionItem.getPin())) {
            personInfo = String.format("%s(%s)", accTransactionItem.getName(), accTransactionItem.getPin());
            baseMessageItem.setReceiverId(accTransactionItem.getPin());
        }
        baseMessageItem.setRemindTime(new Date());
        extendJson.put("personInfo", personInfo);
        extendJson.put("warnType", String.valueOf(accTransactionItem.getEventNo()));
        extendJson.put("warnContent1", accTransactionItem.getDevAlias());
        // The event time is formatted in DateUtil's year-month-day hour-minute-second style.
        extendJson.put("warnContent2", DateUtil.dateToString(accTransactionItem.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        baseMessageItem.setExtendJson(extendJson.toJSONString());
        // The message service is optional, so without it the record is built but neither saved nor
        // sent.
        if (Objects.nonNull(baseMessageService)) {
            baseMessageService.saveAndSendToCloud(baseMessageItem);
        }
    }

}
