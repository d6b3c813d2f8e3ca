/*
 * Handles the forgotten-password flow. index and selectView render a view. submitMess checks the
 * user by either an email captcha or an SMS code. mobileCodeTicket issues the SMS code, and reset
 * and submitReset change the password. Both submitMess branches store the resolved AuthUserItem in
 * Redis under a random 32-character token for 24 hours. reset and submitReset accept only a token
 * still present there, and submitReset deletes it after a successful save. Short-lived values live
 * in Redis through stringRedisTemplate: the captcha keyed by session id and the SMS code keyed by
 * user and phone.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.auth.remote.AuthForgetPwdRemote;
import com.quanetia.zkbiosecurity.auth.service.Auth4PersService;
import com.quanetia.zkbiosecurity.auth.service.AuthForgotPwdService;
import com.quanetia.zkbiosecurity.auth.service.AuthPublisherService;
import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.auth.service.AuthTokenService;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthMessageItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthMobileCodeItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.IpUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.PatternConstants;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.i18n.CookieLocaleResolver;

/**
 * Handlers pass data to the templates as attributes on the inherited request field.
 */
@Controller
public class AuthForgotPwdController extends BaseController implements AuthForgetPwdRemote {
	
	// source for the six-digit SMS verification codes
	private static final SecureRandom SECURE_RANDOM = new SecureRandom();
	
	/**
	 * Suffix appended to the session id to build the Redis key that holds the captcha checked in
	 * the email branch.
	 */
	private final String VERCODE_NAME="auth_verifyCode";
	
	@Autowired
	private AuthForgotPwdService forgetPwdService;
	
	@Autowired
	private StringRedisTemplate stringRedisTemplate;
	
	/**
	 * Maps reset tokens to the user item that will be updated; entries expire after 24 hours
	 * unless submitReset removes them earlier.
	 */
	@Autowired
	private RedisTemplate<String, AuthUserItem> redisTemplate;
	
	@Autowired
	private AuthUserService authUserService;
	
	@Autowired
	private AuthSecurityParamsService authSecurityParamsService;
	
	@Autowired
	private AuthPublisherService authPublisherService;
	
	@Autowired
	private AuthTokenService authTokenService;
	
	/**
	 * Last-resort language for mail and redirect links when neither the lang parameter nor the
	 * locale cookie is set.
	 */
	@Value("${system.language:zh_CN}")
	private String language;
	
	/**
	 * Appended to the local host address to build the host part passed to the reset mail body.
	 */
	@Value("${server.port:8098}")
	private String serverPort;
	
	@Value("${system.enableRTL:false}")
	private boolean enableRTL;
	
	/**
	 * A blank loginType is replaced by USER_LOGIN_TYPE before use; PERS looks users up by pin
	 * through auth4PersService, NORMAL by username.
	 */
	private final String PERS_LOGIN_TYPE="PERS";
	private final String USER_LOGIN_TYPE="NORMAL";
	
	/**
	 * retrieveMethod "EMAIL" selects the captcha-and-mail branch of submitMess, "PHONE" the
	 * SMS-code branch.
	 */
	private final String PERS_LOGIN_RETRIEVEMETHOD="EMAIL";
	private final String USER_LOGIN_RETRIEVEMETHOD="PHONE";
	
	/**
	 * Optional bean, null when none exists; every PERS path checks it before use and otherwise
	 * finds no user.
	 */
	@Autowired(required = false)
	private Auth4PersService auth4PersService;
	
	@Override
	public ModelAndView index(String view, String loginType) {
		// Rejects a loginType that contains any double-quoted substring or matches one of
		// PatternConstants.htmlPatterns, raising a business exception with the i18n key instead of
		// rendering.
		if (org.apache.commons.lang3.StringUtils.isNoneBlank(loginType)) {
			Pattern pattern = Pattern.compile("\"(.*?)\"");
			Matcher matcher = pattern.matcher(loginType);
			if(matcher.find()|| PatternConstants.match(PatternConstants.htmlPatterns, loginType)) {
				throw new ZKBusinessException("common_xss_error_info");
			}
		}
		return selectView(view, loginType);
	}
	
