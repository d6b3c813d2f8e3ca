/*
 * Decides, per grid row, whether the edit column is shown for a user record. It finds the
 * logged-in subject by the current session id and loads that user. A logged-in user with the init
 * flag set may edit every row. Other users may not edit rows whose user has the init flag set.
 */
package com.quanetia.zkbiosecurity.auth.dhx;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AuthUserShowEdit implements ShowGridColumn{

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private AuthUserService authUserService;

    @Override
    public boolean isShow(Object obj) {
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(WebContextUtil.getCurrentSessionId());
        // With no subject for the session, the check is skipped and the row stays editable.
        if (null != securitySubject){
            // 如果当前登录的是新的admin并且没有初始化管理员的，直接不能编辑
            AuthUserItem authUserItem = (AuthUserItem) obj;
            AuthUserItem authUserItemNew = authUserService.getItemById(securitySubject.getUserId());
            if (authUserItemNew != null && authUserItemNew.getInitFlag() != null && authUserItemNew.getInitFlag()){
                return true;
            }
            // The row object must be an AuthUserItem or the cast fails. A null init flag counts as
            // false, so the row stays editable.
            if ( authUserItem.getInitFlag() != null && authUserItem.getInitFlag()){
                return false;
            }
        }
        return true;
    }
}
