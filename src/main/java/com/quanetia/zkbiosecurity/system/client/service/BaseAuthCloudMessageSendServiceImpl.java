/*
 * Pushes departments, areas and QR-code settings to a cloud service and pulls departments back,
 * with an access token kept in system parameters. The send and sync operations first check for a
 * license app id, plus master status or an initialized BasicData module depending on the method.
 * They then build a client, obtain a token through createToken and send their requests, with
 * uploads and deletions split into batches. A return code of -27 causes one refreshToken call and
 * one retry, and batch failures and exceptions are joined into one failure message.
 * syncBasicDataToCloud and syncBasicDataFromCloud chain these steps with the optional person
 * service and then mark BasicData initialized.
 */
package com.quanetia.zkbiosecurity.system.client.service;

import com.quanetia.business.sdk.request.auth.ApiAuthAreaAddListRequest;
import com.quanetia.business.sdk.request.auth.ApiAuthAreaDeleteRequest;
import com.quanetia.business.sdk.request.auth.ApiAuthDepartmentAddListRequest;
import com.quanetia.business.sdk.request.auth.ApiAuthDepartmentDeleteRequest;
import com.quanetia.business.sdk.request.auth.ApiAuthDepartmentGetListRequest;
import com.quanetia.business.sdk.request.pers.ApiPersParamsAddRequest;
import com.quanetia.business.sdk.response.AuthResponse;
import com.quanetia.business.sdk.response.PersResponse;
import com.quanetia.business.sdk.vo.ApiAuthAreaItem;
import com.quanetia.business.sdk.vo.ApiAuthDepartmentItem;
import com.quanetia.business.sdk.vo.ApiPersParamsItem;
import com.quanetia.cloud.sdk.DefaultZKCloudClient;
import com.quanetia.cloud.sdk.ZKCouldClient;
import com.quanetia.cloud.sdk.resp.ListResponse;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.cloud.sdk.response.ApiAuthTokenResponse;
import com.quanetia.cloud.sdk.util.ZKCloudApiTokenUtil;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseClientService;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthCloudMessageSendService;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.SystemPersInfo2CloudService;
import com.quanetia.zkbiosecurity.system.utils.ConnectUtil;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Holds no mutable state beyond injected beans; the token pair lives in system parameters, so
 * concurrent calls each read, create or refresh it without any locking here.
 */
@Component
public class BaseAuthCloudMessageSendServiceImpl implements BaseAuthCloudMessageSendService {

    private static final Logger log = LoggerFactory.getLogger(BaseAuthCloudMessageSendServiceImpl.class);
    @Autowired
    private BaseLicenseService baseLicenseService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private AuthAreaService authAreaService;
    /**
     * Injected by interface type and used by syncBasicDataToCloud and syncSysParamToCloud for the
     * allow check and token calls, so those calls go through the Spring bean rather than direct
     * calls on this instance.
     */
    @Autowired
    private BaseAuthCloudMessageSendService baseAuthCloudMessageSendService;
    /**
     * Optional; when no bean exists it stays null, and both basic-data sync methods return a
     * failure at the position step instead of throwing.
     */
    @Autowired(required = false)
    private SystemPersInfo2CloudService pers2CloudService;
    @Autowired
    private BaseLicenseClientService baseLicenseClientService;

    /**
     * Cloud endpoint for every request built by getSendMsgClient; the property falls back to the
     * built-in default when unset.
     */
    @Value("${cloud.server.upload.url:https://cloud-service.example/BiosecurityApp/router/rest}")
    private String serverUrl;

    /**
     * Builds a new client on every call from the server URL, the license app id and the stored app
     * key, so a changed key or app id takes effect on the next request.
     */
    public ZKCouldClient getSendMsgClient() {
        String appId = baseLicenseService.getAppId();
        String appKey = baseSysParamService.getValByName("quanetia:cloud:appkey");

        ZKCouldClient couldClient = new DefaultZKCloudClient(serverUrl, appId, appKey);
        return couldClient;
    }

