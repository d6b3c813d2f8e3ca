/*
 * Emits a div that carries the directive's parameters as attributes, followed by a script that
 * calls loadLinkContent with the same parameters as JSON.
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
public class LinkContent implements TemplateDirectiveModel {

	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body)
			throws TemplateException, IOException {
		JSONObject options = new JSONObject();
		BeanUtil.setParamsToJson(options,params);
		// The id defaults to "link" plus a UUID and is written into both the JSON options and the
		// div, so the script call and the element share one id.
		String id = BeanUtil.getParam(params, "id", "link" + BeanUtil.getUUID());
		
		options.put("id",id);
		HTMLElement doc = Document.createElement();
		doc.div().addAttributesOnly(params).id(id);
		doc.script().appendContent("loadLinkContent(" + options.toJSONString() + ");");
		Writer out = env.getOut();
		out.write(doc.toString());
		
	}

}
