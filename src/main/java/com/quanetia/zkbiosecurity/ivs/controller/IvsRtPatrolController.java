/*
 * Shows live progress of a patrol plan. Both public data methods call
 * IvsPatrolPlanService.getInfoByPlanId with the session id, plan id and shift id, then flatten the
 * plan and its counters into a JSON object. getPatrolPlanInfo places that object, the raw result
 * item and its device list on the request, and renders a map view when the plan has a mapId and
 * the general view otherwise. getPatrolPlanResult builds the same summary with extra localized
 * labels and returns it in a ZKResultMsg, so a page can refresh its figures without reloading.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ApplicationPropertiesUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsRtPatrolRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolPlanService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolPlanItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsRtPatrolParamItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsRtPatrolController extends BaseController implements IvsRtPatrolRemote {

    @Autowired
    private IvsPatrolPlanService ivsPatrolPlanService;

    @Autowired
    private IvsDeviceService ivsDeviceService;



    @Override
    public ModelAndView index(String id) {
        // The id argument is not used; the page is the same for every id.
        return new ModelAndView("ivs/patrol/ivsRtPatrol");
    }

    @Override
    public ModelAndView getPatrolPlanInfo(String id, String shiftId) {

        boolean isPatrolMap = false;

        // "source" is copied through unchanged whether or not a plan id is given.
        String source = request.getParameter("source");
        request.setAttribute("source",source);
        // With a blank id only "source" and "id" are set, and isPatrolMap stays false, so the
        // general view is rendered.
        if (StringUtils.isNotBlank(id)) {

            // The session id is passed along with the plan and shift, so the service receives the
            // caller's session for each lookup.
            IvsRtPatrolParamItem ivsRtPatrolItem = ivsPatrolPlanService.getInfoByPlanId(request.getSession().getId(), id, shiftId);
            List<String> ivsDeviceIdList = ivsRtPatrolItem.getIvsDeviceIdList();

            // Dates use the configured system format and fall back to yyyy-MM-dd when the property
            // is absent.
            String format = ApplicationPropertiesUtil.getProperty("biosecurity.date.sysDateFmt.alias", "yyyy-MM-dd");

            JSONObject planInfoData = new JSONObject();
            IvsPatrolPlanItem planItem = ivsRtPatrolItem.getIvsPatrolPlanItem();
            planInfoData.put("planId", id);
            planInfoData.put("shiftId", shiftId);
            planInfoData.put("name", planItem.getName());
            planInfoData.put("startDate", DateUtil.dateToLocaleString(planItem.getStartDate(), format));
            planInfoData.put("endDate", DateUtil.dateToLocaleString(planItem.getEndDate(), format));
            planInfoData.put("patrolGroupName", planItem.getPatrolGroupName());
            planInfoData.put("ivsAnswerCount", planItem.getIvsAnswerCount());
            // The planned count is the size of the device id list, not a value read from the plan
            // item.
            planInfoData.put("patrolPlanCount", ivsDeviceIdList.size());

            planInfoData.put("status", planItem.getStatus());
            planInfoData.put("point", ivsRtPatrolItem.getPoint());
            planInfoData.put("alarm", ivsRtPatrolItem.getAlarm());
            planInfoData.put("checkIn", ivsRtPatrolItem.getCheckIn());
            planInfoData.put("missed", ivsRtPatrolItem.getMissed());
            planInfoData.put("timelot", ivsRtPatrolItem.getTimelot());

            String mapId = planItem.getMapId();
            // A non-blank mapId switches to the map view and adds the cameras twice: as the plain
            // id list under "cameraSn" and as objects under "cameraData".
            if(StringUtils.isNotBlank(mapId)){
                isPatrolMap = true;
                planInfoData.put("mapId",mapId);

                planInfoData.put("cameraSn",ivsDeviceIdList);
                planInfoData.put("cameraData",getCameraData(ivsDeviceIdList));

            }

            // Status "0" is not started, "1" processing and "2" paused; any other value, "3"
            // included, is shown as ended.
            switch (planItem.getStatus()) {
                case "0":
                    planInfoData.put("statusName", I18nUtil.i18nCode("ivs_vidRtPatrol_notstart"));
                    break;
                case "1":
                    planInfoData.put("statusName", I18nUtil.i18nCode("ivs_vidRtPatrol_processing"));
                    break;
                case "2":
                    planInfoData.put("statusName", I18nUtil.i18nCode("ivs_vidRtPatrol_pause"));
                    break;
                default:
                    planInfoData.put("statusName", I18nUtil.i18nCode("ivs_vidRtPatrol_end"));
                    break;
            }



            // The whole result item is also exposed as "tempPoint", beside the flattened JSON
            // string.
            request.setAttribute("tempPoint", ivsRtPatrolItem);

            request.setAttribute("patrolPlanInfo", planInfoData.toString());
            request.setAttribute("patrolPlanIvsInfoList", ivsRtPatrolItem.getIvsPatrolIvsItemList());
            request.setAttribute("planStatus", planItem.getStatus());

        }
        // A null id becomes an empty string, so the page always receives a string.
        request.setAttribute("id", id == null ? "" : id);

        if(isPatrolMap){
            return new ModelAndView("ivs/patrol/ivsRtGeneralPatrolMap");
        }else{
            return new ModelAndView("ivs/patrol/ivsRtGeneralPatrol");
        }
    }


    /**
     * Wraps each id in its own object in list order; ["c1","c2"] gives
     * [{"deviceId":"c1"},{"deviceId":"c2"}], and an empty list gives an empty array.
     */
    private JSONArray getCameraData(List<String> ivsDeviceIdList){

       JSONArray cameraData = new JSONArray();
        for (String id :ivsDeviceIdList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceId",id);
            cameraData.add(jsonObject);
        }

        return cameraData;
    }

    @Override
    public ZKResultMsg getPatrolPlanResult(String planId, String shiftId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // With a blank planId the message is returned without data, still passing through
        // I18nUtil.i18nMsg.
        if (StringUtils.isNotBlank(planId)) {

            IvsRtPatrolParamItem ivsRtPatrolItem = ivsPatrolPlanService.getInfoByPlanId(request.getSession().getId(), planId, shiftId);
            List<String> ivsDeviceIdList = ivsRtPatrolItem.getIvsDeviceIdList();
            String format = ApplicationPropertiesUtil.getProperty("biosecurity.date.sysDateFmt.alias", "yyyy-MM-dd");
            JSONObject planInfoData = new JSONObject();
            IvsPatrolPlanItem planItem = ivsRtPatrolItem.getIvsPatrolPlanItem();

            planInfoData.put("planId", planId);
            planInfoData.put("shiftId", shiftId);
            planInfoData.put("name", planItem.getName());
            planInfoData.put("startDate", DateUtil.dateToLocaleString(planItem.getStartDate(), format));
            planInfoData.put("endDate", DateUtil.dateToLocaleString(planItem.getEndDate(), format));
            planInfoData.put("patrolGroupName", planItem.getPatrolGroupName());
            planInfoData.put("ivsAnswerCount", planItem.getIvsAnswerCount());
            planInfoData.put("patrolPlanCount", ivsDeviceIdList.size());
            planInfoData.put("status", planItem.getStatus());

            planInfoData.put("point", ivsRtPatrolItem.getPoint());
            planInfoData.put("alarm", ivsRtPatrolItem.getAlarm());
            planInfoData.put("checkIn", ivsRtPatrolItem.getCheckIn());
            planInfoData.put("missed", ivsRtPatrolItem.getMissed());
            planInfoData.put("timelot", ivsRtPatrolItem.getTimelot());
            // "planStatus" repeats "status" under a second key in the returned data.
            planInfoData.put("planStatus", planItem.getStatus());
            // The localized labels travel with the figures, so the client can show them without
            // its own translations.
            planInfoData.put("completeName",I18nUtil.i18nCode("ivs_vidRtPatrol_op_planComplete"));
            planInfoData.put("pointName",I18nUtil.i18nCode("ivs_ivsRtPatrol_point"));
            planInfoData.put("alarmName",I18nUtil.i18nCode("ivs_ivsRtPatrol_alarm"));
            planInfoData.put("checkInName",I18nUtil.i18nCode("ivs_ivsRtPatrol_checkIn"));
            planInfoData.put("missedName",I18nUtil.i18nCode("ivs_ivsRtPatrol_missed"));

            // Unlike the page view, only "3" maps to ended; any unlisted status leaves
            // "statusName" unset.
            switch (planItem.getStatus()) {
                case "0":
                    planInfoData.put("statusName", I18nUtil.i18nCode("ivs_vidRtPatrol_notstart"));
                    break;
                case "1":
                    planInfoData.put("statusName", I18nUtil.i18nCode("ivs_vidRtPatrol_processing"));
                    break;
                case "2":
                    planInfoData.put("statusName", I18nUtil.i18nCode("ivs_vidRtPatrol_pause"));
                    break;
                case "3":
                    planInfoData.put("statusName", I18nUtil.i18nCode("ivs_vidRtPatrol_end"));
                    break;
                default:

                    break;
            }

            zkResultMsg.setData(planInfoData);

        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }
}
