/*
 * Spring controller for video channels: the edit page, save and delete, grid listing, picker lists
 * for selecting channels, RTSP test playback, manual snapshots, a channel tree, patrol selection,
 * and name and online-status lookups. It works with IvsChannelService and also uses
 * IvsGroupService to turn group ids into channel ids and IvsDeviceService for device filters and
 * RTSP streams. Several calls pass the HTTP session id, so the services get the current user's
 * device filter. Pager results are converted to DxGrid with the condition's own class.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsChannelRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.service.IvsDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsGroupService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.api.IvsApiRtspItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolChannelSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 描述：IVS通道控制器
 *
 */
@Controller
public class IvsChannelController extends BaseController implements IvsChannelRemote {

	@Autowired
	private IvsChannelService ivsChannelService;

	@Autowired
	private IvsGroupService ivsGroupService;

	@Autowired
	private IvsDeviceService ivsDeviceService;

	@RequiresPermissions("ivs:channelGroup")
	public ModelAndView index() {
		return new ModelAndView("ivs/group/ivsGroup");
	}

	@Override
	public ZKResultMsg addSub(String ids) {
		// Subscribe and cancel share one service method and differ only in the boolean flag. The
		// reply is a success message unless the service throws.
		ivsChannelService.subscription(ids, true);
		return ZKResultMsg.successMsg();
	}

	@Override
	public ZKResultMsg cancelSub(String ids) {
		ivsChannelService.subscription(ids, false);
		return ZKResultMsg.successMsg();
	}

