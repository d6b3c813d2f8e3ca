/*
 * Sends personnel data to the cloud platform and reads some of it back, along two routes. Person
 * deletions, departures and person records go out as ZKMessage batches of 30 through
 * baseLicenseClientService.sendMessage, with person photos uploaded first and their paths
 * replaced. Positions and pers parameters use direct REST calls on a ZKCouldClient from
 * getSendMsgClient, with a token from createToken; a response code of -27 triggers one token
 * refresh and one retry. Errors are collected as text, and any text turns the returned ZKResultMsg
 * into a failure. The last person push time is kept as a system parameter.
 */
package com.quanetia.zkbiosecurity.pers.client.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.business.sdk.request.pers.ApiPersParamsAddRequest;
import com.quanetia.business.sdk.request.pers.ApiPersParamsGetListRequest;
import com.quanetia.business.sdk.request.pers.ApiPersPositionAddListRequest;
import com.quanetia.business.sdk.request.pers.ApiPersPositionDeleteRequest;
import com.quanetia.business.sdk.request.pers.ApiPersPositionGetListRequest;
import com.quanetia.business.sdk.response.PersResponse;
import com.quanetia.business.sdk.vo.ApiPersParamsItem;
import com.quanetia.business.sdk.vo.PersApiPositiontItem;
import com.quanetia.cloud.sdk.DefaultZKCloudClient;
import com.quanetia.cloud.sdk.ZKCouldClient;
import com.quanetia.cloud.sdk.bean.FileBean;
import com.quanetia.cloud.sdk.resp.BaseResponse;
import com.quanetia.cloud.sdk.resp.ListResponse;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.cloud.sdk.util.ZKCloudApiFileUploadUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.pers.client.utils.PersUploadPageUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPositionService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCloudItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPositionItem;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthCloudMessageSendService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.SystemPersInfo2CloudService;
import com.quanetia.zkbiosecurity.system.vo.SystemPers2ApiPositiontItem;
import com.quanetia.zkbiosecurity.system.vo.SystemPerson2CloudItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * <p> 云同步Service实现 </p>
 **/
@Service
public class PersCloudServiceImpl implements SystemPersInfo2CloudService {
    private static final Logger log = LoggerFactory.getLogger(PersCloudServiceImpl.class);
    @Autowired
    private BaseLicenseService baseLicenseService;
    @Autowired
    private BaseLicenseClientService baseLicenseClientService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseAuthCloudMessageSendService baseAuthCloudMessageSendService;
    @Autowired
    private PersPositionService persPositionService;
    @Autowired
    private PersPersonService persPersonService;

    /**
     * Base REST endpoint handed to every DefaultZKCloudClient built in getSendMsgClient; the
     * property overrides the default.
     */
    @Value("${cloud.server.upload.url:https://cloud-api.example/app/router/rest}")
    private String serverUrl;
    /**
     * File service address set on each FileBean in upload, so photo uploads go here rather than to
     * serverUrl.
     */
    @Value("${cloud.server.file.url:https://files.example}")
    private String cloudServerFileUrl;

    //人员数据上次推送时间
    private static final String PERS_PERSON_PUSH_LAST_TIME = "pers.person.lastPushTime";

    /**
     * 删除人员同步消息到云平台
     *
     * @param pinList 人员pin
     */
    public void asyncDelPersonToCloud(List<String> pinList) {
        // Nothing is sent when basic-data sending is not allowed or pinList is empty; the caller
        // gets no result either way.
        if (baseAuthCloudMessageSendService.isAllowSendBasicData() && !CollectionUtil.isEmpty(pinList)) {
            // The work runs on CompletableFuture's default executor, so this method returns at
            // once and any exception inside the task never reaches the caller.
            CompletableFuture.runAsync(() -> {
                // 分批发送，每批30个
                List<List<String>> pinsList = CollectionUtil.split(pinList, 30);
                // A single ZKMessage is reused for every batch and only its list content changes,
                // so each sendMessage call must finish with the message before the next batch
                // overwrites it. For example, 65 pins split by 30 give batches of 30, 30 and 5,
                // which means three sends.
                ZKMessage zkMessage = new ZKMessage();
                zkMessage.setModuleCode("pers");
                zkMessage.setMessageId("persCloudHandleMessage#delPersonByPin");
                // The appId is read inside the task, at send time, not when the method is called.
                zkMessage.setAppId(this.baseLicenseService.getAppId());
                pinsList.forEach(pins -> {
                    zkMessage.setListContent(pins);
                    this.baseLicenseClientService.sendMessage(zkMessage);
                });
            });
        }
    }

