/*
 * Builds park-module messages from local entry and exit records, meter data, settings, reports and
 * sync lists, and hands each one to the license client service's sendMessage under a fixed
 * "name#method" message id. The entry, exit and meter methods first pass a park license gate: they
 * return "-1" when it fails and "1" once the message is handed over. Snapshot images are not
 * embedded in the record messages. Their local paths go into a shared static map keyed "in_" or
 * "out_" plus the record id. A background worker, restarted on demand, drains that map: it uploads
 * a zoomed copy to the cloud file service and sends the returned data in a follow-up photo
 * message. When a third-party setting selects FTP mode, the original image is also pushed to FTP
 * under an app-id-and-date folder, and the record messages carry that FTP path.
 */
package com.quanetia.zkbiosecurity.client.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.cloud.sdk.FileItem;
import com.quanetia.cloud.sdk.bean.FileBean;
import com.quanetia.cloud.sdk.util.ZKCloudApiFileUploadUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.client.utils.ParkClientCommonUtil;
import com.quanetia.zkbiosecurity.client.utils.ParkClientFTPUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.license.vo.bean.ModuleBean;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.bean.ParkCheckOutInfo;
import com.quanetia.zkbiosecurity.park.bean.ParkWeChatCharge;
import com.quanetia.zkbiosecurity.park.bean.ParkWeChatRecordout;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkMessageSendService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingMeterService;
import com.quanetia.zkbiosecurity.park.service.ParkPersonService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.service.ParkThirdPartyService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhiteItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarNumberItem;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChangeShiftsItem;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDailyReportItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkEntranceAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkFinancialStatementsItem;
import com.quanetia.zkbiosecurity.park.vo.ParkFixedChargeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkLevelRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkMonthlyReportItem;
import com.quanetia.zkbiosecurity.park.vo.ParkOvertimeChargeExtendItem;
import com.quanetia.zkbiosecurity.park.vo.ParkOvertimeChargeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingRemainingSpacesItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;
import com.quanetia.zkbiosecurity.park.vo.ParkShiftDefinitionItem;
import com.quanetia.zkbiosecurity.park.vo.ParkThirdPartyItem;
import com.quanetia.zkbiosecurity.park.vo.ParkWorkRecordItem;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Spring component that turns local park data into outgoing messages. The snapshot queue and the
 * worker reference are static, so every instance of this class shares one queue and one worker
 * slot.
 */
@Component
public class ParkMessageSendServiceImpl implements ParkMessageSendService {
    private static final Logger log = LoggerFactory.getLogger(ParkMessageSendServiceImpl.class);
    /**
     * Worker slot, replaced under the saveSnapImageMap lock whenever it is null, the thread has
     * died, or the thread has set its stop flag.
     */
    private static SaveSnapImageThread saveSnapImageThread;
    /**
     * Pending snapshots: each key is "in_" or "out_" followed by the record id, and each value is
     * the local photo path. Being concurrent, the map lets producers add entries while the worker
     * iterates and removes them. The map object is also the lock that coordinates worker start and
     * shutdown. Queueing the same record again replaces its pending path instead of adding a
     * second entry.
     */
    private static final Map<String, String> saveSnapImageMap = new ConcurrentHashMap<>();
    @Autowired
    private ParkParamsService parkParamsService;

    @Autowired
    private ParkRecordinService parkRecordinService;

    @Autowired
    private ParkRecordoutService parkRecordoutService;

    @Autowired
    private ParkPersonService parkPersonService;

    @Autowired
    private ParkParkingMeterService parkParkingMeterService;
    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkThirdPartyService parkThirdPartyService;

    /**
     * License lookup behind the gate that opens the entry, exit and meter methods. It is injected
     * only if such a bean exists (required = false).
     */
    @Autowired(required = false)
    private BaseLicenseProvider baseLicenseProvider;
    /**
     * Every message built in this class leaves through this service's sendMessage, including the
     * worker's photo messages.
     */
    @Autowired(required = false)
    private BaseLicenseClientService baseLicenseClientService;
    /**
     * Supplies the app id used for cloud upload credentials, the cloud folder name and the FTP
     * folder name.
     */
    @Autowired(required = false)
    private BaseLicenseService baseLicenseService;

    /**
     * Base URL handed to the cloud file upload in upload(). It comes from cloud.server.file.url,
     * with a built-in fallback when the property is absent.
     */
    @Value("${cloud.server.file.url:https://files.example}")
    private String cloudServerFileUrl;

