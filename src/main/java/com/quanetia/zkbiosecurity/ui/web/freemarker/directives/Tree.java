/*
 * Renders a tree container div with the class dhx_tree_box and a script that constructs the
 * client-side tree from a JSON options object. Request parameters are merged into that object
 * first, then the tag's parameters. The id, either given or generated, is used both on the div and
 * in the options.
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

@Component
@ZKUIDirective(script = "ui/js/ZKTree.js")
public class Tree implements TemplateDirectiveModel {

	@SuppressWarnings("rawtypes")
	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars,
			TemplateDirectiveBody body) throws TemplateException, IOException {
		
		JSONObject options = new JSONObject();
		
		// Request values go in first, so tag parameters set after them can replace keys with the
		// same name.
		BeanUtil.addRequestParams(options, "useTreeReq");
		
		//添加参数
		BeanUtil.setParamsToJson(options, params);
		
		String id = options.getString("id");
		// A missing or blank id gets a generated one prefixed with tree, keeping the div and the
		// options in step.
		id = StringUtils.isBlank(id) ? "tree" + BeanUtil.getUUID() : id;
		options.put("id", id);
		
		HTMLElement doc = Document.createElement();
		
		doc.div().addAttributesOnly(params)
			.id(id).addClass("dhx_tree_box");
		
		// Writing </ as <\/ stops a value such as a closing script tag inside the JSON from ending
		// the script element early, and JavaScript still reads it as the same string.
		doc.script().appendContent("new ZKUI.Tree(" + options.toJSONString().replace("</", "<\\/") + ");");
		
		Writer out = env.getOut();
		
		out.write(doc.toString());
	}

}
