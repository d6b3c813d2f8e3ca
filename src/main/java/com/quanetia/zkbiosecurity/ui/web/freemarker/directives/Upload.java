/*
 * Renders a file-upload widget: a wrapper div, a visible button, a message label and a hidden file
 * input, followed by a script that constructs the client-side upload object from a JSON options
 * object. The options carry every tag parameter, plus the resolved id, name and text and the ids
 * actually given to the button and the file input. Parameters prefixed btn_ or file_ are stripped
 * of the prefix and passed as attributes to the button or the file input. One generated suffix
 * ties the default ids of the parts together.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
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
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@ZKUIDirective(script = "ui/js/ZKUpload.js")
public class Upload implements TemplateDirectiveModel {

	@SuppressWarnings("rawtypes")
	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars,
			TemplateDirectiveBody body) throws TemplateException, IOException {
		JSONObject options = new JSONObject();
		
		BeanUtil.setParamsToJson(options, params);
		
		// A single suffix shared by the button, the label and the default wrapper id, so the parts
		// of one widget match.
		String uuid = BeanUtil.getUUID();
		
		String id = BeanUtil.getParam(params, "id", "uploadFile" + uuid);
		
		String name = BeanUtil.getParam(params, "name", "upload");
		
		// Default label text and button caption come from i18n keys when the tag gives none.
		String text = BeanUtil.getParam(params, "text", I18nUtil.i18nCode("base_file_notUpload"));
		
		String value = BeanUtil.getParam(params, "value", I18nUtil.i18nCode("base_file_browse"));
		
		options.put("id", id);
		options.put("name", name);
		options.put("text", text);
		
		HTMLElement doc = Document.createElement();
		
		// Tag attributes land on the wrapper, but name is removed here so that it stays only on
		// the file input.
		HTMLElement div = doc.div().addAttributesOnly(params)
			.id(id).removeAttr("name").addClass("upload-file-box input-valid-hidden");
		
		HTMLElement button = div.input().id("uploadFileButton"+uuid).name("uploadFileButton");
		
		// Turns btn_ keys into button attributes, for example btn_class="x" becomes class="x",
		// limited by the attribute allowlist.
		Map<String,String> btnAttr = getParamsByPrefix(options, "btn_");
		
		// Applied after id and name, so btn_id or btn_name can replace them, but before type and
		// value, which always win.
		button.addAttributesOnly(btnAttr);
		
		button.type("button").addClass("upload-file-button").value(value);
		
		// Clicking the button calls click() on whatever the name resolves to in page script, so
		// name must resolve to an object that has a click method.
		button.attr("onclick", name + ".click()");
		
		// Read back from the element, so an id overridden by btn_id is what the client receives.
		options.put("buttonId", button.attr("id"));
		
		HTMLElement label = div.label()
			.id("uploadMsg" + uuid).addClass("upload-file-msg").appendContent(text);
		
		// Only the exact string true hides the label. Other values such as TRUE leave it visible.
		if (options.get("hideLabel") != null && options.getString("hideLabel").equals("true")) {
			label.css("display", "none");
		}
		
		Map<String,String> fileAttr = getParamsByPrefix(options, "file_");
		
		// The file_ attributes are added before type and name, so the input always stays a hidden
		// file input carrying the upload name, while file_id can still replace the default id.
		HTMLElement file = div.input().id(id + "_hidden").addAttributesOnly(fileAttr).type("file")
			.name(name).css("display", "none");
		
		options.put("fileId", file.attr("id"));
		
		doc.script().appendContent("new ZKUI.Upload(" + options.toJSONString() + ");");
		
		Writer out = env.getOut();
		
		out.write(doc.toString());
	}
	
	/**
	 * Returns the non-blank options whose key starts with the prefix, minus the prefix. For
	 * example, file_accept=".png" becomes accept=".png", and a blank file_title is skipped.
	 */
	private Map<String, String> getParamsByPrefix(JSONObject options, String prefix) {
		
		Map<String, String> map = new HashMap<>();
		
		Set<String> keys = options.keySet();
		
		for (String key : keys) {
			if (key.startsWith(prefix) && StringUtils.isNotBlank(options.getString(key))) {
				map.put(key.substring(prefix.length()), options.getString(key));
			}
		}
		
		return map;
	}

}
