/*
 * Captures its body as encoded HTML for the enclosing grid, read from the namespace variable
 * "options". The result is stored there as "left", along with its own options as "leftOptions" and
 * the raw params as "leftParams". While the body renders, "options" points at this left grid's
 * options, so nested directives treat it as their grid. Nothing happens when there is no enclosing
 * options object or no body.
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
 * 表格左表格标签
 * <p>
 * 参数：
 * </p>
 * <ul>
 * <li>gridName ： 表格名称，默认"left" + 外层表格名称</li>
 * </ul>
 */
@Component
@ZKUIDirective
public class LeftGrid implements TemplateDirectiveModel {

    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        JSONObject opts = new JSONObject();
        BeanUtil.setParamsToJson(opts, params);
        opts.put("gridType", "left");
        JSONObject options = (JSONObject)env.getCurrentNamespace().toMap().get("options");
        if(options != null && body != null){
            String gridName =  opts.getString("gridName");
            // Example: an outer grid "userGrid" gives the default name "leftuserGrid". dGridName
            // keeps the outer name.
            if(gridName == null || "".equals(gridName)){
                gridName = "left" + options.getString("gridName");
            }
            opts.put("gridName", gridName);
            opts.put("dGridName", options.getString("gridName"));
            env.getCurrentNamespace().put("options", opts);
            StringWriter out = new StringWriter();
            body.render(out);
            // The same stripping and UTF-8 URL-encoding that Lazy applies, so the markup fits in
            // one JSON string.
            options.put("left", URLEncoder.encode(out.toString().replaceAll("[\r\n\t]", "").trim(),"utf-8"));
            options.put("leftOptions", opts);
            options.put("leftParams", params);
            // Puts the outer options back after the body has rendered.
            env.getCurrentNamespace().put("options", options);
        }
    }
}
