/*
 * Around each method of IvsVideoPluginController, builds one request log item holding the time,
 * URL, argument JSON, client IP, result JSON, an ok/fail verdict and elapsed milliseconds. The
 * item is saved only when the log service reports logging enabled. Exceptions from the controller
 * method are rethrown after saving; exceptions raised while inspecting its result are only logged,
 * and the result is still returned.
 */
package com.quanetia.zkbiosecurity.ivs.aop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.ivs.service.IvsClientRequestLogService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientRequestLogItem;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
* @Description: aop to record request
*/
@Component
@Aspect
public class IvsRequestLogAspect  {

    private static final Logger log = LoggerFactory.getLogger(IvsRequestLogAspect.class);


    /**
     * Spring injects a proxy that resolves to the current thread's request, so this one field
     * serves concurrent calls.
     */
    @Autowired
    private HttpServletRequest request;

    @Autowired
    private IvsClientRequestLogService ivsClientRequestLogService;


    @Around
    ("execution( * com.quanetia.zkbiosecurity.ivs.controller.IvsVideoPluginController.*(..))")
    public Object requestPluginLog(ProceedingJoinPoint joinPoint) {
        IvsClientRequestLogItem item = new IvsClientRequestLogItem();
        item.setRequestTime(new Date());
        item.setPath(request.getRequestURL().toString());

        Object[] ars = joinPoint.getArgs();
        item.setContent(JSONObject.toJSONString(ars));

        long consuming  = 0;
        Object result = new Object();
        Throwable error = null;
        // Separates controller failures, which must reach the caller, from failures after the
        // controller returned, which are swallowed.
        boolean proceeded = false;
        try {
            if (WebContextUtil.getCurrentRequest() != null) {
                HttpServletRequest httpServletRequest = WebContextUtil.getCurrentRequest();
                //X-Forwarded-For：client, proxy1, proxy2
                String ip = httpServletRequest.getHeader("X-Forwarded-For");//查看经过的代理ip地址
                // The header is stored whole, so a proxy chain stays one comma-separated string;
                // the socket address is used only when the header is blank.
                if (StringUtils.isBlank(ip)) {
                    ip = httpServletRequest.getRemoteAddr();
                }
                item.setRequestIp(ip);
            }
            long startTime = System.currentTimeMillis();
            result = joinPoint.proceed(ars);
            proceeded = true;
            JSONObject jsonObject = JSON.parseObject(JSONObject.toJSONString(result));
            item.setReceive(JSONObject.toJSONString(result));
            // A result whose success field is boolean true serializes to the string "true" and
            // counts as ok; a missing field or any other value counts as fail.
            if ("true".equals(jsonObject.getString("success"))) {
                item.setResult("ok");
            } else {
                item.setResult("fail");
            }
            // Left at 0 whenever any step above throws.
            consuming = System.currentTimeMillis() - startTime;
        } catch (Throwable throwable) {
            log.error("---request aop log error---", throwable);
            item.setResult("fail");
            if (!proceeded) {
                error = throwable;
            }
        }

        item.setTime(consuming);
        // Saving comes before the rethrow, so calls that throw are still recorded as fail.
        if (ivsClientRequestLogService.isEnableLog()) {
            ivsClientRequestLogService.saveItem(item);
        }
        if (error != null) {
            IvsRequestLogAspect.<RuntimeException>rethrow(error);
        }
        return result;
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased at runtime, and the
     * caller picks RuntimeException, so the advice needs no throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }


}
