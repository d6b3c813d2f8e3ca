package com.quanetia.zkbiosecurity.auth.app.service;

import com.quanetia.zkbiosecurity.auth.app.vo.AppUserLoginItem;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;

/**
 * @description: App权限登录接口
 */
public interface AuthAppLoginService {
    /**
     * 登录
     * @param accessToken
     * @param appUserLoginItem
     * @return
     */
    AppResultMessage appLogin(String accessToken, AppUserLoginItem appUserLoginItem);
}
