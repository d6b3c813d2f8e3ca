/*
 * Records an operation-log entry around methods annotated with LogRequest, and rebuilds the
 * in-memory session-to-user map from Redis at startup. At startup, each Spring Session hash in
 * Redis that holds a user with a non-blank id adds one entry to AuthContants.userSessionMap. For
 * each intercepted call, doInterceptor fills a BaseOpLogItem from the current HTTP request and the
 * annotation before the call, then amends it with the login outcome or the exception message
 * afterwards. It saves the entry through BaseOpLogService in a finally block, so an entry is
 * written whether the call returns or throws. getIpAddr supplies the client address for the entry.
 */
package com.quanetia.zkbiosecurity.system.aop;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.auth.constants.AuthContants;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.system.service.BaseOpLogService;
import com.quanetia.zkbiosecurity.system.vo.BaseOpLogItem;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Date;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.PostConstruct;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 操作记录类
 */
@Aspect
@Component
public class OpLogAspect {

    private static final Logger log = LoggerFactory.getLogger(OpLogAspect.class);

    /**
     * Resolves the current user by HTTP session id and persists the finished log entries.
     */
    @Autowired
    BaseOpLogService baseOpLogService;

    /**
     * Used only at startup, to read the session hashes that Spring Session keeps in Redis.
     */
    @Autowired
    private RedisTemplate<String, Object> redisTemplate;

    /**
     * 服务器重启时，重新加载userSessionMap
     */
    @PostConstruct
    public void setUserSessionMapInit() {
        // Any failure, such as Redis being unreachable, is logged and swallowed so the bean still
        // starts; entries added before the failure stay in the map.
        try {
            String prefix = "spring:session:sessions:*";
            // The wildcard matches the session hashes and also their companion expires keys, which
            // the loop skips.
            Set<String> keys = redisTemplate.keys(prefix);

            for (String key : keys) {
                if (!key.contains("spring:session:sessions:expires:")) {
                    Object obj = redisTemplate.opsForHash().get(key, "sessionAttr:user");
                    // The stored attribute is round-tripped through JSON to turn whatever object
                    // Redis returns into a SecuritySubject.
                    SecuritySubject securitySubject = JSON.parseObject(JSON.toJSONString(obj), SecuritySubject.class);
                    if (null != securitySubject && StringUtils.isNoneBlank(securitySubject.getUserId())) {
                        // The first 24 characters of the pattern are "spring:session:sessions:",
                        // so the session id is everything after that prefix; e.g. key
                        // "spring:session:sessions:abc123" gives "abc123".
                        String sessionId = key.substring(key.indexOf(prefix.substring(0,24)) + 24, key.length());
                        // The map value joins id and name with an underscore, e.g. "7_admin".
                        AuthContants.userSessionMap.put(sessionId, securitySubject.getUserId() + "_" + securitySubject.getUserName());
                    }
                }
            }
        } catch (Exception ex) {
            log.error("setUserSessionMapInit error:" + ex.getMessage());
        }
    }

    /**
     * Tries x-forwarded-for, X-Real-IP, http_client_ip, the socket's remote address,
     * Proxy-Client-IP, WL-Proxy-Client-IP and HTTP_X_FORWARDED_FOR in that order, stopping at the
     * first usable value. Each header is reduced to its first dotted-quad match, so a header with
     * no match becomes "" and the next source is tried. The result is "" when nothing matches.
     */
    public static String getIpAddr(HttpServletRequest request) {
        // Accepts four dot-separated groups of one to three digits each.
        Pattern pattern = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");
        String ip = request.getHeader("x-forwarded-for");
        Matcher matcher = StringUtils.isNoneBlank(ip) ? pattern.matcher(ip) : null;
        ip = (null != matcher) ? (matcher.find() ? matcher.group() : "") : "";

        if(ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
            ip = request.getHeader("X-Real-IP");
            matcher = StringUtils.isNoneBlank(ip) ? pattern.matcher(ip) : null;
            ip = (null != matcher) ? (matcher.find() ? matcher.group() : "") : "";
        }

        if(ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
            ip = request.getHeader("http_client_ip");
            matcher = StringUtils.isNoneBlank(ip) ? pattern.matcher(ip) : null;
            ip = (null != matcher) ? (matcher.find() ? matcher.group() : "") : "";
        }

        if(ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
            ip = request.getRemoteAddr();
            // An IPv6 remote address is kept as is, since the IPv4 pattern would reduce it to ""
            // and the lookup would go on to the proxy headers.
            if (!isIPV6Address(ip)) {
                matcher = StringUtils.isNoneBlank(ip) ? pattern.matcher(ip) : null;
                ip = (null != matcher) ? (matcher.find() ? matcher.group() : "") : "";
            }
        }

        // Reached only when the remote address produced nothing usable.
        if(ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
            ip = request.getHeader("Proxy-Client-IP");
            matcher = StringUtils.isNoneBlank(ip) ? pattern.matcher(ip) : null;
            ip = (null != matcher) ? (matcher.find() ? matcher.group() : "") : "";
        }

        if(ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
            ip = request.getHeader("WL-Proxy-Client-IP");
            matcher = StringUtils.isNoneBlank(ip) ? pattern.matcher(ip) : null;
            ip = (null != matcher) ? (matcher.find() ? matcher.group() : "") : "";
        }

        if(ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
            ip = request.getHeader("HTTP_X_FORWARDED_FOR");
            matcher = StringUtils.isNoneBlank(ip) ? pattern.matcher(ip) : null;
            ip = (null != matcher) ? (matcher.find() ? matcher.group() : "") : "";
        }
        //  203.0.113.1, 203.0.113.2
        if (ip != null && ip.indexOf(",") != -1) {
            ip = ip.substring(ip.lastIndexOf(",")+1, ip.length()).trim();
        }

        return ip;
    }

