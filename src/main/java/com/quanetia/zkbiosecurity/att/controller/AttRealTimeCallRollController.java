/*
 * Renders the real-time roll-call page and returns roll-call data for a filter condition.
 * getAttRealTimeCallRollList passes the condition to the service and puts the returned map of JSON
 * arrays into a ZKResultMsg unchanged, without localizing the message.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.att.remote.AttRealTimeCallRollRemote;
import com.quanetia.zkbiosecurity.att.service.AttRealTimeCallRollService;
import com.quanetia.zkbiosecurity.att.vo.AttRealTimeCallRollItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 考勤-实时点名Controller
 */
@Controller
public class AttRealTimeCallRollController extends BaseController implements AttRealTimeCallRollRemote {

    @Autowired
    private AttRealTimeCallRollService attRealTimeCallRollService;

    /**
     * 实时点名页面
     *
     * @return ModelAndView
     */
    public ModelAndView index() {
        return new ModelAndView("att/realTimeCallRoll/attRealTimeCallRoll");
    }

    /**
     * 根据条件获取实时点名信息.
     *
     * @return ZKResultMsg
     */
    public ZKResultMsg getAttRealTimeCallRollList(AttRealTimeCallRollItem condition) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The map becomes the message data as it is, so its keys and array contents come entirely
        // from the service.
        Map<String,JSONArray> resultMap = attRealTimeCallRollService.getAttRealTimeCallRollList(condition);
        zkResultMsg.setData(resultMap);
        return zkResultMsg;
    }
}
