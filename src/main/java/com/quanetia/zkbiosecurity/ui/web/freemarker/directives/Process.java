/*
 * Renders a progress-panel tag and the script that starts its client-side ZKUI.Process object.
 * execute gathers options from request parameters (when useReq is present) and from tag
 * parameters, and exposes them to the nested body as the namespace variable "options". It then
 * either emits only the caller's next/nextButton HTML, or builds the panel through appendOpContent
 * and getProcessBar. Every element id is built from the options id, so markup and script refer to
 * the same nodes, and body HTML is taken out of its option object once written.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.DIV;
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
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
@ZKUIDirective( script = "ui/js/ZKProcess.js")
/**
 * 参数说明
 * id:id值  默认:process+uuid  对应的ZKUI.Process实例id
 * clientId:客户端ID  默认:clientId+uuid
 * op:操作进度模式  传入方式 op=xx方式传入   {body:"自定义html内容"}    body 输出在进度条之前
 * next:导入进度模式  传入方式 next=xx方式传入   {body:"导入进度过程中的html内容"}
 * nextButton:导入进度模式下的按钮 {body:"自定义的按钮元素html"}
 * type:为single时只显示总进度
 * confirmText:确认按钮文字国际化code,默认是:common_dev_synchronize
 * closeButton:按钮可自定义 {body:"自定义的按钮元素html"} 设置后不显示默认关闭按钮
 * 
 * 请求参数含useReq时, 所有请求参数也作为选项传入
 */
