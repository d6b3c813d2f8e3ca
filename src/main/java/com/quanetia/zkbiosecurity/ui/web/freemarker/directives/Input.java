/*
 * Renders one form control, with an optional label, and then a script that builds the client-side
 * ZKUI.Input from the collected options as JSON. Options are first gathered into jsonData from the
 * request and from the directive params. The requested type then picks one of three layouts: an IP
 * container plus a hidden input, a checkbox with an optional custom label, or a text-style input.
 * Date, datetime, select and color are rendered as plain text inputs, while originType keeps the
 * requested kind for later checks. Every element is appended to one root element, which is written
 * once at the end.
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
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * input标签，支持日期，文本，复选框，IP、下拉框
 * <p>
 * 参数：
 * </p>
 * <ul>
 * <li>id ： input的id，默认:"input_随机数"</li>
 * <li>type ： input的type，默认: "text"</li>
 * <li>value ： input的值，默认为空</li>
 * <li>name ： input的name，默认为空</li>
 * <li>title ： input的label，默认为空</li>
 * <li>hideLabel：设置后隐藏label</li>
 * <li>prefix ：IP地址input的id，默认为"ipv4随机数"</li>
 * <li>labelWidth ： label的宽度</li>
 * <li>required ： 必填，默认为空</li>
 * <li>eventCheck ： 实际情况复选框 true/false</li>
 * <li>ignoreFormat ： true时日期不使用自定义格式</li>
 * </ul>
 */
@Component
@ZKUIDirective(script = "ui/js/ZKInput.js")
public class Input implements TemplateDirectiveModel {

	/**
	 * Date and time patterns injected from configuration, using the default after the colon when
	 * the property is absent.
	 */
	@Value("${biosecurity.date.sysDateFmt:yyyy-MM-dd}")
	private String dateFmt;
	@Value("${biosecurity.date.sysTimeFmt:HH:mm:ss}")
	private String timeFmt;
	@Value("${biosecurity.date.sysDateTimeFmt:yyyy-MM-dd HH:mm:ss}")
	private String dateTimeFmt;

