/*
 * Edits language resources: a plain CRUD set over BaseLanguageResourceService plus a bulk editor
 * for one module across several languages. loadModuleLangResource puts the chosen languages, the
 * zh_CN resource names and a content lookup keyed by language and name into request attributes for
 * the editor view. saveChangedLangRes takes the edited entries back as a JSON array and hands them
 * to the service in one call.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseLanguageResourceRemote;
import com.quanetia.zkbiosecurity.system.service.BaseLanguageResourceService;
import com.quanetia.zkbiosecurity.system.service.BaseLanguageService;
import com.quanetia.zkbiosecurity.system.utils.BaseLanguageUtil;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageItem;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageResourceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Language resource table access controller
 */
@Controller
public class BaseLanguageResourceController extends BaseController implements BaseLanguageResourceRemote {

    @Autowired
    private BaseLanguageResourceService baseLanguageResourceService;

    @Autowired
    private BaseLanguageService baseLanguageService;

    @Value("${system.language:zh_CN}")
    private String defalutLanguage;

    @Override
    public ModelAndView index() {
        return new ModelAndView("system/baseLanguageResource/baseLanguageResource");
    }

    /**
     * Add form
     */
    @Override
    @RequiresPermissions("system:baseLanguageResource:edit")
    public ModelAndView edit(String id) {
        // Without an id the form renders with no "item" attribute, as a blank add form.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", baseLanguageResourceService.getItemById(id));
        }
        return new ModelAndView("system/baseLanguageResource/editBaseLanguageResource");
    }

    /**
     * Save form
     */
    @Override
    @RequiresPermissions("system:baseLanguageResource:edit")
    public ZKResultMsg save(BaseLanguageResourceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The item is saved as submitted; the response only carries the translated default
        // message.
        baseLanguageResourceService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Get pagination data
     */
    @Override
    public DxGrid list(BaseLanguageResourceItem condition) {
        // Page number and size come from BaseController, and GridUtil converts the pager using the
        // condition's runtime class.
        Pager pager = baseLanguageResourceService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("system:baseLanguageResource:del")
    public ZKResultMsg del(String ids) {
        baseLanguageResourceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Load the language resources of the specified module
     */
    @Override
    @RequiresPermissions("system:baseLanguageResource:loadModuleLangResource")
    public ModelAndView loadModuleLangResource() {
        String moduleCode = request.getParameter("moduleCode");
        String languageIds = request.getParameter("languageIds");
        BaseLanguageItem languageItem = new BaseLanguageItem();
        // languageIds goes through unchanged as the filter for both this language lookup and the
        // resource lookup below.
        languageItem.setLanguageId(languageIds);
        List<BaseLanguageItem> languageItems = baseLanguageService.getByCondition(languageItem);
        List<BaseLanguageItem> langSet = new ArrayList<>();
        List<BaseLanguageItem> langList = new ArrayList<>();
        for (BaseLanguageItem baseLanguageItem : languageItems) {
            baseLanguageItem.setI18nName(BaseLanguageUtil.transformCode(baseLanguageItem.getCode(), this.defalutLanguage));
            // zh_CN is pulled to the front; other languages keep the order in which the service
            // returned them.
            if (baseLanguageItem.getCode().equals("zh_CN")) {
                langList.add(baseLanguageItem);
            } else {
                langSet.add(baseLanguageItem);
            }
        }
        langList.addAll(langSet);
        request.setAttribute("langList", langList);
        request.setAttribute("languageIds", languageIds);
        request.setAttribute("moduleCode", moduleCode);

        BaseLanguageResourceItem item = new BaseLanguageResourceItem();
        item.setInLanguageId(languageIds);
        item.setModuleCode(moduleCode);
        List<BaseLanguageResourceItem> items = baseLanguageResourceService.getByCondition(item);
        Map<String, String> langResContentMap = new HashMap<>();
        List<String> langResKeyList = new ArrayList<>();
        for (BaseLanguageResourceItem baseLanguageResourceItem : items) {
            // The lookup key joins language code and resource name with an underscore, so en_US
            // with title gives "en_US_title"; a later row with the same pair overwrites the
            // earlier one.
            langResContentMap.put(baseLanguageResourceItem.getLanguageCode() + "_" + baseLanguageResourceItem.getName(), baseLanguageResourceItem.getContent());
            // Only zh_CN rows supply the row keys, so a name present only in another language gets
            // no row in the editor.
            if (baseLanguageResourceItem.getLanguageCode().equals("zh_CN")) {
                langResKeyList.add(baseLanguageResourceItem.getName());
            }
        }

        request.setAttribute("langResKeyList", langResKeyList);
        request.setAttribute("langResContentMap", langResContentMap);

        return new ModelAndView("system/baseLanguageResourceStatistic/editBaseLanguageResource");
    }

    @Override
    @RequiresPermissions("system:baseLanguageResource:saveChangedLangRes")
    public ZKResultMsg saveChangedLangRes() {
        // The parameter must be a JSON array; each element is re-parsed from its string form into
        // a BaseLanguageResourceItem, keeping array order.
        JSONArray obj = JSONArray.parseArray(request.getParameter("languageResources"));
        List<BaseLanguageResourceItem> items = new ArrayList<>();
        for (int i = 0; i < obj.size(); i++) {
            BaseLanguageResourceItem item = JSONObject.parseObject(obj.getString(i), BaseLanguageResourceItem.class);
            items.add(item);
        }
        // An empty array still reaches the service, as an empty list.
        baseLanguageResourceService.saveChangedLangRes(items);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