	@RequiresPermissions("ivs:channel:edit")
	public ModelAndView edit(String id) {
		// A blank id opens the editor with no "item" attribute, which the view can treat as a new
		// channel.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", ivsChannelService.getItemById(id));
		}
		return new ModelAndView("ivs/channel/editVidExtChannel");
	}

	@RequiresPermissions("ivs:channel:edit")
	public ZKResultMsg save(IvsChannelItem item) {
				// The empty message is only localised after saveItem returns, so a save failure
				// surfaces as an exception rather than as a fail message.
				ZKResultMsg res = new ZKResultMsg();
		ivsChannelService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions("ivs:channel:refresh")
	public DxGrid list(IvsChannelItem condition) {
		// The group filter applies only when groupIds is non-blank. Otherwise the condition goes
		// to the service as received.
		if(Objects.nonNull(condition) && StringUtils.isNotBlank(condition.getGroupIds())) {
			List<String> channelIdList = ivsGroupService.getChannelIdById(condition.getGroupIds());

			String devIdsFilter = ivsDeviceService.getDevIdsFilter(request.getSession().getId());
			// When groups hold channels a and b, inId becomes "a,b" and devIdIn is the session's
			// device filter. When the groups are empty, both filters are set to "-1" instead of
			// being left empty.
			if(!channelIdList.isEmpty()) {
				String channelIds = String.join(",", channelIdList);
				condition.setInId(channelIds);
				condition.setDevIdIn(devIdsFilter);
			} else {
				condition.setInId("-1");
				condition.setDevIdIn("-1");
			}
		}
		Pager pager = ivsChannelService.getItemsByPage(condition, getPageNo(), getPageSize());
		// Fills extra channel data into the page rows before they are converted to the grid.
		ivsChannelService.buildVidChannel(pager.getData());
		return GridUtil.convert(pager, condition.getClass());
	}

	public DxGrid selectChannelList(IvsChannelSelectItem condition) {
		Pager pager = new Pager();
		// "noSelected" pages the candidate channels, and "selected" yields an empty list. Any
		// other type returns the freshly built Pager unchanged.
		if("noSelected".equals(condition.getType())) {
			pager = ivsChannelService.getNoExistChannel(condition, getPageNo(), getPageSize());
		} else if("selected".equals(condition.getType())){
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	public DxGrid selectChannelListByFilter(IvsChannelSelectItem condition) {
		Pager pager = new Pager();
		// Works like selectChannelList, but the candidate query also receives the session id for
		// filtering.
		if("noSelected".equals(condition.getType())) {
			pager = ivsChannelService.getNoExistChannelByFilter(condition, getPageNo(), getPageSize(), request.getSession().getId());
		} else if("selected".equals(condition.getType())){
			if("tvWallPolling".equals(condition.getModelType())) { // 只有轮巡部分才需要显示，右侧已选通道信息
				pager = ivsChannelService.getExistChannelByFilter(condition, getPageNo(), getPageSize(), request.getSession().getId());
			} else {
				pager.setData(new ArrayList<>());
			}
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("ivs:channel:del")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg retMsg = new ZKResultMsg();
		ivsChannelService.deleteByIds(ids);
		return I18nUtil.i18nMsg(retMsg);
	}

	public ModelAndView testChannel(String ids) {
		// rtsp stays null when the channel is missing or the service returns no streams. Only the
		// first stream's URL is shown.
		String rtsp = null;

		if (StringUtils.isNotBlank(ids)) {
			IvsChannelItem channelItem = ivsChannelService.getItemById(ids);
			if (channelItem != null) {
				ZKResultMsg zkResultMsg = ivsDeviceService.getRTSPStream(channelItem);
				// Assumes the service puts a List of IvsApiRtspItem in the result data. Any other
				// data type fails at runtime here.
				List<IvsApiRtspItem> ivsApiRtspItems = (List<IvsApiRtspItem>) zkResultMsg.getData();
				if (ivsApiRtspItems.size() > 0) {
					rtsp = ivsApiRtspItems.get(0).getRtspUrl();
				}
			}
			// The attribute is set, possibly to null, whenever ids is non-blank, including when no
			// channel was found.
			request.setAttribute("rtspUrl", rtsp);
		}
		return new ModelAndView("ivs/channel/testChannel");
	}

	public ModelAndView viewCapture(String ids) {
		String path = "";
		if(StringUtils.isNotBlank(ids)) {
			IvsChannelItem channelItem = ivsChannelService.getItemById(ids);
			if(Objects.nonNull(channelItem)){
				// The snapshot path is exposed to the view only when the channel exists. A blank
				// or unknown id leaves photoPath unset.
				path = ivsChannelService.manualSnapshot(channelItem);
				request.setAttribute("photoPath",path);
			}
		}
		return new ModelAndView("ivs/channel/vidShowUserPhoto");
	}

	public ZKResultMsg getChannelData(String id) {
		// A blank id returns an empty item with success, while a non-blank id that matches nothing
		// returns a fail message.
		IvsChannelItem channelItem = new IvsChannelItem();
		if(StringUtils.isNotBlank(id)) {
			channelItem = ivsChannelService.getItemById(id);
			if(Objects.isNull(channelItem)) {
				return ZKResultMsg.failMsg(I18nUtil.i18nCode("ivs_ext_device_notExist"));
			}
		}
		return new ZKResultMsg("ok", "common_op_succeed", channelItem);
	}

	@Override
	public TreeItem tree(String vidExtDeviceId) {
		return ivsChannelService.getChannelTree(request.getSession().getId(), vidExtDeviceId);
	}

	@Override
	public DxGrid ivsPatrolSelectList(IvsPatrolChannelSelectItem condition) {

		// A blank selection is replaced by "-1" and written back into the condition, so the
		// filters below never receive an empty list.
		String selectId = condition.getSelectId();
		if (StringUtils.isBlank(selectId)) {
			selectId = "-1";
			condition.setSelectId(selectId);
		}

		String sessionId = request.getSession().getId();
		// "noSelected" excludes the chosen ids, and "selected" includes them after de-duplication,
		// for example "a,b,a" becomes the set {a,b}. The joined order follows the HashSet, not the
		// input.
		if ("noSelected".equals(condition.getType())) {
			condition.setSelectIdsNotIn(selectId);
		} else if ("selected".equals(condition.getType())) {
			Set<String> selectIdSet = new HashSet<>(Arrays.asList(selectId.split(",")));
			if (selectIdSet.size() == 0) {
				selectIdSet.add("-1");
			}
			condition.setSelectIdsIn(StringUtils.join(selectIdSet, ","));
		}
		Pager pager = ivsChannelService.getPatrolChannelsByPage(request.getSession().getId(), condition, getPageNo(), getPageSize());
		// Guarantees a non-null data list before grid conversion.
		if(Objects.isNull(pager.getData())){
			pager.setData(Lists.newArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg getChannelName(String parentDeviceId, String channelCode) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// The service takes the channel code first and the parent device id second, the reverse of
		// this method's parameter order.
		zkResultMsg.setData(ivsChannelService.getNameByCodeAndParentDevId(channelCode, parentDeviceId));
		return zkResultMsg;
	}

	@Override
	public ZKResultMsg getOnlineChannelIds(IvsChannelItem condition) {
		List<String> onlineChannelIds = ivsChannelService.getOnlineChannelIds(condition);
		// Online ids are returned as one comma-separated string, which is empty when the list is
		// empty.
		return new ZKResultMsg(StringUtils.join(onlineChannelIds, ","));
	}
}
