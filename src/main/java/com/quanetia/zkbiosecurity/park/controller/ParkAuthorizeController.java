/*
 * Serves the parking-authorization screens: listing, single, temporary-car and batch
 * authorization, deletion, device sync, area assignment and Excel export, all passed to
 * ParkAuthorizeService. ParkParamsService settings decide which columns, buttons and batch views
 * the pages get. The save, batch-save, delete and sync calls put the service's
 * ParkDeviceOpRecordItem list into the result as data, and they do not localise it. Listing and
 * export both fix status to 1. Listing also limits non-superusers to their departments, taken from
 * the session's SecuritySubject.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.park.remote.ParkAuthorizeRemote;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkAuthorizeController extends ExportController implements
		ParkAuthorizeRemote {

	@Autowired
	private ParkAuthorizeService parkAuthorizeService;

	@Autowired
	private ParkParamsService parkParamsService;

	@Autowired
	private ParkParkingLotService parkParkingLotService;

	@Autowired(required = false)
	private AuthSessionServcie authSessionServcie;

	@RequiresPermissions("park:authorize")
	public ModelAndView index() {
		// showColumns starts with "!persMobilePhone," and collects more column names, which go to
		// the view as one string. Example: an LPR camera, Chinese language and parking spaces
		// displayed give "!persMobilePhone,cardNo,".
		StringBuffer showColumns = new StringBuffer("!persMobilePhone,");
		if (!parkParamsService.isDisplayParkingSpace()) {
			showColumns.append("parkingSpaceName,");

		}
		// Both flags are strings, not booleans, because the view reads them from request
		// attributes. They start as "true", and the branches below can only switch them to
		// "false".
		String isShowSyncAuth = "true";
		String isShowBatchArea = "true";
		// Without an LPR camera, both batch area and sync are hidden, whatever the other settings
		// are.
		if (parkParamsService.isLprCamera()) {
			if (parkParamsService.isChineseLanguage()) {
				showColumns.append("cardNo,");
			}
			if(parkParamsService.isDisplayParkingSpace()){
				isShowBatchArea = "false";
			}

			// Sync is hidden when the lot model is "many" or the comm mode is "quanetia-park".
			// Either condition alone is enough.
			if ("many".equals(parkParamsService.getParkingLotModel())
					|| "quanetia-park"
							.equals(parkParamsService.getParkingLotCommMode())) {
				isShowSyncAuth = "false";
			}
		} else {
			isShowBatchArea = "false";
			isShowSyncAuth = "false";
		}
		request.setAttribute("isShowBatchArea", isShowBatchArea);
		request.setAttribute("isShowSyncAuth", isShowSyncAuth);
		request.setAttribute("showColumns", showColumns.toString());
		return new ModelAndView("park/authorize/parkAuthorize");
	}

	@RequiresPermissions("park:authorize:edit")
	public ModelAndView edit(
			@RequestParam(value = "id", required = false) String id) {

		ParkAuthorizeItem parkAuthorizeItem = parkAuthorizeService
				.getItemById(id);
		request.setAttribute("item", parkAuthorizeItem);
		// A non-blank view name on the item overrides the default edit page, so the service can
		// send this record to a different form.
		if (StringUtils.isNotBlank(parkAuthorizeItem.getModelAndView())) {
			return new ModelAndView(parkAuthorizeItem.getModelAndView());
		}
		return new ModelAndView("park/authorize/editParkAuthorize");
	}

	@Override
	public ZKResultMsg checkAuthorizeTmpCarType(
			@RequestParam(value = "id", required = false) String id) {
		ZKResultMsg res = new ZKResultMsg(Boolean.valueOf(false));
		ParkAuthorizeItem parkAuthorizeItem = parkAuthorizeService
				.getItemById(id);
		// The data is true only when the car type code is exactly "tempA". For every other code it
		// stays false. The result goes through I18nUtil.
		if ("tempA".equals(parkAuthorizeItem.getCarTypeCode())) {
			res.setData(true);
		}
		return I18nUtil.i18nMsg(res);
	}

	@LogRequest(module = "park_module", object = "park_leftMenu_authorizeManage", opType = "park_authorize_add", requestParams = "personName", opContent = "park_authorize_add")
	@RequiresPermissions("park:authorize:edit")
	public ZKResultMsg save(ParkAuthorizeItem item) {
		ZKResultMsg res = new ZKResultMsg();
		List<ParkDeviceOpRecordItem> parkDeviceResultList = parkAuthorizeService
				.saveItem(item);
		res.setData(parkDeviceResultList);
		return res;
	}

	@LogRequest(module = "park_module", object = "park_leftMenu_authorizeManage", opType = "park_authorize_temporaryCaAdd", requestParams = "parkEntZoneNames", opContent = "park_authorize_temporaryCaAdd")
	@RequiresPermissions("park:authorize:edit")
	public ZKResultMsg saveTempCar(ParkAuthorizeItem item) {
		ZKResultMsg res = new ZKResultMsg();
		List<ParkDeviceOpRecordItem> parkDeviceResultList = parkAuthorizeService
				.saveTempCarItem(item);
		res.setData(parkDeviceResultList);
		return res;
	}

	@RequiresPermissions("park:authorize:refresh")
	public DxGrid list(ParkAuthorizeItem codition) {
		// The session's security subject gives the user's scope. A superuser, or a user with no
		// department ids, gets no department filter. Everyone else gets deptIdIn set to the ids
		// joined by StrUtil.collectionToStr.
		SecuritySubject authUser = authSessionServcie
				.getSecuritySubject(request.getSession().getId());
		if (!authUser.getIsSuperuser()
				&& CollectionUtils.isNotEmpty(authUser.getDepartmentIds())) {
			codition.setDeptIdIn(StrUtil.collectionToStr(authUser
					.getDepartmentIds()));
		}
		// The status is always forced to 1 after binding, so any status sent by the client is
		// overwritten.
		codition.setStatus((short) 1);
		Pager pager = parkAuthorizeService.getItemsByPage(codition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@LogRequest(module = "park_module", object = "park_leftMenu_authorizeManage", opType = "park_authorize_del", requestParams = "names", opContent = "park_authorize_del")
	@RequiresPermissions("park:authorize:del")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		ZKResultMsg res = new ZKResultMsg();
		List<ParkDeviceOpRecordItem> parkDeviceResultList = parkAuthorizeService
				.delByIds(ids);
		res.setData(parkDeviceResultList);
		return res;
	}

	@Override
	public TreeItem getEntranceAreaTree(
			@RequestParam(value = "parkingSpaceId", required = false) String parkingSpaceId,
			@RequestParam(value = "init", required = false) Boolean init) {
		List<TreeItem> treeItems = new ArrayList<TreeItem>();
		// Children load only when init is explicitly false. A null or true init returns an empty
		// root with id "0".
		if (init != null && !init) {
			// 获取用户权限的停车场id如果存在使用
			String parkingLotIds = parkParkingLotService
					.getParkingLotIdsByAuthFilter(request.getSession().getId());
			// A blank parking-lot id string from the auth filter means no lot limit, so the full
			// entrance-area tree for the space is used. Otherwise the tree is limited to those lot
			// ids.
			if (StringUtils.isBlank(parkingLotIds)) {
				treeItems = parkAuthorizeService
						.getEntranceAreaTree(parkingSpaceId);
			} else {
				treeItems = parkAuthorizeService.getEntranceAreaTreeList(
						parkingSpaceId, parkingLotIds);
			}
		}
		return new TreeItem("0", treeItems);
	}

	@RequiresPermissions("park:authorize:batchAuthorize")
	public ModelAndView batchAdd() {
		// Four views are possible. The lot model "one" (checked against parkingLotModel) picks the
		// by-car-number pages with a single carNumber column. Any other model, including null,
		// picks the by-person pages with carNumbers. Displaying parking spaces selects the "Ex"
		// variant and adds a parkingLot column.
		String parkingLotModel = parkParamsService.getParkingLotModel();
		request.setAttribute("fixedFeeScale",
				parkParamsService.isFixedFeeScale());
		// Today's date goes to the view in the YYYY_MM_DD style.
		request.setAttribute("nowTime",
				DateUtil.getDate(new Date(), DateUtil.DateStyle.YYYY_MM_DD));
		if ("one".equals(parkingLotModel)) {
			if (parkParamsService.isDisplayParkingSpace()) {
				request.setAttribute("showColumns",
						"checkbox,persName,persLastName,carNumber,parkingLot");
				return new ModelAndView("park/authorize/opParkAuthorizeByCarNumberEx");

			} else {
				request.setAttribute("showColumns",
						"checkbox,persName,persLastName,carNumber");
				return new ModelAndView("park/authorize/opParkAuthorizeByCarNumber");
			}

		} else {
			if (parkParamsService.isDisplayParkingSpace()) {
				request.setAttribute("showColumns",
						"checkbox,persName,persLastName,carNumbers,parkingLot");
				return new ModelAndView("park/authorize/opParkAuthorizeByPersonEx");
			} else {
				request.setAttribute("showColumns",
						"checkbox,persName,persLastName,carNumbers");
				return new ModelAndView("park/authorize/opParkAuthorizeByPerson");
			}

		}

	}

	@LogRequest(module = "park_module", object = "park_leftMenu_authorizeManage", opType = "park_authorize_batchAuthorize", requestParams = "saveLogValue", opContent = "park_authorize_batchAuthorize")
	@RequiresPermissions("park:authorize:batchAuthorize")
	public ZKResultMsg saveBatchAuthorize(ParkAuthorizeItem item) {
		ZKResultMsg res = new ZKResultMsg();
		List<ParkDeviceOpRecordItem> parkDeviceResultList = parkAuthorizeService
				.saveBatchAuthorize(item);
		res.setData(parkDeviceResultList);
		return res;
	}

	@RequiresPermissions("park:authorize:syncAuth")
	@LogRequest(module = "park_module", object = "park_leftMenu_authorizeManage", opType = "park_authorize_syncAuthorize", requestParams = {}, opContent = "park_authorize_syncAuthorize")
	@Override
	public ZKResultMsg syncAuth() {
		ZKResultMsg res = new ZKResultMsg();
		List<ParkDeviceOpRecordItem> parkDeviceResultList = parkAuthorizeService
				.syncAuth();
		res.setData(parkDeviceResultList);
		return res;
	}

	@Override
	public ZKResultMsg isExistAuthorizeTemp() {
		return new ZKResultMsg(parkAuthorizeService.isExistAuthorizeTemp());
	}

	@RequiresPermissions("park:authorize:export")
	@LogRequest(module = "park_module", object = "park_leftMenu_authorizeManage", opType = "common_op_export", requestParams = {}, opContent = "common_op_export")
	public void parkAuthorizeExport(HttpServletRequest request,
			HttpServletResponse response) {
		// Status 1 is set first. After that, setConditionValue copies the request's criteria into
		// the condition, and getBeginIndex/getEndIndex pick the rows to export.
		ParkAuthorizeItem parkAuthorizeItem = new ParkAuthorizeItem();
		parkAuthorizeItem.setStatus((short) 1);
		setConditionValue(parkAuthorizeItem);
		List<ParkAuthorizeItem> itemData = parkAuthorizeService.getItemData(
				parkAuthorizeItem, getBeginIndex(), getEndIndex());
		excelExport(itemData, ParkAuthorizeItem.class);
	}
	
	@Override
	@LogRequest(module = "park_module", object = "park_leftMenu_authorizeManage", opType = "park_authorize_batchArea", requestParams = "personName", opContent = "park_authorize_batchArea")
	@RequiresPermissions("park:authorize:batchArea")
	public ZKResultMsg batchAreaEntranceSave(
			@RequestParam(value = "authIds", required = false) String authIds,
			@RequestParam(value = "parkEntZoneIds", required = false) String parkEntZoneIds) {
		// Both id strings are optional and go to the service unparsed, so missing values arrive as
		// null.
		parkAuthorizeService.batchAreaEntranceSave(authIds,parkEntZoneIds);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

}
