/*
 * Shows the app-login grid column only when the current session may enable or disable app login.
 */
package com.quanetia.zkbiosecurity.pers.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.security.SecurityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 是否显示启用禁用APP登录
 */
@Component
public class PersShowAppAuthorization implements ShowGridColumn {

    @Autowired
    private SecurityService securityService;

    /**
     * The row object is ignored; the column is shown if either permission is held, and the second
     * check runs only when the first fails.
     */
    @Override
    public boolean isShow(Object obj) {
        return  securityService.checkPermission(WebContextUtil.getCurrentSessionId(), "pers:person:enabledApplogin") 
        		||securityService.checkPermission(WebContextUtil.getCurrentSessionId(), "pers:person:disableApplogin");
    }
}