	@Override
	public ModelAndView submitMess(
			@RequestParam(name = "user", required = false) String user,
			@RequestParam(name = "tel", required = false) String tel,
			@RequestParam(name = "mobilecode", required = false) String mobilecode,
			@RequestParam(name = "mail", required = false) String mail,
			@RequestParam(name = "checkCode", required = false) String checkCode,
			@RequestParam(name = "view", required = false) String view,
			@RequestParam(name = "loginType", required = false) String loginType,
			@RequestParam(name = "retrieveMethod", required = false) String retrieveMethod
		) {
		// xss特殊字符过滤
		if (org.apache.commons.lang3.StringUtils.isNoneBlank(loginType)
				&& Pattern.compile("\"(.*?)\"").matcher(loginType).find()) {
			throw new ZKBusinessException("common_xss_error_info");
		}
		if (org.apache.commons.lang3.StringUtils.isNoneBlank(mail)
				&& Pattern.compile("\"(.*?)\"").matcher(mail).find()) {
			throw new ZKBusinessException("common_xss_error_info");
		}
		if (org.apache.commons.lang3.StringUtils.isNoneBlank(user)
				&& Pattern.compile("\"(.*?)\"").matcher(user).find()) {
			throw new ZKBusinessException("common_xss_error_info");
		}
		String res = "";
		
		// The defaulting comes after the quote checks, so a blank loginType is never checked.
		loginType = StringUtils.isBlank(loginType) ? USER_LOGIN_TYPE : loginType;
		
		ModelAndView mv;
		if(PERS_LOGIN_RETRIEVEMETHOD.equals(retrieveMethod)) {
			mv = selectView(view, loginType);
			// The captcha is removed right after it is read, so each captcha allows one attempt,
			// even when the attempt fails.
			String sessionId = request.getSession().getId();
			String check = stringRedisTemplate.<String, String>opsForValue().get(sessionId + VERCODE_NAME);
			stringRedisTemplate.delete(sessionId + VERCODE_NAME);
			if (StringUtils.isBlank(check)
					|| StringUtils.isBlank(checkCode)) {
				res = I18nUtil.i18nCode("auth_license_validateCodeError");
			} else {
				// The input is upper-cased before comparing, so the stored value must be upper
				// case to match.
				if (!check.equals(StrUtil.toUpperCase(checkCode))) {
					res = I18nUtil.i18nCode("auth_license_validateCodeError");
				}else {
					// A blank result from checkUserEmail means the user and mail belong together;
					// anything else is the message shown.
					res = forgetPwdService.checkUserEmail(user, mail, loginType);
				}
			}
			
			// An address that fails this pattern replaces any earlier result with the mail-format
			// error.
			if(!mail.matches("\\S*@\\S*.\\S*")) {
				res = I18nUtil.i18nCode("auth_mail_mailError");
			}

			if (StringUtils.isBlank(res)) {
				ModelAndView successView = selectView(view, loginType);
				// A random UUID with its hyphens removed gives a 32-character hex token, used as
				// the Redis key and as the account value in the link.
				String uuid = UUID.randomUUID().toString().replaceAll("-", "");

				AuthUserItem authUserItem = null;
				
				if(PERS_LOGIN_TYPE.equals(loginType) && Objects.nonNull(auth4PersService)) {
					authUserItem = auth4PersService.findByPin(user);
				}else if(USER_LOGIN_TYPE.equals(loginType)) {
					authUserItem = authUserService.getItemByUsername(user);
				}
				
				redisTemplate.opsForValue().set(uuid, authUserItem, 24, TimeUnit.HOURS);
				
				String lang = getCookie(CookieLocaleResolver.LOCALE_REQUEST_ATTRIBUTE_NAME, request);
				String reqLang = request.getParameter("lang");
				// Language precedence is the lang request parameter, then the locale cookie, then
				// the configured default; for example, with no parameter and a cookie value en_US,
				// resLang is en_US.
				String resLang = StringUtils.isEmpty(reqLang)?(StringUtils.isEmpty(lang)?language:lang):reqLang;
				
				// The token sent in the mail carries the view as an extra query pair, for example
				// abc123&view=defaultView, so reset renders the same template.
				uuid = uuid + "&view=" + view;
				
				String body = forgetPwdService.createSendMailBody(getServerIp(), uuid, resLang, loginType);
						
				String title = "";
				String mess = "";
				// On success the page shows the address in red; on failure the title stays empty
				// and only the failure text is set.
				if(forgetPwdService.sendEmail(mail, I18nUtil.i18nCode("auth_mail_findPwd"), body, "")){
					title = I18nUtil.i18nCode("auth_mail_successSendMail");
					mess = I18nUtil.i18nCode("auth_mail_successSendMail_Msg", "<span style=color:#ff3b30>" + mail + "</span>");
				}else {
					mess = I18nUtil.i18nCode("auth_mail_failInfo2");
				}
				
				successView.addObject("title", title);
				successView.addObject("mess", mess);
				return successView;
			} else {
				mv.addObject("mess", res);
				mv.addObject("username", user);
				mv.addObject("mail", mail);
			}
		} else if (USER_LOGIN_RETRIEVEMETHOD.equals(retrieveMethod)) {
			// Phone number and user are validated first; the stored SMS code is read only when
			// this returns blank.
			res = forgetPwdService.checkUserPhoneNO(user, tel, loginType);
			if(StringUtils.isBlank(res)) {
				// Same key format as in mobileCodeTicket, for example user admin and tel 5550100
				// give auth:mobilecode:admin_5550100.
				String key = "auth:mobilecode:" + user + "_" + tel;
				String mobilecodeStr = stringRedisTemplate.<String, String>opsForValue().get(key);
				if (StringUtils.isBlank(mobilecodeStr)) {
					res = I18nUtil.i18nCode("auth_license_validateCodeError");
				} else {
					AuthMobileCodeItem authMobileCodeItem = JSON.parseObject(mobilecodeStr, AuthMobileCodeItem.class);
					// Compares the submitted code with the mobileCode field of the JSON record
					// stored under that key.
					if (mobilecode.equals(authMobileCodeItem.getMobileCode())) {
						
						if (StringUtils.isBlank(res)) {
							String uuid = UUID.randomUUID().toString().replaceAll("-", "");
							
							AuthUserItem authUserItem = null;
							
							if(PERS_LOGIN_TYPE.equals(loginType) && Objects.nonNull(auth4PersService)) {
								authUserItem = auth4PersService.findByPin(user);
							}else if(USER_LOGIN_TYPE.equals(loginType)) {
								authUserItem = authUserService.getItemByUsername(user);
							}
							
							redisTemplate.opsForValue().set(uuid, authUserItem, 24, TimeUnit.HOURS);
							
							uuid = uuid + "&view=" + view;
							
							String lang = getCookie(CookieLocaleResolver.LOCALE_REQUEST_ATTRIBUTE_NAME, request);
							String reqLang = request.getParameter("lang");
							String resLang = StringUtils.isEmpty(reqLang)?(StringUtils.isEmpty(lang)?language:lang):reqLang;
							
							// Redirects with the token and view, the chosen language and
							// loginType, for example
							// account=abc123&view=defaultView&lang=en_US&loginType=NORMAL.
							String url = "redirect:/portalForgetPwdResetPwd.do?account=" + uuid + "&lang=" + resLang + "&loginType=" + loginType;
							
							// Expiring the key at once removes the SMS code, so the same code
							// cannot open a second reset.
							stringRedisTemplate.expire(key, 0, TimeUnit.MILLISECONDS);
							return new ModelAndView(url);
						}
					} else {
						res = I18nUtil.i18nCode("auth_license_validateCodeError");
					}
				}
			}
			// Reached on any phone-branch failure; it keeps user, tel and retrieveMethod so the
			// form stays on the phone method.
			mv = selectView(view, loginType);
			mv.addObject("mess", res);
			mv.addObject("user", user);
			mv.addObject("tel", tel);
			mv.addObject("retrieveMethod", retrieveMethod);
		} else {
			mv = selectView(view, loginType);
		}
		return mv;
	}
	
