/*
 * Emits a div of class dhx_import_box and a script that creates a ZKUI.Import widget over it,
 * passing the tag's params plus the resolved id as JSON.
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
 * Import record or file tag.
 */
@Component
@ZKUIDirective
public class Import implements TemplateDirectiveModel {
    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        JSONObject options = new JSONObject();
        BeanUtil.setParamsToJson(options, params);
        // Without an id param a unique "import"+UUID id is used, so several import boxes on one
        // page get distinct ids that the div and the script share.
        String id = BeanUtil.getParam(params, "id", "import" + BeanUtil.getUUID());
        options.put("id", id);
        HTMLElement doc = Document.createElement();
        // The id is set after the params are copied, so it matches the id sent to the script.
        doc.div().addAttributesOnly(params).id(id).addClass("dhx_import_box");
        doc.script().appendContent("new ZKUI.Import(" + options.toJSONString() + ");");

        Writer out = env.getOut();
        out.write(doc.toString());
    }

}
