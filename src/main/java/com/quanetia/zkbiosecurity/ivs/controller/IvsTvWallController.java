/*
 * Backs the TV wall screens, covering walls, the plans stored as IvsPluginConfigItem records, and
 * polling entries that link channels to a wall. Wall CRUD and layout go through IvsTvWallService.
 * Plans are read and deleted via IvsPluginConfigService but saved and listed through
 * IvsTvWallService. Polling entries are created and listed through IvsTvWallService, while their
 * channel links are held by IvsChannel2TvWallPollingService. Edit views receive their data as
 * request attributes before the view name is returned.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsTvWallRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannel2TvWallPollingService;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.service.IvsDecoderService;
import com.quanetia.zkbiosecurity.ivs.service.IvsPluginConfigService;
import com.quanetia.zkbiosecurity.ivs.service.IvsTvWallPollingService;
import com.quanetia.zkbiosecurity.ivs.service.IvsTvWallService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDecoderItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPluginConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallPollingItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description 控制层实现类
 */
@Controller
public class IvsTvWallController extends BaseController implements IvsTvWallRemote {

	@Autowired
	private IvsTvWallService ivsTvWallService;
	@Autowired
	private IvsDecoderService ivsDecoderService;
	@Autowired
	private IvsPluginConfigService ivsPluginConfigService;
	@Autowired
	private IvsTvWallPollingService ivsTvWallPollingService;
	@Autowired
	private IvsChannel2TvWallPollingService ivsChannel2TvWallPollingService;
	@Autowired
	private IvsChannelService ivsChannelService;

	@Autowired
	@RequiresPermissions("ivs:tvWall")
	@Override
	public ModelAndView index() {
		return new ModelAndView("ivs/tvWall/ivsTvWall");
	}

