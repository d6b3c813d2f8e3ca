/*
 * Handles the area occupancy pages. It renders the list and edit views and serves save, paged
 * list, delete and name-check requests, each delegating straight to PsgOccupancyService. The
 * request, page number and page size come from BaseController. Save and delete answer with an
 * empty result message passed through I18nUtil.i18nMsg.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgOccupancyRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgOccupancyService;
import com.quanetia.zkbiosecurity.psg.vo.PsgOccupancyItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 区域占用数Controller
 */
@Controller
public class PsgOccupancyController extends BaseController implements PsgOccupancyRemote
{
    /**
     * 区域占用数Service
     */
    @Autowired
    private PsgOccupancyService psgOccupancyService;

    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.psg.remote.PsgOccupancyRemote#index()
     */
    @Override
    @RequiresPermissions("psg:occupancy")
    public ModelAndView index()
    {
        return new ModelAndView("psg/occupancy/psgOccupancy");
    }
    
    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.psg.remote.PsgOccupancyRemote#edit(java.lang.String)
     */
    @Override
    @RequiresPermissions("psg:occupancy:edit")
    public ModelAndView edit(String id)
    {
        // A blank or missing id opens the form empty for adding. Otherwise the stored item is put
        // into the request attribute "item" so the view can fill the form.
        if(StringUtils.isNotBlank(id))
        {
            request.setAttribute("item", psgOccupancyService.getItemById(id));
        }
        return new ModelAndView("psg/occupancy/editPsgOccupancy");
    }

    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.psg.remote.PsgOccupancyRemote#save(com.quanetia.zkbiosecurity.psg.vo.PsgOccupancyItem)
     */
    @Override
    @RequiresPermissions({"psg:occupancy:edit", "psg:occupancy:add"})
    @LogRequest(module = "psg_module", object = "psg_leftMenu_occupancy", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(PsgOccupancyItem item)
    {
        // The returned message is built before saving and holds nothing from saveItem, so it
        // reports success whenever the call returns normally; a failure can only surface as an
        // exception.
        ZKResultMsg res = new ZKResultMsg();
        psgOccupancyService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.psg.remote.PsgOccupancyRemote#list(com.quanetia.zkbiosecurity.psg.vo.PsgOccupancyItem)
     */
    @Override
    @RequiresPermissions("psg:occupancy:refresh")
    public DxGrid list(PsgOccupancyItem condition)
    {
        // The page number and size come from the current request through BaseController. The
        // resulting Pager is passed to GridUtil.convert together with the condition's runtime
        // class.
        Pager pager = psgOccupancyService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.psg.remote.PsgOccupancyRemote#del(java.lang.String)
     */
    @Override
    @RequiresPermissions("psg:occupancy:del")
    @LogRequest(module = "psg_module", object = "psg_leftMenu_occupancy", opType = "common_op_del", requestParams = "names", opContent = "common_name")
    public ZKResultMsg del(@RequestParam("ids") String ids)
    {
        // The ids string is handed to the service exactly as received, with no parsing or checking
        // here.
        psgOccupancyService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    /* (non-Javadoc)
     * @see com.quanetia.zkbiosecurity.psg.remote.PsgOccupancyRemote#isNotExist(java.lang.String)
     */
    public boolean isNotExist(@RequestParam(value = "name", required = false) String name)
    {
        // The name parameter is optional, so null may reach the service. The boolean is returned
        // directly as the response, without a result message wrapper.
        return psgOccupancyService.isNotExist(name);
    }
}
