/*
 * Records a header definition in the namespace "options" object instead of writing output: the
 * tag's params plus the rendered body under "body" are stored as options.header. Inside GridBox
 * this is that grid's own options; elsewhere an existing "options" is extended or a new object is
 * created.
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

@Component
@ZKUIDirective
public class Header implements TemplateDirectiveModel {
    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        JSONObject header = new JSONObject();
        BeanUtil.setParamsToJson(header,params);
        JSONObject options = (JSONObject) env.getCurrentNamespace().toMap().get("options");
        if(options==null){
            options = new JSONObject();
        }
        if(body!=null){
            StringWriter out = new StringWriter();
            body.render(out);
            // With a non-null lazy value the body is flattened and URL-encoded, e.g. "<b>\n x</b>"
            // becomes "<b> x</b>" and then "%3Cb%3E+x%3C%2Fb%3E".
            if(header.getString("lazy")!=null){
                String cont = out.toString().replaceAll("[\r\n\t]","").trim();
                header.put("body", URLEncoder.encode(cont,"utf-8"));
            }else{
                header.put("body", out.toString());
            }
        }else{
            // Without a body, "body" is still set, to an empty string.
            header.put("body","");
        }
        options.put("header",header);
        // Put back explicitly because the object may have been created here.
        env.getCurrentNamespace().put("options",options);
    }
}
