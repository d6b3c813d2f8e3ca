/*
 * Renders a layout whose cells are collected while its body renders. The options object is
 * published as the namespace variable "opts", and its "cells" array is read back after the body
 * returns. The code then picks a default pattern, writes a container div with one div per cell,
 * and writes a script that builds ZKUI.Layout.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONArray;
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
 * 布局标签
 * <p>
 * 参数：
 * </p>
 * <ul>
 * <li>pattern ：布置模式，默认按单元格数量选择</li>
 * <li>id ： 布局容器ID，默认"layoutBox随机数"</li>
 * </ul>
 */
@Component
@ZKUIDirective(script = "ui/js/ZKLayout.js")
public class Layout implements TemplateDirectiveModel {
    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        // Without a body nothing is written.
        if (body == null) return;
        boolean enableRTL = BeanUtil.enableRTL();
        Writer out = env.getOut();
        JSONObject options = new JSONObject();
        BeanUtil.setParamsToJson(options, params);
        String id = BeanUtil.getParam(params, "id", "layoutBox" + BeanUtil.getUUID());
        options.put("id", id);
        JSONArray cells = new JSONArray();
        options.put("cells", cells);
        // The outer "opts" is saved and restored around the body, so a nested layout returns the
        // outer one its own options.
        JSONObject opts = (JSONObject) env.getCurrentNamespace().toMap().get("opts");
        env.getCurrentNamespace().put("opts", options);
        // The body writes straight to the output, so its markup comes before the container div.
        body.render(out);
        env.getCurrentNamespace().put("opts", opts);

        // Example: 3 cells give "3J". With 0 cells or more than 7, no pattern is set.
        if (options.getString("pattern") == null) {
            int cnum = cells.size();
            String[] defPattern = new String[]{"1C", "2U", "3J", "4I", "5I", "6A", "7I"};
            if(cnum > 0 && cnum <= defPattern.length){
                options.put("pattern", defPattern[cnum - 1]);
            }
        }

        HTMLElement doc = Document.createElement();
        doc.div().addAttributesOnly(params).id(id).addClass("dhx_layout_box");

        for (int i = 0; i < cells.size(); i++) {
            JSONObject cell = cells.getJSONObject(i);
            // Cells are lettered from 'a' (char 97). Example: with id "main", the second cell gets
            // cellId "mainb"-style naming as "maincell_b" and id 'b', which match its div.
            cell.put("cellId", id + "cell_" + (char) (97 + i));
            cell.put("id", (char) (97 + i));
            doc.div().id(id + "cell_" + (char) (97 + i)).addClass("dhx_layout_cell_box");
        }

        if (enableRTL) {
            options.put("enableRTL", true);
        }

        doc.script().appendContent("new ZKUI.Layout(" + options.toJSONString() + ");");
        out.write(doc.toString());
    }

}
