/*
 * Handles the channel-to-entity association endpoints: the management page, the edit form, save, a
 * paged grid, delete, and binding channels to an entity. Each handler delegates to the association
 * service and wraps the result in a ZKResultMsg or DxGrid. Binding reads its values from the
 * inherited request field rather than from method parameters.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidChannel2EntityRemote;
import com.quanetia.zkbiosecurity.vid.service.VidChannel2EntityService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannel2EntityItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 视频通道关联Controller
 * 
 */
@Controller
public class VidChannel2EntityController extends BaseController implements VidChannel2EntityRemote {

	@Autowired
	private VidChannel2EntityService vidChannel2EntityService;

	@RequiresPermissions("vid:channel2Entity:view")
	public ModelAndView index() {
		return new ModelAndView("vid/channel2Entity/vidChannel2Entity");
	}

	@RequiresPermissions("vid:channel2Entity:edit")
	@LogRequest
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		
		// The form is prefilled only for a non-blank id; otherwise it opens empty for a new
		// record.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", vidChannel2EntityService.getItemById(id));
		}

		return new ModelAndView("vid/channel2Entity/editVidChannel2Entity");
	}

	@RequiresPermissions("vid:channel2Entity:edit")
	public ZKResultMsg save(VidChannel2EntityItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// The message is created before saving and returned unchanged, so a failed save shows up
		// only as a thrown exception.
		vidChannel2EntityService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public DxGrid list(VidChannel2EntityItem condition) {
		// Page number and size come from BaseController, and the grid's row type is the
		// condition's runtime class.
		Pager pager = vidChannel2EntityService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		vidChannel2EntityService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg bindOrUnbindChannel(){
		ZKResultMsg ret = new ZKResultMsg();
		String entityId = request.getParameter("entityId");
		String entityName = request.getParameter("entityName");
		String channelIds = request.getParameter("channelIds");
		// More than five comma-separated ids are refused with a false message and nothing changes;
		// for example, "1,2,3,4,5,6" splits into six and is rejected. A missing channelIds
		// parameter throws on split.
		String[] channelIdArray = channelIds.split(",");
		if(channelIdArray.length>5)
			ret = ZKResultMsg.msg(false);
		else
			vidChannel2EntityService.bindOrUnbindChannel(channelIds, entityName, entityId);

		return ret;
	}
}