	/**
	 * Both tel and user must be non-blank, otherwise the result is the phone-empty failure; the
	 * outcome is always passed through I18nUtil.i18nMsg.
	 */
	@Override
	public ZKResultMsg mobileCodeTicket(String user, String tel, String loginType) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		if(org.apache.commons.lang3.StringUtils.isNoneBlank(tel)) {
			if(org.apache.commons.lang3.StringUtils.isNoneBlank(user)) {
				loginType = StringUtils.isBlank(loginType) ? USER_LOGIN_TYPE : loginType;
				
				String res;
				res = forgetPwdService.checkUserPhoneNO(user, tel, loginType);
				// Unlike submitMess, only a null result counts as a pass here.
				if(null!=res) {
					zkResultMsg=ZKResultMsg.failMsg(res);
					return zkResultMsg;
				}
				
				String key = "auth:mobilecode:" + user + "_" + tel;
				String mobilecodeStr = stringRedisTemplate.<String, String>opsForValue().get(key);
				
				if(org.apache.commons.lang3.StringUtils.isNoneBlank(mobilecodeStr)) {
					AuthMobileCodeItem authMobileCodeItem = JSON.parseObject(mobilecodeStr, AuthMobileCodeItem.class);
					// Rate limit: a new code is issued only when the stored record is more than 30
					// seconds old.
					Long elapsedTime = new Date().getTime() - authMobileCodeItem.getCreateTime();
					if (elapsedTime > 30 * 1000) {
						// nextDouble is in [0,1), so the factor lies in [1,10) and the int is
						// 100000 to 999999; for example 0.5 gives (4.5+1)*100000 = 550000.
						mobilecodeStr = String.valueOf((int)((SECURE_RANDOM.nextDouble()*9 + 1) * 100000));
						AuthMessageItem message = new AuthMessageItem();
						message.setUserName(user);
						message.setContent(I18nUtil.i18nCode("auth_forgotPwd_sendMsg", mobilecodeStr));
						message.setType(1);
						message.setTopic("sms");
						message.setAttachments(mobilecodeStr);
						message.setReceiverType(4);
						message.setReceiverCustomize(tel);
						message.setEventType(1);
						// The code goes out as an SMS message published through
						// authPublisherService, addressed to the given phone number, with the code
						// as both content argument and attachment; the publisher's result becomes
						// the response.
						zkResultMsg = authPublisherService.pubMsg(message);
					} else {
						// Integer division gives whole seconds left; for example 12500 ms elapsed
						// gives (30000-12500)/1000 = 17.
						zkResultMsg=ZKResultMsg.failMsg(I18nUtil.i18nCode("auth_forgotPwd_prompt_time", (30 * 1000 - elapsedTime)/1000));
					}
				} else {
					// With no stored record the cooldown does not apply and a code is sent at
					// once.
					mobilecodeStr = String.valueOf((int)((SECURE_RANDOM.nextDouble()*9 + 1) * 100000));
					AuthMessageItem message = new AuthMessageItem();
					message.setUserName(user);
					message.setContent(I18nUtil.i18nCode("auth_forgotPwd_sendMsg", mobilecodeStr));
					message.setType(1);
					message.setTopic("sms");
					message.setAttachments(mobilecodeStr);
					message.setReceiverType(4);
					message.setReceiverCustomize(tel);
					message.setEventType(1);
					zkResultMsg = authPublisherService.pubMsg(message);
				}
			} else {
			zkResultMsg=ZKResultMsg.failMsg(I18nUtil.i18nCode("auth_forgotPwd_phoneNO_empty"));
			}
		}else {
			zkResultMsg=ZKResultMsg.failMsg(I18nUtil.i18nCode("auth_forgotPwd_phoneNO_empty"));
		}
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * Shows the new-password form only for a token still in Redis; the token is read but not
	 * removed, so the link can be opened again until submitReset succeeds or it expires.
	 */
	@Override
	public ModelAndView reset(String account, @RequestParam(name = "view", required = false) String view,
			@RequestParam(name = "loginType", required = false) String loginType) {
		if (StringUtils.isNotBlank(account) && redisTemplate.hasKey(account)) {
			AuthUserItem authUserItem = redisTemplate.<String, AuthUserItem>opsForValue().get(account);
			String username = authUserItem.getUsername();
			
			request.setAttribute("loginType", loginType);
			request.setAttribute("username", username);
			request.setAttribute("account", account);

			// The strength level from the security parameters drives the password rules on the
			// form; "1" is used when it is missing or blank.
			Map<String, String> messMap=authSecurityParamsService.getParams("passwordStrengthLevel");
			if (Objects.nonNull(messMap) && StringUtils.isNotBlank(messMap.get("passwordStrengthLevel"))) {
				request.setAttribute("pwdMessNo", messMap.get("passwordStrengthLevel"));
			} else {
				request.setAttribute("pwdMessNo", "1");
			}
		} else {
			request.setAttribute("title", I18nUtil.i18nCode("auth_mail_error"));
			request.setAttribute("mess", I18nUtil.i18nCode("auth_mail_linkNoUse"));
		}
		
		return selectView(view, loginType);
	}
	
