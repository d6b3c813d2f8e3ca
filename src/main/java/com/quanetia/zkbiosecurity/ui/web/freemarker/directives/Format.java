/*
 * Writes translated text with numbered placeholders filled in. The text attribute goes through
 * I18nUtil, and an empty list is stored in the namespace as "args". The body then runs, so nested
 * directives can add to args, and each "{i}" in the text is replaced by the i-th entry.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.util.BeanUtil;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@ZKUIDirective
public class Format implements TemplateDirectiveModel {

    @Override
    public void execute(Environment environment, Map map, TemplateModel[] templateModels, TemplateDirectiveBody templateDirectiveBody) throws TemplateException, IOException {
        String text = BeanUtil.getParam(map, "text", "");
        // Blank text skips translation and the body, and is written as given.
        if(StringUtils.isNotBlank(text)) {
            //国际化
            text = I18nUtil.i18nCode(text);
            List<String> args = new ArrayList<>();
            environment.getCurrentNamespace().put("args",args);
            if (templateDirectiveBody!=null) {
                // Body output goes to the page directly, ahead of the formatted text.
                templateDirectiveBody.render(environment.getOut());
                // For example, "{0} of {1}" with args ["3","10"] gives "3 of 10". Each placeholder
                // is replaced at every occurrence, and placeholders beyond the list stay as
                // written.
                for(int i = 0;i<args.size();i++){
                    text = text.replace("{" + i + "}", args.get(i));
                }
            }
        }
        environment.getOut().write(text);
    }
}
