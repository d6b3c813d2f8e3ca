/*
 * Directive that writes a search-combo-box wrapper holding an optional label, then either a select
 * built from the body's option markup or an empty div, and finally a script building a ZKUI.Combo
 * from one JSON object. That object merges selected request parameters, the directive's
 * parameters, a per-call UUID and the resolved id. JSON-typed parameters are parsed so that they
 * reach the script as objects.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKUIDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.DIV;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.Label;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.Script;
import com.quanetia.zkbiosecurity.ui.web.freemarker.tags.Select;
import com.quanetia.zkbiosecurity.ui.web.freemarker.util.BeanUtil;

import freemarker.core.Environment;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * @描述 选择框
 */
@Component
@ZKUIDirective(script = "ui/js/ZKCombo.js")
public class Combo implements TemplateDirectiveModel {

    @Override
    public void execute(Environment env, Map params, TemplateModel[] loopVars, TemplateDirectiveBody body) throws TemplateException, IOException {

        Writer out = env.getOut();

        JSONObject jsonData = new JSONObject();

        // Request values go in first, so any key that setParamsToJson writes afterwards replaces
        // them.
        addRequestParams(jsonData);

        BeanUtil.setParamsToJson(jsonData, params);

        String id;
        String title;

        // One UUID serves both the wrapper id, combox plus the UUID, and the fallback control id,
        // combo plus the UUID.
        String uuid = BeanUtil.getUUID();
        jsonData.put("uuid", uuid);

        id = jsonData.getString("id");
        id = StringUtils.isBlank(id) ? "combo" + uuid : id;
        jsonData.put("id", id);

        // A blank title becomes empty. The wrapper writes it into a single-quoted title attribute,
        // and escapeHtml4 leaves ' untouched, hence the extra replace: O'Neil becomes O&#39;Neil.
        title = jsonData.getString("title");
        if (StringUtils.isBlank(title)) {
            title = "";
        }

        // search-combo-box
        out.write("<div class='search-combo-box' id='combox" + uuid + "' title='" + StringEscapeUtils.escapeHtml4(title).replace("'", "&#39;") + "'>");

        // Any non-empty hideLabel hides the label, so hideLabel="false" hides it too. A non-empty
        // required value adds the asterisk span to the label text only, because the wrapper title
        // has already been written.
        if (StringUtils.isEmpty(jsonData.getString("hideLabel"))) {
            Label label = new Label();
            if (!StringUtils.isEmpty(jsonData.getString("required"))) {
                title = title + "<span class='required'>*</span>";
            }
            label.text(title).addClass("search-label");
            if (!StringUtils.isEmpty(jsonData.getString("labelWidth"))) {
                label.width(jsonData.getString("labelWidth"));
            }
            out.write(label.toString());
        }


        if (StringUtils.isNotBlank(jsonData.getString("props"))) {
            jsonData.put("props", JSONObject.parse(jsonData.getString("props")));
        }
        if (StringUtils.isNotBlank(jsonData.getString("options"))) {
            jsonData.put("options", JSONObject.parse(jsonData.getString("options")));
        }
        // A template value is parsed only when it contains {, so a plain name such as myTpl stays
        // a string.
        if (StringUtils.isNotBlank(jsonData.getString("template"))) {
            if (jsonData.getString("template").trim().indexOf("{") != -1) {
                jsonData.put("template", JSONObject.parse(jsonData.getString("template")));
            }
        }


        String bodyCont = BeanUtil.getBodyContent(body);

        // Select mode is chosen whenever the body text contains option anywhere; otherwise a bare
        // div is written and the body content is not output.
        if (StringUtils.isNotBlank(bodyCont) && bodyCont.indexOf("option") != -1) {
            jsonData.put("useSelect", true);
            Select select = new Select();
            select.addAttributesOnly(params).id(id).addClass("search-combo");

            if (StringUtils.isNotBlank(jsonData.getString("mode"))) {
                select.attr("mode", jsonData.getString("mode"));
            }

            // The empty first option is added unless empty is set to something other than true. A
            // null emptyLabel gives the dashed label, while an empty emptyLabel gives a blank
            // option.
            if (StringUtils.isEmpty(jsonData.getString("empty")) || jsonData.getString("empty").equals("true")) {
                if (jsonData.getString("emptyLabel") != null) {
                    select.option().text(jsonData.getString("emptyLabel")).value("");
                } else {
                    select.option().text("----------").value("");
                }
            }

            select.appendContent(bodyCont);
            out.write(select.toString());
        } else {

            DIV div = new DIV();
            div.addAttributesOnly(params).id(id);
            out.write(div.toString());

        }



        // When present, the searchParams value must be a JSONObject with a combos list, and this
        // combo's id is appended to that list.
        JSONObject opt = (JSONObject) env.getCurrentNamespace().toMap().get("searchParams");


        if (opt != null) {
            List combos = opt.getObject("combos", List.class);
            combos.add(jsonData.getString("id"));
        }
        Script script = new Script();
        // Escaping </ as <\/ keeps a value such as </script> from ending the inline script early;
        // JavaScript reads <\/ as </.
        script.appendContent("new ZKUI.Combo(" + jsonData.toJSONString().replace("</", "<\\/") + ")");
        out.write(script.toString() + "</div>");
    }

    private void addRequestParams(JSONObject opts) {

        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
        HttpServletRequest request = servletRequestAttributes.getRequest();

        // Parameters are copied only when useComReq is non-blank, and then only those whose name
        // and value both make BeanUtil.isIllegal return false. getParameter yields the first value
        // of a repeated parameter, and currentRequestAttributes throws IllegalStateException when
        // no request is bound to the thread.
        if (StringUtils.isNotBlank(request.getParameter("useComReq"))) {
            Enumeration<String> names = request.getParameterNames();
            String name;
            while (names.hasMoreElements()) {
                name = names.nextElement();
                if (!BeanUtil.isIllegal(name) && !BeanUtil.isIllegal(request.getParameter(name))) {
                    opts.put(name, request.getParameter(name));
                }
            }
        }
    }
}