    /**
     * Sends one entry record. It returns "-1" when the license gate fails or the id matches no
     * record, and otherwise "1" after sendMessage. That "1" is a fixed value, not a result read
     * back from sendMessage.
     */
    @Override
    public String sendRecordinMsgs(String recordinId) {
        String msgId = "1";
        ModuleBean moduleBean = this.baseLicenseProvider.getModuleInfo("park");
        // License gate shared with sendRecordoutMsgs and sendParkingMeterData. Missing module
        // info, a trial module, or licenseAvaiable returning false each end the call before any
        // record is read.
        if (Objects.isNull(moduleBean) || moduleBean.isTrial() || !this.baseLicenseProvider.licenseAvaiable("park")) {
            log.info("Warn:------>ParkWebSocketWechatFun isTrial!!!");
            return "-1";
        }
        log.info("sendRecordinMsgs:{}", recordinId);
        ParkRecordinItem recordinItem = parkRecordinService.getOne(recordinId);
        if (Objects.isNull(recordinItem)) {
            // The invalid-id line is logged only when the park logger parameter is on. The method
            // returns "-1" either way.
            if (parkParamsService.printParkLogger()) {
                log.info("sendRecordinMsgs invalid Id::{}", recordinId);
            }
            return "-1";
        }
        String photoPath = recordinItem.getPhotoPathIn();
        // A blank path leaves all photo fields as loaded. The three literal markers are forwarded
        // unchanged in the message. Any other value is treated as a local image path and queued
        // for the worker.
        if (StringUtils.isNotBlank(photoPath)) {
            if (!"offine".equals(photoPath) && !"fail".equals(photoPath) && !"unMatch".equals(photoPath)) {
                // The entry is put into the map before the lock is taken. The worker stops only
                // after finding the map empty under this same lock. So either the worker sees this
                // entry, or the check below sees its stop flag and starts a new worker. Reversing
                // the order could leave an entry with no worker to handle it.
                saveSnapImageMap.put("in_" + recordinId, photoPath);
                // 开始保存进场抓拍图片
                synchronized (saveSnapImageMap) {
                    // A worker that has set stop may still be alive while it leaves its loop, so
                    // the stop flag is checked as well as isAlive().
                    if (Objects.isNull(saveSnapImageThread) || !saveSnapImageThread.isAlive() || saveSnapImageThread.stop) {
                        saveSnapImageThread = new SaveSnapImageThread("ParkSaveSnapImageThread");
                        saveSnapImageThread.start();
                    }
                }
                // The image is not sent inline. The path field is cleared, and the worker later
                // sends the uploaded image data in a separate receiveCheckinPhotoData message
                // carrying this record id.
                recordinItem.setPhotoPathIn("");
                // Example: a path ending in "\snap\A123.jpg" gives the photo name "A123.jpg".
                String photoName = getPhotoName(photoPath);
                recordinItem.setPhotoName(photoName);
                // In FTP mode the message carries the target FTP location: getFtpPath() plus the
                // photo name. sendPhotoDataToFtp builds the same folder from getFtpPath() when it
                // connects.
                if (isPhotoFtp()) {
                    recordinItem.setFtpPhotoPath(getFtpPath() + photoName);
                }
            } else {
                recordinItem.setPhotoPathIn(photoPath);
            }
        }
        // The checkin id sent is the record's own id. sendRecordoutMsgs falls back to the entry id
        // when the stored checkinId is blank, so both messages can carry the same value.
        recordinItem.setCheckinId(recordinId);
        recordinItem.setParkingLotName(parkParamsService.getParkingLotName());
        // Owner fields are filled only when a person is registered for the car number. Otherwise
        // the user id, name and pin stay as loaded.
        ParkPersonItem parkPersonItem = parkPersonService.getByCarNumber(recordinItem.getCarNumber());
        if (Objects.nonNull(parkPersonItem)) {
            recordinItem.setUserId(parkPersonItem.getId());
            recordinItem.setUserName(parkPersonItem.getPersPersonName());
            recordinItem.setUserPin(parkPersonItem.getPersPersonPin());
        }
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudRecordinServiceImpl#receiveCheckinMsg");
        // The message content is the item flattened by convertObjToMap, so every change made to
        // recordinItem above is what the receiver gets.
        Map<String, Object> content = ParkClientCommonUtil.convertObjToMap(recordinItem);
        message.setContent(content);
        this.baseLicenseClientService.sendMessage(message);
        return msgId;
    }

