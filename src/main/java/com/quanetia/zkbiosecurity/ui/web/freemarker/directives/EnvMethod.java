/*
 * Template method "getEnvProperty" that returns a property from the Spring environment. Only names
 * starting with "system" are looked up, and an optional second argument gives the default.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;

import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModelException;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 获取环境变量，暂时只允许system开头的配置
 */
@Component
@ZKDirective("getEnvProperty")
public class EnvMethod implements TemplateMethodModelEx {

    @Override
    public Object exec(List list) throws TemplateModelException {
        if (!list.isEmpty()) {
            String name = list.get(0).toString();
            String def = "";
            if(list.size()>1){
                def = list.get(1).toString();
            }

            // Any other name, or an unset property, yields the default. For example,
            // getEnvProperty("db.url") returns "" whatever is configured, and
            // getEnvProperty("system.x", "n") returns "n" when system.x is unset.
            if(StringUtils.isNotBlank(name) && name.startsWith("system")){
                String value = SpringContextUtil.getApplicationContext().getEnvironment().getProperty(name);
                return value==null?def:value;
            }
            return def;
        }
        // With no arguments, the method returns null.
        return null;
    }
}
