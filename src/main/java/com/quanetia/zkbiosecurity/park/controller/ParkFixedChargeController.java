/*
 * Backs the fixed charge pages: index and edit render views, and save, list and delete go through
 * ParkFixedChargeService with permission checks. Two unannotated calls serve a charge dropdown for
 * a car type and a name uniqueness check. Each handler is a single service call plus the wrapping
 * of its result into a view, grid or localized message.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkFixedChargeRemote;
import com.quanetia.zkbiosecurity.park.service.ParkFixedChargeService;
import com.quanetia.zkbiosecurity.park.vo.ParkFixedChargeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkFixedChargeController extends BaseController implements ParkFixedChargeRemote {

    /**
     * Holds all fixed charge reads and writes used by this controller.
     */
    @Autowired
    private ParkFixedChargeService parkFixedChargeService;

    /**
     * 固定收费页面跳转
     * @return
     */
    @RequiresPermissions("park:fixedCharge")
    @Override
    public ModelAndView index() {
        return new ModelAndView("park/fixedCharge/parkFixedCharge");
    }

    /**
     * 新增/编辑
     * @param id
     * @return
     */
    @RequiresPermissions("park:fixedCharge:edit")
    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {

        // Only a non-blank id loads an existing item for the form; otherwise the form opens empty
        // for a new charge.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", parkFixedChargeService.getItemById(id));
        }

        return new ModelAndView("park/fixedCharge/editParkFixedCharge");
    }

    /**
     * 保存
     * @param item
     * @return
     */
    @RequiresPermissions("park:fixedCharge:edit")
    @LogRequest(module = "park_module", object = "park_fixedVehicle",
            opType = "park_fixedVehicle_edit", requestParams = "name", opContent =
            "park_fixedVehicle_name")
    @Override
    public ZKResultMsg save(ParkFixedChargeItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The message object exists before saving, so a thrown exception skips localization and is
        // not turned into a fail result.
        parkFixedChargeService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 固定车类型列表
     * @param codition
     * @return
     */
    @RequiresPermissions("park:fixedCharge:refresh")
    public DxGrid list(ParkFixedChargeItem codition) {
        // Unlike the entrance area list, no parking lot filter is added; the condition goes to the
        // service as bound.
        Pager pager = parkFixedChargeService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除
     * @param ids
     * @return
     */
    @RequiresPermissions("park:fixedCharge:del")
    @LogRequest(module = "park_module", object = "park_fixedVehicle",
            opType = "park_fixedVehicle_del", requestParams = "names", opContent =
            "park_fixedVehicle_del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // The raw ids value is passed through unchanged.
        parkFixedChargeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 根据车辆类型ID查询固定收费下拉数据
     */
    @Override
    public ZKResultMsg getByCarTypeId(@RequestParam("carTypeId") String carTypeId) {
        // carTypeId is required by the request mapping annotation, and the SelectItem list from
        // the service becomes the data of the returned message.
        List<SelectItem> selectItems = parkFixedChargeService.getByCarTypeId(carTypeId);
        return new ZKResultMsg(selectItems);
    }

    /**
     * 数据重复验证
     *
     * @param name
     * @return
     */
    @Override
    public boolean isNotExist(@RequestParam(value = "name", required = false) String name) {

        // The name is optional, so a missing parameter reaches the service as null.
        return parkFixedChargeService.isNotExist(name);
    }
}
