/*
 * Asks the interlock extension service which devices fail its issue check for the given groups and
 * reports those devices back to the client.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccGlobalInterlockExtRemote;
import com.quanetia.zkbiosecurity.acc.service.AccGlobalInterlockExtService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AccGlobalInterlockExtController  extends BaseController implements AccGlobalInterlockExtRemote {
    @Autowired
    private AccGlobalInterlockExtService accGlobalInterlockExtServiceService;

    @Override
    public ZKResultMsg checkDevIssueVerify(String groupIds) {
        ZKResultMsg res = new ZKResultMsg();
        String  devIds =  accGlobalInterlockExtServiceService.checkDevIssueVerify(groupIds);
        // The service must return a non-null string. A non-empty one marks the result as failed
        // and returns those device ids as data, while an empty one keeps the default message.
        if (devIds.length()>0){
            res.setRet("false");
            res.setData(devIds);
        }
        return I18nUtil.i18nMsg(res);
    }
}
