/*
 * Serves the apartment module's floor pages and JSON endpoints. It opens the list and edit views,
 * saves new and renamed floors, deletes, enables and disables floors, and answers dropdown
 * lookups. Every operation goes through the injected ApartmentFloorService, and the controller
 * only copies request values into an ApartmentFloorItem or into request attributes, then shapes
 * the service result. The lookups turn the matching floors into SelectItem lists wrapped in a
 * ZKResultMsg. The enable and disable actions turn a non-blank string from the service into a
 * failed result with a localized message.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentFloorRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentFloorService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentFloorItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ApartmentFloorController extends BaseController implements ApartmentFloorRemote {

    /**
     * Injected by Spring; every handler in this class reads or writes floors only through this
     * service.
     */
    @Autowired
    private ApartmentFloorService apartmentFloorService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("apartment/floor/apartmentFloor");
    }

    @Override
    @LogRequest(module = "apartment_module", object = "apartment_room_floor",
            opType = "apartment_room_editFloor",
            requestParams = "name", opContent = "apartment_room_floorName")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "addType", required = false) String addType) {
        // A blank or missing id means a new floor, so no item attribute is set and the view opens
        // empty; otherwise the existing floor is loaded and stored on the request for the view to
        // read.
        if(StringUtils.isNotBlank(id)){
            request.setAttribute("item", apartmentFloorService.getItemById(id));
        }
        // addType is passed through unchanged, even when it is null.
        request.setAttribute("addType", addType);
        return new ModelAndView("apartment/floor/editApartmentFloor");
    }

    @Override
    @LogRequest(module = "apartment_module", object = "apartment_room_floor",
            opType = "apartment_room_editFloor",
            requestParams = "name", opContent = "apartment_room_floorName")
    public ZKResultMsg save(ApartmentFloorItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Nothing from saveItem is put into res, so the response is the default result passed
        // through I18nUtil.i18nMsg, and an exception thrown by saveItem propagates instead of
        // being returned.
        apartmentFloorService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @LogRequest(module = "apartment_module", object = "apartment_room_floor",
            opType = "apartment_room_editFloor",
            requestParams = "name", opContent = "apartment_room_floorName")
    public ModelAndView rename(@RequestParam(value = "floorId", required = false) String florId, @RequestParam(value = "buildingId", required = false) String buildingId) {
        // Unlike edit there is no blank check here, so the floor id goes straight to the service,
        // and the view used lives under apartment/room rather than apartment/floor.
        request.setAttribute("item", apartmentFloorService.getItemById(florId));
        request.setAttribute("buildingId", buildingId);
        return new ModelAndView("apartment/room/editApartmentFloor");
    }

    @Override
    @LogRequest(module = "apartment_module", object = "apartment_room_floor",
            opType = "apartment_room_editFloor",
            requestParams = "name", opContent = "apartment_room_floorName")
    public ZKResultMsg saveEdit(ApartmentFloorItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Same response shape as save, but the item is written through saveEditItem instead of
        // saveItem.
        apartmentFloorService.saveEditItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(ApartmentFloorItem condition) {
        // Page number and size come from BaseController, and GridUtil.convert maps the returned
        // Pager into a DxGrid using condition.getClass() as the item type.
        Pager pager = apartmentFloorService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @LogRequest(module = "apartment_module", object = "apartment_room_floor",
            opType = "apartment_room_delFloor",
            requestParams = "name", opContent = "apartment_room_floorName")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // ids is handed to the service as one string; splitting it into single ids is left to
        // deleteByIds.
        apartmentFloorService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getFloor(@RequestParam(name = "buildingId", required = false) String buildingId) {
        ApartmentFloorItem apartmentFloorItem = new ApartmentFloorItem();
        // Without a building id the condition item carries no building filter at all.
        if(StringUtils.isNotBlank(buildingId)){
            apartmentFloorItem.setBuildingId(buildingId);
        }
        List<ApartmentFloorItem> apartmentFloorItems = apartmentFloorService.getByCondition(apartmentFloorItem);
        List<SelectItem> selectItems = new ArrayList<>();
        for (ApartmentFloorItem floorItem : apartmentFloorItems) {
            SelectItem selectItem = new SelectItem();
            // Each option's value is the floor id and its text is the floor name, so a floor with
            // id f1 and name 2F becomes value f1, text 2F.
            selectItem.setValue(floorItem.getId());
            selectItem.setText(floorItem.getName());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg getFloorAddAddManual(@RequestParam(name = "buildingId", required = false) String buildingId) {
        ApartmentFloorItem apartmentFloorItem = new ApartmentFloorItem();
        if(StringUtils.isNotBlank(buildingId)){
            apartmentFloorItem.setBuildingId(buildingId);
        }
        List<ApartmentFloorItem> apartmentFloorItems = apartmentFloorService.getByCondition(apartmentFloorItem);
        List<SelectItem> selectItems = new ArrayList<>();
        SelectItem si = new SelectItem();
        // A leading option with value -1 and the localized manual-input label is always added
        // first, so the list has at least one entry even when no floor matches; -1 is not a floor
        // id.
        si.setValue("-1");
        si.setText(I18nUtil.i18nCode("apartment_room_manualInput"));
        selectItems.add(si);
        for (ApartmentFloorItem floorItem : apartmentFloorItems) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(floorItem.getId());
            selectItem.setText(floorItem.getName());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg getFloorAddManual(@RequestParam(name = "buildingId", required = false) String buildingId) {
        ApartmentFloorItem apartmentFloorItem = new ApartmentFloorItem();
        if(StringUtils.isNotBlank(buildingId)){
            apartmentFloorItem.setBuildingId(buildingId);
        }
        List<ApartmentFloorItem> apartmentFloorItems = apartmentFloorService.getByCondition(apartmentFloorItem);
        List<SelectItem> selectItems = new ArrayList<>();
        SelectItem si = new SelectItem();
        // Builds the same list as getFloorAddAddManual: the -1 manual-input option first, then
        // every matching floor.
        si.setValue("-1");
        si.setText(I18nUtil.i18nCode("apartment_room_manualInput"));
        selectItems.add(si);
        for (ApartmentFloorItem floorItem : apartmentFloorItems) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(floorItem.getId());
            selectItem.setText(floorItem.getName());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg getFloorByCode(@RequestParam(name = "buildingCode", required = false) String buildingCode) {
        ApartmentFloorItem apartmentFloorItem = new ApartmentFloorItem();
        if(StringUtils.isNotBlank(buildingCode)){
            // buildingCode arrives as text and is parsed to an Integer, so a non-numeric value
            // makes Integer.valueOf throw NumberFormatException before any query runs.
            apartmentFloorItem.setBuildingCode(Integer.valueOf(buildingCode));
        }
        List<ApartmentFloorItem> apartmentFloorItems = apartmentFloorService.getByCondition(apartmentFloorItem);
        List<SelectItem> selectItems = new ArrayList<>();
        for (ApartmentFloorItem floorItem : apartmentFloorItems) {
            SelectItem selectItem = new SelectItem();
            // Here the option value is the floor's numeric code turned into text, not its id, so a
            // floor with code 3 gives value "3".
            selectItem.setValue(floorItem.getCode().toString());
            selectItem.setText(floorItem.getName());
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }

    @Override
    public boolean isNotExistFloor() {
        return apartmentFloorService.isNotExistFloor();
    }

    @Override
    public boolean isNotExistName(@RequestParam(value = "floorId", required = false) String floorId, @RequestParam(value = "buildingId", required = false) String buildingId, @RequestParam(value = "floorName", required = false) String floorName) {
        // The service takes its arguments in a different order from the request: buildingId, then
        // floorName, then floorId.
        return apartmentFloorService.isNotExistName(buildingId, floorName, floorId);
    }

    @Override
    @LogRequest(module = "apartment_module", object = "apartment_leftMenu_apartmentroom_type",
            opType = "common_enable",
            requestParams = "names", opContent = "common_enable")
    public ZKResultMsg enable(@RequestParam("ids") String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // A blank return from enable means success; any other text is read as two comma-separated
        // parts that fill the two placeholders of the apartment_room_notFloorEnable message.
        String ret = apartmentFloorService.enable(ids);
        if(StringUtils.isNotBlank(ret)) {
            res.setRet("fail");
            // Limit 2 keeps any further commas inside the second part, so "3F,Block A,East" gives
            // "3F" and "Block A,East".
            String[] strArrary = ret.split(",", 2);
            res.setMsg(String.format(I18nUtil.i18nCode("apartment_room_notFloorEnable"), strArrary[0],strArrary[1]));
        }
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @LogRequest(module = "apartment_module", object = "apartment_leftMenu_apartmentroom_type",
            opType = "common_disable",
            requestParams = "names", opContent = "common_disable")
    public ZKResultMsg disable(@RequestParam("ids") String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // As with enable, non-blank text marks failure, but here it is appended whole after the
        // localized disable and failed labels and a colon.
        String ret = apartmentFloorService.disable(ids);
        if (StringUtils.isNotBlank(ret)) {
            res.setRet("fail");
            res.setMsg(I18nUtil.i18nCode("common_commStatus_disable") + I18nUtil.i18nCode("common_failed") + ":" + ret);
        }
        return I18nUtil.i18nMsg(res);
    }
}
