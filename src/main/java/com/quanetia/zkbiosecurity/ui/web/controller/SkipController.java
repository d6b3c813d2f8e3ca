/*
 * Handles the web front end's helper requests: forwarding to a page template with request
 * parameters copied into attributes, rendering JS and CSS through FreeMarker, serving translations
 * and system settings, and polling-style status checks. Several handlers share skip.do and are
 * told apart by which request parameter is present (getProcess, getExportResult, getImportResult,
 * keepalive, getSystemTip, testDealData); plain skip.do goes to the page forward. progressCache is
 * shared state: testDealData writes it step by step and getProcess reads its current value. Export
 * and import results are read from Redis under keys built from the caller's session id.
 */
package com.quanetia.zkbiosecurity.ui.web.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SystemTip;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.config.PropertiesListenerConfig;
import com.quanetia.zkbiosecurity.core.utils.ApplicationPropertiesUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.core.web.extend.IFrontI18nKeys;
import com.quanetia.zkbiosecurity.ui.web.freemarker.util.BeanUtil;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.StringWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@ConditionalOnWebApplication
@Controller
public class SkipController extends BaseController {
    @Autowired
    private ProgressCache progressCache;
    @Value("${system.language:zh_CN}")
    private String language;
    @Value("${system.oem:false}")
    private String oem;
    @Value("${biosecurity.date.sysDateFmt:yyyy-MM-dd}")
    private String sysDateFmt;
    @Value("${biosecurity.date.sysTimeFmt:HH:mm:ss}")
    private String sysTimeFmt;
    @Value("${biosecurity.date.sysDateTimeFmt:yyyy-MM-dd HH:mm:ss}")
    private String sysDateTimeFmt;
    @Value("${date.dhxDateFmt:%Y-%m-%d}")
    private String dhxDateFmt;
    @Value("${date.dhxTimeFmt:%H:%i:%s}")
    private String dhxTimeFmt;
    /**
     * Only the default used at startup; getSysParams overwrites this field on each call with the
     * live system.skin value.
     */
    @Value("${system.skin:default}")
    private String skin;
    @Value("${system.headLogo_thumb:}")
    private String headLogo;
    //安全等级
    @Value("${system.securityLevel:0}")
    private int securityLevel;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * Every bean implementing IFrontI18nKeys is collected here, and i18nLoader merges their keys.
     */
    @Autowired
    private IFrontI18nKeys[] i18nKeys;

    /**
     * 用于重新解析页面
     */
    @Autowired
    private Configuration configuration;

    /**
     * 页面相应参数跳转到相应的页面路径，页面名中的"_"替换为"/"，请求参数作为属性传给页面。
     * @param page
     * @return ModelAndView
     */
    @RequestMapping("skip.do")
    public ModelAndView skip(@RequestParam String page) {
        // Underscores become path separators, for example "system_user_edit" becomes the view
        // "system/user/edit"; the check runs after the replacement so underscores cannot smuggle
        // in a forbidden sequence.
        String pagePath = page.replaceAll("_", "/");
        checkViewName(pagePath);
        Enumeration<?> paramNames = request.getParameterNames();
        while (paramNames.hasMoreElements()) {
            String paramName = (String) paramNames.nextElement();
            // Each parameter, including page itself, becomes a request attribute holding only its
            // first value, so templates can read query values directly.
            request.setAttribute(paramName, request.getParameter(paramName));
        }
        return new ModelAndView(pagePath);
    }

    /**
     * 页面路径只能是模板目录下的相对路径，不能带有视图前缀或上级目录
     * @param viewName
     */
    private static void checkViewName(String viewName) {
        // Rejects view prefixes such as "redirect:", parent-directory steps, backslashes and
        // absolute paths, for example "a_.._b" turns into "a/../b" and fails, so only relative
        // paths under the template directory reach the view resolver.
        if (viewName.contains(":") || viewName.contains("..") || viewName.contains("\\") || viewName.startsWith("/")) {
            throw new IllegalArgumentException("Invalid page: " + viewName);
        }
    }

    /**
     * 重新解析js文件
     * @param file
     * @return String 文件源码
     */
    @RequestMapping(value = "complieJSFile.do", produces = "application/javascript")
    @ResponseBody
    public String complieJSFile(@RequestParam String file) {
        // As with pages, "js_common" becomes the template name "js/common".
        String pagePath = file.replaceAll("_", "/");
        return this.compile(pagePath);
    }

    /**
     * 重新解析css文件
     * @param file
     * @return String 文件源码
     */
    @RequestMapping(value = "complieCSSFile.do", produces = "text/css")
    @ResponseBody
    public String complieCSSFile(@RequestParam String file) {
        String pagePath = file.replaceAll("_", "/");
        return this.compile(pagePath);
    }