    /**
     * Sends one exit record merged with its parking meter data and the linked entry time. It
     * returns "-1" or "1" under the same rules as sendRecordinMsgs.
     */
    @Override
    public String sendRecordoutMsgs(String recordoutId) {
        String msgId = "1";
        ModuleBean moduleBean = this.baseLicenseProvider.getModuleInfo("park");
        if (Objects.isNull(moduleBean) || moduleBean.isTrial() || !this.baseLicenseProvider.licenseAvaiable("park")) {
            log.info("sendRecordoutMsgs Warn:------>ParkWebSocketWechatFun isTrial!!!");
            return "-1";
        }
        // The logger setting is read once and reused for both optional log lines below.
        boolean parkLogger = parkParamsService.printParkLogger();
        log.info("sendRecordoutMsgs:{}", recordoutId);
        ParkRecordoutItem recordoutItem = parkRecordoutService.getOne(recordoutId);
        if (Objects.isNull(recordoutItem)) {
            if (parkLogger) {
                log.info("sendRecordoutMsgs invalid recordoutId::{}", recordoutId);
            }
            return "-1";
        }
        // The meter row is looked up by the exit record's id, and its fields are merged into the
        // payload below.
        ParkParkingMeterItem parkingMeterItem = parkParkingMeterService.getByRecordoutId(recordoutItem.getId());
        ParkWeChatRecordout wechatRecordout = new ParkWeChatRecordout();
        // checkinId stays empty when the exit has no linked entry id. If the id matches no entry
        // record, the mismatch is logged whatever the logger setting is, and the entry time is not
        // set.
        String checkinId = "";
        if (StringUtils.isNotBlank(recordoutItem.getRecordinId())) {
            ParkRecordinItem parkRecordinItem = parkRecordinService.getOne(recordoutItem.getRecordinId());
            if (Objects.nonNull(parkRecordinItem)) {
                // The entry's stored checkinId is used when non-blank, otherwise the entry's own
                // id. Either way the value matches what sendRecordinMsgs sent for that entry.
                checkinId = StringUtils.isNotBlank(parkRecordinItem.getCheckinId()) ? parkRecordinItem.getCheckinId()
                        : parkRecordinItem.getId();
                wechatRecordout.setRecordinTime(parkRecordinItem.getCheckInTime());
                if (parkLogger) {
                    log.info("sendRecordoutMsgs Recordin No Empty ParkRecordoutItem：{}", recordoutItem);
                }
            } else {
                log.info("sendRecordoutMsgs Mismatch Recordin ParkRecordoutItem：{}", recordoutItem);
            }
        }
        // Copy order matters. Exit fields are copied first and meter fields second, so a non-null
        // meter property with the same name overwrites the exit value. The explicit setters after
        // these two calls override both.
        ModelUtil.copyPropertiesIgnoreNull(recordoutItem, wechatRecordout);
        ModelUtil.copyPropertiesIgnoreNull(parkingMeterItem, wechatRecordout);
        // These payload fields have names that differ from the exit record's getters, so they are
        // mapped by hand instead of by the property copy.
        wechatRecordout.setEntranceAreaName(recordoutItem.getParkEntranceAreaName());
        wechatRecordout.setChannelName(recordoutItem.getChannelOutName());
        wechatRecordout.setCheckinId(checkinId);
        wechatRecordout.setParkRecordoutId(recordoutItem.getId());
        wechatRecordout.setParkParkingMeterId(parkingMeterItem.getId());
        wechatRecordout.setRecordoutTime(recordoutItem.getCheckOutTime());
        // The lot name comes from the park parameters, not from the record, so every exit message
        // carries the current configured name.
        wechatRecordout.setParkingLotName(parkParamsService.getParkingLotName());
        ParkPersonItem parkPersonItem = parkPersonService.getByCarNumber(recordoutItem.getCarNumber());
        if (Objects.nonNull(parkPersonItem)) {
            wechatRecordout.setUserId(parkPersonItem.getId());
            wechatRecordout.setUserName(parkPersonItem.getPersPersonName());
            wechatRecordout.setUserPin(parkPersonItem.getPersPersonPin());
        }
        // Resource flag is 0 when the exit has no recordout log id and 1 when it has one. For
        // example, an exit with a log id sends 1.
        wechatRecordout.setResource(recordoutItem.getRecordoutLogId() == null ? (short) 0 : (short) 1);
        // Same snapshot handling as sendRecordinMsgs, with two differences: the key prefix is
        // "out_", and a marker value goes into photoData instead of a path field.
        String photoPath = recordoutItem.getPhotoPathOut();
        if (StringUtils.isNotBlank(photoPath)) {
            if (!"offine".equals(photoPath) && !"fail".equals(photoPath) && !"unMatch".equals(photoPath)) {
                saveSnapImageMap.put("out_" + recordoutId, photoPath);
                // 开始保存出场抓拍图片
                synchronized (saveSnapImageMap) {
                    if (Objects.isNull(saveSnapImageThread) || !saveSnapImageThread.isAlive() || saveSnapImageThread.stop) {
                        saveSnapImageThread = new SaveSnapImageThread("ParkSaveSnapImageThread");
                        saveSnapImageThread.start();
                    }
                }
                // An empty photoData marks the image as pending. The worker later sends the upload
                // result in a receiveCheckoutPhotoData message for this exit id.
                wechatRecordout.setPhotoData("");
                String photoName = getPhotoName(photoPath);
                wechatRecordout.setPhotoName(photoName);
                if (isPhotoFtp()) {
                    wechatRecordout.setFtpPhotoPath(getFtpPath() + photoName);
                }
            } else {
                wechatRecordout.setPhotoData(photoPath);
            }
        }
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudRecordoutServiceImpl#receiveCheckoutMsg");
        Map<String, Object> content = ParkClientCommonUtil.convertObjToMap(wechatRecordout);
        message.setContent(content);
        this.baseLicenseClientService.sendMessage(message);
        return msgId;
    }

