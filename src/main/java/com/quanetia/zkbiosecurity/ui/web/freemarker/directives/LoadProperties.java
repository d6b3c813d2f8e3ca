/*
 * Writes a script that defines the JavaScript variable EnvironmentProperty, a JSON object of
 * "system."-prefixed layout and navigation settings. Values are layered in a fixed order: defaults
 * from the static map, then application properties, request parameters, the structType layout
 * rules and finally the directive's own parameters, each later source overwriting earlier ones.
 * Request parameters are also stored under their short names, such as topHide. At startup, run
 * records the operating system in the shared defaults map, so later renders include it.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.ApplicationPropertiesUtil;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.Script;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
@ZKDirective
public class LoadProperties implements TemplateDirectiveModel, CommandLineRunner {

	/**
	 * Its keys are the only settings emitted and also the set of names loadFromMacro accepts; its
	 * values are fallbacks used when no application property is set.
	 */
	private static Map<String, String> props = new HashMap<>();

	static {
		props.put("system.language", "");
		props.put("system.leftHide", "");
		props.put("system.topHide", "");
		props.put("system.leftMenuHide", "");
		props.put("system.selectSysCode", "");
		props.put("system.selectMenuId", "");
		props.put("system.selectAccId", "");
		props.put("system.structType", "");
		props.put("system.leftWidth", "240px");
		props.put("system.leftHideWidth", "48px");
		props.put("system.topHeight", "44px");
		props.put("system.dhxImg","");
		props.put("system.treeImg","");
		props.put("system.leftHeadHide","");
		props.put("system.menuPending","");
		props.put("system.winOffsetHeight","0");
		props.put("system.winOffsetWidth","0");
		props.put("system.winAutoSize","");
		props.put("system.skin","");
		props.put("system.skipCheckDriver","");
		props.put("system.keepHeadLogo","");
		props.put("system.osType","");
		props.put("system.leftHeadPosition","");
		//是否全屏模式
		props.put("system.fullScreenMode","");
	}

	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body)
			throws TemplateException, IOException {

		StringWriter out = new StringWriter();
		Script script = new Script();
		JSONObject json = new JSONObject();
		for (Map.Entry<String, String> prop : props.entrySet()) {
			// A null result means the property is not configured, so the default from the map is
			// used instead.
			String value = ApplicationPropertiesUtil.getProperty(prop.getKey(), null);
			json.put(prop.getKey(), value == null ? prop.getValue() : value);
		}
		// resolveProperty must run after loadFromRequest so a structType passed in the URL takes
		// effect, and loadFromMacro runs last so template parameters override both.
		loadFromRequest(json);
		resolveProperty(json);
		loadFromMacro(json,params);
		// 转义"</"，防止请求参数提前闭合script标签
		out.append("var EnvironmentProperty=" + json.toJSONString().replace("</", "<\\/"));
		script.appendContent(out.toString());
		env.getOut().write(script.toString());

	}

	/**
	 * 从宏参数取
	 * @param options
	 * @param params
	 */
	private void loadFromMacro(JSONObject options,Map params){

		// A parameter named leftWidth, for example, sets system.leftWidth, and names without a
		// matching key in props are ignored.
		if(params!=null&&params.size()>0){
			for(Object key:params.keySet()){
				String propKey = "system."+key.toString();
				if(props.containsKey(propKey)){
					options.put(propKey,params.get(key).toString());
				}
			}
		}

	}

	/**
	 * 处理URL上的配置参数
	 * @param json
	 */
	private void resolveProperty(JSONObject json){

		// structType is never null here because it is one of the defaults. Example: structType=2
		// from the URL sets topHide and leftHide to "true" and clears leftMenuHide, in both
		// prefixed and short forms, while values other than 1, 2 or 3 change nothing.
		if(StringUtils.isNotBlank(json.get("system.structType").toString())){
			if("1".equals(json.get("system.structType").toString())){
				//隐藏顶部导航和隐藏主菜单
				json.put("system.topHide","true");
				json.put("system.leftMenuHide","true");
				json.put("topHide","true");
				json.put("leftMenuHide","true");
				json.put("system.leftHide","");
				json.put("leftHide","");
			}else if("2".equals(json.get("system.structType").toString())){
				//隐藏顶部导航、隐藏左侧导航
				json.put("system.topHide","true");
				json.put("system.leftHide","true");
				json.put("topHide","true");
				json.put("leftHide","true");
				json.put("system.leftMenuHide","");
				json.put("leftMenuHide","");
			}else if("3".equals(json.get("system.structType").toString())){
				//隐藏左侧导航栏
				json.put("system.leftHide","true");
				json.put("leftHide","true");
				json.put("system.leftMenuHide","");
				json.put("leftMenuHide","");
			}
		}
	}

	/**
	 * 从请求中取
	 * @param json
	 */
	private void loadFromRequest(JSONObject json){

		ServletRequestAttributes servletRequestAttributes=(ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		HttpServletRequest request=servletRequestAttributes.getRequest();

		//未传leftHide时取leftMenuHide（子导航）
		if(!addRequestParameter("leftHide","system.leftHide",request,json)){
			addRequestParameter("leftMenuHide","system.leftMenuHide",request,json);
			json.put("system.leftHide","");
			json.put("leftHide","");
		}

		//处理顶部导航
		addRequestParameter("topHide","system.topHide",request,json);

		//结构类型
		addRequestParameter("structType","system.structType",request,json);
		//加载产品
		addRequestParameter("selectSysCode","system.selectSysCode",request,json);
		//加载菜单
		addRequestParameter("selectMenuId","system.selectMenuId",request,json);
		//加载账号信息
		addRequestParameter("selectAccId","system.selectAccId",request,json);
		//隐藏左侧logo信息、头像、账号信息
		addRequestParameter("leftHeadHide","system.leftHeadHide",request,json);
		//是否跳过驱动下载校验
		addRequestParameter("skipCheckDriver","system.skipCheckDriver",request,json);
		//是否保存左上角产品Logo
		addRequestParameter("keepHeadLogo","system.keepHeadLogo",request,json);

	}

	/**
	 * 将请求参数进行添加
	 * @param paramName
	 * @param alias
	 * @param request
	 * @param json
	 */
	private boolean addRequestParameter(String paramName,String alias,HttpServletRequest request,JSONObject json){

		// Blank values (null, empty or whitespace) are skipped and return false, leaving the
		// earlier value in place; otherwise the value is stored under both the short name and the
		// prefixed alias.
		String paramValue = request.getParameter(paramName);
		if(StringUtils.isNotBlank(paramValue)){
			json.put(paramName,paramValue);
			json.put(alias,paramValue);
			return true;
		}
		return false;
	}

	@Override
	public void run(String... args) throws Exception {
		// The check is a case-insensitive substring match, so "Linux" gives linux and "Windows 10"
		// gives window, and any other OS keeps the empty default.
		String linuxName = System.getProperty("os.name");
		if(StringUtils.isNotEmpty(linuxName)){
			if(linuxName.toLowerCase().contains("linux")){
				props.put("system.osType","linux");
			}else if(linuxName.toLowerCase().contains("window")){
				props.put("system.osType","window");
			}
		}
	}
}
