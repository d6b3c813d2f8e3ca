/*
 * Stores and reads per-user display preferences tied to the current HTTP session. Saving sends
 * three names, currentTheme, menuMode and customModule, to the user service, which updates them on
 * the session's security subject. Any other name goes to the personalization service, keyed by
 * session id. Reading asks only the personalization service and returns the stored value as the
 * message data, or no data when nothing is found.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.AuthUserPersonalizationRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthUserPersonalizationService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserPersonalizationItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 用户个性化参数controller
 */
@Controller
public class AuthUserPersonalizationController extends BaseController implements AuthUserPersonalizationRemote {

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private AuthUserPersonalizationService authUserPersonalizationService;
    /**
     * 保存个性化参数
     * @param item  传递paramName和paramValue
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg savePersonalizationParam(AuthUserPersonalizationItem item) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String sessionId = request.getSession().getId();
        // Putting the constant first means a null parameter name does not throw; it falls through
        // to the final else branch.
        if("currentTheme".equals(item.getParamName())){
            // 修改默认主题
            SecuritySubject securitySubject = sessionManager.getCurrentSubject(request.getSession().getId());
            authUserService.updateUserParam(securitySubject,item.getParamName(),item.getParamValue());
        }else if("menuMode".equals(item.getParamName())){
            SecuritySubject securitySubject = sessionManager.getCurrentSubject(request.getSession().getId());
            authUserService.updateUserParam(securitySubject,item.getParamName(),item.getParamValue());
        }else if("customModule".equals(item.getParamName())){
            SecuritySubject securitySubject = sessionManager.getCurrentSubject(request.getSession().getId());
            authUserService.updateUserParam(securitySubject,item.getParamName(),item.getParamValue());
        }else{
            // Other names go to personalization storage keyed by session id rather than to the
            // user record.
            authUserPersonalizationService.savePersonalizationParam(sessionId,item);
        }
        // The returned message carries no data and is the same whichever branch ran.
        return zkResultMsg;
    }

    /**
     * 获取个性化参数
     * @param paramName 参数名
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg getPersonalizationValueByParamName(String paramName) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        String sessionId = request.getSession().getId();
        AuthUserPersonalizationItem authUserPersonalizationItem 
        		= authUserPersonalizationService.
        		getPersonalizationValueByParamName(sessionId,paramName);
        // When an item is found, its value becomes the data; otherwise the message goes back with
        // no data set.
        if(Objects.nonNull(authUserPersonalizationItem)){
        	zkResultMsg.setData(authUserPersonalizationItem.getParamValue());
        }
        return zkResultMsg;
    }

}
