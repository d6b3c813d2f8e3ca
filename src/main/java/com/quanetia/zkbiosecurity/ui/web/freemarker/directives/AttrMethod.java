/*
 * Template function attr(key[, fallback]) that looks a key up in the application properties and
 * returns its value, the fallback argument's text, or null.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.core.utils.ApplicationPropertiesUtil;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;

import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModelException;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@ZKDirective("attr")
public class AttrMethod implements TemplateMethodModelEx {
    private final static Logger log = LoggerFactory.getLogger(AttrMethod.class);

    @SuppressWarnings("rawtypes")
    @Override
    public Object exec(List arguments) throws TemplateModelException {
        // Arguments are read through toString; with no arguments or a blank key the result is
        // null.
        if (!arguments.isEmpty()) {
            String key = arguments.get(0).toString();
            if (StringUtils.isNotBlank(key)) {
                String value = ApplicationPropertiesUtil.getProperty(key, null);
                // A blank property value counts as missing: for attr("x", "y") with x unset or set
                // to spaces, the call returns "y", and without a second argument it returns null.
                if (StringUtils.isNotBlank(value)) {
                    return value;
                }

                if (arguments.size() > 1) {
                    return arguments.get(1).toString();
                }
            }
        }

        return null;
    }
}