    /**
     * 离职人员同步消息到云平台
     *
     * @param pinList 人员pin
     */
    public void asyncLeavePersonToCloud(List<String> pinList) {
        // Same flow as asyncDelPersonToCloud, but every batch carries the leavePersonByPin message
        // id.
        if (baseAuthCloudMessageSendService.isAllowSendBasicData() && !CollectionUtil.isEmpty(pinList)) {
            CompletableFuture.runAsync(() -> {
                // 分批发送，每批30个
                List<List<String>> pinsList = CollectionUtil.split(pinList, 30);
                ZKMessage zkMessage = new ZKMessage();
                zkMessage.setModuleCode("pers");
                zkMessage.setMessageId("persCloudHandleMessage#leavePersonByPin");
                zkMessage.setAppId(this.baseLicenseService.getAppId());
                pinsList.forEach(pins -> {
                    zkMessage.setListContent(pins);
                    this.baseLicenseClientService.sendMessage(zkMessage);
                });
            });
        }
    }


    @Override
    public Long getPersonLastPushTime() {
        // Returns null when the parameter was never stored or is blank. A non-numeric stored value
        // makes Long.parseLong throw NumberFormatException.
        String lastPushTime = baseSysParamService.getValByName(PERS_PERSON_PUSH_LAST_TIME);
        return StringUtils.isNotBlank(lastPushTime) ?
                Long.parseLong(lastPushTime) : null;
    }

    @Override
    public void setPersonLastPushTime() {
        // Stores the current epoch milliseconds as a decimal string, which is the format
        // getPersonLastPushTime parses back.
        baseSysParamService.saveValueByName(PERS_PERSON_PUSH_LAST_TIME, System.currentTimeMillis() + "");
    }

    /**
     * 上传全部职位到云
     *
     * @return
     */
    public ZKResultMsg syncAllPositionToCloud() {
        // An empty condition item is passed to load positions. buildApiPosition then orders the
        // list so every parent comes before its children, and the result is copied to the system
        // item type before being handed to sendPersPositionToCloud, whose result is returned
        // unchanged.
        List<PersPositionItem> persPersonCloudItemList = this.persPositionService.getByCondition(new PersPositionItem());
        List<PersApiPositiontItem> persApiPositiontItemList = this.buildApiPosition(persPersonCloudItemList);
        List<SystemPers2ApiPositiontItem> pers2ApiPositiontItemList = ModelUtil.copyListProperties(persApiPositiontItemList, SystemPers2ApiPositiontItem.class);
        return sendPersPositionToCloud(pers2ApiPositiontItemList);
    }

    /**
     * 通知云执行本地现有人员数据同步
     */
    public void notifyCloudSyncPersonData() {
        // Sent only when an appId exists. Unlike the other messages, this one sets no appId or
        // list content and does not check isAllowSendBasicData.
        if (StringUtils.isNotBlank(baseLicenseService.getAppId())) {
            ZKMessage zkMessage = new ZKMessage();
            zkMessage.setModuleCode("pers");
            zkMessage.setMessageId("persCloudHandleMessage#getAllPersons");
            baseLicenseClientService.sendMessage(zkMessage);
        }
    }

