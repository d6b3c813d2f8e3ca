/*
 * Serves the mobile app's AI assistant endpoints under /app/v1/ais. Both endpoints take the
 * caller's user name from the "user_name" request parameter. They take everything else from the
 * JSON body, then delegate to AisService. The bot list is requested with client type "App" and
 * returned wrapped in AppResultMessage. The chat endpoint builds an AisChatParamsBean and returns
 * the service's SseEmitter so the answer streams back as server-sent events. A private helper
 * copies every request parameter into a JSON object.
 */
package com.quanetia.zkbiosecurity.ais.web.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ais.bean.AisBotInfoBean;
import com.quanetia.zkbiosecurity.ais.bean.AisChatParamsBean;
import com.quanetia.zkbiosecurity.ais.service.AisService;
import com.quanetia.zkbiosecurity.auth.constants.AppConstant;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;

import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

@RestController
@RequestMapping(value = "/app/v1/ais")
public class AisAppController {

    private static final Logger log = LoggerFactory.getLogger(AisAppController.class);

    @Autowired
    protected HttpServletRequest request;

    @Autowired
    private AisService aisService;

    @RequestMapping(value = "/getBotType",method = RequestMethod.POST)
    AppResultMessage getBotType(@RequestBody JSONObject data){
        // The user name read here is not passed on; the service call below filters only by client
        // type and login type.
        String username = request.getParameter("user_name");
        String loginType = data.getString("loginType");
        // A missing, empty or whitespace-only loginType falls back to "PERS", so a body of {}
        // lists the staff bots.
        if (StringUtils.isBlank(loginType)) {
            loginType = "PERS";
        }
        List<AisBotInfoBean> list =aisService.getBotInfoList("App",loginType);
        return new AppResultMessage(list);
    }

    @RequestMapping(method = RequestMethod.POST, value = "/chatStream", produces = "text/event-stream" )
    public SseEmitter chatStream(@RequestBody JSONObject data) {
        // Unlike getBotType, loginType is not defaulted here: a missing value reaches the service
        // as null.
        String botType = data.getString("botType");

        String loginType = data.getString("loginType");

        AisChatParamsBean aisChatParamsBean = new AisChatParamsBean();
        aisChatParamsBean.setUsername(request.getParameter("user_name"));
        aisChatParamsBean.setLoginType(loginType);
        aisChatParamsBean.setQuestion(data.getString("question"));
        aisChatParamsBean.setBotType(botType);
        aisChatParamsBean.setRequestId(data.getString("requestId"));
        aisChatParamsBean.setConversationId(data.getString("conversationId"));
        String language = data.getString("lang");
        // Only language codes present as keys in APP_LANG_MAP are translated to their mapped
        // value; any other code, or null, is passed to the service unchanged.
        if(AppConstant.APP_LANG_MAP.containsKey(language)){
            language = AppConstant.APP_LANG_MAP.get(language);
        }
        aisChatParamsBean.setLanguage(language);
        aisChatParamsBean.setClientType("Web");
        // The emitter is returned as is so Spring keeps the response open and writes events as the
        // service emits them.
        return  aisService.chat(aisChatParamsBean);
    }

    /**
     * Same-named keys already in data are overwritten; for a multi-valued parameter only its first
     * value is copied, since getParameter returns just that one.
     */
    private void setParamsToData( JSONObject data){
        Enumeration<String> parameterNames = request.getParameterNames();
        while(parameterNames.hasMoreElements()){
            String parameterName = parameterNames.nextElement();
            String value = request.getParameter(parameterName);
            data.put(parameterName,value);
        }
    }

}
