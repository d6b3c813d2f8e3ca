/*
 * A template method that reports whether a module is present by checking whether its "_module"
 * i18n key has a translation.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;

import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModelException;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 判断模块是否存在
 *
 * assign threeFaceAvailable=moduleExist('threeFace')
 *
 */
@Component
@ZKDirective("moduleExist")
public class ModuleExistMethod implements TemplateMethodModelEx {

    @Override
    public Object exec(List arguments) throws TemplateModelException {
        if(!arguments.isEmpty()) {
            String module = arguments.get(0).toString();
            //是否含有模块存在与否的国际化key，如果存在则模块存在，否则模块不存在。
            String key = module+"_module";
            String i18nCode = I18nUtil.i18nCode(key);
            // A translation equal to the key counts as missing, so 'threeFace' looks up
            // 'threeFace_module'; with no arguments the result is false.
            return !key.equals(i18nCode);
        }
        return false;
    }
}
