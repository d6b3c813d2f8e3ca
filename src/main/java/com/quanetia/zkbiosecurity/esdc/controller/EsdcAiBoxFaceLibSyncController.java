/*
 * Serves the AI box face library screens by looking up the device by id, asking
 * EsdcAiBoxServiceStrategy for the sync service that matches the device's vendor, and handing the
 * work to it, so vendor-specific behaviour stays in those services. Grid queries throw
 * ZKBusinessException when the device is missing, while list and person edits return a fail
 * message instead. The two person-sending actions also drive ProgressCache: they start a process,
 * step it to 50 and then 90, and finish it in a finally block so the progress view closes even
 * when an exception escapes.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcAiBoxFaceLibSyncRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxDeviceService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxServiceStrategy;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2ListService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2PersonService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcPersonnelListService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListSelectItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class EsdcAiBoxFaceLibSyncController extends BaseController implements EsdcAiBoxFaceLibSyncRemote {

    /**
     * Injected with required = false, so it stays null when no such bean exists.
     */
    @Autowired(required = false)
    private PersPersonnalListService persPersonnalListService;
    @Autowired
    private EsdcAiBoxDeviceService esdcAiBoxDeviceService;
    @Autowired
    private EsdcDevice2ListService esdcDevice2ListService;
    @Autowired
    private EsdcDevice2PersonService esdcDevice2PersonService;
    /**
     * Progress tracker written by the sending actions; some steps are keyed by the request's
     * clientId parameter and some are not.
     */
    @Autowired
    private ProgressCache progressCache;
    /**
     * Maps a device vendor to the face library sync service that every delegating method here
     * calls.
     */
    @Autowired
    private EsdcAiBoxServiceStrategy esdcAiBoxServiceStrategy;
    @Autowired
    private EsdcPersonnelListService esdcPersonnelListService;

    /**
     * Returns personnel lists that can be added to a device. Only the "noSelected" side queries
     * the vendor service, and only while checkAddPersonnelListStatus is false. The "selected"
     * side, any other type, and a true status all give an empty grid.
     */
    @Override
    public DxGrid selectPersonnelList(EsdcPersonnelListSelectItem condition) {
        Pager pager = new Pager();
        if ("noSelected".equals(condition.getType())) {
            EsdcDeviceItem deviceItem = esdcAiBoxDeviceService.getItemById(condition.getDeviceId());
            if (Objects.isNull(deviceItem)) {
                throw new ZKBusinessException();
            }
            // A true status short-circuits to an empty list, so no vendor query runs.
            boolean status = esdcPersonnelListService.checkAddPersonnelListStatus(condition.getDeviceId());
            if (!status) {
                // Page number and size come from the request through the inherited BaseController
                // helpers.
                pager = esdcAiBoxServiceStrategy.getFaceLibSyncService(deviceItem.getVendor()).getPersonnelList(condition, getPageNo(), getPageSize(), false);
            } else {
                pager.setData(new ArrayList());
            }
        } else if ("selected".equals(condition.getType())) {
            pager.setData(new ArrayList());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Passes the personnelListIds string to the device's vendor service. An unknown device yields
     * a fail message rather than an exception.
     */
    @Override
    public ZKResultMsg addPersonnelList(String deviceId, String personnelListIds) {
        EsdcDeviceItem deviceItem = esdcAiBoxDeviceService.getItemById(deviceId);
        if (Objects.isNull(deviceItem)) {
            return ZKResultMsg.failMsg();
        }
        return esdcAiBoxServiceStrategy.getFaceLibSyncService(deviceItem.getVendor()).addPersonnelList(deviceId, personnelListIds, true);
    }

    /**
     * Pages the personnel lists already linked to the device through its vendor service, and
     * throws if the device id is unknown.
     */
    @Override
    public DxGrid personnelList(EsdcDevice2ListItem condition) {
        EsdcDeviceItem deviceItem = esdcAiBoxDeviceService.getItemById(condition.getDeviceId());
        if (Objects.isNull(deviceItem)) {
            throw new ZKBusinessException();
        }

        Pager pager = esdcAiBoxServiceStrategy.getFaceLibSyncService(deviceItem.getVendor()).personnelList(condition,
                getPageNo(), getPageSize());

        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Pages the persons of a device list and marks failed rows red for the grid.
     */
    @Override
    public DxGrid getPersonList(EsdcDevice2PersonItem condition) {
        // The session id goes to the vendor service together with the paging arguments.
        String sessionId = request.getSession().getId();
        EsdcDeviceItem deviceItem = esdcAiBoxDeviceService.getItemById(condition.getDeviceId());
        if (Objects.isNull(deviceItem)) {
            throw new ZKBusinessException();
        }

        Pager pager = esdcAiBoxServiceStrategy.getFaceLibSyncService(deviceItem.getVendor()).getPersonPager(sessionId,
                condition, getPageNo(), getPageSize());

        DxGrid data = GridUtil.convert(pager, condition.getClass());
        // Each row's "data" field is parsed as a JSON array of column values. It must have at
        // least five entries, or the index lookups below throw.
        data.getRows().forEach(item -> {
            JSONObject row = (JSONObject) item;
            JSONArray status = JSON.parseArray(row.getString("data"));
            // A row turns red only when entry 3 equals the localized common_failed text and entry
            // 4 is non-null. If entry 3 matches but entry 4 is null, the row keeps its default
            // style.
            if (I18nUtil.i18nCode("common_failed").equals(status.get(3))
                    && Objects.nonNull(status.get(4))) {
                row.put("style", "color:red");
            }
        });
        return data;
    }

    /**
     * Removes device-linked personnel lists by ids through the vendor service. An unknown device
     * returns a fail message.
     */
    @Override
    public ZKResultMsg delPersonnelList(String deviceId, String ids) {
        EsdcDeviceItem deviceItem = esdcAiBoxDeviceService.getItemById(deviceId);
        if (Objects.isNull(deviceItem)) {
            return ZKResultMsg.failMsg();
        }
        return esdcAiBoxServiceStrategy.getFaceLibSyncService(deviceItem.getVendor()).delPersonnelList(deviceId, ids);
    }

    /**
     * Removes the persons with the given ids from one device list through the vendor service.
     */
    @Override
    public ZKResultMsg delPerson(String deviceId, String listId, String ids) {
        EsdcDeviceItem deviceItem = esdcAiBoxDeviceService.getItemById(deviceId);
        if (Objects.isNull(deviceItem)) {
            return ZKResultMsg.failMsg();
        }
        return esdcAiBoxServiceStrategy.getFaceLibSyncService(deviceItem.getVendor()).delPerson(deviceId, listId, ids);
    }

    /**
     * Asks the vendor service to sync the given lists to the device again. An unknown device
     * returns a fail message.
     */
    @Override
    public ZKResultMsg reSyncPersonnelList(String deviceId, String listIds) {
        EsdcDeviceItem deviceItem = esdcAiBoxDeviceService.getItemById(deviceId);
        if (Objects.isNull(deviceItem)) {
            return ZKResultMsg.failMsg();
        }
        return esdcAiBoxServiceStrategy.getFaceLibSyncService(deviceItem.getVendor()).reSyncPersonnelList(deviceId, listIds);
    }

    /**
     * Resends persons of one device list. Here ids are device-to-person record ids, not person
     * ids, and are translated before sending.
     */
    @Override
    public ZKResultMsg reAddAiBoxPersons(String deviceId, String listId, String ids) {
        try {
            // clientId from the request keys the intermediate progress steps.
            String clientId = request.getParameter("clientId");
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
            // With nothing to send, the process is finished and success returned. The finally
            // block then finishes it once more.
            if (StringUtils.isBlank(listId) || StringUtils.isBlank(ids)) {
                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>");
                return ZKResultMsg.successMsg();
            }
            // A blank deviceId skips sending entirely and still reports success.
            if (StringUtils.isNotBlank(deviceId)) {
                EsdcDeviceItem esdcAiBoxDeviceItem = esdcAiBoxDeviceService.getItemById(deviceId);
                // An unknown device also reports success rather than failure, so the progress view
                // simply ends.
                if (Objects.isNull(esdcAiBoxDeviceItem)) {
                    progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>");
                    return ZKResultMsg.successMsg();
                }
                // listId names a device-list link, and its personnel list id is what the vendor
                // service receives.
                EsdcDevice2ListItem esdcDevice2ListItem = esdcDevice2ListService.getItemById(listId);
                List<EsdcDevice2PersonItem> esdcDevice2PersonItems = esdcDevice2PersonService.getItemByIds(ids);
                // Record ids become person ids joined by commas. For example, records for persons
                // p1 and p2 give "p1,p2", and no records give an empty string.
                String personIds = esdcDevice2PersonItems.stream().map(EsdcDevice2PersonItem::getPersonId).collect(Collectors.joining(","));
                progressCache.setProcess(new ProcessBean(0, 50), clientId);
                // Both trailing true flags are passed to the vendor service unchanged.
                ZKResultMsg resultMsg = esdcAiBoxServiceStrategy.getFaceLibSyncService(esdcAiBoxDeviceItem.getVendor()).sendPersonToDev(deviceId, esdcDevice2ListItem.getPersonnelListId(), personIds, true, true);
                // Non-empty result data is shown as red text at step 90, and that step is set
                // without clientId. Otherwise step 90 is set for the client with no message.
                if (Objects.nonNull(resultMsg.getData()) && StringUtils.isNotEmpty(resultMsg.getData().toString())) {
                    progressCache.setProcess(new ProcessBean(0, 90, "<font color='red'>" + resultMsg.getData().toString() + "</font><br/>"));
                } else {
                    progressCache.setProcess(new ProcessBean(0, 90), clientId);
                }
            }
        } finally {
            // Runs on every exit, including early returns and exceptions, so the process always
            // gets a finish entry.
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        }
        // Success is returned even when the vendor reported a problem. That problem reaches the
        // user only through the progress text.
        return ZKResultMsg.successMsg();
    }

    /**
     * Lists persons that can be added to a device list on the "noSelected" side. A blank
     * devPersonnelListId leaves the pager empty, and "selected" always returns no rows.
     */
    @Override
    public DxGrid selectPerson(EsdcPersonSelectItem condition) {
        Pager pager = new Pager();
        if ("noSelected".equals(condition.getType())) {
            if (StringUtils.isNotBlank(condition.getDevPersonnelListId())) {
                EsdcDevice2ListItem esdcDevice2ListItem = esdcDevice2ListService.getItemById(condition.getDevPersonnelListId());
                // The condition's devPersonnelListId is overwritten with the underlying personnel
                // list id before the query, so the vendor service sees the list id rather than the
                // link id.
                condition.setDevPersonnelListId(esdcDevice2ListItem.getPersonnelListId());
                EsdcDeviceItem deviceItem = esdcAiBoxDeviceService.getItemById(condition.getDeviceId());
                if (Objects.isNull(deviceItem)) {
                    throw new ZKBusinessException();
                }
                // 获取人员
                pager = esdcAiBoxServiceStrategy.getFaceLibSyncService(deviceItem.getVendor()).getNoExistPerson(condition, getPageNo(), getPageSize());
            }
        } else if ("selected".equals(condition.getType())) {
            pager.setData(Lists.newArrayList());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Uses the same progress flow as reAddAiBoxPersons, except that personIds are already person
     * ids and go straight to the vendor service.
     */
    @Override
    public ZKResultMsg addPerson(String deviceId, String devPersonnelListId, String personIds) {
        try {
            String clientId = request.getParameter("clientId");
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
            if (StringUtils.isBlank(devPersonnelListId) || StringUtils.isBlank(personIds)) {
                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>");
                return ZKResultMsg.successMsg();
            }
            if (StringUtils.isNotBlank(deviceId)) {
                EsdcDeviceItem esdcAiBoxDeviceItem = esdcAiBoxDeviceService.getItemById(deviceId);
                if (Objects.isNull(esdcAiBoxDeviceItem)) {
                    progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>");
                    return ZKResultMsg.successMsg();
                }
                // 发送人员
                progressCache.setProcess(new ProcessBean(0, 50), clientId);
                // devPersonnelListId is a device-list link id and is resolved to its personnel
                // list id before sending.
                EsdcDevice2ListItem esdcDevice2ListItem = esdcDevice2ListService.getItemById(devPersonnelListId);
                ZKResultMsg resultMsg = esdcAiBoxServiceStrategy.getFaceLibSyncService(esdcAiBoxDeviceItem.getVendor()).
                        sendPersonToDev(deviceId, esdcDevice2ListItem.getPersonnelListId(), personIds, true, true);
                // 读取发送结果
                if (Objects.nonNull(resultMsg.getData()) && StringUtils.isNotEmpty(resultMsg.getData().toString())) {
                    progressCache.setProcess(new ProcessBean(0, 90, "<font color='red'>" + resultMsg.getData().toString() + "</font><br/>"));
                } else {
                    progressCache.setProcess(new ProcessBean(0, 90), clientId);
                }
            }
        } finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        }
        return ZKResultMsg.successMsg();
    }
}
