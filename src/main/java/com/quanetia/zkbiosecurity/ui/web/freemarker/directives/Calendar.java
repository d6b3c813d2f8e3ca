/*
 * Spring-managed FreeMarker directive marked with @ZKUIDirective under its default empty name,
 * script and css.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
@ZKUIDirective
public class Calendar implements TemplateDirectiveModel {

    /**
     * execute writes nothing and never renders its body, so a use of this directive leaves no
     * output in the page.
     */
    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
    }
}
