/*
 * Backs the visitor intelligence dashboard: a settings page for its name, the dashboard page
 * itself, and data endpoints for its charts. The name is stored in the system parameter
 * intellVis.dashboardName; editName and enterVisDashboard read it, and saveName writes it. Most
 * chart endpoints read an optional placeName request parameter, pass it to the visualization
 * service, and localize the result. getPlaceList supplies the place choices.
 */
package com.quanetia.zkbiosecurity.scene.center.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.scene.center.remote.SceneIntellVisRemote;
import com.quanetia.zkbiosecurity.scene.center.service.SceneIntellVisService;
import com.quanetia.zkbiosecurity.scene.center.service.SceneLicenseCheckService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SceneIntellVisController extends BaseController implements SceneIntellVisRemote {


    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Autowired
    private SceneLicenseCheckService sceneLicenseCheckService;

    @Autowired
    private SceneIntellVisService sceneIntellVisService;

    @Autowired
    private ModuleInfoService moduleInfoService;

    @Override
    public ModelAndView editName() {
        String dashboardName = baseSysParamService.getValByName("intellVis.dashboardName");
        request.setAttribute("dashboardName", dashboardName);
        return new ModelAndView("sceneCenter/intellVis/intellVisSetting");
    }

    @Override
    public ZKResultMsg saveName(Map<String, String> params) {
        ZKResultMsg res = new ZKResultMsg();
        // Only the dashboard name is saved as a system parameter; other posted keys are ignored.
        Map<String, String> nameParams = new HashMap<>();
        // A missing key leaves the map empty, and saveParams is still called with it.
        if (params.containsKey("intellVis.dashboardName")) {
            nameParams.put("intellVis.dashboardName", params.get("intellVis.dashboardName"));
        }
        baseSysParamService.saveParams(nameParams);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ModelAndView enterVisDashboard() {
        String dashboardName = baseSysParamService.getValByName("intellVis.dashboardName");
        boolean showVis = false;
        // visLicense is true only when the vis module exists and the visitordashboard module is
        // licensed. The page receives the flag in both cases.
        if (moduleInfoService.isExistModuleByCode("vis") && baseLicenseProvider.isModuleLicensed("visitordashboard")) {
            showVis = true;
        }
        request.setAttribute("visLicense", showVis);
        request.setAttribute("dashboardName", dashboardName);

        return new ModelAndView("sceneCenter/intellVis/visDashboard");
    }

    @Override
    public ZKResultMsg getPlaceList() {
        return new ZKResultMsg(sceneIntellVisService.getPlaceList());
    }

    @Override
    public ZKResultMsg getVisTodayVisitCount() {
        // getParameter returns null when placeName is absent, and the service receives that value
        // as is.
        String placeName = request.getParameter("placeName");
        return I18nUtil.i18nMsg(sceneIntellVisService.getVisTodayVisitCount(placeName));
    }

    @Override
    public ZKResultMsg getVisTodayVisitList() {
        String placeName = request.getParameter("placeName");
        // Only this endpoint also passes the session id to the service.
        return I18nUtil.i18nMsg(sceneIntellVisService.getVisTodayVisitList(request.getSession().getId(), placeName));
    }

    @Override
    public ZKResultMsg getVisRegistPointFlowData() {
        // No place filter is read for the registration-point flow data.
        return I18nUtil.i18nMsg(sceneIntellVisService.getVisRegistPointFlowData());
    }

    @Override
    public ZKResultMsg getVisDayTripsData() {
        String placeName = request.getParameter("placeName");
        return I18nUtil.i18nMsg(sceneIntellVisService.getVisDayTripsData(placeName));
    }

    @Override
    public ZKResultMsg getVisWeekTripsData() {
        String placeName = request.getParameter("placeName");
        return I18nUtil.i18nMsg(sceneIntellVisService.getVisWeekTripsData(placeName));
    }

    @Override
    public ZKResultMsg getVisMonthTripsData() {
        String placeName = request.getParameter("placeName");
        return I18nUtil.i18nMsg(sceneIntellVisService.getVisMonthTripsData(placeName));
    }
}
