/*
 * Lists, edits, saves and deletes visitor bio template records, with each action passing its input
 * to VisBioTemplateService. index and edit return views, save and delete return localised result
 * messages, and list returns one page of records as a grid. The actions for viewing, editing and
 * saving carry permission annotations.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisBioTemplateRemote;
import com.quanetia.zkbiosecurity.vis.service.VisBioTemplateService;
import com.quanetia.zkbiosecurity.vis.vo.VisBioTemplateItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisBioTemplateController extends BaseController implements VisBioTemplateRemote {
    @Autowired
    private VisBioTemplateService visBioTemplateService;



    //--------------------------------通用CRUD相关-------------------------

    /**
     * 跳转主界面
     */
    @RequiresPermissions("vis:bioTemplate:view")
    public ModelAndView index() {
        return new ModelAndView("vis/bioTemplate/visBioTemplate");
    }

    /**
     * 新增/编辑界面
     */
    @RequiresPermissions("vis:bioTemplate:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or missing id opens an empty form for a new record, and a given id preloads that
        // record as "item".
        if (StringUtils.isNotBlank(id)) {
            // 编辑界面
            request.setAttribute("item", visBioTemplateService.getItemById(id));
        }
        // 新增界面
        return new ModelAndView("vis/bioTemplate/editVisBioTemplate");
    }

    /**
     * 保存数据
     */
    @RequiresPermissions("vis:bioTemplate:edit")
    public ZKResultMsg save(VisBioTemplateItem item) {
        // The reply starts empty and goes through i18nMsg, so a save that returns normally gives
        // the default localised message.
        ZKResultMsg res = new ZKResultMsg();
        visBioTemplateService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    public DxGrid list(VisBioTemplateItem condition) {
        // The page number and page size come from BaseController, taken from the current request.
        Pager pager = visBioTemplateService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        // The condition's class tells GridUtil which item type the grid rows use.
        return GridUtil.convert(pager, condition.getClass());
    }

    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // All ids arrive as a single string and are handed to the service as they are.
        visBioTemplateService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


}
