/*
 * Manages authorization delays (the validity period of authorizations): a list page, an edit form,
 * single and batch saves, deletion, and a selectable list for batch work, all through
 * ParkAuthorizeDelayService. ParkParamsService decides the visible columns, the fixed-fee flag and
 * which batch view to use. Both list methods limit non-superusers to their own departments, using
 * the session's SecuritySubject. Saves pass the device operation records through
 * ParkI18nUtil.setI18nResultList before returning them.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.remote.ParkAuthorizeDelayRemote;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeDelayService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.utils.ParkI18nUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeDelayItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectAuthorizeDelayItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkAuthorizeDelayController extends BaseController implements
		ParkAuthorizeDelayRemote {

	@Autowired
	private ParkAuthorizeDelayService parkAuthorizeDelayService;

	@Autowired
	private ParkParamsService parkParamsService;

	@Autowired(required = false)
	private AuthSessionServcie authSessionServcie;

	@RequestMapping
	@RequiresPermissions("park:authorizeDelay")
	public ModelAndView index() {
		// The column string starts with "!". parkingSpaceName is added when parking spaces are
		// hidden, and cardNo only with an LPR camera and Chinese language. Example: no parking
		// spaces and no LPR camera give "!parkingSpaceName,".
		StringBuffer showColumns = new StringBuffer("!");
		if (!parkParamsService.isDisplayParkingSpace()) {
			showColumns.append("parkingSpaceName,");
		}
		if (parkParamsService.isLprCamera()) {
			if (parkParamsService.isChineseLanguage()) {
				showColumns.append("cardNo,");
			}
		}
		// Concatenating with "" turns the boolean into the string "true" or "false" for the view.
		request.setAttribute("isFixedStatistical",
				parkParamsService.isFixedFeeScale() + "");
		request.setAttribute("showColumns", showColumns.toString());
		return new ModelAndView("park/authorizeDelay/parkAuthorizeDelay");

	}

	@RequiresPermissions("park:authorizeDelay:edit")
	public ModelAndView edit(
			@RequestParam(value = "id", required = false) String id) {

		ParkAuthorizeDelayItem parkAuthorizeDelayItem = parkAuthorizeDelayService
				.getItemById(id);
		request.setAttribute("item", parkAuthorizeDelayItem);
		return new ModelAndView("park/authorizeDelay/editParkAuthorizeDelay");
	}

	@LogRequest(module = "park_module", object = "park_carDelay", opType =  "park_carDelay", requestParams ="personName", opContent="park_carDelay")
	@RequiresPermissions("park:authorizeDelay:edit")
	public ZKResultMsg save(ParkAuthorizeDelayItem item) {
		ZKResultMsg res = new ZKResultMsg();
		List<ParkDeviceOpRecordItem> parkDeviceResultList = parkAuthorizeDelayService
				.saveItem(item);
		res.setData(ParkI18nUtil.setI18nResultList(parkDeviceResultList));
		return res;
	}

	@RequiresPermissions("park:authorizeDelay:refresh")
	public DxGrid list(ParkAuthorizeDelayItem codition) {
		// A non-blank name, car number or card number switches to a plain search with no end-time
		// or car-type limits.
		if (StringUtils.isNotBlank(codition.getLikeName())
				|| StringUtils.isNotBlank(codition.getCarNumber())
				|| StringUtils.isNotBlank(codition.getCardNo())) {
			// 有模糊搜索，不过滤时间
			if (StringUtils.isNotBlank(codition.getCarNumber())
					&& "many".equals(parkParamsService
							.getParkingLotModel())) {
				codition.setCarNumberEx(codition.getCarNumber());
				codition.setCarNumber(null);
			}

		} else {
			// 如果没有任何查询条件，则默认查询即将到期人员
			if (StringUtils.isNotBlank(codition.getStatusIn())
					&& Short.parseShort(codition.getStatusIn()) == 2) {
				codition.setStatusIn("2,3");
			}
			// With no search text, the list is limited to the fixed car type. The end time is
			// capped at the date that DateUtil.getDateAfter returns for now plus the configured
			// warning-day count.
			int fixedCarWarningDay = parkParamsService.getFixedCarWarningDay();
			Date delayDate = DateUtil
					.getDateAfter(new Date(), fixedCarWarningDay);
			codition.setCarTypeType(ParkConstants.CAR_TYPE_FIX);
			codition.setEndTime(delayDate);
		}
		// The department filter is applied after either branch, so it limits both plain searches
		// and the default list.
		SecuritySubject authUser = authSessionServcie
				.getSecuritySubject(request.getSession().getId());
		if (!authUser.getIsSuperuser()
				&& CollectionUtils.isNotEmpty(authUser.getDepartmentIds())) {
			codition.setDeptIdIn(StrUtil.collectionToStr(authUser
					.getDepartmentIds()));
		}
		Pager pager = parkAuthorizeDelayService.getItemsByPage(codition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@LogRequest(module = "park_module", object = "park_carDelay", opType = "park_authorize_del", requestParams ="names", opContent="park_authorize_del")
	@RequiresPermissions("park:authorizeDelay:del")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		parkAuthorizeDelayService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ModelAndView batchDelay() {
		// With parking spaces displayed, the "Ex" batch page is used. Otherwise the plain one is
		// used.
		if (parkParamsService.isDisplayParkingSpace()) {
			// 开启停车区域
			return new ModelAndView("park/authorizeDelay/opParkAuthorizeDelayEx");
		} else {
			return new ModelAndView("park/authorizeDelay/opParkAuthorizeDelay");
		}

	}

	public DxGrid getSelectList(ParkSelectAuthorizeDelayItem codition) {
		// Uses the same department limits as list: superusers, and users with no department ids,
		// see every row.
		SecuritySubject authUser = authSessionServcie
				.getSecuritySubject(request.getSession().getId());
		if (!authUser.getIsSuperuser()
				&& CollectionUtils.isNotEmpty(authUser.getDepartmentIds())) {
			codition.setDeptIdIn(StrUtil.collectionToStr(authUser
					.getDepartmentIds()));
		}
		Pager pager = parkAuthorizeDelayService.getSelectList(codition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public ZKResultMsg saveBatchAuthorizeDelay(
			ParkAuthorizeDelayItem parkAuthorizeDelayItem) {
		ZKResultMsg res = new ZKResultMsg();
		List<ParkDeviceOpRecordItem> deviceOpRecordItems = parkAuthorizeDelayService
				.saveBatchAuthDelay(parkAuthorizeDelayItem);
		// The records are localised before they return, just as in save.
		res.setData(ParkI18nUtil.setI18nResultList(deviceOpRecordItems));
		return res;
	}
}
