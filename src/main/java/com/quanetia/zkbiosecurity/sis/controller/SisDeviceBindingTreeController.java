/*
 * Serves the device binding tree: node save, delete and paging, the whole tree, IPC subtrees, and
 * the select-box data for areas and devices. The list endpoint turns a node code or parent id into
 * a set of child ids, keeps out the root, area and type nodes, then sets each row's online flag
 * from the device record whose id equals the node code. Most other methods pass straight through
 * to the tree service and wrap its result in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisDeviceBindingTreeRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceBindingTreeService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceBindingTreeItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>SisDeviceBindingTree</p>
 * 
 */
@Controller
public class SisDeviceBindingTreeController extends BaseController implements SisDeviceBindingTreeRemote{
	private static final Logger log = LoggerFactory.getLogger(SisDeviceBindingTreeController.class);
	@Autowired
    SisDeviceBindingTreeService sisDeviceBindingTreeService;
	@Autowired
	SisDeviceService sisDeviceService;

	@Override
	@RequiresPermissions("sis:deviceBindingTree")
	public ModelAndView index() {
		return new ModelAndView("sis/device/deviceOperation/sisDeviceStatus");
	}


	@Override
	@RequiresPermissions("sis:deviceBindingTree:edit")
	public ZKResultMsg save(SisDeviceBindingTreeItem item) {
		ZKResultMsg res = new ZKResultMsg();
		sisDeviceBindingTreeService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("sis:deviceBindingTree:refresh")
	public DxGrid list(SisDeviceBindingTreeItem condition) {

		// A code filter is resolved to the first tree node with that code, whose id becomes the
		// parent filter; the code is then cleared so it is not also matched against rows. If no
		// node matches, any parentId already in the condition stays as it was.
		if (StringUtils.isNotBlank(condition.getCode())) {
			List<SisDeviceBindingTreeItem> list = sisDeviceBindingTreeService.getByCondition(new SisDeviceBindingTreeItem().setCode(condition.getCode()));
			if (list!=null && list.size() >0) {
				condition.setParentId(list.get(0).getId());
			}
			condition.setCode(null);
		}


		// Grouping nodes of these types are excluded, so the grid shows only the remaining node
		// types.
		String types = "root,area,type";
		condition.setNotInType(types);
		if (StringUtils.isNotBlank(condition.getParentId())) {
			// The parent id is expanded into the ids the service returns for that parent, and then
			// cleared so the query filters only by that id set.
			condition.setInId(sisDeviceBindingTreeService.getTreeIdsByParentId(condition.getParentId()));
			condition.setParentId(null);
		}
		Pager pager = sisDeviceBindingTreeService.getItemsByPage(condition, getPageNo(), getPageSize());
		List<SisDeviceBindingTreeItem> sisDeviceBindingTreeItems = pager.getData();
		for (SisDeviceBindingTreeItem sisDeviceBindingTreeItem : sisDeviceBindingTreeItems) {
			String code = sisDeviceBindingTreeItem.getCode();
			// The node code is used as the device id for the status lookup.
			SisDeviceItem item1 = sisDeviceService.findById(code);
			if(item1 == null || Objects.isNull(item1.getId())){
				sisDeviceBindingTreeItem.setOnlineStatus(false);
				continue;
			}
            // Status rules match the binding list: a missing device counts as offline, "liquid"
            // uses its state, "IPC" uses its stored flag, and every other type gets a live check.
            if(StringUtils.equals("liquid",item1.getType())){
				sisDeviceBindingTreeItem.setOnlineStatus(item1.getState());
				continue;
			}
            if(StringUtils.equals(item1.getType(),"IPC")){
            	sisDeviceBindingTreeItem.setOnlineStatus(item1.getOnlineStatus());
            	continue;
            }
			sisDeviceBindingTreeItem.setOnlineStatus(sisDeviceService.checkOnlineStatus(item1));
		}

		return GridUtil.convert(pager, condition.getClass());
	}


	@Override
	@RequiresPermissions("sis:deviceBindingTree:del")
	public ZKResultMsg del(String ids) {
		sisDeviceBindingTreeService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public TreeItem tree() {
		TreeItem tree =sisDeviceBindingTreeService.tree();
		return tree;
	}
	
	@Override
	public ZKResultMsg initNewMonitorByType(String type, String id) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		JSONObject obj = this.sisDeviceBindingTreeService.initNewMonitorByType(type, id);
		resultMsg.setData(obj);
		return resultMsg;
	}
	@Override
	public ZKResultMsg getTreeType(String id) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		SisDeviceBindingTreeItem item = sisDeviceBindingTreeService.findById(id);
		JSONObject obj = new JSONObject();
		obj.put("tree", item);
		resultMsg.setData(obj);
		return resultMsg;
	}

