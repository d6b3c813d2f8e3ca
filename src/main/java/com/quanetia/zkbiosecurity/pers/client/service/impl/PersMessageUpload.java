/*
 * Pushes local person records to a cloud service every five minutes and applies person and
 * position messages coming back from the cloud to the local services. The scheduled push sends all
 * departments and then every person in pages of 30 when no earlier push time is stored; otherwise
 * it sends only persons changed since the last push, less one minute, in chunks of 30. Before each
 * batch is sent, buildCloudPhoto uploads local photos through upload and buildBioPhoto and swaps
 * each path for the value the cloud returns; in incremental runs isUpdatePhoto limits this to
 * files modified after the cutoff. The inbound handlers parse the message's list content as JSON,
 * fetch Base64 photos from the cloud for paths not starting with http, and hand the items to the
 * person, leave or position services. The ZKResultMsg handlers return a success message once they
 * complete, whatever happened to individual items.
 */
package com.quanetia.zkbiosecurity.pers.client.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.bean.FileBean;
import com.quanetia.cloud.sdk.resp.BaseResponse;
import com.quanetia.cloud.sdk.util.ZKCloudApiFileUploadUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.pers.client.utils.PersUploadPageUtil;
import com.quanetia.zkbiosecurity.pers.service.PersLeavePersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPositionService;
import com.quanetia.zkbiosecurity.pers.service.PersTempPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCloudItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPositionItem;
import com.quanetia.zkbiosecurity.pers.vo.PersTempPersonItem;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthCloudMessageSendService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.SystemPersInfo2CloudService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class PersMessageUpload {
    private static final Logger logger = LoggerFactory.getLogger(PersMessageUpload.class);
    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersTempPersonService persTempPersonService;

    @Autowired
    private BaseLicenseService baseLicenseService;

    @Autowired
    private BaseLicenseClientService baseLicenseClientService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private BaseAuthCloudMessageSendService baseAuthCloudMessageSendService;

    @Autowired
    private PersLeavePersonService persLeavePersonService;

    @Autowired
    private PersPositionService persPositionService;

    @Autowired
    private SystemPersInfo2CloudService pers2CloudService;

    /**
     * Base URL put into every FileBean, for downloads and for uploads alike; it comes from
     * cloud.server.file.url, and the literal default after the colon is used when that property is
     * absent.
     */
    @Value("${cloud.server.file.url:https://fileserver.example}")
    private String cloudServerFileUrl;

    /**
     * Fires at second 0 of every fifth minute and runs asynchronously. Nothing is pushed unless a
     * license app id is set and the BasicData module has already been synced, because the cloud
     * side needs that base data first. Success is returned in every case.
     */
    @Async
    @Scheduled(cron = "0 0/5 * * * ?")
    public ZKResultMsg persMessageUpload() {
     // 要先判断基础模块数据同步完成后，才可以同步超逻
        boolean isUploadBasic = baseSysParamService.getAlreadyInitModule("BasicData");
        if (StringUtils.isNotBlank(baseLicenseService.getAppId()) && isUploadBasic) {
            //查找上一次推送时间
            Long pushTime = pers2CloudService.getPersonLastPushTime();
            pers2CloudService.setPersonLastPushTime();
            // One message object is reused for every batch, and only its list content changes
            // between sends.
            ZKMessage zkMessage = new ZKMessage();
            zkMessage.setModuleCode("pers");
            zkMessage.setMessageId("persCloudHandleMessage#personMessageHandle");
            zkMessage.setAppId(baseLicenseService.getAppId());
            // No stored push time means this is the first sync, so everything is sent instead of a
            // delta.
            if (pushTime == null ) {
                //推送所有部门到超逻端
                baseAuthCloudMessageSendService.syncAllDepartmentToCloud();
                Long personCount = persPersonService.getPersonCount();
                // Pages are requested from index 0 with 30 persons each, so the page count from
                // getPage has to match that page size for every person to be covered.
                int pageNo = PersUploadPageUtil.getPage(personCount);
                for (int i = 0; i < pageNo; i++) {
                    List<PersPersonCloudItem> persPersonItemList = persPersonService.getPersonCloudItems(new PersPersonCloudItem(), i, 30);
                    // A null cutoff makes buildCloudPhoto upload every person's photo that has a
                    // non-blank path, without checking file times.
                    buildCloudPhoto(persPersonItemList, null);
                    zkMessage.setListContent(persPersonItemList);
                    baseLicenseClientService.sendMessage(zkMessage);
                }
            } else {
                Date lastUpdate = new Date(pushTime);
                // The cutoff is pulled back one minute so changes near the previous push are sent
                // again rather than missed; a push time of 600000 ms becomes a cutoff of 540000
                // ms.
                lastUpdate = DateUtil.addMinute(lastUpdate, -1);
                // The Instant form is what isUpdatePhoto compares against each photo file's
                // last-modified time.
                Instant lastUpdateInstant = lastUpdate.toInstant();
                List<PersPersonCloudItem> persPersonCloudItemList = persPersonService.getUpdatePersonItem(lastUpdate);
                if (persPersonCloudItemList != null && !persPersonCloudItemList.isEmpty()) {
                    // Changed persons are sent in chunks of 30, the same size as the full-sync
                    // pages.
                    List<List<PersPersonCloudItem>> persCloudPersons = CollectionUtil.split(persPersonCloudItemList, 30);
                    for (List<PersPersonCloudItem> persPersonCloudItems : persCloudPersons) {
                        buildCloudPhoto(persPersonCloudItems, lastUpdateInstant);
                        zkMessage.setListContent(persPersonCloudItems);
                        baseLicenseClientService.sendMessage(zkMessage);
                    }
                }
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Registers persons sent from the cloud one at a time. Photo fields are filled with the
     * decrypted download body as it comes, without the JSON unwrapping done in
     * syncPersonFromCloud. Any exception for an item is logged, and that item is skipped before
     * savePersonRegistrar while the loop moves on to the next.
     */
    public ZKResultMsg issuePersonMessage(ZKMessage zkMessage) {
        List<String> personMessageList = zkMessage.getListContent();
        if (personMessageList != null && personMessageList.size() > 0) {
            String appId = baseSysParamService.getValByName("quanetia:cloud:appid");
            String appKey = baseSysParamService.getValByName("quanetia:cloud:appkey");
            // List.toString joins the elements inside brackets, separated by commas, so JSON
            // object strings become the text of a JSON array that fastjson can parse.
            List<PersTempPersonItem> persTempPersonItems = JSONArray.parseArray(personMessageList.toString(), PersTempPersonItem.class);
            persTempPersonItems.forEach(persTempPersonItem -> {
                try{
                    // Paths starting with http are left as they are; any other non-blank path is
                    // used as a cloud file id to download.
                    if(StringUtils.isNotBlank(persTempPersonItem.getPhotoPath()) && !persTempPersonItem.getPhotoPath().startsWith("http")) {
                        FileBean fileBean = new FileBean();
                        fileBean.setFileId(persTempPersonItem.getPhotoPath());
                        fileBean.setAppId(appId);
                        fileBean.setAppKey(appKey);
                        fileBean.setCloudServerFileUrl(cloudServerFileUrl);
                        String imgBase64 = ZKCloudApiFileUploadUtil.getDecryptFileBase64(fileBean).getBody();
                        persTempPersonItem.setCloudImgBase64(imgBase64);
                    }

                    if(StringUtils.isNotBlank(persTempPersonItem.getCropPhotoPath()) && !persTempPersonItem.getCropPhotoPath().startsWith("http")) {
                        FileBean fileBean = new FileBean();
                        fileBean.setFileId(persTempPersonItem.getCropPhotoPath());
                        fileBean.setAppId(appId);
                        fileBean.setAppKey(appKey);
                        fileBean.setCloudServerFileUrl(cloudServerFileUrl);
                        String imgBase64 = ZKCloudApiFileUploadUtil.getDecryptFileBase64(fileBean).getBody();
                        persTempPersonItem.setCloudCropImgBase64(imgBase64);
                    }
                    // The save is inside the try, so a failed photo download means this person is
                    // not saved at all.
                    persTempPersonService.savePersonRegistrar(persTempPersonItem);
                } catch (ApiException e) {
                    logger.error("==== PersMessageUpload issuePersonMessage() get photo form cloud fail： " + "photoPath=" + persTempPersonItem.getPhotoPath(), e);
                } catch (Exception e) {
                    logger.error("persCloud issuePersonMessage error: ", e);
                }

            });
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Both values are cast to String, so a non-string value throws ClassCastException. A blank pin
     * or password, or a pin with no local person, changes nothing.
     */
    public ZKResultMsg updatePersonPassword(ZKMessage zkMessage) {
        //修改人员密码:1.接收消息 2.获取密码 3.如果不为空则保存,如果为空不处理
        Map<String, Object> dataMap = zkMessage.getContent();
        if (dataMap != null && dataMap.size() > 0) {
            String pin = dataMap.containsKey("pin") ? (String) dataMap.get("pin") : null;
            String password = dataMap.containsKey("password") ? (String) dataMap.get("password") : null;
            if (StringUtils.isNotBlank(pin) && StringUtils.isNotBlank(password)) {
                PersPersonItem persPersonItem = persPersonService.getItemByPin(pin);
                if (persPersonItem != null) {
                    persPersonService.updateSelfPwd(persPersonItem.getId(), password);
                }
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * 人员信息从LTC同步到客户端
     *
     * @param zkMessage
     * @return
     */
    public ZKResultMsg syncPersonFromCloud(ZKMessage zkMessage) {
        // Each photo response body is parsed as JSON and its data field is taken; the text after
        // the last comma is kept, so a value such as "prefix,AAAA" becomes "AAAA", and a body with
        // no comma is kept whole. When parseObject returns null, the raw body is stored instead.
        // Only ApiException is caught per item; any other exception leaves the lambda and ends the
        // method before the batch save.
        List<String> personMessageList = zkMessage.getListContent();
        if (personMessageList != null && personMessageList.size() > 0) {
            List<PersTempPersonItem> persTempPersonItems = JSONArray.parseArray(personMessageList.toString(), PersTempPersonItem.class);
            String appId = baseSysParamService.getValByName("quanetia:cloud:appid");
            String appKey = baseSysParamService.getValByName("quanetia:cloud:appkey");
            persTempPersonItems.forEach(persTempPersonItem -> {
                try {
                    if(StringUtils.isNotBlank(persTempPersonItem.getPhotoPath()) && !persTempPersonItem.getPhotoPath().startsWith("http")) {
                        FileBean fileBean = new FileBean();
                        fileBean.setFileId(persTempPersonItem.getPhotoPath());
                        fileBean.setAppId(appId);
                        fileBean.setAppKey(appKey);
                        fileBean.setCloudServerFileUrl(cloudServerFileUrl);
                        String imgBase64 = ZKCloudApiFileUploadUtil.getDecryptFileBase64(fileBean).getBody();
                        JSONObject json = JSONObject.parseObject(imgBase64);
                        if (json != null) {
                            imgBase64 = json.getString("data");
                            if (StringUtils.isNotBlank(imgBase64)) {
                                String[] img = imgBase64.split(",");
                                imgBase64 = img[img.length - 1];
                            }
                        }
                        persTempPersonItem.setCloudImgBase64(imgBase64);
                    }

                    if(StringUtils.isNotBlank(persTempPersonItem.getCropPhotoPath()) && !persTempPersonItem.getCropPhotoPath().startsWith("http")) {
                        FileBean fileBean = new FileBean();
                        fileBean.setFileId(persTempPersonItem.getCropPhotoPath());
                        fileBean.setAppId(appId);
                        fileBean.setAppKey(appKey);
                        fileBean.setCloudServerFileUrl(cloudServerFileUrl);
                        String imgBase64 = ZKCloudApiFileUploadUtil.getDecryptFileBase64(fileBean).getBody();
                        JSONObject json = JSONObject.parseObject(imgBase64);
                        if (json != null) {
                            imgBase64 = json.getString("data");
                            if (StringUtils.isNotBlank(imgBase64)) {
                                String[] img = imgBase64.split(",");
                                imgBase64 = img[img.length - 1];
                            }
                        }
                        persTempPersonItem.setCloudCropImgBase64(imgBase64);
                    }
                }catch (ApiException e) {
                    logger.error("==== PersMessageUpload syncPersonFromCloud() get photo form cloud fail： " + "photoPath=" + persTempPersonItem.getPhotoPath(), e);
                }
            });

            // All items are saved in one call, including those whose photo fetch failed; they
            // simply carry no Base64 image.
            persTempPersonService.syncPersonFromCloud(persTempPersonItems);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * 从LTC下发删除人员信息
     *
     * @param zkMessage
     * @return
     */
    public ZKResultMsg delPersonByPin(ZKMessage zkMessage) {
        // Pins are resolved to local persons and their ids are joined by getPropertys; a result of
        // "-1" is treated as no match, so nothing is deleted.
        List<String> pinList = zkMessage.getListContent();
        if (pinList != null && pinList.size() > 0) {
            List<PersPersonItem> persPersonItemList = persPersonService.getItemsByPins(pinList);
            String persIds = CollectionUtil.getPropertys(persPersonItemList, PersPersonItem::getId);
            if (!"-1".equals(persIds)) {
                persPersonService.deleteByIds(persIds);
            }
        }
        return ZKResultMsg.successMsg();
    }


    /**
     * 从LTC下发执离职人员信息
     *
     * @param zkMessage
     * @return
     */
    public ZKResultMsg leavePersonByPin(ZKMessage zkMessage) {
        // Every matched person gets the current time as leave date and leave type 1; as in
        // delPersonByPin, a "-1" id string skips batchLeave.
        List<String> pinList = zkMessage.getListContent();
        if (pinList != null && pinList.size() > 0) {
            List<PersPersonItem> persPersonItemList = persPersonService.getItemsByPins(pinList);
            String persIds = CollectionUtil.getPropertys(persPersonItemList, PersPersonItem::getId);
            PersLeavePersonItem persLeavePersonItem = new PersLeavePersonItem();
            persLeavePersonItem.setLeaveDate(new Date());
            persLeavePersonItem.setLeaveType(1);
            if (!"-1".equals(persIds)) {
                persLeavePersonService.batchLeave(persLeavePersonItem, persIds);
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * 从LTC下发删除职位
     *
     * @param zkMessage
     * @return
     */
    public ZKResultMsg delPersPositionByCode(ZKMessage zkMessage) {
        // Position codes are resolved to local ids; a "-1" id string means none matched, and
        // deleteByIds is not called.
        List<String> codeList = zkMessage.getListContent();
        if (codeList != null && codeList.size() > 0) {
            List<PersPositionItem> persPositionItemList = persPositionService.getItemsByCodes(codeList);
            String positionIds = CollectionUtil.getPropertys(persPositionItemList, PersPositionItem::getId);
            if (!"-1".equals(positionIds)) {
                persPositionService.deleteByIds(positionIds);
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * 从LTC下发保存或修改职位
     *
     * @param zkMessage
     * @return
     */
    public ZKResultMsg updatePersPosition(ZKMessage zkMessage) {
        // Positions arrive as JSON strings and use the same List.toString-to-array parsing as the
        // person handlers; updatePersPositionItem receives the whole list at once.
        List<String> positionList = zkMessage.getListContent();
        if (positionList != null && positionList.size() > 0) {
            List<PersPositionItem> persPositionItems = JSONArray.parseArray(positionList.toString(), PersPositionItem.class);
            persPositionService.updatePersPositionItem(persPositionItems);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * 读取本地照片并转为Base64
     *
     * @param photoPath
     * @return
     */
    public String buildBioPhoto(String photoPath) {
        // A blank path yields an empty string without touching the file system.
        String base64Photo = "";
        if (StringUtils.isNoneBlank(photoPath)) {
            base64Photo = FileEncryptUtil.getDecryptFileBase64(photoPath);
            // CRLF pairs and tabs are removed so the Base64 text is a single unbroken line before
            // it is uploaded.
            base64Photo = base64Photo.replaceAll("\r\n", "").replaceAll("\t", "");
        }
        return base64Photo;
    }

    /**
     * Upload credentials come from the license client service, while the download handlers read
     * theirs from system parameters. Any exception is turned into a result whose ret is "fail" and
     * whose data is "upload fail"; otherwise the result is whatever the cloud's response body
     * parses to.
     */
    private ZKResultMsg upload(String photoPath) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        final String base64Image = buildBioPhoto(photoPath);
        try {
            FileBean fileBean = new FileBean();
            fileBean.setModuleName("pers");

            fileBean.setAppId(baseLicenseClientService.getAppid());
            fileBean.setAppKey(baseLicenseClientService.getAppKey());
            fileBean.setBase64Image(base64Image);
            fileBean.setCloudServerFileUrl(cloudServerFileUrl);
            BaseResponse response = ZKCloudApiFileUploadUtil.upload(fileBean);
            zkResultMsg = JSON.parseObject(response.getBody(), ZKResultMsg.class);
        } catch (Exception e) {
            zkResultMsg.setData("upload fail");
            zkResultMsg.setRet("fail");
        }
        return zkResultMsg;
    }

    /**
     * Mutates the given items in place and returns the same list, which callers do not use. A
     * person's photo path is replaced by the returned data, and updateCloudPhoto is set, only when
     * the upload does not report "fail" and returns non-null data; otherwise the local path stays
     * and the flag is left unchanged.
     */
    private List<PersPersonCloudItem> buildCloudPhoto(List<PersPersonCloudItem> items, Instant lastUpdate) {
        if (!items.isEmpty()) {
            items.forEach(personCloudItem -> {
                boolean updatePhoto = true;
                // Persons without a photo path are skipped entirely, so their flag is never set
                // here.
                if (StringUtils.isNotBlank(personCloudItem.getPhotoPath())) {
                    if (lastUpdate != null){
                        updatePhoto = isUpdatePhoto(personCloudItem.getPhotoPath(), lastUpdate);
                    }
                    if (updatePhoto){
                        ZKResultMsg zkResultMsg = upload(personCloudItem.getPhotoPath());
                        if (!"fail".equals(zkResultMsg.getRet()) && Objects.nonNull(zkResultMsg.getData())) {
                            personCloudItem.setPhotoPath(zkResultMsg.getData().toString());
                            personCloudItem.setUpdateCloudPhoto(true);
                        }
                    }
                }
            });
        }
        return items;
    }

    /**
     * The photo path is resolved to a full local path and its last-modified time is compared with
     * the cutoff. The comparison is strict, so a file modified exactly at the cutoff is not
     * uploaded.
     */
    private boolean isUpdatePhoto(String photoPath, Instant lastUpdate) {
        boolean updatePhoto = false;
        Path path = null;
        try {
            path = Paths.get(FileUtils.getLocalFullPath(photoPath));
            Instant lastModifiedTime = Files.getLastModifiedTime(path).toInstant();
            if (lastModifiedTime.isAfter(lastUpdate)){
                updatePhoto = true;
            }
        } catch (IOException e) {
            logger.error("", e);
        }

        return updatePhoto;
    }

}