    /**
     * 解析js或css的内容，只解析单个js或css文件的内容
     * @param path
     * @return
     */
    private String compile(String path) {
        String content = null;
        //文件内容的编译
        try {
            StringWriter out = new StringWriter();
            // The template is looked up through the shared FreeMarker configuration, so the same
            // template loaders and shared variables as the page views apply.
            Template template = configuration.getTemplate(path);
            // The data model is empty, so the file can only use FreeMarker globals and shared
            // variables, not request data.
            template.process(new HashMap<>(), out);
            content = out.toString();
        } catch (Exception e) {
            // Any lookup or rendering error is rethrown unchecked, so the request fails instead of
            // returning partial content.
            throw new RuntimeException(e);
        }

        return content;
    }

    @RequestMapping("getI18n.do")
    @ResponseBody
    public ZKResultMsg getI18n(String code) {
        ZKResultMsg ret = new ZKResultMsg();
        JSONObject data = new JSONObject();

        // A null or empty code gives an empty data object; repeated keys in "a,b,a" just overwrite
        // the same entry.
        if (!StringUtils.isEmpty(code)) {
            String[] codes = code.split(",");
            for (String key : codes) {
                data.put(key, I18nUtil.i18nCode(key));
            }
        }
        ret.setData(data);
        return ret;

    }

    private void loadSystemProperty(JSONObject data) {
        JSONObject systemProp = new JSONObject();
        for (Map.Entry<String, String> entry : PropertiesListenerConfig.getSystemProperty().entrySet()) {
            if (entry.getKey().startsWith("system.frontProps.")) {
                // 18 is the length of "system.frontProps.", so "system.frontProps.theme" is sent
                // to the front end as "theme".
                systemProp.put(entry.getKey().substring(18), entry.getValue());
            }
        }
        data.put("frontProps", systemProp);

    }

    /**
     * 获取系统相关参数
     *
     * @return
     */
    @RequestMapping("getSysParams.do")
    @ResponseBody
    public ZKResultMsg getSysParams() {
        ZKResultMsg ret = new ZKResultMsg();
        JSONObject data = new JSONObject();
        data.put("language", language);
        String clientlanguage = BeanUtil.getCurrentLanguage();
        data.put("clientLanguage", clientlanguage);
        data.put("oem", oem);
        // Reads the JVM system property, not the Spring environment, so devMode is true unless the
        // JVM was started with spring.profiles.active set to exactly "pro".
        data.put("devMode", !"pro".equals(System.getProperty("spring.profiles.active")));
        data.put("sysDateFmt", sysDateFmt);
        data.put("sysTimeFmt", sysTimeFmt);
        data.put("sysDateTimeFmt", sysDateTimeFmt);
        // The date formats are re-read on each call and written back into the fields, so a missing
        // key falls back to the last value seen rather than the startup default.
        dhxDateFmt = ApplicationPropertiesUtil.getProperty("date.dhxDateFmt", dhxDateFmt);
        dhxTimeFmt = ApplicationPropertiesUtil.getProperty("date.dhxTimeFmt", dhxTimeFmt);
        data.put("dhxDateFmt", dhxDateFmt);
        data.put("dhxTimeFmt", dhxTimeFmt);
        // skin and headLogo are read fresh with literal defaults, ignoring the values injected at
        // startup.
        skin = ApplicationPropertiesUtil.getProperty("system.skin", "default");
        data.put("skin", skin);
        headLogo = ApplicationPropertiesUtil.getProperty("system.headLogo_thumb", "");
        data.put("headLogo", headLogo);
        data.put("msgStyle", ApplicationPropertiesUtil.getProperty("system.msgStyle", ""));
        data.put("securityLevel", securityLevel);
        loadSystemProperty(data);
        ret.setData(data);
        return ret;

    }

    /**
     * 国际化变量初始化，通过IFrontI18nKeys对象提供的键从国际化资源文件得到内容
     *
     * @return
     */
    @RequestMapping(value = "/portalI18nLoader", produces = "application/javascript")
    @ResponseBody
    public String i18nLoader() {
        StringBuffer content = new StringBuffer();
        if (i18nKeys != null && i18nKeys.length > 0) {
            // Builds a script that stores each translation in the browser's localStorage when it
            // is available; with no key providers the response is an empty string.
            content.append("if(localStorage){");
            // The TreeSet drops keys repeated across providers and emits them in sorted order.
            Set<String> items = new TreeSet<>();
            for (IFrontI18nKeys key : i18nKeys) {
                items.addAll(key.keys());
            }
            String value = null;
            for (String item : items) {

                value = I18nUtil.i18nCode(item);
                // A translation identical to its key is left out of the script.
                if (!item.equals(value)) {
                    // Double quotes in the value are backslash-escaped so the JavaScript string
                    // literal stays closed, for example Click "OK" becomes Click \"OK\".
                    content.append("localStorage.setItem(\"" + item + "\",\"" + value.replaceAll("\"", "\\\\\"") + "\");");
                }
            }
            content.append("}");
        }
        return content.toString();

    }

