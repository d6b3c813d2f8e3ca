/*
 * On startup, seeds four default roles once per database (skipped in cloud mode) and then, on
 * every start, turns product permissions off or on. It does this by reading each system module's
 * "<module>-permission.xml" from the classpath and taking the section named by the configured
 * product code. Entries can carry a condition: literal true/false, a JAVA# method call, or a SpEL
 * expression with application['prop'] placeholders. Disabled codes go both to the permission
 * provider and to PermissionConfig; enabled codes go only to the provider.
 */
package com.quanetia.zkbiosecurity.system.init;

import com.quanetia.zkbiosecurity.auth.provider.AuthInitDataProvider;
import com.quanetia.zkbiosecurity.auth.provider.AuthPermissionProvider;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthRoleItem;
import com.quanetia.zkbiosecurity.base.config.PermissionConfig;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;
import org.springframework.stereotype.Component;

/**
 * 系统角色初始化类
 */
@Component
@Order(999999)
public class SystemRolePermissionInit implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(SystemRolePermissionInit.class);
    @Autowired
    private AuthInitDataProvider authInitDataProvider;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AuthPermissionProvider authPermissionProvider;

    @Value("${system.isCloud:false}")
    private Boolean isCloud;
    @Value("${system.productCode:ZKBioSecurity}")
    private String productCode;
    @Value("${system.language:zh_CN}")
    private String language;

    /**
     * 执行
     *
     * @param args
     * @throws Exception
     */
    public void run(String... args) throws Exception {
        // The flag is keyed by this class's simple name and is set only after initAuthRole
        // returns, so if role seeding throws, run throws, the flag stays unset and seeding is
        // retried on the next start.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("SystemRolePermissionInit");
        if (!alreadyInit) {
            initAuthRole();
            baseSysParamService.setAlreadyInitModule("SystemRolePermissionInit");
        }
        // The permission step runs on every start, not only the first; its errors are logged and
        // swallowed so startup continues.
        try {
            initProductPermission();
        } catch (Exception e) {
            log.error("InitProductPermission error ", e);
        }
    }

    /**
     * 注册角色
     */
    private void initAuthRole() {
        if (!isCloud) {
            // 初始化角色
            authInitDataProvider.initRoleData(new AuthRoleItem(I18nUtil.i18nCode("auth_role_initAdminRoleName"), "administrator", "administrator"));
            authInitDataProvider.initRoleData(new AuthRoleItem(I18nUtil.i18nCode("auth_role_entryClerk"), "entry", "entry"));
            authInitDataProvider.initRoleData(new AuthRoleItem(I18nUtil.i18nCode("auth_role_monitorClerk"), "monitor", "monitor"));
            authInitDataProvider.initRoleData(new AuthRoleItem(I18nUtil.i18nCode("pers_person_employee"), "employee", "employee"));
        }
    }

    /**
     * 初始化产品权限
     */
    private void initProductPermission() {
        // The map is empty when there are no system menus or when reading fails, so both lookups
        // return null and nothing changes.
        Map<String, Set<String>> permissionMap = getProductPermissionMap();
        if (permissionMap != null) {
            // Disables are applied before enables, so a code listed in both ends up available in
            // the provider while PermissionConfig still holds it as disabled.
            Set<String> disableSet = permissionMap.get("disables");
            if (disableSet != null && disableSet.size() > 0) {
                authPermissionProvider.updateAvailable(disableSet, "false");
                log.info("InitProductPermission disable permissions = {}", StringUtils.join(disableSet, ","));
                // 设置全局权限控制
                PermissionConfig.disable(disableSet);
            }

            Set<String> enableSet = permissionMap.get("enables");
            if (enableSet != null && enableSet.size() > 0) {
                authPermissionProvider.updateAvailable(enableSet, "true");
                log.info("InitProductPermission enable permissions = {}", StringUtils.join(enableSet, ","));
            }
        }
    }

    /**
     * 通过各模块的-permission.xml取得产品权限集合
     *
     * @return
     */
    private Map<String, Set<String>> getProductPermissionMap() {
        // Codes from all modules are merged into two sets, so duplicates across files collapse
        // into one entry.
        Map<String, Set<String>> permissionMap = new HashMap<>();
        Set<String> disableSet = new HashSet<>();
        Set<String> enableSet = new HashSet<>();
        try {
            List<AuthPermissionItem> list = authPermissionProvider.getSystemMenus();
            if (list == null || list.size() == 0) {
                return permissionMap;
            }
            // A module code such as "Acc" becomes the resource name "acc-permission.xml"; a null
            // code throws here and yields an empty map.
            List<String> moduleNameList = list.stream().map(authPermission -> authPermission.getCode().toLowerCase()).collect(Collectors.toList());
            for (String moduleName : moduleNameList) {
                Resource resource = new ClassPathResource(moduleName + "-permission.xml");
                // A module without a permission file is skipped without a log message.
                if (resource != null && resource.exists()) {
                    BufferedReader br = new BufferedReader(new InputStreamReader(resource.getInputStream(), StandardCharsets.UTF_8));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    // Lines are joined with no separator, so line breaks are dropped before
                    // parsing.
                    while ((line = br.readLine()) != null) {
                        buffer.append(line);
                    }
                    br.close();
                    // A blank file is logged and skipped instead of being handed to the XML
                    // parser.
                    if (StringUtils.isBlank(buffer)) {
                        log.info(moduleName + "-permission.xml is empty");
                        continue;
                    }
                    // 禁止加载外部实体
                    SAXReader reader = new SAXReader();
                    // These three features stop the parser from resolving external general
                    // entities, external parameter entities and external DTDs.
                    reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    Document doc = reader.read(new StringReader(buffer.toString()));
                    if (doc == null) {
                        log.info(moduleName + "-permission.xml arseText doc is null");
                        continue;
                    }
                    Element root = doc.getRootElement();
                    // Only the child of the root whose tag equals productCode is used, for example
                    // <ZKBioSecurity> under the default setting; a file without that section is
                    // skipped.
                    Element element = root.element(productCode);
                    if (element == null) {
                        log.info(moduleName + "-permission.xml {} Element is empty", productCode);
                        continue;
                    }
                    Element disablesElement = element.element("disables");
                    if (disablesElement != null && disablesElement.elements() != null) {
                        // An entry is kept when its condition attribute is absent or blank, or
                        // when condition() returns true; its "permission" child text must also be
                        // non-blank or the entry is dropped.
                        for (Element perElement : disablesElement.elements()) {
                            String condition = perElement.attributeValue("condition");
                            if (StringUtils.isNotBlank(condition) && !condition(condition)) {
                                continue;
                            }
                            if (StringUtils.isBlank(perElement.elementText("permission"))) {
                                continue;
                            }
                            disableSet.add(perElement.elementText("permission"));
                        }
                    }
                    Element enablesElement = element.element("enables");
                    if (enablesElement != null && enablesElement.elements() != null) {
                        // Same filtering as the disables loop, applied to the enables section.
                        for (Element perElement : enablesElement.elements()) {
                            String condition = perElement.attributeValue("condition");
                            if (StringUtils.isNotBlank(condition) && !condition(condition)) {
                                continue;
                            }
                            if (StringUtils.isBlank(perElement.elementText("permission"))) {
                                continue;
                            }
                            enableSet.add(perElement.elementText("permission"));
                        }
                    }
                }
            }
            // The sets are stored only after every module has been read, so an exception partway
            // through returns an empty map rather than partial sets.
            permissionMap.put("disables", disableSet);
            permissionMap.put("enables", enableSet);
        } catch (Exception e) {
            log.error("InitProductPermission readResource error ", e);
        }
        return permissionMap;
    }

    /**
     * 判断条件，JAVA#package.class.method
     *
     * @param condition
     * @return
     */
    private boolean condition(String condition) {
        // A blank condition counts as true, which keeps the entry.
        if (StringUtils.isNotBlank(condition)) {
            try {
                condition = condition.trim();
                // After trimming, matching is case-insensitive, so " FALSE " evaluates to false.
                if (condition.toLowerCase().equals("true") || condition.toLowerCase().equals("false")) {
                    return Boolean.valueOf(condition.trim().toLowerCase());
                } else if (condition.startsWith("JAVA#")) {
                    // For "JAVA#com.x.Foo.isOn" this gives className "com.x.Foo" and methodName
                    // "isOn"; text with no dot makes substring(0, -1) throw, and the catch then
                    // returns true.
                    String classMethodName = condition.substring(5);
                    int len = classMethodName.lastIndexOf(".");
                    String className = classMethodName.substring(0, len);
                    String methodName = classMethodName.substring(len + 1);
                    Object obj = null;
                    try {
                        // The class name is first tried as a Spring bean name; if that fails, the
                        // class is loaded and built with its no-argument constructor.
                        obj = SpringContextUtil.getBean(className);
                    } catch (Exception ex) {
                        obj = ClassUtils.getClass(className).newInstance();
                    }
                    // The method is called with no arguments and its result is cast to boolean; a
                    // null result throws, is caught, and yields true.
                    return (boolean) MethodUtils.invokeMethod(obj, methodName, null);
                } else {
                    // Any other text is treated as SpEL after placeholders are resolved, for
                    // example "#language == 'zh_CN'" read against the language variable set below.
                    condition = parseExpression(condition, "application[\'", "\']");
                    ExpressionParser parser = new SpelExpressionParser();
                    EvaluationContext context = new StandardEvaluationContext();
                    context.setVariable("language", LocaleMessageSourceUtil.language);
                    // A null result fails when unboxed to boolean and, like any other failure in
                    // this block, falls through to return true.
                    return parser.parseExpression(condition).getValue(context, Boolean.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * 替换属性占位符
     *
     * @param exp
     * @return
     */
    private String parseExpression(String exp, String bTag, String eTag) {
        // Each tag pair is replaced by the quoted environment property, for example
        // "application['a.b'] == 'x'" with a.b=y becomes "'y' == 'x'". A missing property gives
        // "'null'", an unclosed tag ends the scan, and a blank name is left unchanged.
        if (StringUtils.isNotBlank(exp)) {
            int bInd = exp.indexOf(bTag);
            while (bInd != -1) {
                int eInd = exp.indexOf(eTag, bInd);
                if (eInd == -1) {
                    break;
                }
                int next = eInd;
                String prop = exp.substring(bInd + bTag.length(), eInd);
                if (StringUtils.isNotBlank(prop)) {
                    String val = SpringContextUtil.getApplicationContext().getEnvironment().getProperty(prop.trim());
                    String replacement = "\'" + val + "\'";
                    exp = exp.substring(0, bInd) + replacement + exp.substring(eInd + eTag.length());
                    // 从替换内容之后继续查找
                    next = bInd + replacement.length();
                }
                // Scanning resumes after the inserted text, so a property value that itself
                // contains the tag is not expanded again.
                bInd = exp.indexOf(bTag, next);
            }
        }
        return exp;
    }

}