    /**
     * 判断是否为ipv6地址
     */
    private static boolean isIPV6Address(String ip) {
        // True only when InetAddress parses or resolves the text to an Inet6Address; any lookup
        // error counts as not IPv6.
        try {
            InetAddress inetAddress = InetAddress.getByName(ip);
            return (inetAddress instanceof Inet6Address);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Binds the matched LogRequest annotation to the second parameter so its module, object, type
     * and content keys can be read.
     */
    @Around("@annotation(logRequest)")
    public Object doInterceptor(ProceedingJoinPoint pjp, LogRequest logRequest) throws Throwable {

        // costTime therefore includes the time spent building the entry before the target runs.
        long startTime = System.currentTimeMillis();

        Object result = null;
        // Within this method, log is the record being built and hides the class's Logger of the
        // same name.
        BaseOpLogItem log = new BaseOpLogItem();
        // 操作结果 0,1
        short opResult = 0;
        try {
            // Set only for an unauthenticated request whose URI contains login.do; it decides
            // below whether the login outcome is appended.
            boolean isLogin = false;
            // Without a current request, such as a call from a background thread, the entry gets
            // only its result and cost time.
            if (WebContextUtil.getCurrentRequest() != null) {
                HttpServletRequest httpServletRequest = WebContextUtil.getCurrentRequest();
            	String ip = getIpAddr(httpServletRequest);
                log.setOpIp(ip);
                // A session with no user falls through to the login check.
                SecuritySubject securitySubject = baseOpLogService
                        .getCurrentUser(httpServletRequest.getSession().getId());
                if (securitySubject != null) {
                    log.setOpUserId(securitySubject.getUserId());
                    log.setOpUsername(securitySubject.getUserCode());
                } else {
                    // 判断是否为登录行为
                    if (httpServletRequest.getRequestURI().contains("login.do")) {
                        log.setOpUsername(httpServletRequest.getParameter("username"));
                        isLogin = true;
                    }
                }
                log.setOpSys(I18nUtil.i18nCode(logRequest.module()));
                log.setOpObject(I18nUtil.i18nCode(logRequest.object()));
                // An edit request without an id parameter is logged as a creation, so one
                // annotated save method covers both cases.
                if (logRequest.opType().equals("common_op_edit")
                        && StringUtils.isBlank(httpServletRequest.getParameter("id"))) {
                    log.setOpType(I18nUtil.i18nCode("common_op_new"));
                } else {
                    log.setOpType(I18nUtil.i18nCode(logRequest.opType()));
                }
                log.setOpTime(new Date());
                if (StringUtils.isNotBlank(logRequest.opContent())) {
                    log.setContent(I18nUtil.i18nCode(logRequest.opContent()));
                } else {
                    log.setContent("");
                }
                // 如果请求中带有要记录的主题ID
                String[] params = logRequest.requestParams();
                // Appends the non-blank values of the listed request parameters after a colon,
                // each followed by ";". For example, content "Delete" with parameter id=5 gives
                // "Delete:5;", and a blank opContent with the same parameter gives ":5;".
                if (params != null && params.length > 0) {
                    StringBuffer psb = new StringBuffer();

                    for (String p : params) {
                        String s = httpServletRequest.getParameter(p);
                        if (StringUtils.isNotBlank(s)) {
                            psb.append(s + ";");
                        }
                    }
                    log.setContent(log.getContent() + ":" + psb.toString());
                }

                // Falls back to the target object's toString only when neither opContent nor
                // requestParams produced text.
                if (StringUtils.isBlank(log.getContent())) {
                    log.setContent(pjp.getTarget().toString());
                }
            }
            // 拦截并执行方法
            result = pjp.proceed();
            // Login success or failure is read from the returned ZKResultMsg; a failed login marks
            // the entry as failed (1) even though no exception was thrown.
            if (result instanceof ZKResultMsg) {
                ZKResultMsg zkResultMsg = (ZKResultMsg) result;

                if (isLogin) {
                    // 登录操作
                    if (zkResultMsg.isSuccess()) {
                        log.setContent(log.getContent() + "(" + I18nUtil.i18nCode("system_login_success") + ")");
                    } else {
                        opResult = 1;
                        log.setContent(log.getContent() + "(" + I18nUtil.i18nCode("system_login_fail") + ")");
                    }
                }
            }
        } catch (Exception e) {
            // 异常记录
            if(e instanceof ZKBusinessException) {
                // Business exceptions carry an i18n key as their message, translated here with
                // getObjects as message arguments when present; other exceptions are logged with
                // their raw message.
                String msg = I18nUtil.i18nCode(e.getMessage());
                ZKBusinessException ee = (ZKBusinessException) e;
                if (Objects.nonNull(ee.getObjects())) {
                    msg = I18nUtil.i18nCode(e.getMessage(), ee.getObjects());
                }
                log.setContent(msg);
            }else {
                log.setContent(e.getMessage());
            }
            opResult = 1;
            log.setOpResult(opResult);
            // Rethrown unchanged after being recorded; the finally block still saves the entry.
            throw e;
        } finally {
            // 计算操作耗时
            log.setOpResult(opResult);
            // Elapsed milliseconds, narrowed to int.
            log.setCostTime((int) (System.currentTimeMillis() - startTime));
            baseOpLogService.saveItem(log);
        }
        return result;
    }

}
