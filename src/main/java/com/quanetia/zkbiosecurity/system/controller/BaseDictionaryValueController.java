/*
 * Serves dictionary data to the UI: a paged grid of dictionary values plus three option lists
 * built as label/value SelectItem pairs wrapped in ZKResultMsg. Value lists come from
 * BaseDictionaryValueService, while module and dictionary name lists come from
 * BaseDictionaryService. In each option list the label goes through I18nUtil.i18nCode and the
 * value stays untranslated.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseDictionaryValueRemote;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * Description: Base dictionary value table access controller
 */
@Controller
public class BaseDictionaryValueController extends BaseController implements BaseDictionaryValueRemote {

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Autowired
    private BaseDictionaryService baseDictionaryService;

    @Override
    @RequiresPermissions("base:dictionary:refresh")
    public DxGrid list(BaseDictionaryValueItem condition) {
        // Page number and size come from BaseController's request-bound getters, not from the
        // condition; GridUtil then shapes the pager into grid rows using the condition's runtime
        // class.
        Pager pager = baseDictionaryValueService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * According to dictionary key, get dictionary values
     *
     * @return List<SelectItem>
     */
    @Override
    public ZKResultMsg selectList(String name) {
        List<SelectItem> items = new ArrayList<SelectItem>();
        List<BaseDictionaryValueItem> valueItems = baseDictionaryValueService.getDictionaryValues(name);
        for (BaseDictionaryValueItem v : valueItems) {
            // The label is the translated dictionary value while the submitted value is the item's
            // code, so a selection round-trips as the code.
            items.add(new SelectItem(I18nUtil.i18nCode(v.getDictValue()), v.getCode()));
        }
        return new ZKResultMsg(items);
    }

    /**
     * Get module list
     */
    @Override
    public ZKResultMsg getModuleNameList() {
        List<SelectItem> items = new ArrayList<SelectItem>();
        List<String> moduleNames = baseDictionaryService.getAllModuleName();
        for (String moduleName : moduleNames) {
            // Module names serve as both the label key and the value; only the label is
            // translated.
            items.add(new SelectItem(I18nUtil.i18nCode(moduleName), moduleName));
        }
        return new ZKResultMsg(items);
    }

    /**
     * According to module name, get all dictionary name
     */
    @Override
    public ZKResultMsg getNameList() {
        // The module is read from the raw request parameter, not from a method argument; a blank
        // or absent value falls through to an empty result.
        String moduleName = request.getParameter("moduleName");
        if (StringUtils.isNotBlank(moduleName)) {
            Set<String> dictNameSet = new HashSet<String>();
            List<SelectItem> items = new ArrayList<SelectItem>();
            List<String> dictNames = baseDictionaryService.getNameByModuleName(moduleName);
            // The set filters repeated names while the list keeps first-seen order: names [a, b,
            // a] give the options a, b.
            for (String dictName : dictNames) {
                if (!dictNameSet.contains(dictName)) {
                    dictNameSet.add(dictName);
                    items.add(new SelectItem(I18nUtil.i18nCode(dictName), dictName));
                }
            }
            return new ZKResultMsg(items);
        }
        // No data is set here, so callers get a result that carries no option list.
        return new ZKResultMsg();
    }
}
