/*
 * Stores the rendered body of the tag, with the tag's attributes, as the "footer" entry of the
 * "options" object in the current namespace, where an enclosing directive can read it. The options
 * object is created when no enclosing directive has set one.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;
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
 * footer指令，将标签内容写入options
 */
@Component
@ZKUIDirective
public class Footer implements TemplateDirectiveModel {
    @Override
    public void execute(Environment environment, Map map, TemplateModel[] templateModels, TemplateDirectiveBody templateDirectiveBody) throws TemplateException, IOException {
        JSONObject footer = new JSONObject();
        BeanUtil.setParamsToJson(footer, map);

        JSONObject options = (JSONObject) environment.getCurrentNamespace().toMap().get("options");
        if (options == null) {
            options = new JSONObject();
        }

        if (templateDirectiveBody != null) {
            StringWriter out = new StringWriter();
            templateDirectiveBody.render(out);
            // With lazy set to any value, tabs and line breaks are removed and the text is trimmed
            // and URL-encoded as UTF-8.
            if(footer.getString("lazy") != null){
                footer.put("body", URLEncoder.encode(out.toString().replaceAll("[\r\n\t]", "").trim(),"utf-8"));
            }else{
                footer.put("body", out.toString());
            }
        } else {
            // A tag without a body still yields a footer entry with an empty body.
            footer.put("body", "");
        }

        // Any earlier footer entry is replaced, and the object is put back so that a newly created
        // one becomes visible.
        options.put("footer", footer);
        environment.getCurrentNamespace().put("options", options);
    }
}
