/*
 * Handles sign-in for browser and client requests. It rejects logins while the server is locked,
 * checks the per-user lock and either a captcha or an emailed code, or matches a fingerprint
 * template to a user, and then authenticates through a strategy chosen by login type. On success
 * it builds a SecuritySubject, stores it as the session attribute "user" on a fresh session that
 * keeps the old session's other attributes, enforces a concurrent-login limit, and returns a
 * browser token or a home URL. Only failures raised while isFilterException is true add to the
 * login error counter.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.exception.ZKAuthException;
import com.quanetia.zkbiosecurity.auth.remote.LoginRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthBioVerifyService;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.auth.service.AuthTokenService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.service.AuthenticationServiceStrategy;
import com.quanetia.zkbiosecurity.auth.vo.AuthAppItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.security.BrowserTokenValidator;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;

@Controller()
public class LoginController extends BaseController implements LoginRemote {

    @Autowired
    private AuthUserService authUserService;

    @Autowired
    private AuthenticationServiceStrategy authenticationServiceStrategy;

    @Autowired
    private AuthSecurityParamsService authSecurityParamsService;

    @Autowired
    private SessionManager sessionManager;

    /**
     * Optional bean. doLogin checks it for null before the pre-login license check.
     */
    @Autowired(required = false)
    private BaseLicenseService baseLicenseService;

    @Autowired
    private AuthBioVerifyService authBioVerifyService;

    /**
     * Used only for non-PERS users who are superusers or hold the "dashboard" permission. Every
     * other login is sent to main.do?home.
     */
    @Value("${system.homePage:main.do?home}")
    private String homeSkip;

    /**
     * Empty unless configured. It is returned to desktop clients by clientLogin so they can
     * compare their own version.
     */
    @Value("${system.supportClientVersion:}")
    private String supportClientVersion;

    /**
     * Copied into the new session at login by licenseInfoForLogin.
     */
    @Value("${system.language:zh_CN}")
    private String language;

    @Autowired
    private BrowserTokenValidator browserTokenValidator;

    @Autowired
    private AuthTokenService authTokenService;

    /**
     * Runs the normal password path: loginType is empty, so it becomes NORMAL, and there is no
     * fingerprint. On success the data, which is a browser token or a home URL, moves under
     * "mainPage" in a JSON object. The token is added only when the token service succeeds. The
     * returned sessionId is read after login, when the session may have been replaced, so it can
     * differ from the sessionId argument used for lock and code lookups.
     */
    public ZKResultMsg clientLogin(String username, String password, String clientVersion, String checkCode, String sessionId) {
        ZKResultMsg rs = doLogin(username, password, checkCode, "", "", "", sessionId);
        if (rs.isSuccess()) {
            JSONObject json = new JSONObject();
            ZKResultMsg token = authTokenService.getToken(username, password);
            if (token.isSuccess()) {
                json.put("token", token.getData());
            }
            json.put("sessionId", request.getSession().getId());
            json.put("supportClientVersion", supportClientVersion);
            json.put("mainPage", rs.getData());
            rs.setData(json);
        }
        return rs;
    }

    private boolean isValCode(String sessionId) {
        // The security params service decides per session id whether a captcha must be shown. For
        // example, it may require one after repeated wrong passwords.
        Boolean needValCode = authSecurityParamsService.getIsNeedVerCodeParams(sessionId);
        return needValCode;
    }

    /**
     * Any request carrying a non-blank clientVersion parameter skips the emailed code. The
     * parameter is read from the request, not from clientLogin's argument.
     */
    private boolean is2FAVerification() {

        if (StringUtils.isNotBlank(request.getParameter("clientVersion"))) {
            return false;
        }
        return authSecurityParamsService.isEnable2FAVerification();
    }

    @LogRequest(module = "system_module", object = "auth_leftMenu_userManage", opType = "auth_login_userLogin",
            requestParams = "username", opContent = "auth_login_userLogin")
    public ZKResultMsg login(String username, String password, String checkCode, String loginType, String fpLogin, String verifyTemplate) {
        // The current session's id is the key for lock and verification-code state on browser
        // logins.
        return doLogin(username, password, checkCode, loginType, fpLogin, verifyTemplate, request.getSession().getId());
    }

    /**
     * isFilterException marks failures that count toward locking the account. It is turned on only
     * in the NORMAL password branch. It is turned off before lock, code, fingerprint, license and
     * login-limit failures, so mainly errors from authentication and subject building are counted.
     */
    private ZKResultMsg doLogin(String username, String password, String checkCode, String loginType, String fpLogin,
                                String verifyTemplate, String sessionId) {

        // Checked before anything else. It returns a failure message instead of throwing, so no
        // error count changes.
        if (authSecurityParamsService.isServerDeviceLocked()) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_security_serverLock"));
        }

        ZKResultMsg zkResultMsg = new ZKResultMsg();
        boolean isFilterException = false;
        // A blank type defaults to NORMAL. "isSuperUser" is mapped to NORMAL only for lock keys
        // and code checks. For example, user "alice" with type "isSuperUser" is tracked under
        // "aliceNORMAL", while the strategy and session target still use "isSuperUser".
        loginType = StringUtils.isBlank(loginType) ? "NORMAL" : loginType;
        String allowType = "isSuperUser".equals(loginType) ? "NORMAL" : loginType;
        try {
            //有如下情况需要判断验证码
            //用户输入错误密码超过系统设定次数，需要输入验证码
            //系统开启验证码验证
            if (!"fpLogin".equals(fpLogin)&& StringUtils.equals(allowType,"NORMAL")) {

                isFilterException = true;
                //判断次用户是否被锁
                if (!authSecurityParamsService.allowLogin(username + allowType)) {
                    isFilterException = false;
                    // Returns the tracked session id in the "session" response header, so the
                    // client can send it back with later attempts.
                    response.setHeader("session", sessionId);
                    throw ZKBusinessException.warnException(I18nUtil.i18nCode("auth_security_errorLock",
                            authSecurityParamsService.getRemainingLockTime(username + allowType)));
                }
                Boolean needValCode = isValCode(sessionId);
                // Commas are stripped, so "AB,12" becomes "AB12". Only the input is upper-cased
                // before an exact comparison with the stored value.
                checkCode = StringUtils.isNotBlank(checkCode)?checkCode.replace(",",""):"";
                if (needValCode) {
                    String codeValue = authSecurityParamsService.getVerCodeValue(sessionId);
                    if (StringUtils.isBlank(checkCode) || !checkCode.toUpperCase().equals(codeValue)) {
                        isFilterException = false;
                        throw ZKBusinessException.warnException(I18nUtil.i18nCode("auth_license_validateCodeError"));
                    }
                } else if (is2FAVerification()) {
                    boolean verifyFlag = StringUtils.isNotBlank(checkCode) && authSecurityParamsService.userEmailCodeCheck(username, checkCode);
                    if (!verifyFlag) {
                        isFilterException = false;
                        throw ZKBusinessException.warnException(I18nUtil.i18nCode("auth_license_validateCodeError"));
                    }
                }
            }
            // Fingerprint failures are not counted. The matched user's stored login password is
            // passed to the strategy as if it had been typed. "notExist" and "disabled" are thrown
            // as raw message keys.
            if (StringUtils.isNotBlank(fpLogin) && "fpLogin".equals(fpLogin)) {
                isFilterException = false;
                AuthUserItem fpUser = getFpLoginUser(verifyTemplate);
                if (fpUser == null || (fpUser != null && StringUtils.isBlank(fpUser.getId()))) {
                    throw new ZKBusinessException("notExist");
                }

                if (fpUser.getIsActive() == null || !fpUser.getIsActive()) {
                    throw new ZKBusinessException("disabled");
                }
                username = fpUser.getUsername();
                password = fpUser.getLoginPwd();
            }
            // Authentication failure arrives as a ZKBusinessException. The catch block handles the
            // message auth_login_userOrPwdError specially.
            AuthUserItem authUser = authenticationServiceStrategy.login(loginType, username, password);
            // The error count is reset as soon as authentication returns. This happens before the
            // null check and before the license and login-limit checks, so those later failures
            // start from a cleared count.
            authSecurityParamsService.clearLoginErrorCount(username + allowType, sessionId);
            // If the strategy returns null, no session is set up and an empty result is returned.
            if (authUser != null) {
                if(baseLicenseService!=null) {
                    // A license rejection must not count as a password error, so the flag is
                    // saved, cleared and restored around the check.
                    boolean oldIsFilterException = isFilterException;
                    isFilterException = false;
                    baseLicenseService.checkLicensePreLogin(loginType, authUser.getIsSuperuser());
                    isFilterException = oldIsFilterException;
                }
                SecuritySubject securitySubject = new SecuritySubject(authUser.getId(),
                        authUser.getUsername(),
                        authUser.getName(),
                        authUser.getIsSuperuser());
                securitySubject.setPermissions(authUser.getPermissionSet());
                securitySubject.setRoles(authUser.getRoleSet());
                securitySubject.setLoginType(loginType);
                securitySubject.setStaff(authUser.getIsStaff());
                // Non-superusers always get "-1" added to these three id sets.
                securitySubject.setAreaIds(loadAreaIds(authUser, authUser.getAreaList()));
                securitySubject.setDepartmentIds(loadDepartmentIds(authUser, authUser.getDepartmentList()));
                securitySubject.setCompanyId(authUser.getCompanyId());
                securitySubject.setAppIds(loadAppIds(authUser, authUser.getAppList()));

                // getSession(false) does not create a session. A session that existed before this
                // request is replaced below.
                HttpSession session = request.getSession(false);
                if(session!=null && !session.isNew()){ //2次登录时session 已存在
                    HttpSession sessionOld = session;
                    // "user" is removed first, so the previous subject is not copied into the new
                    // session.
                    sessionOld.removeAttribute("user"); //2次登录时 重新创建session
                    Map<String, Object> sessionObj = new HashMap<String, Object>();
                    Enumeration<String> keys = sessionOld.getAttributeNames();
                    while(keys.hasMoreElements()){//遍历session把旧sessionVAL移动到新的session中
                        String keyName = keys.nextElement();
                        log.debug("sessionOld = key = "+keyName+" value= "+sessionOld.getAttribute(keyName));
                        sessionObj.put(keyName, sessionOld.getAttribute(keyName));
                    }
                    // The old id is removed from SessionManager tracking before invalidation.
                    // Without this, it would still count toward the login limit.
                    sessionManager.deleteOldSession(sessionOld.getId());
                    sessionOld.invalidate();
                    // A new session id is issued after authentication. The copied attributes keep
                    // earlier state such as language or menu choices.
                    session = request.getSession(true);
                    for(String key:sessionObj.keySet()){
                        session.setAttribute(key, sessionObj.get(key));
                    }
                    session.setAttribute("user", securitySubject);
                    //License 相关信息
                    licenseInfoForLogin(session);
                } else {
                    // The session is new or absent, so there is nothing to carry over.
                    session = request.getSession(true);
                    session.setAttribute("user", securitySubject);
                    licenseInfoForLogin(session);
                }

                //校验用户登录人数是否超限制
                Integer loginLimit = null;
                // PERS logins use the limit stored on the user. All others use the security-params
                // limit for this username. A null or non-positive limit means unlimited.
                if("PERS".equals(loginType)) {
                    // 取用户上设置的登录人数
                    loginLimit = authUser.getUserLoginLimit();
                }else {
                    // 取安全参数中设置的登录人数
                    loginLimit = authSecurityParamsService.getLoginPlaceCount(username);
                }
                if(!Objects.isNull(loginLimit) && loginLimit > 0) {
                    // Sessions are counted per username plus loginType before this one is
                    // registered. With a limit of 2 and two sessions already open, the third login
                    // fails. It keeps its session but loses the "user" attribute.
                    Integer count = sessionManager.countSessionByTarget(username + loginType);
                    if(count>= loginLimit) {
                        isFilterException = false;
                        session.removeAttribute("user");
                        throw ZKAuthException.errorException(I18nUtil.i18nCode("auth_authSecurity_exceededLoginLimit"));
                    }
                }

                // Registers this session under the same username-plus-type target that the limit
                // check counts.
                sessionManager.targetSession(request, username + loginType);

                String homeSkipUrl = homeSkip;
                if ("PERS".equals(loginType))
                    homeSkipUrl = "main.do?home";
                else
                    homeSkipUrl = authUser.getIsSuperuser() || authUser.getPermissionSet().contains("dashboard") ? homeSkipUrl : "main.do?home";
                // When the browser token check passes, a new token is returned in place of the
                // home URL.
                if (browserTokenValidator.isValid(true)) {
                    zkResultMsg.setData(browserTokenValidator.createToken());
                } else {
                    zkResultMsg.setData(homeSkipUrl);
                }
            }

        } catch (ZKBusinessException e) {
            if (e.getMessage().equals("auth_login_userOrPwdError")) {
                response.setHeader("session", sessionId);
                log.error("login error", e.getMessage());
            } else {
                log.error("login error", e);
            }
            Integer count = null;
            // If the failure is counted, loginError returns a count. At zero or below, the account
            // is reported as locked for getLockTime() minutes. Above zero, the message shows the
            // count and the lock time.
            if (isFilterException)
                count = authSecurityParamsService.loginError(username + allowType, sessionId);
            if (!Objects.isNull(count)) {
                if (count <= 0) {
                    zkResultMsg = ZKResultMsg.getFailMsg(I18nUtil.i18nCode("auth_security_errorLock", getLockTime()));
                } else {
                    zkResultMsg = ZKResultMsg.getFailMsg(I18nUtil.i18nCode("auth_authSecurity_loginError", count, getLockTime()));
                }
            } else {
                // Uncounted failures pass their message key through unchanged. Examples are a
                // wrong code, a lock, the login limit or "notExist".
                zkResultMsg = ZKResultMsg.getFailMsg(e.getMessage());
            }
            throw new ZKBusinessException(e.getLevel(),zkResultMsg.getMsg());
        } catch (Exception e) {
            // Unexpected errors become the generic key auth_login_exception. They are returned,
            // not thrown.
            log.error("login error", e);
            zkResultMsg = ZKResultMsg.getFailMsg("auth_login_exception");
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    /**
     * Called in both session branches. It stores the language, licensed company name, licensed
     * modules and the current year for later pages.
     */
    private void licenseInfoForLogin(HttpSession session){
        session.setAttribute("language",language);
        session.setAttribute("companyName", baseLicenseService.getLicenseCompany().getName());
        session.setAttribute("systemModules", baseLicenseService.getLicenseModules());
        session.setAttribute("currentYear", Calendar.getInstance().get(Calendar.YEAR));
    }

    //    获取用户所属的区域
    private Set<String> loadAreaIds(AuthUserItem authUser, List<AuthAreaItem> areas) {
        Set<String> ids = new HashSet<>();
        for (AuthAreaItem item : areas) {
            ids.add(item.getId());
        }
        if (!authUser.getIsSuperuser()) {
            //给个默认值-1
            ids.add("-1");
        }
        return ids;
    }

    //获取用户所属的部门
    private Set<String> loadDepartmentIds(AuthUserItem authUser, List<AuthDepartmentItem> departments) {
        Set<String> ids = new HashSet<>();
        for (AuthDepartmentItem item : departments) {
            ids.add(item.getId());
        }
        if (!authUser.getIsSuperuser()) {
            ids.add("-1");
        }
        return ids;
    }

    //    获取用户所属应用
    private Set<String> loadAppIds(AuthUserItem authUser, List<AuthAppItem> apps) {
        Set<String> ids = new HashSet<>();
        for (AuthAppItem item : apps) {
            ids.add(item.getApplicationId());
        }
        if (!authUser.getIsSuperuser()) {
            ids.add("-1");
        }
        return ids;
    }

    /**
     * Returns minutes for error messages. The default is 10. When "lockTime" is set,
     * getUserLockTime's result is treated as milliseconds, so 600000 becomes 10.
     */
    private Long getLockTime() {
        Map<String, String> lockMap = authSecurityParamsService.getParams("lockTime");
        Long lockTime = 10l;
        if (lockMap != null && StringUtils.isNotBlank(lockMap.get("lockTime"))) {
            lockTime = authSecurityParamsService.getUserLockTime(lockMap.get("lockTime"));
            lockTime = TimeUnit.MILLISECONDS.toMinutes(lockTime);
        }
        return lockTime;
    }

    /**
     * The bio service matches the template and returns a user id. A blank id gives null, which
     * doLogin reports as "notExist".
     */
    private AuthUserItem getFpLoginUser(String verifyTemplate) {
        String userId = authBioVerifyService.comparison(verifyTemplate);
        if (StringUtils.isNotBlank(userId)) {
            AuthUserItem item = authUserService.getItemById(userId);
            return item;
        }
        return null;
    }

    /**
     * Succeeds only when the bio service reports a fingerprint server, so the page can decide
     * whether to offer fingerprint login.
     */
    public ZKResultMsg getFingerServiceConn() {
        if (authBioVerifyService.existFpServer()) {
            return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
        }
        return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
    }

    /**
     * Always returns success, with no dependency checks.
     */
    @Override
    public ZKResultMsg isReady() {
        return ZKResultMsg.successMsg();
    }
}
