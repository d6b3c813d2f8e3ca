/*
 * Must be nested inside a LazyBox. The body is rendered to a string, with CR, LF and tab removed,
 * then URL-encoded as UTF-8 and stored as "body" next to the directive params. The result is
 * appended to the cells array of the enclosing "lazyOption". Nothing is written to the page
 * directly.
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

/**
 * 懒加载内容标签，内容编码后加入外层LazyBox的cells
 */
@Component
@ZKUIDirective
public class Lazy implements TemplateDirectiveModel {
    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        JSONObject options = (JSONObject)env.getCurrentNamespace().toMap().get("lazyOption");
        JSONObject content = new JSONObject();
        BeanUtil.setParamsToJson(content, params);
        if(body != null){
            StringWriter out = new StringWriter();
            body.render(out);
            // Example: "<p>a b</p>" encodes to "%3Cp%3Ea+b%3C%2Fp%3E", because spaces become '+'.
            content.put("body", URLEncoder.encode(out.toString().replaceAll("[\r\n\t]", "").trim(),"utf-8"));
            JSONArray cells = options.getJSONArray("cells");
            if(cells != null){
                cells.add(content);
            }
        }
    }
}
