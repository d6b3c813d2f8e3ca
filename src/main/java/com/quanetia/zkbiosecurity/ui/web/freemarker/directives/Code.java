/*
 * Directive that renders its body, URL-encodes it into a JSON options object with an id, and
 * writes a div with class zkcode holding an empty pre. A script passing those options to
 * loadCodeContent follows the div. Unlike Cell, the body is encoded as it is, line breaks
 * included.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.Document;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.HTMLElement;
import com.quanetia.zkbiosecurity.ui.web.freemarker.util.BeanUtil;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * @描述 code标签
 *
 */
@Component
@ZKUIDirective
public class Code implements TemplateDirectiveModel {

    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        StringWriter out = new StringWriter();
        // With no body the buffer stays empty, so the encoded content is the empty string.
        if (body != null) {
            body.render(out);
        }

        JSONObject opts = new JSONObject();
        opts.put("content", URLEncoder.encode(out.toString(), "utf-8"));
        // The id comes from the id parameter or is code plus a fresh UUID; the same value goes
        // into the options and onto the div, so the element and the script call carry one id.
        String id = BeanUtil.getParam(params, "id", "code" + BeanUtil.getUUID());
        opts.put("id", id);

        HTMLElement doc = Document.createElement();
        doc.div().id(id).addAttributesOnly(params).addClass("zkcode").appendContent("<pre></pre>");
        doc.script().appendContent("loadCodeContent(" + opts.toJSONString() + ")");

        env.getOut().write(doc.toString());

    }

}
