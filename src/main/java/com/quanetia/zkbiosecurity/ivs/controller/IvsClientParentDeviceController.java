/*
 * Spring MVC controller behind the remote interface for parent video devices. It serves pages for
 * device editing, camera settings, suspect and analysis tasks, vehicle lists, third-party
 * algorithms, target analysis, email settings and reboot, and the JSON calls those pages use. Page
 * methods put attributes on the request object inherited from BaseController and return a view
 * name. Data methods return ZKResultMsg results or DxGrid grids built from a Pager by GridUtil.
 * Nearly all work is handed to the injected services. Vehicle records are addressed by
 * underscore-joined ids: two parts for a list and three for a single vehicle.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsClientParentDeviceRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsApiDealService;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.service.IvsClientParentDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsSuspectService;
import com.quanetia.zkbiosecurity.ivs.service.IvsTaskManageService;
import com.quanetia.zkbiosecurity.ivs.vo.EmailConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCameraSettingParamItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChangePasswordItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientParentDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCloudUserItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsRepeatVisitorItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSuspectItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTaskManageItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsThirdAlgorithmConfigurationItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVcmInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleGroupItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehiclePlateItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleRepositoryItem;
import com.quanetia.zkbiosecurity.ivs.vo.RebootCheckItem;
import com.quanetia.zkbiosecurity.ivs.vo.suspecttask.SuspectTaskInfo;
import com.quanetia.zkbiosecurity.ivs.vo.taskmanage.IvsBehaviouralAnalysisInfo;
import com.quanetia.zkbiosecurity.ivs.vo.taskmanage.IvsTaskInfo;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsClientParentDeviceController extends BaseController implements IvsClientParentDeviceRemote {
    /**
     * Collaborator used most often here: parent device lookups, sync, vehicle lists and vehicles,
     * third-party algorithms, target analysis, email settings and reboot all go through it.
     */
    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;
    
    @Autowired
    private IvsClientParentDeviceService ivsClientParentDeviceService;
    
    @Autowired
    private IvsApiDealService ivsApiDealService;
    
    @Autowired
    private IvsChannelService ivsChannelService;
    
    @Autowired
    private IvsSuspectService ivsSuspectService;

    @Autowired
    private IvsTaskManageService ivsTaskManageService;

    @RequiresPermissions({"ivs:parentDevice"})
    @Override
    public ModelAndView index() {
        // The isClient query parameter is copied unchanged onto the request for the view to read;
        // an absent parameter gives a null attribute.
        request.setAttribute("isClient", request.getParameter("isClient"));
        return new ModelAndView("ivs/device/ivsClientDevice");
    }

    @RequiresPermissions({"ivs:parentDevice:add", "ivs:parentDevice:edit"})
    @Override
    public ModelAndView edit(String id) {
        // Set before the id check, so both the add form (blank id) and the edit form receive the
        // flag.
        request.setAttribute("isIvsSupportThirdBrand", ivsEdgeDeviceService.isIvsSupportThirdBrand());
        // A blank id renders an empty add form with no item attribute; otherwise the stored device
        // is loaded for editing.
        if (StringUtils.isNotBlank(id)) {
            IvsEdgeDeviceItem item = this.ivsEdgeDeviceService.getItemById(id);
            String type = item.getType();
            // The stored type picks the form's deviceType: "12" or "13" become "1", "15" becomes
            // "2", and any other type keeps whatever deviceType the loaded item already had.
            switch (type) {
                case "12":
                case "13":
                    item.setDeviceType("1");
                    break;
                case "15":
                    item.setDeviceType("2");
                    break;
                default:
                    break;
            }
            request.setAttribute("item", item);
        }

        return new ModelAndView("ivs/parentdevice/editVidParentDevice");
    }

    @LogChangeRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType= "common_op_edit", fields = {"name", "port", "userName", "ip", "type", "status"},
            vo = IvsClientParentDeviceItem.class, service = IvsClientParentDeviceService.class)
    @RequiresPermissions({"ivs:parentDevice:add", "ivs:parentDevice:edit"})
    @Override
    public ZKResultMsg save(IvsClientParentDeviceItem item) {
        // The caller's HTTP session id travels inside the item into saveItem.
        item.setJsSessionId(request.getSession().getId());
        ZKResultMsg res = this.ivsClientParentDeviceService.saveItem(item);
        // The service result's message is passed through I18nUtil before being returned to the
        // page.
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg firstChange(IvsVcmInfoItem ivsVcmInfoItem, IvsChangePasswordItem ivsChangePasswordItem) {
        ZKResultMsg res = this.ivsClientParentDeviceService.firstChange(ivsVcmInfoItem, ivsChangePasswordItem);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions({"ivs:parentDevice:refresh"})
    @Override
    public DxGrid list(IvsClientParentDeviceItem condition) {
        // Page number and size come from BaseController's request paging; the condition's class
        // tells GridUtil which columns to build.
        Pager pager = this.ivsClientParentDeviceService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public boolean validName(String name) {
        // Inverts the existence check, so true means the name is still free to use.
        return !this.ivsClientParentDeviceService.isExistName(name);
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "common_op_del", requestParams = "names", opContent = "common_name")
    @RequiresPermissions({"ivs:parentDevice:del"})
    @Override
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        // Ids arrive comma-separated, so "a,b" is handled as two separate devices in order.
        List<String> idList = Arrays.asList(ids.split(","));
        idList.forEach(id -> {
            // One retMsg is shared by the whole loop. An id whose parent device type is "4" is
            // skipped and only writes error 674 into it, while every other id is still deleted.
            // The response therefore carries that error if any such id was present.
            String type = ivsEdgeDeviceService.getParentDeviceType(id);
            if("4".equals(type)){
                retMsg.setMsg(I18nUtil.i18nCode("ivs_error_code_674"));
            }else{
                ivsEdgeDeviceService.deleteByParentDeviceId(id);
            }
        });
        // With no type "4" id, retMsg keeps the default state of a new ZKResultMsg when it is
        // localised.
        return I18nUtil.i18nMsg(retMsg);
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "common_dev_synchronize", requestParams = "names", opContent = "common_dev_synchronize")
    @RequiresPermissions(value={"ivs:parentDevice:synchronize"})
    @Override
    public ZKResultMsg syncDev(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        List<String> idList = Arrays.asList(ids.split(","));
        // Same rule as delete: type "4" ids only set error 674 on the shared result, and the
        // others are synced with an empty second argument.
        idList.forEach(id -> {
            String type = ivsEdgeDeviceService.getParentDeviceType(id);
            if("4".equals(type)){
                retMsg.setMsg(I18nUtil.i18nCode("ivs_error_code_674"));
            }else{
                ivsApiDealService.syncDev(id, "");
            }
        });
        return I18nUtil.i18nMsg(retMsg);
    }


    @RequiresPermissions(value = {"ivs:parentDevice:basicConfig"})
    @Override
    public ModelAndView toCameraSetting(String id) {
        // A blank id renders the settings page with no item attribute.
        if(StringUtils.isNotBlank(id)) {
            IvsChannelItem ivsChannelItem = new IvsChannelItem();
            ivsChannelItem.setDevId(id);
            List<IvsChannelItem> ivsChannelItems = this.ivsChannelService.getByCondition(ivsChannelItem);
            // Only the first channel returned for the device is shown; a null or empty list leaves
            // the item attribute unset.
            if(Objects.nonNull(ivsChannelItems) && ivsChannelItems.size() > 0) {
                request.setAttribute("item", ivsChannelItems.get(0));
            }
        }

        return new ModelAndView("ivs/device/vidClientChannelSetting");
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "base_login_passReset", requestParams = {"domainCode", "userName", "cameraCode"},
            opContent = "base_login_passReset")
    @Override
    public ZKResultMsg updateCameraPassword(IvsCameraSettingParamItem item) {
        String parentDeviceId = item.getParentDeviceId();
        String cameraCode = item.getCameraCode();

        // Only parentDeviceId and cameraCode are required here, fewer than the four fields the get
        // and save calls below check.
        if (StringUtils.isNotBlank(parentDeviceId) && StringUtils.isNotBlank(cameraCode)) {
            return ivsClientParentDeviceService.updateCameraPassword(item);
        } else {
            ZKResultMsg resultMsg = ZKResultMsg.failMsg();
            resultMsg.setMsg(I18nUtil.i18nCode("ivs_iClient_paramError"));
            return resultMsg;
        }
    }

    @Override
    public ZKResultMsg getCameraSettingParam(IvsCameraSettingParamItem item) {
        String parentDeviceId = item.getParentDeviceId();
        String channelCode = item.getChannelCode();
        String cameraCode = item.getCameraCode();
        String type = item.getType();

        // All four of parentDeviceId, channelCode, cameraCode and type must be non-blank; if any
        // is missing, no service call is made and the paramError message is returned.
        if (StringUtils.isNotBlank(parentDeviceId) && StringUtils.isNotBlank(channelCode)
        && StringUtils.isNotBlank(cameraCode) && StringUtils.isNotBlank(type)) {
            ZKResultMsg resultMsg = ZKResultMsg.successMsg();
            // The response is marked as a success before the lookup, so whatever the service
            // returns is sent as data.
            IvsCameraSettingParamItem ivsCameraSettingParamItem = ivsClientParentDeviceService.getCameraSettingParam(item);
            resultMsg.setData(ivsCameraSettingParamItem);
            return resultMsg;
        } else {
            ZKResultMsg resultMsg = ZKResultMsg.failMsg();
            resultMsg.setMsg(I18nUtil.i18nCode("ivs_iClient_paramError"));
            return resultMsg;
        }
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_basicConfig", requestParams = {"domainCode", "channelCode"},
            opContent = "ivs_basicConfig")
    @Override
    public ZKResultMsg saveCameraSettingParam(IvsCameraSettingParamItem item) {
        String parentDeviceId = item.getParentDeviceId();
        String channelCode = item.getChannelCode();
        String cameraCode = item.getCameraCode();
        String type = item.getType();

        // Same four-field check as the getter; when it passes, the service's own result is
        // returned as is.
        if (StringUtils.isNotBlank(parentDeviceId) && StringUtils.isNotBlank(channelCode)
                && StringUtils.isNotBlank(cameraCode) && StringUtils.isNotBlank(type)) {
            return ivsClientParentDeviceService.saveCameraSettingParam(item);
        } else {
            ZKResultMsg resultMsg = ZKResultMsg.failMsg();
            resultMsg.setMsg(I18nUtil.i18nCode("ivs_iClient_paramError"));
            return resultMsg;
        }
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_viewInformation", requestParams = "parentDeviceName",
            opContent = "common_dev_name")
    @RequiresPermissions({"ivs:parentDevice:view"})
    @Override
    public ModelAndView view(String id) {
        // Only a successful version result is exposed. On failure the view page still renders,
        // just without an item.
        ZKResultMsg zkResultMsg = this.ivsEdgeDeviceService.getParentDeviceVersion(id);
        if(zkResultMsg.isSuccess()) {
            request.setAttribute("item", zkResultMsg.getData());
        }

        return new ModelAndView("ivs/parentdevice/viewVidParentDevice");
    }

    @RequiresPermissions(value = {"ivs:parentDevice:frequency"})
    @Override
    public ModelAndView getRepeatVisitor(String id) {
        request.setAttribute("parentDeviceId", id);
        // The local parent device list is scanned for the matching id to show its name. No match
        // leaves devName unset; if several match, the last one wins.
        ivsEdgeDeviceService.getLocalParentDevList().stream().forEach(item->{
            if (item.getId().equals(id)){
                request.setAttribute("devName",item.getName());
            }
        });
        // As with view, settings data reaches the page only when the service reports success.
        ZKResultMsg zkResultMsg = this.ivsEdgeDeviceService.getRepeatVisitor(id);
        if(zkResultMsg.isSuccess()) {
            request.setAttribute("item", zkResultMsg.getData());
        }
        return new ModelAndView("ivs/parentdevice/repeatVisitor");
    }
    
    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_persFrequencyAnalysis", requestParams = "parentDeviceName",
            opContent = "common_dev_name")
    @Override
    public ZKResultMsg saveRepeatVisitor(IvsRepeatVisitorItem condition) {
        return this.ivsEdgeDeviceService.saveRepeatVisitor(condition);
    }

    @RequiresPermissions(value = {"ivs:parentDevice:suspect"})
    @Override
    public ModelAndView suspect(String id,String suspectType) {
        // A blank id sets none of the three attributes, including suspectType, even though
        // suspectType does not depend on the lookup.
        if(StringUtils.isNotBlank(id)) {
            IvsEdgeDeviceItem ivsEdgeDeviceItem = this.ivsEdgeDeviceService.getItemById(id);
            request.setAttribute("id", ivsEdgeDeviceItem.getId());
            request.setAttribute("type", ivsEdgeDeviceItem.getType());
            request.setAttribute("suspectType", suspectType);
        }

        return new ModelAndView("ivs/parentdevice/suspect/suspect");
    }

    @Override
    public DxGrid suspectList(IvsSuspectItem condition) {
        Pager pager = this.ivsSuspectService.getSuspectPagerList(condition, this.getPageNo(), this.getPageSize());
        DxGrid data = GridUtil.convert(pager, condition.getClass());
        // GridUtil yields each row as a JSONObject whose data array holds the grid cells; cell 6
        // is the numeric alarm level.
        data.getRows().forEach(item->{
            JSONObject row = (JSONObject)item;
            Integer alarmLevel = row.getJSONArray("data").getInteger(6);
            // Levels 1 to 4 are replaced by a coloured localised label, for example 2 becomes the
            // orange "ivs_important" text. Any other level stays as the raw number.
            if(alarmLevel.equals(1)) {
                row.getJSONArray("data").set(6, "<font color='red'>" + I18nUtil.i18nCode("ivs_urgent") + "</font>");
            }else if(alarmLevel.equals(2)) {
                row.getJSONArray("data").set(6, "<font color='orange'>" + I18nUtil.i18nCode("ivs_important") + "</font>");
            }else if(alarmLevel.equals(3)) {
                row.getJSONArray("data").set(6, "<font color='Gold'>" + I18nUtil.i18nCode("ivs_general") + "</font>");
            }else if(alarmLevel.equals(4)) {
                row.getJSONArray("data").set(6, "<font color='green'>" + I18nUtil.i18nCode("ivs_prompt") + "</font>");
            }
        });
        return data;
    }

    @Override
    public ModelAndView toAddSuspectView(IvsSuspectItem condition){
        // isEdit false tells the shared edit view to open as an add form; the three parent-device
        // attributes come from the query condition.
        request.setAttribute("isEdit", false);
        addRequestParams(condition);

        return new ModelAndView("ivs/parentdevice/suspect/editSuspectView");
    }

    @Override
    public ModelAndView toEditSuspectView(IvsSuspectItem condition) {
        // The edit path loads the stored task first, then sets the same attributes as the add path
        // through addRequestParams.
        SuspectTaskInfo suspectTaskInfo =  this.ivsSuspectService.getSuspect(condition);
        request.setAttribute("item", suspectTaskInfo);
        request.setAttribute("isEdit", true);
        addRequestParams(condition);

        return new ModelAndView("ivs/parentdevice/suspect/editSuspectView");
    }

    /**
     * Shared by the add and edit views so both pages get the suspect type and parent device
     * context.
     */
    private void addRequestParams(IvsSuspectItem condition) {
        request.setAttribute("suspectType", condition.getSuspectType());
        request.setAttribute("parentDeviceType", condition.getParentDeviceType());
        request.setAttribute("parentDeviceId", condition.getParentDeviceId());
    }

    @LogChangeRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType = "ivs_iClient_face_control",
            vo = SuspectTaskInfo.class, service = IvsSuspectService.class)
    @Override
    public ZKResultMsg addSuspect(SuspectTaskInfo item) {
        return this.ivsSuspectService.addSuspect(item);
    }

    @LogChangeRequest(module = "ivs_module", object = "ivs_ext_device_manager", opType = "ivs_iClient_face_control",
        vo = SuspectTaskInfo.class, service = IvsSuspectService.class)
    @Override
    public ZKResultMsg editSuspect(SuspectTaskInfo item) {
        return this.ivsSuspectService.editSuspect(item);
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_iClient_face_control", requestParams = "taskName", opContent = "common_op_del")
    @Override
    public ZKResultMsg delSuspect(IvsSuspectItem item) {
        return this.ivsSuspectService.delSuspect(item);
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_iClient_face_control", requestParams = "name", opContent = "common_enable")
    @Override
    public ZKResultMsg enableSuspect(IvsSuspectItem item) {
        // Enable and disable share one service call and differ only in the boolean flag.
        return this.ivsSuspectService.enableSuspect(item, true);
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_iClient_face_control", requestParams = "name", opContent = "common_disable")
    @Override
    public ZKResultMsg disableSuspect(IvsSuspectItem item) {
        return this.ivsSuspectService.enableSuspect(item, false);
    }

    @RequiresPermissions(value = {"ivs:parentDevice:taskManage"})
    @Override
    public ModelAndView taskManage(String id) {
        if (StringUtils.isNotBlank(id)) {
            IvsEdgeDeviceItem ivsEdgeDeviceItem = this.ivsEdgeDeviceService.getItemById(id);
            request.setAttribute("id", ivsEdgeDeviceItem.getId());
            request.setAttribute("parentDeviceId", id);
            // Sets the device id twice, as id and parentDeviceId, plus its domain code for the
            // task page.
            request.setAttribute("domainCode", ivsEdgeDeviceItem.getDomainCode());
            //查询平台支持的算法
            IvsVcmInfoItem ivsVcmInfoItem = ivsEdgeDeviceService.buildVcmInfoByParentId(ivsEdgeDeviceItem.getId());
            //获取算法配置信息
            JSONArray algorithmByType = this.ivsEdgeDeviceService.getAlgorithmByType(ivsVcmInfoItem,"4");
            // Uses the first entry of the algorithm list returned for type "4": if it exists and
            // its text is not blank, it is parsed as a JSON object and its "name" is read.
            String targetRecognition = "";
            if(algorithmByType.size()>0 && StringUtils.isNotBlank(algorithmByType.get(0).toString())){
                targetRecognition = JSONObject.parseObject(algorithmByType.get(0).toString()).getString("name");
            }
            String videoStructuring = "";
            // The same variable is reused for the type "9" list with the same first-entry rule.
            algorithmByType = this.ivsEdgeDeviceService.getAlgorithmByType(ivsVcmInfoItem,"9");
            if(algorithmByType.size()>0 && StringUtils.isNotBlank(algorithmByType.get(0).toString())){
                videoStructuring = JSONObject.parseObject(algorithmByType.get(0).toString()).getString("name");
            }
            // Each attribute is set only when a name was found, so the view can test for its
            // presence.
            if(StringUtils.isNotBlank(targetRecognition)){
                request.setAttribute("targetRecognition",targetRecognition);
            }
            if(StringUtils.isNotBlank(videoStructuring)){
                request.setAttribute("videoStructuring", videoStructuring);
            }
        }
        return new ModelAndView("ivs/parentdevice/taskManage");
    }

    @Override
    public DxGrid taskManageList(IvsTaskManageItem condition) {
        Pager pager = this.ivsTaskManageService.getTaskManagePagerList(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_iClient_task_manage", requestParams = "name", opContent = "common_enable")
    @Override
    public ZKResultMsg enableTask(IvsTaskManageItem item) {
        // Enable and disable differ only in the boolean passed to enableTask.
        return this.ivsTaskManageService.enableTask(item, true);
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_iClient_task_manage", requestParams = "name", opContent = "common_disable")
    @Override
    public ZKResultMsg disableTask(IvsTaskManageItem item) {
        return this.ivsTaskManageService.enableTask(item, false);
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_iClient_task_manage", requestParams = "taskNames", opContent = "common_op_del")
    @Override
    public ZKResultMsg batchDel(String ids, String parentDeviceId) {
        int count = 0;
        if (StringUtils.isNotEmpty(ids)) {
            String[] idArray = StringUtils.split(ids, ",");
            // A single id returns the service result directly, failure message included. Several
            // ids are deleted one by one and only successes are counted.
            if (idArray.length == 1) {
                return this.ivsTaskManageService.batchDel(parentDeviceId, idArray[0]);
            }else {
                // StringUtils.split drops empty tokens, so "t1,,t2" deletes two tasks. If one of
                // them fails, the count is 1.
                for (String taskId : idArray) {
                    ZKResultMsg zkResultMsg = this.ivsTaskManageService.batchDel(parentDeviceId, taskId);
                    if (zkResultMsg.isSuccess()) {
                        count++;
                    }
                }
            }
        }
        // The count fills the localised tip format. Blank ids skip all deletion and report a count
        // of 0 with an "ok" result.
        return I18nUtil.i18nMsg(new ZKResultMsg("ok", String.format(I18nUtil.i18nCode("ivs_delete_success_tip"), count)));
    }

    /**
     * 视频图画线
     *
     * @param data
     * @return
     */
    @Override
    public ModelAndView toVideoScribing(String data) {
        // The raw JSON string goes to the view unchanged; only intelligentType is read out of it.
        // Blank data renders the page without either attribute.
        if (StringUtils.isNotBlank(data)) {
            JSONObject dataObject = JSONObject.parseObject(data);
            request.setAttribute("intelligentType", dataObject.getString("intelligentType"));
            request.setAttribute("data", data);
        }

        return new ModelAndView("ivs/parentdevice/taskVideoDrawLine");
    }

    /**
     * 添加任务-行为分析
     *
     * @param ivsBehaviouralAnalysisInfo
     * @return
     */
    @Override
    public ZKResultMsg addTaskBehaviorAnalysis(IvsBehaviouralAnalysisInfo ivsBehaviouralAnalysisInfo) {
        // Handed straight to the task service, with no permission or log annotation on this
        // endpoint.
        return ivsTaskManageService.addTaskBehaviorAnalysis(ivsBehaviouralAnalysisInfo);
    }

    /**
     * 编辑任务-行为分析
     *
     * @param ivsBehaviouralAnalysisInfo
     * @return
     */
    @Override
    public ZKResultMsg editTaskBehaviorAnalysis(IvsBehaviouralAnalysisInfo ivsBehaviouralAnalysisInfo) {
        return ivsTaskManageService.editTaskBehaviorAnalysis(ivsBehaviouralAnalysisInfo);
    }

    @LogChangeRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_iClient_task_manage", vo = IvsTaskInfo.class, service = IvsClientParentDeviceService.class)
    @Override
    public ZKResultMsg saveTaskManage(IvsTaskInfo ivsTaskInfo) {
        // Saving a task always goes through addTask.
        return ivsTaskManageService.addTask(ivsTaskInfo);
    }

    @Override
    public ModelAndView editTaskManage(String id, String parentDeviceId) {
        // Reuses the drawing view of toVideoScribing, this time with the stored task loaded by
        // task id and parent device id.
        request.setAttribute("id" , id);
        request.setAttribute("parentDeviceId" , parentDeviceId);
        IvsTaskManageItem ivsTaskManageItem = new IvsTaskManageItem();
        ivsTaskManageItem.setParentDeviceId(parentDeviceId);
        ivsTaskManageItem.setId(id);
        request.setAttribute("item", ivsTaskManageService.getTaskManage(ivsTaskManageItem));
        return new ModelAndView("ivs/parentdevice/taskVideoDrawLine");
    }

    /**
     * 查看多任务详情
     * @param condition
     * @return
     */
    @Override
    public ModelAndView toDetailView(IvsTaskManageItem condition) {
        // Rule names are built only when runExtraData is given. It is expected to be JSON with a
        // root.iss_alg_config object whose keys are rule types.
        if (StringUtils.isNotBlank(condition.getRunExtraData())) {
            List<String> arr = new ArrayList<>();
            JSONObject RunExtraJsonData = JSONObject.parseObject(condition.getRunExtraData());
            JSONObject issAlgConfig = RunExtraJsonData.getJSONObject("root").getJSONObject("iss_alg_config");
            for (String s : issAlgConfig.keySet()) {
                // fastjson's getIntValue gives 0 for a missing enable. So
                // {"BEH_INVASION_RULE":{"enable":1},"BEH_WANDER_RULE":{"enable":0}} yields only
                // the intrusion label.
                if (issAlgConfig.getJSONObject(s).getIntValue("enable") == 1) {
                    arr.add(convertRuleType(s));
                }
            }
            // Labels are joined with the ideographic comma "、" into analysisRules, which travels
            // with the condition into getTaskManage.
            condition.setAnalysisRules(StringUtils.join(arr, "、"));
        }
        IvsTaskManageItem ivsTaskManageItem = this.ivsTaskManageService.getTaskManage(condition);
        request.setAttribute("item", ivsTaskManageItem);

        return new ModelAndView("ivs/parentdevice/taskManageDetailView");
    }

    private String convertRuleType(String ruleType){
        // Maps a behaviour rule key to its localised label. An unknown key returns an empty
        // string, which still appears as an empty segment in the joined text.
        switch (ruleType) {
            case "BEH_INVASION_RULE":
                return I18nUtil.i18nCode("ivs_intrusion_rule");
            case "BEH_TRIPWIRE_RULE":
                return I18nUtil.i18nCode("ivs_crossLine_rule");
            case "BEH_ENTER_RULE":
                return I18nUtil.i18nCode("ivs_zone_entry");
            case "BEH_EXIT_RULE":
                return I18nUtil.i18nCode("ivs_alarmExit");
            case "BEH_FASTMOVE_RULE":
                return I18nUtil.i18nCode("ivs_fast_move");
            case "BEH_WANDER_RULE":
                return I18nUtil.i18nCode("ivs_wandering_rule");
            default:
                return "";
        }
    }

    @Override
    public TreeItem getFaceGroupSelectList(String parentDeviceId, String type) {
        return this.ivsSuspectService.getFaceGroupSelectList(parentDeviceId, type);
    }

    @Override
    public TreeItem getVehicleGroupSelectList(String parentDeviceId, String type) {
        return this.ivsSuspectService.getVehicleGroupSelectList(parentDeviceId, type);
    }

    @Override
    public TreeItem getCameraSelectList(String parentDeviceId) {
        // The session id is passed along with the parent device id when building the camera tree.
        return this.ivsSuspectService.getCameraSelectList(request.getSession().getId(),parentDeviceId);
    }

    @Override
    public TreeItem tree(String parentDeviceId,String type) {
        return this.ivsEdgeDeviceService.getTree(parentDeviceId,type);
    }

    @Override
    public ZKResultMsg getTokenInfo() {
        // The logged-in subject from BaseController is handed to the service to build the token
        // result.
        SecuritySubject securitySubject = getCurrentSubject();
        return this.ivsClientParentDeviceService.getTokenInfo(securitySubject);
    }

    @RequiresPermissions(value = {"ivs:parentDevice:alarmManagement"})
    @Override
    public ModelAndView alarmManagement(String id) {
        // A blank id renders the alarm page with no device item.
        if (StringUtils.isNotBlank(id)){
            IvsEdgeDeviceItem  item = ivsEdgeDeviceService.getItemById(id);
            request.setAttribute("item",item);
        }
        return new ModelAndView("ivs/parentdevice/alarm/alarmManage");
    }

    @RequiresPermissions(value = {"ivs:parentDevice:vehicleList"})
    @Override
    public ModelAndView vehicleList(String id) {
        request.setAttribute("parentDeviceId", id);
        return new ModelAndView("ivs/parentdevice/vehicleList");
    }

    @Override
    public DxGrid vehicleRepository(String parentDeviceId) {
        Pager repositories = ivsEdgeDeviceService.getVehicleRepositories(parentDeviceId);
        // The Pager is converted with the vehicle group item class regardless of which class the
        // service filled it with.
        return GridUtil.convert(repositories, IvsVehicleGroupItem.class);
    }

    @Override
    public ZKResultMsg getVidExtDeviceSelectData(String parentDeviceId) {
        return new ZKResultMsg(ivsEdgeDeviceService.getVehicleRepositoriesSelectData(parentDeviceId));
    }

    @Override
    public DxGrid vehicleInfo(String parentDeviceId, IvsVehiclePlateItem condition) {
        // The repository id is echoed onto the request before the lookup.
        request.setAttribute("repositoryId", condition.getRepositoryId());
        Pager repositories = ivsEdgeDeviceService.getVehicleInfoList(parentDeviceId, condition, getPageNo(), getPageSize());
        // When the service's Pager has null data, an empty grid is returned instead of converting.
        if (Objects.isNull(repositories.getData())) {
            return new DxGrid();
        }
        return GridUtil.convert(repositories, IvsVehicleRepositoryItem.class);
    }

    @Override
    public ModelAndView viewVehicleInfo(String id) {
        // The id must split into exactly three underscore parts, which are passed in order with
        // the flag true. Any other id shows the page without an item.
        if (StringUtils.isNotBlank(id) && id.split("_").length == 3) {
            String[] ids = id.split("_");
            IvsVehicleRepositoryItem vehicleRepository = this.ivsEdgeDeviceService.getSimpleVehicleInfo(ids[0], ids[1], ids[2], true);
            // Before display, the plate number goes through convertToEncrypt with the car-plate
            // encryption property keys.
            vehicleRepository.setLpn(ivsEdgeDeviceService.convertToEncrypt(vehicleRepository.getLpn(),
                    "pers.carPlate.encryptProp", "pers.carPlate.encryptMode"));
            request.setAttribute("item", vehicleRepository);
        }
        // The raw id is set even when it was blank or malformed.
        request.setAttribute("id", id);
        return new ModelAndView("ivs/parentdevice/viewVehicleInfo");
    }

    @Override
    public ModelAndView editVehicleList(String id) {
        request.setAttribute("id", id);
        // The first part is the parent device id used to load all its vehicle groups. A group is
        // selected only when a non-blank second part equals its groupid.
        String[] ids = id.split("_");
        Pager repositories = ivsEdgeDeviceService.getVehicleRepositories(ids[0]);
        List<IvsVehicleGroupItem> ivsVehicleGroupItems = repositories.getData();
        // String.split drops trailing empty parts, so both "dev1" and "dev1_" give length 1 and
        // open the page with no item.
        if (ids.length == 2 && StringUtils.isNotBlank(ids[1])) {
            ivsVehicleGroupItems.forEach(item -> {
                if (item.getGroupid().equals(ids[1])) {
                    request.setAttribute("item", item);
                }
            });
        }
        return new ModelAndView("ivs/parentdevice/editVehicleList");
    }

    @Override
    public ModelAndView editVehicleInfo(String id) {
        request.setAttribute("id", id);
        // Same three-part rule as viewVehicleInfo, but with the flag false and no plate conversion
        // before the form is shown.
        if (StringUtils.isNotBlank(id) && id.split("_").length == 3) {
            String[] ids = id.split("_");
            IvsVehicleRepositoryItem vehicleRepository = this.ivsEdgeDeviceService.getSimpleVehicleInfo(ids[0], ids[1], ids[2], false);
            request.setAttribute("item", vehicleRepository);
        }
        return new ModelAndView("ivs/parentdevice/editVehicleInfo");
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_iClient_vehicle_list_database", requestParams = "name", opContent = "common_op_edit")
    @Override
    public ZKResultMsg saveVehicleList(IvsVehicleGroupItem condition) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // An id with exactly two underscore parts updates an existing list; anything else, such as
        // "dev1", creates a new one.
        if (condition.getId().split("_").length != 2) {
            zkResultMsg = ivsEdgeDeviceService.addVehicleList(condition);
        } else {
            zkResultMsg = ivsEdgeDeviceService.updateVehicleList(condition);
        }
        return zkResultMsg;
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_iClient_vehicle_list_database", requestParams = "lpn", opContent = "common_op_edit")
    @Override
    public ZKResultMsg saveVehicleInfo(IvsVehicleRepositoryItem condition, MultipartFile vehiclePhoto) {
        // A non-empty upload replaces pictures with its bytes, and no file or an empty file sets
        // pictures to null. If reading fails, the error is logged and the save still runs.
        if (Objects.nonNull(vehiclePhoto) && !vehiclePhoto.isEmpty()) {
            try {
                condition.setPictures(vehiclePhoto.getBytes());
            } catch (IOException e) {
                log.error("ivs save vehicle info error : " + e.getMessage());
            }
        } else {
            condition.setPictures(null);
        }

        ZKResultMsg zkResultMsg;
        // Two id parts (list level) add a vehicle, three parts update an existing one, and any
        // other shape returns a plain failure without a service call.
        if (condition.getId().split("_").length == 2) {
            zkResultMsg = ivsEdgeDeviceService.addVehicleInfo(condition);
        } else if (condition.getId().split("_").length == 3) {
            zkResultMsg = ivsEdgeDeviceService.updateVehicleInfo(condition);
        } else {
            zkResultMsg = ZKResultMsg.failMsg();
        }
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg saveVehicleInfoByBase64Img(IvsVehicleRepositoryItem condition, String vehicleBase64Photo) {
        if (StringUtils.isNotBlank(vehicleBase64Photo)) {
            // Only the second comma-separated segment is decoded. For
            // "data:image/jpeg;base64,AAAA" that is "AAAA", so the string must contain a comma.
            String[] split = vehicleBase64Photo.split(",");
            condition.setPictures(Base64.getDecoder().decode(split[1]));
        } else {
            condition.setPictures(null);
        }

        ZKResultMsg zkResultMsg;
        if (condition.getId().split("_").length == 2) {
            zkResultMsg = ivsEdgeDeviceService.addVehicleInfo(condition);
        } else if (condition.getId().split("_").length == 3) {
            zkResultMsg = ivsEdgeDeviceService.updateVehicleInfo(condition);
        } else {
            zkResultMsg = ZKResultMsg.failMsg();
        }
        return zkResultMsg;
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_iClient_vehicle_list_database", requestParams = "name", opContent = "common_op_del")
    @Override
    public ZKResultMsg delVehicleList(String id,Boolean status) {
        // A list whose status is true is refused with the ivs_control_enable message before its id
        // is even parsed.
        if(status){
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("ivs_control_enable"), new Object[0]);
        }
        // Only a two-part id is deleted, by parent device id and group id; any other shape fails.
        String[] ids = id.split("_");
        if (ids.length == 2) {
            return ivsEdgeDeviceService.delVehicleList(ids[0], ids[1]);
        } else {
            return ZKResultMsg.failMsg();
        }
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_iClient_vehicle_list_database", requestParams = "lpn", opContent = "common_op_del")
    @Override
    public ZKResultMsg delVehicleInfo(String ids) {
        // Ids are comma-separated and each must have three underscore parts. Only the first and
        // third parts are passed on.
        String[] simpleIds = ids.split(",");
        for (String simpleId : simpleIds) {
            String[] simIds = simpleId.split("_");
            // Processing stops at the first malformed id, and ids before it have already been
            // deleted. The results of the individual deletions are not checked.
            if (simIds.length != 3) {
                return ZKResultMsg.failMsg();
            } else {
                ivsEdgeDeviceService.delVehicleInfo(simIds[0], simIds[2]);
            }
        }
        return new ZKResultMsg();
    }

    @RequiresPermissions(value = {"ivs:parentDevice:storageManage"})
    @Override
    public ModelAndView storageManage(String parentDeviceId) {
        request.setAttribute("parentDeviceId", parentDeviceId);
        return new ModelAndView("ivs/parentdevice/ivsStorageManage");
    }

    @RequiresPermissions(value = {"ivs:parentDevice:algorithm"})
    @Override
    public ModelAndView thirdAlgorithmConfiguration(String parentDeviceId) {
        request.setAttribute("parentDeviceId", parentDeviceId);
        return new ModelAndView("ivs/parentdevice/ivsThirdAlgorithmConfiguration");
    }

    @Override
    public DxGrid getThirdAlgorithmList(String parentDeviceId) {
        // Paging comes from the request, as in the other grid endpoints.
        Pager pager = ivsEdgeDeviceService.getThirdAlgorithm(parentDeviceId, getPageNo(), getPageSize());
        return GridUtil.convert(pager, IvsThirdAlgorithmConfigurationItem.class);
    }

    @Override
    public ModelAndView editThirdAlgorithmConfiguration(String id, String appName, String groupName) {
        // The configuration is exposed twice: as an object and as its JSON text for the page
        // script.
        IvsThirdAlgorithmConfigurationItem item = this.ivsEdgeDeviceService.getThirdAlgorithmConfiguration(id, appName, groupName);
        request.setAttribute("IvsThirdAlgorithmConfigurationItem", item);
        request.setAttribute("appParamInfoStr", JSON.toJSONString(item));
        return new ModelAndView("ivs/parentdevice/ivsEditThirdAlgorithmConfiguration");
    }

    @Override
    public ZKResultMsg setThirdAlgorithmConfiguration(String appParamInfoStr) {
        return this.ivsEdgeDeviceService.setThirdAlgorithmConfiguration(appParamInfoStr);
    }

    @Override
    public ZKResultMsg getVehicleData(String id, String vehicleBrandId) {
        return this.ivsEdgeDeviceService.getVehicleData(id, vehicleBrandId);
    }

    @Override
    public ZKResultMsg getDeviceAbility(String parentDeviceId, String channelCode) {
        return this.ivsEdgeDeviceService.getDeviceAbility(parentDeviceId, channelCode);
    }

    @Override
    public ZKResultMsg cloudServerLogin(IvsCloudUserItem item) {
        return this.ivsClientParentDeviceService.cloudServerLogin(item);
    }

    @Override
    public ZKResultMsg cloudServerLogout() {
        return this.ivsClientParentDeviceService.cloudServerLogout();
    }

    @Override
    public ZKResultMsg cloudServerSync() {
        return this.ivsClientParentDeviceService.cloudServerSync();
    }


    @Override
    public ZKResultMsg getCloudRoleTree() {
        return this.ivsClientParentDeviceService.getCloudRoleTree();
    }

    @Override
    public ZKResultMsg cloudServerRole(String cloudRoleId) {
        return this.ivsEdgeDeviceService.cloudServerRole(cloudRoleId);
    }

    @Override
    public ZKResultMsg isSupportTargetAnalysis(String id) {
        // Same version call as view, returned here as JSON so the page can decide support from it.
        return this.ivsEdgeDeviceService.getParentDeviceVersion(id);
    }

    @Override
    public ModelAndView getTargetAnalysis(String id) {
        // The returned data is set as enableTargetAnalysis without checking success, so a failed
        // call leaves whatever data the result holds.
        ZKResultMsg targetAnalysis = this.ivsEdgeDeviceService.getTargetAnalysis(id);
        ivsEdgeDeviceService.getLocalParentDevList().stream().forEach(item->{
            if (item.getId().equals(id)){
                request.setAttribute("devName",item.getName());
            }
        });
        request.setAttribute("enableTargetAnalysis",targetAnalysis.getData());
        request.setAttribute("id",id);
        return new ModelAndView("ivs/parentdevice/ivsTargetAnalysis");
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_target_analysis", requestParams = "parentDeviceName",
            opContent = "ivs_target_analysis")
    public ZKResultMsg setTargetAnalysis(String id,Boolean enableTargetAnalysis) {
        return this.ivsEdgeDeviceService.setTargetAnalysis(id,enableTargetAnalysis);
    }

    //邮箱配置
    public ModelAndView emailConfigView(String id){
        // A null configuration leaves the item unset, so the page shows an empty form.
        EmailConfigItem item = ivsEdgeDeviceService.getEmailConfig(id);
        if(Objects.nonNull(item)){
            request.setAttribute("item",item);
        }
        return new ModelAndView("ivs/parentdevice/emailConfig");
    }

    //邮箱配置-保存
    public ZKResultMsg setEmailConfig(EmailConfigItem item){
        return ivsEdgeDeviceService.setEmailConfig(item);
    }

    //设备管理-重启-验证密码页面
    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_ext_device_reboot", requestParams = "ids", opContent = "ivs_ext_device_reboot")
    public ModelAndView rebootCheck(String ids){
        // Only renders the password check page; the ids are forwarded to it and no reboot happens
        // here.
        request.setAttribute("ids",ids);
        return new ModelAndView("ivs/parentdevice/rebootVidParentDevice");
    }

    @LogRequest(module = "ivs_module", object = "ivs_ext_device_manager",
            opType = "ivs_ext_device_reboot", requestParams = {"ids"},
            opContent = "ivs_ext_device_reboot")
    public ZKResultMsg reboot(RebootCheckItem rebootCheckItem){
        // The ids and the password entered on the check page are passed together, and the
        // service's result is returned unchanged.
        return ivsEdgeDeviceService.reboot(rebootCheckItem.getIds(),rebootCheckItem.getPassWord());
    }
}
