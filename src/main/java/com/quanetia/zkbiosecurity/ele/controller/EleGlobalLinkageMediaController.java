/*
 * Serves the global linkage media records. index names the list view, list returns one grid page,
 * edit prepares the form, and save and del write through EleGlobalLinkageMediaService. Apart from
 * that service, the only state used is the inherited request, which carries an existing item to
 * the edit view.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleGlobalLinkageMediaRemote;
import com.quanetia.zkbiosecurity.ele.service.EleGlobalLinkageMediaService;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageMediaItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleGlobalLinkageMediaController extends BaseController implements EleGlobalLinkageMediaRemote {

    /**
     * Handles every read and write for media records made here.
     */
    @Autowired
    private EleGlobalLinkageMediaService eleGlobalLinkageMediaService;

    /**
     * 首页
     * @return ModelAndView
     */
    @RequiresPermissions("ele:globalLinkageMedia")
    @Override
    public ModelAndView index() {
        // Returns only the view name; rows arrive separately through list.
        return new ModelAndView("ele/globalLinkageMedia/eleGlobalLinkageMedia");
    }

    /**
     * 新增编辑页面
     * @return ModelAndView
     */
    @RequiresPermissions("ele:globalLinkageMedia:edit")
    @Override
    public ModelAndView edit(String id) {
        // With a blank id the form opens empty for a new record; otherwise the stored item is
        // placed on the request as "item".
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", this.eleGlobalLinkageMediaService.getItemById(id));
        }
        return new ModelAndView("ele/globalLinkageMedia/editEleGlobalLinkageMedia");
    }

    /**
     * 保存
     * @param item
     * @return ZKResultMsg
     */
    @RequiresPermissions("ele:globalLinkageMedia:edit")
    @Override
    public ZKResultMsg save(EleGlobalLinkageMediaItem item) {
        ZKResultMsg res=new ZKResultMsg();
        // The bound item goes to the service unchanged, and a localised empty success message is
        // returned.
        this.eleGlobalLinkageMediaService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 列表
     * @param condition
     * @return DxGrid
     */
    @RequiresPermissions("ele:globalLinkageMedia:refresh")
    @Override
    public DxGrid list(EleGlobalLinkageMediaItem condition) {
        // Paging values come from the request through BaseController; the condition's class tells
        // GridUtil which columns to build.
        Pager pager = this.eleGlobalLinkageMediaService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     * @param ids
     * @return ZKResultMsg
     */
    @RequiresPermissions("ele:globalLinkageMedia:del")
    @Override
    public ZKResultMsg del(String ids) {
        // The ids string is passed to the service as received, without a blank check here.
        this.eleGlobalLinkageMediaService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

}
