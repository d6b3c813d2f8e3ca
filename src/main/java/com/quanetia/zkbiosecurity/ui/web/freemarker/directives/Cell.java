/*
 * Directive that records one cell description instead of writing output. It copies its parameters
 * into a JSON object, renders its body into that object as URL-encoded content, and appends the
 * object to the cells array of the opts JSON object found in the current template namespace.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONArray;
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

@Component
@ZKUIDirective
public class Cell implements TemplateDirectiveModel {


    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {

        JSONObject opts = new JSONObject();

        BeanUtil.setParamsToJson(opts, params);

        // The opts value must be a JSONObject; if it or its cells array is absent, the cell is
        // dropped without error.
        JSONObject options = (JSONObject) env.getCurrentNamespace().toMap().get("opts");
        if (options != null) {
            JSONArray cells = options.getJSONArray("cells");
            if (cells != null) {
                String content;
                if (body != null) {
                    StringWriter out = new StringWriter();
                    body.render(out);
                    // Line breaks and tabs are removed and the text is trimmed before encoding, so
                    // a body of a newline, a space, <b>a b</b> and a newline becomes
                    // %3Cb%3Ea+b%3C%2Fb%3E.
                    content = URLEncoder.encode(out.toString().replaceAll("[\r\n\t]", "").trim(), "utf-8");
                    opts.put("content", content);
                } else {
                    opts.put("content", "");
                }
                cells.add(opts);
            }
        }
    }

}
