/*
 * Captures the nested body of a right-hand grid placed inside an enclosing grid tag and stores it,
 * URL-encoded, on the parent's "options" object along with the right grid's own options and raw
 * parameters. Without an enclosing "options" or a body, nothing happens.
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
import java.net.URLEncoder;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
@ZKUIDirective
public class RightGrid implements TemplateDirectiveModel{

	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body)
			throws TemplateException, IOException {
		JSONObject opts = new JSONObject();
		BeanUtil.setParamsToJson(opts,  params);
		opts.put("gridType", "right");
		JSONObject options=(JSONObject)env.getCurrentNamespace().toMap().get("options");
		if(options != null){
			if(body != null){
				String gridName=opts.getString("gridName");
				// Without its own gridName the right grid is named after the parent, e.g. parent
				// "gridbox1" gives "rightgridbox1"; dGridName keeps the parent's name.
				if(gridName==null || "".equals(gridName)){
					gridName="right"+options.getString("gridName");
				}
				opts.put("gridName", gridName);
				opts.put("dGridName", options.getString("gridName"));
				opts.put("queryParam", "{}");
				// While the body renders, "options" points to this grid's options so nested tags
				// configure it; the parent object is put back afterwards. Carriage returns,
				// newlines and tabs are removed before UTF-8 URL encoding, which turns spaces into
				// +.
				env.getCurrentNamespace().put("options", opts);
				StringWriter out = new StringWriter();
				body.render(out);
				options.put("right", URLEncoder.encode(out.toString().replaceAll("[\r\n\t]", "").trim(),"utf-8"));
				options.put("rightOptions", opts);
				options.put("rightParams", params);
				env.getCurrentNamespace().put("options", options);
			}
		}
	}
	

}