	@Override
	public ZKResultMsg findIpcById(String id) {
		ZKResultMsg zkResultMsg = sisDeviceBindingTreeService.findIpcById(id);
		return zkResultMsg;
	}

	@Override
	public TreeItem getIpcTree(String areaId, String bindingType) {
   		return sisDeviceBindingTreeService.getIpcTree(areaId,bindingType);
	}

	@Override
	public ZKResultMsg getAreaSelByType(String type){
		List<SelectItem> items = new ArrayList<>();
		List<SisDeviceBindingTreeItem> list = sisDeviceBindingTreeService.getAreaSelByType(type);
		// Each area becomes a select option with the node name as its label and the node id as its
		// value.
		for (SisDeviceBindingTreeItem item : list) {
			items.add(new SelectItem(item.getName(),item.getId()));
		}
		return new ZKResultMsg(items);
	}

	@Override
	public ZKResultMsg getDevSelComboByAreaId(String areaId) {
		List<SelectItem> items = new ArrayList<>();
		List<SisDeviceBindingTreeItem> list = sisDeviceBindingTreeService.getTreeByParentId(areaId);
		// The filters below run only on a non-empty list; the removeIf calls change the list the
		// service returned.
		if(!CollectionUtils.isEmpty(list)){
			//如果不是中文环境，去掉liquid和thermography类型的设备
			if(!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
				list.removeIf(item1->"liquid".equals(item1.getType()));
				list.removeIf(item1->"thermography".equals(item1.getType()));
			}
			list.removeIf(item1-> StringUtils.equals(areaId,item1.getId()));  // 过滤掉区域本身
			// "avd" nodes are removed in every locale.
			list.removeIf(item1-> StringUtils.equals("avd",item1.getType()));
		}
		for (SisDeviceBindingTreeItem item : list) {
			// Non-"ipc" nodes take their label from the device record found by SN, while "ipc"
			// nodes, and nodes with no device record, use the tree node name. The value is always the SN.
			if (!"ipc".equals(item.getType())) {
				// For example, a node with SN "A1" whose device record is named "Gate" gives the
				// option ("Gate", "A1"); with no record, the option is (node name, "A1").
				SisDeviceItem sisDevice = sisDeviceService.findByDevSn(item.getSn());
				if (sisDevice != null) {
					items.add(new SelectItem(sisDevice.getName(), item.getSn()));
					continue;
				}
			}
			items.add(new SelectItem(item.getName(), item.getSn()));
		}
		return new ZKResultMsg(items);
	}

	@Override
	public ZKResultMsg getIpcIdsByAreaId(String areaId, String type) {
		return sisDeviceBindingTreeService.getIpcIdsByAreaId(areaId,type);
	}

	@Override
	public ZKResultMsg saveMonitorSelDev(String sn, String type) {
		// Saves the chosen device SN and type through the service and returns the service's result
		// message unchanged.
		return sisDeviceBindingTreeService.saveMontorSelDev(sn,type);
	}

	@Override
	public ZKResultMsg getMonitorSelDev() {
		ZKResultMsg msg = new ZKResultMsg();
		// Returns whatever the service holds as the current monitor selection, wrapped as result
		// data.
		msg.setData(sisDeviceBindingTreeService.getMontorSelDev());
		return msg;
	}
}
