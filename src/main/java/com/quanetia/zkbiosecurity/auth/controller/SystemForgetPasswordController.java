/*
 * Drives the forgotten-password flow. index renders the chosen page with a new CSRF token, and
 * sendMailCode validates the user and address and has a verification code mailed. checkEmail and
 * verifyEmail check that code, and resetPassword or resetPws change the password only while the
 * code still checks out for the user. Page-returning methods set loginType (default NORMAL),
 * enableRTL and view as request attributes and let the service pick the template from view.
 * verifyEmail requires the CSRF token issued by index, and it stores the checked code as "account"
 * for the reset form to post back.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.SystemForgetPasswordRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthTokenService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.service.SystemForgetPasswordService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SystemForgetPasswordController extends BaseController implements SystemForgetPasswordRemote {

    @Autowired
    SystemForgetPasswordService systemForgetPasswordService;

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private AuthTokenService authTokenService;

    /**
     * Defaults to false when the property is absent.
     */
    @Value("${system.enableRTL:false}")
    private boolean enableRTL;
    /**
     * 邮箱验证的正则表达式
     */
    private static Pattern MAIL_PATTERN = Pattern.compile("\\S*@\\S*.\\S*");

    @Override
    public ModelAndView index(String view, String loginType) {
        // The token goes on the request so the page can send it back, and verifyEmail checks it.
        setCSRFToSession();
        loginType = defaultIfBlank(loginType);
        addRequestParams(view, loginType);
        // The service maps the view value to a template name.
        ModelAndView modelAndView = new ModelAndView(systemForgetPasswordService.selectViewByType(view));
        return modelAndView;
    }

    private void setCSRFToSession() {
        String csrfToken = authTokenService.createCSRFToken();
        request.setAttribute("csrfToken", csrfToken);
    }

    @Override
    public ZKResultMsg sendMailCode(String user, String mail, String loginType) {
        // A blank loginType becomes NORMAL before the user and mail are checked against it.
        loginType = defaultIfBlank(loginType);
        String errMess = verifySendParams(user, mail);
        // Any non-blank error text from validation stops the request here as a failure message.
        if (StringUtils.isNoneBlank(errMess)) {
            return ZKResultMsg.failMsg(errMess);
        }
        // The user must own the address for this login type; otherwise a fixed failure message is
        // returned.
        if (systemForgetPasswordService.userAndEmailCheck(user, mail, loginType)) {
            return systemForgetPasswordService.sendVerityCodeToMail(mail, user, loginType);
        }
        return ZKResultMsg.failMsg(I18nUtil.i18nCode("auth_mail_returnMsg6"));
    }

    @Override
    public ZKResultMsg checkEmail(String user, String mail, String checkCode, String loginType) {
        // Only the user and the code are checked, and mail and loginType play no part here.
        if (systemForgetPasswordService.userEmailCodeCheck(user, checkCode)) {
            return ZKResultMsg.successMsg();
        }
        return ZKResultMsg.failMsg(I18nUtil.i18nCode("auth_login_captchaError"));
    }

    @Override
    public ModelAndView verifyEmail(String user, String mail, String checkCode, String view, String loginType) {
        // The token is read from the request parameters, and a missing or invalid one throws a
        // business exception before any attribute is set.
        if (!authTokenService.validCSRFToken(request.getParameter("csrfToken"))) {
            throw new ZKBusinessException("auth_req_error_info");
        }
        loginType = defaultIfBlank(loginType);
        addRequestParams(view, loginType);
        // The username is set before validation, so the re-rendered page keeps it whatever the
        // outcome.
        request.setAttribute("username", user);
        String errMess = verifySendParams(user, mail);
        if (StringUtils.isNoneBlank(errMess)) {
            request.setAttribute("mess", errMess);
            return new ModelAndView(systemForgetPasswordService.selectViewByType(view));
        }
        // On a valid code, the page gets the password strength level and the code itself as
        // "account", which resetPassword later re-checks together with the user name.
        if (systemForgetPasswordService.userEmailCodeCheck(user, checkCode)) {
            request.setAttribute("pwdMessNo", systemForgetPasswordService.getSystemPwdStrengthLevel());
            request.setAttribute("account", checkCode);
            return new ModelAndView(systemForgetPasswordService.selectViewByType(view));
        }
        // A wrong code renders the same view with an error message.
        request.setAttribute("mess", I18nUtil.i18nCode("auth_login_captchaError"));
        return new ModelAndView(systemForgetPasswordService.selectViewByType(view));
    }

    @Override
    public ModelAndView resetPassword(String userName, String account, String password, String view, String loginType) {
        loginType = defaultIfBlank(loginType);
        addRequestParams(view, loginType);
        // The code posted as account is checked again, so a reset needs a code that still
        // validates for this user.
        if (systemForgetPasswordService.userEmailCodeCheck(userName, account)) {
            if (StringUtils.isBlank(password)) {
                request.setAttribute("title", I18nUtil.i18nCode("auth_mail_error"));
                request.setAttribute("mess", I18nUtil.i18nCode("auth_mail_modifyFail"));
                return new ModelAndView(systemForgetPasswordService.selectViewByType(view));
            } else {
                // The service's message key is localized into the page text, and the title
                // reflects success or failure.
                ZKResultMsg res = systemForgetPasswordService.changePassword(account, password, loginType);
                if (res.isSuccess()) {
                    request.setAttribute("title", I18nUtil.i18nCode("common_op_succeed"));
                }else {
                    request.setAttribute("title", I18nUtil.i18nCode("auth_mail_error"));
                }
                request.setAttribute("mess", I18nUtil.i18nCode(res.getMsg()));
                return new ModelAndView(systemForgetPasswordService.selectViewByType(view));
            }
        } else {
            request.setAttribute("title", I18nUtil.i18nCode("auth_mail_error"));
            request.setAttribute("mess", I18nUtil.i18nCode("auth_mail_linkNoUse"));
            return new ModelAndView(systemForgetPasswordService.selectViewByType(view));
        }
    }

    @Override
    public ZKResultMsg resetPws(String user, String pws, String verifyCode) {
        // JSON variant of the reset; it passes loginType to the service as an empty string.
        if (!systemForgetPasswordService.userEmailCodeCheck(user, verifyCode)) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("auth_mail_linkNoUse"));
        } else {
            if (StringUtils.isBlank(pws)) {
                return ZKResultMsg.failMsg(I18nUtil.i18nCode("auth_mail_modifyFail"));
            } else {
                ZKResultMsg res = systemForgetPasswordService.changePassword(verifyCode, pws, "");
                if (res.isSuccess()) {
                    // On success a plain success message replaces the service's message; on
                    // failure the service's message is passed through unchanged.
                    return ZKResultMsg.successMsg();
                } else {
                    return res;
                }

            }
        }
    }

    @Override
    public ZKResultMsg checkNewPwdEqOldPwd(String userName,String newPwd) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The boolean from the user service is sent as the text "true" or "false" in ret.
        zkResultMsg.setRet(authUserService.checkNewPwdEqOldPwd(userName,newPwd)+"");
        return zkResultMsg;
    }

    public void addRequestParams(String view, String loginType) {
        request.setAttribute("loginType", loginType);
        request.setAttribute("enableRTL", enableRTL);
        request.setAttribute("view", view);
    }

    public String defaultIfBlank(String loginType) {
        // For example, null, "" or "  " give NORMAL, and any other value is kept as is.
        return StringUtils.isBlank(loginType) ? "NORMAL" : loginType;
    }

    private String verifySendParams(String user, String mail) {
        // Checks run in order: blank user, blank mail, then mail format. The first failure's
        // localized text is returned, and null means every check passed.
        if (StringUtils.isBlank(user)) {return I18nUtil.i18nCode("auth_login_userNotNull");}
        if (StringUtils.isBlank(mail)) {return I18nUtil.i18nCode("auth_user_emailNotNull");}
        if (!isMail(mail)) {return I18nUtil.i18nCode("auth_mail_mailError");}
        return null;
    }

    private boolean isMail(String mail) {
        Matcher m = MAIL_PATTERN.matcher(mail);
        return m.matches();
    }

}
