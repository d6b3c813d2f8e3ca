/*
 * Once Spring has injected its fields, this registers as a FreeMarker shared variable each
 * injected TemplateModel whose class carries @ZKDirective. It then auto-includes an i18n template
 * and sets a global number format.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker;

import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;

import freemarker.template.Configuration;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @描述 freemarker 配置类
 */
@Component
public class FreemarkerConfig {

    @Autowired
    private Configuration configuration;

    @Autowired
    private TemplateModel[] templates;

    @PostConstruct
    public void setSharedVariable() throws TemplateModelException {

        if (templates != null && templates.length > 0) {
            String name;
            ZKDirective directive;
            for (TemplateModel temp : templates) {
                directive = temp.getClass().getAnnotation(ZKDirective.class);
                if (directive != null) {
                    name = directive.value();
                    // An empty annotation value falls back to the class's simple name, so
                    // AttrMethod, which is annotated "attr", is exposed as attr.
                    if ("".equals(name)) {
                        name = temp.getClass().getSimpleName();
                    }
                    configuration.setSharedVariable(name, temp);
                }
            }
        }

        configuration.addAutoInclude("public/template/i18n.html");
        // The pattern "#" prints numbers with no grouping and no decimals, so 12345.6 renders as
        // 12346.
        configuration.setNumberFormat("#");
    }

}
