/*
 * Serves device API records as an edit view, batch save, delete, a paged grid and an unpaged full
 * list. Every handler except edit delegates to SisDevApiService.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisDevApiRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDevApiService;
import com.quanetia.zkbiosecurity.sis.vo.SisDevApiItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisDevApiController extends ExportController implements SisDevApiRemote {


    @Autowired
    private SisDevApiService sisDevApiService;


    @RequiresPermissions("sis:sisDevApi:add")
    public ModelAndView edit(String id){
        // The id parameter is not read, so the same view name is returned for any id, including
        // null.
        return new ModelAndView("sis/deviceApi/editSisDeviceApi");
    }
	

    @RequiresPermissions("sis:sisDevApi:add")
    @Override
    public ZKResultMsg save(String item, String itemDel) {
        ZKResultMsg msg = new ZKResultMsg();
        // Both strings go to saveItemList unchanged, with no parsing or checks here. The returned
        // message carries no data.
        sisDevApiService.saveItemList(item,itemDel);
        return msg;
    }

	@RequiresPermissions("sis:DevApi:del")
	@Override
	public ZKResultMsg del(String ids) {
        sisDevApiService.deleteByIds(ids);
		// The message goes through I18nUtil.i18nMsg, while save returns its message as built.
		return  I18nUtil.i18nMsg(new ZKResultMsg());
	}
	@RequiresPermissions("sis:DevApi:del")
    @Override
    public DxGrid list(SisDevApiItem codition) {
        // Page number and size come from the inherited getPageNo and getPageSize, not from the
        // condition. The condition's runtime class is passed to GridUtil.convert with the pager.
        Pager pager = sisDevApiService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public ZKResultMsg urlList() {
        ZKResultMsg msg = new ZKResultMsg();
        // All records are returned unpaged, with no filter.
        List<SisDevApiItem> items = sisDevApiService.findAllList();
        msg.setData(items);
        return msg;
    }
}