	@Override
	@LogRequest(module = "auth_module", object = "auth_leftMenu_userManage", opType = "base_login_forgetPass", requestParams = "logName", opContent = "auth_user_password")
	public ModelAndView submitReset(String account, String password, String view, String loginType) {
		// The token must still exist; a used or expired link gives the "link no longer usable"
		// message.
		if (StringUtils.isNotBlank(account) && redisTemplate.hasKey(account)) {
			AuthUserItem authUserItem = redisTemplate.<String, AuthUserItem>opsForValue().get(account);
			
			// A blank password fails without consuming the token, so the user can retry.
			if(StringUtils.isBlank(password)) {
				request.setAttribute("title", I18nUtil.i18nCode("auth_mail_error"));
				request.setAttribute("mess", I18nUtil.i18nCode("auth_mail_modifyFail"));
				return selectView(view, loginType);
			}
			// The new password, its creation time and init flag "1" are set on the cached item,
			// then saved through the service matching loginType.
			authUserItem.setLoginPwd(password);
			authUserItem.setPwdCreateTime(new Date());
			authUserItem.setPwdInitFlag("1");
			try {
				if(PERS_LOGIN_TYPE.equals(loginType) && Objects.nonNull(auth4PersService)) {
					auth4PersService.saveItem(authUserItem);
				}else if(USER_LOGIN_TYPE.equals(loginType)) {
					authUserService.saveItem(authUserItem);
				}
			}catch (ZKBusinessException e) {
				request.setAttribute("title", I18nUtil.i18nCode("auth_mail_error"));
				request.setAttribute("mess", I18nUtil.i18nCode(e.getMessage()));
				return selectView(view, loginType);
			}
			// Deleting the token only after a successful save makes each reset link usable once.
			redisTemplate.delete(account);
			
			request.setAttribute("title", I18nUtil.i18nCode("common_op_succeed"));
			request.setAttribute("mess", I18nUtil.i18nCode("auth_mail_modifySuccess"));
		} else {
			request.setAttribute("title", I18nUtil.i18nCode("auth_mail_error"));
			request.setAttribute("mess", I18nUtil.i18nCode("auth_mail_linkNoUse"));
		}

		return selectView(view, loginType);
	}
	
