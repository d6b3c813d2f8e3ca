/*
 * Outputs a loading spinner: a div whose class is "spinner-" plus the type, followed by a script
 * that constructs ZKUI.Loading for that div's id.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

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
@ZKUIDirective(script="ui/js/ZKLoading.js")
public class Loading implements TemplateDirectiveModel {

	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body)
			throws TemplateException, IOException {
		// The id links the div to the script, and without an id parameter it is "load" plus a
		// UUID.
		String id = BeanUtil.getParam(params, "id", "load" + BeanUtil.getUUID());
		// Type defaults to "water", and only that type, compared without regard to case, gets
		// child spans, so any other type renders an empty div.
		String type = BeanUtil.getParam(params, "type", "water");
		HTMLElement doc = Document.createElement();
		HTMLElement div = doc.div().addAttributesOnly(params).id(id).addClass("spinner-" + type);
		if(type.equalsIgnoreCase("water")) {
			// The water spinner gets twelve empty span children.
			div.span();
			div.span();
			div.span();
			div.span();
			div.span();
			div.span();
			div.span();
			div.span();
			div.span();
			div.span();
			div.span();
			div.span();
		}
		doc.script().appendContent("new ZKUI.Loading('" + id + "')");
		Writer out = env.getOut();
		out.write(doc.toString());
	}

}
