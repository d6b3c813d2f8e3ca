/*
 * Handles Active Directory sign-in for the web console: a view endpoint prepares the AD login
 * page, and the remote entry point checks credentials against AD and then runs the shared login
 * routine. adLogin asks AdLoginService for a matching AD user and, if that does not succeed, for a
 * matching AD person. Each match is passed to the private login method. That method applies
 * lock-out and captcha checks, authenticates through AuthenticationServiceStrategy and builds a
 * SecuritySubject. It then stores the subject in a fresh HTTP session and enforces the per-user
 * concurrent session limit. Failures are turned into translated ZKResultMsg failures, and password
 * failures may also update the lock-out counter.
 */
package com.quanetia.zkbiosecurity.ad.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ad.remote.AdLoginRemote;
import com.quanetia.zkbiosecurity.ad.service.AdImportService;
import com.quanetia.zkbiosecurity.ad.service.AdLoginService;
import com.quanetia.zkbiosecurity.ad.vo.AdLoginUserItem;
import com.quanetia.zkbiosecurity.auth.exception.ZKAuthException;
import com.quanetia.zkbiosecurity.auth.service.AuthBioVerifyService;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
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

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AdLoginController extends BaseController implements AdLoginRemote {

	@Autowired
	private AuthUserService authUserService;

	@Autowired
	private AdLoginService adLoginService;

	@Autowired
	private SessionManager sessionManager;

	@Autowired
	private AuthSecurityParamsService authSecurityParamsService;
	
	@Autowired
	private AuthenticationServiceStrategy authenticationServiceStrategy;

	/**
	 * Optional bean; when it is absent, login skips the license pre-check.
	 */
	@Autowired(required = false)
    private BaseLicenseService baseLicenseService;

	@Autowired
	private AuthBioVerifyService authBioVerifyService;

	@Autowired
	private AdImportService adImportService;
	
	@Autowired
    private RedisTemplate<String, Object> redisTemplate;
	
	/**
	 * Stored in each new login session as the "language" attribute; defaults to zh_CN.
	 */
	@Value("${system.language:zh_CN}")
	private String language;
	/**
	 * Target page handed to the AD login view when the given session is already signed in.
	 */
	@Value("${system.homePage:main.do?home}")
	private String homeSkip;

	@Override
	@RequestMapping("/adLoginView.do")
	public ModelAndView adLoginView(String sessionId) {
		
		// The page falls back to the ordinary biometric login unless sessionId resolves to a live
		// subject. In that case the view also gets the home page URL and the session id to
		// continue with.
		String loginUrl = "/bioLogin.do";
		//单点登录
		try {
			if(StringUtils.isNoneBlank(sessionId)) {
				SecuritySubject securitySubject = sessionManager.getCurrentSubject(sessionId);
				if(null != securitySubject){
					loginUrl  = homeSkip;
					request.setAttribute("adloginUrl",loginUrl);
					request.setAttribute("adSessionId",sessionId);
				}
			}
			HttpServletResponse res = response;
			// The SESSION cookie is written with whatever sessionId was passed, whether or not a
			// subject was found; only an exception skips it.
			Cookie cookie=new Cookie("SESSION", sessionId);
			cookie.setPath("/");
			res.addCookie(cookie);
		}catch (Exception e) {
			log.error(e.getMessage());
		}
		return new ModelAndView("ad/login/adLogin");
	}


	@SuppressWarnings("unused")
	@Override
	public ZKResultMsg adLogin(String username, String password) {
		// Starts as a failure, so the caller gets a failure if neither AD lookup returns a
		// non-blank password or if a lookup throws.
		ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
		try{
			//AD用户
			AdLoginUserItem adLoginUserUser = adLoginService.adLoginUser(username,password);
			// A blank password from the lookup means no usable AD user, and login is not attempted
			// for it.
			if(StringUtils.isNoneBlank(adLoginUserUser.getPassword())) {
				String checkCode = adLoginUserUser.getCheckCode();
				String loginType = adLoginUserUser.getLoginType();
				String fpLogin = adLoginUserUser.getFpLogin();
				String verifyTemplate = adLoginUserUser.getVerifyTemplate();
				zkResultMsg = login(adLoginUserUser.getUserName(), adLoginUserUser.getPassword(), checkCode, loginType,fpLogin,verifyTemplate);
			}
			//AD人员
			if(!zkResultMsg.isSuccess()) {
				AdLoginUserItem adLoginUserPersion = adLoginService.adLoginPersion(username,password);
				if(StringUtils.isNoneBlank(adLoginUserPersion.getPassword())) {
					String checkCode = adLoginUserPersion.getCheckCode();
					String loginType = adLoginUserPersion.getLoginType();
					String fpLogin = adLoginUserPersion.getFpLogin();
					String verifyTemplate = adLoginUserPersion.getVerifyTemplate();
					zkResultMsg = login(adLoginUserPersion.getUserName(), adLoginUserPersion.getPassword(), checkCode, loginType,fpLogin,verifyTemplate);
				}
			}
		}catch(Exception e) {
			log.error(e.getMessage());
		}
		
		return zkResultMsg;
	}

	@LogRequest(module = "system_module", object = "auth_leftMenu_userManage", opType = "auth_login_userLogin", requestParams = "username", opContent = "auth_login_userLogin")
	private ZKResultMsg login(String username, String password, String checkCode, String loginType,String fpLogin,String verifyTemplate) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// A blank loginType becomes NORMAL. "isSuperUser" is also mapped to NORMAL in allowType,
		// so both share one lock-out key, username+NORMAL.
		loginType = StringUtils.isBlank(loginType) ? "NORMAL" : loginType;
		String allowType = "isSuperUser".equals(loginType) ? "NORMAL" : loginType;
		// Marks whether a failure should count toward lock-out. It is set only for non-fingerprint
		// NORMAL/MOBILE logins and cleared before captcha, lock and session-limit errors, so those
		// errors do not add to the counter.
		boolean isFilterException = false;
		try{
			// Lock-out and captcha checks apply only to password logins of type NORMAL or MOBILE;
			// fingerprint logins bypass them.
			if(!"fpLogin".equals(fpLogin) && (StringUtils.equals(loginType, "NORMAL") || StringUtils.equals(loginType,"MOBILE"))){
				isFilterException = true;
				//判断用户是否可以登录: 登录密码错误达到一定次数后最近一段时间不许再尝试登录, 防止黑客攻击
				if(authSecurityParamsService.allowLogin(username+allowType)){
					//判断是否需要校验码
					Boolean needValCode = authSecurityParamsService.getIsNeedVerCodeParams(request.getSession().getId());
					if(needValCode){
						String codeValue = authSecurityParamsService.getVerCodeValue(request.getSession().getId());
						// The entered code is upper-cased before comparison, so "ab1x" matches a
						// stored "AB1X"; a blank code always fails.
						if(StringUtils.isBlank(checkCode) || !checkCode.toUpperCase().equals(codeValue)){
							isFilterException = false;
							throw ZKBusinessException.warnException(I18nUtil.i18nCode("auth_license_validateCodeError"));
						}
					}
				} else {
					isFilterException = false;
					throw ZKBusinessException.warnException(I18nUtil.i18nCode("auth_security_errorLock", authSecurityParamsService.getRemainingLockTime(username+allowType)));
				}
			}
			//如果是指纹登录,则需要验证用户是否存在,和用户状态为禁用或禁用
			if(StringUtils.isNotBlank(fpLogin) && "fpLogin".equals(fpLogin)) {
				isFilterException = false;
				AuthUserItem fpUser = getFpLoginUser(verifyTemplate);
				if(fpUser == null || (fpUser != null && StringUtils.isBlank(fpUser.getId()))) {
					throw new ZKBusinessException("notExist");
				}
				if(fpUser.getIsActive() == null || !fpUser.getIsActive()) {
					throw new ZKBusinessException("disabled");
				}
				username = fpUser.getUsername();
				password = fpUser.getLoginPwd();
			}
			// Authentication failures surface as exceptions handled in the catch blocks below, not
			// as a null return.
			AuthUserItem authUser=authenticationServiceStrategy.login(loginType, username, password);
			authSecurityParamsService.clearLoginErrorCount(username+loginType, request.getSession().getId());
			if(authUser!=null){
				if(baseLicenseService != null){
					try {
						// License refusals are rethrown with code "600" so the caller can tell
						// them apart from credential errors.
						baseLicenseService.checkLicensePreLogin(loginType, authUser.getIsSuperuser());
					}catch (ZKBusinessException e) {
						throw new ZKBusinessException("600",e.getMessage());
					}
				}
				SecuritySubject securitySubject = new SecuritySubject(authUser.getId(), authUser.getUsername(), authUser.getName(), authUser.getIsSuperuser());
				securitySubject.setPermissions(authUser.getPermissionSet());
				securitySubject.setRoles(authUser.getRoleSet());
				securitySubject.setLoginType(loginType);
				securitySubject.setStaff(authUser.getIsStaff());
				securitySubject.setAreaIds(loadAreaIds(authUser, authUser.getAreaList()));
				securitySubject.setDepartmentIds(loadDepartmentIds(authUser, authUser.getDepartmentList()));
				securitySubject.setCompanyId(authUser.getCompanyId());
				securitySubject.setAppIds(loadAppIds(authUser,authUser.getAppList()));

				// An existing session is copied, invalidated and replaced, so the user gets a new
				// session id while keeping every other attribute. A missing or brand-new session
				// simply receives the user.
				HttpSession session = request.getSession(false);
				if(null==session || session.isNew()){
						session = request.getSession(true);
						session.setAttribute("user", securitySubject);
						licenseInfoForLogin(session);
				}else{
					HttpSession sessionOld = session;
					sessionOld.removeAttribute("user");
					Map<String, Object > sessionObj = new HashMap<String, Object>();
					Enumeration<String> keys  = sessionOld.getAttributeNames();
					while (keys.hasMoreElements()) {
						String keyName = keys.nextElement();
						log.debug("sessionOld = key = "+keyName + " value= "+sessionOld.getAttribute(keyName));
						sessionObj.put(keyName,sessionOld.getAttribute(keyName));
					}
					sessionOld.invalidate();
					session = request.getSession(true);
					for (String key : sessionObj.keySet()) {
						session.setAttribute(key, sessionObj.get(key));
					}
					session.setAttribute("user", securitySubject);
					licenseInfoForLogin(session);
				}
				// PERS and MOBILE_PERS logins use the user's own limit; other types use the
				// configured login place count for the username.
				Integer loginLimit = null;
				
				if("PERS".equals(loginType) || "MOBILE_PERS".equals(loginType)) {
					loginLimit = authUser.getUserLoginLimit();
				}else {
					loginLimit = authSecurityParamsService.getLoginPlaceCount(username);
				}
				
				if(!Objects.isNull(loginLimit) && loginLimit > 0){
					Integer count = sessionManager.countSessionByTarget(username+loginType);
					// Sessions are counted under username+loginType. With a limit of 2 and two
					// tagged sessions, a third login removes the user from the session and fails.
					if(count >= loginLimit){
						isFilterException = false;
						session.removeAttribute("user");
						throw ZKAuthException.errorException(I18nUtil.i18nCode("auth_authSecurity_exceededLoginLimit"));
					}
				}
				// Tagging the session here makes it visible to later countSessionByTarget calls
				// for the same username and type.
				sessionManager.targetSession(request, username+loginType);

				String homeSkipUrl = homeSkip;
				if("PERS".equals(loginType)){
					homeSkipUrl = "main.do?home";
				}
				if("MOBILE".equals(loginType)){
					homeSkipUrl = session.getId();
				}
				if("MOBILE_PERS".equals(loginType)) {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("sessionId", session.getId());
					jsonObject.put("userName", authUser.getName());
					jsonObject.put("userPin", authUser.getUsername());
					homeSkipUrl = JSONObject.toJSONString(jsonObject);
				}
				// Only the session id is returned as data; homeSkipUrl is not put into the result.
				zkResultMsg.setData(session.getId());

			}
		}catch(ZKBusinessException e){
			if(e.getMessage().equals("auth_login_userOrPwdError")) {
				log.error("login error", e.getMessage());
			}else {
				log.error("login error", e);
			}
			// count stays null unless the failure counts toward lock-out, and then the raw
			// exception message is returned.
			Integer count = null;
			if(isFilterException){
				count = authSecurityParamsService.loginError(username+allowType,request.getSession().getId());
			}
			if(!Objects.isNull(count)){
				// A count of zero or less means the account is now locked. Otherwise count is
				// reported together with the lock time, for example 3 and 10 minutes.
				if( count <= 0){
					zkResultMsg = ZKResultMsg.getFailMsg(I18nUtil.i18nCode("auth_security_errorLock", getLockTime()));
				}else{
					zkResultMsg = ZKResultMsg.getFailMsg(I18nUtil.i18nCode("auth_authSecurity_loginError",count,getLockTime()));
				}
			}else{
				zkResultMsg = ZKResultMsg.getFailMsg(e.getMessage());
			}
		}catch(Exception e){
			log.error("login error", e);
			// Unexpected errors return a generic translation key, without exposing the exception
			// text.
			zkResultMsg = ZKResultMsg.getFailMsg("auth_login_exception");
		}
		// Translates any i18n key held in the message before returning.
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * Collects the department ids of the user. For non-superusers, the extra id "-1" is added to
	 * the set.
	 */
	private Set<String> loadDepartmentIds(AuthUserItem authUser, List<AuthDepartmentItem> departments) {
		Set<String> ids = new HashSet<String>();
		for(AuthDepartmentItem item : departments){
			ids.add(item.getId());
		}
		if(!authUser.getIsSuperuser()){
			ids.add("-1");
		}
		return ids;
	}
	/**
	 * Works like loadDepartmentIds, but uses application ids taken from getApplicationId.
	 */
	private Set<String> loadAppIds(AuthUserItem authUser, List<AuthAppItem> apps){
		Set<String> ids = new HashSet<>();
		for(AuthAppItem item : apps){
			ids.add(item.getApplicationId());
		}
		if(!authUser.getIsSuperuser()){
			ids.add("-1");
		}
		return ids;
	}
	
	private Long getLockTime(){
		// Uses 10 minutes when no lockTime parameter is set. Otherwise the value from
		// getUserLockTime is treated as milliseconds and truncated to whole minutes, so 1800000
		// gives 30 and 90000 gives 1.
		Map<String, String> lockMap = authSecurityParamsService.getParams("lockTime");
		Long lockTime = 10L;//默认锁定时间10分钟
		if(lockMap != null && StringUtils.isNotBlank(lockMap.get("lockTime"))){
			lockTime = authSecurityParamsService.getUserLockTime(lockMap.get("lockTime"));
			lockTime = TimeUnit.MILLISECONDS.toMinutes(lockTime);
		}
		return lockTime;
	}
	/**
	 * 设置public参数到session
	 *
	 * @param session {@link HttpSession}
	 */
	private void licenseInfoForLogin(HttpSession session){
		//设置当前系统使用语言
		session.setAttribute("language", language);
		//授权机构名称
		session.setAttribute("companyName",baseLicenseService.getLicenseCompany().getName());
		//支持模块
		session.setAttribute("systemModules", baseLicenseService.getLicenseModules());
		//获取当前年份
		int thisYear = Calendar.getInstance().get(Calendar.YEAR);
		// The year comes from the server's default calendar and is fixed at login time for the
		// life of the session.
		session.setAttribute("currentYear",thisYear);
	}
	
	/**
	 *  指纹验证
	 */
	private AuthUserItem getFpLoginUser(String verifyTemplate){
		// comparison yields a user id; a blank id returns null, which login reports as "notExist".
		String userId = authBioVerifyService.comparison(verifyTemplate);
		if(StringUtils.isNotBlank(userId)){
			return authUserService.getItemById(userId);
		}
		return null;

	}
	/**
	 * Works like loadDepartmentIds, but over the user's areas: every area id, plus "-1" for
	 * non-superusers.
	 */
	private Set<String> loadAreaIds(AuthUserItem authUser, List<AuthAreaItem> areas){
		Set<String> ids = new HashSet<String>();
		for(AuthAreaItem item : areas){
			ids.add(item.getId());
		}
		if(!authUser.getIsSuperuser()){
			ids.add("-1");
		}
		return ids;
	}
	
	


}
