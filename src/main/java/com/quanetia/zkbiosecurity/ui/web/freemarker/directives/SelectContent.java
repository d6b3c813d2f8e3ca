/*
 * Renders a two-pane transfer panel as HTML and ends it with a script that builds a ZKUI.Select
 * from a JSON option object. The options are gathered in order. The current HTTP request's
 * parameters go in first, then the directive's own parameters. A grid name is generated if none is
 * given, the nested body is rendered, and grid header data is merged in. The top, grid, left,
 * center, right and bottom boxes all take ids built from the escaped grid name, so the client
 * script can find them. While the body renders, the options are exposed as the template variable
 * "options", and the namespace's earlier value is put back afterwards.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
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
import java.io.StringWriter;
import java.io.Writer;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 穿梭面板
 *
 * 传入参数：{
 * gridName：组件ID
 * bindForm：绑定的FORM ID
 * struct：左侧Grid组件的异步请求地址（后台返回列表数组）
 * value：初始值
 * times：优化查询次数的参数（true/false，当共享树变更时，可设置为true来优化接口的调用次数）
 * topHeight : 默认为空，会自动适应为穿梭表单面板上的组件或者DOM的高度
 * landiv:层级结构用，根ID
 * noDataTipContext: 没有数据的时候的左侧提示文本
 * <user-select type="checkbox" gridName="groupCheckDemo" title="选择区域" url="area/areaStruct.htm" columns="demo_area_columns" subUrl="area/areaSubStruct.htm" subPrm="landiv" value="xxxxxxxx" style="height:450px;width:600px;"></user-select>
 * <user-select type="radio" gridName="groupRadioDemo" title="选择区域" url="area/areaStruct.htm" columns="demo_area_columns" subUrl="area/areaSubStruct.htm" subPrm="id" value="xxxxxxxx" style="width:500px;" ></user-select>
 * <zk-select
 * 				type="radio"
 * 				title="选择区域"
 * 				dialogId="gridbox" 当前对话框的ID，也就是当前页面的ID
 * 				gridName="selectAreaLayout"  组件ID
 * 				bindForm="selectAreaForm" 绑定的FORM ID
 * 				url="area/areaStruct.htm?s=user"  左侧Grid组件的异步请求地址（后台返回列表数组）
					columns="demo_area_columns"  左侧Grid组件的表头定义
					isLandiv="true"
					value="" 初始值
					times="false"
					select:gridName为后面select布局的变量ID
					select:url是后面select异步请求地址，需要返回的数据格式{xxxx:[]}
					select:columns为后面select的列表表头
					select:value是后面select的初始值
					select:times为后面selec优化查询次数的参数
					select:prmID是父节点查询草木下的值；idType为id是树结构的根节点；idType为landiv自己层级节点的关系；
 * 			></zk-select>
 */
@Component
@ZKUIDirective(script = "ui/js/ZKSelect.js")
public class SelectContent implements TemplateDirectiveModel {

