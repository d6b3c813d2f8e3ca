/*
 * Serves the web console's AI assistant: lists the bots available and opens a streamed chat. The
 * caller's identity comes from the current security subject rather than from the request. A staff
 * subject maps to login type "PERS" and any other subject to "NORMAL". Both calls pass client type
 * "Web" to AisService. The chat language is the server's current language setting, not a request
 * field.
 */
package com.quanetia.zkbiosecurity.ais.web.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ais.bean.AisBotInfoBean;
import com.quanetia.zkbiosecurity.ais.bean.AisChatParamsBean;
import com.quanetia.zkbiosecurity.ais.remote.AisRemote;
import com.quanetia.zkbiosecurity.ais.service.AisService;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

@Controller
public class AisController extends BaseController implements AisRemote {

    @Autowired
    private AisService aisService;

    @Override
    public ZKResultMsg getBotInfoList() {
        // Stays "NORMAL" both when no subject is logged in and when the subject is not staff; only
        // a staff subject switches it to "PERS".
        String loginType = "NORMAL";
        SecuritySubject securitySubject = this.getCurrentSubject();
        if (securitySubject != null) {
            if (securitySubject.getStaff()) {
                loginType = "PERS";
            }
        }
        List<AisBotInfoBean> list = aisService.getBotInfoList("Web",loginType);
        return new ZKResultMsg(list);
    }

    @Override
    public SseEmitter chat(@RequestBody JSONObject data,HttpServletResponse response) {
        AisChatParamsBean aisChatParamsBean = new AisChatParamsBean();
        String botType = data.getString("botType");
        SecuritySubject securitySubject = this.getCurrentSubject();
        // With no current subject the chat still proceeds, attributed to user "admin" with login
        // type "NORMAL".
        if (securitySubject == null) {
            aisChatParamsBean.setUsername("admin");
            aisChatParamsBean.setLoginType("NORMAL");
        } else {
            aisChatParamsBean.setUsername(securitySubject.getUserCode());
            if (securitySubject.getStaff()) {
                aisChatParamsBean.setLoginType("PERS");
            } else {
                aisChatParamsBean.setLoginType("NORMAL");
            }
        }
        // Language follows the server-side current language, so a "lang" field in the body is
        // ignored here.
        String language = PropertiesUtil.getCurrentLanguage();
        aisChatParamsBean.setLanguage(language);
        aisChatParamsBean.setClientType("Web");
        aisChatParamsBean.setQuestion(data.getString("question"));
        aisChatParamsBean.setBotType(botType);
        aisChatParamsBean.setRequestId(data.getString("requestId"));
        aisChatParamsBean.setConversationId(data.getString("conversationId"));

        // The returned emitter carries the streamed answer; the response argument is not written
        // to by this method.
        return aisService.chat(aisChatParamsBean);
    }


}