	/**
	 * Returns the value of the first cookie with the given name, or null when there are no cookies
	 * or none match.
	 */
	protected String getCookie(String name, HttpServletRequest request) {
		Cookie[] cookies = request.getCookies();
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				if (cookie.getName().equals(name)) {
					return cookie.getValue();
				}
			}
		}
		return null;
	}
	
	/**
	 * A blank view always gives the 404 view. A non-blank view first gets loginType, the RTL flag
	 * (only when enabled) and a fresh CSRF token, so these are set even for an unknown view.
	 */
	private ModelAndView selectView(String view, String loginType) {
		String ACCESS_VIEW = "accessView";
		String DEFAULT_VIEW = "defaultView";
		String OLD_VIEW = "oldView";
		String OVERSEA_VIEW = "overseaView";
		String WIO_VIEW = "wioView";
		String OVERSEAVIEW_LIGHTMODE="overseaViewLightMode";
		String ARMATURA_VIEW = "armaturaView";
		
		if (StringUtils.isNotBlank(view)) {
			request.setAttribute("loginType", loginType);
			if (enableRTL) {
				request.setAttribute("enableRTL", enableRTL);
			}
			setCSRFToSession();
			if (ACCESS_VIEW.equals(view)) {
				request.setAttribute("view", ACCESS_VIEW);
				return new ModelAndView("auth/password/defaultForgotTemplate");
			} else if (DEFAULT_VIEW.equals(view)) {
				request.setAttribute("view", DEFAULT_VIEW);
				return new ModelAndView("auth/password/defaultForgotTemplate");
			} else if (OLD_VIEW.equals(view)) {
				return new ModelAndView("auth/password/oldForgotTemplate");
			} else if (OVERSEA_VIEW.equals(view)) {
				request.setAttribute("view", OVERSEA_VIEW);
				return new ModelAndView("auth/password/defaultForgotTemplate");
			} else if (WIO_VIEW.equals(view)) {
				request.setAttribute("view", WIO_VIEW);
				return new ModelAndView("auth/password/defaultForgotTemplate");
			}else if(OVERSEAVIEW_LIGHTMODE.equals(view)) {
				request.setAttribute("view", OVERSEAVIEW_LIGHTMODE);
				return new ModelAndView("auth/password/defaultForgotTemplate");
			} else if(ARMATURA_VIEW.equals(view)){
				request.setAttribute("view", ARMATURA_VIEW);
				return new ModelAndView("auth/password/defaultForgotTemplate");
			}
			// A non-blank view that matches none of the seven names falls through to 404.
			return new ModelAndView("404");
		} else {
			return new ModelAndView("404");
		}
	}
	
	private void setCSRFToSession() {
		String csrfToken = authTokenService.createCSRFToken();
		request.setAttribute("csrfToken", csrfToken);
	}
	
	private String getServerIp() {
		String ipAddress = null;
		try {
			InetAddress inet = InetAddress.getLocalHost();
			ipAddress = inet.getHostAddress();
		} catch (UnknownHostException e) {
			ipAddress = filterAllIp();
		}
		// When no address is found, the request's Host header is used as is, without appending
		// serverPort.
		if (StringUtils.isBlank(ipAddress)) {
			ipAddress = request.getHeader("Host");
		} else {
			ipAddress = ipAddress + ":" + serverPort;
		}
		return ipAddress;
	}
	
	private static String filterAllIp() {
		List<String> ips = IpUtil.getAllIPAddr();
		
		String resIp = null;
		for (String ip : ips) {
			if(!StringUtils.equals("127.0.0.1", ip)) {
				resIp = ip;
			}else {
				continue;
			}
			boolean isLocal = ip.matches("^(127\\.0\\.0\\.1)|(localhost)|(10\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3})|(172\\.((1[6-9])|(2\\d)|(3[01]))\\.\\d{1,3}\\.\\d{1,3})|(192\\.168\\.\\d{1,3}\\.\\d{1,3})$");
			if(isLocal) {
				continue;
			}
			// A public address wins immediately and ends the search.
			resIp = ip;
			break;
		}
		return resIp;
	}
}
