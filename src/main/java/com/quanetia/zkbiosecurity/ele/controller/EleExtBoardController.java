/*
 * Serves the elevator extension-board pages and edits the boards through EleExtBoardService. It
 * also feeds the edit form with lookups: a device picker that leaves out devices unable to host a
 * board, an RS485 address check, an alias check and the board types a device can take. Every
 * handler works on the inherited request: the session id scopes queries, view data goes in as
 * request attributes, and the page number and size come from the inherited getters.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.remote.EleExtBoardRemote;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceOptionService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleExtBoardService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExtBoardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExtBoardSelectDevItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleExtBoardController extends BaseController implements EleExtBoardRemote{
	@Autowired
	private EleExtBoardService eleExtBoardService;
	@Autowired
	private EleDeviceService eleDeviceService;
	@Autowired
	private EleFloorService eleFloorService;
	/**
	 * Answers per-serial feature questions through isSupportFunList, here always with function
	 * option 52; that answer decides both device eligibility and the board types offered.
	 */
	@Autowired
	private EleDeviceOptionService eleDeviceOptionService;
	@RequiresPermissions("ele:extBoard")
	public ModelAndView index() {
		return new ModelAndView("ele/extBoard/eleExtBoard");
	}
	@RequiresPermissions({"ele:extBoard:add","ele:extBoard:edit"})
	public ModelAndView edit(String id) {
		// A blank id means add, so item and editPage are set only when editing; the view can tell
		// the two modes apart by whether these attributes are present.
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", eleExtBoardService.getItemById(id));
			request.setAttribute("editPage", "true");
		}
		
		return new ModelAndView("ele/extBoard/editEleExtBoard");
	}
	/*
	 * (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.ele.remote.EleExtBoardRemote#save(com.quanetia.zkbiosecurity.ele.vo.EleExtBoardItem)
	 */
	@RequiresPermissions({"ele:extBoard:add","ele:extBoard:edit"})
	@LogRequest(module = "ele_module", object = "ele_extBoard", opType = "common_op_edit" , requestParams = "alias", opContent = "common_dev_name")
	public ZKResultMsg save(EleExtBoardItem item) {
		ZKResultMsg res=new ZKResultMsg();
		// Any exception from saveItem propagates, so the translated success message is returned
		// only after the save completes.
		eleExtBoardService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}
	/*
	 * (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.ele.remote.EleExtBoardRemote#list(com.quanetia.zkbiosecurity.ele.vo.EleExtBoardItem)
	 */
	@RequiresPermissions("ele:extBoard:refresh")
	public DxGrid list(EleExtBoardItem condition) {
		// The session id goes to the service so that the rows are filtered by the logged-in user's
		// authority.
		Pager pager = eleExtBoardService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager,condition.getClass());
	}
	/*
	 * (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.ele.remote.EleExtBoardRemote#del(java.lang.String)
	 */
	@RequiresPermissions("ele:extBoard:del")
	@LogRequest(module = "ele_module", object = "ele_extBoard", opType = "common_op_del" , requestParams = "aliases", opContent = "common_dev_name")
	public ZKResultMsg del(String ids) {
		// The ids string is passed on exactly as received; the service decides how to split it.
		eleExtBoardService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	/*
	 * (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.ele.remote.EleExtBoardRemote#selectDeviceList(com.quanetia.zkbiosecurity.ele.vo.EleExtBoardSelectDevItem)
	 */
	@Override
	public DxGrid selectDeviceList(EleExtBoardSelectDevItem condition) {
		// Starts as an empty page, so any type other than "noSelected" gets an empty grid back.
		Pager pager = new Pager(getPageNo(), getPageSize());
		pager.setData(new ArrayList<>());

		// 只处理待选设备
		if ("noSelected".equals(condition.getType())) {
			// 查询条件为不在id过滤列表里的设备
			StringBuffer filterIds = new StringBuffer();
			// The not-in list starts with the ids the form has already selected; when that text is
			// blank, "-1" is put first so the list still begins with a value.
			filterIds.append(condition.getSelectId());
			if (StringUtils.isBlank(filterIds)) {
				filterIds.append("-1");
			}

			EleDeviceItem eleDeviceItem = new EleDeviceItem();
			// Queries devices with a blank condition item and checks each one for eligibility.
			List<EleDeviceItem> eleDeviceItems = eleDeviceService.getByCondition(eleDeviceItem);
			for (EleDeviceItem eleDeviceItem1 : eleDeviceItems) {
				// 非离线模式且不支持功能参数52的设备 不可添加
				if (!eleDeviceItem1.getDeviceMode().equals(EleConstants.DEV_MODE_OFFLINE)
						&& !eleDeviceOptionService.isSupportFunList(eleDeviceItem1.getSn(), 52)) {
					filterIds.append(",");
					filterIds.append(eleDeviceItem1.getId());
				}

			}
			condition.setSelectDeviceIdNotIn(filterIds.toString());
			// Replaces the empty pager with the device query, using the not-in filter and the
			// session's authority.
			pager = eleDeviceService.getDeviceSelectItem(request.getSession().getId(), condition, getPageNo(), getPageSize());

		}

		return GridUtil.convert(pager, condition.getClass());
	}
	/*
	 * (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.ele.remote.EleExtBoardRemote#rs485Valid(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean rs485Valid(String id, String devId, String commAddress) {
		// Returns the service's comm-address lookup for this board, device and address unchanged.
		return eleExtBoardService.findExtBoardByCommAddress(id, devId, commAddress);
	}
	/*
	 * (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.ele.remote.EleExtBoardRemote#isAliasExist(java.lang.String)
	 */
	@Override
	public boolean isAliasExist(String alias) {
		// Negates the service result, so this returns true when the alias is not taken.
		return !eleExtBoardService.isExistAlias(alias);
	}
	/*
	 * (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.ele.remote.EleExtBoardRemote#getExtBoardType(java.lang.String)
	 */
	@Override
	public ZKResultMsg getExtBoardType(String devId) {
		List<SelectItem> selectItems=new ArrayList<SelectItem>();
		SelectItem selectItem=null;
	    // A blank devId returns an empty list without looking up the device.
	    if(StringUtils.isBlank(devId)){
	    	return new ZKResultMsg(selectItems);
	    }
		EleDeviceItem eleDeviceItem=eleDeviceService.getItemById(devId);
		//判断设备是否支持功能参数52
		if(eleDeviceOptionService.isSupportFunList(eleDeviceItem.getSn(),52)){
			selectItem=new SelectItem();
			// The value is the type constant as text, and the text is the label shown in the
			// select.
			selectItem.setValue(EleConstants.EXT_BOARD_TYPE_EX308 + "");
			selectItem.setText("EX-308");
			selectItems.add(selectItem);
			selectItem=new SelectItem();
			selectItem.setValue(EleConstants.EXT_BOARD_TYPE_EX316 + "");
			selectItem.setText("EX-316");
			selectItems.add(selectItem);
		}
		return new ZKResultMsg(selectItems);
	}
	
}
