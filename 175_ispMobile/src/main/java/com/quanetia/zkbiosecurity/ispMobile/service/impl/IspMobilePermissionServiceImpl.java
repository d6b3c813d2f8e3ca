package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.ParentMenu;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobilePermissionService;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspMobilePermissionServiceImpl implements IspMobilePermissionService {

    @Override
    public AuthUserItem getLoginUserInfo(String sessionId) {
        throw new UnsupportedOperationException("IspMobilePermissionService.getLoginUserInfo");
    }

    @Override
    public List<ParentMenu> getAllUserMobileMenu(String sessionId) {
        throw new UnsupportedOperationException("IspMobilePermissionService.getAllUserMobileMenu");
    }
}
