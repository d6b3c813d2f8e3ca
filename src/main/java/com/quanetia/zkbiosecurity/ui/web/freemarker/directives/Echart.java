/*
 * Renders a chart placeholder div and a script that builds the client Echart from JSON options.
 * The options combine the tag attributes, an id (given or generated) and the body, parsed as JSON
 * or kept as text. When optionClass names "class.method", they also include the JSONObject
 * returned by calling that method with no arguments, either on a Spring bean looked up by the
 * class name or on a new instance of the class.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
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
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@ZKUIDirective(script = "ui/js/ZKEchart.js")
public class Echart implements TemplateDirectiveModel {

    @Override
    public void execute(Environment environment, Map map, TemplateModel[] templateModels, TemplateDirectiveBody templateDirectiveBody) throws TemplateException, IOException {
        JSONObject options = new JSONObject();
        BeanUtil.setParamsToJson(options, map);
        
        // The default id is "echart" plus a UUID; the same id goes into the options and onto the
        // div.
        String id = BeanUtil.getParam(map, "id", "echart" + BeanUtil.getUUID());
        options.put("id", id);

        if (templateDirectiveBody != null) {
            StringWriter sout = new StringWriter();
            templateDirectiveBody.render(sout);
            // A blank body adds no body key. A body that parses as a JSON object is stored as an
            // object, and anything else, such as plain text, is stored as trimmed text.
            if(StringUtils.isNotBlank(sout.toString())){
                try {
                    JSONObject bodyContent = JSONObject.parseObject(sout.toString().trim());
                    options.put("body", bodyContent);
                } catch (Exception e) {
                    options.put("body", sout.toString().trim());
                }
            }
        }

        if(StringUtils.isNotBlank(options.getString("optionClass"))){
            try{
                String classMethodName = options.getString("optionClass");
                // The name is split at its last dot, so "a.b.Opts.build" gives class "a.b.Opts"
                // and method "build".
                int len = classMethodName.lastIndexOf(".");
                String className = classMethodName.substring(0, len);
                String methodName = classMethodName.substring(len + 1);
                Object obj = null;
                try{
                    // The bean lookup uses the class-name string. If that throws, the class is
                    // loaded and created through its no-argument constructor.
                    obj = SpringContextUtil.getBean(className);
                }catch (Exception ex){
                    obj = ClassUtils.getClass(className).newInstance();
                }
                // A null argument list calls the no-argument method. Any failure in this block is
                // printed and the chart renders without optionEX.
                JSONObject opt = (JSONObject) MethodUtils.invokeMethod(obj,methodName,null);
                options.put("optionEX",opt);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        HTMLElement doc = Document.createElement();
        doc.div().addAttributesOnly(map).id(id).addClass("echart_box");
        doc.script().appendContent("new ZKUI.Echart("+options.toJSONString()+");");
        Writer out = environment.getOut();
        out.write(doc.toString());

    }
}
