/*
 * Serves channel management in access-control mode rather than parking mode: the list page, the
 * edit page, a paged grid, save and delete. Edit, save and delete use the AccModel variants of
 * ParkChannelService. The grid uses the same paged query as the parking channel list, here with an
 * access-mode condition object.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkChannelAccModelRemote;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelAccModelItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 通道模式Controller (非停车)
 */
@Controller
public class ParkChannelAccModelController extends BaseController implements ParkChannelAccModelRemote {


    @Autowired
    private ParkChannelService parkChannelService;



    @RequiresPermissions("park:channel")
    public ModelAndView index() {
        return new ModelAndView("park/channel/parkChannelAccModel");
    }

    /**
     * 编辑页面（修改）
     */
    @RequiresPermissions("park:channel:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // The id is optional and is passed to the service even when absent, with no blank check.
        request.setAttribute("item", parkChannelService.getItemByIdAccModel(id));
        return new ModelAndView("park/channel/editParkChannelAccModel");
    }

    /**
     * 添加/更新 对象
     */
    @RequiresPermissions("park:channel:edit")
    public ZKResultMsg save(ParkChannelAccModelItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // There is no catch here, so a service exception propagates. On return the caller always
        // gets a plain success message.
        parkChannelService.saveItemAccModel(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 获取列表
     */
    public DxGrid list(ParkChannelAccModelItem codition) {
        Pager pager = parkChannelService.getItemsByPage(codition, getPageNo(), getPageSize());
        // Rows are converted to grid columns using ParkChannelAccModelItem's class, taken from the
        // condition.
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除
     */
    @RequiresPermissions("park:channel:del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        parkChannelService.deleteByIdsAccModel(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

}
