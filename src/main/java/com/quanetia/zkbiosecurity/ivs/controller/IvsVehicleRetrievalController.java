/*
 * Serves vehicle retrieval search through three parts: a paged grid of results, an export and a
 * detail view for one record. list and getVehicleSearchTail pass the session id to the service.
 * When SecurityService reports the ivs:capturePhoto:encryptProp permission for that session, they
 * replace the base64 capture and background images with box-blurred copies before the data reaches
 * the page. export uses setConditionValue and excelExport, inherited from IvsExportController, to
 * fill the filter and write the spreadsheet.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.ImgEncodeUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsVehicleRetrievalRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsVehicleRetrievalService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleRetrievalItem;
import com.quanetia.zkbiosecurity.security.SecurityService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description 控制层实现类
 */
@Controller
public class IvsVehicleRetrievalController extends IvsExportController implements IvsVehicleRetrievalRemote {

	@Autowired
	private IvsVehicleRetrievalService ivsVehicleRetrievalService;
	@Autowired
	private SecurityService securityService;

	@RequiresPermissions("ivs:retrieval:vehicle")
	@Override
	public ModelAndView index() {
		return new ModelAndView("ivs/vehicleRetrieval/ivsVehicleRetrieval");
	}

	@Override
	public DxGrid list(IvsVehicleRetrievalItem condition) {
		// The session id is passed along with the paging values.
		Pager pager = this.ivsVehicleRetrievalService.getItemsByPage(condition, getPageNo(), getPageSize(), request.getSession().getId());
		List<IvsVehicleRetrievalItem> ivsVehicleRetrievalItems = pager.getData();
		// When this check is true, each row is blurred in place, so the pager's own data is
		// altered before conversion.
		if(securityService.checkPermissionExceptSupperUser(request.getSession().getId(), "ivs:capturePhoto:encryptProp")) {
			ivsVehicleRetrievalItems.forEach(ivsVehicleRetrievalItem -> {
				// Blank images are left as they are, so only images that are present are filtered.
				if(StringUtils.isNotBlank(ivsVehicleRetrievalItem.getCaptureImage())) {
					ivsVehicleRetrievalItem.setCaptureImage(ImgEncodeUtil.base64BoxBlurFilter(ivsVehicleRetrievalItem.getCaptureImage()));
				}
				if(StringUtils.isNotBlank(ivsVehicleRetrievalItem.getBackground())) {
					ivsVehicleRetrievalItem.setBackground(ImgEncodeUtil.base64BoxBlurFilter(ivsVehicleRetrievalItem.getBackground()));
				}
			});
		}
		// Conversion happens after blurring so the grid carries the altered images.
		DxGrid data = GridUtil.convert(pager, condition.getClass());

		return data;
	}


	@Override
	@RequiresPermissions("ivs:vehicleRetrieval:export")
	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
		IvsVehicleRetrievalItem ivsVehicleRetrievalItem = new IvsVehicleRetrievalItem();
		// The inherited setConditionValue fills the filter fields of this empty item.
		setConditionValue(ivsVehicleRetrievalItem);
		
		// Both recordstart and recordcount must be numeric, because parseInt throws on a missing
		// or non-numeric value and no export is written.
		int recordstart = Integer.parseInt(request.getParameter("recordstart"));
		int maxCount = Integer.parseInt(request.getParameter("recordcount"));
		
		// Export rows come from getItemData, which takes the start and count from the request
		// rather than the paged list.
		List<IvsVehicleRetrievalItem> itemList = this.ivsVehicleRetrievalService.getItemData(ivsVehicleRetrievalItem, recordstart, maxCount);
		excelExport(itemList, IvsVehicleRetrievalItem.class);
	}

	@Override
	public ModelAndView getVehicleSearchTail(String id) {
		// The single record gets the same session-based blurring as list before it is placed in
		// the request.
		IvsVehicleRetrievalItem vehicleSearchTail = this.ivsVehicleRetrievalService.getVehicleSearchTail(id, request.getSession().getId());
		if(securityService.checkPermissionExceptSupperUser(request.getSession().getId(), "ivs:capturePhoto:encryptProp")) {
			if(StringUtils.isNotBlank(vehicleSearchTail.getCaptureImage()))  {
				vehicleSearchTail.setCaptureImage(ImgEncodeUtil.base64BoxBlurFilter(vehicleSearchTail.getCaptureImage()));
			}
			if(StringUtils.isNotBlank(vehicleSearchTail.getBackground())) {
				vehicleSearchTail.setBackground(ImgEncodeUtil.base64BoxBlurFilter(vehicleSearchTail.getBackground()));
			}
		}
		request.setAttribute("item", vehicleSearchTail);
		return new ModelAndView( "ivs/vehicleRetrieval/vehicleRetrievalDetail");
	}

}
