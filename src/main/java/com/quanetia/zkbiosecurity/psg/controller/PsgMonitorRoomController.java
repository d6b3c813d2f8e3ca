/*
 * Serves the gate monitoring page and the requests behind it. It renders the monitor view, fills
 * the passage select for an area and the device select for a passage, lists devices that match the
 * chosen filters, and forwards remote gate commands. Each method only delegates. The select
 * lookups and gate commands go to PsgMonitorRoomService, while the device list goes to
 * PsgDeviceService together with the caller's session id. Gate commands pass the sn value through
 * unchanged and are guarded by a permission string and recorded by @LogRequest.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgMonitorRoomRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgMonitorRoomService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 通道控制Controller
 */
@Controller
public class PsgMonitorRoomController implements PsgMonitorRoomRemote {

    /**
     * Spring injects a proxy for the current request here, so this shared field still resolves to
     * each call's own request and session.
     */
    @Autowired
    protected HttpServletRequest request;

    @Autowired
    private PsgMonitorRoomService psgMonitorRoomService;

    /**
     * Only getListItems uses this service; every other call goes through psgMonitorRoomService.
     */
    @Autowired
    private PsgDeviceService psgDeviceService;

    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.psg.remote.PsgMonitorRoomRemote#index()
     */
    @Override
    @RequiresPermissions("psg:monitorRoom")
    public ModelAndView index() {
        // getSession() creates a session if none exists. The timeout is in seconds: 60 * 60 * 24 *
        // 7 = 604800, which is seven days of inactivity, and it applies to the whole session, not
        // only to this page.
        HttpSession session = request.getSession();//默认7天
        session.setMaxInactiveInterval(60 * 60 * 24 * 7);
        return new ModelAndView("psg/monitorRoom/psgMonitorRoom");
    }

    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.psg.remote.PsgMonitorRoomRemote#getPassageSelect(java.lang.String)
     */
    @Override
    public ZKResultMsg getPassageSelect(@RequestParam("authAreaId") String authAreaId) {
        // The raw select data is wrapped in a new result message with no translation step.
        return new ZKResultMsg(psgMonitorRoomService.getPassageSelect(authAreaId));
    }

    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.psg.remote.PsgMonitorRoomRemote#getDeviceSelect(java.lang.String)
     */
    @Override
    public ZKResultMsg getDeviceSelect(@RequestParam("passageId") String passageId) {
        return new ZKResultMsg(psgMonitorRoomService.getDeviceSelect(passageId));
    }

    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.psg.remote.PsgMonitorRoomRemote#getListItems(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public ZKResultMsg getListItems(@RequestParam("areaId") String areaId, @RequestParam("passageId") String passageId,
            @RequestParam(value = "deviceId", required = false) String deviceId) {
        // The filter is built from the request parameters. areaId and passageId are required,
        // while deviceId is optional and may be null, which leaves the id unset.
        PsgDeviceItem condition = new PsgDeviceItem();
        condition.setAuthAreaId(areaId);
        condition.setPassageId(passageId);
        condition.setId(deviceId);

        // The session id ties the device listing to the caller's session, the same session whose
        // timeout index extends.
        ZKResultMsg resultMsg = psgDeviceService.getListItems(request.getSession().getId(), condition);
        // Unlike the select methods, this result goes through I18nUtil.i18nMsg before it is
        // returned.
        return I18nUtil.i18nMsg(resultMsg);
    }

    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.psg.remote.PsgMonitorRoomRemote#openInGate(java.lang.String)
     */
    @Override
    @RequiresPermissions("psg:rtMonitor:openInGate")
    @LogRequest(module = "psg_module", object = "common_leftMenu_rtMonitor", opType = "psg_gate_remoteOpenIn", requestParams = "name", opContent = "psg_gate_name")
    public ZKResultMsg openInGate(String sn) {
        // The permission check and the log entry come from the annotations. The service's result
        // message is returned untouched, so the caller sees success or failure exactly as the
        // service reports it.
        return psgMonitorRoomService.openInGate(sn);
    }

    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.psg.remote.PsgMonitorRoomRemote#openOutGate(java.lang.String)
     */
    @Override
    @RequiresPermissions("psg:rtMonitor:openOutGate")
    @LogRequest(module = "psg_module", object = "common_leftMenu_rtMonitor", opType = "psg_gate_remoteOpenOut", requestParams = "name", opContent = "psg_gate_name")
    public ZKResultMsg openOutGate(String sn) {
        return psgMonitorRoomService.openOutGate(sn);
    }

    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.psg.remote.PsgMonitorRoomRemote#cancelAlarm(java.lang.String)
     */
    @Override
    @RequiresPermissions("psg:gate:cancelAlarm")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_gate", opType = "psg_eventNo_7", requestParams = "name", opContent = "psg_gate_name")
    public ZKResultMsg cancelAlarm(String sn) {
        return psgMonitorRoomService.cancelAlarm(sn);
    }


    /**
     * 开启常开功能
     *
     * @param sn
     * @return
     */
    @Override
    @LogRequest(module = "psg_module", object = "psg_leftMenu_gate", opType = "psg_rtMonitor_remoteNormalOpen", requestParams = "name", opContent = "psg_gate_name")
    @RequiresPermissions("psg:gate:normalOpenGate")
    public ZKResultMsg normalOpenGate(String sn) {
        return psgMonitorRoomService.normalOpenGate(sn);
    }

    /**
     * 启用门禁
     *
     * @param sn
     * @return
     */
    @Override
    @LogRequest(module = "psg_module", object = "psg_leftMenu_gate", opType = "psg_eventNo_11", requestParams = "name", opContent = "psg_gate_name")
    @RequiresPermissions("psg:gate:enableNormalOpenGate")
    public ZKResultMsg enableNormalOpenGate(String sn) {
        // Same pattern as openInGate; only the service method, the permission and the logged
        // operation type differ.
        return psgMonitorRoomService.enableNormalOpenGate(sn);
    }

    /**
     * 停用门禁
     *
     * @param sn
     * @return
     */
    @Override
    @LogRequest(module = "psg_module", object = "psg_leftMenu_gate", opType = "psg_eventNo_10", requestParams = "name", opContent = "psg_gate_name")
    @RequiresPermissions("psg:gate:disableNormalOpenGate")
    public ZKResultMsg disableNormalOpenGate(String sn) {
        return psgMonitorRoomService.disableNormalOpenGate(sn);
    }

}
