/*
 * Wraps a directive body in a div of class dhxgrid_box, copying the tag's params as attributes,
 * and writes nothing when there is no body. While the body renders, the namespace variable
 * "options" holds this grid's options, so nested directives that read or extend "options", such as
 * Header, act on this grid; the earlier value is put back afterwards, with or without a body.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.DIV;
import com.quanetia.zkbiosecurity.ui.web.freemarker.util.BeanUtil;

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

@Component
@ZKUIDirective
public class GridBox implements TemplateDirectiveModel {
    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        Writer out = env.getOut();
        JSONObject options = new JSONObject();
        BeanUtil.setParamsToJson(options, params);
        String gridName = options.getString("gridName");
        // A missing or empty gridName gets a generated "gridbox"+UUID name, written back so nested
        // directives see it.
        if(gridName == null || "".equals(gridName)){
            gridName  =  "gridbox" + BeanUtil.getUUID();
            options.put("gridName",gridName);
        }
        // Saved before overwriting, so a nested grid restores its parent's options when it
        // finishes.
        JSONObject optionsTemp = (JSONObject) env.getCurrentNamespace().toMap().get("options");
        env.getCurrentNamespace().put("options",options);

        if( body != null ) {

            StringWriter bodystr = new StringWriter();
            body.render(bodystr);
            DIV div = new DIV();
            div.addAttributesOnly(params);
            div.addClass("dhxgrid_box").appendContent(bodystr.toString());
            out.write(div.toString());
        }
        env.getCurrentNamespace().put("options",optionsTemp);
    }
}
