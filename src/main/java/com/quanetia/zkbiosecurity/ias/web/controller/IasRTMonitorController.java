/*
 * Drives the real-time monitoring screen: it renders the page with the user's authorized area ids,
 * serves partition, point and output state lists, and forwards control actions to the partition,
 * point and output services. State reaches the browser in two ways. A Spring messaging mapping
 * broadcasts all states to a topic, and per-request getters pass the current session id. Each
 * control action is guarded by its own permission and logged through LogRequest, and disarm can
 * also require the user's login password.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ias.remote.IasRTMonitorRemote;
import com.quanetia.zkbiosecurity.ias.service.IasOutputService;
import com.quanetia.zkbiosecurity.ias.service.IasPartitionService;
import com.quanetia.zkbiosecurity.ias.service.IasPointService;
import com.quanetia.zkbiosecurity.ias.service.IasRTMonitorService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IasRTMonitorController extends ExportController implements IasRTMonitorRemote {
    private static final Logger log = LoggerFactory.getLogger(IasRTMonitorController.class);

    @Autowired
    private IasRTMonitorService iasRTMonitorService;
    @Autowired
    private IasPartitionService iasPartitionService;
    @Autowired
    private IasPointService iasPointService;
    @Autowired
    private IasOutputService iasOutputService;
    /**
     * This bean is optional, so the controller starts without it; only disarm uses it, and only
     * when password verification is needed.
     */
    @Autowired(required = false)
    private AuthUserService authUserService;

    @Override
    public ModelAndView index() {
        // The area ids are resolved from the session id, and the view reads them from the
        // authAreaIds request attribute.
        String authAreaIds = iasRTMonitorService.getAreaIdsByAuthFilter(this.request.getSession().getId());
        this.request.setAttribute("authAreaIds", authAreaIds);
        return new ModelAndView("ias/rtMonitor/iasRTMonitor");
    }

    /**
     * Answers a message sent to /iasMonitor/getDevState by publishing one object to
     * /topic/iasMonitor/getDevState, so every subscriber of that topic gets it, not just the
     * sender. The params payload is ignored. Null is passed where the REST getters pass a session
     * id, so these lists are not tied to a session. The result has three keys: partitionStates,
     * outputStates and pointStates.
     */
    @MessageMapping("/iasMonitor/getDevState")
    @SendTo("/topic/iasMonitor/getDevState")
    public Object getDevState(String params) {
        log.info("IasRTMonitorController init data ... ");
        JSONObject data = new JSONObject();
        List<JSONObject> allPartition = iasRTMonitorService.getAllPartition(null);
        data.put("partitionStates", allPartition);

        List<JSONObject> allOutput = iasRTMonitorService.getAllOutput(null);
        data.put("outputStates", allOutput);

        List<JSONObject> allPoint = iasRTMonitorService.getAllPoint(null);
        data.put("pointStates", allPoint);

        return data;
    }

    /**
     * The three getters below return the same kinds of lists as getDevState, but they pass the
     * HTTP session id to the service.
     */
    @Override
    public List<JSONObject> getAllPartition() {
        return iasRTMonitorService.getAllPartition(this.request.getSession().getId());
    }

    @Override
    public List<JSONObject> getAllPoint() {
        return iasRTMonitorService.getAllPoint(this.request.getSession().getId());
    }

    @Override
    public List<JSONObject> getAllOutput() {
        return iasRTMonitorService.getAllOutput(this.request.getSession().getId());
    }

    @Override
    @RequiresPermissions("ias:rtMonitor:arm")
    @LogRequest(
            module = "ias_module",
            object = "common_leftMenu_rtMonitor",
            opType = "ias_partitionArm",
            requestParams = "name",
            opContent = "ias_partition_name"
    )
    public ZKResultMsg arm(String id,Integer armType) {
        // armType is handed through unchanged, and IasPartitionService decides which values it
        // accepts.
        return iasPartitionService.arm(id,armType);
    }

    @Override
    @RequiresPermissions("ias:rtMonitor:disarm")
    @LogRequest(
            module = "ias_module",
            object = "common_leftMenu_rtMonitor",
            opType = "ias_partition_disarm",
            requestParams = "name",
            opContent = "ias_partition_name"
    )
    public ZKResultMsg disarm(String id) {
        // When isNeedValid("pwd") holds, the loginPwd request parameter is checked for the current
        // session. A failed check throws ZKBusinessException with the key auth_user_pwdIncorrect,
        // so the partition is not disarmed. When it does not hold, disarm goes ahead with no
        // password.
        if(isNeedValid("pwd")){
            String loginPwd = this.request.getParameter("loginPwd");
            boolean ret = authUserService.verifySecurity(this.request.getSession().getId(), loginPwd, "pwd");
            if(!ret){
                throw new ZKBusinessException("auth_user_pwdIncorrect");
            }
        }

        return iasPartitionService.disarm(id);
    }

    @Override
    @RequiresPermissions("ias:rtMonitor:disAlarm")
    @LogRequest(
            module = "ias_module",
            object = "common_leftMenu_rtMonitor",
            opType = "ias_partition_disAlarm",
            requestParams = "name",
            opContent = "ias_partition_name"
    )
    public ZKResultMsg disAlarm(String id) {
        return iasPartitionService.disAlarm(id);
    }

    /**
     * Bypass and unBypass call the same IasPointService methods as the point screen, but under
     * rtMonitor permissions and log object keys.
     */
    @Override
    @RequiresPermissions("ias:rtMonitor:bypass")
    @LogRequest(
            module = "ias_module",
            object = "common_leftMenu_rtMonitor",
            opType = "ias_point_bypass",
            requestParams = "name",
            opContent = "ias_point_name"
    )
    public ZKResultMsg bypass(String id) {
        return iasPointService.bypass(id);
    }

    @Override
    @RequiresPermissions("ias:rtMonitor:unBypass")
    @LogRequest(
            module = "ias_module",
            object = "common_leftMenu_rtMonitor",
            opType = "ias_point_unbypass",
            requestParams = "name",
            opContent = "ias_point_name"
    )
    public ZKResultMsg unBypass(String id) {
        return iasPointService.unbypass(id);
    }

    /**
     * Output activation and cancellation are forwarded to IasOutputService, and its result message
     * is returned as is.
     */
    @Override
    @RequiresPermissions("ias:rtMonitor:active")
    @LogRequest(
            module = "ias_module",
            object = "common_leftMenu_rtMonitor",
            opType = "ias_output_active",
            requestParams = "name",
            opContent = "ias_output_name"
    )
    public ZKResultMsg activeOutput(String id) {
        return iasOutputService.activeOutput(id);
    }

    @Override
    @RequiresPermissions("ias:rtMonitor:inactive")
    @LogRequest(
            module = "ias_module",
            object = "common_leftMenu_rtMonitor",
            opType = "ias_output_cancel",
            requestParams = "name",
            opContent = "ias_output_name"
    )
    public ZKResultMsg inactiveOutput(String id) {
        return iasOutputService.inactiveOutput(id);
    }

}