    /**
     * Uploads department items in batches. It returns failure only when no app id exists or some
     * batch failed; a non-master app or an empty list returns success without contacting the
     * cloud. A failed batch does not stop later ones: it adds its codes, return code and message
     * plus a </br> separator, and the joined text becomes the failure message.
     */
    @Override
    public ZKResultMsg sendAuthDepartmentToCloud(List<ApiAuthDepartmentItem> apiAuthDepartmentItemList) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }

        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        if (!isMasterApp()) {
            return resultMsg;
        }
        if (CollectionUtil.isEmpty(apiAuthDepartmentItemList)) {
            return resultMsg;
        }

        StringBuffer msg = new StringBuffer();
        // Obtained before the loop and outside the try, so a failure to create a token propagates
        // to the caller instead of being recorded as a failed batch.
        String token = createToken();
        log.info("------ upload access_token obtained -------");
        ZKCouldClient couldClient = getSendMsgClient();
        // Each sub-list from the split (size argument 100) becomes one add request, so one
        // rejected request only marks the codes of that sub-list.
        List<List<ApiAuthDepartmentItem>> authDepartmentList = CollectionUtil.split(apiAuthDepartmentItemList, 100);
        for (List<ApiAuthDepartmentItem> apiAuthDepartmentItems : authDepartmentList) {
            ApiAuthDepartmentAddListRequest apiAuthDepartmentAddListRequest = new ApiAuthDepartmentAddListRequest();
            apiAuthDepartmentAddListRequest.setApiAuthDepartmentItems(apiAuthDepartmentItems);
            try {
                ObjectResponse<AuthResponse> rsp = couldClient.execute(apiAuthDepartmentAddListRequest, token);
                // A non-numeric code makes parseInt throw, which the catch below records as a
                // failed batch.
                Integer ret = Integer.parseInt(rsp.getCode());
                log.info("sendAuthDepartmentToCloud ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
                // -27 leads to one token refresh and one retry; the refreshed token stays in the
                // local variable, so later batches reuse it. A second -27 is not retried and falls
                // into the negative-code branch.
                if (ret == -27) {
                    token = refreshToken();
                    rsp = couldClient.execute(apiAuthDepartmentAddListRequest, token);
                    ret = Integer.parseInt(rsp.getCode());
                }
                // Any negative code left after the optional retry counts as failure; zero and
                // positive codes count as success.
                if (ret < 0) {
                    String codes = CollectionUtil.getPropertys(apiAuthDepartmentItems, ApiAuthDepartmentItem::getCode);
                    msg.append(codes + ", ret ：" + rsp.getCode() + ", msg: " + rsp.getMsg()).append("</br>");
                }
            } catch (Exception e) {
                // Exceptions from the request, the code parsing or a refresh are logged and
                // reported with the localized common_failed text instead of a return code.
                log.error("sendAuthDepartmentToCloud error !", e);
                String codes = CollectionUtil.getPropertys(apiAuthDepartmentItems, ApiAuthDepartmentItem::getCode);
                msg.append(
                        codes + ", " + I18nUtil.i18nCode("common_failed") + "!").append("</br>");
            }
        }
        // The buffer is non-empty only if at least one batch failed; otherwise the success message
        // created at the start is returned.
        if (StringUtils.isNotBlank(msg.toString())) {
            resultMsg = ZKResultMsg.failMsg(msg.toString());
        }
        return resultMsg;
    }

    /**
     * Deletes departments by code, wrapping each code into an item that carries only the code.
     * Same gates as the upload: an app id is required, and a non-master app or an empty list
     * returns success with no request.
     */
    @Override
    public ZKResultMsg delAuthDepartmentToCloud(List<String> authDeptCodeList) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }

        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        if (!isMasterApp()) {
            return resultMsg;
        }
        if (CollectionUtil.isEmpty(authDeptCodeList)) {
            return resultMsg;
        }

        StringBuffer msg = new StringBuffer();
        String token = createToken();
        log.info("------ upload access_token obtained -------");
        ZKCouldClient couldClient = getSendMsgClient();
        List<List<String>> authDeptCodes = CollectionUtil.split(authDeptCodeList, 100);
        for (List<String> codes : authDeptCodes) {
            List<ApiAuthDepartmentItem> items = new ArrayList<>();
            for (String code : codes) {
                ApiAuthDepartmentItem apiAuthDepartmentItem = new ApiAuthDepartmentItem();
                apiAuthDepartmentItem.setCode(code);
                items.add(apiAuthDepartmentItem);
            }

            ApiAuthDepartmentDeleteRequest apiAuthDepartmentDeleteRequest = new ApiAuthDepartmentDeleteRequest();
            apiAuthDepartmentDeleteRequest.setApiAuthDepartmentItems(items);
            try {
                ObjectResponse<AuthResponse> rsp = couldClient.execute(apiAuthDepartmentDeleteRequest, token);
                Integer ret = Integer.parseInt(rsp.getCode());
                log.info("delAuthDepartmentToCloud ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
                // Same single refresh-and-retry rule as the upload; the retried request reuses the
                // same item list.
                if (ret == -27) {
                    token = refreshToken();
                    rsp = couldClient.execute(apiAuthDepartmentDeleteRequest, token);
                    ret = Integer.parseInt(rsp.getCode());
                }
                if (ret < 0) {
                    String codeStr = CollectionUtil.getPropertys(items, ApiAuthDepartmentItem::getCode);
                    msg.append(codeStr + ", ret ：" + rsp.getCode() + ", msg: " + rsp.getMsg()).append("</br>");
                }
            } catch (Exception e) {
                log.error("delAuthDepartmentToCloud error !", e);
                String codeStr = CollectionUtil.getPropertys(items, ApiAuthDepartmentItem::getCode);
                msg.append(
                        codeStr + ", " + I18nUtil.i18nCode("common_failed") + "!").append("</br>");
            }
        }
        if (StringUtils.isNotBlank(msg.toString())) {
            resultMsg = ZKResultMsg.failMsg(msg.toString());
        }
        return resultMsg;
    }

    /**
     * Fetches departments using the given item as the query, copies them into local department
     * items and saves them with batchSaveItemFromCloud. Unlike the upload methods it has no master
     * check. One request is made, with the same -27 refresh and retry, and an empty list on
     * success saves nothing and still returns success.
     */
    public ZKResultMsg syncAuthDepartmentFromCloud(ApiAuthDepartmentItem apiAuthDepartmentItem) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // As in the upload methods, a token failure here is thrown to the caller, not returned as
        // a failure message.
        String token = createToken();
        log.info("------ getDepartment access_token obtained -------");
        ZKCouldClient couldClient = getSendMsgClient();
        StringBuffer msg = new StringBuffer();

        ApiAuthDepartmentGetListRequest apiAuthDepartmentGetListRequest = new ApiAuthDepartmentGetListRequest();
        apiAuthDepartmentGetListRequest.setApiAuthDepartmentItem(apiAuthDepartmentItem);
        try {
            ListResponse<ApiAuthDepartmentItem> rsp = couldClient.execute(apiAuthDepartmentGetListRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("getDepartment ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
            if (ret == -27) {
                token = refreshToken();
                rsp = couldClient.execute(apiAuthDepartmentGetListRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret < 0) {
                msg.append("ret ：" + rsp.getCode() + ", msg: " + rsp.getMsg()).append("</br>");
            } else {
                log.info("response : " + rsp.getList());
                if (!CollectionUtil.isEmpty(rsp.getList())) {
                    List<AuthDepartmentItem> authDepartmentItems = ModelUtil
                            .copyListProperties(rsp.getList(), AuthDepartmentItem.class);
                    // Only reached for a non-negative code with a non-empty list; an exception
                    // while saving is also caught below and reported as common_failed.
                    authDepartmentService.batchSaveItemFromCloud(authDepartmentItems);
                }
            }
        } catch (Exception e) {
            log.error("getDepartment error !", e);
            msg.append(I18nUtil.i18nCode("common_failed") + "!").append("</br>");
        }
        if (StringUtils.isNotBlank(msg.toString())) {
            resultMsg = ZKResultMsg.failMsg(msg.toString());
        }
        return resultMsg;
    }

    /**
     * True only when the relation parameter equals the string "1"; a null value gives false
     * without an exception because the literal is the receiver of equals.
     */
    public boolean isMasterApp() {
        return "1".equals(baseSysParamService.getValByName("quanetia:cloud:app:relation"));
    }

    /**
     * Requires both a non-blank app id and master status; syncBasicDataToCloud asks this through
     * the injected service before uploading anything.
     */
    @Override
    public boolean isAllowSendBasicData() {
        boolean existAppId = StringUtils.isNotBlank(baseLicenseService.getAppId());
        return existAppId && isMasterApp();

    }

    /**
     * Requires an app id and the BasicData module marked initialized, which happens at the end of
     * syncBasicDataToCloud or syncBasicDataFromCloud.
     */
    public boolean isAllowSendBusinessData() {
        boolean isUploadBasic = baseSysParamService.getAlreadyInitModule("BasicData");
        return isExistAppId() && isUploadBasic;

    }

    public boolean isExistAppId() {
        return StringUtils.isNotBlank(baseLicenseService.getAppId());

    }

    /**
     * Loads every department with an empty condition, orders them parents-first through
     * buildApiDept and uploads them, so the app-id and master gates of sendAuthDepartmentToCloud
     * apply.
     */
    public ZKResultMsg syncAllDepartmentToCloud() {
        List<AuthDepartmentItem> authDepartmentItemList = authDepartmentService.getByCondition(
                new AuthDepartmentItem());
        List<ApiAuthDepartmentItem> apiAuthDepartmentItems = buildApiDept(authDepartmentItemList);
        return sendAuthDepartmentToCloud(apiAuthDepartmentItems);
    }

    /**
     * Uploads all areas in parents-first order, using the same root and child split as
     * buildApiDept but keyed on parentAreaCode. The upload goes through sendAuthAreaToCloud, whose
     * only gate is the app id.
     */
    public ZKResultMsg syncAllAreaToCloud() {
        List<AuthAreaItem> rootAreaList = new ArrayList<>();
        List<AuthAreaItem> authAreaItemList = authAreaService.getByCondition(
                new AuthAreaItem());
        List<String> deptCode = CollectionUtil.getPropertyList(authAreaItemList, AuthAreaItem::getCode, "-1");
        // The filter both selects children and, as a side effect, collects roots: an area is a
        // root when its parent code is blank or not among the loaded codes. Blank parents never
        // reach groupingBy, which throws on a null key.
        Map<String, List<AuthAreaItem>> deptMap = authAreaItemList.stream()
                .filter(item -> {
                    if (!StringUtils.isBlank(item.getParentAreaCode()) && deptCode.contains(item.getParentAreaCode())) {
                        return true;
                    } else {
                        rootAreaList.add(item);
                        return false;
                    }

                })
                .collect(Collectors.groupingBy(AuthAreaItem::getParentAreaCode));

        // Roots are copied with all matching properties, while descendants built below carry only
        // code, name and parent code.
        List<ApiAuthAreaItem> apiAuthDepartmentItems = ModelUtil.copyListProperties(rootAreaList, ApiAuthAreaItem.class);
        // Roots without children are already in the list, so only roots with a non-empty group
        // need their subtree appended.
        for (AuthAreaItem authAreaItem : rootAreaList) {
            if (deptMap.get(authAreaItem.getCode()) == null || deptMap.get(authAreaItem.getCode()).isEmpty()) {
                continue;
            }
            apiAuthDepartmentItems.addAll(buildChildArea(authAreaItem, deptMap));

        }
        return sendAuthAreaToCloud(apiAuthDepartmentItems);
    }

    /**
     * Returns the descendants of the given area depth-first: each child is followed immediately by
     * its own subtree, so every parent precedes its children in the upload order. Recursion goes
     * as deep as the area tree.
     */
    private List<ApiAuthAreaItem> buildChildArea(AuthAreaItem authAreaItem, Map<String, List<AuthAreaItem>> deptMap) {
        List<AuthAreaItem> childrenAreaList = deptMap.get(authAreaItem.getCode());
        List<ApiAuthAreaItem> apiAuthDepartmentItems = new ArrayList<>();
        if (childrenAreaList == null || childrenAreaList.isEmpty()) {
            return apiAuthDepartmentItems;
        }

        for (AuthAreaItem item : childrenAreaList) {
            List<ApiAuthAreaItem> authAreaItems = new ArrayList<>();
            ApiAuthAreaItem apiAuthAreaItem = new ApiAuthAreaItem();
            apiAuthAreaItem.setCode(item.getCode());
            apiAuthAreaItem.setName(item.getName());
            apiAuthAreaItem.setParentAreaCode(item.getParentAreaCode());
            authAreaItems.add(apiAuthAreaItem);

            if (deptMap.get(item.getCode()) != null && !deptMap.get(item.getCode()).isEmpty()) {
                authAreaItems.addAll(buildChildArea(item, deptMap));
            }
            apiAuthDepartmentItems.addAll(authAreaItems);

        }
        return apiAuthDepartmentItems;
    }

    /**
     * Selects departments updated after lastUpdate and flattens them with buildApiDept. Only
     * changed departments are loaded, so a changed department whose parent did not change has a
     * parent code outside the list and is treated as a root, copied with all its properties.
     */
    public List<ApiAuthDepartmentItem> getUploadDepartmentBytime(Date lastUpdate) {
        AuthDepartmentItem authDepartmentItem = new AuthDepartmentItem();
        authDepartmentItem.setUpdateAfter(lastUpdate);
        List<AuthDepartmentItem> authDepartmentItems = authDepartmentService.getByCondition(authDepartmentItem);

        return buildApiDept(authDepartmentItems);
    }

    /**
     * Uploads areas in batches with the same token, retry and error-collection rules as the
     * department upload. Its only gate is the app id; an empty list returns success without a
     * request.
     */
    public ZKResultMsg sendAuthAreaToCloud(List<ApiAuthAreaItem> apiAuthAreaItemList) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        baseSysParamService.getAlreadyInitModule("BasicData");
        if (CollectionUtil.isEmpty(apiAuthAreaItemList)) {
            return resultMsg;
        }

        StringBuffer msg = new StringBuffer();
        String token = createToken();
        log.info("------ upload access_token obtained -------");
        ZKCouldClient couldClient = getSendMsgClient();
        List<List<ApiAuthAreaItem>> authAreaList = CollectionUtil.split(apiAuthAreaItemList, 100);
        for (List<ApiAuthAreaItem> apiAuthAreaItems : authAreaList) {
            ApiAuthAreaAddListRequest apiAuthAreaAddListRequest = new ApiAuthAreaAddListRequest();
            apiAuthAreaAddListRequest.setApiAuthAreaItemList(apiAuthAreaItems);
            try {
                ObjectResponse<AuthResponse> rsp = couldClient.execute(apiAuthAreaAddListRequest, token);
                Integer ret = Integer.parseInt(rsp.getCode());
                log.info("sendAuthAreaToCloud ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
                if (ret == -27) {
                    token = refreshToken();
                    rsp = couldClient.execute(apiAuthAreaAddListRequest, token);
                    ret = Integer.parseInt(rsp.getCode());
                }
                if (ret < 0) {
                    String codes = CollectionUtil.getPropertys(apiAuthAreaItems, ApiAuthAreaItem::getCode);
                    msg.append(codes + ", ret ：" + rsp.getCode() + ", msg: " + rsp.getMsg()).append("</br>");
                }
            } catch (Exception e) {
                log.error("sendAuthAreaToCloud error !", e);
                String codes = CollectionUtil.getPropertys(apiAuthAreaItems, ApiAuthAreaItem::getCode);
                msg.append(
                        codes + ", " + I18nUtil.i18nCode("common_failed") + "!").append("</br>");
            }
        }
        if (StringUtils.isNotBlank(msg.toString())) {
            resultMsg = ZKResultMsg.failMsg(msg.toString());
        }
        return resultMsg;
    }

    /**
     * Flattens departments into upload order. Example: A (no parent), B (parent A), C (parent B),
     * D (parent A) give roots [A] and groups {A:[B,D], B:[C]}, so the result is A, B, C, D. A
     * department appears only if its parent codes lead to a root; a group not reachable from any
     * root, such as two departments naming each other as parent, is left out. Null or empty input
     * returns an empty list.
     */
    private List<ApiAuthDepartmentItem> buildApiDept(List<AuthDepartmentItem> authDepartmentItemList) {
        List<ApiAuthDepartmentItem> apiAuthDepartmentItems = new ArrayList<>();
        if (CollectionUtil.isEmpty(authDepartmentItemList)) {
            return apiAuthDepartmentItems;
        }
        List<AuthDepartmentItem> rootDeptList = new ArrayList<>();
        List<String> deptCode = CollectionUtil.getPropertyList(authDepartmentItemList, AuthDepartmentItem::getCode, "-1");
        Map<String, List<AuthDepartmentItem>> deptMap = authDepartmentItemList.stream()
                .filter(item -> {
                    // A non-blank parent code found among the loaded codes makes the department a
                    // child; every other department is collected as a root.
                    if (!StringUtils.isBlank(item.getParentCode()) && deptCode.contains(item.getParentCode())) {
                        return true;
                    } else {
                        rootDeptList.add(item);
                        return false;
                    }

                })
                .collect(Collectors.groupingBy(AuthDepartmentItem::getParentCode));

        // Replaces the empty list created above; roots keep the input order because the stream is
        // sequential and the filter appends in encounter order.
        apiAuthDepartmentItems = ModelUtil.copyListProperties(rootDeptList, ApiAuthDepartmentItem.class);
        for (AuthDepartmentItem departmentItem : rootDeptList) {
            if (deptMap.get(departmentItem.getCode()) == null || deptMap.get(departmentItem.getCode()).isEmpty()) {
                continue;
            }
            apiAuthDepartmentItems.addAll(buildChildDeptTree(departmentItem, deptMap));

        }
        return apiAuthDepartmentItems;
    }

    /**
     * Department version of buildChildArea: depth-first, each child followed by its own subtree,
     * and each child item carries only code, name and parent code.
     */
    private List<ApiAuthDepartmentItem> buildChildDeptTree(AuthDepartmentItem departmentItem, Map<String, List<AuthDepartmentItem>> deptMap) {
        List<AuthDepartmentItem> childrenDeptList = deptMap.get(departmentItem.getCode());
        List<ApiAuthDepartmentItem> apiAuthDepartmentItems = new ArrayList<>();
        if (childrenDeptList == null || childrenDeptList.isEmpty()) {
            return apiAuthDepartmentItems;
        }

        for (AuthDepartmentItem item : childrenDeptList) {
            List<ApiAuthDepartmentItem> departmentItems = new ArrayList<>();
            ApiAuthDepartmentItem apiAuthDepartmentItem = new ApiAuthDepartmentItem();
            apiAuthDepartmentItem.setCode(item.getCode());
            apiAuthDepartmentItem.setName(item.getName());
            apiAuthDepartmentItem.setParentCode(item.getParentCode());
            departmentItems.add(apiAuthDepartmentItem);

            if (deptMap.get(item.getCode()) != null && !deptMap.get(item.getCode()).isEmpty()) {
                departmentItems.addAll(buildChildDeptTree(item, deptMap));
            }
            apiAuthDepartmentItems.addAll(departmentItems);

        }
        return apiAuthDepartmentItems;
    }

    /**
     * Deletes areas by code in batches. Its gate differs from department deletion: it needs the
     * BasicData module initialized rather than master status, and returns success with no request
     * when that flag is unset or the list is empty.
     */
    public ZKResultMsg delAuthAreaToCloud(List<String> authAreaCodeList) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        boolean isUploadBasic = baseSysParamService.getAlreadyInitModule("BasicData");
        if (!isUploadBasic || CollectionUtil.isEmpty(authAreaCodeList)) {
            return resultMsg;
        }

        StringBuffer msg = new StringBuffer();
        String token = createToken();
        log.info("------ upload access_token obtained -------");
        ZKCouldClient couldClient = getSendMsgClient();
        List<List<String>> authAreaCodes = CollectionUtil.split(authAreaCodeList, 100);
        for (List<String> codes : authAreaCodes) {
            List<ApiAuthAreaItem> items = new ArrayList<>();
            for (String code : codes) {
                ApiAuthAreaItem apiAuthAreaItem = new ApiAuthAreaItem();
                apiAuthAreaItem.setCode(code);
                items.add(apiAuthAreaItem);
            }

            ApiAuthAreaDeleteRequest apiAuthAreaDeleteRequest = new ApiAuthAreaDeleteRequest();
            apiAuthAreaDeleteRequest.setApiAuthAreaItemList(items);
            try {
                ObjectResponse<AuthResponse> rsp = couldClient.execute(apiAuthAreaDeleteRequest, token);
                Integer ret = Integer.parseInt(rsp.getCode());
                log.info("delAuthAreaToCloud ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
                if (ret == -27) {
                    token = refreshToken();
                    rsp = couldClient.execute(apiAuthAreaDeleteRequest, token);
                    ret = Integer.parseInt(rsp.getCode());
                }
                if (ret < 0) {
                    String codeStr = CollectionUtil.getPropertys(items, ApiAuthAreaItem::getCode);
                    msg.append(codeStr + ", ret ：" + rsp.getCode() + ", msg: " + rsp.getMsg()).append("</br>");
                }
            } catch (Exception e) {
                log.error("delAuthAreaToCloud error !", e);
                String codeStr = CollectionUtil.getPropertys(items, ApiAuthAreaItem::getCode);
                msg.append(
                        codeStr + ", " + I18nUtil.i18nCode("common_failed") + "!").append("</br>");
            }
        }
        if (StringUtils.isNotBlank(msg.toString())) {
            resultMsg = ZKResultMsg.failMsg(msg.toString());
        }
        return resultMsg;
    }

    // 获取已保存的token，没有则新建
    @Override
    public String createToken() {
        // The stored token is returned as is; it is replaced only through createNewToken when
        // blank, or through refreshToken when a caller receives -27.
        String accessToken = baseSysParamService.getValByName("base.accessToken");
        if (StringUtils.isBlank(accessToken)) {
            accessToken = createNewToken();
        }
        return accessToken;

    }

    /**
     * Requests a token with the client_credential grant and the stored app key, then stores both
     * the access and refresh tokens for createToken and refreshToken to find. A null response
     * throws a business exception with system_connect_server_fail, which propagates through
     * createToken and refreshToken to their callers.
     */
    public String createNewToken() {
        ZKCouldClient couldClient = getSendMsgClient();
        String appKey = baseSysParamService.getValByName("quanetia:cloud:appkey");
        ApiAuthTokenResponse apiAuthTokenResponse = ZKCloudApiTokenUtil
                .authTokenCreateRequest(couldClient, appKey, "client_credential");
        if (apiAuthTokenResponse == null) {
            throw ZKBusinessException.errorException("system_connect_server_fail");
        }
        String accessToken = apiAuthTokenResponse.getAccess_token();
        baseSysParamService.saveValueByName("base.accessToken", accessToken);
        baseSysParamService.saveValueByName("base.refreshToken", apiAuthTokenResponse.getRefresh_token());
        return accessToken;

    }


    /**
     * Exchanges the stored refresh token for a new pair and stores both. It falls back to
     * createNewToken when no refresh token is stored or the refresh call returns null, so either
     * path ends with a newly stored pair.
     */
    @Override
    public String refreshToken() {
        ZKCouldClient couldClient = getSendMsgClient();

        String accessToken = null;
        String refreshToken = baseSysParamService.getValByName("base.refreshToken");
        if (StringUtils.isNotBlank(refreshToken)) {
            ApiAuthTokenResponse apiAuthTokenResponse = ZKCloudApiTokenUtil
                    .authTokenRefreshRequest(couldClient, "refresh_token", refreshToken);
            if (apiAuthTokenResponse == null) {
                accessToken = createNewToken();
            } else {
                accessToken = apiAuthTokenResponse.getAccess_token();
                refreshToken = apiAuthTokenResponse.getRefresh_token();
                baseSysParamService.saveValueByName("base.accessToken", accessToken);
                baseSysParamService.saveValueByName("base.refreshToken", refreshToken);

            }
        } else {
            accessToken = createNewToken();
        }
        return accessToken;
    }

    /**
     * Runs the full upload in a fixed order: departments, positions, person parameters, persons,
     * then system parameters, and finally marks BasicData initialized. The first three steps stop
     * the chain on a non-ok result and replace its message with a step-specific key; without the
     * person service it fails before positions, after departments were already sent.
     */
    public ZKResultMsg syncBasicDataToCloud() {
        // Asked through the injected service bean rather than on this instance directly.
        if (!baseAuthCloudMessageSendService.isAllowSendBasicData()) {
            return ZKResultMsg.failMsg("system_not_register_cloud");
        }

        ZKResultMsg resultMsg = syncAllDepartmentToCloud();
        if (!"ok".equals(resultMsg.getRet())) {
            resultMsg.setMsg("system_api_upload_deptFail");
            return resultMsg;
        }

        if (pers2CloudService == null) {
            return ZKResultMsg.failMsg("system_api_upload_positionFail");
        }
        resultMsg = pers2CloudService.syncAllPositionToCloud();
        if (!"ok".equals(resultMsg.getRet())) {
            resultMsg.setMsg("system_api_upload_positionFail");
            return resultMsg;
        }

        resultMsg = pers2CloudService.syncPersParamToCloud();
        if (!"ok".equals(resultMsg.getRet())) {
            resultMsg.setMsg("system_api_sync_paramFail");
            return resultMsg;
        }

        // From here on results are not inspected: the person upload, the push-time update and
        // syncSysParamToCloud run and the method still reports success.
        pers2CloudService.syncAllPersonToCloud();
        pers2CloudService.setPersonLastPushTime();

        syncSysParamToCloud();
        // Sets the flag only once; it unlocks isAllowSendBusinessData and area deletion.
        if (!baseSysParamService.getAlreadyInitModule("BasicData")) {
            baseSysParamService.setAlreadyInitModule("BasicData");
        }
        return ZKResultMsg.successMsg();

    }

    /**
     * Counterpart for a non-master app with an app id: pulls departments, positions and person
     * parameters in that order, stopping at the first non-ok result with a step-specific message
     * key. Person data is not pulled here; notifyCloudSyncPersonData is called and the success
     * message asks to wait for person data.
     */
    public ZKResultMsg syncBasicDataFromCloud() {
        if (isMasterApp() || !isExistAppId()) {
            return ZKResultMsg.failMsg("system_not_register_cloud");
        }

        ZKResultMsg resultMsg = syncAuthDepartmentFromCloud(new ApiAuthDepartmentItem());
        if (!"ok".equals(resultMsg.getRet())) {
            resultMsg.setMsg("system_api_sync_deptFail");
            return resultMsg;
        }

        if (pers2CloudService == null) {
            return ZKResultMsg.failMsg("system_api_sync_positionFail");
        }
        resultMsg = pers2CloudService.syncAllPositionFromCloud();
        if (!"ok".equals(resultMsg.getRet())) {
            resultMsg.setMsg("system_api_sync_positionFail");
            return resultMsg;
        }

        resultMsg = pers2CloudService.syncPersParamFromCloud();
        if (!"ok".equals(resultMsg.getRet())) {
            resultMsg.setMsg("system_api_sync_paramFail");
            return resultMsg;
        }

        pers2CloudService.notifyCloudSyncPersonData();
        // System parameters are still uploaded from this non-master app, and the module is marked
        // initialized without checking that upload's result.
        syncSysParamToCloud();

        baseSysParamService.setAlreadyInitModule("BasicData");
        ZKResultMsg resultMsg1 = ZKResultMsg.successMsg();
        resultMsg1.setMsg("system_sync_successAndWaitPersonData");
        return resultMsg1;
    }

    public Boolean getwebsocketStaus() {
        return baseLicenseClientService.getwebsocketStaus();
    }

    /**
     * Maps the channel state to a string: "0" when the websocket is connected; otherwise "2" only
     * if a websocket URL is configured and ConnectUtil cannot reach it, and "1" in every other
     * case, including a missing or blank URL.
     */
    public String getCloudChannelStatus() {
        String status = "0";// 云通道已连接
        boolean isConnect = baseLicenseClientService.getwebsocketStaus();
        if (!isConnect) {
            // 判断是否配置了websocket地址
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("quanetia:cloud:websocket:url");
            if (baseSysParamItem != null && StringUtils.isNotBlank(baseSysParamItem.getParamValue())) {
                if (!ConnectUtil.checkConnected(baseSysParamItem.getParamValue())) {// 配置的地址无法连接
                    status = "2";
                } else {// 配置的地址可连接，但云通道未连接
                    status = "1";
                }
            } else {
                status = "1";// 未配置地址
            }
        }
        return status;
    }

    /**
     * Uploads the QR-code settings as person parameters in one request. Success needs a
     * non-negative code and a non-empty body, which becomes the result data; an empty body is
     * reported as system_api_upload_paramFail even though the cloud accepted the request.
     */
    public ZKResultMsg syncSysParamToCloud() {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }

        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        StringBuffer msg = new StringBuffer();
        // Token handling goes through the injected service bean, so createToken and refreshToken
        // run on whichever implementation is wired rather than on this instance directly.
        String token = baseAuthCloudMessageSendService.createToken();
        log.info("------ upload access_token obtained -------");
        ZKCouldClient couldClient = getSendMsgClient();

        try {
            ApiPersParamsItem apiPersParamsItem = new ApiPersParamsItem();
            String algorithm = baseSysParamService.getValByName("qrcode.algorithm");
            String publicKey = baseSysParamService.getValByName("qrcode.publicKey");
            // When the algorithm equals the ECIES constant, the key is taken from the ECIES256
            // parameter instead of the default public-key parameter.
            if (BaseDataConstants.QRCODE_ALGORITHM_ECIES.equals(algorithm)) {
                publicKey = baseSysParamService.getValByName("qrcode.ECIES256PublicKey");
            }
            apiPersParamsItem.setQrcodeAlgorithm(algorithm);
            apiPersParamsItem.setQrcodePublicKey(publicKey);
            apiPersParamsItem.setQrcodeType(baseSysParamService.getValByName("qrcode.type"));
            apiPersParamsItem
                    .setQrcodeValidTime(baseSysParamService.getValByName("qrcode.validTime"));
            // checkMasterApp is sent as "false", and this method has no master check of its own,
            // so a non-master app calling it from syncBasicDataFromCloud also uploads.
            apiPersParamsItem.setCheckMasterApp("false");
            ApiPersParamsAddRequest apiPersParamsAddRequest = new ApiPersParamsAddRequest();
            apiPersParamsAddRequest.setApiPersParamsItem(apiPersParamsItem);
            ObjectResponse<PersResponse> rsp = couldClient.execute(apiPersParamsAddRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("uploadSysParams ------- result : " +
                    rsp.getCode() + "----- msg :" + rsp.getMsg());

            // Same single refresh-and-retry on -27 as the batch methods, here with the refreshed
            // token coming from the injected service.
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPersParamsAddRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret < 0) {
                msg.append("ret ：").append(rsp.getCode()).append(", msg: ").append(rsp.getMsg()).append("</br>");
            } else {
                if (StringUtils.isNotEmpty(rsp.getBody())) {
                    resultMsg.setData(rsp.getBody());
                } else {
                    msg.append("msg:").append(I18nUtil.i18nCode("system_api_upload_paramFail"));
                }
            }

        } catch (Exception e) {
            log.error("-----upload base sysparams error---", e);
            msg.append(I18nUtil.i18nCode("system_api_upload_paramFail")).append("!").append("</br>");
        }

        if (StringUtils.isNotBlank(msg.toString())) {
            resultMsg = ZKResultMsg.failMsg(msg.toString());
        }
        return resultMsg;
    }

}
