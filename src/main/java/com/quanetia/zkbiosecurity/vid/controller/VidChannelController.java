/*
 * Spring MVC controller for video channels that renders the list, edit, preview and entity-binding
 * views and answers JSON calls, handing channel reads and writes to VidChannelService,
 * bound-channel lookups to VidChannel2EntityService and plugin settings to VidParamsService. Views
 * get their data as attributes on the inherited request, and several handlers read their input
 * from request parameters rather than method arguments. Most JSON responses are wrapped in a
 * ZKResultMsg and passed through I18nUtil.i18nMsg before they are returned.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidChannelRemote;
import com.quanetia.zkbiosecurity.vid.service.VidChannel2EntityService;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import com.quanetia.zkbiosecurity.vid.service.VidParamsService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VidChannelController extends BaseController implements VidChannelRemote {
	
	@Autowired
	private VidChannelService vidChannelService;
	@Autowired
	private VidChannel2EntityService channel2EntityService;
	@Autowired
	private VidParamsService vidParamsService;
	@Autowired
	private VidDeviceService vidDeviceService;

	/**
	 * 首页
	 *
	 * @return
	 */
	@Override
	@RequiresPermissions("vid:channel")
	public ModelAndView index() {
		return new ModelAndView("vid/channel/vidChannel");
	}

	/**
	 * 添加或修改
	 *
	 * @param id 通道id
	 * @return 编辑视图
	 */
	@Override
	@LogRequest(module = "vid_module", object = "vid_leftMenu_vidChannel", opType = "common_op_edit",
			requestParams = "id", opContent = "vid_channel_num")
	@RequiresPermissions("vid:channel:edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// A blank or missing id opens the form empty, as an add; otherwise the stored channel is
		// loaded as "item" for editing.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", vidChannelService.getItemById(id));
		}
		return new ModelAndView("vid/channel/editVidChannel");
	}

	/**
	 * 保存
	 * @param item 通道对象
	 * @return
	 */
	@Override
	@RequiresPermissions("vid:channel:edit")
	public ZKResultMsg save(VidChannelItem item) {
		// The result message is created before saving and never changed, so the response carries
		// only its default status.
		ZKResultMsg res=new ZKResultMsg();
		vidChannelService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * 查询列表
	 * @param condition 查询条件
	 * @return
	 */
	@Override
	public DxGrid list(VidChannelItem condition) {
		// The page number and size come from BaseController, and the grid columns are mapped from
		// the runtime class of the condition.
		Pager pager = vidChannelService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 删除
	 * @param ids 通道id列表
	 * @return
	 */
	@Override
	@LogRequest(module = "vid_module", object = "vid_leftMenu_vidChannel", opType =
			"common_op_del", requestParams = "ids", opContent = "vid_channel_num")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		// The comma-style id list is passed to the service as one unchanged string; splitting it
		// is left to the service.
		vidChannelService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 启用
	 * @param ids 通道id列表
	 * @return
	 */
	@Override
	@LogRequest(module = "vid_module", object = "vid_leftMenu_vidChannel", opType = "common_enable",
			requestParams = "ids", opContent = "vid_channel_num")
	public ZKResultMsg enable(@RequestParam("ids") String ids) {
		vidChannelService.enableChannel(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 禁用
	 * @param ids 通道id列表
	 * @return
	 */
	@Override
	@LogRequest(module = "vid_module", object = "vid_leftMenu_vidChannel", opType = "common_disable",
			requestParams = "ids", opContent = "vid_channel_num")
	public ZKResultMsg disable(@RequestParam("ids") String ids) {
		vidChannelService.disableChannel(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 验证名称
	 * @param name 通道名称
	 * @return
	 */
	@Override
	public String validateName(@RequestParam("name") String name) {
		// Returns the text "true" when no channel has this name (the name is free) and "false"
		// when one does.
		boolean ret = false;
		VidChannelItem vidChannelItem = vidChannelService.validateName(name);
		if (vidChannelItem == null) {
			ret = true;
		}
		return String.valueOf(ret);
	}

	/**
	 * 查询视频通道所在的服务器
	 */
	@Override
	public ZKResultMsg getDevByChannelId(){
		// The channel id comes from the "channelId" request parameter, since this handler takes no
		// arguments.
		String chId = request.getParameter("channelId");
		ZKResultMsg ret = vidChannelService.getDevByChannelId(chId);
		return I18nUtil.i18nMsg(ret);
	}

	@Override
	public ZKResultMsg getChannelIdByName() {
		ZKResultMsg ret = new ZKResultMsg();
		String CameraName = request.getParameter("CameraName");

		// A condition with only the name set, so the lookup matches channels by the "CameraName"
		// parameter; the whole list is returned as data.
		VidChannelItem vidChannelItem = new VidChannelItem();
		vidChannelItem.setName(CameraName);

		List<VidChannelItem> byCondition = vidChannelService.getByCondition(vidChannelItem);

		ret.setData(byCondition);

		return I18nUtil.i18nMsg(ret);
	}

	/**
	 * 检查是否存在视频通道
	 * @return
	 */
	public ZKResultMsg checkChannel() {
		ZKResultMsg ret = new ZKResultMsg();
		List<VidChannelItem> channelList = vidChannelService.getByCondition(new VidChannelItem());
		// A null or empty list marks the result "fail" with the key vid_dev_noDev, which i18nMsg
		// then translates.
		if (channelList == null || channelList.size() <= 0){
			ret.setRet("fail");
			ret.setMsg("vid_dev_noDev");
		}
		return I18nUtil.i18nMsg(ret);
	}

	@Override
	public ModelAndView getVidPreview() {
		//获取chId
		String channelId = request.getParameter("channelId");
		request.setAttribute("channelId", channelId);

		VidChannelItem itemById = vidChannelService.getItemById(channelId);
		// The camera code is set only when a channel with a non-blank id is found; otherwise the
		// view gets no "cameraCode".
		if (itemById != null && StringUtils.isNotBlank(itemById.getId())) {
			request.setAttribute("cameraCode", itemById.getSn());
		}

		String vidDevice = request.getParameter("vidDevice");
		request.setAttribute("vidDevice", vidDevice);
		//加载给定插件
		String loadPlugins=vidParamsService.getVidParams().get("vid.loadPlugins");
		request.setAttribute("loadPlugins", loadPlugins);

		return new ModelAndView("vid/preview/opVidPreview");
	}

	@Override
	public ZKResultMsg getVidPreviewParam(String channelId, String vidDevice) {
		ZKResultMsg msg = new ZKResultMsg();
		JSONObject json = new JSONObject();

		// Only the part before the first underscore is kept, so "12_3" becomes "12"; a blank id is
		// put into the JSON as is.
		if (StringUtils.isNoneBlank(channelId)) {
			channelId = channelId.split("_")[0];
			json.put("channelId", channelId);
		} else {
			json.put("channelId", channelId);
		}

		// The lookup uses the shortened id, so the camera code belongs to the prefix channel.
		VidChannelItem itemById = vidChannelService.getItemById(channelId);
		if (itemById != null && StringUtils.isNotBlank(itemById.getId())) {
			json.put("cameraCode", itemById.getSn());
		}

		json.put("vidDevice", vidDevice);
		//加载给定插件
		String loadPlugins=vidParamsService.getVidParams().get("vid.loadPlugins");
		json.put("loadPlugins", loadPlugins);
		msg.setData(json);

		return I18nUtil.i18nMsg(msg);
	}

	@Override
	public ModelAndView getChannelByEntityId() {
		String id = request.getParameter("id");
		String entityName = request.getParameter("entityName");
		String gridName = request.getParameter("gridName");

		request.setAttribute("entityId", id);
		request.setAttribute("entityName", entityName);
		request.setAttribute("gridName", gridName);
		// The single entity id is wrapped in a one-element list; the bound channel ids come back
		// as one string and are stored under "value" for the view.
		String channel2EntityIds = channel2EntityService.getBindChannelIds(Arrays.asList(id),entityName);
		request.setAttribute("value", channel2EntityIds);

		return new ModelAndView("vid/channel/selectChannelContent");
	}

	@Override
	public ModelAndView getIVSChannelByEntityId() {
		String id = request.getParameter("id");
		String entityName = request.getParameter("entityName");
		String gridName = request.getParameter("gridName");

		request.setAttribute("entityId", id);
		request.setAttribute("entityName", entityName);
		request.setAttribute("gridName", gridName);
		// Same lookup as getChannelByEntityId; only the returned view differs.
		String channel2EntityIds = channel2EntityService.getBindChannelIds(Arrays.asList(id), entityName);
		request.setAttribute("value", channel2EntityIds);

		return new ModelAndView("vid/channel/selectIVSChannelContent");
	}

	@Override
	public Map<String, Object> capture(@RequestParam("param") Map<String, Object> param) {
		// The parameter map is passed straight to the service and its map returned unchanged.
		return vidChannelService.capture(param);
	}

	@Override
	public Map<String, Object> getChannelInfo() {
		// Channel info is fetched with the service flag set to true.
		return vidChannelService.getChannelInfo(true);
	}
}
