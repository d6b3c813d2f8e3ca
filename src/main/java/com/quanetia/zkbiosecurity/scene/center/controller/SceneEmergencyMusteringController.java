/*
 * Serves the emergency mustering pages of the scene center. It covers setup of main entrances and
 * exits, muster points, mustering groups and their members, linked fire exits and message
 * settings, plus the live roll call and its report. Each handler turns request data into a call on
 * the mustering service and returns a view, a DxGrid for paged tables, a ZKResultMsg, or a
 * "true"/"false" string for name checks. Paged lists use the inherited page number and size and
 * pass the session id to the service's auth-filtered loaders. Roll-call state lives in the system
 * parameter emergencyMustering.activatedTime: openEmergencyRollCall fills it, and
 * enterEmergencyMustering and checkEmergencyMustering read it to pick a page or refuse entry.
 */
package com.quanetia.zkbiosecurity.scene.center.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.scene.center.remote.SceneEmergencyMusteringRemote;
import com.quanetia.zkbiosecurity.scene.center.service.SceneCenterManagerService;
import com.quanetia.zkbiosecurity.scene.center.service.SceneEmergencyMusteringService;
import com.quanetia.zkbiosecurity.scene.center.service.SceneLicenseCheckService;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusterPointItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringEmergencyExitItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringGroupItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringGroupPersonItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringLinkFireExitItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringPersonSelectItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringReportItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringSelectReaderItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringSelectReaderRadioItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringSignPointSelectItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * The request object and the getPageNo/getPageSize helpers used throughout come from
 * ExportController rather than from this class.
 */
@Controller
public class SceneEmergencyMusteringController extends ExportController implements SceneEmergencyMusteringRemote {

    /**
     * Holds the persistence and query logic for exits, muster points, groups, fire exits, roll
     * call and reports; most handlers only delegate to it.
     */
    @Autowired
    private SceneEmergencyMusteringService emergencyMusteringService;

    /**
     * Consulted only to decide whether the SMS and WhatsApp options appear on the message
     * coordination page.
     */
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    /**
     * Reads and writes the emergencyMustering.activatedTime and
     * emergencyMustering.statisticalScope system parameters.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private SceneCenterManagerService sceneCenterManagerService;

    /**
     * Gates roll-call entry and start on the accmusterpoint module license.
     */
    @Autowired
    private SceneLicenseCheckService sceneLicenseCheckService;

    @Override
    public ModelAndView getEmcMusteringSetting() {
        return new ModelAndView("sceneCenter/emergencyMustering/emergencyMusteringSetting");
    }

    @Override
    public ModelAndView editMainEntrance(String id) {
        return new ModelAndView("sceneCenter/emergencyMustering/editMainEntrance");
    }

