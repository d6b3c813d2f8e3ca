/*
 * Takes a message template item from the request, optionally sends it, and stores it; it also
 * answers three lookups for the template form. sendMessage rejects the item if its subject or
 * content is blank. Only when the op mode is "send" does it notify through the template service,
 * and it saves the item either way. The other methods pass their request parameter straight to the
 * notify or template service and return its answer unchanged.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkMessageTemplateRemote;
import com.quanetia.zkbiosecurity.park.service.ParkMessageNotifyService;
import com.quanetia.zkbiosecurity.park.service.ParkMessageTemplateService;
import com.quanetia.zkbiosecurity.park.vo.ParkMessageTemplateItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Description:  Message Template  Controller
 * */
@Controller
public class ParkMessageTemplateController implements ParkMessageTemplateRemote {
    @Autowired
    private ParkMessageNotifyService parkMessageNotifyService;

    @Autowired
    private ParkMessageTemplateService parkMessageTemplateService;


    @Override
    @RequiresPermissions("park:authorizeDelay:sendMsg")
    @LogRequest(module = "park_module", object = "park_carDelay", opType = "park_message_sendMsg", opContent = "park_message_sendMsg", requestParams = "names")
    public ZKResultMsg sendMessage(ParkMessageTemplateItem item){

        // isAnyBlank is true when either value is null, empty or only whitespace. The early return
        // means nothing is notified or saved for such an item.
        if(StringUtils.isAnyBlank(item.getSubject(),item.getContent())){
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }

        // The literal is the receiver, so a null op mode simply skips notifying. Notification runs
        // before the save, so if it throws, saveItem is never reached.
        if("send".equals(item.getOpMode())){
            parkMessageTemplateService.parkMsgNotify(item);
        }

        parkMessageTemplateService.saveItem(item);

        return I18nUtil.i18nMsg( new ZKResultMsg());
    }

    @Override
    public boolean isNotExistSendType(@RequestParam("sendType")String sendType) {
        // Send type codes map to checks: "1" is mail, "2" is SMS and "3" is WhatsApp. Any other
        // code, including null, returns false without calling the service.
        boolean boo = false;
        if("1".equals(sendType)){
            boo = parkMessageNotifyService.checkMailInfo();
        }else if("2".equals(sendType)){
            boo = parkMessageNotifyService.checkSMSInfo();
        }else if("3".equals(sendType)){
            boo = parkMessageNotifyService.checkWhatsappInfo();
        }
        return boo;
    }

    @Override
    public ZKResultMsg initData(@RequestParam("templateSort")String templateSort) {
        ZKResultMsg res = new ZKResultMsg();
        res.setData(parkMessageTemplateService.initData(templateSort));
        return res;
    }

    @Override
    public boolean isNotExistName(@RequestParam("templateName")String templateName) {
        return parkMessageTemplateService.isNotExistName(templateName);
    }
}
