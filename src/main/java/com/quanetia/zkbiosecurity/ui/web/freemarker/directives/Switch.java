/*
 * Renders a toggle switch for a FreeMarker template as a label that wraps a checkbox and a slider
 * span, and writes the markup to the template output. Directive parameters are first copied into a
 * JSON options object, and each later step reads that object. When width or color is given, a
 * style block is also emitted, scoped by a per-call generated class.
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
@ZKUIDirective
public class Switch implements TemplateDirectiveModel {
    // width 开关整体宽度
    // height 开关整体高度，默认为宽度二分之一+3
    // name  checkbox 服务器端名称
    // id  开关 ID标识
    // checked 当前状态，非 false 时为选中
    // onclick 点击事件处理方法
    // color 打开状态开关颜色

    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        Writer out = env.getOut();
        JSONObject options = new JSONObject();
        BeanUtil.setParamsToJson(options, params);
        String uuid = BeanUtil.getUUID();
        // The id comes from the params, then from options, and otherwise falls back to "switch_"
        // plus the generated uuid. It is written back into options so later reads use the same
        // value.
        String id = BeanUtil.getParams(params, "id", options.getString("id"), "switch_" + uuid);
        options.put("id", id);

        HTMLElement root = Document.createElement();

        // The label copies every directive parameter as an attribute, so the switch-only keys are
        // stripped here. onclick and name go onto the checkbox instead, and the size and color
        // keys are turned into CSS.
        HTMLElement label = root.label().addAttributes(params)
                .id(id).removeAttr("onclick").removeAttr("width").removeAttr("height")
                .removeAttr("color").removeAttr("name").addClass("switch_box");
        HTMLElement input = label.input().type("checkbox").addClass("switch_input_chk").name(options.getString("name"));

        // Any checked value other than "false" (in any letter case) is copied as the checkbox's
        // checked attribute.
        if (options.containsKey("checked") && !options.getString("checked").equalsIgnoreCase("false")) {
            input.attr("checked", options.getString("checked"));
        }

        if (options.containsKey("onclick")) input.attr("onclick", options.getString("onclick"));
        label.span().addClass("switch_slider");

        StringBuilder css = new StringBuilder();
        // Each rule is prefixed with a class unique to this call, so two switches on one page do
        // not share sizes or colors.
        String className = ".switch_" + uuid;
        if (options.containsKey("width")) {
            int width = options.getInteger("width");
            int height = width / 2 + 3;
            if (options.containsKey("height")) height = options.getInteger("height");
            // Worked example: width 40 with no height gives height 23 and innerHeight min(20, 20)
            // - 3 = 17. The knob then sits (23 - 17) / 2 - 2 = 1px from the bottom and moves 40 -
            // 6 - 17 = 17px when checked.
            int innerHeight = Math.min(width / 2, (height - 3)) - 3;
            //开关整体宽高
            css.append(className).append(".switch_box {").append("width: ").append(width).append("px;");
            css.append("height: ").append(height).append("px;").append("}");
            //背景圆角
            css.append(className).append(".switch_box .switch_slider {").append("border-radius: ").append(height).append("px;}");
            //滑块高宽、相对背景位置
            css.append(className).append(".switch_box .switch_slider:before {").append("width: ").append(innerHeight).append("px;");
            css.append("height: ").append(innerHeight).append("px;").append("bottom: ").append(((height - innerHeight) / 2 - 2)).append("px;").append("}");
            //设置打开状态滑块滑动距离
            css.append(className).append(".switch_box input:checked + .switch_slider:before {").append("transform: translateX(").append(width - 6 - innerHeight).append("px);}");
        }
        if (options.containsKey("color")) {
            css.append(className).append(".switch_box input:checked + .switch_slider {").append("background-color: ").append(options.getString("color")).append(";").append("}");
            css.append(className).append(".switch_box input:focus + .switch_slider {").append(" box-shadow: 0 0 1px ").append(options.getString("color")).append(";").append("}");
        }
        // The scoping class and the style element are added only when at least one rule was built.
        if (css.length() > 0) {
            label.addClass(className.substring(1));
            root.style().appendContent(css.toString());
        }
        out.write(root.toString());
    }
}
