/*
 * Renders the nested body, strips carriage returns, newlines and tabs, trims it and stores it as
 * the "top" field of the enclosing Searchbar's "searchParams"; with no such object or no body,
 * nothing is rendered.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
@ZKUIDirective
public class SearchTop implements TemplateDirectiveModel{

	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body)
			throws TemplateException, IOException {
		if (body != null) {
			JSONObject opt = (JSONObject)env.getCurrentNamespace().toMap().get("searchParams");
			if(opt!=null){
				StringWriter out = new StringWriter();
				body.render(out);
				opt.put("top", out.toString().replaceAll("[\r\n\t]", "").trim());
			}
		}
	}

}
