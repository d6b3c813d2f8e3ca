/*
 * Spring MVC controller for the cameras attached to a recording plan under
 * "/vidCameraRecordPlanCamera.do". It lists a plan's cameras, lists the devices offered for
 * selection, and adds or removes cameras through VidCameraRecordPlanCameraService. To build the
 * selection grid, it first loads the plan through VidCameraRecordPlanService and copies the plan's
 * integration server id into the filter. Only then does it query VidDeviceService with the session
 * id. Paging comes from the inherited getPageNo/getPageSize, and GridUtil turns each Pager into
 * the grid sent back.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidCameraRecordPlanCameraRemote;
import com.quanetia.zkbiosecurity.vid.service.VidCameraRecordPlanCameraService;
import com.quanetia.zkbiosecurity.vid.service.VidCameraRecordPlanService;
import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanCameraItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanSelectCameraItem;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/vidCameraRecordPlanCamera.do")
public class VidCameraRecordPlanCameraController extends ExportController implements VidCameraRecordPlanCameraRemote {

    /**
     * Supplies the candidate device page for recordSelectList.
     */
    @Autowired
    private VidDeviceService vidDeviceService;
    /**
     * Owns the plan-camera links: listing, adding and removing.
     */
    @Autowired
    private VidCameraRecordPlanCameraService vidCameraRecordPlanCameraService;
    /**
     * Used only to load the plan whose server id narrows the device query.
     */
    @Autowired
    private VidCameraRecordPlanService vidCameraRecordPlanService;
    @Override
    @RequiresPermissions("vid:cameraRecordPlanCamera:list")
    public DxGrid list(VidCameraRecordPlanCameraItem condition) {
        Pager pager = new Pager();
        // With a single argument, isNoneBlank behaves like isNotBlank. Without a plan id the
        // service is never queried and the grid gets an empty pager whose data is an empty list,
        // so no rows show.
        if (StringUtils.isNoneBlank(condition.getVidCameraRecordPlanId())) {
            pager = vidCameraRecordPlanCameraService.loadPagerByAuthFilter(request.getSession().getId(),condition, getPageNo(), getPageSize());
        }else {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }


    @RequestMapping(params = "recordSelectList")
    @ResponseBody
    public DxGrid recordSelectList(VidCameraRecordPlanSelectCameraItem condition){
        // The plan id is read from the raw request parameter, not from the bound condition. It
        // must name an existing plan, because the looked-up item is dereferenced directly on the
        // next lines.
        String planId=request.getParameter("planId");
        VidCameraRecordPlanItem vidCameraRecordPlanItem= vidCameraRecordPlanService.getItemById(planId);
        condition.setPlanId(planId);
        // The server id is copied only when the plan has one; otherwise whatever the request bound
        // into the condition is kept.
        if (null!=vidCameraRecordPlanItem.getIspIntegrationServerId()){
            condition.setIspIntegrationServerId(vidCameraRecordPlanItem.getIspIntegrationServerId());
        }
        // The session id is passed along with the filter, which now carries the plan id and
        // possibly the server id.
        Pager pager = vidDeviceService.getPagerItem(request.getSession().getId(),condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequestMapping(params = "recordSaveCamera")
    @RequiresPermissions("vid:cameraRecordPlan:addCamera")
    @LogRequest(module = "vid_module", object = "vid_leftMenu_cameraRecordPlan", opType = "acc_map_addChannel", requestParams = "cameraIds", opContent = "ID")
    @ResponseBody
    public ZKResultMsg recordSaveCamera(String planId, String cameraIds) {
        ZKResultMsg zkResultMsg = vidCameraRecordPlanCameraService.recordSaveCamera(planId, cameraIds);
        // The service message is localized before it is returned.
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @RequestMapping(params = "recordDelCamera")
    @RequiresPermissions("vid:cameraRecordPlan:recordDelCamera")
    @LogRequest(module = "vid_module", object = "vid_leftMenu_cameraRecordPlan", opType = "common_op_del", requestParams = "cameraIds", opContent = "ID")
    @ResponseBody
    public ZKResultMsg recordDelCamera(String planId, String cameraIds) {
        ZKResultMsg zkResultMsg = vidCameraRecordPlanCameraService.recordDelCamera(planId, cameraIds);
        // Unlike recordSaveCamera, the delete result goes back as the service built it, without
        // I18nUtil.i18nMsg.
        return zkResultMsg;
    }
}
