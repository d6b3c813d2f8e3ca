/*
 * Filters each request: it sets security response headers, rejects disallowed HTTP methods, reused
 * Once-Time values and foreign Referer hosts with a 403 page, records language attributes, then
 * lets anonymous URIs through or demands a session subject, token or app key before continuing the
 * chain. The anonymous URI regexes live in the static filterChainDefinitionMap, which init fills
 * in insertion order and isAuth reads, so isAuth only admits URIs once init has run. Rejected
 * requests without credentials get different answers: AJAX calls get status 201, requests that
 * sent a token or key that failed get 401, and the rest are redirected to the login page.
 */
package com.quanetia.zkbiosecurity.security;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.i18n.CookieLocaleResolver;
import org.springframework.web.util.WebUtils;

/**
 * The bean is only created when no bean named "authFilter" exists.
 */
@ServletComponentScan
@Component
@ConditionalOnMissingBean(
        name = {"authFilter"}
)

public class SecurityFilter implements Filter {

    private static final Logger log = LoggerFactory.getLogger(SecurityFilter.class);

    @Autowired
    private SessionManager sessionManager;

    // Comma-separated URI regexes, each prefixed with "^/" by init and marked anonymous.
    @Value("${security.anon.url:}")
    private String anonUrl;

    @Value("${system.language:zh_CN}")
    private String language;

    /**
     * 是否允许访问上传的文件
     */
    @Value("${system.upload.access:true}")
    private boolean uploadAccess;

    @Value("${system.isCloud:false}")
    private Boolean isCloud;

    /**
     * 是否校验referer头
     */
    @Value("${system.isReferer:true}")
    private Boolean isReferer;

    // Comma-separated methods allowed besides GET and POST; the default admits HEAD only.
    @Value("${security.allow.method:head}")
    private String allowMethod;

    @Value("${system.enableRTL:}")
    private String systemEnableRTL;

    /**
     * 是否启用一次性时间请求（重放攻击防御）
     */
    @Value("${system.validOnceTime:false}")
    private Boolean validOnceTime;

    @Value("${system.frameOptions:}")
    private String frameOptions;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    // A LinkedHashMap, so the first key in insertion order that matches a URI decides its outcome
    // in isAuth.
    private static Map<String, String> filterChainDefinitionMap;

    public 	static  Map<String,String>  validMap = new HashMap<>();


    static {
        filterChainDefinitionMap = new LinkedHashMap<>();
    }


    // Returns true, meaning reject, when the Once-Time value was already seen within the last 30
    // minutes; its first use stores it, and a missing header never rejects.
    private boolean doValidOnceTime(HttpServletRequest request) {
        if (validOnceTime) {
            String once = request.getHeader("Once-Time");

            if (!StringUtils.isEmpty(once)) {
                if (stringRedisTemplate.opsForValue().get("system:onceTime:" + once) != null) {
                    return true;
                }
                stringRedisTemplate.opsForValue().set("system:onceTime:" + once, "1", 30L, TimeUnit.MINUTES);
            }
        }
        return false;
    }

