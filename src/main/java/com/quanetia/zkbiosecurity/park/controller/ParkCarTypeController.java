/*
 * Serves car types: the page, the edit form, save and delete, and several read-only lookups. edit
 * loads the item only when an id is given and tells the view which language to show. save and
 * delete delegate to ParkCarTypeService and return a fresh ZKResultMsg passed through i18n. The
 * lookups wrap the service's select lists in a ZKResultMsg, or return the service's tree or
 * boolean directly.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkCarTypeRemote;
import com.quanetia.zkbiosecurity.park.service.ParkCarTypeService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description : 车辆类型控制器
 */
@Controller
public class ParkCarTypeController extends BaseController implements ParkCarTypeRemote {

    /**
     * Backs every action except index.
     */
    @Autowired
    private ParkCarTypeService parkCarTypeService;

    /**
     * Used only by edit, to pick the display language.
     */
    @Autowired
    private ParkParamsService parkParamsService;

    //返回页面
    @RequiresPermissions("park:carType")
    @Override
    public ModelAndView index() {
        return new ModelAndView("park/carType/parkCarType");
    }

    @RequiresPermissions("park:carType:add")
    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or missing id leaves the "item" attribute unset instead of querying the service.
        if(StringUtils.isNotBlank(id)) {
            request.setAttribute("item", parkCarTypeService.getItemById(id));
        }
        // Any non-Chinese setting falls to "en_US"; there is no third choice.
        if(parkParamsService.isChineseLanguage()){
            request.setAttribute("showLangType","zh_CN");
        }else{
            request.setAttribute("showLangType","en_US");
        }

        return new ModelAndView("park/carType/editParkCarType");
    }

    @RequiresPermissions("park:carType:edit")
    @LogRequest(module = "park_module", object = "park_carType",
            opType = "park_carType_edit",requestParams= "name",
            opContent = "park_carType_name")
    @Override
    public ZKResultMsg save(ParkCarTypeItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The return value of saveItem is not used; the reply does not depend on it.
        parkCarTypeService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(ParkCarTypeItem codition) {
        Pager pager = parkCarTypeService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("park:carType:del")
    @LogRequest(module = "park_module", object = "park_carType",
            opType = "park_carType_del",requestParams= "names",
            opContent = "park_carType_del")
    @Override
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        parkCarTypeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public boolean isNotExist(@RequestParam(value = "name", required = false) String name) {
        return parkCarTypeService.isNotExist(name);
    }

     @Override
     public TreeItem getTreeByDisplayParkingSpace(@RequestParam("displayParkingSpace") String displayParkingSpace) {
         // Boolean.valueOf yields true only for "true" in any letter case, so "1" or "yes" yields
         // false.
         return parkCarTypeService.getTreeByDisplayParkingSpace(Boolean.valueOf(displayParkingSpace));
     }

    @Override
    public ZKResultMsg getTypeSelectByFilter(@RequestParam("filter") String filter) {
        // filter is passed to the service unchanged.
        List<SelectItem> selectItems = parkCarTypeService.getTypeSelectByFilter(filter);
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg getEnableFixType() {
        List<SelectItem> selectItems = parkCarTypeService.getEnableFixType();
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg getEnableFixTypeEX() {
        // The endpoint name ends in "EX", but it calls the service's getEnableFixTypeEx.
        List<SelectItem> selectItems = parkCarTypeService.getEnableFixTypeEx();
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg getForTemporaryCharge(@RequestParam(value = "editId", required = false) String editId) {
        // editId is optional, so null may reach the service.
        List<SelectItem> selectItems = parkCarTypeService.getForTemporaryCharge(editId);
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg getExistTemporaryCharge() {
        // No input; the service's select list is wrapped as the data.
        List<SelectItem> selectItems = parkCarTypeService.getExistTemporaryCharge();
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg getExistOverTimeCharge() {
        // Same shape as getExistTemporaryCharge, using the overtime charge lookup.
        List<SelectItem> selectItems = parkCarTypeService.getExistOverTimeCharge();
        return new ZKResultMsg(selectItems);
    }

}
