/*
 * Emits an IPv4 input: a div carrying the tag's params, a hidden input holding the name and value,
 * and a script that builds a ZKUI.IP widget from the params as JSON. The resolved id and prefix
 * are added to that JSON so the script can find the elements it works on.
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
import java.io.Writer;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * IPV4 input box.
 */
@Component
@ZKUIDirective(script = "ui/js/ZKIP.js")
public class IP implements TemplateDirectiveModel {
    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        JSONObject options = new JSONObject();
        BeanUtil.setParamsToJson(options, params);

        // One UUID is shared by the default id, prefix and name, giving "ip"+u, "ipv4"+u and
        // "ip"+u.
        String uuid = BeanUtil.getUUID();
        String id = BeanUtil.getParam(params, "id", "ip" + uuid);
        options.put("id", id);

        String prefix = BeanUtil.getParam(params, "prefix", "ipv4" + uuid);
        options.put("prefix", prefix);

        String name = BeanUtil.getParam(params, "name", "ip" + uuid);
        String value = BeanUtil.getParam(params, "value", "");

        HTMLElement doc = Document.createElement();
        // The id is set after copying params so the resolved id wins, and name is removed so only
        // the hidden input is submitted under that name.
        doc.div().addAttributes(params).id(id).removeAttr("name").addClass("ip_input");
        // The hidden input's id is the div id plus "_hidden", e.g. "ipA" gives "ipA_hidden".
        doc.input().type("hidden").value(value).name(name).id(id + "_hidden");
        doc.script().appendContent("new ZKUI.IP(" + options.toJSONString() + ");");

        Writer out = env.getOut();
        out.write(doc.toString());
    }
}
