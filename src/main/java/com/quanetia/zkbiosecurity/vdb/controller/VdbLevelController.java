/*
 * Handles the vdb module's level pages: it lists, saves and deletes levels, manages the devices
 * linked to a level, and imports or exports levels and level-device rows as Excel. Data and rules
 * live in VdbLevelService and VdbDeviceService. This controller splits comma-separated ID strings,
 * sorts out the devices returned as offline, batches person IDs and reports progress. The long
 * operations (del, addDevice, delDevice and both imports) share the injected ProgressCache, each
 * calling beginProcess, then setProcess updates, then finishProcess. The inherited request field
 * supplies the session id that the grid and export queries receive.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vdb.remote.VdbLevelRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceService;
import com.quanetia.zkbiosecurity.vdb.service.VdbLevelService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceExportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelSelectDeviceItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Inherits from ExportController the members used below without a local declaration: request, log,
 * getPageNo, getPageSize, getBeginIndex, getEndIndex, setConditionValue and excelExport.
 */
@Controller
public class VdbLevelController extends ExportController implements VdbLevelRemote {

    @Autowired
    private VdbLevelService vdbLevelService;

    @Autowired
    private VdbDeviceService vdbDeviceService;

    /**
     * One progress channel shared by every long-running action here, so each action must open it
     * with beginProcess before its setProcess calls and close it with finishProcess.
     */
    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private VdbBuildingService vdbBuildingService;

    // 门禁权限列表
    @RequiresPermissions("vdb:level")
    public ModelAndView index() {
        return new ModelAndView("vdb/level/vdbLevel");
    }

