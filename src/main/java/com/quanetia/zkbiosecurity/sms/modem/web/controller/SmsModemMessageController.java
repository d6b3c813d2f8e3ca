/*
 * Serves the web endpoints of an SMS modem module: a message page and paged grid, deletion by ids,
 * reading and saving modem parameters, two test sends, and reading the SMSC number through a port.
 * Each handler hands its work to the injected message service and returns a view or a ZKResultMsg.
 * Most handlers need a permission, but testSendMessage and testAwsSendMessage carry none here.
 * getSmscNumber always disconnects first, may reconnect on a new port, and then reads and stores
 * the SMSC value.
 */
package com.quanetia.zkbiosecurity.sms.modem.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sms.modem.remote.SmsModemMessageRemote;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModemMessageService;
import com.quanetia.zkbiosecurity.sms.modem.vo.SmsModemMessageBeanItem;
import com.quanetia.zkbiosecurity.sms.modem.vo.SmsModemMessageItem;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SmsModemMessageController extends BaseController implements SmsModemMessageRemote {
    @Autowired
    private SmsModemMessageService smsModemMessageService;

    @Override
    @RequiresPermissions("smsModem:message")
    public ModelAndView index() {
        return new ModelAndView("sms/modem/message/smsModemMessage");
    }

    @Override
    @RequiresPermissions("smsModem:message:refresh")
    public DxGrid list(SmsModemMessageItem condition) {
        // Page number and size come from the base controller's request; the condition's runtime
        // class tells GridUtil how to shape the grid rows.
        Pager pager = smsModemMessageService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("smsModem:message:del")
    @LogRequest(module = "system_module", object = "smsModem_message_management", opType = "common_op_del", requestParams = "sendTime", opContent = "common_op_del")
    public ZKResultMsg del(@RequestParam(value = "ids") String ids) {
        // The ids string is passed on exactly as received, so any splitting happens in the
        // service.
        this.smsModemMessageService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("smsModem:message:paramSetting")
    public ModelAndView getSmsModemMessageParam() {
        Map<String, String> smsModemMessageParams = this.smsModemMessageService.getSmsModemMessageParams();
        // The view reads both values from request scope, so they must be set before the view is
        // returned.
        request.setAttribute("smsModemMessageParams", smsModemMessageParams);
        request.setAttribute("editPage", "true");
        return new ModelAndView("sms/modem/message/setSmsModemMessageParams");
    }

    @Override
    @RequiresPermissions("smsModem:message:paramSetting")
    @LogRequest(module = "system_module", object = "smsModem_message_management", opType = "smsModem_message_paramSetting", opContent = "common_op_edit")
    public ZKResultMsg saveSmsModemMessageParam(@RequestParam Map<String, String> params) {
        String smsEnable = params.get("smsModem.smsEnable");
        // A missing or blank smsEnable is stored as "0", so even a request without that key still
        // writes the flag.
        if (StringUtils.isBlank(smsEnable)) {
            params.put("smsModem.smsEnable", "0");
        }
        this.smsModemMessageService.saveSmsModemMessageParam(params);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg testSendMessage() {
        String smsc = request.getParameter("smsc");
        String port = request.getParameter("port");
        Short ret;
        // Only smsc and port are checked; receiver and content may be null. If either check fails,
        // -8 is returned without calling the service.
        if (StringUtils.isNotBlank(smsc) && StringUtils.isNotBlank(port)) {
            String receiver = request.getParameter("receiver");
            String content = request.getParameter("content");
            SmsModemMessageBeanItem smsModemMessageBeanItem = new SmsModemMessageBeanItem();
            smsModemMessageBeanItem.setSmsc(smsc);
            smsModemMessageBeanItem.setPortName(port);
            smsModemMessageBeanItem.setReceiver(receiver);
            smsModemMessageBeanItem.setContent(content);
            ret = smsModemMessageService.testSend(smsModemMessageBeanItem);
        } else {
            ret = -8;
        }
        // The short code is sent back as text, so -8 becomes "-8".
        return new ZKResultMsg(ret + "");
    }

    @Override
    @RequiresPermissions("smsModem:message:paramSetting")
    public ZKResultMsg getSmscNumber(@RequestParam Map<String, String> params) {
        // The disconnect happens even when no port is given; in that case no reconnect follows and
        // the read below uses whatever connection state the service then has.
        smsModemMessageService.disConnect();
        String port = request.getParameter("port");
        Map<String, String> param = new HashMap<>();
        if (StringUtils.isNotBlank(port)) {
            param.put("smsModem.port", port);
            // The port is saved before connecting, so the stored port follows the request even if
            // the read below fails.
            smsModemMessageService.saveSmsModemMessageParam(param);
            smsModemMessageService.connect(port);
        }
        String ret = smsModemMessageService.getSmscNumber();
        // "error" is the service's failure signal; a fail message is returned and no smsc value is
        // saved.
        if ("error".equals(ret)) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }
        // The same map is reused, so when a port was given the second save writes port and smsc
        // together, and otherwise it writes smsc alone.
        param.put("smsModem.smsc", ret);
        smsModemMessageService.saveSmsModemMessageParam(param);
        return I18nUtil.i18nMsg(new ZKResultMsg(ret));
    }

    @Override
    public ZKResultMsg testAwsSendMessage() {
        String smsAccessKey = request.getParameter("smsAccessKey");
        String smsSecretKey = request.getParameter("smsSecretKey");
        Short ret;
        // This is the same flow as testSendMessage, but it requires an access and secret key pair
        // instead of smsc and port, and also falls back to -8.
        if (StringUtils.isNotBlank(smsAccessKey) && StringUtils.isNotBlank(smsSecretKey)) {
            String receiver = request.getParameter("receiver");
            String content = request.getParameter("content");
            SmsModemMessageBeanItem smsModemMessageBeanItem = new SmsModemMessageBeanItem();
            smsModemMessageBeanItem.setSmsAccessKey(smsAccessKey);
            smsModemMessageBeanItem.setSmsSecretKey(smsSecretKey);
            smsModemMessageBeanItem.setReceiver(receiver);
            smsModemMessageBeanItem.setContent(content);
            ret = smsModemMessageService.testAwsSend(smsModemMessageBeanItem);
        } else {
            ret = -8;
        }
        return new ZKResultMsg(ret + "");
    }
}
