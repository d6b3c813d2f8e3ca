/*
 * Controller for maintaining the province dictionary entries. save and delete each change the
 * stored items first and then call updateProvinceDictionary, so the rebuilt dictionary reflects
 * the write. Listing returns a DxGrid built from a paged query. isNotExist returns the service's
 * boolean unwrapped.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkProvinceRemote;
import com.quanetia.zkbiosecurity.park.service.ParkProvinceService;
import com.quanetia.zkbiosecurity.park.vo.ParkProvinceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkProvinceController extends BaseController implements ParkProvinceRemote {
    @Autowired
    private ParkProvinceService parkProvinceService;

    @Override
    @RequiresPermissions("park:province")
    public ModelAndView index() {
        return new ModelAndView("park/province/parkProvince");
    }

    @Override
    @RequiresPermissions("park:province:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false)String id) {
        // A missing or blank id opens the add form without an "item" attribute.
        if (StringUtils.isNotBlank(id)) {
            ParkProvinceItem parkProvinceItem = parkProvinceService.getItemById(id);
            request.setAttribute("item", parkProvinceItem);
        }
        return new ModelAndView("park/province/editParkProvince");
    }

    @Override
    @RequiresPermissions("park:province:edit")
    @LogRequest(module = "park_module", object = "park_province", opType = "common_op_edit", requestParams = {"dictValue"}, opContent = "park_province_name")
    public ZKResultMsg save(ParkProvinceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The write must come before the dictionary update. If saveItem throws, the update is
        // skipped and the dictionary stays as it was.
        parkProvinceService.saveItem(item);
        parkProvinceService.updateProvinceDictionary();
        // The result object is created before the write but only localized and returned after both
        // calls succeed.
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("park:province:refresh")
    public DxGrid list(ParkProvinceItem condition) {
        Pager pager = parkProvinceService.getItemsByPage(condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @LogRequest(module = "park_module", object = "park_province", opType = "common_op_del", requestParams = {"names"}, opContent = "park_province_name")
    @RequiresPermissions("park:province:del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // As in save, items are deleted first and the dictionary is refreshed afterwards, so the
        // removed entries drop out of it.
        parkProvinceService.deleteByIds(ids);
        parkProvinceService.updateProvinceDictionary();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isNotExist(@RequestParam(value = "dictValue", required = false) String dictValue) {
        // dictValue is optional, so a missing value reaches the service as null. The boolean is
        // returned bare.
        return parkProvinceService.isNotExist(dictValue);
    }
}