    @RequestMapping(value = "skip.do", params = "getProcess")
    @ResponseBody
    public ProcessBean getProcess(String clientId) {
        // Returns whatever progress state the cache currently holds.
        return progressCache.getProcess();
    }

    @RequestMapping(value = "skip.do", params = "getExportResult")
    @ResponseBody
    public ZKResultMsg getExportResult() {
        // getSession() creates a session if the caller has none, in which case no stored result
        // exists for its id and the message holds null.
        String result = stringRedisTemplate.opsForValue().get("export-result:" + request.getSession().getId());
        return new ZKResultMsg(result);
    }

    @RequestMapping(value = "skip.do", params = "getImportResult")
    @ResponseBody
    public ZKResultMsg getImportResult() {
        String result = stringRedisTemplate.opsForValue().get("import-result:" + request.getSession().getId());
        return new ZKResultMsg(result);
    }

    @RequestMapping(value = "skip.do", params = "keepalive")
    @ResponseBody
    public ZKResultMsg keepalive() {
        // Answers with a default ZKResultMsg and does nothing else.
        return new ZKResultMsg();
    }

    /**
     * 获取系统相关的提示
     *
     * @return
     */
    @RequestMapping(value = "skip.do", params = "getSystemTip")
    @ResponseBody
    public JSONArray getSystemTip() {
        // Always the same two fixed tips; their hrefs are javascript: URLs run by the page when
        // the link is clicked.
        JSONArray ret = new JSONArray();
        SystemTip tip1 = new SystemTip();
        tip1.setShowName("为了便于找回密码，请完善邮箱信息！");
        tip1.setHref("javascript:void($('#userInfo').click())");
        tip1.setOperateName("立即完善");
        ret.add(tip1);
        tip1 = new SystemTip();
        tip1.setShowName("检查到人员信息有异常！");
        tip1.setHref("javascript:void(0)");
        tip1.setOperateName("立即处理");
        ret.add(tip1);
        return ret;

    }

    @RequestMapping(value = "skip.do", params = "testDealData")
    @ResponseBody
    public String testDealData() {
        try {
            //总记录
            int totalCount = 15;
            //每条记录的处理步数
            int currentCount = 10;
            // Simulates a long task: 15 records, each taking 10 steps of 200 ms plus a 200 ms
            // pause, so the request blocks for about 33 seconds while getProcess reports progress.
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
            for (int i = 1; i <= totalCount; i++) {
                //当前总记录数进度
                int totalProcess = (i - 1) * 100 / totalCount;
                progressCache.setProcess(new ProcessBean(0, totalProcess, totalCount - i, "<font color='#ebdd37'>正在连接设备0000" + i + "................</font><br/>", "当前0000" + i + "设备进度"));
                for (int j = 1; j <= currentCount; j++) {
                    // Current-record progress climbs in 10 percent steps, from 10 at j = 1 to 100
                    // at j = 10.
                    progressCache.setProcess(new ProcessBean(j * 100 / currentCount, totalProcess, totalCount - i, "", "当前0000" + i + "设备进度"));
                    Thread.sleep(200L);
                }
                if (i == 2) {//模拟连接失败，连错误信息添加进去
                    progressCache.setProcess(new ProcessBean(0, totalProcess, totalCount - i, "<font color='red'>设备0000" + i + "连接失败!!!!!!!!!!!!!!</font><br/>", "当前0000" + i + "设备进度"));
                } else {
                    progressCache.setProcess(new ProcessBean(0, totalProcess, totalCount - i, "<font color='#5debb0'>设备0000" + i + "连接成功!!!!!!!!!!!!!!</font><br/>", "当前0000" + i + "设备进度"));
                }
                Thread.sleep(200L);

            }
            // Marks the run finished so a poller can stop; an interrupt during sleep ends up as an
            // unchecked exception.
            progressCache.finishProcess("已完成", I18nUtil.i18nCode("common_op_currProgress"), I18nUtil.i18nCode("common_op_totalProgress"));
            return "true";
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @RequestMapping("hasPermission.do")
    @ResponseBody
    public ZKResultMsg hasPermission(String code) {
        // A blank code gets failMsg; otherwise the result is a success message whose data is the
        // check's answer for the trimmed code.
        if (StringUtils.isNotBlank(code)) {
            ZKResultMsg ret = ZKResultMsg.successMsg();
            String ignoreAdmin = request.getParameter("ignoreAdmin");
            // Only the case-insensitive value "true" for ignoreAdmin switches the check to
            // GridUtil.isNeedEncrypt.
            if (StringUtils.equalsIgnoreCase(Boolean.TRUE.toString(), ignoreAdmin)) {
                ret.setData(GridUtil.isNeedEncrypt(code.trim()));
            } else {
                ret.setData(GridUtil.isPermitted(code.trim()));
            }
            return ret;
        }
        return ZKResultMsg.failMsg();
    }

}
