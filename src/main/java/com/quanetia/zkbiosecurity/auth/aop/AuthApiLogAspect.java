/*
 * Wraps every method annotated with ApiLogRequest and records one AuthApiLogItem per call: request
 * URL, client token, client IP, the request parameters the annotation names, the outcome, and the
 * start, end and elapsed time. Parameters are gathered first from the query or form and then from
 * the JSON body. A name like "key[a,b]" picks fields from each element of an array. A name like
 * "key{a,b}" picks fields from a nested object. The record is completed and saved in the finally
 * block, so it is written whether the business method returns or throws.
 */
package com.quanetia.zkbiosecurity.auth.aop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthApiLogService;
import com.quanetia.zkbiosecurity.auth.vo.AuthApiLogItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.security.xss.XssHttpServletRequestWrapper;

import java.util.Date;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class AuthApiLogAspect {

    private static final Logger log = LoggerFactory.getLogger(AuthApiLogAspect.class);

    @Autowired
    private AuthApiLogService authApiLogService;

    @Around("@annotation(apiLogRequest)")
    public Object doInterceptor(ProceedingJoinPoint pjp, ApiLogRequest apiLogRequest) throws Throwable {
        // Taken before the request is inspected, so the logged cost includes parameter gathering
        // as well as the business call.
        long startTime = System.currentTimeMillis();

        // This local shadows the static logger field, so inside this method "log" is the record
        // being built, not the SLF4J logger.
        AuthApiLogItem log = new AuthApiLogItem();
        log.setStartTime(new Date(startTime));

        // Stays null when proceed throws; the finally block then logs the code and message filled
        // in by the catch block.
        Object result = null;
        // Also used when the method returns something that is neither ZKResultMsg nor
        // ApiResultMessage, so the log then holds a fresh object's code and message.
        ApiResultMessage apiResultMessage = new ApiResultMessage();
        try {
            //请求
            if (WebContextUtil.getCurrentRequest() != null) {
                HttpServletRequest httpServletRequest = WebContextUtil.getCurrentRequest();
                log.setRequestUrl(httpServletRequest.getRequestURI());

                // A query or form value wins; the Access-Token header is only consulted when the
                // parameter is blank.
                String accessToken = httpServletRequest.getParameter("access_token");
                if (StringUtils.isBlank(accessToken)) {
                    accessToken = httpServletRequest.getHeader("Access-Token");
                }
                log.setClientToken(accessToken);

                String ip = httpServletRequest.getHeader("X-Forwarded-For");
                if (StringUtils.isBlank(ip)) {
                    ip = httpServletRequest.getRemoteAddr();
                }
                // The IPv6 loopback is rewritten to the IPv4 form, so local calls log the same
                // address either way.
                if ("0:0:0:0:0:0:0:1".equals(ip)) {
                    ip = "127.0.0.1";
                }
                log.setRequestIp(ip);

                // Only when the annotation lists names are parameters recorded; with none,
                // requestParams is never set.
                String[] params = apiLogRequest.requestParams();
                if (params != null && params.length > 0) {
                    // The ordered JSONObject keeps insertion order, so logged keys follow the
                    // annotation's order.
                    JSONObject requestParamsJson = new JSONObject(true);
                    for (String p : params) {
                        String value = httpServletRequest.getParameter(p);
                        if (StringUtils.isNotBlank(value)) {
                            requestParamsJson.put(p, value);
                        }
                    }

                    // The request body bytes are decoded as UTF-8 and matched against the same
                    // names in a second pass.
                    String paramsString = new String(((XssHttpServletRequestWrapper)httpServletRequest).getBody(), "UTF-8");
                    if (StringUtils.isNotBlank(paramsString)) {
                        JSONObject requestParamsJSONObject = new JSONObject();
                        // The body is parsed both as an object and as an array; whichever parse
                        // fails is ignored and leaves its empty default.
                        try {
                            requestParamsJSONObject = JSONObject.parseObject(paramsString);
                        } catch (Exception e) {
                        }

                        JSONArray requestParamsJSONArray = new JSONArray();
                        try {
                            requestParamsJSONArray = JSONObject.parseArray(paramsString);
                        } catch (Exception e) {
                        }

                        // Body values are put after query values, so a name found in both ends up
                        // with the body value.
                        for (String p : params) {
                            if (p.contains("[") && p.contains("]")) {
                                // 类似devices[devId,devName] 的情况
                                JSONArray values = new JSONArray();
                                // Example: "devices[devId,devName]" with body
                                // {"devices":[{"devId":1,"devName":"a","x":2}]} gives listKey
                                // "devices", listParams "devId,devName" and logs
                                // "devices":[{"devId":1,"devName":"a"}].
                                String listKey = p.substring(0, p.indexOf("["));
                                String listParams = p.substring(p.indexOf("[") + 1, p.indexOf("]"));
                                JSONArray paramArray = requestParamsJSONObject.getJSONArray(listKey);
                                // 请求最外层为数组的情况(batchDelete/batchAddGroup...)
                                if (paramArray == null) {
                                    // When the body's top level is an array, no key matches, so
                                    // the parsed array itself is walked.
                                    paramArray = requestParamsJSONArray;
                                }
                                for (Object param : paramArray) {
                                    // Each element is re-parsed from its string form so it can be
                                    // read as a JSONObject; field names are trimmed, so "a, b"
                                    // also works.
                                    JSONObject item = JSON.parseObject(param + "");
                                    JSONObject value = new JSONObject(true);
                                    for (String field : listParams.split(",")) {
                                        Object v = item.get(field.trim());
                                        if (Objects.nonNull(v)) {
                                            value.put(field.trim(), v);
                                        }
                                    }
                                    // Every element adds an entry, even when none of the listed
                                    // fields were present and the entry is empty.
                                    values.add(value);
                                }

                                requestParamsJson.put(listKey, values);
                            } else if (p.contains("{") && p.contains("}")) {
                                // 类似device{ addr,madin}的情况
                                String listKey = p.substring(0, p.indexOf("{"));
                                String listParams = p.substring(p.indexOf("{") + 1, p.indexOf("}"));
                                // For the "{...}" form, a missing nested object still logs an
                                // empty object under the key.
                                JSONObject item = requestParamsJSONObject.getJSONObject(listKey);
                                JSONObject value = new JSONObject(true);
                                if (item != null) {
                                    for (String field : listParams.split(",")) {
                                        Object v = item.get(field.trim());
                                        if (Objects.nonNull(v)) {
                                            value.put(field.trim(), v);
                                        }
                                    }
                                }
                                requestParamsJson.put(listKey, value);
                            } else {
                                // 简单参数
                                Object value = requestParamsJSONObject.get(p.trim());
                                if (Objects.nonNull(value)) {
                                    requestParamsJson.put(p, value);
                                }
                            }
                        }
                    }

                    String requestParams = requestParamsJson.toString();
                    // A 300-character string becomes its first 246 characters plus "...", 249 in
                    // all.
                    if (requestParams.length() > 250) {
                        requestParams = requestParams.substring(0, 246) + "...";
                    }
                    log.setRequestParams(requestParams);
                }
            }

            //业务
            result = pjp.proceed();
        } catch (Exception e) {
            if (e instanceof ZKBusinessException) {
                // The business exception's message is treated as an i18n code and is translated
                // with the exception's arguments when it has any.
                String msg = I18nUtil.i18nCode(e.getMessage());
                ZKBusinessException ee = (ZKBusinessException) e;
                if (Objects.nonNull(ee.getObjects())) {
                    msg = I18nUtil.i18nCode(e.getMessage(), ee.getObjects());
                }
                apiResultMessage.setCode(-1);
                apiResultMessage.setMessage(msg);
            } else {
                apiResultMessage.setCode(-1);
                // Other exceptions log only the class's simple name, such as
                // "NullPointerException".
                apiResultMessage.setMessage(e.getClass().getSimpleName());
            }
            // Rethrown unchanged, so the caller sees the original exception; logging still happens
            // in finally.
            throw e;
        } finally {
            //返回
            //{"code":-1,"message":"用户名或密码错误"}
            if (result instanceof ZKResultMsg) {
                ZKResultMsg zkResultMsg = (ZKResultMsg)result;
                log.setRequestResult(getZKResultString(zkResultMsg));
            } else {
                if (result instanceof ApiResultMessage) {
                    apiResultMessage = (ApiResultMessage)result;
                }
                log.setRequestResult(getResultString(apiResultMessage));
            }

            long endTime = System.currentTimeMillis();
            log.setEndTime(new Date(endTime));
            // Elapsed milliseconds, narrowed to int.
            log.setCostTime((int)(endTime - startTime));

            authApiLogService.saveItem(log);
        }
        return result;
    }

    private String getResultString(ApiResultMessage resultMessage) {
        JSONObject resultJson = new JSONObject(true);
        resultJson.put("code", resultMessage.getCode());
        resultJson.put("message", resultMessage.getMessage());
        return resultJson.toString();
    }

    private String getZKResultString(ZKResultMsg zkResultMsg) {
        JSONObject resultJson = new JSONObject(true);
        resultJson.put("ret", zkResultMsg.getRet());
        // The message is passed through i18n, so the stored text is the translated form.
        resultJson.put("msg", I18nUtil.i18nCode(zkResultMsg.getMsg()));
        return resultJson.toString();
    }
}
