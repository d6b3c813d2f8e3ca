package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.auth.exception.ZKAuthException;
import com.quanetia.zkbiosecurity.auth.service.Auth4PersService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.service.AuthenticationService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The login of a person, login type PERS: his pin is the user name and his self-service password
 * the password. He is staff and no superuser, with the role of the employees (its permissions) and
 * his own department.
 */
@Service
@Transactional
public class PersAuthenticationServiceImpl implements AuthenticationService {

    /** the role of the persons, made at the first start (SystemRolePermissionInit) */
    private static final String EMPLOYEE_ROLE = "employee";

    @Autowired
    private PersPersonDao persPersonDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private Auth4PersService auth4PersService;

    @Autowired
    private AuthRoleService authRoleService;

    @Override
    public String getLoginType() {
        return "PERS";
    }

    @Override
    public AuthUserItem login(String loginName, String loginPwd) throws ZKAuthException {
        if (!Boolean.TRUE.equals(persPersonService.verifyLoginPwd(loginName, loginPwd))) {
            throw new ZKAuthException("auth_login_userOrPwdError");
        }
        return getPersonUser(loginName);
    }

    /**
     * The user that the person of the pin logs in as (also the directory's persons, see ad), or null
     * when there is no such person.
     */
    public AuthUserItem getPersonUser(String pin) {
        PersPerson person = persPersonDao.findByPin(pin);
        if (person == null) {
            return null;
        }
        AuthUserItem user = auth4PersService.findByPin(pin).setIsSuperuser(false).setIsStaff(true).setIsActive(true)
            .setUserLoginLimit(person.getPersLoginLimit()).setCompanyId(person.getCompanyId());
        user.getRoleSet().add(EMPLOYEE_ROLE);
        authRoleService.getPermissionByRoleCode(EMPLOYEE_ROLE).forEach(permission -> user.getPermissionSet().add(permission.getPermission()));
        user.getDepartmentList().add(new AuthDepartmentItem(person.getDeptId()));
        return user;
    }

    /**
     * pin is the old password, checked when needVerify is set.
     */
    @Override
    public Boolean modifyPwd(String loginName, String newPwd, String pin, boolean needVerify) {
        PersPerson person = persPersonDao.findByPin(loginName);
        if (person == null || needVerify && !Boolean.TRUE.equals(persPersonService.verifyLoginPwd(loginName, pin))) {
            return false;
        }
        persPersonDao.save(person.setSelfPwd(MD5Util.entype(newPwd)));
        return true;
    }
}
