/*
 * Serves the global linkage trigger records. index names the list view, list returns one grid
 * page, edit prepares the form, and save and del apply changes through
 * EleGlobalLinkageTriggerService. The inherited request is the only other state used, and it
 * carries an existing item to the edit view.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleGlobalLinkageTriggerRemote;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageTriggerService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageTriggerItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleGlobalLinkageTriggerController extends BaseController implements EleGlobalLinkageTriggerRemote {

    /**
     * Handles every read and write for trigger records made in this controller.
     */
    @Autowired
    private EleGlobalLinkageTriggerService eleGlobalLinkageTriggerService;

    /**
     * 首页
     * @return ModelAndView
     */
    @RequiresPermissions("ele:globalLinkageTrigger")
    @Override
    public ModelAndView index() {
        // Returns only the view name; the grid content comes afterwards from list.
        return new ModelAndView("ele/globalLinkageTrigger/eleGlobalLinkageTrigger");
    }

    /**
     * 新增编辑页面
     * @return ModelAndView
     */
    @RequiresPermissions("ele:globalLinkageTrigger:edit")
    @Override
    public ModelAndView edit(String id) {
        // For a blank id the form opens empty for a new record; otherwise the stored item is
        // exposed to the view as "item".
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", this.eleGlobalLinkageTriggerService.getItemById(id));
        }
        return new ModelAndView("ele/globalLinkageTrigger/editEleGlobalLinkageTrigger");
    }

    /**
     * 保存
     * @param item
     * @return ZKResultMsg
     */
    @RequiresPermissions("ele:globalLinkageTrigger:edit")
    @Override
    public ZKResultMsg save(EleGlobalLinkageTriggerItem item) {
        ZKResultMsg res=new ZKResultMsg();
        // The item is saved exactly as bound, with no extra request parameters, and a localised
        // empty success message is returned.
        this.eleGlobalLinkageTriggerService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 列表
     * @param condition
     * @return DxGrid
     */
    @RequiresPermissions("ele:globalLinkageTrigger:refresh")
    @Override
    public DxGrid list(EleGlobalLinkageTriggerItem condition) {
        // Page number and size come from the request through BaseController; the condition's class
        // tells GridUtil which columns to build.
        Pager pager = this.eleGlobalLinkageTriggerService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     * @param ids
     * @return ZKResultMsg
     */
    @RequiresPermissions("ele:globalLinkageTrigger:del")
    @Override
    public ZKResultMsg del(String ids) {
        // The ids string is handed to the service as received, with no blank check here.
        this.eleGlobalLinkageTriggerService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

}