    // 添加，编辑门禁权限页面
    @RequiresPermissions({"vdb:level:add", "vdb:level:edit"})
    public ModelAndView edit(String id) {
        // A blank id means "add": no "item" attribute is set, so the edit view opens empty, while
        // a non-blank id preloads the stored level.
        if (StringUtils.isNotBlank(id)) {
            VdbLevelItem item = vdbLevelService.getItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("vdb/level/editVdbLevel");
    }

    // 保存门禁权限
    @RequiresPermissions({"vdb:level:add", "vdb:level:edit"})
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_accessLevel", opType = "common_op_edit", requestParams = {"name"}, opContent = "common_level_name")
    public ZKResultMsg save(VdbLevelItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The same saveItem call serves both add and edit, and the reply is an empty ZKResultMsg
        // run through i18nMsg.
        vdbLevelService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    // 门禁权限列表
    @RequiresPermissions("vdb:level:refresh")
    public DxGrid list(VdbLevelItem condition) {
        // The session id lets the service filter the page by the current user's authorization,
        // with page number and size taken from the request.
        Pager pager = vdbLevelService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("vdb:level:del")
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_accessLevel", opType = "common_op_del", requestParams = {"names"}, opContent = "common_level_name")
    public ZKResultMsg del(String ids) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // With blank ids nothing is deleted and no progress is opened, yet the same default
        // message is returned.
        if (StringUtils.isNotBlank(ids)) {
            List<String> levelIdList = new ArrayList<>(Arrays.asList(ids.split(",")));
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
            // Batch buffer of person IDs, emptied after every flush, so it starts each device
            // empty and never holds more than 500 IDs.
            List<String> tempPersonIdList = new ArrayList<>();
            int levelSize = levelIdList.size();
            for (int i = 0; i < levelSize; i++) {
                // Outer progress for level i, for example 4 levels give 0, 25, 50 and 75.
                int total = (int) (i * 100.0 / levelSize);
                total = total == 100 ? 99 : total;
                //选中层的人员ID
                List<String> personIdList = vdbLevelService.getPersonIdsByLevelId(levelIdList.get(i));
                // Levels with persons first get them removed from every linked device before the
                // link rows go; levels without persons only lose their link rows.
                if (personIdList != null && personIdList.size() > 0) {
                    //选中层的门禁设备ID
                    List<String> deviceIdList = vdbLevelService.getDevIdsByLevelId(levelIdList.get(i));
                    for (String deviceId : deviceIdList) {
                        int personSize = personIdList.size();
                        for (int j = 0; j < personSize; j++) {
                            tempPersonIdList.add(personIdList.get(j));
                            // Flushes at each multiple of 500, for example 1200 persons on one
                            // device give calls at 500 and 1000 inside the loop and one for the
                            // last 200 after it.
                            if (tempPersonIdList.size() % 500 == 0) {
                                vdbLevelService.immeDelLevel(deviceId, levelIdList.get(i), tempPersonIdList);
                                // The inner percentage comes from j, so flushing at j = 499 of
                                // 1200 reports 41 alongside the level's outer total.
                                progressCache.setProcess(new ProcessBean((int) (j * 100.0 / personSize), total, "", I18nUtil.i18nCode("common_op_currProgress")));
                                tempPersonIdList = new ArrayList<>();
                            }
                        }
                        // Sends the remainder below 500 and reports the inner percentage as 100
                        // for this device.
                        if (tempPersonIdList.size() > 0) {
                            vdbLevelService.immeDelLevel(deviceId, levelIdList.get(i), tempPersonIdList);
                            progressCache.setProcess(new ProcessBean(100, total, "", I18nUtil.i18nCode("common_op_currProgress")));
                            tempPersonIdList = new ArrayList<>();
                        }
                    }
                    // Link rows are removed only after every device of the level has been
                    // processed.
                    vdbLevelService.delLevelDeviceByParams(levelIdList.get(i), deviceIdList);
                } else {
                    vdbLevelService.delLevelDeviceByLevelId(levelIdList.get(i));
                }
            }
            // Level records are deleted through the original comma string after all link cleanup,
            // then the progress is closed.
            vdbLevelService.deleteByIds(ids);
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequiresPermissions("vdb:level:export")
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_level", opType = "vdb_level_exportLevel", opContent = "vdb_level_exportLevel")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        //1.筛选条件
        VdbLevelItem vdbLevelItem = new VdbLevelItem();
        // The inherited setConditionValue fills the empty filter, and getBeginIndex and
        // getEndIndex bound which rows are exported.
        setConditionValue(vdbLevelItem);

        //2.获取数据
        List<VdbLevelItem> accLevelItemList = vdbLevelService.getExportLevelItemList(vdbLevelItem, getBeginIndex(), getEndIndex());

        //3.导出
        excelExport(accLevelItemList, VdbLevelItem.class);
    }

    /**
     * 判断门禁权限名称是否已经存在
     */
    public String isExistName(String name) {
        // Returns "true" when no level has this name, meaning the name is free, and "false" when
        // it is taken.
        VdbLevelItem item = vdbLevelService.getItemByName(name);
        boolean rs = item == null;
        return rs + "";
    }

    // 查询可选设备
    public DxGrid selectDeviceList(VdbLevelSelectDeviceItem condition) {
        String levelId = condition.getLevelId();

        // 未选择设备时使用-1占位
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        // A null type throws NullPointerException here, and any value other than "noSelected" or
        // "selected" adds no device ID filter.
        if (condition.getType().equals("noSelected")) {
            condition.setSelectDeviceIdsNotIn(condition.getSelectId());
        } else if (condition.getType().equals("selected")) {
            condition.setSelectDeviceIdsIn(condition.getSelectId());
        }

        // The level being edited goes to the service as filterId alongside the IN or NOT IN device
        // list.
        condition.setFilterId(levelId);
        Pager pager = vdbDeviceService.getSelectPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    // 门禁权限添加设备
    @RequiresPermissions("vdb:level:addDevice")
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_accessLevel", opType = "vdb_level_addDevice", requestParams = {
            "levelName", "deviceNames"}, opContent = "common_level_name")
    public ZKResultMsg addDevice(String levelId, String deviceIds) {
        // Both parameters must be non-blank, otherwise nothing is opened or changed and an empty
        // result is returned.
        if (StringUtils.isNotBlank(levelId) && StringUtils.isNotBlank(deviceIds)) {
            // clientId is passed to the per-device setProcess calls below, which use the overload
            // taking a client id.
            String clientId = request.getParameter("clientId");
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
            //1.先添加设备和权限的关联关系
            vdbLevelService.addLevelDevice(deviceIds, levelId);
            //2.查询该权限配置的人ID
            List<String> personIdList = vdbLevelService.getPersonIdsByLevelId(levelId);
            if (personIdList != null && personIdList.size() > 0) {
                //3.按500个拆分人员ID
                vdbLevelService.splitPersonIds(StringUtils.join(personIdList, ","), 500);
                // A thread-safe counter, because the parallel lambda below counts the devices done
                // and can only capture effectively final variables.
                AtomicInteger currentCount = new AtomicInteger();
                // Devices returned for status 0 are kept in offlineDevices and left out of the
                // person push.
                List<VdbDeviceItem> offlineDevices = vdbDeviceService.getDeviceStatusByIds(deviceIds, (short) 0);
                List<String> tempIds = StrUtil.strToList(deviceIds);
                List<String> deviceIdList = new ArrayList<>();
                deviceIdList.addAll(tempIds);
                List<String> offlineIds = new ArrayList<>();
                StringBuilder sbName = new StringBuilder();
                if (offlineDevices != null && offlineDevices.size() > 0) {
                    for (VdbDeviceItem vdbDeviceItem : offlineDevices) {
                        offlineIds.add(vdbDeviceItem.getId());
                        sbName.append(vdbDeviceItem.getName() + ",");
                    }
                    // Drops the trailing comma, for example "Door1,Door2," becomes "Door1,Door2".
                    sbName.deleteCharAt(sbName.length() - 1);
                }
                // What remains are the selected devices not returned as offline.
                deviceIdList.removeAll(offlineIds);
                if (deviceIdList.size() != 0) {
                    // A one-element array, so the lambda can read the count through an effectively
                    // final reference.
                    int[] totalCount = {deviceIdList.size()};
                    List<VdbDeviceItem> deviceList = vdbDeviceService.getItemByIds(StrUtil.collectionToStr(deviceIdList));
                    // setPersonToDevice runs concurrently per device, so devices finish in no
                    // fixed order; the percentage comes from the shared counter, for example the
                    // 3rd of 4 done gives 75.
                    deviceList.parallelStream().forEach(device -> {
                        vdbLevelService.setPersonToDevice(device, personIdList);
                        int done = currentCount.incrementAndGet();
                        progressCache.setProcess(new ProcessBean(0, (int) (done * 100.0 / totalCount[0])), clientId);
                    });
                }
                // Reported whenever the level has persons, even when every device was offline, and
                // sbName is empty when none were.
                progressCache.setProcess(new ProcessBean(90, 100, "<font>" + I18nUtil.i18nCode("common_dev_opComplish", sbName) + "</font><br/>"));
                if (offlineIds != null && offlineIds.size() > 0) {
                    // Added only when offline devices exist, naming them as the devices that did
                    // not get the persons.
                    progressCache.setProcess(new ProcessBean(99, 100, "<font color='red'>" + I18nUtil.i18nCode("vdb_level_addPersToDevFail", sbName) + "</font><br/>"));
                }
            }
            // Runs whether or not the level had persons, closing the progress opened above.
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    // 门禁权限设备列表
    @RequiresPermissions("vdb:level:refresh")
    public DxGrid deviceList(VdbLevelDeviceItem condition) {
        Pager pager = vdbDeviceService.vdbLevelDeviceList(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }


    // 删除门禁权限中的设备
    @RequiresPermissions("vdb:level:delDevice")
    @LogRequest(
            module = "vdb_module",
            object = "vdb_leftMenu_accessLevel",
            opType = "vdb_level_delDevice",
            requestParams = {"levelName", "deviceNames"},
            opContent = "common_level_name"
    )
    public ZKResultMsg delDevice(String levelId, String deviceIds) {
        if (StringUtils.isNotBlank(levelId) && StringUtils.isNotBlank(deviceIds)) {
            // A mutable copy, because removeAll below changes the list.
            List<String> deviceIdList = new ArrayList<>(Arrays.asList(deviceIds.split(",")));
            String clientId = request.getParameter("clientId");
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
            // The link rows for these devices are deleted before the level's persons are read;
            // those persons belong to the level and are not filtered by device.
            vdbLevelService.delLevelDeviceByParams(levelId, deviceIdList);
            //查询该权限配置的人ID
            List<String> personIdList = vdbLevelService.getPersonIdsByLevelId(levelId);
            if (personIdList != null && personIdList.size() > 0) {
                List<VdbDeviceItem> offlineDevices = vdbDeviceService.getDeviceStatusByIds(deviceIds, (short) 0);
                List<String> offlineIds = new ArrayList<>();
                StringBuilder sbName = new StringBuilder();
                if (offlineDevices != null && offlineDevices.size() > 0) {
                    for (VdbDeviceItem vdbDeviceItem : offlineDevices) {
                        offlineIds.add(vdbDeviceItem.getId());
                        sbName.append(vdbDeviceItem.getName() + ",");
                    }
                    sbName.deleteCharAt(sbName.length() - 1);
                }
                // Only devices not returned for status 0 get the device-side removal below.
                deviceIdList.removeAll(offlineIds);
                if (deviceIdList.size() != 0) {
                    int[] totalCount = {deviceIdList.size()};
                    int[] currentCount = {0};
                    // Unlike addDevice, devices are handled one after another, so the plain array
                    // counter is enough, for example 2 of 5 done gives 40.
                    for (String deviceId : deviceIdList) {
                        vdbLevelService.delPersonLevelFromDevice(levelId, deviceId, personIdList);
                        currentCount[0]++;
                        progressCache.setProcess(new ProcessBean(0, (int) (currentCount[0] * 100.0 / totalCount[0])), clientId);
                    }
                }
                progressCache.setProcess(new ProcessBean(90, 100, "<font>" + I18nUtil.i18nCode("common_dev_opComplish", sbName) + "</font><br/>"));
                if (offlineIds != null && offlineIds.size() > 0) {
                    // Names the devices that were left out, shown only when there are any.
                    progressCache.setProcess(new ProcessBean(99, 100, "<font color='red'>" + I18nUtil.i18nCode("vdb_level_delDevPersFail", sbName) + "</font><br/>"));
                }
            }
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
        }

        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @LogRequest(
            module = "vdb_module",
            object = "vdb_leftMenu_accessLevel",
            opType = "vdb_level_exportLevelDevice",
            opContent = "vdb_level_exportLevelDevice"
    )
    @RequiresPermissions("vdb:levelDevice:export")
    public void exportLevelDevice(HttpServletRequest request, HttpServletResponse response) {
        // When a password is required, a wrong password, or any other failure during the check,
        // aborts the export with a business error.
        if (isNeedValid("pwd")) {
            try {
                // The password is read from the inherited request field, while the other lines use
                // the method's request parameter, which shadows it.
                String loginPwd = this.request.getParameter("loginPwd");
                boolean ret = vdbLevelService.verifyLoginPwd(request.getSession().getId(), loginPwd);
                if (!ret) {
                    throw new ZKBusinessException("auth_user_pwdIncorrect");
                }
            } catch (ZKBusinessException e) {
                // Business errors pass through unchanged, while any other failure is logged and
                // turned into the same incorrect-password code.
                throw e;
            } catch (Exception e) {
                log.error("", e);
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }
        // The levelIds parameter becomes the IN filter, and when it is absent the value passed is
        // null.
        String levelIds = request.getParameter("levelIds");
        //1.筛选条件
        VdbLevelDeviceExportItem vdbLevelDeviceExportItem = new VdbLevelDeviceExportItem();
        vdbLevelDeviceExportItem.setLevelIdsIn(levelIds);
        // The user id is set on the filter only when the session maps to a non-blank one.
        String userId = vdbBuildingService.getUserIdBySessionId(request.getSession().getId());
        if (StringUtils.isNotBlank(userId)) {
            vdbLevelDeviceExportItem.setUserId(userId);
        }
        //2.获取数据
        List<VdbLevelDeviceExportItem> accLevelDoorItemList = vdbDeviceService.getExportLevelDeviceItemList(vdbLevelDeviceExportItem, getBeginIndex(), getEndIndex());

        //3.导出
        excelExport(accLevelDoorItemList, VdbLevelDeviceExportItem.class);
    }

    @LogRequest(
            module = "vdb_module",
            object = "vdb_leftMenu_accessLevel",
            opType = "vdb_level_importLevel",
            opContent = "vdb_level_importLevel"
    )
    @RequiresPermissions("vdb:level:import")
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress reads 5 after the upload and 15 after parsing, and any failure jumps it to 99.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress,
                    I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            List<VdbLevelItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), VdbLevelItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress,
                    I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            // Only the exact value "1" turns on updating existing levels, and an absent or other
            // value leaves it false.
            boolean updateExistData = false;
            String isupdateExistData = request.getParameter("updateExistData");
            if ("1".equals(isupdateExistData)) {
                updateExistData = true;
            }
            // The service's result message is returned after localisation, and the finally block
            // still closes the progress afterwards.
            return I18nUtil.i18nMsg(vdbLevelService.importLevelData(itemList, updateExistData));
        } catch (Exception e) {
            // Writes a generic data-error line first, then the specific cause.
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress,
                    "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            // Business exceptions are translated from their message code with their objects as
            // arguments, while other exceptions show their raw message.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress,
                        "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress,
                        "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import VdbLevel Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // Runs on success and failure alike, so the progress is always closed.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    @LogRequest(
            module = "vdb_module",
            object = "vdb_leftMenu_accessLevel",
            opType = "vdb_level_importLevelDevice",
            opContent = "vdb_level_importLevelDevice"
    )
    @RequiresPermissions("vdb:levelDevice:import")
    public ZKResultMsg importLevelDevice(MultipartFile upload) throws IOException {
        // Same progress steps as importExcel: 5, then 15 after parsing, then 99 on failure.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress,
                    I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            List<VdbLevelDeviceExportItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), VdbLevelDeviceExportItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress,
                    I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            // There is no update-existing switch here, and every parsed row goes to
            // importLevelDeviceData as is.
            return I18nUtil.i18nMsg(vdbLevelService.importLevelDeviceData(itemList));
        } catch (Exception e) {
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress,
                    "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            // The same two-line error report as importExcel: a generic line, then the translated
            // business code or the raw exception message.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress,
                        "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress,
                        "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import VdbLevelDevice Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // Closes the progress on every path, including the early return from the catch block.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }
}
