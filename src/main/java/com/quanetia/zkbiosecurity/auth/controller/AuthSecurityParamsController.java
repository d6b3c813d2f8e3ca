/*
 * Serves the security parameter settings and the password checks made around login. The settings
 * are read and saved through the security params service behind the auth:securityParams
 * permission, and index puts them into the request for the settings page. Before login,
 * needChangePwd verifies the user name and password and reports which change the user must make.
 * The matching view methods render one change-password page with a submit target, and both submit
 * methods end in the same modifyPwd call. The rule in checkStrength also backs pwdEffectiveCheck,
 * and the verification-code lookups are keyed by the current session id.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.constants.AuthContants;
import com.quanetia.zkbiosecurity.auth.remote.AuthSecurityParamsRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.service.AuthenticationServiceStrategy;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 安全参数，以及登录前后的密码检查（初始密码、过期密码、弱密码的修改）
 */
@Controller
public class AuthSecurityParamsController extends BaseController implements AuthSecurityParamsRemote {

    @Autowired
    private AuthSecurityParamsService authSecurityParamsService;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private AuthenticationServiceStrategy authenticationServiceStrategy;

    @Override
    @ResponseBody
    @LogRequest(module = "system_module", object = "system_leftMenu_authSecurityParams", opType = "common_op_edit",
            opContent = "system_leftMenu_authSecurityParams")
    @RequiresPermissions("auth:securityParams")
    public ZKResultMsg saveParams(Map<String, String> params) {
        authSecurityParamsService.saveParams(params);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    @ResponseBody
    @RequiresPermissions("auth:securityParams")
    public Map<String, String> getParams() {
        return authSecurityParamsService.getParams();
    }

    @Override
    @RequiresPermissions("auth:securityParams")
    public ModelAndView index() {
        // Puts the current parameters into the request so the settings page renders with them
        // filled in.
        request.setAttribute("params", authSecurityParamsService.getParams());
        return new ModelAndView("auth/securityParams/systemSecurityParams");
    }

    @Override
    @ResponseBody
    public ZKResultMsg getIsNeedVerCodeParams() {
        // Keyed by the HTTP session id, so the answer is per session rather than per user.
        return data(authSecurityParamsService.getIsNeedVerCodeParams(request.getSession().getId()));
    }

    @Override
    @ResponseBody
    public ZKResultMsg getLoginVerificationParams() {
        return data(authSecurityParamsService.getLoginVerificationParams(request.getSession().getId()));
    }

    /**
     * A password is strong enough when it is 8 or more long and mixes at least as many kinds of
     * characters (lower case, upper case, digits, others) as the strength level asks.
     */
    @Override
    @ResponseBody
    public Boolean checkStrength(String password) {
        // The level is read from the stored parameters; a missing or non-numeric value becomes 0,
        // which lets every password pass.
        int level = NumberUtils.toInt(authSecurityParamsService.getParams(AuthContants.PASSWORD_STRENGTH_LEVEL)
            .get(AuthContants.PASSWORD_STRENGTH_LEVEL), 0);
        // Counts how many of the four character classes appear, from 0 to 4; for example
        // "Abc12345" has lower case, upper case and digits, so kinds is 3.
        int kinds = (password.matches(".*[a-z].*") ? 1 : 0) + (password.matches(".*[A-Z].*") ? 1 : 0)
            + (password.matches(".*[0-9].*") ? 1 : 0) + (password.matches(".*[^a-zA-Z0-9].*") ? 1 : 0);
        // && binds tighter than ||, so levels 0 and 1 accept any password, even a short one. Above
        // that, both length and kinds must hold: "Abc12345" passes level 3 but fails level 4, and
        // "Ab1!" fails every level above 1 because it is only 4 long.
        return level <= 1 || password.length() >= 8 && kinds >= level;
    }

    /**
     * What the user has to do about its password before it goes on: data is "initPwd" for an
     * initial password, "pwdTimeOut" for one that ran out, "weak" for a weak one, else empty.
     */
    @Override
    @ResponseBody
    public ZKResultMsg needChangePwd(String userName, String password, String code) {
        // The credentials are checked here; without a matching user the call fails before any
        // password rule is looked at.
        AuthUserItem user = authUserService.getUserByNameAndLoginPwd(userName, password);
        if (user == null) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_login_userOrPwdError"));
        }
        // The checks run in this order and only the first hit is reported, so a user whose initial
        // password has also expired gets "initPwd".
        String need = "";
        if (authSecurityParamsService.isInitPwd(user.getId())) {
            need = "initPwd";
        } else if (authSecurityParamsService.isUserPwdTimeOut(user.getId())) {
            need = "pwdTimeOut";
        } else if (!authSecurityParamsService.checkStrength(user.getId())) {
            need = "weak";
        }
        return data(need);
    }

    @Override
    @ResponseBody
    public ZKResultMsg pwdEffectiveCheck(String content) {
        // Reuses checkStrength, so both endpoints apply the same level and length rule.
        return I18nUtil.i18nMsg(ZKResultMsg.msg(checkStrength(content)));
    }

    @Override
    public ModelAndView initPassword(String userName) {
        // All three views share one page and differ only in the form's submit target; the expired
        // and weak cases post to the same target.
        return changePwdView(userName, "portalsubmitInitPassword.do");
    }

    @Override
    public ModelAndView expiredChangeUserPwd(String userName) {
        return changePwdView(userName, "portalsubmitChangePassword.do");
    }

    @Override
    public ModelAndView strengthChangeUserPwd(String userName) {
        return changePwdView(userName, "portalsubmitChangePassword.do");
    }

    /**
     * Puts the user name and submit target into the request for the shared change-password page.
     */
    private ModelAndView changePwdView(String userName, String action) {
        request.setAttribute("userName", userName);
        request.setAttribute("action", action);
        return new ModelAndView("auth/password/changePassword");
    }

    @Override
    @ResponseBody
    public ZKResultMsg submitPwdInit(String userName, String password, String oldPassword) {
        // An initial password is replaced the same way as any other, including the old password.
        return submitPwdChange(userName, password, oldPassword);
    }

    @Override
    @ResponseBody
    public ZKResultMsg submitPwdChange(String userName, String password, String oldPassword) {
        // Any false result from modifyPwd is reported as auth_user_pwdIncorrect.
        boolean changed = authenticationServiceStrategy.modifyPwd("NORMAL", userName, oldPassword, password, true);
        return I18nUtil.i18nMsg(changed ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("auth_user_pwdIncorrect"));
    }

    /**
     * Whether the admin still has its initial password.
     */
    @Override
    @ResponseBody
    public ZKResultMsg adminPwdIsInit() {
        // Looks up the account named admin. If none exists, the answer is false rather than an
        // error; otherwise the stored login password is compared with the fixed constant, so a
        // changed password also gives false.
        AuthUserItem admin = authUserService.getSimpleItemByUserName("admin");
        return data(admin != null && AuthContants.MD5_admin.equals(admin.getLoginPwd()));
    }

    /**
     * Wraps any value as the data of a success message; unlike the other replies, it is not passed
     * through I18nUtil.
     */
    private ZKResultMsg data(Object data) {
        ZKResultMsg msg = ZKResultMsg.successMsg();
        msg.setData(data);
        return msg;
    }
}