	@RequiresPermissions(value = { "ivs:tvWall:edit", "ivs:tvWall:add" })
	@Override
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		if (StringUtils.isNotBlank(id)) {
			// getItemAndLayoutById is used so the form receives the wall together with its layout
			// string.
			request.setAttribute("item", this.ivsTvWallService.getItemAndLayoutById(id));
		}
		// The decoder list is set on both add and edit, whether or not an id was given.
		request.setAttribute("ivsDecoderList", this.ivsDecoderService.getByCondition(new IvsDecoderItem()));
		return new ModelAndView("ivs/tvWall/editIvsTvWall");
	}

	@RequiresPermissions(value = { "ivs:tvWall:edit", "ivs:tvWall:add" })
	@Override
	public ZKResultMsg save(IvsTvWallItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// Unlike savePlanList, any service result is dropped and the reply is always a localised
		// success-shaped message.
		this.ivsTvWallService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions(value = "ivs:tvWall:refresh")
	@Override
	public DxGrid list(IvsTvWallItem condition) {
		Pager pager = this.ivsTvWallService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions(value = "ivs:tvWall:del")
	@Override
	public ZKResultMsg del(String ids) {
		this.ivsTvWallService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public String validName(String name) {
		IvsTvWallItem item = ivsTvWallService.getItemByName(name);
		// Returns the text "true" when no wall has this name and "false" when one does.
		boolean rs = item == null;
		return rs + "";
	}

	@Override
	public ZKResultMsg getTvWallList() {
		List<IvsTvWallItem> ivsTvWallItems = this.ivsTvWallService.getByCondition(new IvsTvWallItem());
		List<SelectItem> selectItems = new ArrayList<>();
		for (IvsTvWallItem ivsTvWallItem : ivsTvWallItems) {
			SelectItem selectItem = new SelectItem();
			// Each wall becomes an option with its id as value and its name as text.
			selectItem.setValue(ivsTvWallItem.getId());
			selectItem.setText(ivsTvWallItem.getName());
			selectItems.add(selectItem);
		}
		return new ZKResultMsg(selectItems);
	}

	@Override
	public JSONObject getTvWallAndSchemeListByTvWallId(String tvWallId) {
		JSONObject jsonObject = new JSONObject();
		// The item is put into the JSON object by reference, so clearing its layout below also
		// removes the raw string from the tvWall entry.
		IvsTvWallItem ivsTvWallItem = this.ivsTvWallService.getItemAndLayoutById(tvWallId);
		// 获取电视墙
		jsonObject.put("tvWall", ivsTvWallItem);
		// 获取电视墙对应的布局
		String layoutStr = ivsTvWallItem.getLayout();
		// Starts empty so the reply always has a layout key, even for a wall with no stored
		// layout.
		JSONArray layout = new JSONArray();
		if (StringUtils.isNotBlank(layoutStr)) {
			// The stored layout string is parsed as a JSON array and sent separately under the
			// layout key.
			layout = JSONArray.parseArray(layoutStr);
			ivsTvWallItem.setLayout(null);
		}
		jsonObject.put("layout", layout);
		return jsonObject;
	}

	@Override
	public ZKResultMsg setTvWallLayout() {
		// The whole wall-and-layout setting arrives as one parameter; a blank value skips the
		// update, but the reply is still success-shaped.
		String tvWallAndLayoutSetting = request.getParameter("tvWallAndLayoutSetting");
		if (StringUtils.isNotBlank(tvWallAndLayoutSetting)) {
			this.ivsTvWallService.setTvWallLayout(tvWallAndLayoutSetting);
		}
		return new ZKResultMsg();
	}

	@RequiresPermissions(value = { "ivs:tvWall:edit", "ivs:tvWall:add" })
	@Override
	public ModelAndView planEdit(String id) {
		// An id that finds no plan leaves item unset, just as a blank id does.
		if (StringUtils.isNotBlank(id)) {
			IvsPluginConfigItem item = this.ivsPluginConfigService.getItemById(id);
			if (Objects.nonNull(item)) {
				request.setAttribute("item", item);
			}
		}
		// editPage is set on every call, whether or not an item was found.
		request.setAttribute("editPage", true);
		return new ModelAndView("ivs/tvWall/editIvsPlanList");
	}

	@RequiresPermissions(value = { "ivs:tvWall:edit", "ivs:tvWall:add" })
	@Override
	public ZKResultMsg savePlanList(IvsPluginConfigItem item) {
		// The service builds the reply itself, so its success or failure reaches the client
		// unchanged.
		return this.ivsTvWallService.savePlanList(item);
	}

	@RequiresPermissions(value = "ivs:tvWall:refresh")
	@Override
	public DxGrid getPlanList(IvsPluginConfigItem condition) {
		Pager pager = this.ivsTvWallService.getPlanListItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions(value = "ivs:tvWall:del")
	@Override
	public ZKResultMsg delPlanList(String ids) {
		// deleteByIds reports its outcome as a boolean, which is mapped to a fail or success
		// message.
		boolean isDel = this.ivsPluginConfigService.deleteByIds(ids);
		if (!isDel) {
			return ZKResultMsg.failMsg();
		}
		return ZKResultMsg.successMsg();
	}

	@Override
	public String validPlanName(String name, String wallId) {
		IvsPluginConfigItem item = ivsPluginConfigService.getItemByName(name, wallId);
		// The lookup uses both the name and the wall id, and "true" means no matching plan was
		// found.
		boolean rs = item == null;
		return rs + "";
	}

	@Override
	public DxGrid getTvWallPollingList(IvsTvWallPollingItem condition) {
		Pager pager = new Pager();
		// With no wall selected, the service is not queried and the grid gets an empty page that
		// still echoes the requested page number and size.
		if (StringUtils.isNotBlank(condition.getTvWallId())) {
			pager = this.ivsTvWallService.getTvWallPollingList(condition, getPageNo(), getPageSize());
		} else {
			pager.setPage(getPageNo());
			pager.setSize(getPageSize());
			pager.setTotal(0);
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg editTvWallPolling(IvsTvWallPollingItem item) {
		return this.ivsTvWallService.createTvWallPolling(item);
	}

	@Override
	public ModelAndView toTvWallPollingEdit(String id, String wallId) {
		IvsTvWallPollingItem ivsTvWallPollingItem = this.ivsTvWallService.getTvWallPollingById(id);
		List<String> selectChannelIds = this.ivsChannel2TvWallPollingService.findChannelIdByTvWallPollingId(id);
		request.setAttribute("item", ivsTvWallPollingItem);
		request.setAttribute("wallId", wallId);
		// Channel ids already linked to this polling entry are joined with commas, so ["3","7"]
		// becomes "3,7".
		request.setAttribute("selectChannelIds", StringUtils.join(selectChannelIds, ","));
		return new ModelAndView("ivs/tvWall/editTvWallPolling");
	}

	@Override
	public ZKResultMsg getChannelInfosByTvWallPollingId(String tvWallPollingId) {
		List<String> selectChannelIds = this.ivsChannel2TvWallPollingService
				.findChannelIdByTvWallPollingId(tvWallPollingId);
		// This takes two steps: the link records give the channel ids, and then the channel
		// service loads the full channel items for them.
		List<IvsChannelItem> ivsChannelItems = this.ivsChannelService.getItemsByIds(selectChannelIds);
		return new ZKResultMsg(ivsChannelItems);
	}

	@Override
	public ZKResultMsg delTvWallPolling(String ids) {
		// Channel links are removed first and the polling entries second, both from the same ids
		// string, and the reply is success-shaped with no branch.
		this.ivsChannel2TvWallPollingService.deleteByTvWallPollingIds(ids);
		this.ivsTvWallPollingService.deleteByTvWallPollingIds(ids);
		return ZKResultMsg.successMsg();
	}

	@Override
	public boolean validPollingName(String name, String tvWallId) {
		// The service's boolean is inverted before it is returned.
		return !this.ivsTvWallPollingService.validPollingName(name, tvWallId);
	}
}
