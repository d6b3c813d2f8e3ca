/*
 * Records one log entry for each call to a method annotated with ThirdPartyLog, by wrapping the
 * call in around advice. When the annotation target equals OTHER, request details come from the
 * intercepted method's own arguments, picked out by the parameter names the annotation lists. The
 * response is then read according to its runtime type. For every other target, details come from
 * the current servlet request, and the returned value is serialized to JSON with its "code" field
 * used as the status. Both paths fill one BaseLogRecordItem stored in LogConstant.logCache and a
 * start time stored in LogConstant.millisCache, which the helpers read back through get, so the
 * record must be set before any helper runs. The finally block passes the record to
 * baseLogRecordService and then clears the cached ID and time.
 */
package com.quanetia.zkbiosecurity.system.aop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quanetia.zkbiosecurity.base.annotation.ThirdPartyLog;
import com.quanetia.zkbiosecurity.base.constants.ZKServiceTargetEnum;
import com.quanetia.zkbiosecurity.base.constants.ZKThirdPartyTargetEnum;
import com.quanetia.zkbiosecurity.core.utils.HttpUtil;
import com.quanetia.zkbiosecurity.system.constants.LogConstant;
import com.quanetia.zkbiosecurity.system.service.BaseLogRecordService;
import com.quanetia.zkbiosecurity.system.vo.BaseLogRecordItem;

import java.lang.reflect.Method;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.util.EntityUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.CodeSignature;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Aspect
@Component
public class ThirdPartyLogAspect {

    /**
     * Receives only parsing failures, at info or error level; the audit records themselves go
     * through baseLogRecordService.
     */
    private final static Logger log = LoggerFactory.getLogger(ThirdPartyLogAspect.class);

    /**
     * Jackson mapper used to serialize arguments, results and Map parameters; plain objects on the
     * OTHER path go through fastjson instead.
     */
    @Autowired
    private ObjectMapper objectMapper;

    /**
     * Sink for finished records, called once per advised call from the finally block.
     */
    @Autowired
    private BaseLogRecordService baseLogRecordService;

    /**
     * Matches any method carrying the ThirdPartyLog annotation; the empty body only names the
     * pointcut for the advice below.
     */
    @Pointcut(value = "@annotation(com.quanetia.zkbiosecurity.base.annotation.ThirdPartyLog)")
    public void thirdPartyLogPointcut() {
    }

    @Around("thirdPartyLogPointcut()")
    public Object thirdPartyLogAround(ProceedingJoinPoint joinPoint) throws Throwable {
        // Stays null when the OTHER path returns early; that path returns its own result instead.
        Object result = null;
        // 初始化缓存
        BaseLogRecordItem baseLog = new BaseLogRecordItem();
        // A fresh record is stored before anything else so every helper, including the exception
        // handler, finds a non-null item to fill.
        LogConstant.logCache.set(baseLog);

        try {
            // 获取切入点方法
            MethodSignature signature = (MethodSignature) joinPoint.getSignature();
            // The annotation is read from this Method because the pointcut guarantees it is
            // present.
            Method method = signature.getMethod();
            // 获取切入点方法上面的注解
            ThirdPartyLog thirdPartyLog = method.getAnnotation(ThirdPartyLog.class);

            // 处理ISP集成日志
            if (thirdPartyLog.target().getTarget().equals(ZKThirdPartyTargetEnum.OTHER.getTarget())) {
                // The early return still passes through catch and finally, so an OTHER call is
                // also marked -1 on failure and is always saved and cleared.
                return handleIspIntegrationLog(joinPoint, thirdPartyLog);
            }

            // 前置通知
            thirdPartyLogBefore(joinPoint, thirdPartyLog);
            // Taken after thirdPartyLogBefore, so the measured time covers only the proceed call
            // and not the parameter serialization.
            Long startTime = System.currentTimeMillis();
            // 加入缓存
            LogConstant.millisCache.set(startTime);
            // 环绕通知
            result = joinPoint.proceed();
            // 返回通知
            thirdPartyLogAfterReturning(joinPoint, thirdPartyLog, result);
        } catch (Throwable e) {
            // Fills failure details and then rethrows the original Throwable, so the caller sees
            // the exception unchanged.
            thirdPartyLogAfterThrowing(joinPoint, e);
            throw e;
        } finally {
            // Runs on success, on failure and on the OTHER path, so exactly one save happens per
            // advised call.
            baseLogRecordService.runAsyncSaveItem(LogConstant.logCache.get());
            // 清除ID及时间
            LogConstant.clearIdAndMillis();
        }
        return result;
    }

