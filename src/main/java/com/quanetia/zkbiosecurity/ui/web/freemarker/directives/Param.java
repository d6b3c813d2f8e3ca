/*
 * Collects the rendered body of each param directive into an "args" list, in call order, which an
 * enclosing directive must already have put in the current namespace.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
@ZKUIDirective
public class Param implements TemplateDirectiveModel {

	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body)
			throws TemplateException, IOException {
		List<String> args = (List<String>) env.getCurrentNamespace().toMap().get("args");
		StringWriter out = new StringWriter();
		if(body != null) {
			// The body is rendered into a buffer instead of the page so its text becomes the
			// argument, and a call with no body appends an empty string.
			body.render(out);
		}
		args.add(out.toString());
		env.getCurrentNamespace().put("args", args);
	}

}
