/*
 * Passes each module's startup data to the matching auth service and returns the department and
 * permission results unchanged. Role, user and area inits return nothing. initFPServerData is the
 * only method with its own logic. When a fingerprint comparison server exists, it clears that
 * server, then walks every stored user and their biometric templates, sending each template under
 * the owner's id.
 */
package com.quanetia.zkbiosecurity.auth.service.impl;

import com.quanetia.zkbiosecurity.auth.dao.AuthUserDao;
import com.quanetia.zkbiosecurity.auth.model.AuthUser;
import com.quanetia.zkbiosecurity.auth.provider.AuthInitDataProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthApiTokenService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthBioTemplateService;
import com.quanetia.zkbiosecurity.auth.service.AuthBioVerifyService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthBioTemplateItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthRoleItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * 各模块初始化时通过此接口写入权限模块的数据
 */
@Service
public class AuthInitDataProviderImpl implements AuthInitDataProvider {

    @Autowired
    private AuthRoleService authRoleService;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    @Lazy
    private AuthDepartmentService authDepartmentService;

    @Autowired
    @Lazy
    private AuthAreaService authAreaService;

    @Autowired
    @Lazy
    private AuthApiTokenService authApiTokenService;

    @Autowired
    @Lazy
    private AuthBioVerifyService authBioVerifyService;

    @Autowired
    @Lazy
    private AuthBioTemplateService authBioTemplateService;

    @Autowired
    private AuthUserDao authUserDao;

    @Override
    public void initRoleData(AuthRoleItem authRoleItem) {
        authRoleService.initData(authRoleItem);
    }

    @Override
    public void initUserData(AuthUserItem authUserItem) {
        authUserService.initData(authUserItem);
    }

    @Override
    public AuthDepartmentItem initDepartmentData(AuthDepartmentItem authDepartmentItem) {
        return authDepartmentService.initData(authDepartmentItem);
    }

    @Override
    public void initAreaData(AuthAreaItem authAreaItem) {
        authAreaService.initData(authAreaItem);
    }

    @Override
    public AuthPermissionItem initPermissionData(AuthPermissionItem authPermissionItem) {
        return authPermissionService.initData(authPermissionItem);
    }

    /**
     * A fingerprint comparison server starts empty: it gets the templates of every user, keyed by
     * the user id that a comparison gives back.
     */
    @Override
    public void initFPServerData() {
        // When no fingerprint server exists, nothing is cleared or sent.
        if (authBioVerifyService.existFpServer()) {
            // The clear runs before any save, so it cannot remove templates this pass sends.
            authBioVerifyService.clearFpServerData();
            // A user with no templates sends nothing. A user with three templates gives three save
            // calls under the same id.
            for (AuthUser user : authUserDao.findAll()) {
                for (AuthBioTemplateItem template : authBioTemplateService.findByAuthUserId(user.getId())) {
                    authBioVerifyService.save(user.getId(), template.getTemplate());
                }
            }
        }
    }

    @Override
    public void initAuthApiTokenToRedis() {
        // The token loading is done entirely by AuthApiTokenService. This method adds no checks
        // and keeps no state.
        authApiTokenService.initAuthApiTokenToRedis();
    }
}
