/*
 * Serves face-alert alarm records to the UI through the remote interface, passing each request to
 * AccFaceAlertsAlarmService and wrapping the result as a grid or a localized ZKResultMsg. Listing
 * pages the records and converts the pager into a grid. Confirming an alarm saves it, then
 * re-reads the per-level alarm counts and copies them into request attributes. Device-state
 * queries parse a JSON body into a client id and a device id list before delegating.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccFaceAlertsAlarmRemote;
import com.quanetia.zkbiosecurity.acc.service.AccFaceAlertsAlarmService;
import com.quanetia.zkbiosecurity.acc.vo.AccFaceAlertsAlarmItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sf.json.JSONArray;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping(value = "/accFaceAlertsAlarm.do")
public class AccFaceAlertsAlarmController extends ExportController implements AccFaceAlertsAlarmRemote {

    @Autowired
    private AccFaceAlertsAlarmService accFaceAlertsAlarmService;

    @Override
    public DxGrid list(AccFaceAlertsAlarmItem condition) {
        // The verify flag is overwritten with false on every call, so whatever the caller sent in
        // that field never reaches the paging query.
        condition.setVerifyFlag(false);
        Pager pager = accFaceAlertsAlarmService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The condition's own class tells GridUtil which item type the pager rows hold.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg getAllDataNum() {
        ZKResultMsg msg = accFaceAlertsAlarmService.getAllDataNum();
        return msg;
    }

    @Override
    public ZKResultMsg detail(String id) {
        ZKResultMsg msg = new ZKResultMsg();
        // A blank id skips the lookup, so the caller gets a message with no data rather than an
        // error.
        if (StringUtils.isNotBlank(id)) {
            AccFaceAlertsAlarmItem accFaceAlertsAlarmItem = accFaceAlertsAlarmService.getItemById(id);
            msg.setData(accFaceAlertsAlarmItem);
        }
        return I18nUtil.i18nMsg(msg);
    }

    @Override
    public ZKResultMsg confirmAlarm(AccFaceAlertsAlarmItem item) {
        accFaceAlertsAlarmService.save(item);
        // The counts are fetched after the save, so they already include the alarm just confirmed.
        ZKResultMsg allDataNum = accFaceAlertsAlarmService.getAllDataNum();
        if (allDataNum.getData() != null) {
            // The count data is cast to a fastjson object and read by the keys promptAlarm,
            // generalAlarm, importantAlarm and emergencyAlarm, each stored under a face_-prefixed
            // request attribute.
            JSONObject obj = (JSONObject) allDataNum.getData();
            request.setAttribute("face_promptAlarm", obj.get("promptAlarm"));
            request.setAttribute("face_generalAlarm", obj.get("generalAlarm"));
            request.setAttribute("face_importantAlarm", obj.get("importantAlarm"));
            request.setAttribute("face_emergencyAlarm", obj.get("emergencyAlarm"));
        }
        return I18nUtil.i18nMsg(allDataNum);
    }

    @Override
    public ZKResultMsg confirmAlarmList(String ids, String IntroductionReport) {
        // Splitting "a,b,c" gives [a, b, c], and wrapping it in an ArrayList makes the list
        // resizable before the service receives it.
        List<String> idList = new ArrayList<String>(Arrays.asList(ids.split(",")));
        return accFaceAlertsAlarmService.saveIntroductionReportList(idList, IntroductionReport);
    }

    @Override
    public ZKResultMsg getVidDeviceState(String reqData) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        JSONObject object = JSONObject.parseObject(reqData);
        JSONArray jsonArray = JSONArray.fromObject(object.get("devIds"));
        String clientId = object.getString("clientId");
        List<String> ids = JSONArray.toList(jsonArray, String.class);
        // An empty or missing devIds array returns an empty message without calling the service.
        if (ids == null || ids.size() < 1) {
            return zkResultMsg;
        }
        zkResultMsg = accFaceAlertsAlarmService.getVidDeviceState(clientId, ids);
        return zkResultMsg;
    }
}
