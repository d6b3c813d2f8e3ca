/*
 * Template method "getI18nByCode" that returns the translation for the string form of its first
 * argument; further arguments are ignored, and a call with no arguments returns null.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;

import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModelException;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Resource internationalization methods that can directly use the value back.
 */
@Component
@ZKDirective("getI18nByCode")
public class I18nMethod implements TemplateMethodModelEx {
    @Override
    public Object exec(List arguments) throws TemplateModelException {
        if (!arguments.isEmpty()) {
            return I18nUtil.i18nCode(arguments.get(0).toString());
        }
        return null;
    }
}
