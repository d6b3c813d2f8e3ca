/*
 * Renders a combo-grid search widget. Request parameters and the directive's attributes are merged
 * into one JSON options object, and a generated grid name and element id are filled in when none
 * are given. It then writes a wrapper div holding an optional label, a placeholder div and a
 * script that builds the client widget from those options. When the current namespace holds a
 * searchParams object with a comboGrids list, the widget id is appended to that list in place.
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
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@ZKUIDirective(script = "ui/js/ZKComboGrid.js")
public class ComboGrid implements TemplateDirectiveModel {

    @Override
    public void execute(Environment environment, Map map, TemplateModel[] templateModels, TemplateDirectiveBody templateDirectiveBody) throws TemplateException, IOException {
        Writer out = environment.getOut();
        JSONObject options = new JSONObject();
        // 获取请求参数
        BeanUtil.addRequestParams(options, "useComGridReq");
        // Tag attributes are applied after request parameters, so an attribute with the same key
        // as a request parameter replaces it.
        BeanUtil.setParamsToJson(options, map);
        String gridName = options.getString("gridName");
        // A blank gridName becomes "gridbox" plus a UUID and is written back, so the script
        // receives the same name.
        if(StringUtils.isBlank(gridName)) {
            gridName = "gridbox" + BeanUtil.getUUID();
            options.put("gridName", gridName);
        }
        String title = I18nUtil.i18nCode(BeanUtil.getParam(map,"title",""));
        HTMLElement doc = Document.createElement();
        HTMLElement div = doc.div().addClass("search-combo-box").attr("title", title);
        // The label is shown unless hideLabel is given with any value. The required star is added
        // to the label text only, because the wrapper's title attribute has already been set from
        // the plain title.
        if (map.get("hideLabel") == null) {
            if (map.get("required") != null) {
                title += "<span class='required'>*</span>";
            }
            HTMLElement label = div.label().text(title).addClass("search-label");
            if (map.get("labelWidth") != null) label.width(map.get("labelWidth").toString());
        }
        String id  = options.getString("id");
        // A blank id becomes "comboGrid" plus a UUID, and the placeholder div and the script
        // options both use this one value.
        id = StringUtils.isBlank(id)?"comboGrid"+BeanUtil.getUUID():id;
        options.put("id",id);
        //将查询条件中的连接类型树机组件id保存到集合中
        JSONObject opt = (JSONObject) environment.getCurrentNamespace().toMap().get("searchParams");
        if (opt != null){
            // The list belongs to the shared searchParams object, so adding to it needs no store
            // back, and a missing list is simply skipped.
            List comboTrees = opt.getObject("comboGrids",List.class);
            if (comboTrees!=null) {
                comboTrees.add(id);
            }
        }
        // searchText is translated through I18nUtil only when it is non-blank. Otherwise it is
        // passed on as given.
        if(StringUtils.isNoneBlank(options.getString("searchText"))){
            options.put("searchText", I18nUtil.i18nCode(options.getString("searchText")));
        }
        div.div().addAttributesOnly(map).id(id).attr("title", title);
        div.script().appendContent("new ZKUI.ComboGrid("+options.toJSONString()+");");
        out.write(doc.toString());
    }
}
