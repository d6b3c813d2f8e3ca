/*
 * Outputs a placeholder div for a time picker and a script that builds ZKUI.Timer from the
 * directive's parameters. The div copies the directive's attributes, and its id is shared with the
 * options so the script can find it.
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
 * 时间选择框
 *
 * 例子 <div directive="timer" name="startTime" value="8:30"></div>
 */
@Component
@ZKUIDirective(script = "ui/js/ZKTimer.js")
public class Timer implements TemplateDirectiveModel {

    @Override
    public void execute(Environment env,
                        Map params, TemplateModel[] loopVars,
                        TemplateDirectiveBody body)
            throws TemplateException, IOException {
        JSONObject options = new JSONObject();
        BeanUtil.setParamsToJson(options, params);
        // With no id, a random "timer" plus UUID id is made and written into the options, so the
        // div and the script agree.
        String id = BeanUtil.getParam(params, "id", "timer" + BeanUtil.getUUID());
        options.put("id", id);


        HTMLElement doc = Document.createElement();

        // The name attribute is taken off the div but stays in the JSON options passed to the
        // script.
        doc.div().addAttributesOnly(params).id(id).removeAttr("name").addClass("dhx_timer_box");

        doc.script().appendContent("new ZKUI.Timer(" + options.toJSONString() + ");");

        Writer out = env.getOut();
        out.write(doc.toString());


    }

}