    @Override
    public DxGrid mainEntranceList(SceneMusteringEmergencyExitItem condition) {
        // Main entrances and main exits share one exit store told apart by type: "0" here, "1" in
        // the exit handlers. The type is forced before the query whatever the client sent.
        condition.setType("0");
        Pager pager = emergencyMusteringService.loadEmergencyExitPagerByAuthFilter(request.getSession().getId(),
                condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg saveMainEntrance(SceneMusteringEmergencyExitItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Type and name are set before saving, so the generic name field takes the value of the
        // entrance-specific mainEntranceName form field.
        item.setType("0");
        item.setName(item.getMainEntranceName());
        emergencyMusteringService.saveEmergenceExitItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public String isExistMainEntranceName(String mainEntranceName) {
        // The name is checked only among exits of type "0", and the boolean goes back as the text
        // "true" or "false".
        boolean rs = emergencyMusteringService.checkEmergencyExitName(mainEntranceName, "0");
        return rs + "";
    }

    @Override
    public DxGrid selectEmergencyExit(SceneMusteringSelectReaderRadioItem condition) {
        // The picker has two tabs. "noSelected" loads candidates from getNoExistMainEntrance,
        // "selected" returns an empty data list, and any other type falls through with a fresh
        // Pager whose data is never set. getType() must be non-null because equals is called on
        // it.
        Pager pager = new Pager();
        if (condition.getType().equals("noSelected")) {
            pager = emergencyMusteringService.getNoExistMainEntrance(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg delMainEntrance(String ids) {
        emergencyMusteringService.deleteMainEntranceByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ModelAndView mainExitSetting() {
        return new ModelAndView("sceneCenter/emergencyMustering/mainExitSetting");
    }

    @Override
    public DxGrid mainExitList(SceneMusteringEmergencyExitItem condition) {
        // Same exit store as mainEntranceList, restricted to type "1".
        condition.setType("1");
        Pager pager = emergencyMusteringService.loadEmergencyExitPagerByAuthFilter(request.getSession().getId(),
                condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ModelAndView editMainExit(String id) {
        return new ModelAndView("sceneCenter/emergencyMustering/editMainExit");
    }

    @Override
    public ZKResultMsg saveMainExit(SceneMusteringEmergencyExitItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Mirrors saveMainEntrance with type "1" and the name taken from mainExitName.
        item.setType("1");
        item.setName(item.getMainExitName());
        emergencyMusteringService.saveEmergenceExitItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public String isExistMainExitName(String mainExitName) {
        // The name check is scoped to type "1", so an entrance and an exit may share a name as far
        // as this check goes.
        boolean rs = emergencyMusteringService.checkEmergencyExitName(mainExitName, "1");
        return rs + "";
    }

    @Override
    public ZKResultMsg delMainExit(String ids) {
        emergencyMusteringService.deleteMainExitByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ModelAndView musterPointSetting() {
        return new ModelAndView("sceneCenter/emergencyMustering/musterPointSetting");
    }

    @Override
    public DxGrid musterPointList(SceneMusterPointItem condition) {
        // Muster points have no type split, so the condition reaches the service unchanged.
        Pager pager = emergencyMusteringService.loadMusterPointPagerByAuthFilter(request.getSession().getId(),
                condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ModelAndView editMusterPoint(String id) {
        return new ModelAndView("sceneCenter/emergencyMustering/editMusterPoint");
    }

    @Override
    public ZKResultMsg saveMusterPoint(SceneMusterPointItem item) {
        ZKResultMsg res = new ZKResultMsg();
        emergencyMusteringService.saveMusterPointItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public String isExistMusterPointName(String name) {
        boolean rs = emergencyMusteringService.checkMusterPointName(name);
        return rs + "";
    }

    @Override
    public ZKResultMsg delMusterPoint(String ids) {
        emergencyMusteringService.deleteMusterPointByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid selectSignPoint(SceneMusteringSignPointSelectItem condition) {
        // Follows the same noSelected/selected pattern as selectEmergencyExit, drawing candidates
        // from getNoExistMusterPoint.
        Pager pager = new Pager();
        if (condition.getType().equals("noSelected")) {
            pager = emergencyMusteringService.getNoExistMusterPoint(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }


    @Override
    public ModelAndView musteringGroupSetting() {
        // An empty filter item is passed, and the page receives whatever group list the service
        // returns for no criteria, stored under groupItems.
        List<SceneMusteringGroupItem> emcMusteringGroupItems = emergencyMusteringService.getMuteringGroupItems(new SceneMusteringGroupItem());
        request.setAttribute("groupItems", emcMusteringGroupItems);
        return new ModelAndView("sceneCenter/emergencyMustering/musteringGroupSetting");
    }

    @Override
    public DxGrid groupPersonList(SceneMusteringGroupPersonItem condition) {
        Pager pager = emergencyMusteringService.loadMusteringGroupPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg loadMusteringGroupItems(SceneMusteringGroupItem emcMusteringGroupItem) {
        List<SceneMusteringGroupItem> emcMusteringGroupItems = emergencyMusteringService.getMuteringGroupItems(emcMusteringGroupItem);
        return new ZKResultMsg(emcMusteringGroupItems);
    }

    @Override
    public ModelAndView editEmergencyMusteringGroup(String id) {
        // A blank id means a new group: neither item nor editPage is set, so the page opens empty.
        if (StringUtils.isNotBlank(id)) {
            SceneMusteringGroupItem item = emergencyMusteringService.getMusteringGroupItemById(id);
            request.setAttribute("item", item);
            request.setAttribute("editPage", true);
        }
        return new ModelAndView("sceneCenter/emergencyMustering/editMusteringGroup");
    }

    @Override
    public ZKResultMsg saveMusteringGroup(SceneMusteringGroupItem item) {
        ZKResultMsg res = new ZKResultMsg();
        emergencyMusteringService.saveMusteringGroup(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public String isExistMusteringGroupName(String name) {
        boolean rs = emergencyMusteringService.checkMusteringGroupName(name);
        return rs + "";
    }

    @Override
    public DxGrid selectMusteringGroupLeaderList(SceneMusteringPersonSelectItem condition) {
        // The leader picker uses the same person query as the member picker but never adds the
        // linkId group filter.
        Pager pager = new Pager();
        if (condition.getType().equals("noSelected")) {
            pager = emergencyMusteringService.getNoExistGroupPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg delEmergencyMusteringGroup(String ids) {
        // Blank ids skip the service call, yet the reply is still a success message.
        if (StringUtils.isNotBlank(ids)) {
            emergencyMusteringService.deleteMusteringGroupByIds(ids);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid selectMusteringGroupPersonList(SceneMusteringPersonSelectItem condition) {
        Pager pager = new Pager();
        if (condition.getType().equals("noSelected")) {
            // A given linkId is copied into notInGroupId before the query so candidates are
            // narrowed by that group. Without it, no group filter is added here.
            if (StringUtils.isNotBlank(condition.getLinkId())) {
                condition.setNotInGroupId(condition.getLinkId());
            }
            pager = emergencyMusteringService.getNoExistGroupPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg addGroupPerson() {
        // Form fields are read straight from the request rather than bound to a bean.
        String groupId = request.getParameter("musteringGroupId");
        String personIds = request.getParameter("persIds");
        String deptIds = request.getParameter("deptIds");
        String checkVal = request.getParameter("checkVal");
        // checkVal "2" selects by department: the posted persIds are discarded and replaced by the
        // ids the service finds for deptIds with notInGroupId set to the target group. For
        // example, checkVal=2 with deptIds=d1 uses the service's person list for d1, while
        // checkVal=1 keeps persIds as posted.
        if ("2".equals(checkVal) && StringUtils.isNotBlank(deptIds)) {
            SceneMusteringPersonSelectItem musteringPersonSelectItem = new SceneMusteringPersonSelectItem();
            musteringPersonSelectItem.setDeptIdIn(deptIds);
            musteringPersonSelectItem.setNotInGroupId(groupId);
            personIds = emergencyMusteringService.getPersonIdsByCondition(musteringPersonSelectItem);
        }
        // Nothing is added when the group id or the resolved person ids are blank, for instance a
        // department query that found nobody. Success is returned either way.
        if (StringUtils.isNotBlank(personIds) && StringUtils.isNotBlank(groupId)) {
            emergencyMusteringService.addPerson(groupId, personIds);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg delGroupPerson() {
        String groupId = request.getParameter("groupId");
        String groupPersonIds = request.getParameter("groupPersonIds");
        // Both values go to the service unchecked, even when blank or null.
        emergencyMusteringService.delGroupPerson(groupId, groupPersonIds);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    @Override
    public ModelAndView linkFireExitSetting() {
        return new ModelAndView("sceneCenter/emergencyMustering/linkFireExitSetting");
    }

    @Override
    public DxGrid linkFireExitList(SceneMusteringLinkFireExitItem condition) {
        Pager pager = emergencyMusteringService.loadFireExitPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid selectLinkFireExit(SceneMusteringSelectReaderItem condition) {
        Pager pager = new Pager();
        // Follows the same noSelected/selected pattern as the other pickers, with candidates from
        // getNoExistLinkFireExit.
        if (condition.getType().equals("noSelected")) {
            pager = emergencyMusteringService.getNoExistLinkFireExit(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg addLinkFireExit() {
        // Reader ids come from the ids parameter, and blank input skips the service call.
        String readerIds = request.getParameter("ids");
        if (StringUtils.isNotBlank(readerIds)) {
            emergencyMusteringService.addLinkFireExit(readerIds);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg delLinkFireExit(String ids) {
        emergencyMusteringService.deleteLinkFireExitByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ModelAndView messageCoordinationSetting() {
        // The page gets the stored message settings plus two flags. These flags show the SMS and
        // WhatsApp options only when the gsmgprsmodem and whatsapp licenses are available.
        Map<String, String> messageCoordinationParams = emergencyMusteringService.getMessageCoordinationSetting();
        request.setAttribute("params", messageCoordinationParams);
        boolean showSMS = baseLicenseProvider.licenseAvaiable("gsmgprsmodem");
        boolean showWhatsapp = baseLicenseProvider.licenseAvaiable("whatsapp");
        request.setAttribute("showSMS", showSMS);
        request.setAttribute("showWhatsapp", showWhatsapp);
        return new ModelAndView("sceneCenter/emergencyMustering/messageCoordinationSetting");
    }

    @Override
    public ZKResultMsg saveParams(Map<String, String> params) {
        emergencyMusteringService.saveParams(params);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg startEmergencyRollCall(String statisticalScopeTime, String firstActivated) {
        // Both arguments go to the service unchanged, and its result is localized before
        // returning.
        return I18nUtil.i18nMsg(emergencyMusteringService.startEmergencyRollCall(statisticalScopeTime, firstActivated));
    }

    @Override
    public ZKResultMsg reloadEmergencyRollCall() {
        return I18nUtil.i18nMsg(emergencyMusteringService.reloadEmergencyRollCall());
    }

    @Override
    public ZKResultMsg getStatisticalScope() {
        // Both roll-call parameters are bundled into one JSON object so the client gets the start
        // time and the scope in a single call.
        String activatedTime = baseSysParamService.getValByName("emergencyMustering.activatedTime");
        String statisticalScope = baseSysParamService.getValByName("emergencyMustering.statisticalScope");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("activatedTime", activatedTime);
        jsonObject.put("statisticalScope", statisticalScope);
        return new ZKResultMsg(jsonObject);
    }

    @Override
    public DxGrid musteringReportList(SceneMusteringReportItem condition) {
        Pager pager = emergencyMusteringService.loadMusteringReportPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg stopEmergencyRollCall() {
        // Unlike most handlers here, the reply is not passed through I18nUtil.
        emergencyMusteringService.stopEmergencyRollCall();
        return new ZKResultMsg();
    }

    @Override
    public ModelAndView enterEmergencyMustering() {
        // The live roll-call page opens only when the accmusterpoint module is licensed and
        // emergencyMustering.activatedTime is non-blank. Every other case returns the entry page.
        // firstActivated is forwarded only if the request carried a non-blank value.
        if (sceneLicenseCheckService.checkByModuleCode("accmusterpoint")) {
            String firstActivated = request.getParameter("firstActivated");
            String startStaticTime = baseSysParamService.getValByName("emergencyMustering.activatedTime");
            if (StringUtils.isNotBlank(startStaticTime)) {
                request.setAttribute("startStaticTime", startStaticTime);
                if (StringUtils.isNotBlank(firstActivated)) {
                    request.setAttribute("firstActivated", firstActivated);
                }
                return new ModelAndView("sceneCenter/emergencyMustering");
            } else return new ModelAndView("sceneCenter/enterEmergencyMustering");
        } else return new ModelAndView("sceneCenter/enterEmergencyMustering");
    }

    @Override
    public ZKResultMsg openEmergencyRollCall() {
        // A roll call starts by storing the current time in emergencyMustering.activatedTime when
        // that parameter is missing or blank, and the reply is then flagged firstActivated. An
        // already stored start time is left untouched and firstActivated is absent, but the
        // reply's startTime is still the current time. Without the license, a failure message is
        // returned and nothing is saved.
        if (sceneLicenseCheckService.checkByModuleCode("accmusterpoint")) {
            JSONObject data = new JSONObject();
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("emergencyMustering.activatedTime");
            String startTime = DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
            if (baseSysParamItem == null) {
                baseSysParamItem = new BaseSysParamItem();
                baseSysParamItem.setParamName("emergencyMustering.activatedTime");
                baseSysParamItem.setParamValue(startTime);
                baseSysParamService.saveItem(baseSysParamItem);
                data.put("firstActivated", true);
            } else if (StringUtils.isBlank(baseSysParamItem.getParamValue())) {
                baseSysParamItem.setParamValue(startTime);
                baseSysParamService.saveItem(baseSysParamItem);
                data.put("firstActivated", true);
            }
            data.put("startTime", startTime);
            return I18nUtil.i18nMsg(new ZKResultMsg(data));
        } else return ZKResultMsg.failMsg();
    }

    @Override
    public ZKResultMsg checkEmergencyMustering(String module) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        String startStaticTime = baseSysParamService.getValByName("emergencyMustering.activatedTime");
        // A non-blank start time means a roll call is active, so entry is refused with the
        // localized sceneCenter_emcM_notAllowedEnterTip. Otherwise an empty success message is
        // returned.
        if (StringUtils.isNotBlank(startStaticTime)) return ZKResultMsg.failMsg(I18nUtil.i18nCode("sceneCenter_emcM_notAllowedEnterTip"));
        return resultMsg;
    }

    @Override
    public boolean checkVisGroup(String groupId) {
        SceneMusteringGroupItem sceneMusteringGroupItem = emergencyMusteringService.getMusteringGroupItemById(groupId);
        // Returns true only when initFlag is Boolean.TRUE; a null flag counts as false.
        if (sceneMusteringGroupItem.getInitFlag() != null && sceneMusteringGroupItem.getInitFlag() == true) {
            return true;
        }
        return false;
    }

    @Override
    public ModelAndView openSignInManually(String id) {
        SceneMusteringReportItem sceneMusteringReportItem = emergencyMusteringService.getMusteringReportItemById(id);
        // A missing report falls back to an empty item, so the page always has an item attribute
        // to render.
        if (sceneMusteringReportItem != null) request.setAttribute("item", sceneMusteringReportItem);
        else request.setAttribute("item", new SceneMusteringReportItem());
        return new ModelAndView("sceneCenter/emergencyMustering/signInManually");
    }

    @Override
    public ZKResultMsg signInManually(SceneMusteringReportItem item) {
        // The muster point name comes from the selectMusterPointName request parameter and
        // overwrites whatever the bound item carried.
        String musterPointName = request.getParameter("selectMusterPointName");
        item.setMusterPointName(musterPointName);
        emergencyMusteringService.signInManually(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getMusterPointList() {
        return new ZKResultMsg(emergencyMusteringService.getMusterPointList());
    }

    @Override
    public ZKResultMsg getMovementTrackByPin(String pin) {
        // The service's event records for the pin are returned as the movement track with no
        // filtering here.
        List<EventRecordItem> eventRecordItems = emergencyMusteringService.getEventByPin(pin);
        return new ZKResultMsg(eventRecordItems);
    }

    @Override
    public ZKResultMsg sendReport() {
        // The reply is a plain success message and is not localized.
        emergencyMusteringService.sendReport();
        return new ZKResultMsg();
    }
}
