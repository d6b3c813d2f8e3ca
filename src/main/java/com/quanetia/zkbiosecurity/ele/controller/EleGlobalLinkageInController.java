/*
 * Serves the global linkage input records. index returns the list view, list supplies its grid
 * page, edit opens the form, and save and del change records. Every data operation is delegated to
 * EleGlobalLinkageInService; the only other state used is the inherited request, which passes an
 * existing item to the edit view.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleGlobalLinkageInRemote;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageInService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageInItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleGlobalLinkageInController extends BaseController implements EleGlobalLinkageInRemote {

    /**
     * Handles every read and write made by this controller.
     */
    @Autowired
    private EleGlobalLinkageInService eleGlobalLinkageInService;

    /**
     * 首页
     * @return ModelAndView
     */
    @RequiresPermissions("ele:globalLinkageIn")
    @Override
    public ModelAndView index() {
        // Returns only the view name; the grid rows are loaded later through list.
        return new ModelAndView("ele/globalLinkageIn/eleGlobalLinkageIn");
    }

    /**
     * 新增编辑页面
     * @return ModelAndView
     */
    @RequiresPermissions("ele:globalLinkageIn:edit")
    @Override
    public ModelAndView edit(String id) {
        // A blank id opens an empty form for a new record; otherwise the stored item is exposed to
        // the view as "item".
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", this.eleGlobalLinkageInService.getItemById(id));
        }
        return new ModelAndView("ele/globalLinkageIn/editEleGlobalLinkageIn");
    }

    /**
     * 保存
     * @param item
     * @return ZKResultMsg
     */
    @RequiresPermissions("ele:globalLinkageIn:edit")
    @Override
    public ZKResultMsg save(EleGlobalLinkageInItem item) {
        // The item is saved exactly as bound from the form, with no extra request parameters, and
        // the reply is a localised success.
        ZKResultMsg res=new ZKResultMsg();
        this.eleGlobalLinkageInService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 列表
     * @param condition
     * @return DxGrid
     */
    @RequiresPermissions("ele:globalLinkageIn:refresh")
    @Override
    public DxGrid list(EleGlobalLinkageInItem condition) {
        // Page number and size come from the request through BaseController; the condition's class
        // tells GridUtil which columns to fill.
        Pager pager = this.eleGlobalLinkageInService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     * @param ids
     * @return ZKResultMsg
     */
    @RequiresPermissions("ele:globalLinkageIn:del")
    @Override
    public ZKResultMsg del(String ids) {
        // The ids string is forwarded unchanged, with no blank check here.
        this.eleGlobalLinkageInService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