    // Matching is case-insensitive; e.g. with the default "head", PUT returns false and the
    // request is refused.
    private boolean isAllowMethod(String method) {
        // 对于 null 或者空方法，放行
        if (StringUtils.isEmpty(method)) {
            return true;
        } else if (method.equalsIgnoreCase("post") || method.equalsIgnoreCase("get")) {
            // 默认 POST、GET 放行
            return true;
        }
        if (!StringUtils.isEmpty(allowMethod)) {
            String[] methods = allowMethod.split(",");
            for (String m : methods) {
                if (m.equalsIgnoreCase(method)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void destroy() {

    }

    // Cookie names compare case-sensitively; the first cookie with the name wins, and null means
    // none.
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
     * 判断是否启用从右到左(RTL)的布局：系统配置开启或当前语言为RTL语言
     */
    public  boolean enableRTL(HttpServletRequest request) {
        // The config flag wins; otherwise a language starting with ar, he, iw, fa or ur turns RTL
        // on, e.g. "ar_SA".
        if (!StringUtils.isEmpty(systemEnableRTL) && "true".equalsIgnoreCase(systemEnableRTL)) {
            return true;
        }
        String lang = getCurrentLanguage(request);
        if (!StringUtils.isEmpty(lang) && (lang.startsWith("ar") || lang.startsWith("he") || lang.startsWith("iw")
                    || lang.startsWith("fa") || lang.startsWith("ur"))) {
            return true;
        }
        return false;
    }
    public  String getCurrentLanguage(HttpServletRequest request) {
        // 根据 i18n 处理的方式，先获取请求参数的lang值，如果没有则从 cookie 中获取，否则从配置文件中获取
        String lang = "";
        if(request != null) {
            lang = request.getParameter("lang");
            if(StringUtils.isEmpty(lang)){
                // The resolver's locale attribute name is used here as the cookie name.
                Cookie cookie = WebUtils.getCookie(request,CookieLocaleResolver.LOCALE_REQUEST_ATTRIBUTE_NAME);
                if(cookie != null){
                    lang = cookie.getValue();
                    if("id-ID".equals(lang)) {
                        lang = "in_ID";
                    }
                }
            }
        }

        if(StringUtils.isEmpty(lang)){
            // Environment.getProperty returns null when system.language is not configured.
            lang = SpringContextUtil.getApplicationContext().getEnvironment().getProperty("system.language");
        }
        return lang;
    }

    // Only on https: each incoming cookie is sent back with Secure and HttpOnly set, and a single
    // Set-Cookie header listing all of them is written.
    private  void resolveCookie(HttpServletRequest request, HttpServletResponse resp) {
        String scheme=request.getScheme();
        if (!StringUtils.isEmpty(scheme) && "https".equalsIgnoreCase(scheme)) {
            Cookie[] cookies = request.getCookies();
            String cookieHeader = "";
            if (cookies != null) {
                for (Cookie cookie : cookies) {
                    cookieHeader = cookieHeader + cookie.getName() + "=" + cookie.getValue() + " ;";
                    cookie.setSecure(true);
                    cookie.setHttpOnly(true);
                    resp.addCookie(cookie);
                }
                cookieHeader = cookieHeader + " Secure; HttpOnly";
                resp.setHeader("Set-Cookie", cookieHeader);
                cookieHeader = "";
            }
        }
    }

    // Writes a 403 with a red HTML message in UTF-8; callers return right after, so the chain is
    // not continued.
    private void errorResponse(String msg, HttpServletResponse resp) throws IOException {
        resp.setContentType("text/html;charset=UTF-8");
        resp.setCharacterEncoding("UTF-8");
        resp.setStatus(403);
        resp.getWriter().print("<font size=6 color=red>" + msg + "</font>");
    }

    @Override
    public void doFilter(ServletRequest req, ServletResponse response, FilterChain filterChain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) req;
        HttpServletResponse resp = (HttpServletResponse) response;

        // Computed before any check and handed downstream as the enableRTL request attribute.
        boolean enableRTL = this.enableRTL(request);
        // 防止跨站脚本攻击
        resp.addHeader("X-XSS-Protection", "1");
        // 配置了 frameOptions 时添加对应的 X-Frame-Options 头
        if (!StringUtils.isEmpty(frameOptions)) {
            resp.addHeader("X-Frame-Options", frameOptions);
        }
        // 在客户端强制实施https
        resp.addHeader("Strict-Transport-Security", "max-age=31536000; includeSubDomains; preload");
        // 禁止一些内容分类型，防止嗅探，即忽略一些类型的媒体类型
        resp.addHeader("X-Content-Type-Options", "nosniff");
        // 缓存控制，用于控制用于基础的响应时候能够被缓存
        resp.addHeader("Cache-Control", "no-store");
        // 默认是 SAMEORIGIN
        if (StringUtils.isEmpty(frameOptions)) {
            // Added only when frameOptions is empty, so the response carries exactly one
            // X-Frame-Options header.
            resp.addHeader("X-Frame-Options", "SAMEORIGIN");
        }

        String uri = request.getRequestURI();
        // getSession() creates a session when none exists, so every request here has a session id,
        // which later looks up the subject.
        log.debug("SecurityFilter URI------->" + uri + ",Http SessionId----------->" + request.getSession().getId());

        String method = request.getMethod();
        // The || short-circuits, so a refused method never records its Once-Time value in Redis.
        if (!isAllowMethod(method) || doValidOnceTime(request)) {
            log.error("The request with Method[" + method + "] was forbidden by server!");
            this.errorResponse(I18nUtil.i18nCode("common_req_error_info"), resp);
            return;
        }
        //判断referer，防止跨站请求
        if (!isCloud && isReferer && !uri.contains("portalForgetPwdResetPwd.do")) {

            if (!StringUtils.isEmpty(request.getHeader("Referer"))
                    && !StringUtils.isEmpty(request.getServerName())
                    && !request.getServerName().contains("127.0.0.1")
                    && StringUtils.isEmpty(request.getHeader("Is-Client-Dev"))
                    && !isRefererHostMatch(request.getHeader("Referer"), request.getServerName())) {
                log.error("The request has a diffrent access address with [" + request.getHeader("Referer") + "]");
                this.errorResponse(I18nUtil.i18nCode("common_req_error_info"), resp);
                return;
            }
        }

        // The attribute is set only when the system property file.check is "false", ignoring case.
        if (Boolean.FALSE.toString().equalsIgnoreCase(System.getProperty("file.check")))
            req.setAttribute("isCheckHack", "true");

        String lang = getCookie(CookieLocaleResolver.LOCALE_REQUEST_ATTRIBUTE_NAME, request);
        if("id-ID".equals(lang)) {
            lang = "in_ID";
        }

        String langParam = request.getParameter("lang");
        // Precedence is the lang parameter, then the locale cookie with "-" turned into "_", then
        // the configured language; e.g. cookie "en-US" gives "en_US", and "id-ID" becomes "in_ID"
        // first.
        req.setAttribute("systemLanguage", StringUtils.isEmpty(langParam) ? (StringUtils.isEmpty(lang) ? language :
                lang.replace("-", "_")) : langParam);
        // The servlet context is shared by all requests, so it always gets the configured default
        // rather than the per-request choice.
        req.getServletContext().setAttribute("system.language", language);

        // 是否能过滤，放行
        boolean isAuth = isAuth(uri);
        if (isAuth) {
            req.setAttribute("uuid", UUID.randomUUID().toString().replace("-", ""));
            req.setAttribute("enableRTL", enableRTL);
            filterChain.doFilter(req, response);
        } else {
            SecuritySubject securitySubject = sessionManager.getCurrentSubject(request.getSession().getId());
            String token =  request.getParameter("access_token");

            // The "app_id" header is preferred and "APP-ID" is read only when it is absent.
            String key = request.getHeader("app_id")==null?request.getHeader("APP-ID"):request.getHeader("app_id");
            String tokenHeader=request.getHeader("Access-Token");
            //访问业务平台中的token
            boolean allowToken  =sessionManager.checkToken(token);
            //访问业务平台中的key
            boolean allowKey=sessionManager.checkKey(key);
            boolean allowTokenHeader=sessionManager.checkToken(tokenHeader);
            
            //访问OpenApi中的token
            boolean allowApiToken = sessionManager.checkApiToken(token);
            boolean allowApiTokenHeader = sessionManager.checkApiToken(tokenHeader);

            // 是否有权限访问
            if (securitySubject == null && !allowToken && !allowKey && !allowTokenHeader && !allowApiToken && !allowApiTokenHeader) {
                HttpServletResponse res = (HttpServletResponse) response;
                String xReq = request.getHeader("x-requested-with");
                if(!StringUtils.isEmpty(xReq)&&"XMLHttpRequest".equalsIgnoreCase(xReq)){
                    // AJAX callers get status 201 with "Not logged in" instead of a redirect.
                    res.sendError(HttpStatus.CREATED.value(), "Not logged in");
                }else{
                	// A 401 answers a token or key that was sent but failed; with none sent, the
                	// browser is redirected to login.
                	if(isAccessTokenInvalid(request, allowTokenHeader, allowToken, allowKey, allowApiToken, allowApiTokenHeader)) {
                		 res.sendError(HttpStatus.UNAUTHORIZED.value());
                	}else {
                		 res.sendRedirect("/bioLogin.do");
                	}
                }
            } else {
                req.setAttribute("uuid", UUID.randomUUID().toString().replace("-", ""));
                req.setAttribute("enableRTL", enableRTL);
                filterChain.doFilter(req, response);
            }
        }
    }
    // Only called after all checks failed, so any access_token parameter, Access-Token header or
    // app key header makes it true; e.g. a request with only "APP-ID" gets 401, one with no
    // credentials gets the redirect.
    private static boolean isAccessTokenInvalid(HttpServletRequest request, boolean allowTokenHeader, boolean allowToken, boolean allowKey, boolean allowApiToken, boolean allowApiTokenHeader) {
    	return (request.getParameterMap().containsKey("access_token") && !allowToken) // 参数的token 无法通过身份认证
    			|| (getHeaderKeys(request).contains("Access-Token") && !allowTokenHeader) // 请求头的token 无法通过身份认证  
    			|| (request.getParameterMap().containsKey("access_token") && !allowApiToken)
    			|| (getHeaderKeys(request).contains("Access-Token") && !allowApiTokenHeader)
    			|| ((getHeaderKeys(request).contains("APP-ID") || getHeaderKeys(request).contains("app_id")) && !allowKey); // 请求头配置了APP-ID或者app_id的key 无法通过身份认证
    }
    
    private static boolean isRefererHostMatch(String referer, String serverName) {
        String host;
        try {
            host = new URI(referer.trim()).getHost();
        } catch (URISyntaxException e) {
            return false;
        }
        if (host == null) {
            return false;
        }
        host = host.replace("[", "").replace("]", "").toLowerCase(Locale.ROOT);
        String server = serverName.replace("[", "").replace("]", "").toLowerCase(Locale.ROOT);
        return host.equals(server) || host.endsWith("." + server);
    }

    private static Set<String> getHeaderKeys(HttpServletRequest request) {
    	  Enumeration headerNames = request.getHeaderNames();
    	  // Case-insensitive ordering lets contains("APP-ID") find a header reported as "app-id".
    	  Set<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER); // the server hands the names on in lower case
          while (headerNames.hasMoreElements()) {
              names.add((String) headerNames.nextElement());
          }
		return names;
      }

    public static boolean isAuth(String uri) {
        // Upload URIs containing "/../" are refused before the map lookup, even when uploads are
        // anonymous.
        if(Pattern.matches("^/upload*.*",uri)) {
            if(uri.indexOf("/../") != -1) {
                return false;
            }
        }

        // Pattern.matches must match the whole URI, so "^/" only admits exactly "/", not every
        // path.
        for (String key : filterChainDefinitionMap.keySet()) {
            boolean isMatch = Pattern.matches(key, uri);
            if (isMatch) {
                // 如果匹配，按是否为匿名url决定是否放行
                return "anno".equals(filterChainDefinitionMap.get(key));
            }
        }
        // 如果没有匹配，说明该url既不是匿名url也不是权限url，拦截
        return false;
    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        // Keys are regexes, so "." in entries such as "^/bioLogin.do" matches any character.
        filterChainDefinitionMap.put("^/", "anno");
        filterChainDefinitionMap.put("^/bioLogin.do", "anno");
        filterChainDefinitionMap.put("^/login.do", "anno");
        filterChainDefinitionMap.put("^/getI18n.do", "anno");
        filterChainDefinitionMap.put("^/complieJSFile.do", "anno");
        filterChainDefinitionMap.put("^/complieCSSFile.do", "anno");
        filterChainDefinitionMap.put("^/getSysParams.do", "anno");
        filterChainDefinitionMap.put("^/public/.*", "anno");
        filterChainDefinitionMap.put("^/ui/.*", "anno");
        filterChainDefinitionMap.put("^/css/.*", "anno");
        filterChainDefinitionMap.put("^/middleware/.*", "anno");
        filterChainDefinitionMap.put("^/images/.*", "anno");
        filterChainDefinitionMap.put("^/favicon.ico", "anno");
        filterChainDefinitionMap.put("^/js/.*", "anno");
        filterChainDefinitionMap.put("^/login/.*", "anno");
        filterChainDefinitionMap.put("^/baseLicense.do*.*", "anno");
        filterChainDefinitionMap.put("^/websocket*.*", "anno");
        filterChainDefinitionMap.put("^/portal*.*", "anno");
        filterChainDefinitionMap.put("^/token*.*", "anno");
        filterChainDefinitionMap.put("^/getAuthResult*.*", "anno");
        filterChainDefinitionMap.put("^/router/rest*.*", "anno");
        // Uploads are anonymous only when system.upload.access is true, which is its default.
        if (this.uploadAccess) {
            filterChainDefinitionMap.put("^/upload*.*", "anno");
        }

        if (anonUrl != null && !anonUrl.isEmpty()) {
            String[] anonArray = anonUrl.split(",");
            for (String au : anonArray) {
                // Entries are not trimmed, so a space after a comma becomes part of the pattern;
                // e.g. "api/open/.*" becomes "^/api/open/.*".
                filterChainDefinitionMap.put("^/" + au, "anno");
            }
        }
    }


}
