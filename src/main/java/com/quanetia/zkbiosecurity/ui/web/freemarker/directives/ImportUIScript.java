/*
 * Template directive "uiScript" that writes the script and stylesheet tags a page needs. It scans
 * every injected TemplateModel bean for a ZKUIDirective annotation and emits its script and css
 * paths, then, unless onlyUI is "true" in any letter case, adds the resources each ExtendJSAndCSS
 * bean lists. The tags are built into one string and written to the template output at the end.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.util.BeanUtil;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Import UI framework.
 */
@Component
@ZKDirective("uiScript")
public class ImportUIScript implements TemplateDirectiveModel {

    /**
     * All TemplateModel beans in the context, including the directives in this package; their
     * annotations drive appendUIScript.
     */
    @Autowired
    private TemplateModel[] templates;

    @Autowired
    private ExtendJSAndCSS[] exts;

    @Value("${system.packageTime:}")
    private String packageTime;

    @Value("${system.devMode:true}")
    private Boolean devMode;

    private String uuid;

    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        Writer out = env.getOut();
        uuid = BeanUtil.getUUID();
        try{
            // A packageTime that is not all digits is parsed as "yyyy-MM-dd HH:mm:ss" after
            // removing backslashes and replaced by its epoch milliseconds; a parse failure blanks
            // it. The field is shared, so later calls find digits or a blank value and skip this.
            if (StringUtils.isNotBlank(packageTime) && !packageTime.matches("[\\d]+")) {
                packageTime = "" + DateUtil.stringToDate(packageTime.replaceAll("[\\\\]+",""), "yyyy-MM-dd HH:mm:ss").getTime();
            }
        } catch (Exception e) {
            packageTime = "";
        }

        String content = "";
        String onlyUI = BeanUtil.getParam(params,"onlyUI","");
        if ("true".equalsIgnoreCase(onlyUI)) {
            content = appendUIScript();
        } else {
            content = appendUIScript() + appendExts();
        }
        out.write(content);
    }

    private String appendUIScript() {
        String content = "";
        if (templates != null && templates.length > 0) {
            for (TemplateModel temp : templates) {
                // For each annotated directive the script tag comes before the css tag and empty
                // paths are skipped, e.g. IP contributes a script tag for ui/js/ZKIP.js.
                ZKUIDirective directive = temp.getClass().getAnnotation(ZKUIDirective.class);
                if(directive != null){
                    String script = directive.script();
                    if(!"".equals(script)){
                        content += appendScript(script);
                    }
                    String css = directive.css();
                    if(!"".equals(css)){
                        content += appendCss(css);
                    }
                }
            }
        }
        return content;
    }

    private String appendExts() {
        String content = "";
        if (exts != null && exts.length > 0) {
            for (ExtendJSAndCSS ext : exts) {
                List<String> extContent = ext.extend();
                if (extContent != null && !extContent.isEmpty()) {
                    for (int i = 0; i < extContent.size(); i++) {
                        String c = extContent.get(i);
                        // Dispatch by suffix: ".js" gives a script tag; "x.jsi" becomes "x.js"
                        // loaded through I18n.script; ".css" gives a stylesheet link; any other
                        // non-empty entry gets ".js" appended, so "a/b" loads "a/b.js"; empty
                        // entries are dropped.
                        if (c.endsWith(".js")) {
                            content += appendScript(c);
                        }else if (c.endsWith(".jsi")) {
                            content += appendI18nScript(c.substring(0, c.length() - 1));
                        }else if (c.endsWith(".css")) {
                            content += appendCss(c);
                        }else if(!c.equals("")){
                            content += appendScript(c+".js");
                        }
                    }
                }
            }
        }
        return content;
    }

    private String appendScript(String path) {
        return "<script type='text/javascript' src='" + path + "'></script>";
    }

    private String appendI18nScript(String path) {
        return "<script type='text/javascript'>I18n.script('" + path + "');</script>";
    }

    private String appendCss(String path) {
        return "<link rel='stylesheet' type='text/css' href='" + path + "'/>";
    }
}
