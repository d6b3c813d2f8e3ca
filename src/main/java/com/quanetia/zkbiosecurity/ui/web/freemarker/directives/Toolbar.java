/*
 * Renders a toolbar container and the script that builds it in the page, from a JSON object made
 * of the tag's parameters, an id and a grid name. The body is rendered while that JSON object is
 * visible in the template namespace as toolbar, and the previous toolbar value is restored
 * afterwards. Output is written only when the options list is non-empty after the body has run.
 * That list starts empty here, so a toolbar whose body adds nothing to it produces no HTML at all.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.ApplicationPropertiesUtil;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@ZKUIDirective(value = "Toolbar", script = "ui/js/ZKToolbar.js")
public class Toolbar implements TemplateDirectiveModel {
	
	/**
	 * Filled by Spring from the property, but execute reassigns it from the application properties
	 * on every call.
	 */
	@Value("${system.toolIconFont:}")
	private String toolIconFont;
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars,
			TemplateDirectiveBody body) throws TemplateException, IOException {
		
		// Collects every tag parameter plus the derived id, gridName and toolIconFont, and is
		// serialized whole into the constructor call.
		JSONObject jsonData = new JSONObject();
		
		//添加参数
		BeanUtil.setParamsToJson(jsonData, params);
		
		//id
		String id = BeanUtil.getParam(params, "id", "operate" + BeanUtil.getUUID());
		// Without an id parameter a generated one is used, so the div and the script still share
		// an id.
		jsonData.put("id", id);
		
		//gridName
		String gridName = BeanUtil.getParam(params, "gridName", "");
		// An empty gridName falls back to the gridName in an options object already in the
		// namespace, and stays null if there is none.
		if ("".equals(gridName)) {
			JSONObject options = (JSONObject)env.getCurrentNamespace().toMap().get("options");
			if (options != null) {
				gridName = options.getString("gridName");
			}
		}
		jsonData.put("gridName", gridName);
		// Only a non-blank property value is put into the JSON, so the client never receives an
		// empty toolIconFont key.
		toolIconFont = ApplicationPropertiesUtil.getProperty("system.toolIconFont", "");
		if (StringUtils.isNotBlank(toolIconFont)) {
			jsonData.put("toolIconFont", toolIconFont);
		}
		
		//添加子元素属性
		jsonData.put("options", new ArrayList());
		
		Writer out = env.getOut();
		
		// Within the body, the namespace name toolbar points at this JSON object, so body content
		// can add entries to its options list. Putting the old value back afterwards lets a
		// toolbar nested inside another see its own object and hands the outer one's back on
		// return.
		if (body != null) {
			
			JSONObject toolbar = (JSONObject)env.getCurrentNamespace().toMap().get("toolbar");
			
			env.getCurrentNamespace().put("toolbar", jsonData);
			
			body.render(out);
			
			env.getCurrentNamespace().put("toolbar", toolbar);
			
		}
		
		// Checked only after the body has rendered, because only the body can fill this list.
		if (!((List)jsonData.get("options")).isEmpty()) {
			
			HTMLElement doc = Document.createElement();
			
			// The root element has no tag, so the output is just this div followed by the script,
			// with only allowlisted tag parameters copied onto the div.
			doc.div().id(id).addAttributesOnly(params)
				.attr("style", "clear: both;min-height: 30px;margin-bottom: 6px;");
			
			doc.script()
				.appendContent("new ZKUI.Toolbar(" + jsonData.toJSONString() + ");");
			
			out.write(doc.toString());
			
		}
	}
}
