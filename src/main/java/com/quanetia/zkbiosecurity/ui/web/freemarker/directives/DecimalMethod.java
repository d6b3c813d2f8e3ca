/*
 * Template method "decimal" that formats a value. It takes the value, an optional format pattern
 * and an optional default for a null value.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;

import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModelException;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 数字精度
 */
@Component
@ZKDirective("decimal")
public class DecimalMethod implements TemplateMethodModelEx {
    @Override
    public Object exec(List arguments) throws TemplateModelException {
        // With no arguments at all, the method returns null.
        if (!arguments.isEmpty()) {
            Object val = arguments.get(0);
            String def = "";
            String fmt = "";
            //获取传入参数
            if(arguments.size()>1)
                fmt = arguments.get(1).toString();
            if(arguments.size()>2)
                def = arguments.get(2).toString();
            // A null value yields the default, which is an empty string unless a third argument is
            // given. With no pattern, the value's text is returned unchanged. Otherwise the value
            // is parsed as a float for String.format, e.g. decimal(3.14159, "%.2f") gives "3.14".
            if(val==null) return def;
            if(fmt.isEmpty()) return val.toString();
            return String.format(fmt,Float.parseFloat(val.toString()));
        }
        return null;
    }
}