public class Process implements TemplateDirectiveModel {
/**
 * Order matters: request values go in first, their body fields are blanked, and only then are the
 * tag parameters applied, so HTML bodies can come only from the tag. id and clientId get a
 * generated default, such as "process" plus a BeanUtil UUID, when not passed.
 */
@SuppressWarnings("unchecked")
	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body)
			throws TemplateException, IOException {
		StringBuffer content = new StringBuffer();
		JSONObject options = new JSONObject();
		//允许参数以请求参数形式传递
		addRequestParams(options);
		clearRequestBodies(options, params);
		BeanUtil.setParamsToJson(options,  params);
		String id=BeanUtil.getParam(params, "id", "process" +BeanUtil.getUUID());
		options.put("id", id);
		options.put("clientId", BeanUtil.getParam(params, "clientId", "clientId"+BeanUtil.getUUID()));
		// The previous "options" value is saved and put back after rendering, so nested directives
		// see this panel's options and an enclosing directive gets its own back. The body writes
		// straight to the output, before the panel markup.
		if (body != null) {
			JSONObject temp=(JSONObject)env.getCurrentNamespace().toMap().get("options");
			env.getCurrentNamespace().put("options", options);
			body.render(env.getOut());
			env.getCurrentNamespace().put("options", temp);
		}
		// In next mode only the next and nextButton HTML is output; no panel div or script is
		// created.
		if(options.getJSONObject("next")!=null){
			content.append(appendNextContent(options));
		}else{
			HTMLElement doc = Document.createElement();
			// appendOpContent runs while this line is evaluated, before the next line serializes
			// options, so the op and closeButton bodies it removes stay out of the JSON.
			// BrowserSecure makes fastjson escape characters such as < and > so the JSON can sit
			// inside a script element.
			doc.div().addAttributesOnly(params).id(id).addClass("dhx_process_box").appendContent(appendOpContent(options));
			doc.script().appendContent("new ZKUI.Process("+JSON.toJSONString(options, SerializerFeature.BrowserSecure)+");");
			content.append(doc.toString());
		}
		Writer out = env.getOut();
		out.write(content.toString());
	}
	
	/**
	 * With an op object the caller's body comes first, then a spacer, the progress bars, a row
	 * with hide, confirm and close buttons, and an info area. Without it, a smaller footer holds
	 * the bars, an info area and a disabled delay-close button beside close. Ids are the panel id
	 * plus a suffix, e.g. "process7" gives "process7ConfirmButton".
	 */
	private String appendOpContent(JSONObject options) {
		StringBuffer content = new StringBuffer();
		JSONObject opOpt = options.getJSONObject("op");
		String id = options.getString("id");
		if (opOpt != null) {
			content.append(opOpt.getString("body"));
			opOpt.remove("body");
			HTMLElement doc = Document.createElement();
			doc.div().style("width: 100%").text("&nbsp;");
			HTMLElement opFooter = doc.div().addClass("opFooter").appendChild(getProcessBar(options));
			HTMLElement btnDiv = opFooter.div().addClass("buttonDiv").style("height: 25px").id(id+"ButtonDiv");
			btnDiv.div().style("float: left;").attr("align", "left").button().addClass("button-form").id(id+"HideButton").text(I18nUtil.i18nCode("common_op_hiddenInfo"));
			btnDiv.div().style("float: left;color: red; margin-left: 50px;padding-top: 2px;").id(id+"CloseInfo");
			// confirmText is an i18n code, not display text; an empty value falls back to
			// common_dev_synchronize before translation.
			String confirmText = options.getString("confirmText");
			if(StringUtils.isEmpty(confirmText)){
				confirmText = "common_dev_synchronize";
			}
			confirmText = I18nUtil.i18nCode(confirmText);
			HTMLElement closeDiv = btnDiv.div().style("float: right;").attr("align", "right");
			closeDiv.button().addClass("button-form").id(id+"ConfirmButton").text(confirmText);
			// A closeButton object replaces the default close button with its own HTML, and its
			// body is then removed from the options.
			JSONObject closeBtn = options.getJSONObject("closeButton");
			if(closeBtn != null){
				closeDiv.appendContent(closeBtn.getString("body"));
				closeBtn.remove("body");
			}else{
			closeDiv.button().addClass("button-form").id(id+"CloseButton").text(I18nUtil.i18nCode("common_op_close"));
			}
			opFooter.div().addClass("infoDiv").id(id + "InfoDiv");
			content.append(doc.toString());
		}
		else {
			HTMLElement doc = Document.createElement();
			HTMLElement opFooter = doc.div().addClass("opFooter").appendChild(getProcessBar(options));
			opFooter.div().addClass("infoDiv").id(id+"InfoDiv");
			HTMLElement btnDiv = opFooter.div().addClass("buttonDiv").id(id+"ButtonDiv");
			btnDiv.div().style("float: left;color: #7ac142;").attr("align", "left").id(id+"CloseInfo");
			HTMLElement closeDiv = btnDiv.div().style("float: right;").attr("align", "right");
			closeDiv.button().addClass("button-form").id(id+"StopButton").attr("disabled","disabled").style("cursor: pointer;").text(I18nUtil.i18nCode("common_op_delayClose"));
			closeDiv.button().addClass("button-form").id(id+"CloseButton").text(I18nUtil.i18nCode("common_op_close"));
			content.append(doc.toString());
		}
		return content.toString();
	}

	/**
	 * @example 输出next参数及nextButton参数中的body内容, 并从参数中去掉body
	 */
	private String appendNextContent(JSONObject options) {
		StringBuffer content = new StringBuffer();
        JSONObject nextOpt = options.getJSONObject("next");
    	String id = options.getString("id");
    	if (nextOpt != null) {
    		content.append(nextOpt.getString("body"));
    		nextOpt.remove("body");
    		DIV div = new DIV();
    		div.addClass("nextProgress").style("background-color: #dcdfe2;padding: 10px;display: none");
    		div.appendChild(getProcessBar(options));
    		div.div().text(I18nUtil.i18nCode("common_op_importLog"));
    		div.div().addClass("infoDiv").id(id + "InfoDiv");
    	}
    	JSONObject nextBtn = options.getJSONObject("nextButton");
    	if (nextBtn != null) {
    		content.append(nextBtn.getString("body"));
    		nextBtn.remove("body");
    	}
    	return content.toString();
	}
	
	/**
	 * @param options 含id与type 的参数
	 * @example 根据options中的id 设置进度条中的id等信息, type为single时只构建总进度
	 */
	private HTMLElement getProcessBar(JSONObject options){
		 DIV div = new DIV();
		 String id = options.getString("id");
		 
		 String type = options.getString("type");
		 if(type ==null || !type.equals("single")){
			 HTMLElement cur = div.div().style("height:40px;overflow: hidden;").id(id + "Current");
			 cur.div().style("margin-bottom: 2px").span().id(id+"CurrentTitle").text(I18nUtil.i18nCode("common_op_currProgress"));
			 HTMLElement cp = cur.div().id(id + "CurrentProgress").addClass("progressBar");
			 cp.span();
			 cp.img().src("/public/images/searching.gif").attr("width","14px").style("margin-top: -15px;float: right;display: none");
			 cur.div().id(id + "CurrentText").addClass("progressBarText");
		 }		 
		 HTMLElement total = div.div().style("height:42px;overflow: hidden;").id(id + "Total");
		 total.div().style("margin-bottom: 2px").span().id(id+"TotalTitle").text(I18nUtil.i18nCode("common_op_totalProgress"));
		 HTMLElement tp = total.div().id(id + "TotalProgress").addClass("progressBar");
		 tp.span();
		 tp.img().src("/public/images/searching.gif").attr("width","14px").style("margin-top: -15px;float: right;display: none");
		 total.div().id(id + "TotalText").addClass("progressBarText");
		 return div;
	}
	
	/**
	 * html内容(body)只能由标签参数传入, 请求参数中的body置为空
	 */
	private void clearRequestBodies(JSONObject opts, Map params){
		for (String key : new String[] {"op", "next", "nextButton", "closeButton"}) {
			if (!params.containsKey(key) && opts.get(key) instanceof String) {
				try {
					JSONObject opt = JSON.parseObject(opts.getString(key));
					if (opt != null) {
						opt.put("body", "");
						opts.put(key, opt);
					}
				} catch (RuntimeException e) {
					opts.remove(key);
				}
			}
		}
	}

	/**
	 * Runs only when the request has a non-blank useReq parameter, then copies every parameter as
	 * a string, useReq included; for a repeated name getParameter gives its first value.
	 * currentRequestAttributes throws when no request is bound to the current thread.
	 */
	private void addRequestParams(JSONObject opts){
		ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes)RequestContextHolder.currentRequestAttributes();
		HttpServletRequest request = servletRequestAttributes.getRequest();
		if(StringUtils.isNotBlank(request.getParameter("useReq"))){
			Enumeration<String> names = request.getParameterNames();
			while(names.hasMoreElements() ){
				String name = names.nextElement();
				opts.put(name, request.getParameter(name));
			}
		}
	}
}
