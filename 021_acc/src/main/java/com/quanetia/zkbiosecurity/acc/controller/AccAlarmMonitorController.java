package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccAlarmMonitorRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAccessAlarmService;
import com.quanetia.zkbiosecurity.acc.service.AccAlarmMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmMonitorItem;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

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

    private void checkAccessAlarm(String ids) {
        List<String> accTransactionIds = accAlarmMonitorService.checkAccessAlarm(ids);
        List<String> accAlarmIds = accAccessAlarmService.getByAccTransactionIdIn(accTransactionIds).stream().filter(acc -> StringUtils.isNotBlank(acc.getId())).map(AccAccessAlarmItem::getId).collect(Collectors.toList());
        String operator =  authUserService.getUserCodeBySessionId(request.getSession().getId());
        accAccessAlarmService.saveIntroductionReportList(accAlarmIds, null,operator);
    }

    @Override
    public ZKResultMsg receiveNewMessagesRequest() {
        //WebSocket 发送消息到前端 - 所有未确认数据
        accAlarmMonitorService.sendAllAlarmMonitorWS(false);

        return ZKResultMsg.successMsg();
    }
}
