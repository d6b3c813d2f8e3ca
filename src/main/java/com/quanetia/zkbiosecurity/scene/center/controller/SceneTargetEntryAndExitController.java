/*
 * Backs the target entry/exit analysis scene. The page method turns several license and
 * initialization checks into flags for the view. The data methods forward area, department grid,
 * entry, exit and head-count queries to the service, each scoped by the current session id. Entry
 * and exit lists are limited to today's begin-to-end window, which is computed here and not by the
 * caller. The department grid uses the inherited paging values and converts the returned Pager
 * into a DxGrid of SceneTargetDepartmentItem rows.
 */
package com.quanetia.zkbiosecurity.scene.center.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import com.quanetia.zkbiosecurity.scene.center.remote.SceneTargetEntryAndExitRemote;
import com.quanetia.zkbiosecurity.scene.center.service.SceneLicenseCheckService;
import com.quanetia.zkbiosecurity.scene.center.service.SceneTargetEntryAndExitService;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneTargetDepartmentItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 场景_目标人员进出分析
 */
@Controller
public class SceneTargetEntryAndExitController extends ExportController implements SceneTargetEntryAndExitRemote {

    @Autowired
    private SceneTargetEntryAndExitService sceneTargetEntryAndExitService;

    @Autowired
    private SceneLicenseCheckService sceneLicenseCheckService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    /**
     * 条件查询场景人员进出统计结果
     */
    @Override
    public ModelAndView getEntryAndExitPersonGrid() {
        // isModuleLicensed becomes "true" only when all three checks pass: the "acc" module is
        // licensed, "AccAdvancedInit" is already initialized, and the "advancdacc" function is
        // supported.
        String isSure = "true";
        Boolean moduleLicensed = baseLicenseProvider.isModuleLicensed("acc");
        boolean existAccAdvanced = baseSysParamService.getAlreadyInitModule("AccAdvancedInit");
        // Only ResultCode.SUCCESS counts as supported; any other code returned by
        // isSupportFunction makes this false.
        boolean supportAccAdvancedLicense = baseLicenseProvider.isSupportFunction("advancdacc") == ResultCode.SUCCESS;
        // This dashboard license does not feed into isSure; it is exposed on its own as a Boolean
        // attribute so the view can test it separately.
        Boolean entryAndExitLicense = baseLicenseProvider.isModuleLicensed("accesscontroldashboard");
        if (!moduleLicensed || !existAccAdvanced || !supportAccAdvancedLicense) {
            isSure = "false";
        }
        request.setAttribute("isModuleLicensed",isSure);
        request.setAttribute("entryAndExitLicense",entryAndExitLicense);
        return new ModelAndView("sceneCenter/targetEntryAndExit");
    }

    @Override
    public ZKResultMsg getAreaList() {
        // The session id comes from WebContextUtil here, while the other data methods read it from
        // the inherited request.
        String sessionId = WebContextUtil.getCurrentSessionId();
        return new ZKResultMsg(sceneTargetEntryAndExitService.getAreaList(sessionId));
    }

    /**
     * 条件查询场景人员进出统计结果列表
     */
    @Override
    public DxGrid getEntryAndExitPersonDeptGrid(String depId, String areaId) {
        // The page number and page size come from the inherited request-paging getters, and
        // getPageList tells GridUtil which rows to emit.
        Pager pager = sceneTargetEntryAndExitService.getEntryAndExitPersonDeptGrid(depId, areaId, request.getSession().getId(), getPageNo(), getPageSize());
        return GridUtil.convert(pager, SceneTargetDepartmentItem.class, getPageList());
    }

    @Override
    public ZKResultMsg getEntryPersonList(String areaId, String intervalTime) {
        // The time window is fixed to today's start and end, so a client cannot query other days.
        // The intervalTime string is passed through unparsed.
        Date startTime = DateUtil.getTodayBeginTime();
        Date endTime = DateUtil.getTodayEndTime();
        return sceneTargetEntryAndExitService.getEntryPersonList(areaId, intervalTime, request.getSession().getId(), startTime, endTime);
    }

    @Override
    public ZKResultMsg getExitPersonList(String areaId, String intervalTime) {
        Date startTime = DateUtil.getTodayBeginTime();
        Date endTime = DateUtil.getTodayEndTime();
        // Mirrors getEntryPersonList with the same today-only window, but asks for exits.
        return sceneTargetEntryAndExitService.getExitPersonList(areaId, intervalTime, request.getSession().getId(), startTime, endTime);
    }

    @Override
    public ZKResultMsg getAllPersonCount(String areaId) {
        // Unlike the entry and exit lists, no time window is passed here; only the area and the
        // session id are used.
        return sceneTargetEntryAndExitService.getAllPersonCount(areaId, request.getSession().getId());
    }

}