    /**
     * 上传全部人员信息到云
     */
    public ZKResultMsg syncAllPersonToCloud() {
        // Returns a success message whether or not anything was sent. Exceptions from loading or
        // sending propagate to the caller.
        if (baseAuthCloudMessageSendService.isAllowSendBasicData()) {
            // 分页上传，每页30人
            Long personCount = persPersonService.getPersonCount();
            // The page count comes from PersUploadPageUtil for the total person count. Pages are
            // requested with index i starting at 0 and a page size of 30.
            int pageNo = PersUploadPageUtil.getPage(personCount);
            for (int i = 0; i < pageNo; i++) {
                List<PersPersonCloudItem> persPersonItemList = this.persPersonService
                        .getPersonCloudItems(new PersPersonCloudItem(), i, 30);
                List<SystemPerson2CloudItem> persPerson2CloudItemList = ModelUtil.copyListProperties(persPersonItemList, SystemPerson2CloudItem.class);
                // Each page is pushed before the next one is loaded, and asyncPushPersonToCloud
                // works on this same thread.
                this.asyncPushPersonToCloud(persPerson2CloudItemList);
            }
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * Despite the name, this runs on the calling thread. It also mutates the caller's items,
     * because buildCloudPhoto rewrites their photo paths in place.
     */
    public void asyncPushPersonToCloud(List<SystemPerson2CloudItem> persPersonCloudItemList) {
        if (baseAuthCloudMessageSendService.isAllowSendBasicData() && !CollectionUtil.isEmpty(persPersonCloudItemList)) {
            // 分批上传，每批30个
            List<List<SystemPerson2CloudItem>> persPersonCloudItemsList = CollectionUtil.split(persPersonCloudItemList, 30);
            // One message is reused for every batch of 30, and only its list content is replaced
            // before each send.
            ZKMessage zkMessage = new ZKMessage();
            zkMessage.setModuleCode("pers");
            zkMessage.setMessageId("persCloudHandleMessage#personMessageHandle");
            zkMessage.setAppId(this.baseLicenseService.getAppId());
            persPersonCloudItemsList.forEach(persPersonCloudItems -> {
                // Photos are uploaded before the batch is attached, so the sent items carry the
                // upload result in place of the local photo path. A failed upload leaves the local
                // path in that item.
                buildCloudPhoto(persPersonCloudItems);
                zkMessage.setListContent(persPersonCloudItems);
                this.baseLicenseClientService.sendMessage(zkMessage);
            });
        }
    }

    /**
     * 从云上同步职位
     *
     * @return
     */
    public ZKResultMsg syncAllPositionFromCloud() {
        // With no appId the cloud call is skipped and the i18n key auth_not_register_cloud is
        // returned as the failure message.
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        //获取访问token
        String token = baseAuthCloudMessageSendService.createToken();
        log.info("------ getPosition access_token created -------");

        // A new client is built for each call with the current appId and appKey.
        ZKCouldClient couldClient = getSendMsgClient();
        StringBuffer msg = new StringBuffer();
        ApiPersPositionGetListRequest apiPersPositionGetListRequest = new ApiPersPositionGetListRequest();
        // An empty filter item is sent with the request.
        apiPersPositionGetListRequest.setPersApiPositiontItem(new PersApiPositiontItem());
        try {
            ListResponse<PersApiPositiontItem> rsp = couldClient.execute(apiPersPositionGetListRequest, token);
            // Integer.parseInt throws on a null or non-numeric code. The catch below turns that
            // into the generic common_failed message.
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("getDepartment ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());

            // A code of -27 causes exactly one refresh and retry, and the retried response then
            // goes through the same checks.
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPersPositionGetListRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            // A negative code is reported with its text. Otherwise a non-empty list is copied to
            // local position items and saved through batchSaveItemFromCloud, and an empty list
            // saves nothing.
            if (ret < 0) {
                msg.append("ret ：" + rsp.getCode() + ", msg: " + rsp.getMsg()).append("</br>");
            } else {
                log.info("response : " + rsp.getList());
                if (!CollectionUtil.isEmpty(rsp.getList())){
                    List<PersPositionItem> persPositionItemList = ModelUtil.copyListProperties(rsp.getList(), PersPositionItem.class);
                    this.persPositionService.batchSaveItemFromCloud(persPositionItemList);
                }
            }
        } catch (Exception e) {
            log.error("getDepartment error !", e);
            msg.append(I18nUtil.i18nCode("common_failed") + "!").append("</br>");
        }
        // Any collected text makes the result a failure that carries that text.
        if (StringUtils.isNotBlank(msg.toString())) {
            resultMsg = ZKResultMsg.failMsg(msg.toString());
        }
        return resultMsg;
    }

    /**
     * 上传职位到云
     *
     * @param persApiPositiontItems
     * @return
     */
    public ZKResultMsg sendPersPositionToCloud(List<SystemPers2ApiPositiontItem> persApiPositiontItems) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // Only the master app uploads. A non-master app or an empty list returns success without
        // any network call.
        if (baseAuthCloudMessageSendService.isMasterApp() && !CollectionUtil.isEmpty(persApiPositiontItems)) {
            StringBuffer msg = new StringBuffer();
            //获取访问token
            String token = baseAuthCloudMessageSendService.createToken();
            log.info("------ upload access_token created -------");

            ZKCouldClient couldClient = getSendMsgClient();
            // Batches of 100: for example, 250 positions give 100, 100 and 50, which is three
            // requests. The token variable is shared across batches, so a refresh in one batch is
            // reused by the later ones.
            List<List<SystemPers2ApiPositiontItem>> apiAuthDepartmentItemList = CollectionUtil.split(persApiPositiontItems, 100);
            for (List<SystemPers2ApiPositiontItem> items : apiAuthDepartmentItemList) {
                ApiPersPositionAddListRequest apiPersPositionAddListRequest = new ApiPersPositionAddListRequest();
                List<PersApiPositiontItem> persApiPositiontItemList = ModelUtil.copyListProperties(items, PersApiPositiontItem.class);
                apiPersPositionAddListRequest.setPersApiPositiontItems(persApiPositiontItemList);
                try {
                    ObjectResponse<PersResponse> rsp = couldClient.execute(apiPersPositionAddListRequest, token);
                    Integer ret = Integer.parseInt(rsp.getCode());
                    log.info("sendPersPositionToCloud ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());

                    if (ret == -27) {
                        token = baseAuthCloudMessageSendService.refreshToken();
                        rsp = couldClient.execute(apiPersPositionAddListRequest, token);
                        ret = Integer.parseInt(rsp.getCode());
                    }
                    if (ret < 0) {
                        // The failing batch's codes are joined by CollectionUtil.getPropertys and
                        // put in front of the response code and message. Later batches are still
                        // attempted.
                        String codes = CollectionUtil.getPropertys(items, SystemPers2ApiPositiontItem::getCode);
                        msg.append(codes + ", ret ：" + rsp.getCode() + ", msg: " + rsp.getMsg()).append("</br>");
                    }
                } catch (Exception e) {
                    log.error("sendPersPositionToCloud error !", e);
                    String codes = CollectionUtil.getPropertys(items, SystemPers2ApiPositiontItem::getCode);
                    msg.append(codes + ", " + I18nUtil.i18nCode("common_failed") + "!").append("</br>");
                }
            }
            if (StringUtils.isNotBlank(msg.toString())) {
                resultMsg = ZKResultMsg.failMsg(msg.toString());
            }
        }
        return resultMsg;
    }

    /**
     * 删除云职位接口
     *
     * @param positionCodeList
     * @return
     */
    public ZKResultMsg delPersPositionToCloud(List<String> positionCodeList) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        baseSysParamService.getValByName("quanetia:cloud:app:relation");
        // Same master-app and non-empty guard as the upload. A non-master app gets success without
        // deleting anything.
        if (baseAuthCloudMessageSendService.isMasterApp() && !CollectionUtil.isEmpty(positionCodeList)) {
            StringBuffer msg = new StringBuffer();
            //获取访问token
            String token = baseAuthCloudMessageSendService.createToken();
            log.info("------ upload access_token created -------");

            ZKCouldClient couldClient = getSendMsgClient();
            // Codes are deleted in batches of 100, each with its own request, and the token is
            // shared as in the upload.
            List<List<String>> positionCodes = CollectionUtil.split(positionCodeList, 100);
            for (List<String> codes : positionCodes) {
                // Each request item carries only the code field.
                List<PersApiPositiontItem> items = new ArrayList<>();
                for (String code : codes) {
                    PersApiPositiontItem persApiPositiontItem = new PersApiPositiontItem();
                    persApiPositiontItem.setCode(code);
                    items.add(persApiPositiontItem);
                }
                ApiPersPositionDeleteRequest apiPersPositionDeleteRequest = new ApiPersPositionDeleteRequest();
                apiPersPositionDeleteRequest.setPersApiPositiontItems(items);

                try {
                    ObjectResponse<PersResponse> rsp = couldClient.execute(apiPersPositionDeleteRequest, token);
                    Integer ret = Integer.parseInt(rsp.getCode());
                    log.info("delPersPositionToCloud ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());

                    if (ret == -27) {
                        token = baseAuthCloudMessageSendService.refreshToken();
                        rsp = couldClient.execute(apiPersPositionDeleteRequest, token);
                        ret = Integer.parseInt(rsp.getCode());
                    }
                    if (ret < 0) {
                        CollectionUtil.getPropertys(items, PersApiPositiontItem::getCode);
                        // The batch's codes appear through List.toString, for example "[P1, P2]",
                        // in front of the response code and message.
                        msg.append(codes + ", ret ：" + rsp.getCode() + ", msg: " + rsp.getMsg()).append("</br>");
                    }
                } catch (Exception e) {
                    log.error("delPersPositionToCloud error !", e);
                    CollectionUtil.getPropertys(items, PersApiPositiontItem::getCode);
                    msg.append(codes + ", " + I18nUtil.i18nCode("common_failed") + "!").append("</br>");
                }
            }
            if (StringUtils.isNotBlank(msg.toString())) {
                resultMsg = ZKResultMsg.failMsg(msg.toString());
            }
        }
        return resultMsg;
    }

    /**
     * Orders positions so that parents always come first. A position whose parentCode is blank or
     * matches no code in the list becomes a root. Roots are copied with all their properties, and
     * then each root's descendants are appended depth-first. Example: roots A and B, with A1 under
     * A and A11 under A1, give A, B, A1, A11.
     */
    private List<PersApiPositiontItem> buildApiPosition(List<PersPositionItem> persPositionItemList) {
        List<PersApiPositiontItem> persApiPositiontItemList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(persPositionItemList)) {
            List<PersPositionItem> rootPositionList = new ArrayList<>();
            List<String> positionCode = CollectionUtil.getPropertyList(persPositionItemList, PersPositionItem::getCode, "-1");
            //找出每个职位的子级职位 key  parentCode    value 子级职位列表
            Map<String, List<PersPositionItem>> positionMap = persPositionItemList.stream()
                    .filter(item -> {
                        // Roots are collected as a side effect of the filter, which keeps them out
                        // of the grouping. Blank parent codes therefore never reach groupingBy, so
                        // it never sees a null key.
                        if (StringUtils.isBlank(item.getParentCode()) || !positionCode.contains(item.getParentCode())) {
                            rootPositionList.add(item);
                            return false;
                        } else {
                            return true;
                        }
                    }).collect(Collectors.groupingBy(PersPositionItem::getParentCode));
            // This list comes from the root list, so it reflects the roots' input order.
            persApiPositiontItemList = ModelUtil.copyListProperties(rootPositionList, PersApiPositiontItem.class);
            for (PersPositionItem positionItem : rootPositionList) {
                //判断是否还有子级职位
                if (positionMap.get(positionItem.getCode()) != null && !(positionMap.get(positionItem.getCode()).isEmpty())) {
                    persApiPositiontItemList.addAll(buildChildPositionTree(positionItem, positionMap));
                }
            }
        }
        return persApiPositiontItemList;
    }

    /**
     * 构造子级多级职位
     *
     * @param positionItem
     * @param positionMap
     * @return
     */
    private List<PersApiPositiontItem> buildChildPositionTree(PersPositionItem positionItem, Map<String, List<PersPositionItem>> positionMap) {
        // Returns every descendant of positionItem in pre-order, each child followed by its own
        // subtree. A position with no children gives an empty list.
        List<PersPositionItem> childrenPositionList = positionMap.get(positionItem.getCode());
        List<PersApiPositiontItem> persApiPositiontItems = new ArrayList<>();
        if (CollectionUtil.isEmpty(childrenPositionList)) {
            return persApiPositiontItems;
        }
        for (PersPositionItem item : childrenPositionList) {
            List<PersApiPositiontItem> persApiPositiontItemList = new ArrayList<>();
            PersApiPositiontItem persApiPositiontItem = new PersApiPositiontItem();

            // Descendants copy only code, name and parentCode, while roots get a full property
            // copy in buildApiPosition.
            persApiPositiontItem.setCode(item.getCode());
            persApiPositiontItem.setName(item.getName());
            persApiPositiontItem.setParentCode(item.getParentCode());


            persApiPositiontItemList.add(persApiPositiontItem);
            //判断是否还有子级职位
            if (positionMap.get(item.getCode()) != null && !(positionMap.get(item.getCode()).isEmpty())) {
                // Recursion depth equals the depth of the position tree below this item.
                persApiPositiontItemList.addAll(buildChildPositionTree(item, positionMap));
            }
            persApiPositiontItems.addAll(persApiPositiontItemList);
        }
        return persApiPositiontItems;
    }

    /**
     * 获取客户端对象
     *
     * @return
     */
    public ZKCouldClient getSendMsgClient() {
        String appId = this.baseLicenseService.getAppId();
        // appId and appKey are read again on each call, so a changed registration takes effect on
        // the next request without a restart.
        String appKey = this.baseSysParamService.getValByName("quanetia:cloud:appkey");
        ZKCouldClient couldClient = new DefaultZKCloudClient(serverUrl, appId, appKey);
        return couldClient;
    }

    /**
     * 人员参数上传
     *
     * @return
     */
    public ZKResultMsg syncPersParamToCloud() {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }

        // Only the master app uploads parameters, and a non-master app returns success without a
        // network call.
        if (baseAuthCloudMessageSendService.isMasterApp()) {
            // All system parameters of the pers module are passed, but uploadPersParamToCloud
            // reads only three of them.
            return uploadPersParamToCloud(baseSysParamService.getParamsByModule("pers"));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * 从云端获取人员参数设置
     *
     * @return
     */
    public ZKResultMsg syncPersParamFromCloud() {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }

        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        //获取访问token
        String token = baseAuthCloudMessageSendService.createToken();
        log.info("------ getPersParams access_token created -------");

        ZKCouldClient couldClient = getSendMsgClient();
        StringBuffer msg = new StringBuffer();
        ApiPersParamsGetListRequest apiPersParamsGetListRequest = new ApiPersParamsGetListRequest();
        try {
            // Uses the same token refresh-and-retry pattern as the other REST calls.
            ObjectResponse<PersResponse> rsp = couldClient.execute(apiPersParamsGetListRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("getPersParams ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());

            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPersParamsGetListRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret < 0) {
                msg.append("ret ：" + rsp.getCode() + ", msg: " + rsp.getMsg()).append("</br>");
            } else {
                log.info("response : " + rsp.getBody());
                if (StringUtils.isNotBlank(rsp.getBody())) {
                    // The body must hold a data object. If it is missing, jsonObject is null and
                    // the NullPointerException is caught, which yields the pers_api_sync_paramFail
                    // message.
                    Map<String, Object> body = JSONObject.parseObject(rsp.getBody());
                    JSONObject jsonObject = (JSONObject) body.get("data");
                    Map<String, String> params = new HashMap<>();
                    // Cloud fields are mapped to local keys: pinMaxLength to pers.pinLen, and the
                    // two support flags to the pers.pinSupport keys with matching names.
                    params.put("pers.pinLen", jsonObject.getString("pinMaxLength"));
                    params.put("pers.pinSupportLetter", jsonObject.getString("pinSupportLetter"));
                    params.put("pers.pinSupportIncrement", jsonObject.getString("pinSupportIncrement"));
                    // The three values are saved together in one call. A blank body saves nothing
                    // and still returns success.
                    this.baseSysParamService.saveParams(params);
                }
            }
        } catch (Exception e) {
            log.error("getPersParams error !", e);
            msg.append("msg:").append(I18nUtil.i18nCode("pers_api_sync_paramFail"));
        }
        if (StringUtils.isNotBlank(msg.toString())) {
            resultMsg = ZKResultMsg.failMsg(msg.toString());
        }
        return resultMsg;
    }

    /**
     * 上传人员参数到云
     *
     * @return
     */
    private ZKResultMsg uploadPersParamToCloud(Map<String, String> params) {
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        StringBuffer msg = new StringBuffer();
        //获取访问token
        String token = baseAuthCloudMessageSendService.createToken();
        log.info("------ upload access_token created -------");

        ZKCouldClient couldClient = getSendMsgClient();

        try {
            ApiPersParamsItem apiPersParamsItem = new ApiPersParamsItem();
            // A local key that is absent gives a null field in the request.
            apiPersParamsItem.setPinMaxLength(params.get("pers.pinLen"));
            apiPersParamsItem.setPinSupportLetter(params.get("pers.pinSupportLetter"));
            apiPersParamsItem.setPinSupportIncrement(params.get("pers.pinSupportIncrement"));
            ApiPersParamsAddRequest apiPersParamsAddRequest = new ApiPersParamsAddRequest();
            apiPersParamsAddRequest.setApiPersParamsItem(apiPersParamsItem);
            ObjectResponse<PersResponse> rsp = couldClient.execute(apiPersParamsAddRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("uploadPersParams ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());

            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPersParamsAddRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            // A negative code is reported with its text. A non-negative code with a body returns
            // success with the body as data, and a non-negative code with an empty body counts as
            // a failure.
            if (ret < 0) {
                msg.append("ret ：").append(rsp.getCode()).append(", msg: ").append(rsp.getMsg()).append("</br>");
            } else if (StringUtils.isNotEmpty(rsp.getBody())) {
                resultMsg.setData(rsp.getBody());
            } else {
                msg.append("msg:").append(I18nUtil.i18nCode("pers_api_upload_paramFail"));
            }
        } catch (Exception e) {
            log.error("-----upload pers params error---", e);
            // Any exception, including a non-numeric response code, ends in the generic
            // pers_api_upload_paramFail message.
            msg.append(I18nUtil.i18nCode("pers_api_upload_paramFail")).append("!").append("</br>");
        }
        if (StringUtils.isNotBlank(msg.toString())) {
            resultMsg = ZKResultMsg.failMsg(msg.toString());
        }
        return resultMsg;
    }

    /**
     * 人员照片
     */
    private String buildBioPhoto(String photoPath) {
        // With one argument, isNoneBlank works like isNotBlank. A blank path gives an empty string
        // and no file is read.
        if (StringUtils.isNoneBlank(photoPath)) {
            String base64Photo = FileEncryptUtil.getDecryptFileBase64(photoPath);
            // The decrypted file is base64-encoded, then CRLF pairs and tabs are removed so the
            // image is sent as one unbroken string.
            return base64Photo.replaceAll("\r\n", "").replaceAll("\t", "");
        }
        return "";
    }

    private ZKResultMsg upload(String photoPath) {
        // If no exception occurs, this instance is replaced by the parsed response body.
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String base64Image = buildBioPhoto(photoPath);
        try {
            FileBean fileBean = new FileBean();
            fileBean.setModuleName("pers");
            // Credentials come from baseLicenseClientService here, while REST calls read the
            // appKey from the system parameters.
            fileBean.setAppId(baseLicenseClientService.getAppid());
            fileBean.setAppKey(baseLicenseClientService.getAppKey());
            fileBean.setBase64Image(base64Image);
            fileBean.setCloudServerFileUrl(cloudServerFileUrl);
            BaseResponse response = ZKCloudApiFileUploadUtil.upload(fileBean);
            // The upload service's JSON body is read as a ZKResultMsg, and its data is taken as
            // the new photo reference.
            zkResultMsg = JSON.parseObject(response.getBody(), ZKResultMsg.class);
        } catch (Exception e) {
            zkResultMsg.setData("upload fail");
            // Setting ret to "fail" is what makes buildCloudPhoto keep the original path. For
            // example, a thrown upload gives data "upload fail", which is never copied into
            // photoPath.
            zkResultMsg.setRet("fail");
        }
        return zkResultMsg;
    }

    /**
     * 云端照片
     */
    private List<SystemPerson2CloudItem> buildCloudPhoto(List<SystemPerson2CloudItem> items) {
        // items must not be null. A photo path is replaced whenever the upload did not fail and its
        // result carries any data, and the same list is returned.
        if (!items.isEmpty()) {
            items.forEach(personCloudItem -> {
                // Items with a blank photo path are skipped and no upload is attempted for them.
                if (StringUtils.isNotBlank(personCloudItem.getPhotoPath())) {
                    ZKResultMsg zkResultMsg = upload(personCloudItem.getPhotoPath());
                    if (Objects.nonNull(zkResultMsg.getData()) && !"fail".equals(zkResultMsg.getRet())) {
                        personCloudItem.setPhotoPath(zkResultMsg.getData().toString());
                    }
                }
            });
        }
        return items;
    }

}
