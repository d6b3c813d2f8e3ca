/*
 * Manages temporary charge rules and their extension rows, which come in two modes, by time and by
 * cycle. edit always fills both list attributes for the page. On add, both attributes get the same
 * list from the extend service. On modify, the stored rows go to the attribute that matches the
 * rule's charge mode, and the other attribute gets a one-element list holding a blank item, so
 * each mode section has a row to render. save returns the device operation records produced by the
 * service, and switches to a special reply when the request marks a test submit.
 * testTemporaryCharge computes a fee for a car type and an in/out time pair. list and delete
 * follow the usual paged and id-string pattern.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkChargingResults;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.remote.ParkTemporaryChargeRemote;
import com.quanetia.zkbiosecurity.park.service.ParkTemporaryChargeExtendService;
import com.quanetia.zkbiosecurity.park.service.ParkTemporaryChargeService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTemporaryChargeExtendItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTemporaryChargeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkTemporaryChargeController extends BaseController implements ParkTemporaryChargeRemote {
	@Autowired
	private ParkTemporaryChargeService parkTemporaryChargeService;
	@Autowired
	private ParkTemporaryChargeExtendService parkTemporaryChargeExtendService;

        @Override
	@RequiresPermissions("park:temporaryCharge")
	public ModelAndView index() {
		return new ModelAndView("park/temporaryCharge/parkTemporaryCharge");
	}

        @Override
	@RequiresPermissions("park:temporaryCharge:edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
            // Starts from a fresh item set to the by-time mode, so an add form opens with that
            // mode chosen; when an id is present this object is replaced by the stored one and the
            // default no longer applies.
            ParkTemporaryChargeItem parkTemporaryChargeItem = new ParkTemporaryChargeItem();// 临时收费规则信息

            parkTemporaryChargeItem.setChargeMode(ParkConstants.TEMPCHARGE_BYTIME);// 收费模式：按时间
            if (StringUtils.isNotBlank(id)) {
		parkTemporaryChargeItem = parkTemporaryChargeService.getItemById(id);
            }
            request.setAttribute("item", parkTemporaryChargeItem);
            // The service is called with the id even when it is blank, so the rows an add form
            // starts with are decided by the service.
            List<ParkTemporaryChargeExtendItem> parkTemporaryChargeExtendList = parkTemporaryChargeExtendService.getTemporaryChargeExtendListForEdit(id);
            // 根据三种情况分别对页面参数进行赋值
            // 一、执行添加操作
            if (StringUtils.isBlank(id)) {
                request.setAttribute("parkTemporaryChargeExtendByTimeList", parkTemporaryChargeExtendList);
                request.setAttribute("parkTemporaryChargeExtendByCycleList", parkTemporaryChargeExtendList);
            // 二、执行修改操作，且已添加规则使用模式为按时间
            } else if (ParkConstants.TEMPCHARGE_BYTIME.equals(parkTemporaryChargeItem.getChargeMode())) {
                request.setAttribute("parkTemporaryChargeExtendByTimeList", parkTemporaryChargeExtendList);
                // In this branch the stored rows belong to the by-time section, so the cycle
                // section gets a single blank item instead, giving the page an empty row to show
                // if the user switches mode.
                List<ParkTemporaryChargeExtendItem> temporaryChargeExtendCyleList = new ArrayList<ParkTemporaryChargeExtendItem>();
                    ParkTemporaryChargeExtendItem chargeExtCycle = new ParkTemporaryChargeExtendItem();
                    temporaryChargeExtendCyleList.add(chargeExtCycle);
                    request.setAttribute("parkTemporaryChargeExtendByCycleList", temporaryChargeExtendCyleList);
                // 三、执行修改操作，且已添加规则使用模式为按周期
            } else {
                // This is the mirror of the previous branch: any charge mode other than by time
                // lands here, so the stored rows fill the cycle list and the time list gets one
                // blank item.
                List<ParkTemporaryChargeExtendItem> temporaryChargeExtendTimeList = new ArrayList<ParkTemporaryChargeExtendItem>();
                ParkTemporaryChargeExtendItem chargeExtTime = new ParkTemporaryChargeExtendItem();
                temporaryChargeExtendTimeList.add(chargeExtTime);
                request.setAttribute("parkTemporaryChargeExtendByTimeList", temporaryChargeExtendTimeList);
                request.setAttribute("parkTemporaryChargeExtendByCycleList", parkTemporaryChargeExtendList);
            }
            return new ModelAndView("park/temporaryCharge/editParkTemporaryCharge");
            }
        
        @Override
	@RequiresPermissions("park:temporaryCharge:edit")
	@LogRequest(module = "park_module", object = "park_temporaryCharge", opType = "park_temporaryCharge_edit", requestParams = "name", opContent = "park_temporaryCharge_name")
	public ZKResultMsg save(ParkTemporaryChargeItem item) {
            ZKResultMsg res = new ZKResultMsg();
            // The operation records that the save produces become the result data, so the caller
            // receives them on both the normal and the test path.
            List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemtList = parkTemporaryChargeService.saveItem(item);
            res.setData(parkDeviceOpRecordItemtList);
            //如果是测试提交，返回特殊结果值
            String isTestSubmit = request.getParameter("isTestSubmit");
            // Only the exact string "true" counts; a missing parameter or any other value keeps
            // the normal result. On a test submit, ret becomes "isTestSubmit" and msg carries
            // item.getId() read after the save, so if the save sets an id on the item, that value
            // is what the page gets back.
            if("true".equals(isTestSubmit)){
                res.setRet("isTestSubmit");
                res.setMsg(item.getId());//待测试提交的id
            }
            return res;
	}

        @Override
	@RequiresPermissions("park:temporaryCharge:refresh")
	public DxGrid list(ParkTemporaryChargeItem codition) {
            // Page number and size come from BaseController, and the condition's class is passed
            // to GridUtil for the grid conversion.
            Pager pager = parkTemporaryChargeService.getItemsByPage(codition, getPageNo(), getPageSize());
            return GridUtil.convert(pager, codition.getClass());
	}
        
        @Override
	@LogRequest(module = "park_module", object = "park_temporaryCharge", opType = "park_temporaryCharge_del", requestParams = "names", opContent = "park_temporaryCharge_del")
	@RequiresPermissions("park:temporaryCharge:del")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
	    // The comma-style ids string goes to the service unchanged; the reply is an empty i18n
	    // result.
	    parkTemporaryChargeService.deleteByIds(ids);
            return I18nUtil.i18nMsg(new ZKResultMsg());
	}

        @Override
        public ZKResultMsg testTemporaryCharge(String inTime, String outTime, String carType) {
            // The argument order differs between the two calls: this endpoint receives inTime,
            // outTime, carType, but the service takes carType first, then inTime and outTime, and
            // the resulting ParkChargingResults is wrapped as the data.
            ParkChargingResults result = parkTemporaryChargeService.testTemporaryCharge(carType, inTime, outTime);
            return new ZKResultMsg(result);
        }
}
