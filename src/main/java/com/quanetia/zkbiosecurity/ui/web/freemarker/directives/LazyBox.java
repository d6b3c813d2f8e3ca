/*
 * Publishes its options, with an empty cells array, as the namespace variable "lazyOption" while
 * the body renders, so nested Lazy directives can append their encoded content. It then restores
 * the outer value and writes a container div and a script that builds ZKUI.LazyBox with the
 * collected cells.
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
 * 懒加载容器标签，收集内部Lazy标签的内容
 * <p>
 * 参数：
 * </p>
 * <ul>
 * <li>id ： 容器ID，默认"lazy随机数"</li>
 * </ul>
 */
@Component
@ZKUIDirective(script = "ui/js/ZKLazyBox.js")
public class LazyBox implements TemplateDirectiveModel {
    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
        JSONObject options = new JSONObject();
        BeanUtil.setParamsToJson(options, params);

        // The id defaults to "lazy" plus a generated uuid, and it is stored so the script can find
        // the div.
        String id = BeanUtil.getParam(params, "id", "lazy" + BeanUtil.getUUID());
        options.put("id", id);
        options.put("cells", new JSONArray());

        if(body != null){
            JSONObject optionsTemp = (JSONObject)env.getCurrentNamespace().toMap().get("lazyOption");
            // The previous value is restored afterward, so nested boxes each collect only their
            // own cells.
            env.getCurrentNamespace().put("lazyOption", options);
            // The body goes straight to the output, so any markup it writes precedes the container
            // div.
            body.render(env.getOut());
            env.getCurrentNamespace().put("lazyOption", optionsTemp);
        }

        HTMLElement doc = Document.createElement();
        doc.div().addAttributesOnly(params).id(id).addClass("lazy_box");

        doc.script().appendContent("new ZKUI.LazyBox(" + options.toJSONString() + ");");
        Writer out = env.getOut();
        out.write(doc.toString());
    }
}
