/*
 * Serves the access alarm monitor page and its actions: acknowledging alarms, changing their
 * status, returning unacknowledged items as JSON, and browsing, clearing and exporting alarm
 * history. After each change to alarm state, sendAllAlarmMonitorWS(false) pushes the alarm data to
 * the browser over WebSocket so open monitor pages refresh. Acknowledging an alarm then runs
 * checkAccessAlarm, which maps the alarm ids to transaction ids, finds the access alarm records
 * for those transactions and saves them with the current session user as operator. Paging and
 * export use the page number, page size and index range helpers inherited from ExportController.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccAlarmMonitorRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAccessAlarmService;
import com.quanetia.zkbiosecurity.acc.service.AccAlarmMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmMonitorHistoryItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmMonitorItem;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccAlarmMonitorController extends ExportController implements AccAlarmMonitorRemote {

    @Autowired
    private AccAlarmMonitorService accAlarmMonitorService;
    @Autowired
    private SimpMessagingTemplate messagingTemplate;
    @Autowired
    private AccTransactionService accTransactionService;
    @Autowired
    private AccAccessAlarmService accAccessAlarmService;
    @Autowired
    private AuthUserService authUserService;

    /**
     * Only users with the acc:alarmMonitor permission reach the monitor view.
     */
    @Override
    @RequiresPermissions("acc:alarmMonitor")
    public ModelAndView index() {
        return new ModelAndView("acc/alarmMonitor/accAlarmMonitor");
    }

    @Override
    public DxGrid list(AccAlarmMonitorItem condition) {
        //test
        DxGrid dxGrid = new DxGrid();
        dxGrid.setPos(getPageNo() * getPageSize());
        List rows = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            JSONObject row = new JSONObject();
            row.put("id", System.currentTimeMillis() + i);
            JSONObject userdata = new JSONObject();
            userdata.put("photoPath", "xx");//photoPath
            userdata.put("status", "alarm");//append操作不同渲染不同图片
            row.put("userdata", userdata);
            row.put("style", "color:#ff3b30");
            JSONArray data = new JSONArray();
            data.add(0);//是否选中
            data.add("2018-05-26 12:12:0" + (i % 10));//时间
            data.add("203.0.113." + i);//设备编号
            data.add("203.0.113." + i + "-2");//设备名称
            data.add("连接断开");//事件点
            data.add("1" + i);//人员号
            data.add("无");//登陆用户
            data.add("区域" + i);//区域
            data.add("213" + i);//卡号
            data.add("203.0.113." + i);//ip
            data.add("密码");//验证类型
            data.add("1" + i);//人员工号
            row.put("data", data);
            rows.add(row);
        }
        dxGrid.setRows(rows);
        dxGrid.setTotal_count(rows.size());
        messagingTemplate.convertAndSend("/topic/accAlarmMonitor/getEventData", dxGrid);

        return dxGrid;
    }

    /**
     * The order matters: the alarm is marked confirmed before the WebSocket push, so the pushed
     * data already reflects it, and the linked access alarms are confirmed last.
     */
    @Override
    public ZKResultMsg ackAlarm(String key) {
        //相应的项未确认，修改为已确认
        accAlarmMonitorService.checkAlarmMonitor(key);
        //WebSocket 发送消息到前端
        accAlarmMonitorService.sendAllAlarmMonitorWS(false);

        //给事务设备报警确认数据
        checkAccessAlarm(key);
        return new ZKResultMsg();
    }

    /**
     * Takes the same id string the caller received, a single key or a comma-joined list, and
     * passes it unchanged to the monitor service, which resolves it to transaction ids.
     */
    private void checkAccessAlarm(String ids) {
        List<String> accTransactionIds = accAlarmMonitorService.checkAccessAlarm(ids);
        // Records whose id is blank are dropped, so only real access alarm ids reach the save
        // call.
        List<String> accAlarmIds = accAccessAlarmService.getByAccTransactionIdIn(accTransactionIds).stream().filter(acc -> StringUtils.isNotBlank(acc.getId())).map(AccAccessAlarmItem::getId).collect(Collectors.toList());
        // The operator recorded with the confirmation is the user code bound to the current HTTP
        // session, looked up through the inherited request.
        String operator =  authUserService.getUserCodeBySessionId(request.getSession().getId());
        accAccessAlarmService.saveIntroductionReportList(accAlarmIds, null,operator);
    }

    /**
     * Only re-broadcasts the current alarm data over WebSocket; the HTTP reply is a plain success
     * message and carries no data itself.
     */
    @Override
    public ZKResultMsg receiveNewMessagesRequest() {
        //WebSocket 发送消息到前端 - 所有未确认数据
        accAlarmMonitorService.sendAllAlarmMonitorWS(false);

        return ZKResultMsg.successMsg();
    }

    /**
     * Items matching the event number in the map are turned into JSON by the service before being
     * wrapped in the result.
     */
    @Override
    public ZKResultMsg getDataByEventNum(Map map) {
        return new ZKResultMsg(accAlarmMonitorService.createJsonFromItems(accAlarmMonitorService.getDataByEventNum(map)));
    }

    @Override
    public ZKResultMsg getFirstPage(Map map) {
        return new ZKResultMsg(accAlarmMonitorService.createJsonFromItems(accAlarmMonitorService.getFirstPage(map)));
    }

    /**
     * Pages through unacknowledged items only, using the inherited page number and page size.
     */
    @Override
    public ZKResultMsg getInfoByPageNo(Map map) {
        return new ZKResultMsg(accAlarmMonitorService.createJsonFromItems(
            accAlarmMonitorService.getNotAcknowledgedItemByPage(map, getPageNo(), getPageSize())));
    }

    /**
     * The edit dialog gets the ids, the stored description and editPage set to false as request
     * attributes.
     */
    @Override
    public ModelAndView editAcknowledged(String ids) {
        request.setAttribute("id", ids);
        request.setAttribute("description", accAlarmMonitorService.getDescription(ids));
        request.setAttribute("editPage", false);
        return new ModelAndView("acc/alarmMonitor/editAcknowledged");
    }

    /**
     * Sets the status of the alarms given; an acknowledged alarm is confirmed on its access alarm too.
     */
    @Override
    public ZKResultMsg editStatus(String ids, Short status, String ackUser, Boolean acknowledged, String remark) {
        // Ids are comma-separated and each one is updated separately: "a,b" calls changeStatus
        // twice, an empty string still yields one empty id, and a null ids string throws before
        // anything changes.
        for (String id : ids.split(",")) {
            accAlarmMonitorService.changeStatus(id, status, remark);
        }
        // The broadcast runs once, after every id has been updated, instead of once per id.
        accAlarmMonitorService.sendAllAlarmMonitorWS(false);
        // Boolean.TRUE.equals treats a null flag as false, so access alarms are confirmed only
        // when acknowledged is explicitly true.
        if (Boolean.TRUE.equals(acknowledged)) {
            checkAccessAlarm(ids);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ModelAndView showHistory(String id) {
        // Opens the history view with one alarm item preset, while history() opens the same view
        // with none.
        request.setAttribute("item", accAlarmMonitorService.getById(id));
        return new ModelAndView("acc/alarmMonitor/accAlarmMonitorHistory");
    }

    @Override
    public ModelAndView history() {
        return new ModelAndView("acc/alarmMonitor/accAlarmMonitorHistory");
    }

    @Override
    public DxGrid historyList(AccAlarmMonitorHistoryItem item) {
        // The inherited limit count is passed along with the page settings so the service can cap
        // how many history rows it pages over.
        Pager pager = accAlarmMonitorService.getHistoryByPage(item, getPageNo(), getPageSize(), getLimitCount());
        return GridUtil.convert(pager, item.getClass());
    }

    @Override
    public ZKResultMsg clearHistoryData() {
        // The service's result message is localized before it is returned.
        return I18nUtil.i18nMsg(accAlarmMonitorService.clearHistoryData());
    }

    @Override
    public void exportHistory(HttpServletRequest request, HttpServletResponse response) {
        AccAlarmMonitorHistoryItem item = new AccAlarmMonitorHistoryItem();
        // The export filter starts empty and is filled from the inherited condition values, so it
        // matches what the history grid was filtering on.
        setConditionValue(item);
        List<AccAlarmMonitorHistoryItem> items = accAlarmMonitorService.getHistoryData(AccAlarmMonitorHistoryItem.class, item,
            getBeginIndex(), getEndIndex());
        excelExport(items, AccAlarmMonitorHistoryItem.class);
    }
}
