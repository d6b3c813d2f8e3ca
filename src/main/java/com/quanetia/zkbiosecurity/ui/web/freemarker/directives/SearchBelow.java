/*
 * Puts the rendered body into the "below" field of the "searchParams" object that an enclosing
 * Searchbar exposes; outside one, or with no body, it does nothing.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.util.BeanUtil;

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
public class SearchBelow implements TemplateDirectiveModel{

	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body)
			throws TemplateException, IOException {
		if (body != null) {
			JSONObject opt = (JSONObject)env.getCurrentNamespace().toMap().get("searchParams");
			if(opt!=null){
				JSONObject jsonData = new JSONObject();
				BeanUtil.setParamsToJson(jsonData, params);
				// The body is rendered only when BeanUtil.isShow accepts the isShow parameter. A
				// later tag overwrites an earlier one's content, and line breaks and tabs are
				// stripped so the markup fits in one string.
				if(BeanUtil.isShow(jsonData.getString("isShow"))){
					StringWriter out = new StringWriter();
					body.render(out);
					opt.put("below", out.toString().replaceAll("[\r\n\t]", "").trim());
				}
			}
		}
	}

}
