/*
 * Serves the global linkage output records. index returns the list view, list returns a grid page,
 * edit fills the form, and save and del change records through EleGlobalLinkageOutService. The
 * inherited request is the only other state used, and it passes an existing item to the edit view.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleGlobalLinkageOutRemote;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageOutService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageOutItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleGlobalLinkageOutController extends BaseController implements EleGlobalLinkageOutRemote {

    /**
     * Handles all reads and writes for output records made by this controller.
     */
    @Autowired
    private EleGlobalLinkageOutService eleGlobalLinkageOutService;

    /**
     * 首页
     * @return ModelAndView
     */
    @RequiresPermissions("ele:globalLinkageOut")
    @Override
    public ModelAndView index() {
        // Returns only the view name; the table data is fetched later through list.
        return new ModelAndView("ele/globalLinkageOut/eleGlobalLinkageOut");
    }

    /**
     * 新增编辑页面
     * @return ModelAndView
     */
    @RequiresPermissions("ele:globalLinkageOut:edit")
    @Override
    public ModelAndView edit(String id) {
        // A blank id leaves the form empty for a new record; otherwise the stored item is set on
        // the request as "item".
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", this.eleGlobalLinkageOutService.getItemById(id));
        }
        return new ModelAndView("ele/globalLinkageOut/editEleGlobalLinkageOut");
    }

    /**
     * 保存
     * @param item
     * @return ZKResultMsg
     */
    @RequiresPermissions("ele:globalLinkageOut:edit")
    @Override
    public ZKResultMsg save(EleGlobalLinkageOutItem item) {
        ZKResultMsg res=new ZKResultMsg();
        // The form-bound item is saved as is, with no extra request parameters, and the reply is a
        // localised success.
        this.eleGlobalLinkageOutService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 列表
     * @param condition
     * @return DxGrid
     */
    @RequiresPermissions("ele:globalLinkageOut:refresh")
    @Override
    public DxGrid list(EleGlobalLinkageOutItem condition) {
        // Page number and size are taken from the request through BaseController, and the
        // condition's class tells GridUtil which columns to build.
        Pager pager = this.eleGlobalLinkageOutService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     * @param ids
     * @return ZKResultMsg
     */
    @RequiresPermissions("ele:globalLinkageOut:del")
    @Override
    public ZKResultMsg del(String ids) {
        // The ids string is forwarded unchanged, with no blank check in this method.
        this.eleGlobalLinkageOutService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

}