    /**
     * 前置通知
     * 设置请求日志相关信息对象（调用对象，调用path，请求类型，请求参数）
     *
     * @param joinPoint
     * @param thirdPartyLog
     */
    public void thirdPartyLogBefore(ProceedingJoinPoint joinPoint, ThirdPartyLog thirdPartyLog) {
        // Assumes the advised call runs inside a servlet request, since URI, content type, verb
        // and client address all come from the request bound to the current thread.
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder
            .getRequestAttributes()).getRequest();

        BaseLogRecordItem baseLog = LogConstant.logCache.get();
        String name = thirdPartyLog.name().getName();
        baseLog.setServiceObject(name);
        // 请求url
        String requestUri = request.getRequestURI();
        baseLog.setRequestUri(requestUri);
        String contentType = request.getContentType();
        // A request without a Content-Type header is stored as an empty string rather than null.
        baseLog.setContentType(contentType != null ? contentType : "");
        String method = thirdPartyLog.method().getName();
        // A blank method name in the annotation falls back to the HTTP verb of the incoming
        // request, for example "POST".
        if (StringUtils.isBlank(method)) {
            method = request.getMethod();
        }
        baseLog.setMethod(method);
        baseLog.setRequestTime(new Date());
        baseLog.setTarget(thirdPartyLog.target().getTarget());
        baseLog.setRemoteIp(request.getRemoteAddr());
        // The logged parameters are the Java arguments of the advised method, serialized by name,
        // not the raw request body.
        String requestParams = getRequestParams(joinPoint, request.getContentType());
        baseLog.setRequestParams(requestParams);
    }

    /**
     * 返回通知
     * 计算方法执行耗时，设置操作耗时，操作结果信息对象（调用返回结果，调用返回状态）
     *
     * @param joinPoint
     * @param thirdPartyLog
     * @param result
     */
    public void thirdPartyLogAfterReturning(ProceedingJoinPoint joinPoint, ThirdPartyLog thirdPartyLog, Object result) {
        Long endTime = System.currentTimeMillis();
        String responseResult;
        try {
            // Jackson serialization is tried first; if it throws, toString of the result is stored
            // instead.
            responseResult = objectMapper.writeValueAsString(result);
        } catch (Exception e) {
            responseResult = result.toString();
        }
        JSONObject JsonResult = null;
        try {
            // fastjson accepts only a JSON object here, so a result serialized as an array or a
            // bare string fails, is logged, and leaves JsonResult null.
            JsonResult = JSON.parseObject(responseResult);
        } catch (Exception e) {
            log.info("Parse Response Result Fail : {}", e.getMessage());
        }

        BaseLogRecordItem baseLog = LogConstant.logCache.get();
        // 设置响应时间
        baseLog.setResponseTime(new Date());
        // The status is the result's "code" field: {"code":0,"msg":"ok"} gives 0, and a missing
        // field or an unparsable result gives null.
        Integer code = JsonResult != null ? JsonResult.getInteger("code") : null;
        baseLog.setStatus(code);
        // 设置响应结果
        baseLog.setResponseResult(responseResult);
        // Elapsed time is the end time minus the start stored before proceed; for example a start
        // of 1000 and an end of 1250 give 250 ms.
        Long usedTime = endTime - LogConstant.millisCache.get();
        baseLog.setProcessTime(usedTime);
    }

    /**
     * 异常通知
     * 设置请求结果，异常结果 ，进行时间，结束时间
     *
     * @param joinPoint
     * @param ex
     */
    public void thirdPartyLogAfterThrowing(ProceedingJoinPoint joinPoint, Throwable ex) {
        // Used for both paths, so any exception overwrites a status that was set earlier with -1
        // and replaces the response with the exception's toString.
        BaseLogRecordItem baseLog = LogConstant.logCache.get();
        // 设置请求状态
        baseLog.setStatus(-1);
        // 设置请求结果
        baseLog.setResponseResult(ex.toString());
        Long processingTime = LogConstant.millisCache.get();
        // The start time may not be cached yet when the failure happened before proceed, for
        // example inside thirdPartyLogBefore; the process time is then stored as null.
        Long usedTime = processingTime != null ? System.currentTimeMillis() - processingTime : null;
        // 设置操作耗时
        baseLog.setProcessTime(usedTime);
        baseLog.setResponseTime(new Date());
    }

    /**
     * 获取请求参数
     *
     * @param joinPoint
     * @param requestType 请求内容类型
     * @return java.lang.String
     */
    public String getRequestParams(ProceedingJoinPoint joinPoint, String requestType) {
        // 请求参数
        Map<String, Object> params = new HashMap<>(16);
        // 参数值数组
        Object[] paramValues = joinPoint.getArgs();
        // 参数名数组
        String[] paramNames = ((CodeSignature) joinPoint.getSignature()).getParameterNames();
        // Names and values are paired by index. Because the map is a HashMap, the key order in the
        // JSON does not follow the parameter order.
        if (paramNames != null && paramNames.length > 0) {
            // 遍历参数，将参数添加到参数Map中
            for (int i = 0; i < paramNames.length; i++) {
                params.put(paramNames[i], paramValues[i]);
            }
        }
        // Stays empty when the method has no parameters or serialization fails; the failure is
        // only logged.
        String requestParams = "";
        try {
            if (!params.isEmpty()) {
                requestParams = objectMapper.writeValueAsString(params);
            }
        } catch (Exception e) {
            log.info("Get Request Params Fail : {}", e.getMessage());
        }
        return requestParams;
    }

    /**
     * 处理ISP集成日志
     *
     * @param joinPoint
     * @param thirdPartyLog
     * @throws Throwable
     */
    private Object handleIspIntegrationLog(ProceedingJoinPoint joinPoint, ThirdPartyLog thirdPartyLog) throws Throwable {
        // Steps run in a fixed order: base fields, argument parsing, start time, proceed,
        // response. There is no catch here, so exceptions reach the outer advice.
        Object result = null;
        // 初始化日志前置内容
        initIspIntegrationLog(thirdPartyLog);
        // 解析请求参数，尽量完整的收集日志中需要用到的内容
        analysisThirdPartyLog(joinPoint, thirdPartyLog);
        // Set after argument parsing so the process time excludes that work;
        // handleIspIntegrationResponseLog reads it back.
        Long startTime = System.currentTimeMillis();
        LogConstant.millisCache.set(startTime);
        // 返回，方法执行信息
        result = joinPoint.proceed();
        // 处理返回响应消息，兼容几种响应信息格式进行处理
        handleIspIntegrationResponseLog(result, thirdPartyLog);
        return result;
    }

    /**
     * 初始化集成日志基础信息
     *
     * @param thirdPartyLog
     */
    private void initIspIntegrationLog(ThirdPartyLog thirdPartyLog) {
        // These annotation values are only defaults; argument parsing may later overwrite the
        // service object and the method.
        BaseLogRecordItem baseLog = LogConstant.logCache.get();
        baseLog.setServiceObject(thirdPartyLog.name().getName());
        baseLog.setMethod(thirdPartyLog.method().getName());
        baseLog.setRequestTime(new Date());
        baseLog.setTarget(thirdPartyLog.target().getTarget());
    }

    /**
     * 解析ISP集成日志，尽量完整的收集日志中需要用到的内容
     *
     * @param joinPoint
     * @param thirdPartyLog
     */
    private void analysisThirdPartyLog(ProceedingJoinPoint joinPoint, ThirdPartyLog thirdPartyLog) {
        // Every parsing error is caught and logged, so logging never blocks the real call.
        // However, the first exception skips all remaining parameters.
        try {
            String analysisMethodName = thirdPartyLog.analysisMethodName();
            String analysisUrlName = thirdPartyLog.analysisUrlName();
            String analysisHttpRequestBaseName = thirdPartyLog.analysisHttpRequestBaseName();
            String analysisServiceObjectName = thirdPartyLog.analysisServiceObjectName();
            // Several parameter names may be listed, and each match appends its text to the
            // request parameters.
            List<String> analysisParamName = Arrays.asList(thirdPartyLog.analysisParamName());
            MethodSignature signature = (MethodSignature) joinPoint.getSignature();
            String[] parameterNames = signature.getParameterNames();
            // 前置处理方法，执行serviceObject参数相关的日志解析
            preProcessingThirdPartyLog(joinPoint, parameterNames, analysisServiceObjectName);
            // 遍历所有请求参数
            for (int i = 0; i < parameterNames.length; i++) {
                // The chain stops at the first match, so a parameter listed in analysisParamName
                // is never also treated as the URL, the method or the request object.
                if (analysisParamName.contains(parameterNames[i])) {
                    analysisRequestParam(joinPoint.getArgs()[i]);
                } else if (StringUtils.equals(analysisUrlName, parameterNames[i])) {
                    analysisRequestUrl(joinPoint.getArgs()[i]);
                } else if (StringUtils.equals(analysisMethodName, parameterNames[i])) {
                    analysisRequestMethod(joinPoint.getArgs()[i]);
                } else if (StringUtils.equals(analysisHttpRequestBaseName, parameterNames[i])) {
                    analysisHttpRequestBaseName(joinPoint.getArgs()[i]);
                }
            }
        } catch (Exception e) {
            log.error("ThirdPartyLogAspect analysisThirdPartyLog error : {}", e.getMessage());
        }
    }

    /**
     * 处理ISP集成日志响应信息
     *
     * @param result
     * @param thirdPartyLog
     */
    private void handleIspIntegrationResponseLog(Object result, ThirdPartyLog thirdPartyLog) {
        // The status starts at -1 and is replaced only when the socket flag or a recognised result
        // type gives a better value.
        Long endTime = System.currentTimeMillis();

        BaseLogRecordItem baseLog = LogConstant.logCache.get();
        // 设置响应时间
        baseLog.setResponseTime(new Date());
        // 默认设置-1
        baseLog.setStatus(-1);
        // Process time is computed before the response body is read, so buffering the entity is
        // not counted.
        Long usedTime = endTime - LogConstant.millisCache.get();
        // 设置操作耗时
        baseLog.setProcessTime(usedTime);
        try {
            // 处理Socket日志
            analysisSocketResponseLog(baseLog, thirdPartyLog);
            if (result == null) {
                // Any other null result keeps status -1 with no response text.
                return;
            }
            if (result instanceof HttpResponse) {
                HttpResponse response = (HttpResponse) result;
                StatusLine statusLine = response.getStatusLine();
                // 设置请求状态 status
                baseLog.setStatus(statusLine.getStatusCode());
                // 获取响应实体
                HttpEntity entity = response.getEntity();
                if (null != entity) {
                    final ContentType contentType = ContentType.getOrDefault(entity);
                    if (!(contentType.getMimeType().startsWith("text/")
                            || contentType.getMimeType().equals(ContentType.APPLICATION_JSON.getMimeType())
                            || contentType.getMimeType().equals(ContentType.APPLICATION_XML.getMimeType()))) {
                        baseLog.setResponseResult("[BINARY_DATA] Type: " + contentType.getMimeType());
                    } else {
                        // Reading a stream consumes it, so the whole body is buffered in memory
                        // and put back on the response, letting the caller still read the content.
                        HttpEntity bufferedEntity = new BufferedHttpEntity(entity);
                        // 缓冲响应实体，使调用方仍可读取响应内容
                        response.setEntity(bufferedEntity);
                        // The charset may be null, in which case EntityUtils chooses the decoding.
                        Charset respCharset = contentType.getCharset();
                        String content = EntityUtils.toString(bufferedEntity, respCharset);
                        // 设置响应结果
                        baseLog.setResponseResult(content);
                    }
                }
            } else if (result instanceof ResponseEntity) {
                ResponseEntity<?> response = (ResponseEntity<?>) result;
                // The body is serialized with fastjson, and the status comes from the Spring
                // status code.
                baseLog.setResponseResult(JSON.toJSONString(response.getBody()));
                baseLog.setStatus(response.getStatusCode().value());
            } else if (result instanceof HttpUtil.Response) {
                HttpUtil.Response response = (HttpUtil.Response) result;
                baseLog.setResponseResult(response.getStringContent());
                // Without a status line the status stays -1, although the content is still stored.
                if (response.getStatusLine() != null) {
                    int statusCode = response.getStatusLine().getStatusCode();
                    baseLog.setStatus(statusCode);
                }
            } else if (result instanceof String || result instanceof Integer) {
                // A plain String or Integer result is treated as a success and logged as 200 with
                // its text value.
                baseLog.setStatus(200);
                baseLog.setResponseResult(String.valueOf(result));
            }
        } catch (Exception e) {
            log.info("ThirdPartyLogAspect handleIspIntegrationResponseLog error : {}", e.getMessage());
        }
    }

    /**
     * 设置请求地址信息
     *
     * @param remoteIp 远程地址
     * @param uri      请求地址
     */
    private void setRequestUrl(String remoteIp, String uri) {
        // The remoteIp field receives the target's scheme, host and port built by handleURIData,
        // and requestUri receives only the path.
        BaseLogRecordItem baseLog = LogConstant.logCache.get();
        baseLog.setRemoteIp(remoteIp);
        baseLog.setRequestUri(uri);
    }

    /**
     * 设置请求方法信息
     *
     * @param method 请求方法
     */
    private void setRequestMethod(String method) {
        BaseLogRecordItem baseLog = LogConstant.logCache.get();
        // Upper-cased so a method argument of "post" is logged as "POST"; only non-null strings
        // reach this method.
        baseLog.setMethod(method.toUpperCase());
    }

    /**
     * 设置调用对象
     *
     * @param serviceObject 调用对象
     */
    private void setServiceObject(String serviceObject) {
        BaseLogRecordItem baseLog = LogConstant.logCache.get();
        baseLog.setServiceObject(serviceObject);
    }

    /**
     * 设置内容类型
     *
     * @param contentType ContentType
     */
    private void setContentType(String contentType) {
        BaseLogRecordItem baseLog = LogConstant.logCache.get();
        baseLog.setContentType(contentType);
    }

    /**
     * 处理Socket日志
     *
     * @param baseLog
     * @param thirdPartyLog
     */
    private void analysisSocketResponseLog(BaseLogRecordItem baseLog, ThirdPartyLog thirdPartyLog) {
        // A socket call has no HTTP status, so the flag alone marks it as 200.
        if (thirdPartyLog.isSocket()) {
            baseLog.setStatus(200);
        }
    }


    /**
     * 前置处理，处理serviceObject关联的日志
     *
     * @param joinPoint             执行点
     * @param parameterNames        参数列表
     * @param serviceObjectName     serviceObject对应的参数名
     */
    private void preProcessingThirdPartyLog(ProceedingJoinPoint joinPoint, String[] parameterNames,
                                            String serviceObjectName) {
        // A blank name turns off this step; otherwise each parameter with that name is resolved.
        if (StringUtils.isNotBlank(serviceObjectName)) {
            for (int i = 0; i < parameterNames.length; i++) {
                if (StringUtils.equals(serviceObjectName, parameterNames[i])) {
                    analysisServiceObjectName(joinPoint.getArgs()[i]);
                }
            }
        }
    }

    /**
     * 设置请求参数
     *
     * @param param requestParam
     */
    private void setRequestParam(String param) {
        BaseLogRecordItem baseLog = LogConstant.logCache.get();
        // A null value becomes an empty string so the concatenation never produces "null".
        String safeParam = StringUtils.defaultString(param);
        String existingParams = baseLog.getRequestParams();
        String newParams =
            StringUtils.isBlank(existingParams) ? safeParam : existingParams + safeParam;
        baseLog.setRequestParams(newParams);
    }

    /**
     * 解析服务对象参数
     *
     * @param serviceObject 服务对象
     */
    private void analysisServiceObjectName(Object serviceObject) {
        if (serviceObject == null) {
            return;
        }
        // Only the enum's name or a String is used; any other type leaves the annotation's value
        // in place.
        if (serviceObject instanceof ZKServiceTargetEnum) {
            ZKServiceTargetEnum name = (ZKServiceTargetEnum) serviceObject;
            setServiceObject(name.getName());
        } else if (serviceObject instanceof String) {
            setServiceObject(String.valueOf(serviceObject));
        }
    }

    /**
     * 解析httpRequestBase参数
     *
     * @param httpRequestBase HttpRequestBase extends HttpUriRequest
     * @throws Exception
     */
    private void analysisHttpRequestBaseName(Object httpRequestBase) throws Exception {
        if (httpRequestBase == null) {
            return;
        }
        // For an Apache request, the URI supplies the base, path and query, and an entity-carrying
        // request such as POST or PUT also contributes its body.
        if (httpRequestBase instanceof HttpRequestBase) {
            HttpRequestBase request = (HttpRequestBase) httpRequestBase;
            handleURIData(request.getURI());
            if (httpRequestBase instanceof HttpEntityEnclosingRequestBase) {
                HttpEntity entity = ((HttpEntityEnclosingRequestBase) request).getEntity();
                // The body is read only when the entity declares a Content-Type, and that type is
                // recorded first. The query is appended before the body.
                if (entity != null && entity.getContentType() != null) {
                    setContentType(entity.getContentType().getValue());
                    analysisRequestParam(entity);
                }
            }
        } else if (httpRequestBase instanceof org.springframework.http.HttpEntity) {
            org.springframework.http.HttpEntity<?> httpEntity =
                (org.springframework.http.HttpEntity<?>) httpRequestBase;
            if (httpEntity.getBody() != null) {
                // A Spring HttpEntity contributes its body through toString, and its content type
                // only when the headers carry one.
                analysisRequestParam(httpEntity.getBody().toString());
            }
            MediaType contentType = httpEntity.getHeaders().getContentType();
            if (contentType != null) {
                setContentType(contentType.toString());
            }
        }
    }

    /**
     * 解析请求方法
     *
     * @param methodObject
     */
    private void analysisRequestMethod(Object methodObject) {
        if (methodObject == null) {
            return;
        }
        // Only String arguments are used; other method types keep the annotation's value.
        if (methodObject instanceof String) {
            setRequestMethod(String.valueOf(methodObject));
        }
    }

    /**
     * 解析请求地址参数
     *
     * @param urlObj
     * @throws Exception
     */
    private void analysisRequestUrl(Object urlObj) throws Exception {
        if (urlObj == null) {
            return;
        }
        if (urlObj instanceof String) {
            String uriStr = String.valueOf(urlObj);
            // A malformed string throws URISyntaxException, which analysisThirdPartyLog catches,
            // and the remaining parameters are then skipped.
            URI uri = new URI(uriStr);
            handleURIData(uri);
        }
    }

    /**
     * 处理URI数据
     *
     * @param uri URI
     * @throws Exception
     */
    private void handleURIData(URI uri) throws Exception {
        StringBuilder baseUriBuilder = new StringBuilder();
        if (StringUtils.isNotBlank(uri.getScheme())) {
            baseUriBuilder.append(uri.getScheme()).append("://");
        }
        if (StringUtils.isNotBlank(uri.getHost())) {
            baseUriBuilder.append(uri.getHost());
        }
        // getPort returns -1 when the URI has no explicit port, so the ":" part is left out.
        if (uri.getPort() != -1) {
            baseUriBuilder.append(":").append(uri.getPort());
        }
        setRequestUrl(baseUriBuilder.toString(), uri.getPath());
        // A URI without a query gives null here, which analysisRequestParam ignores.
        analysisRequestParam(uri.getQuery());
    }

    /**
     * 解析请求参数
     *
     * @param paramName
     * @throws Exception
     */
    private void analysisRequestParam(Object paramName) throws Exception {
        if (paramName == null) {
            return;
        }
        // Types are checked in order: String as is, fastjson JSON through toString, Apache entity
        // read as text, Spring entity through toString, Map through Jackson, and anything else
        // through fastjson.
        String paramValue = "";
        if (paramName instanceof String) {
            paramValue = String.valueOf(paramName);
        } else if (paramName instanceof JSONObject || paramName instanceof JSONArray) {
            paramValue = paramName.toString();
        } else if (paramName instanceof org.apache.http.HttpEntity) {
            // UTF-8 is only the fallback; EntityUtils uses the entity's own charset when it
            // declares one.
            paramValue = EntityUtils.toString((org.apache.http.HttpEntity) paramName,
                StandardCharsets.UTF_8);
        } else if (paramName instanceof org.springframework.http.HttpEntity) {
            paramValue = paramName.toString();
        } else if (paramName instanceof Map) {
            paramValue = objectMapper.writeValueAsString(paramName);
        } else {
            paramValue = JSON.toJSONString(paramName);
        }
        setRequestParam(paramValue);
    }

}