    /**
     * Sends the current meter data for a car, with the given recordinId used as checkinId. It is
     * gated by the same license check and returns "-1" or "1".
     */
    @Override
    public String sendParkingMeterData(String recordinId, String meterId) {
        String msgId = "1";
        ModuleBean moduleBean = this.baseLicenseProvider.getModuleInfo("park");
        if (Objects.isNull(moduleBean) || moduleBean.isTrial() || !this.baseLicenseProvider.licenseAvaiable("park")) {
            log.info("Warn:------>sendParkingMeterData isTrial!!!");
            return "-1";
        }
        // The meter row is found by meterId alone; recordinId is only copied into the payload and
        // is not used to look anything up.
        ParkParkingMeterItem parkingMeterItem = parkParkingMeterService.getItemById(meterId);
        ParkWeChatRecordout wechatRecordout = new ParkWeChatRecordout();
        // Only meter fields fill this payload. No exit record is read, so exit time, channel and
        // photo fields are not set here.
        ModelUtil.copyPropertiesIgnoreNull(parkingMeterItem, wechatRecordout);
        wechatRecordout.setCheckinId(recordinId);
        wechatRecordout.setParkParkingMeterId(parkingMeterItem.getId());
        wechatRecordout.setParkingLotName(parkParamsService.getParkingLotName());
        // Only the user id and name are copied here, whereas the entry and exit methods also copy
        // the person's pin.
        ParkPersonItem parkPersonItem = parkPersonService.getByCarNumber(parkingMeterItem.getCarNumber());
        if (Objects.nonNull(parkPersonItem)) {
            wechatRecordout.setUserId(parkPersonItem.getId());
            wechatRecordout.setUserName(parkPersonItem.getPersPersonName());
        }
        // Always 0 here, the same value sendRecordoutMsgs uses for an exit without a recordout log
        // id.
        wechatRecordout.setResource((short) 0);
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudParkingMeterServiceImpl#receiveParkingMeter");
        Map<String, Object> content = ParkClientCommonUtil.convertObjToMap(wechatRecordout);
        message.setContent(content);
        this.baseLicenseClientService.sendMessage(message);
        return msgId;
    }