	/**
	 * When true, checkboxes get the zk-checkbox-custom class and a sibling label bound to them
	 * through its for attribute.
	 */
	@Value("${system.customCheckbox:true}")
	private Boolean customCheckbox;
	/**
	 * Passed unchanged to the client script in the options.
	 */
	@Value("${system.customDate:true}")
	private Boolean customDate;
	/**
	 * Enables the split of date and datetime inputs into a visible field and a hidden value field,
	 * unless ignoreFormat is "true".
	 */
	@Value("${system.customDateFormat:false}")
	private Boolean customDateFormat;

	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body)
			throws TemplateException, IOException {
		Writer out = env.getOut();
		JSONObject jsonData = new JSONObject();
		// 获取params
		BeanUtil.addRequestParams(jsonData, "useInputReq");
		BeanUtil.setParamsToJson(jsonData, params);
		// 处理ID
		String uuid = BeanUtil.getUUID();
		// The same uuid also feeds the IP prefix and name defaults, so the generated names of one
		// control share a suffix.
		String id = BeanUtil.getParams(params, "id", jsonData.getString("id"), "input_" + uuid);
		// Written back so the client script receives the final id, even when it was generated
		// here.
		jsonData.put("id", id);

		HTMLElement root = Document.createElement();
		String title = I18nUtil.i18nCode(BeanUtil.getParams(params, "title", jsonData.getString("title"), ""));
		// label
		if (params.get("hideLabel") == null && StringUtils.isBlank(jsonData.getString("hideLabel"))) {
			if (params.get("required") != null) {
				title += "<span class='required'>*</span>";
			}
			HTMLElement label = root.label().text(title).attr("title", title).addClass("search-label");
			if (params.get("labelWidth") != null) {
				label.width(params.get("labelWidth").toString());
			}
		}

		String ignoreFormat = BeanUtil.getParams(params, "ignoreFormat", jsonData.getString("ignoreFormat"), "");

		// setting input attribute
		String type = BeanUtil.getParams(params, "type", jsonData.getString("type"), "text");
		// type is rewritten below, so the date branch has to test originType.
		String originType = type;
		String value = BeanUtil.getParams(params, "value", jsonData.getString("value"), "");
		if (StringUtils.isNotBlank(value)) {
		}
		String name = BeanUtil.getParams(params, "name", jsonData.getString("name"), "");

		// date, datetime, select, color change to text
		if (type.equals("date") || type.equals("datetime")
				|| type.equals("select") || type.equals("color")) {
			type = "text";
		}

		if (type.equals("ip")) {
			String prefix = BeanUtil.getParam(params, "prefix", "ipv4" + uuid);
			jsonData.put("prefix", prefix);
			name = BeanUtil.getParams(params, "name", jsonData.getString("name"), "ip" + uuid);
			// The container div takes every directive param but drops name and type, so it is not
			// a form field. The hidden input with the id "_hidden" carries the name and the value.
			root.div().addAttributes(params).id(id).removeAttr("name").removeAttr("type").addClass("ip_input")
					.style("display:inline-block;");
			root.input().type("hidden").value(value).name(name).id(id + "_hidden");
		} else if (type.equals("checkbox")) {
			HTMLElement input = null;
			HTMLElement label = null;
			// In eventCheck mode the visible checkbox has no name. The hidden input with the id
			// "_hidden" is the named field, and its name defaults to the id.
			if (StringUtils.isNoneBlank(jsonData.getString("eventCheck"))) {
				name = BeanUtil.getParams(params, "name", jsonData.getString("name"), id);
				input = root.input().addAttributes(jsonData).id(id).removeAttr("name").type("checkbox");
				if (customCheckbox) {
					input.addClass("zk-checkbox-custom");
					label = root.label().addClass("zk-checkbox-custom-lab").attr("for", id).attr("title", title);
					if (StringUtils.isNotBlank(jsonData.getString("style"))) {
						label.style(jsonData.getString("style"));
					}
					if (StringUtils.isNotBlank(jsonData.getString("class"))) {
						label.addClass(jsonData.getString("class"));
					}
					if (StringUtils.isNotBlank(jsonData.getString("onclick"))) {
						label.attr("onclick", jsonData.getString("onclick"));
						// The handler is moved from the input to the label, so it is attached to
						// only one of the two elements.
						input.removeAttr("onclick");
					}
				}
				root.input().type("hidden").name(name).id(id + "_hidden");
			} else {
				// A plain checkbox keeps its own name and value.
				input = root.input().addAttributesOnly(jsonData).attr("name", name).type(type).id(id).value(value);
				if (customCheckbox) {
					input.addClass("zk-checkbox-custom");
					label = root.label().addClass("zk-checkbox-custom-lab").attr("for", id).attr("title", title);
					if (StringUtils.isNotBlank(jsonData.getString("style"))) {
						label.style(jsonData.getString("style"));
					}
					if (StringUtils.isNotBlank(jsonData.getString("class"))) {
						label.addClass(jsonData.getString("class"));
					}
					if (StringUtils.isNotBlank(jsonData.getString("onclick"))) {
						label.attr("onclick", jsonData.getString("onclick"));
						input.removeAttr("onclick");
					}
				}
			}
		} else {
			// Example: type "date", customDateFormat true and no ignoreFormat. The visible text
			// input loses its name and value, and a hidden input with the id "_value" carries the
			// name and the raw value.
			if (!"true".equals(ignoreFormat) && customDateFormat
					&& ("date".equals(originType) || "datetime".equals(originType))) {
				HTMLElement input = root.input().attr("autocomplete", "off").addAttributesOnly(jsonData)
						.attr("name", name).addClass("search-input").type(type).id(id).value(value);
				input.removeAttr("name");
				input.removeAttr("value");
				jsonData.put("customDateFormat", customDateFormat);
				root.input().type("hidden").value(value).attr("name", jsonData.getString("name")).id(id + "_value");
			} else {
				HTMLElement input = root.input().attr("autocomplete", "off").addAttributesOnly(jsonData)
						.attr("name", name).addClass("search-input").type(type).id(id).value(value);
				// Tests the type in jsonData, not the rewritten type, so only a requested select
				// gets the hidden input with the id "_value".
				if ("select".equals(jsonData.getString("type"))) {
					input.removeAttr("name");
					root.input().type("hidden").value(value).attr("name", jsonData.getString("name")).id(id + "_value");
				}
			}
		}
		// Set after the branches so the script always receives the resolved value.
		jsonData.put("value", value);
		jsonData.put("customDate", customDate);
		// The script is the last child, so it follows every element it refers to in the output.
		root.script().appendContent("new ZKUI.Input(" + jsonData.toJSONString() + ")");
		out.write(root.toString());
	}

}
