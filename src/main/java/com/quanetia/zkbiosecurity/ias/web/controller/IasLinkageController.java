/*
 * Backs the linkage-rule editor: listing, editing, saving and deleting IasLinkageItem rules, plus
 * the many lookup endpoints the edit form calls to pick triggers, inputs and output targets. The
 * paged pickers cover devices, partitions, points, outputs, doors, auxiliary outputs, IVS
 * channels, elevator floors, gates and line contacts. Each one passes the session id, its
 * condition and the paging values to IasLinkageService and turns the resulting Pager into a
 * DxGrid. The tree lookups turn a string of chosen ids back into a TreeItem. Edit loads item data
 * and feature flags onto the request before rendering the form.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ias.remote.IasLinkageRemote;
import com.quanetia.zkbiosecurity.ias.service.IasLinkageService;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectAccAuxOutItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectAccDoorItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectEleFloorItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectIvsChannelItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectLineContactItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectOutputItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectPartitionItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectPointItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectPsgGateItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IasLinkageController extends BaseController implements IasLinkageRemote {

    @Autowired
    private IasLinkageService iasLinkageService;

    @RequiresPermissions("ias:linkage")
    public ModelAndView index() {
        return new ModelAndView("ias/linkage/iasLinkage");
    }

    @Override
    @RequiresPermissions("ias:linkage:refresh")
    public DxGrid list(IasLinkageItem condition) {
        // Unlike the picker endpoints further down, this list passes no session id, so rules are
        // paged with only the condition and paging values.
        Pager pager = iasLinkageService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }
	
    @Override
	@RequiresPermissions("ias:linkage:edit")
	public ModelAndView edit(String id) {
		// A blank id means a new rule, so no item attribute is set and the form opens without one.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", iasLinkageService.getItemById(id));
		}
		// Each flag comes from its own service check and is worked out again on every edit
		// request, then stored on the request for the editLinkage view.
		request.setAttribute("haveMailParam", iasLinkageService.haveMailParam());
		request.setAttribute("showSMS", iasLinkageService.checkShowSMS());
		request.setAttribute("haveSMSParam", iasLinkageService.haveSMSParam());
		request.setAttribute("showWhatsapp", iasLinkageService.checkShowWhatsapp());
		request.setAttribute("showLine",iasLinkageService.checkShowLine());
		request.setAttribute("showDigifort",iasLinkageService.checkShowDigifort());
		return new ModelAndView("ias/linkage/editLinkage");
	}

    @Override
    @RequiresPermissions("ias:linkage:edit")
    @LogChangeRequest(module = "ias_module", object = "common_leftMenu_linkage", opType = "common_op_edit", vo = IasLinkageItem.class, service = IasLinkageService.class, fields = "name")
    public ZKResultMsg save(IasLinkageItem item) {
        // The service's own result message is localized and returned, so whatever outcome saveItem
        // reports reaches the client.
        return I18nUtil.i18nMsg(iasLinkageService.saveItem(item));
    }

    @Override
    @RequiresPermissions("ias:linkage:del")
    @LogRequest(module = "ias_module", object = "common_leftMenu_linkage", opType = "common_op_del", requestParams = "name", opContent = "common_linkIO_linkageName")
    public ZKResultMsg del(String ids) {
        // Deletion receives the raw ids string. The reply is a plain successMsg and, unlike the
        // reply from save, is not sent through I18nUtil.
        iasLinkageService.deleteByIds(ids);
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean isNameExist(String name) {
        // Returns true when the service finds the name already in use.
        // IasPartitionController.isNotExist uses the opposite polarity for its name check.
        return iasLinkageService.isNameExist(name);
    }

    @Override
    public TreeItem getTriggerCondTreeByManufacturer(String manufacturer) {
        // Builds the trigger-condition tree offered for the given manufacturer.
        return iasLinkageService.getTriggerCondTreeByManufacturer(manufacturer);
    }

    @Override
    public TreeItem getTriggerCondTreeByTriggerConds(String manufacturer, String inputType, String triggerConds) {
        // The same tree lookup, narrowed to the given triggerConds for the manufacturer and input
        // type.
        return iasLinkageService.getTriggerCondTreeByTriggerConds(manufacturer, inputType, triggerConds);
    }

    @Override
    public DxGrid getSelectDeviceInput(IasLinkageSelectDeviceItem condition) {
        // The session id, the condition and the paging values go to the service, and the Pager is
        // converted to a grid whose columns follow the condition's class. The picker endpoints
        // below repeat this same pattern.
        Pager pager = iasLinkageService.getSelectDeviceInput(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }

	@Override
	public DxGrid getSelectPartitionInput(IasLinkageSelectPartitionItem condition) {
		Pager pager = iasLinkageService.getSelectPartitionInput(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager,condition.getClass());
	}

    @Override
	public DxGrid getSelectPointInput(IasLinkageSelectPointItem condition) {
		Pager pager = iasLinkageService.getSelectPointInput(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager,condition.getClass());
	}
    @Override
	public DxGrid getSelectOutputInput(IasLinkageSelectOutputItem condition) {
		Pager pager = iasLinkageService.getSelectOutputInput(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager,condition.getClass());
	}

    @Override
    public TreeItem getInputTreeByInputIds(String manufacturer, String inputType, String inputIds) {
        // Maps the chosen input ids back to a tree for the given manufacturer and input type.
        return iasLinkageService.getInputTreeByInputIds(manufacturer, inputType, inputIds);
    }

    @Override
    public TreeItem getIasOutputTreeByIds(String iasOutputIds) {
        // Maps the chosen output ids back to a tree.
        return iasLinkageService.getIasOutputTreeByIds(iasOutputIds);
    }

	@Override
	public DxGrid getSelectAccDoor(IasLinkageSelectAccDoorItem condition) {
		Pager pager = iasLinkageService.getSelectAccDoor(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public TreeItem getAccDoorTreeByIds(String accDoorIds) {
		return iasLinkageService.getAccDoorTreeByIds(accDoorIds);
	}

	@Override
	public ZKResultMsg isSupportLockAccDoor(String accDoorIds) {
		// Defaults to true when no doors are chosen. For example, an accDoorIds value of "" yields
		// true without any service call; only a non-blank id string is checked by the service.
		boolean isSupportLockDoor = true;
		if( StringUtils.isNotBlank(accDoorIds)) {
			isSupportLockDoor = iasLinkageService.isSupportLockAccDoor(accDoorIds);
		}
		// The boolean becomes the message data and is localized before it is returned.
		return I18nUtil.i18nMsg(new ZKResultMsg(isSupportLockDoor));
	}
	@Override
	public DxGrid getSelectAccAuxOut(IasLinkageSelectAccAuxOutItem condition) {
		Pager pager = iasLinkageService.getSelectAccAuxOut(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public TreeItem getAccAuxOutTreeByIds(String accAuxOutIds) {
		return iasLinkageService.getAccAuxOutTreeByIds(accAuxOutIds);
	}

	@Override
	public DxGrid getSelectIvsChannel(IasLinkageSelectIvsChannelItem condition) {
		Pager pager = iasLinkageService.getSelectIvsChannel(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public TreeItem getIvsChannelTreeByIds(String ivsChannelIds) {
		// The second argument is passed as null here. The elevator-floor, gate and line-contact
		// tree lookups below do the same.
		return iasLinkageService.getIvsChannelTreeByIds(ivsChannelIds, null);
	}
	/**
	 * Elevator-floor picker, following the same session, condition and paging pattern as the
	 * pickers above.
	 */
	public DxGrid getSelectEleFloor(IasLinkageSelectEleFloorItem condition) {
		Pager pager = iasLinkageService.getSelectEleFloor(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public TreeItem getEleFloorTreeByIds(String eleFloorIds) {
		return iasLinkageService.getEleFloorTreeByIds(eleFloorIds, null);
	}
	/**
	 * Gate picker, following the same pattern.
	 */
	public DxGrid getSelectPsgGate(IasLinkageSelectPsgGateItem condition) {
		Pager pager = iasLinkageService.getSelectPsgGate(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public TreeItem getPsgGateTreeByIds(String psgGateIds) {
		return iasLinkageService.getPsgGateTreeByIds(psgGateIds, null);
	}

	/**
	 * Line-contact picker, following the same pattern.
	 */
	public DxGrid getSelectLineContact(IasLinkageSelectLineContactItem condition) {
		Pager pager = iasLinkageService.getSelectLineContact(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public TreeItem getLineContactTreeByIds(String lineContactIds) {
		// Like the other tree lookups, this maps the chosen ids back to a TreeItem with a null
		// second argument.
		return iasLinkageService.getLineContactTreeByIds(lineContactIds, null);
	}
}
