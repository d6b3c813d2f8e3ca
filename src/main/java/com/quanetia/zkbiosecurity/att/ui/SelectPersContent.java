/*
 * Renders a FreeMarker directive that writes the markup skeleton of a selection dialog (top box,
 * left tree, center grid with pager, right grid, optional button bar) followed by an inline script
 * that starts a ZKUI.PersSelect widget with a JSON options object. The options are filled in
 * layers: request parameters, then directive parameters, then grid headers, defaults and the RTL
 * flag, and only then serialized into the script. A nested body, if given, is rendered while the
 * options object is visible in the current namespace as "options", and the previous value is put
 * back afterwards. Every element id is built from gridName, so gridName must be settled before any
 * element is created.
 */
package com.quanetia.zkbiosecurity.att.ui;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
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

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
@ZKUIDirective(script = "js/ZKPersSelect.js")
public class SelectPersContent implements TemplateDirectiveModel {

    /**
     * Builds the whole element tree in memory and writes it to the template output once at the
     * end, so nothing reaches the page if an earlier step throws.
     */
    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body)
            throws TemplateException, IOException {
        boolean enableRTL = PropertiesUtil.enableRTL();
        JSONObject options = new JSONObject();
        // Request values go in first and directive parameters second, so a directive parameter
        // stored under the same key replaces the request value.
        addRequestParams(options);
        BeanUtil.setParamsToJson(options, params);

        String gridName = options.getString("gridName");
        // An empty or missing gridName gets a generated one, "gridbox" plus a UUID, so several
        // selectors on one page do not share ids.
        if (StringUtils.isEmpty(gridName)) {
            gridName = "gridbox" + BeanUtil.getUUID();
        }
        // Written back so the script receives the same name the element ids are built from.
        options.put("gridName", gridName);

        DIV doc = new DIV();
        // The outer div carries gridName itself, and the child boxes append suffixes to it; for
        // gridName "g1" they are "g1Top", "g1Grid", "g1Left", "g1Center", "g1Right" and
        // "g1Bottom".
        doc.addAttributesOnly(params).id(gridName).addClass("select_layout_box");

        // Top content
        HTMLElement topBox = doc.div().id(gridName + "Top").addClass("select_top_box");

        // Grid layout
        HTMLElement gridBox = doc.div().id(gridName + "Grid").addClass("select_grid_box");
        HTMLElement leftTree = doc.div().id(gridName + "Left").addClass("dhx_left_tree_box");
        leftTree.div().addClass("dhx_tree_box").div().id("leftTree" + gridName);

        // Center
        HTMLElement centerBox = doc.div().id(gridName + "Center");
        centerBox.div().addClass("select_content_title");
        // The pager is a sibling of the grid div, not a child: for "g1" the ids are "centerg1" and
        // "centerg1_paging".
        HTMLElement pagerDive = centerBox.div().addClass("select_content_grid").div().id("center" + gridName);
        pagerDive.parent().div().id("center" + gridName + "_paging");

        // Right
        HTMLElement rightBox = doc.div().id(gridName + "Right");
        rightBox.div().addClass("select_content_title");
        rightBox.div().addClass("select_content_grid").div().id("right" + gridName);

        // Process sub tags

        JSONObject optionsTemp = (JSONObject)env.getCurrentNamespace().toMap().get("options");
        env.getCurrentNamespace().put("options", options);
        if (body != null) {
            options.put("gridName", "center" + gridName);
            options.put("onQuery", gridName);
            StringWriter bodystr = new StringWriter();
            body.render(bodystr);
            // Reset gridname
            options.put("gridName", gridName);
            // The rendered body has CR, LF and tab removed, is trimmed and URL-encoded as UTF-8
            // before it is stored as the "content" string.
            options.put("content", URLEncoder.encode(bodystr.toString().replaceAll("[\r\n\t]", "").trim(), "utf-8"));
        } else {
            options.put("content", "");
        }
        env.getCurrentNamespace().put("options", optionsTemp);
        // The bottom bar is left out only when noButtonContent is exactly "true"; in that case the
        // grid box is stretched to bottom:0px.
        if (!StringUtils.isEmpty(options.getString("noButtonContent")) && options.getString("noButtonContent")
                .equals("true")) {
            gridBox.style("bottom:0px");
        } else {
            // A buttonContent body replaces the default buttons entirely, while an
            // addButtonContent body is placed before the default OK and Cancel buttons. In both
            // cases "body" is removed so the markup is not repeated in the script's JSON.
            JSONObject buttonContent = options.getJSONObject("buttonContent");
            HTMLElement bottomBox = doc.div().id(gridName + "Bottom").addClass("select_bottom_btn");
            if (buttonContent == null) {
                buttonContent = options.getJSONObject("addButtonContent");
                if (buttonContent != null) {
                    bottomBox.appendContent(buttonContent.getString("body"));
                    buttonContent.remove("body");
                }
                HTMLElement bottomTemp = Document.createElement();
                // Button labels come from the okText and cancelText parameters, falling back to
                // the default i18n keys; the ids are gridName + "ok" and gridName + "cancel".
                bottomTemp.button().addClass("button-form").text(
                        I18nUtil.i18nCode(BeanUtil.getParam(params, "okText", "common_edit_ok"))).id(gridName + "ok");
                bottomTemp.button().addClass("button-form").text(
                        I18nUtil.i18nCode(BeanUtil.getParam(params, "cancelText", "common_edit_cancel")))
                        .id(gridName + "cancel");
                bottomBox.appendContent(bottomTemp.toString());
            } else {

                bottomBox.appendContent(buttonContent.getString("body"));
                buttonContent.remove("body");
            }

        }

        // Process layout
        if (!StringUtils.isEmpty(options.getString("topHeight"))) {
            // For a topHeight of "80", the top box gets height:80px and the grid box is shifted
            // down with top:80px, which is appended to its existing style.
            topBox.style("height:" + options.getString("topHeight") + "px");
            gridBox.style(gridBox.attr("style") + ";top:" + options.getString("topHeight") + "px");
        }

        String vo = BeanUtil.getParam(params, "vo", "");
        JSONObject gridData = GridUtil.getGridHeader(vo, gridName);
        // Keys returned by the grid header lookup overwrite any option of the same name set
        // earlier.
        options.putAll(gridData);

        if (StringUtils.isNotBlank(options.getString("rightVo"))) {
            options.put("rightColumns", GridUtil.getGridHeader(options.getString("rightVo"), "right" + gridName));
        }

        if (StringUtils.isBlank(options.getString("setMode"))) {
            // Used only when the caller supplies no setMode at all.
            options.put("setMode", "true,true,false");
        }

        if (enableRTL) {
            options.put("enableRTL", true);
        }

        // Escape "</" so request values cannot close the inline script element
        doc.script().appendContent("new ZKUI.PersSelect(" + options.toJSONString().replace("</", "<\\/") + ");");
        Writer out = env.getOut();
        out.write(doc.toString());
    }

    /**
     * Copies every parameter of the current HTTP request into opts as a string, taking the first
     * value of a multi-valued parameter. It relies on a request being bound to the thread, because
     * currentRequestAttributes throws IllegalStateException when there is none.
     */
    private void addRequestParams(JSONObject opts) {
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes)RequestContextHolder
                .currentRequestAttributes();
        HttpServletRequest request = servletRequestAttributes.getRequest();
        Enumeration<String> names = request.getParameterNames();
        while (names.hasMoreElements()) {
            String name = names.nextElement();
            // Markup and layout values are taken only from the directive parameters
            if ("buttonContent".equals(name) || "addButtonContent".equals(name) || "topHeight".equals(name)) {
                continue;
            }
            opts.put(name, request.getParameter(name));
        }
    }

}
