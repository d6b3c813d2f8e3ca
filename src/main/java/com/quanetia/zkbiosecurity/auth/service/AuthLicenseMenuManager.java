/*
 * Optional hooks for license menus and for the menus a module turns off by default; both return
 * null unless a module overrides them.
 */
package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthLicenseMenuItem;

import java.util.List;

public interface AuthLicenseMenuManager {

    /**
     * 处理License的菜单定义
     */
    default List<AuthLicenseMenuItem> handlerLicenseMenus(){
        return null;
    };

    /**
     * 模块默认不生效的菜单定义
     */
    default List<AuthLicenseMenuItem> handlerSystemMenus(String sessionId) {
        return null;
    }
}
