/*
 * Serves the device pick-lists used by attendance settings, one per device kind: doors through the
 * Acc service, then parking, Ins, Pid, Vms, Psg gates and Ivs devices. Each select method follows
 * the same path: it queries its service only for the "noSelected" side of a selection dialog and
 * returns an empty page otherwise. The result is then converted to a grid with BaseController's
 * page number and size. ivsParentDeviceTree instead builds a one-level tree of Ivs parent devices
 * for the current session under a synthetic root "0".
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.att.remote.AttDoorOrParkRemote;
import com.quanetia.zkbiosecurity.att.service.AttAccDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttInsDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttIvsDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttParkDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttPidDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttPsgDeviceService;
import com.quanetia.zkbiosecurity.att.service.AttVmsDeviceService;
import com.quanetia.zkbiosecurity.att.vo.AttInsDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttIvsDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.Att4IvsParentDeviceItem;
import com.quanetia.zkbiosecurity.att.vo.AttParkDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPidDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttPsgDeviceSelectItem;
import com.quanetia.zkbiosecurity.att.vo.AttSelectDoorItem;
import com.quanetia.zkbiosecurity.att.vo.AttVmsDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AttDoorOrParkController extends BaseController implements AttDoorOrParkRemote{

	@Autowired
	private AttParkDeviceService attParkDeviceService;
	
	@Autowired
	private AttInsDeviceService attInsDeviceService;
	
	@Autowired
	private AttPidDeviceService attPidDeviceService;
	
	@Autowired
	private AttAccDeviceService attAccDeviceService;
	
	@Autowired
	private AttVmsDeviceService attVmsDeviceService;
	
	@Autowired
	private AttIvsDeviceService attIvsDeviceService;
	
	@Autowired
	private AttPsgDeviceService attPsgDeviceService;
	
	@Override
	public DxGrid selectDoorList(AttSelectDoorItem condition) {
		Pager pager = null;
		// Only the "noSelected" side queries the service; any other type, null included (equals on
		// the literal never throws), gets an empty page with the requested page number and size.
		if ("noSelected".equals(condition.getType())) {
			if(StringUtils.isBlank(condition.getSelectId())) {
				// A blank selectId (null, empty or whitespace) becomes "-1", so the service never
				// receives a blank id.
				condition.setSelectId("-1");
			}
			// Paging comes from BaseController's getPageNo and getPageSize for the current
			// request.
			pager = attAccDeviceService.getSelectAccDevicePager(condition, getPageNo(), getPageSize());
		} else {
			pager = new Pager(getPageNo(), getPageSize());
            // An empty list makes the grid render zero rows instead of failing on null data.
            pager.setData(new ArrayList());
		}
		// Converted with the condition's own runtime class, so each list uses its own select-item
		// type.
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid selectParkDeviceList(AttParkDeviceSelectItem codition) {
		Pager pager = null;
		// Same "noSelected" and "-1" handling as selectDoorList, here for parking devices.
		if ("noSelected".equals(codition.getType())) {
			if(StringUtils.isBlank(codition.getSelectId())) {
				codition.setSelectId("-1");
			}
			pager = attParkDeviceService.getSelectParkDevicePager(codition, getPageNo(), getPageSize());
		} else {
			pager = new Pager(getPageNo(), getPageSize());
            pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public DxGrid selectInsDeviceList(AttInsDeviceSelectItem condition) {
		Pager pager = null;
		// Same pattern as the door list, delegated to the Ins device service.
		if ("noSelected".equals(condition.getType())) {
			if(StringUtils.isBlank(condition.getSelectId())) {
				condition.setSelectId("-1");
			}
			pager = attInsDeviceService.getSelectInsDevicePager(condition, getPageNo(), getPageSize());
		} else {
			pager = new Pager(getPageNo(), getPageSize());
            pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid selectPidDeviceList(AttPidDeviceSelectItem condition) {
		Pager pager = null;
		// Same pattern, delegated to the Pid device service.
		if ("noSelected".equals(condition.getType())) {
			if(StringUtils.isBlank(condition.getSelectId())) {
				condition.setSelectId("-1");
			}
			pager = attPidDeviceService.getSelectPidDevicePager(condition, getPageNo(), getPageSize());
		} else {
			pager = new Pager(getPageNo(), getPageSize());
            pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid selectVmsDeviceList(AttVmsDeviceSelectItem condition) {
		Pager pager = null;
		// Same pattern, delegated to the Vms device service.
		if ("noSelected".equals(condition.getType())) {
			if(StringUtils.isBlank(condition.getSelectId())) {
				condition.setSelectId("-1");
			}
			pager = attVmsDeviceService.getSelectVmsDevicePager(condition, getPageNo(), getPageSize());
		} else {
			pager = new Pager(getPageNo(), getPageSize());
            pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid selectPsgGateList(AttPsgDeviceSelectItem condition) {
		Pager pager = null;
		// Same pattern, delegated to the Psg device service for gates.
		if ("noSelected".equals(condition.getType())) {
			if(StringUtils.isBlank(condition.getSelectId())) {
				condition.setSelectId("-1");
			}
			pager = attPsgDeviceService.getSelectPsgDevicePager(condition, getPageNo(), getPageSize());
		} else {
			pager = new Pager(getPageNo(), getPageSize());
            pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid selectIvsDeviceList(AttIvsDeviceSelectItem condition) {
		Pager pager = null;
		// Same pattern, delegated to the Ivs device service.
		if ("noSelected".equals(condition.getType())) {
			if(StringUtils.isBlank(condition.getSelectId())) {
				condition.setSelectId("-1");
			}
			pager = attIvsDeviceService.getSelectIvsDevicePager(condition, getPageNo(), getPageSize());
		} else {
			pager = new Pager(getPageNo(), getPageSize());
            pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public TreeItem ivsParentDeviceTree() {
		// The session id is passed so the service can resolve which parent devices belong to the
		// current login.
		List<Att4IvsParentDeviceItem> attIvsParentDeviceItems = attIvsDeviceService.getDeviceTree(request.getSession().getId());
		List<TreeItem> items=Lists.newArrayList();
		TreeItem item=null,pItem=null;
		for(Att4IvsParentDeviceItem ivsParentDeviceItem:attIvsParentDeviceItems){
			item=new TreeItem();
			item.setId(ivsParentDeviceItem.getId());
			item.setText(ivsParentDeviceItem.getName());
			// Every node gets a fresh parent with id "0", so all devices end up as direct children
			// of the root built below. The tree is therefore one level deep.
			pItem=new TreeItem("0");
			item.setParent(pItem);
			items.add(item);
		}
		// TreeBuilder links nodes through their parent ids; with all parents "0", the returned
		// list holds every device node.
		List<TreeItem> treeItems=TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		// With no devices the root "0" is returned with an empty child list.
		return new TreeItem("0", treeItems);
	}

}
