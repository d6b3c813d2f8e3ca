/*
 * Serves the alarm-monitor page and answers two requests, alarm acknowledgement and a refresh
 * request, by delegating to BolidAlarmMonitorService. Each of these two requests ends by calling
 * sendAllAlarmMonitorWS(false), so the service's alarm-state broadcast follows either action.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.remote.BolidAlarmMonitorRemote;
import com.quanetia.zkbiosecurity.bolid.service.BolidAlarmMonitorService;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import javax.xml.soap.SOAPException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BolidAlarmMonitorController extends ExportController implements BolidAlarmMonitorRemote {
    @Autowired
    private BolidAlarmMonitorService bolidAlarmMonitorService;

    @Override
    @RequiresPermissions("bolid:alarmMonitor")
    public ModelAndView index() {
        return new ModelAndView("bolid/alarmMonitor/bolidAlarmMonitor");
    }

    @Override
    public ZKResultMsg ackAlarm(String ids) throws SOAPException {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // checkAlarmMonitor returns a comma-separated id string, which the code below compares
        // with the requested ids by element count.
        String newIds = bolidAlarmMonitorService.checkAlarmMonitor(ids);
        // The broadcast runs before the outcome check, so it happens whether or not the
        // acknowledgement is later reported as a failure.
        bolidAlarmMonitorService.sendAllAlarmMonitorWS(false);
        zkResultMsg.setData(newIds);
        // && binds tighter than ||, so the reply fails when fewer ids come back than were sent or
        // when none come back. For example, ids "1,2,3" with newIds "1,2" gives 3 > 2, so the
        // reply fails. newIds "1,2,3" succeeds, and newIds "" fails.
        if (StringUtils.isNotEmpty(newIds) && ids.split(",").length > newIds.split(",").length
                || StringUtils.isEmpty(newIds)) {
            zkResultMsg.setMsg(I18nUtil.i18nCode("bolid_prompt_alarmAck"));
            zkResultMsg.setRet("fail");
        }
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg receiveNewMessagesRequest() {
        bolidAlarmMonitorService.sendAllAlarmMonitorWS(false);
        return ZKResultMsg.successMsg();
    }
}
