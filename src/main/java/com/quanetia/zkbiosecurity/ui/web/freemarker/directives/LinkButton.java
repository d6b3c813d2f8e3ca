/*
 * Builds JSON option objects for toolbar buttons and appends them to the "options" list of a
 * "toolbar" JSONObject that an enclosing template has put in the current namespace. setOption
 * copies the directive parameters first, then fills in an image, action and text for each button
 * type. The "more" and "buttonSelect" types put their own option object in the namespace as
 * "toolbar" while their body renders, so nested button directives append to it, and then restore
 * the outer object. Button text is passed through I18nUtil at the end.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.util.BeanUtil;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
@ZKUIDirective
@Deprecated
public class LinkButton implements TemplateDirectiveModel{

	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body)
			throws TemplateException, IOException {
		// With no toolbar in the namespace the directive writes nothing, and an entry is added
		// only when no permission parameter is given.
		JSONObject toolbar = (JSONObject) env.getCurrentNamespace().toMap().get("toolbar");
		if(toolbar != null) {
			Object permission = params.get("permission");
			if(permission == null) {
				JSONObject opts = new JSONObject();
				setOption(opts, params, env, body);
				((List) toolbar.get("options")).add(opts);
			}
		}
	}
	
	/**
	 * Raw parameters are copied first so the per-type puts below override them, and a missing id
	 * becomes "btn" plus a UUID.
	 */
	public void setOption(JSONObject opts , Map params, Environment env, TemplateDirectiveBody body) throws TemplateException, IOException {
		BeanUtil.setParamsToJson(opts, params);
		if(params.get("id") == null) {
			opts.put("id", "btn" + BeanUtil.getUUID());
		}
		String type = BeanUtil.getParam(params, "type", "button");
		if(type.equals("refresh")) {
			//刷新按钮
			opts.put("type", "button");
			opts.put("img",BeanUtil.getParam(params, "img", "comm_refresh.png"));
			opts.put("action", BeanUtil.getParam(params, "action", "commonRefresh"));
			// Refresh buttons get the fixed id "refresh" and a fixed text key, replacing any id or
			// text parameter.
			opts.put("id", "refresh");
			opts.put("text", "common_op_refresh");
		} else if(type.equals("add")) {
			opts.put("type", "button");
			opts.put("img", BeanUtil.getParam(params, "img", "comm_add.png"));//+号图标
			opts.put("action", BeanUtil.getParam(params, "action", "commonAdd"));
			opts.put("text" ,"common_op_new"); 
		} else if(type.equals("export")) {
			opts.put("type", "button");
			opts.put("img", BeanUtil.getParam(params, "img", "comm_export.png"));
			opts.put("action", BeanUtil.getParam(params, "action", "commonExport"));
			opts.put("text" ,BeanUtil.getParam(params, "text", "common_op_export")); 
			opts.put("title", I18nUtil.i18nCode(BeanUtil.getParam(params, "title", "common_op_export")));
			opts.put("width",BeanUtil.getParam(params, "width", "500"));
		}else if(type.equals("import")) {
			opts.put("type", "button");
			opts.put("img", BeanUtil.getParam(params, "img", "comm_import.png"));
			opts.put("action", BeanUtil.getParam(params, "action", "commonImport"));
			opts.put("text" ,BeanUtil.getParam(params, "text", "common_op_import")); 
			opts.put("title",I18nUtil.i18nCode(BeanUtil.getParam(params, "title", "common_op_import")));
			opts.put("width",BeanUtil.getParam(params, "width", "500"));
		}
		else if(type.equals("delete")) {
			opts.put("type", "button");
			opts.put("img", BeanUtil.getParam(params, "img", "comm_del.png"));
			opts.put("action", BeanUtil.getParam(params, "action", "commonDel"));
			opts.put("text" ,"common_op_del"); 
		} 
		else if(type.equals("more")) {
			opts.put("type", "buttonSelect");			
			opts.put("img", BeanUtil.getParam(params,"img", "comm_moreActions.png"));
			opts.put("text",  BeanUtil.getParam(params,"text", "common_more"));
            opts.put("openAll",  true);  //是否显示为平铺显示
            // The id is read from params, not opts, so without an id parameter the "btn" id set
            // above is replaced by "moreActions" plus a UUID.
            opts.put("id", BeanUtil.getParam(params, "id", "moreActions" + BeanUtil.getUUID()));
			JSONObject toolbar = (JSONObject) env.getCurrentNamespace().toMap().get("toolbar");
			opts.put("options", new ArrayList());
			// Nested button directives in the body look up "toolbar", so they append to this
			// object's options list; putting the saved outer object back afterwards lets later
			// siblings append to the outer toolbar again.
			env.getCurrentNamespace().put("toolbar", opts);
			body.render(env.getOut());
			env.getCurrentNamespace().put("toolbar", toolbar);  
		} 
		else if(type.equals("buttonSelect")) {  
			JSONObject toolbar = (JSONObject) env.getCurrentNamespace().toMap().get("toolbar");
			opts.put("options", new ArrayList());
			opts.put("openAll",  true);  //是否显示为平铺显示
			env.getCurrentNamespace().put("toolbar", opts);
			body.render(env.getOut());
			env.getCurrentNamespace().put("toolbar", toolbar); 
			opts.put("type", type); 
		}else {
			// Types not matched above keep the given type and get no default image, action or
			// text.
			opts.put("type", type);
		}

		// Only an explicit empty action on a plain button becomes commonOpen; a missing action
		// makes getString return null, which does not equal "", so the action stays unset.
		if(opts.getString("type").equals("button") && "".equals(opts.getString("action"))) {
			opts.put("action", "commonOpen");
		}
	
		// Text holds an i18n key at this point, for example "common_op_new" for add, and is
		// replaced by its translation.
		opts.put("text", I18nUtil.i18nCode((String) opts.get("text")));
	}
}
