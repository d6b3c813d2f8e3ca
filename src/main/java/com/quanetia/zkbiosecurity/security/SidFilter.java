/*
 * Servlet filter that reads each request body as a JSON envelope, checks its token, and calls the
 * method registered under its sid. The envelope's payload.params, or an empty object, gets cmpId,
 * lang, sid and token copied in, and page is mapped to pageNo before SidManager runs the handler.
 * A non-null result is rewritten so its data sits under a results key and is written as JSON. Any
 * exception becomes a failure message instead, and the filter chain is not continued.
 */
package com.quanetia.zkbiosecurity.security;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.utils.TypeUtils;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;

/**
 * Sid的URL拦截器
 */
public class SidFilter implements Filter {

    private static final Logger log = LoggerFactory.getLogger(SidFilter.class);

    @Lazy
    @Autowired
    private SidManager sidManager;

    @Autowired
    private SessionManager sessionManager;

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        try {
            HttpServletRequest req = (HttpServletRequest) request;
            response.setContentType("application/json");
            response.setCharacterEncoding(StandardCharsets.UTF_8.name());
            // The request reader can be consumed only once, so the whole body is joined here and
            // parsed into reqJson.
            String requestBody = request.getReader().lines().collect(Collectors.joining(System.lineSeparator()));

            JSONObject reqJson = JSON.parseObject(requestBody);
            // The token is checked before the sid lookup, so a request without authority gets the
            // no-authority message and no handler runs.
            if(!checkToken(req, reqJson)){
                throw new ZKBusinessException(I18nUtil.i18nCode("common_no_authority_access"));
            }

            String sid = reqJson.getString("sid");


            if(!StringUtils.isNotBlank(sid)){
                throw new ZKBusinessException("SID is not null!!");
            }

            JSONObject params = null;
            if(reqJson.containsKey("payload")){
                JSONObject payload = reqJson.getJSONObject("payload");
                if(payload != null && payload.containsKey("params")){
                    params = payload.getJSONObject("params");
                }
            }
            if(params == null){
                params = new JSONObject();
            }
            // Envelope fields overwrite any same-named keys inside params, so the handler sees all
            // of them in one object.
            params.put("cmpId", reqJson.getString("cmpId"));
            params.put("lang", reqJson.getString("lang"));
            params.put("sid", reqJson.getString("sid"));
            params.put("token", reqJson.getString("token"));
            resolveParams(params);
            // params is passed as the single vararg, so the handler method must accept exactly one
            // argument.
            Object result = sidManager.execute(sid, params);
            // A null result writes nothing, leaving the response body empty.
            if(Objects.nonNull(result)){
                response.getWriter().print(JSON.toJSONString(resolveResponseResult(result)));
            }

        }catch (Exception e){
            log.error("SID Filter Error", e);
            // The error response carries only the exception's message.
            AppResultMessage ret = AppResultMessage.failMessage(e.getMessage());
            response.getWriter().print(JSON.toJSONString(ret));
        }

    }

    /**
     * 将返回数据的 data 包装为 {"results": data}
     */
    private JSONObject resolveResponseResult(Object result){
        JSONObject ret = null;
        if(result instanceof JSONObject){
            ret = (JSONObject) result;
        }else if(TypeUtils.isBeanType(result)){
            ret = (JSONObject) JSONObject.toJSON(result);
        }else{
            AppResultMessage msg = AppResultMessage.successMessage();
            msg.setData(result);
            ret = (JSONObject) JSONObject.toJSON(msg);
        }
        // For example, a List result becomes a success message whose data is {"results": [...]}. A
        // JSONObject or bean result keeps its other fields and only its data is nested. A result
        // without data ends up with {"results": null}.
        JSONObject results = new JSONObject();
        results.put("results", ret.get("data"));
        ret.put("data", results);
        return ret;
    }

    /**
     * Only when page is present, it is copied to pageNo and pageSize defaults to 20. For example,
     * {page: 3} becomes {page: 3, pageNo: 3, pageSize: 20}, while an explicit pageSize is kept.
     */
    private void resolveParams(JSONObject params){
        if(Objects.nonNull(params) && params.containsKey("page")){
            params.put("pageNo", params.get("page"));
            if(!params.containsKey("pageSize")){
                params.put("pageSize", 20);
            }
        }
    }

    /**
     * Uses the Access-Token header, or the body's token field when the header is blank. The token
     * passes if SessionManager accepts it as either a session token or an API token, and a blank
     * token fails.
     */
    private boolean checkToken(HttpServletRequest request, JSONObject body){
        String token = request.getHeader("Access-Token");
        if(StringUtils.isBlank(token)){
            // Header 中没有 token 时从请求体中获取
            token = body.getString("token");
        }
        if(StringUtils.isNotBlank(token)){
            return sessionManager.checkToken(token) || sessionManager.checkApiToken(token);
        }
        return false;
    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }

    @Override
    public void destroy() {

    }
}
