/*
 * Renders a data grid. Request parameters, tag attributes and any enclosing "options" are merged
 * into one JSON object, and header definitions from GridUtil for the vo class are merged over it.
 * The query URL is then resolved, and a div, an optional paging div and a script constructing the
 * client Grid are written. The final precedence is header data, then tag attributes, then request
 * parameters, then enclosing options.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.ApplicationPropertiesUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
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
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Grid(数据表格)指令
 */
@Component
@ZKUIDirective(value = "Grid", script = "ui/js/ZKGrid.js")
public class Grid implements TemplateDirectiveModel {

    /**
     * The field defaults to empty when the property is absent, and it is reassigned from
     * ApplicationPropertiesUtil on every render.
     */
    @Value("${system.gridIconFont:}")
    private String gridIconFont;
    @Override
    public void execute(Environment environment, Map map, TemplateModel[] templateModels, TemplateDirectiveBody templateDirectiveBody) throws TemplateException, IOException {
        boolean enableRTL = BeanUtil.enableRTL();
        JSONObject jsonData = new JSONObject();
        //获取请求参数
        addRequestParams(jsonData);

        // Tag attributes are written after request parameters, so they replace any with the same
        // key.
        BeanUtil.setParamsToJson(jsonData, map);

        //从环境变量中获取option
        JSONObject options = (JSONObject) environment.getCurrentNamespace().toMap().get("options");
        if (options != null) {
            //标签参数覆盖options中的同名参数
            jsonData = mergeJSON(options, jsonData);
        }
        //gridName
        String gridName = jsonData.getString("gridName");
        if (StringUtils.isEmpty(gridName)) {
            gridName = "gridbox" + BeanUtil.getUUID();
            jsonData.put("gridName", gridName);
        }
        String vo = jsonData.getString("vo");
        HTMLElement doc = Document.createElement();
        doc.div().id(gridName);
        //定义分页组件
        if(StringUtils.isEmpty(jsonData.getString("nopaging"))) {
            doc.div().id(gridName + "_paging");
        }
        gridIconFont = ApplicationPropertiesUtil.getProperty("system.gridIconFont","");
        //获取grid header数据
        JSONObject headData = GridUtil.getGridHeader(vo, gridName, gridIconFont);
        // Header fields overwrite same-named keys from every earlier source.
        jsonData = mergeJSON(jsonData, headData);

        jsonData.put("query", getQueryPath(jsonData));
        if(jsonData.getString("queryParam") != null || !"".equals(jsonData.getString("queryParam"))) {
            // queryParam is sent to the script as a parsed JSON object rather than as text.
            jsonData.put("queryParam", JSONObject.parseObject(jsonData.getString("queryParam")));
        }

        if (enableRTL) {
            jsonData.put("enableRTL", true);
        }

        if(StringUtils.isNotBlank(gridIconFont)){
            jsonData.put("gridIconFont",gridIconFont);
        }

        doc.script().appendContent("new ZKUI.Grid(" + jsonData.toJSONString() + ")");

        Writer out = environment.getOut();
        out.write(doc.toString());
    }

    /**
     * Works on a clone of src, so the entries written from tag are not added to src itself, for
     * example the namespace options.
     */
    private JSONObject mergeJSON(JSONObject src, JSONObject tag) {
        JSONObject newSrc = src.clone();
        Set<Map.Entry<String, Object>> entrys = tag.entrySet();
        entrys.forEach(entry -> {
            newSrc.put(entry.getKey(), entry.getValue());
        });
        return newSrc;
    }

    /**
     * Without an explicit query, the path comes from the vo class name. For example,
     * "a.b.UserItem" keeps "UserItem" minus its last four characters, "User", then lowercases the
     * first letter to give "/user.do?list". vo must be set in that case.
     */
    private String getQueryPath(JSONObject params) {
        if (StringUtils.isEmpty(params.getString("query"))) {
            String vo = params.getString("vo");
            String entityName = vo.substring(vo.lastIndexOf(".") + 1, vo.length() - 4);
            entityName = (entityName.charAt(0) + "").toLowerCase() + entityName.substring(1);
            return "/" + entityName + ".do?list";
        }
        return params.getString("query");
    }

    /**
     * Copies each request parameter into opts, skipping any whose name or first value
     * BeanUtil.isIllegal flags. This needs a bound request, since Spring's
     * currentRequestAttributes throws outside one.
     */
    private void addRequestParams(JSONObject opts){
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
        HttpServletRequest request = servletRequestAttributes .getRequest();
        Enumeration<String> names= request.getParameterNames();
        while (names.hasMoreElements()) {
            String name    = names.nextElement();
            if(BeanUtil.isIllegal(name) || BeanUtil.isIllegal(request.getParameter(name))){
                continue;
            }
            opts.put(name, request.getParameter(name));
        }
    }

}
