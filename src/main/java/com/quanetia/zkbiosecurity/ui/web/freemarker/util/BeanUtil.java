/*
 * Static helpers for FreeMarker tag rendering. They read tag parameters with fallbacks, build
 * JSON-like strings and JSONObject options from parameter maps, render a directive body to text,
 * and resolve request-scoped settings. The language is taken from the request parameter, then the
 * locale cookie, then the system.language property; enableRTL and getEnableRTLValue build on it to
 * mirror left and right alignment. isShow evaluates visibility expressions, and isIllegal screens
 * keys and values containing a script tag before they are copied into output.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.util;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;

import freemarker.template.TemplateDirectiveBody;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.UUID;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.i18n.CookieLocaleResolver;
import org.springframework.web.util.WebUtils;

public class BeanUtil {
    private static final Logger log = LoggerFactory.getLogger(BeanUtil.class);
    /**
     * Returns defValue when params is null or empty, or when the key is missing or maps to null.
     * Otherwise it returns the value's toString, even if that is blank.
     */
    public static String getParam(Map params, String paramName,String defValue){
        if(params==null||params.isEmpty()) return defValue;
        Object param = params.get(paramName);
        if(param==null){
            return defValue;
        }
        return param.toString();
    }

    /**
     * Unlike getParam, a blank value also falls back. Defaults are scanned in order: the first
     * non-blank one wins, and if there is none, the first non-null one is returned. For example,
     * (null, "", " ") gives "" and ("", "x") gives "x".
     */
    public static String getParams(Map params, String paramName,String...defValue){
        if(params!=null&&!params.isEmpty()) {
            Object param = params.get(paramName);
            if (Objects.nonNull(param) && StringUtils.isNotBlank(param.toString()))
                return param.toString();
        }
        if(defValue!=null&&defValue.length>0){
            String ret=null;
            for(int i=0;i<defValue.length;i++){
                if(StringUtils.isNotBlank(defValue[i])) return defValue[i];
                else if(defValue[i]!=null&&ret==null) ret=defValue[i];
            }
            return ret;
        }
        return null;
    }

    /**
     * randomUUID gives 36 characters including four hyphens, so the result is 32 hex characters.
     */
    public static String getUUID(){
        String uuid = UUID.randomUUID().toString();
        return uuid.replace("-","");
    }

    /**
     * Returns null both when body is null and when rendering throws, because any exception is
     * swallowed.
     */
    public static String getBodyContent(TemplateDirectiveBody body){
        if (body != null){
            try {
                StringWriter out=new StringWriter();
                body.render(out);
                return out.toString();
            }catch (Exception e){
                //ignore
            }
        }
        return null;
    }
    /**
     * Entries whose key or value contains a script tag are skipped. Values under title or text
     * pass through I18nUtil.i18nCode, and all other values are stored as their toString.
     */
    public static void setParamsToJson(JSONObject jsonData, Map params){
        if(params!=null&&!params.isEmpty())
            for(Object key:params.keySet()){
                if(!isIllegal(key.toString())&&!isIllegal(params.get(key).toString())) {
                    if("title".equals(key.toString())||"text".equals(key.toString()))
                        jsonData.put(key.toString(), I18nUtil.i18nCode(params.get(key).toString()));
                    else jsonData.put(key+"", params.get(key).toString());
                }
            }
    }

    /**
     * Case-insensitive substring check for <script; null or blank input is never flagged.
     */
    public static boolean isIllegal(String s){
        return StringUtils.isNotBlank(s)&&s.toLowerCase().contains("<script");
    }

    /**
     * Produces the inside of a JSON object without braces. Values that isBaseType accepts are
     * written bare and all others are quoted. For example, entries a=1 then b=x give
     * "a":1,"b":"x". A null or empty map yields "".
     */
    public static String paramsToString(Map params) {
        StringBuffer str = new StringBuffer();
        if(params!=null&&!params.isEmpty()) {
            for(Object obj:params.entrySet()){
                Map.Entry entry = (Map.Entry) obj;
                str.append("\"");
                str.append(entry.getKey());
                if(!isBaseType(entry.getValue())) {
                    str.append("\":\"");
                    str.append(entry.getValue());
                    str.append("\",");
                }else{
                    str.append("\":");
                    str.append(entry.getValue());
                    str.append(",");
                }
            }
            // Reached only after at least one entry, so the last character is always the trailing
            // comma.
            str.deleteCharAt(str.length() - 1);
        }
        return str.toString();
    }

    /**
     * The length>1 test treats a one-character buffer, such as an opening "{", as empty, so no
     * comma precedes the first item.
     */
    public static StringBuffer appendString(StringBuffer op, String str){
        if(op.length()>1) op.append(",");
        return op.append(str);
    }

    /**
     * Uses the same comma rule as appendString, then writes "name":"val" with both sides quoted.
     */
    public static StringBuffer appendPair(StringBuffer op, String paramName,String val){
        if(op.length()>1) op.append(",");
        return op.append("\"").append(paramName).append("\":\"").append(val).append("\"");
    }
    /**
     * Returns null when no request is bound to the thread, because getRequestAttributes yields
     * null then instead of throwing.
     */
    private static HttpServletRequest getCurrentRequest() throws IllegalStateException {
        ServletRequestAttributes attrs = (ServletRequestAttributes)RequestContextHolder.getRequestAttributes();
        if(attrs==null) return null;
        else return attrs.getRequest();
    }

    /**
     * Hyphens are replaced by underscores at the end, so a lang parameter of zh-CN returns zh_CN.
     */
    public static String getCurrentLanguage(){
        HttpServletRequest request = getCurrentRequest();
        String lang="";
        if(request!=null){
            lang = request.getParameter("lang");
            if(StringUtils.isBlank(lang)) {
                Cookie cookie = WebUtils.getCookie(request, CookieLocaleResolver.LOCALE_REQUEST_ATTRIBUTE_NAME);
                if (cookie != null){
                    lang= cookie.getValue();
                    // Maps the cookie value id-ID to in_ID, the legacy code Java locales use for
                    // Indonesian.
                    if("id-ID".equals(lang)) lang = "in_ID";
                }
            }
        }
        if(StringUtils.isBlank(lang)){
            lang = SpringContextUtil.getApplicationContext().getEnvironment().getProperty("system.language");
        }
        return lang.replace("-","_");
    }

    /**
     * 判断是否启用RTL
     * @return
     */
    public static boolean enableRTL() {
        //优先获取配置文件中配置的值
        String enableRTL = SpringContextUtil.getApplicationContext().getEnvironment()
                .getProperty("system.enableRTL");
        // Only an explicit true, in any case, forces RTL. False or blank falls through to the
        // language check rather than disabling RTL.
        if(StringUtils.isNotBlank(enableRTL)&&"true".equalsIgnoreCase(enableRTL))return true;
        //根据语言判断是否适应RTL
        String lang = getCurrentLanguage();
        // Matches by prefix, so ar_SA or fa_IR returns true and en_US returns false.
        if(StringUtils.isNotBlank(lang)&&(lang.startsWith("ar")||lang.startsWith("he")
                ||lang.startsWith("iw")||lang.startsWith("fa")||lang.startsWith("ur")))
            return true;
        return false;
    }

    /**
     * 获取自动适应RTL下的属性值
     * @param align
     * @return
     */
    public static String getEnableRTLValue(String align,boolean isRTL) {
        // Only left and right are swapped, case-insensitively, and the result is lowercase. Other
        // values such as center, and every value when isRTL is false, come back unchanged.
        if(isRTL){
            if("left".equalsIgnoreCase(align))return "right";
            if("right".equalsIgnoreCase(align))return "left";
        }
        return align;
    }

    /**
     * 获取自动适应RTL下的属性值
     * @param align
     * @return
     */
    public static String getEnableRTLValue(String align) {
        // Resolves RTL on every call, re-reading the property and the current request language.
        boolean isRTL = enableRTL();
        return getEnableRTLValue(align,isRTL);
    }

    /**
     * 是否开放
     * @param s
     * @return
     */
    public static boolean isShow(String s){
        // Blank input counts as shown. Otherwise the text is read as a literal true or false, a
        // JAVA# method reference, or a SpEL expression.
        if(StringUtils.isNotBlank(s)){
            try {
                s = s.trim();
                if(s.toLowerCase().equals("true")||s.toLowerCase().equals("false")){
                    return Boolean.valueOf(s.trim().toLowerCase());
                }else if(s.startsWith("JAVA#")) {
                    // For JAVA#com.x.Foo.isOn, the last dot splits the class com.x.Foo from the
                    // method isOn. SpringContextUtil.getBean is tried with the class name, and if
                    // it throws, the class is instantiated through its no-arg constructor. The
                    // method is called with no arguments and its result is cast to boolean.
                    String classMethodName = s.substring(5);
                    int len = classMethodName.lastIndexOf(".");
                    String className = classMethodName.substring(0, len);
                    String methodName = classMethodName.substring(len + 1);
                    Object obj = null;
                    try {
                        obj = SpringContextUtil.getBean(className);
                    } catch (Exception ex) {
                        obj = ClassUtils.getClass(className).newInstance();
                    }
                    boolean show = (boolean) MethodUtils.invokeMethod(obj, methodName, null);
                    return show;
                }else{
                    // First replaces application['key'] placeholders with quoted environment
                    // values, then evaluates the text as SpEL with #language bound. For example,
                    // application['a.on']=='true' with a.on=true becomes 'true'=='true', which is
                    // true.
                    s = parseExpression(s,"application['","']");
                    ExpressionParser parser = new SpelExpressionParser();
                    EvaluationContext context = new StandardEvaluationContext();
                    //系统环境的语言
                    context.setVariable("language",LocaleMessageSourceUtil.language);
                    boolean show = parser.parseExpression(s).getValue(context,Boolean.class);
                    return show;
                }
            }catch (Exception e){
                // Any failure, such as an unknown class or a non-boolean result, prints the stack
                // trace and defaults to shown.
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }

    /**
     * 格式定义的内容
     * @param exp 表达式
     * @param bTag 开始标签
     * @param eTag 结束标签
     * @return
     */
    private static String parseExpression(String exp,String bTag,String eTag){
        // Scans left to right. After a replacement, eInd moves past the inserted text so the next
        // search starts after it, and a start tag with no end tag stops the loop. A blank name
        // between the tags is left in place, and an undefined property is inserted as 'null'.
        if(StringUtils.isNotBlank(exp)){
            for(int bInd=exp.indexOf(bTag),eInd=-1;bInd!=-1;bInd=exp.indexOf(bTag,eInd)) {
                eInd = exp.indexOf(eTag,bInd);
                if(eInd!=-1){
                    String prop = exp.substring(bInd+bTag.length(),eInd);
                    if(StringUtils.isNotBlank(prop)){
                        String val = SpringContextUtil.getApplicationContext().getEnvironment().getProperty(prop.trim());
                        String rep = "'"+val+"'";
                        exp = exp.substring(0,bInd)+rep+exp.substring(eInd+eTag.length());
                        eInd = bInd+rep.length();
                    }
                }else{
                    break;
                }
            }
        }
        return exp;
    }

    /**
     * Returns true only for the boxed Integer, Long, Double, Float, Boolean, Short and Byte types.
     * String, Character, BigDecimal and null return false, so paramsToString quotes them.
     */
    public static boolean isBaseType(Object obj) {
        if(obj instanceof Integer || obj instanceof Long) return true;
        if(obj instanceof Double || obj instanceof Float) return true;
        if(obj instanceof Boolean || obj instanceof Short) return true;
        if(obj instanceof Byte)  return true;
        return false;
    }

    /**
     * Copies each request parameter's first value into opts, skipping names or values that contain
     * a script tag. A blank flag copies unconditionally; a non-blank flag copies only when the
     * request carries a non-blank parameter of that name. currentRequestAttributes throws
     * IllegalStateException when no request is bound.
     */
    public static void addRequestParams(JSONObject opts, String flag) {
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) org.springframework.web.context.request.RequestContextHolder.currentRequestAttributes();
        HttpServletRequest request = servletRequestAttributes.getRequest();
        if (StringUtils.isBlank(flag) || (StringUtils.isNotBlank(flag) && StringUtils.isNotBlank(request.getParameter(flag)))) {
            Enumeration<String> names = request.getParameterNames();
            while (names.hasMoreElements()) {
                String name = names.nextElement();
                if (!isIllegal(name) && !isIllegal(request.getParameter(name)))
                    opts.put(name, request.getParameter(name));
            }
        }
    }

    /**
     * Returns the first non-blank value for key, checking the request parameter, request
     * attribute, session attribute, servlet context attribute and environment property in that
     * order, and falls back to def. getSession creates a session when none exists.
     */
    public static String getProperty(String key,String def){
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) org.springframework.web.context.request.RequestContextHolder.currentRequestAttributes();
        HttpServletRequest request = servletRequestAttributes.getRequest();
        String value = request.getParameter(key);
        if(StringUtils.isNotBlank(value)) return value;
        value = (String) request.getAttribute(key);
        if(StringUtils.isNotBlank(value)) return value;
        value = (String) request.getSession().getAttribute(key);
        if(StringUtils.isNotBlank(value)) return value;
        value = (String)request.getServletContext().getAttribute(key);
        if(StringUtils.isNotBlank(value)) return value;
        value = SpringContextUtil.getApplicationContext().getEnvironment().getProperty(key);
        if(StringUtils.isNotBlank(value)) return value;
        return def;
    }
    /**
     * Reloads the whole resource on each call and returns null when the key is absent. On a read
     * failure the error is logged and "" is returned.
     */
    public static String getProperty(Resource resource,String key) {
        String value = "";
        try {
            Properties properties = new Properties();
            try (InputStream in = resource.getInputStream()) {
                properties.load(in);
            }
            value = properties.getProperty(key);
        } catch (Exception e) {
            log.error("",e);
        }
        return value;
    }

}