    /**
     * Relays the outcome for a channel. msgInfo is passed through I18nUtil.i18nCode before
     * sending, so the map carries its result rather than the raw code.
     */
    @Override
    public void sendUnattendedRet(ParkCheckOutInfo cheOutInfo) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudRecordinServiceImpl#receiveUnattendedRet");
        Map<String, Object> retMap = new HashMap<String, Object>();
        retMap.put("msgType", cheOutInfo.getMsgType());
        retMap.put("msgInfo", I18nUtil.i18nCode(cheOutInfo.getMsgInfo()));
        retMap.put("channelId", cheOutInfo.getParkChannelId());
        message.setContent(retMap);
        this.baseLicenseClientService.sendMessage(message);
    }

    /**
     * The caller's map becomes the content as is, with no copy and no key checks.
     */
    @Override
    public void sendThirdParty(Map<String, Object> params) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudThirdPartyServiceImpl#receiveThirdParty");
        message.setContent(params);
        this.baseLicenseClientService.sendMessage(message);
    }

    /**
     * The charge object is flattened with convertObjToMap, the same way the record payloads are.
     */
    @Override
    public void sendParkingFee(ParkWeChatCharge weChatCharge) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudParkingMeterServiceImpl#receiveChargeMsg");
        Map<String, Object> content = ParkClientCommonUtil.convertObjToMap(weChatCharge);
        message.setContent(content);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendParkParams(Map<String, String> params) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudParamsServiceImpl#receiveParkParams");
        // This is an unchecked cast through the raw Map type. No entries are copied, so the
        // content is the caller's own String map viewed with Object values.
        Map<String, Object> properties = (Map<String, Object>) (Map) params;
        message.setContent(properties);
        this.baseLicenseClientService.sendMessage(message);
    }

    /**
     * The sync methods from here on share one pattern. Each receive* message id carries full items
     * and each del* id carries only an id list, both as list content. The list is passed on with
     * no null or empty check, so an empty list still produces a message.
     */
    @Override
    public void sendCarType(List<ParkCarTypeItem> carTypeAry) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudCarTypeServiceImpl#receiveCarType");
        message.setListContent(carTypeAry);
        this.baseLicenseClientService.sendMessage(message);
    }

    /**
     * Deletion messages carry only the ids; no lookup or existence check is done locally first.
     */
    @Override
    public void delCarType(List<String> carTypeIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudCarTypeServiceImpl#delCarType");
        message.setListContent(carTypeIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendFixedCharge(List<ParkFixedChargeItem> items) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudFixedChargeServiceImpl#receiveFixedCharge");
        message.setListContent(items);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delFixedCharge(List<String> ids) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudFixedChargeServiceImpl#delFixedCharge");
        message.setListContent(ids);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendParkingArea(List<ParkParkingAreaItem> parkParkingAreaItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudParkingAreaServiceImpl#receiveParkingArea");
        message.setListContent(parkParkingAreaItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delParkingArea(List<String> areaIdAry) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudParkingAreaServiceImpl#delParkingArea");
        message.setListContent(areaIdAry);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendParkingSpace(List<ParkParkingSpaceItem> parkParkingSpaceItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudParkingSpaceServiceImpl#receiveParkingSpace");
        message.setListContent(parkParkingSpaceItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delParkingSpace(List<String> parkingSpaceIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudParkingSpaceServiceImpl#delParkingSpace");
        message.setListContent(parkingSpaceIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendEntranceArea(List<ParkEntranceAreaItem> entranceAreaAry) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudEntranceAreaServiceImpl#receiveEntranceArea");
        message.setListContent(entranceAreaAry);
        this.baseLicenseClientService.sendMessage(message);
    }

    /**
     * The remaining-space snapshot goes out as one flattened map in content, not as list content
     * like the neighbouring sync methods.
     */
    @Override
    public void sendParkingRemainingSpace(ParkParkingRemainingSpacesItem parkingRemainingSpaces) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudParkingRemainingSpacesServiceImpl#receiveParkingLotSpacesNumber");
        message.setContent(ParkClientCommonUtil.convertObjToMap(parkingRemainingSpaces));
        this.baseLicenseClientService.sendMessage(message);

    }

    @Override
    public void delEntranceArea(List<String> entranceAreaIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudEntranceAreaServiceImpl#delEntranceArea");
        message.setListContent(entranceAreaIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendPerson(List<ParkPersonItem> parkPersonItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudPersonServiceImpl#receivePerson");
        message.setListContent(parkPersonItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delPerson(List<String> personIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudPersonServiceImpl#delPerson");
        message.setListContent(personIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    /**
     * Car numbers follow the same list pattern; the items are handed over as given and not
     * filtered or converted here.
     */
    @Override
    public void sendCarNumber(List<ParkCarNumberItem> parkCarNumberItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudCarNumberServiceImpl#receiveCarNumber");
        message.setListContent(parkCarNumberItemList);
        this.baseLicenseClientService.sendMessage(message);

    }

    @Override
    public void delCarNumber(List<String> carNumbers) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudCarNumberServiceImpl#delCarNumber");
        message.setListContent(carNumbers);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendAuthorize(List<ParkAuthorizeItem> parkAuthorizeItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudAuthorizeServiceImpl#receiveAuthorize");
        message.setListContent(parkAuthorizeItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delAuthorize(List<String> authorizeIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudAuthorizeServiceImpl#delAuthorize");
        message.setListContent(authorizeIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendLevelRecord(List<ParkLevelRecordItem> parkLevelRecordItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudAuthorizeRecordServiceImpl#receiveAuthorizeRecord");
        message.setListContent(parkLevelRecordItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendBlackWhite(List<ParkBlackWhiteItem> parkBlackWhiteItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudBlackWhiteServiceImpl#receiveBlackWhite");
        message.setListContent(parkBlackWhiteItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delBlackWhite(List<String> blackWhiteIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudBlackWhiteServiceImpl#delBlackWhite");
        message.setListContent(blackWhiteIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendDevice(List<ParkDeviceItem> parkDeviceItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudDeviceServiceImpl#receiveDevice");
        message.setListContent(parkDeviceItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delDevice(List<String> deviceIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudDeviceServiceImpl#delDevice");
        message.setListContent(deviceIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendPavilio(List<ParkPavilioItem> parkPavilioItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudPavilioServiceImpl#receivePavilio");
        message.setListContent(parkPavilioItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delPavilio(List<String> pavilioIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudPavilioServiceImpl#delPavilio");
        message.setListContent(pavilioIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendChannel(List<ParkChannelItem> parkChannelItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudChannelServiceImpl#receiveChannel");
        message.setListContent(parkChannelItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delChannel(List<String> channelIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudChannelServiceImpl#delChannel");
        message.setListContent(channelIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    /**
     * This modifies the caller's report item: its parking lot name is set before flattening, so
     * the caller sees the new name after the call too.
     */
    @Override
    public void sendDailyReport(ParkDailyReportItem dailyReportItem) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        dailyReportItem.setParkingLotName(parkParamsService.getParkingLotName());
        message.setMessageId("parkCloudDailyReportServiceImpl#receiveDailyReport");
        Map<String, Object> content = ParkClientCommonUtil.convertObjToMap(dailyReportItem);
        message.setContent(content);
        this.baseLicenseClientService.sendMessage(message);
    }

    /**
     * As with the daily report, the caller's monthly item gets the lot name written into it before
     * it is flattened and sent.
     */
    @Override
    public void sendMonthlyReport(ParkMonthlyReportItem monthlyReportItem) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        monthlyReportItem.setParkingLotName(parkParamsService.getParkingLotName());
        message.setMessageId("parkCloudMonthlyReportServiceImpl#receiveMonthlyReport");
        Map<String, Object> content = ParkClientCommonUtil.convertObjToMap(monthlyReportItem);
        message.setContent(content);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendOvertimeCharge(List<ParkOvertimeChargeItem> parkOvertimeChargeItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudOvertimeChargeServiceImpl#receiveOvertimeCharge");
        message.setListContent(parkOvertimeChargeItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delOvertimeCharge(List<String> overtimeChargeIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudOvertimeChargeServiceImpl#delOvertimeCharge");
        message.setListContent(overtimeChargeIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendOvertimeChargeExtend(List<ParkOvertimeChargeExtendItem> parkOvertimeChargeExtendItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudOvertimeChargeExtendServiceImpl#receiveOvertimeChargeExtend");
        message.setListContent(parkOvertimeChargeExtendItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delOvertimeChargeExtend(List<String> overtimeChargeExtendIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudOvertimeChargeExtendServiceImpl#delOvertimeChargeExtend");
        message.setListContent(overtimeChargeExtendIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendChangeShifts(List<ParkChangeShiftsItem> parkChangeShiftsItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudChangeShiftsServiceImpl#receiveChangeShifts");
        message.setListContent(parkChangeShiftsItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delChangeShifts(List<String> changeShiftsIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudChangeShiftsServiceImpl#delChangeShifts");
        message.setListContent(changeShiftsIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendFinancialStatements(List<ParkFinancialStatementsItem> parkFinancialStatementsItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudFinancialStatementsServiceImpl#receiveFinancialStatements");
        message.setListContent(parkFinancialStatementsItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delFinancialStatements(List<String> financialStatementsIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudFinancialStatementsServiceImpl#delFinancialStatements");
        message.setListContent(financialStatementsIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendShiftDefinition(List<ParkShiftDefinitionItem> parkShiftDefinitionItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudShiftDefinitionServiceImpl#receiveShiftDefinition");
        message.setListContent(parkShiftDefinitionItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delShiftDefinition(List<String> shiftDefinitionIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudShiftDefinitionServiceImpl#delShiftDefinition");
        message.setListContent(shiftDefinitionIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void sendWorkRecord(List<ParkWorkRecordItem> parkWorkRecordItemList) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudWorkRecordServiceImpl#receiveWorkRecord");
        message.setListContent(parkWorkRecordItemList);
        this.baseLicenseClientService.sendMessage(message);
    }

    @Override
    public void delWorkRecord(List<String> workRecordIds) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudWorkRecordServiceImpl#delWorkRecord");
        message.setListContent(workRecordIds);
        this.baseLicenseClientService.sendMessage(message);
    }

    /**
     * Sends an area's current count with a cached total read from key "park:parkingLot:space:"
     * plus the area id. The cached string is sent exactly as read, without parsing.
     */
    @Override
    public void sendParkingLot(ParkCheckOutInfo cheOutInfo) {
        ZKMessage message = new ZKMessage();
        message.setModuleCode("park");
        message.setMessageId("parkCloudParkingLotServiceImpl#receiveParkingLot");
        String lotCount = this.parkCacheService.getStr("park:parkingLot:space:" + cheOutInfo.getAreaId());
        Map<String, Object> retMap = new HashMap<String, Object>();
        retMap.put("currParkingLot", cheOutInfo.getParkLot());
        retMap.put("allParkingLot", lotCount);
        retMap.put("parkParkingAreaId", cheOutInfo.getAreaId());
        message.setContent(retMap);
        this.baseLicenseClientService.sendMessage(message);
    }

    /**
     * Background worker that drains saveSnapImageMap. It is an inner class so it can call the
     * outer upload, isPhotoFtp and getFtpPath methods. Only sendRecordinMsgs and sendRecordoutMsgs
     * start it.
     */
    class SaveSnapImageThread extends Thread {
        /**
         * Volatile so the value written by stopThread on this thread is visible to the record
         * methods that check it under the map lock.
         */
        private volatile boolean stop = false;

        SaveSnapImageThread(String threadName) {
            super.setName(threadName);
        }

        /**
         * Called only from run, so Thread.currentThread() is this worker itself. Setting stop ends
         * the while loop once the current pass finishes; the interrupt only sets this thread's own
         * flag.
         */
        public void stopThread() {
            final Thread thisThread = Thread.currentThread();
            this.stop = true;
            thisThread.interrupt();
        }

        @Override
        public void run() {
            // Each pass tries every pending key once and then starts again. The loop ends only
            // through stopThread, which runs when the map is found empty.
            while (!this.stop) {
                Set<String> keySet = saveSnapImageMap.keySet();
                if (keySet.size() > 0) {
                    // A ConcurrentHashMap key set is weakly consistent, so entries added or
                    // removed during the pass do not break the loop. An entry added mid-pass may
                    // be handled now or on the next pass.
                    for (String key : keySet) {
                        String photoPath = saveSnapImageMap.get(key);
                        // An entry whose file is not there yet stays queued and is retried on a
                        // later pass.
                        if (ParkClientCommonUtil.fileExists(photoPath)) {
                            // Example: key "out_R42" splits into state "out" and record id "R42".
                            String[] idAry = key.split("_");
                            // The cloud receives the zoomed copy returned by createZoomImage,
                            // while the FTP upload below uses the original path.
                            String newPhotoPath = ParkClientCommonUtil.createZoomImage(photoPath);
                            sendPhotoData(idAry[0], idAry[1], newPhotoPath);
                            if (isPhotoFtp()) {
                                sendPhotoDataToFtp(photoPath);
                            }
                            // The entry is removed once its file exists, whether or not the
                            // uploads succeeded. Failures are only logged, so they are not
                            // retried.
                            saveSnapImageMap.remove(key);
                        }
                        // There is a one-second pause after every key, found or not, so a pass
                        // over three pending keys takes about three seconds.
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // The empty check is repeated under the lock the producers hold, so shutdown
                    // cannot fall between a producer's put and that producer's worker check.
                    synchronized (saveSnapImageMap) {
                        if (saveSnapImageMap.isEmpty()) {
                            stopThread();
                        }
                    }
                }
            }
        }

        /**
         * Uploads one image and sends the returned file data as photoData for the record. state
         * chooses the entry or exit photo message id, and the record methods only ever queue "in"
         * or "out".
         */
        private void sendPhotoData(String state, String recordId, String photoPath) {
            ZKMessage message = new ZKMessage();
            message.setModuleCode("park");
            if ("in".equals(state)) {
                message.setMessageId("parkCloudRecordinServiceImpl#receiveCheckinPhotoData");
            } else if ("out".equals(state)) {
                message.setMessageId("parkCloudRecordoutServiceImpl#receiveCheckoutPhotoData");
            }
            // The cloud folder is "parkCloud/", then the app id, then "/", then the date path from
            // getDatePhotoPath.
            String filePath = "parkCloud/" + baseLicenseService.getAppId() + "/" + ParkClientCommonUtil.getDatePhotoPath();
            ZKResultMsg zkResultMsg = upload(photoPath, filePath, recordId);
            // upload() never returns null. Any failure comes back with ret "fail", so only a
            // server "ok" leads to a photo message.
            if ("ok".equals(zkResultMsg.getRet())) {
                String photoData = zkResultMsg.getData().toString();
                Map<String, Object> reMap = new HashMap<>();
                reMap.put("recordId", recordId);
                reMap.put("photoData", photoData);
                message.setContent(reMap);
                baseLicenseClientService.sendMessage(message);
            } else {
                log.info("sendPhotoData Park Cloud File Fail");
            }
        }

        /**
         * Pushes the original image to FTP on port 21, using the host and login from the
         * third-party params. Nothing is sent when those params are null. Any exception is printed
         * and swallowed, so the worker keeps running.
         */
        private void sendPhotoDataToFtp(String photoPath) {
            try {
                Map<String, String> map = parkThirdPartyService.getParams();
                if (map != null) {
                    ParkClientFTPUtil.connect(getFtpPath(), map.get("ftpIP"), 21, map.get("ftpUserName"), map.get("ftpPassWord"));
                    // The local file is opened at getSystemFilePath() followed by photoPath,
                    // whereas the existence check and the cloud upload use photoPath on its own.
                    File file = new File(ParkClientCommonUtil.getSystemFilePath() + photoPath);
                    ParkClientFTPUtil.upload(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads one file to the cloud file service. It returns the server's parsed result when its
     * ret is "ok", and sendPhotoData forwards that result's data. Otherwise it returns a new
     * result with ret "fail" and data "upload fail", which includes the cases where the call or
     * the JSON parsing throws.
     */
    private ZKResultMsg upload(String photoPath, String filePath, String fileId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        try {
            FileBean fileBean = new FileBean();
            fileBean.setModuleName("park");
            // Upload credentials are the app id from the license service and the app key from the
            // park parameters.
            fileBean.setAppId(baseLicenseService.getAppId());
            fileBean.setAppKey(parkParamsService.getAppKey());
            fileBean.setCloudServerFileUrl(cloudServerFileUrl);
            fileBean.setFile(new FileItem(photoPath));
            String body = ZKCloudApiFileUploadUtil.upload(fileBean).getBody();
            ZKResultMsg resultMsg = JSON.parseObject(body, ZKResultMsg.class);
            if ("ok".equals(resultMsg.getRet())) {
                zkResultMsg = resultMsg;
            } else {
                zkResultMsg.setData("upload fail");
                zkResultMsg.setRet("fail");
            }
        } catch (Exception e) {
            zkResultMsg.setData("upload fail");
            zkResultMsg.setRet("fail");
            log.warn("sendPhotoData Exception", e);
        }
        return zkResultMsg;
    }

    /**
     * FTP mode needs two things: the third-party switch on, and the first "province" parameter
     * equal to "DongGuan". Both are re-read on every call, which includes once per image in the
     * worker.
     */
    private boolean isPhotoFtp() {
        boolean isPhotoFtp = false;
        if (parkParamsService.isEnableThirdParty()) {
            ParkThirdPartyItem condition = new ParkThirdPartyItem();
            condition.setParamKey("province");
            List<ParkThirdPartyItem> parkThirdPartyItemList = parkThirdPartyService.getByCondition(condition);
            if (CollectionUtils.isNotEmpty(parkThirdPartyItemList)) {
                String province = parkThirdPartyItemList.get(0).getParamValue();
                if ("DongGuan".equals(province)) {
                    isPhotoFtp = true;
                }
            }
        }
        return isPhotoFtp;
    }

    /**
     * Example: app id A1 and date path P give "A1/P/". The trailing slash lets callers append the
     * photo name directly.
     */
    private String getFtpPath() {
        return this.baseLicenseService.getAppId() + "/" + ParkClientCommonUtil.getDatePhotoPath() + "/";
    }

    /**
     * Keeps the text after the last backslash. With no backslash, lastIndexOf returns -1, the
     * start index becomes 0, and the whole path is returned.
     */
    private String getPhotoName(String photoPath) {
        return photoPath.substring(photoPath.lastIndexOf("\\") + 1, photoPath.length());
    }
}
