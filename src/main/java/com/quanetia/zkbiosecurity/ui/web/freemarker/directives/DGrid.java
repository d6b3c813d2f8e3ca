/*
 * Renders a two-pane grid layout. Tag attributes become JSON options, and a grid name is generated
 * when missing. The body is rendered while these options are the namespace's "options" value, so
 * nested directives write into them, for example leftParams and rightParams. The previous value is
 * then restored, and the outer box, the left and right pane divs and a script constructing the
 * client DGrid are written.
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

@Component
@ZKUIDirective(script = "ui/js/ZKDGrid.js")
public class DGrid implements TemplateDirectiveModel {

    @Override
    public void execute(Environment environment, Map map, TemplateModel[] templateModels, TemplateDirectiveBody templateDirectiveBody) throws TemplateException, IOException {
        boolean enableRTL = BeanUtil.enableRTL();
        Writer out = environment.getOut();
        JSONObject options = new JSONObject();
        BeanUtil.setParamsToJson(options, map);
        String gridName = options.getString("gridName");
        if(gridName==null||"".equals(gridName)) {
            gridName = "gridbox" + BeanUtil.getUUID();
            options.put("gridName", gridName);
        }
        // The outer value is kept and restored after the body; without the restore, an enclosing
        // directive would go on seeing this grid's options.
        JSONObject ops = (JSONObject) environment.getCurrentNamespace().toMap().get("options");
        environment.getCurrentNamespace().put("options", options);
        if (templateDirectiveBody != null) {
            // Body output goes straight to the page, ahead of the layout divs written below.
            templateDirectiveBody.render(out);
        }
        environment.getCurrentNamespace().put("options", ops);
        HTMLElement doc = Document.createElement();
        // Element ids derive from gridName; for example gridName "g1" gives layoutBoxg1,
        // leftLayoutBoxg1 and rightLayoutBoxg1.
        doc.div().id("layoutBox"+gridName).addClass("layout_dgrid_box").addAttributesOnly(map);
        //写入左层
        doc.div().id("leftLayoutBox"+gridName).addClass("layout_leftgrid_box")
                .addAttributesOnly((Map)options.get("leftParams")).removeAttr("title");
        //写入右层
        doc.div().id("rightLayoutBox"+gridName).addClass("layout_rightgrid_box")
                .addAttributesOnly((Map)options.get("rightParams")).removeAttr("title");
        // The pane parameters have already become div attributes, so they are dropped before the
        // options are serialized for the script.
        options.remove("leftParams");
        options.remove("rightParams");

        if (enableRTL) {
            options.put("enableRTL", true);
        }
        doc.script().appendContent("new ZKUI.DGrid("+options.toJSONString()+");");

        out.write(doc.toString());
    }
}