    @Override
    public void execute(Environment env, Map params,
                        TemplateModel[] loopVars, TemplateDirectiveBody body)
            throws TemplateException, IOException {

        // Read at the start but applied only at the end, as the "enableRTL" option for the client
        // script.
        boolean enableRTL = BeanUtil.enableRTL();

        // Request parameters are written before the directive parameters, so the directive
        // parameters are applied on top of them.
        JSONObject options = new JSONObject();
        //加入参数
        this.addRequestParams(options);
        //设置参数
        BeanUtil.setParamsToJson(options, params);

        String gridName = options.getString("gridName");
        // With no grid name, a random one such as "gridbox" plus a UUID is used, so each panel
        // still gets distinct element ids.
        if (StringUtils.isEmpty(gridName)) {
            gridName = "gridbox" + BeanUtil.getUUID();
        }
        options.put("gridName", gridName);
        // The escaped name is used only for HTML ids and the raw name stays in the JSON options.
        // Ids are built by adding prefixes or suffixes, e.g. "leftX", "XTop", "XGrid".
        String htmlId = StringEscapeUtils.escapeHtml4(gridName);

        DIV doc = new DIV();
        // The outer div copies the directive's attributes, such as style, and then takes the
        // computed id.
        doc.addAttributesOnly(params).id(htmlId)
                .addClass("select_layout_box");

        HTMLElement topBox = doc.div().id(htmlId + "Top").addClass("select_top_box");
        HTMLElement gridBox = doc.div().id(htmlId + "Grid").addClass("select_grid_box");

        HTMLElement leftBox = doc.div().id(htmlId + "Left");
        leftBox.div().addClass("select_content_title");
        HTMLElement leftGrid = leftBox.div().addClass("select_content_grid").div().id("left" + htmlId);
        // Any non-blank "nopaging" value, including "false", leaves out the paging container under
        // the left grid.
        if (StringUtils.isBlank(options.getString("nopaging"))) {
            leftGrid.parent().div().id("left" + htmlId + "_paging");
        }
        HTMLElement centerBox = doc.div().id(htmlId + "Center")
                .addClass("select_center_box").div()
                .addClass("select_center_btn_box");
        // The add-all and remove-all buttons appear unless type is exactly "radio", so a missing
        // type counts as multi-select. With type="radio", only ">" and "<" are rendered.
        if (StringUtils.isEmpty(options.getString("type"))
                || !options.getString("type").equals("radio")) {
            centerBox.div().id(htmlId + "leftAddAll")
                    .addClass("select_center_btn").text("&gt;&gt;");
        }
        centerBox.div().id(htmlId + "leftAdd").addClass("select_center_btn").text("&gt;");
        centerBox.div().id(htmlId + "rightAdd").addClass("select_center_btn").text("&lt;");
        if (StringUtils.isEmpty(options.getString("type"))
                || !options.getString("type").equals("radio")) {
            centerBox.div().id(htmlId + "rightAddAll")
                    .addClass("select_center_btn").text("&lt;&lt;");
        }

        HTMLElement rightBox = doc.div().id(htmlId + "Right");
        rightBox.div().addClass("select_content_title");
        rightBox.div().addClass("select_content_grid").div().id("right" + htmlId);


        // The caller's "options" variable is saved here, so the nested body can see this panel's
        // options and the outer value can be put back afterwards.
        JSONObject optionsTemp = (JSONObject) env.getCurrentNamespace().toMap().get("options");
        env.getCurrentNamespace().put("options", options);
        if (body != null) {
            // While the body renders, gridName is set to "left" plus the name, so nested
            // directives that read "options" bind to the left grid. It is reset right after.
            options.put("gridName", "left" + gridName);
            StringWriter bodystr = new StringWriter();
            body.render(bodystr);
            options.put("gridName", gridName);
            // The body's HTML is stripped of CR, LF and tab, trimmed and URL-encoded as UTF-8, so
            // it travels as one string inside the script options.
            options.put("content", URLEncoder.encode(bodystr.toString().replaceAll("[\r\n\t]", "").trim(), "utf-8"));
        } else {
            options.put("content", "");
        }
        // The saved value is put back even when it was null, so the panel's options don't leak to
        // later template code.
        env.getCurrentNamespace().put("options", optionsTemp);

        // Only the exact string "true" removes the bottom button bar. The grid box is then
        // stretched to the bottom edge.
        if (!StringUtils.isEmpty(options.getString("noButtonContent"))
                && options.getString("noButtonContent").equals("true")) {
            gridBox.style("bottom:0px");
        } else {

            // This value comes only from directive parameters, because addRequestParams skips
            // request parameters with this name.
            JSONObject buttonContent = options.getJSONObject("buttonContent");

            HTMLElement bottomBox = doc.div().id(htmlId + "Bottom").addClass("select_bottom_btn");
            if (buttonContent == null)//不是弹出框里面的布局
            {
                // With no full button override, any "addButtonContent" HTML is placed before the
                // default OK and Cancel buttons.
                buttonContent = options.getJSONObject("addButtonContent");//加在默认按钮的后面
                if (buttonContent != null) {
                    bottomBox.appendContent(buttonContent.getString("body"));
                    // "body" is removed after its HTML is placed in the page, so the same markup
                    // is not serialized again into the script options.
                    buttonContent.remove("body");
                }

                HTMLElement bottomTemp = Document.createElement();
                // Labels are i18n keys taken from okText and cancelText, defaulting to
                // common_edit_ok and common_edit_cancel. The ids end in "ok" and "cancel" so the
                // script can bind them.
                bottomTemp.button().addClass("button-form").text(I18nUtil.i18nCode(BeanUtil.getParam(params, "okText", "common_edit_ok"))).id(htmlId + "ok");
                bottomTemp.button().addClass("button-form").text(I18nUtil.i18nCode(BeanUtil.getParam(params, "cancelText", "common_edit_cancel"))).id(htmlId + "cancel");

                bottomBox.appendContent(bottomTemp.toString());
            } else {
                // A "buttonContent" body replaces the default OK and Cancel buttons entirely.
                bottomBox.appendContent(buttonContent.getString("body"));
                buttonContent.remove("body");
            }

        }


        // topHeight is a pixel count applied both as the top box height and as the grid box's top
        // offset. For example, 40 gives "height:40px" and appends ";top:40px" to any style already
        // set on the grid box.
        if (!StringUtils.isEmpty(options.getString("topHeight"))) {
            String topHeight = StringEscapeUtils.escapeHtml4(options.getString("topHeight"));
            topBox.style("height:" + topHeight + "px");
            gridBox.style(gridBox.attr("style") + ";top:" + topHeight + "px");
        }

        String vo = BeanUtil.getParam(params, "vo", "");
        // Column headers are looked up from the "vo" parameter and merged into options. Keys they
        // share with earlier options are overwritten.
        JSONObject gridData = GridUtil.getGridHeader(vo, gridName);

        options.putAll(gridData);

        // A separate header set for the right grid is built only when rightVo is given, keyed by
        // "right" plus the grid name.
        if (StringUtils.isNotBlank(options.getString("rightVo"))) {
            options.put("rightColumns", GridUtil.getGridHeader(options.getString("rightVo"), "right" + gridName));
        }

        // Applied only when no request or directive value set it.
        if (StringUtils.isBlank(options.getString("setMode"))) {
            options.put("setMode", "true,true,false");
        }

        if (enableRTL) {
            options.put("enableRTL", true);
        }


        // "</" is escaped so request values cannot close the script element
        doc.script().appendContent("new ZKUI.Select(" + options.toJSONString().replace("</", "<\\/") + ");");
        Writer out = env.getOut();
        out.write(doc.toString());


    }

    /**
     * Copies the first value of each request parameter into opts as a string. It needs a request
     * bound to the current thread, otherwise RequestContextHolder throws IllegalStateException.
     * The two button-content keys are skipped so only directive parameters can supply them.
     */
    private void addRequestParams(JSONObject opts) {
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes)RequestContextHolder.currentRequestAttributes();
        HttpServletRequest request = servletRequestAttributes.getRequest();
        Enumeration<String> names = request.getParameterNames();
        while(names.hasMoreElements()) {
            String name = names.nextElement();
            if ("buttonContent".equals(name) || "addButtonContent".equals(name)) {
                continue;
            }
            opts.put(name, request.getParameter(name));
        }
    }
}
