/*
 * Renders a titled guide section: a guide-item div holding a title div and a content div with the
 * rendered body; with no body nothing is written.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.DIV;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * guided chapters.
 *
 */
@Component
@ZKUIDirective
public class GuideItem implements TemplateDirectiveModel {

    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        if (body != null) {
            // The title param is treated as an i18n code and translated; without it the title div
            // is empty.
            String title = params.containsKey("title") ? I18nUtil.i18nCode(params.get("title").toString()) : "";

            StringWriter out = new StringWriter();
            // The body is rendered into a buffer first so it can be placed inside the content div
            // instead of going straight to the output.
            body.render(out);

            DIV div = new DIV();
            // Both child divs are created from the outer div, the title first and then the
            // content.
            div.addClass("guide-item").div().addClass("guide-item-title").text(title);
            div.div().addClass("guide-item-cont").appendContent(out.toString());

            Writer writer = env.getOut();
            writer.write(div.toString());
        }
    }
}
