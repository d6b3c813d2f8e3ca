/*
 * Serves the pages and JSON calls for attaching gallery pictures to a control strategy. Adding,
 * removing and loading a strategy's pictures go through SisTipStrategyService, keyed by the
 * strategy id. The paged picture list comes from SisTipPicService. The edit page needs the
 * strategy id in the "stgId" request parameter and puts the found strategy on the request as
 * "item".
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisTipStgAddPicRemote;
import com.quanetia.zkbiosecurity.sis.service.SisTipPicService;
import com.quanetia.zkbiosecurity.sis.service.SisTipStrategyService;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicItem;
import com.quanetia.zkbiosecurity.sis.vo.SisTipStrategyItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 布控策略中添加图库
 * */
@Controller
public class SisTipStgAddPicController extends ExportController implements SisTipStgAddPicRemote {

    /**
     * Supplies the paged list of gallery pictures used by list.
     */
    @Autowired
    private SisTipPicService sisTipPicService;

    /**
     * Holds the strategy-to-picture links: it finds strategies and adds, deletes and loads their
     * pictures.
     */
    @Autowired
    private SisTipStrategyService sisTipStrategyService;

    /**
     * 图库主页面
     */
    @Override
    @RequiresPermissions(value = "sis:tipStgAddPic")
    public ModelAndView index() {
        return new ModelAndView("sis/tipStgAddPic/sisTipStgAddPic");
    }

    @Override
    @RequiresPermissions(value = "sis:tipStgAddPic:edit")
    public ModelAndView edit() {
        // The strategy id is taken from the current request rather than a method argument; the
        // looked-up strategy is exposed to the view as "item".
        String stdId = request.getParameter("stgId");
        SisTipStrategyItem item = sisTipStrategyService.findById(stdId);
        request.setAttribute("item",item);
        return new ModelAndView("sis/deviceInfo/xDevice/children/tipStgAddPic/editSisTipStgAddPic");
    }

    /**
     * 为布控策略添加图片
     * @param item 源item
     * @return ZKResult
     */
    @RequiresPermissions(value = "sis:tipStgAddPic:edit")
    @Override
    public ZKResultMsg save(SisTipPicItem item) {
        ZKResultMsg ret = new ZKResultMsg();
        // Both values come from the request parameters and go to addTipPic unchanged, as one
        // strategy id and one picture-id string; the reply is a fresh ZKResultMsg with nothing
        // added to it.
        String tipPicIds = request.getParameter("tipPicIds");
        String stgId = request.getParameter("stgId");
        sisTipStrategyService.addTipPic(stgId,tipPicIds);
        return ret;
    }

    /**
     * 获取布控明细图片，获取全部图片
     */
    @RequiresPermissions(value = "sis:tipStgAddPic:refresh")
    @Override
    public DxGrid list(SisTipPicItem condition) {
        // Page number and size come from the base controller; the grid is built from the
        // condition's runtime class, so condition must not be null.
        Pager pager = sisTipPicService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = "sis:tipStgAddPic:del")
    @Override
    public ZKResultMsg del(String stgId, String ids) {
        // The service builds the result message itself, so its status goes back to the caller as
        // it is.
        ZKResultMsg ret = sisTipStrategyService.delTipPicByStgId(stgId,ids);
        return ret;
    }

    @Override
    public ZKResultMsg loadStrategyPic(String id) {
        // Wraps the strategy's picture list as the data of the result message.
        List<SisTipPicItem> result = sisTipStrategyService.getTipPicByStgId(id);
        return new ZKResultMsg(result);
    }

}
