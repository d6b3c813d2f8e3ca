/*
 * Writes the markup for a horizontal slider and a script that creates ZKUI.Slider with the
 * directive's parameters as JSON options. The markup has a track element carrying the given id, an
 * optional min/max range line and an optional text input. The range line and the input's placement
 * are controlled by the showRange and inputPos parameters.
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

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 滑动条
 *
 * <slider id=""></slider>   // 水平滑动条
 */
@Component
@ZKUIDirective(script = "ui/js/ZKSlider.js")
public class Slider implements TemplateDirectiveModel {

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void execute(Environment env,
                        Map params,
                        TemplateModel[] loopVars,
                        TemplateDirectiveBody body) throws TemplateException, IOException {
        // With no id a random "slider" plus UUID id is made. It is stored in the options so the
        // script targets the same element.
        String id = BeanUtil.getParam(params, "id", "slider" + BeanUtil.getUUID());
        JSONObject options = new JSONObject();
        BeanUtil.setParamsToJson(options, params);
        options.put("id", id);

        HTMLElement doc = Document.createElement();
        HTMLElement root = doc.div().id(id + "Box").addClass("zk_slider_box");
        HTMLElement cont = root.div().addClass("zk_slider_cont_box");
        cont.div().id(id).addClass("zk_slider_cont");
        HTMLElement line = cont.div().addClass("zk_slider_line");
        line.div().addClass("zk_slider_line_min").appendContent("");
        line.div().addClass("zk_slider_line_max").appendContent("");


        HTMLElement inputBox = root.div().addClass("zk_slider_input_box");
        HTMLElement input = inputBox.input().addClass("zk_slider_input").type("text").id(id + "Input");
        // The form name goes only on the text input, so the input's value is what a form submits.
        String name = BeanUtil.getParam(options, "name", "");
        if (StringUtils.isNotBlank(name)) {
            input.name(name);
        }


        String className = BeanUtil.getParam(options, "class", "");
        if (StringUtils.isNotBlank(className)) {
            root.addClass(className);
        }

        // "left", "top" and "bottom" (any case) each add a layout class. Any other non-blank
        // value, such as "right", keeps the input visible with no extra class. A blank value hides
        // the input box.
        String inputPos = BeanUtil.getParam(options, "inputPos", "");
        if (StringUtils.isNotBlank(inputPos)) {
            if ("left".equalsIgnoreCase(inputPos)) {
                root.addClass("zk_slider_box_left");
            } else if ("top".equalsIgnoreCase(inputPos)) {
                root.addClass("zk_slider_box_top");
            } else if ("bottom".equalsIgnoreCase(inputPos)) {
                root.addClass("zk_slider_box_bottom");
            }
        } else {
            inputBox.css("display", "none");
        }

        String showRange = BeanUtil.getParam(options, "showRange", "");
        // The min/max line is shown only when showRange is "true", ignoring case.
        if (!"true".equalsIgnoreCase(showRange)) {
            line.css("display", "none");
        }

        doc.script().appendContent("new ZKUI.Slider(" + options.toJSONString() + ")");

        Writer out = env.getOut();
        out.write(doc.toString());
    }


}
