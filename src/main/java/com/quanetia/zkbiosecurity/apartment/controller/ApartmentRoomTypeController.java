/*
 * Serves the room-type screens of the apartment module: it renders the list and edit pages, then
 * saves, pages, deletes, enables and disables room types, and answers a name check and a
 * select-list request, handing every data step to ApartmentRoomTypeService. Page methods put
 * values on the request object inherited from BaseController and return a view name. Data methods
 * return either a ZKResultMsg passed through I18nUtil.i18nMsg or a DxGrid built by GridUtil from
 * the service's Pager. Write operations carry LogRequest annotations naming the module, object and
 * operation keys.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.constants.ApartmentConstants;
import com.quanetia.zkbiosecurity.apartment.remote.ApartmentRoomTypeRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentRoomTypeService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentRoomTypeItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ApartmentRoomTypeController extends BaseController implements ApartmentRoomTypeRemote {

    @Autowired
    private ApartmentRoomTypeService apartmentRoomTypeService;

    /**
     * Used here only to read the "apartment.unit" system parameter for the edit page.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * 数据页面
     *
     * @return
     */
    @RequiresPermissions({"apartment:roomType", "apartment:room:edit", "apartment:room:new"})
    public ModelAndView index() {
        // Returns the view alone; no model data is attached at this step.
        return new ModelAndView("apartment/roomType/apartmentRoomType");
    }

    /**
     * 添加数据页面
     *
     * @return
     */
    @RequiresPermissions({"apartment:roomType:new", "apartment:roomType:edit"})
    @LogRequest(module = "apartment_module", object = "apartment_leftMenu_apartmentroom_type", opType = "apartment_room_editRoomType", requestParams = "name", opContent = "apartment_room_roomType")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "addType", required = false) String addType) {
        // The lookup runs even when id is absent, because id is optional, so for a new room type
        // the service receives null and its answer becomes the "item" attribute.
        request.setAttribute("item", apartmentRoomTypeService.getItemById(id));
        // addType is passed to the view unchanged.
        request.setAttribute("addType", addType);
        // The unit value is read from system parameters on every call, so a changed parameter
        // shows on the next edit page.
        request.setAttribute("apartmentUnit", baseSysParamService.getValByName("apartment.unit"));
        return new ModelAndView("apartment/roomType/editApartmentRoomType");
    }


    /**
     * 保存
     *
     * @param item
     * @return
     */
    @RequiresPermissions({"apartment:roomType:new", "apartment:roomType:edit"})
    @LogRequest(module = "apartment_module", object = "apartment_leftMenu_apartmentroom_type", opType = "apartment_room_editRoomType", requestParams = "name", opContent = "apartment_room_roomType")
    public ZKResultMsg save(ApartmentRoomTypeItem item) {
        // res starts as a default result; if saveItem throws, the exception leaves this method and
        // res is never returned.
        ZKResultMsg res = new ZKResultMsg();
        apartmentRoomTypeService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 数据列表
     *
     * @param condition
     * @return
     */
    @RequiresPermissions("apartment:roomType:refresh")
    public DxGrid list(ApartmentRoomTypeItem condition) {
        // Page number and size come from BaseController helpers, so paging follows the current
        // request.
        Pager pager = apartmentRoomTypeService.getItemsByPage(condition, getPageNo(), getPageSize());
        // condition is dereferenced for its class, which tells GridUtil which item type the rows
        // map to; a null condition would throw here.
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除公寓房型
     *
     * @param ids
     * @return
     */
    @RequiresPermissions({"apartment:roomType:del"})
    @LogRequest(module = "apartment_module", object = "apartment_leftMenu_apartmentroom_type", opType = "apartment_room_delRoomType", requestParams = "name", opContent = "apartment_room_roomType")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // ids goes to the service as one string; splitting it into single ids is the service's
        // job.
        apartmentRoomTypeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 获取所有的房型
     *
     * @return
     */
    @Override
    public ZKResultMsg getRoomType() {
        // The filter sets only the status, so the lookup is narrowed to room types with the
        // enabled status.
        ApartmentRoomTypeItem item = new ApartmentRoomTypeItem();
        item.setStatus(ApartmentConstants.GENERAL_STATUS_ABLED);
        List<ApartmentRoomTypeItem> apartmentRoomTypeItems = apartmentRoomTypeService.getByCondition(item);
        List<SelectItem> selectItems = new ArrayList<>();
        // Each room type becomes one SelectItem, with its id as value and its name as text, in the
        // order the service returns them; an empty result yields an empty list in the message.
        for (ApartmentRoomTypeItem apartmentRoomTypeItem : apartmentRoomTypeItems) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(apartmentRoomTypeItem.getId());
            selectItem.setText(apartmentRoomTypeItem.getName());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }

    /**
     * 批量启用
     *
     * @param ids
     * @return
     */
    @RequiresPermissions(value = {"apartment:roomType:enable"})
    @LogRequest(module = "apartment_module", object = "apartment_leftMenu_apartmentroom_type", opType = "common_enable", requestParams = "names", opContent = "common_enable")
    public ZKResultMsg enable(@RequestParam("ids") String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // The service result is not inspected, so the reply reports success unless enable throws.
        apartmentRoomTypeService.enable(ids);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 批量停用
     *
     * @param ids
     * @return
     */
    @RequiresPermissions(value = {"apartment:roomType:disable"})
    @LogRequest(module = "apartment_module", object = "apartment_leftMenu_apartmentroom_type", opType = "common_disable", requestParams = "names", opContent = "common_disable")
    public ZKResultMsg disable(@RequestParam("ids") String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // A non-blank return from disable marks a failure and carries its detail; a null or blank
        // return leaves res as success.
        String ret = apartmentRoomTypeService.disable(ids);
        if (StringUtils.isNotBlank(ret)) {
            res.setRet("fail");
            // The message joins the translated "disable" and "failed" texts with the service
            // detail, e.g. a ret of "A,B" gives "<disable><failed>:A,B".
            res.setMsg(I18nUtil.i18nCode("common_commStatus_disable") + I18nUtil.i18nCode("common_failed") + ":" + ret);
        }
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public boolean isNotExist(@RequestParam(value = "name", required = false) String name) {
        // Returns the service answer unchanged; name is optional, so null can reach the service.
        return apartmentRoomTypeService.isNotExist(name);
    }

}
