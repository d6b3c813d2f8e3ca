/*
 * Renders a grid's search bar. It exposes a fresh "searchParams" object while its body renders, so
 * nested top and below tags can add their HTML. It then builds the top row with query, optional
 * active-query and clear buttons, a below area with the current-query tip, and a script that
 * creates the client-side ZKUI.Searchbar from the remaining options. Icons and auto-reload come
 * from Spring properties with defaults, and every element id ends in the grid name.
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
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@ZKUIDirective( script = "ui/js/ZKSearchbar.js")
public class Searchbar implements TemplateDirectiveModel {
	
	
	
	/**
	 * Each of these values comes from a system.* property; the text after the colon is used when
	 * the property is unset.
	 */
	@Value("${system.queryIcon:icon-search}")
	private String queryIcon;
	
	
	@Value("${system.queryActIcon:icv-common_actQuery}")
	private String queryActIcon;
	
	
	/**
	 * When true, a second, active-query button is added unless hideActQueryButton is non-blank.
	 */
	@Value("${system.useActQuery:false}")
	private Boolean  useActQuery;
	
	@Value("${system.clearIcon:icon-cancel-circle}")
	private String clearIcon;
	
	/**
	 * Empty by default, in which case no autoReload option is sent to the script.
	 */
	@Value("${system.clearAutoReload:}")
	private String autoReload;
	
	@SuppressWarnings("unchecked")
	@Override
	public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {
		Writer out=env.getOut();
		JSONObject jsonData = new JSONObject();
		BeanUtil.setParamsToJson(jsonData, params);
		// gridName comes from the tag, else from the enclosing "options", else a generated
		// "gridbox" plus UUID; the generated name is used only when an enclosing options object
		// exists.
		String gridName=jsonData.getString("gridName");
		if(gridName==null || "".equals(gridName)){
			JSONObject options=(JSONObject)env.getCurrentNamespace().toMap().get("options");
			if(options != null){
				gridName=options.getString("gridName");
				if(gridName==null || "".equals(gridName)){
					gridName="gridbox"+BeanUtil.getUUID();
				}
			}
		}
		// top and below start as empty strings so the bar still renders when no nested tag fills
		// them.
		jsonData.put("gridName", gridName);
		jsonData.put("top", "");
		jsonData.put("below", "");
		jsonData.put("combos", new ArrayList<>());
		jsonData.put("comboTrees", new ArrayList<>());
		jsonData.put("comboGrids", new ArrayList<>());
		// The outer searchParams is saved and put back around the body. Body output goes straight
		// to the writer, ahead of the bar markup.
		JSONObject searchParams = (JSONObject)env.getCurrentNamespace().toMap().get("searchParams");
		env.getCurrentNamespace().put("searchParams", jsonData);
		if (body != null) {
			body.render(out);
		}
		env.getCurrentNamespace().put("searchParams", searchParams);
		HTMLElement doc = Document.createElement();
		HTMLElement box = doc.div().id("searchBox"+gridName).style("min-height: 44px").addClass("searchBox");
		HTMLElement tr = box.div().addClass("searchTopBox").span().style("float:left").table().attr("cellpadding", "0").attr("cellspacing", "0").tr();
		tr.style("overflow: hidden;height: 22px;").id("rightSearchBox"+gridName);
		tr.td().div().id("topSearchBox"+gridName).style("float: left;")
			.table().addClass("searchTable")
			.attr("cellpadding", "0").attr("cellspacing", "0")
			.tbody().appendContent(jsonData.getString("top"));
		
		// The more-conditions cell starts hidden; its link passes the retract text, the more text
		// and the grid name to moreScreeningCondition.
		HTMLElement a = tr.td().attr("valign", "middle").style("display:none").div().id("moreConditionButton"+gridName).addClass("search_more_box").a();
		String more = I18nUtil.i18nCode("common_more");
		String close = I18nUtil.i18nCode("common_search_retract");
		a.id("moreConditionLink"+gridName).attr("href", "javascript:moreScreeningCondition('"+close+"','"+more+"','"+gridName+"')");
		a.span().id("moreConditionText"+gridName).text(more);
		a.span().id("moreConditionIcon"+gridName).addClass("more_arrow_down");

		// A hide parameter hides its button for any non-blank value, even "false".
		if(StringUtils.isBlank(jsonData.getString("hideQueryButton"))){
			HTMLElement query = tr.td().addClass("search_query_td").attr("valign", "middle").div().id("searchButton"+gridName).addClass("search_button_new").style("margin:0px 10px;");
			String queryTxt = I18nUtil.i18nCode("common_search_query");
			query.attr("onclick","searchButton('"+gridName+"')").attr("title", queryTxt)
					.span().addClass(queryIcon);
		}

		if(useActQuery && StringUtils.isBlank(jsonData.getString("hideActQueryButton"))){
			HTMLElement query = tr.td().addClass("search_query_td").attr("valign", "middle").div().id("searchButton"+gridName).addClass("search_button_new").style("margin:0px 10px;");
			String queryTxt = I18nUtil.i18nCode("common_search_actquery");
			query.attr("onclick","searchActButton('"+gridName+"')").attr("title", queryTxt)
					.span().addClass(queryActIcon);
		}
		
		if(StringUtils.isBlank(jsonData.getString("hideClearButton"))){
			HTMLElement clear = tr.td().addClass("search_clear_td").attr("valign", "middle").div().id("searchClearButton"+gridName).addClass("search_clear_button_new").style("margin:0px 10px;");
			String clearTxt = I18nUtil.i18nCode("common_search_clearTitle");
			clear.attr("onclick","clearCondition('searchBox"+gridName+"','"+gridName+"')").attr("title", clearTxt)
					.span().addClass(clearIcon);
		}
		
		HTMLElement blow = box.div().addClass("searchBelowBox");
		HTMLElement tip = blow.div().id("searchTextDiv"+gridName).addClass("searchBelowBox_tip");
		if(StringUtils.isNotBlank(jsonData.getString("hideTip"))){
			tip.css("display", "none");
		}
		tip.span().style("font-weight: bold;display:inline-block").text(I18nUtil.i18nCode("common_search_currentQuery"));
		tip.span().id("searchText"+gridName).style("padding-left: 5px;").text(I18nUtil.i18nCode("common_none"));
		tip.span().id("noSearchText"+gridName).style( "display: none").text(I18nUtil.i18nCode("common_none"));
		blow.div().id("belowSearchBox"+gridName).addClass("searchBelowBox_input")
			.table().addClass("searchTable2").attr("cellpadding","0").attr("cellspacing","0")
			.tbody().appendContent(jsonData.getString("below"));
		// top is always dropped before serialization because its HTML is already in the markup.
		// below is dropped, and hasBelow set, only when a nested tag filled it, so an empty below
		// stays in the JSON as "".
		jsonData.remove("top");
		if(!jsonData.getString("below").equals("")){
			jsonData.remove("below");
			jsonData.put("hasBelow", true);
		}
		if(StringUtils.isNotBlank(autoReload)){
			jsonData.put("autoReload", autoReload);
		}
		doc.script().appendContent("new ZKUI.Searchbar("+jsonData.toJSONString()+");");
		out.write(doc.toString());
	}
}
