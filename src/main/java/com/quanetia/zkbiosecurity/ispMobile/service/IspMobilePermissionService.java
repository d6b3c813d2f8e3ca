package com.quanetia.zkbiosecurity.ispMobile.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.ParentMenu;

import java.util.List;

/**
 * @description 服务接口
 */
public interface IspMobilePermissionService {

    /**
     * getLoginUserInfo
     *
     * @param sessionId
     * @return
     */
    AuthUserItem getLoginUserInfo(String sessionId);

    /**
     * getAllUserMobileMenu
     *
     * @param sessionId
     * @return
     */
    List<ParentMenu> getAllUserMobileMenu(String sessionId);
}
