/*
 * Serves the Digifort camera pages and actions: it renders the list, edit, live-view and bookmark
 * views, saves, lists, checks and deletes cameras, and feeds the door and auxiliary input/output
 * pickers, handing all data work to the camera service. View methods pass data to templates by
 * setting attributes on the inherited request. Grid methods page through the service using the
 * inherited page number and size, then convert the Pager to a grid for the condition's class. The
 * three picker methods share one pattern keyed on the condition's type.
 */
package com.quanetia.zkbiosecurity.ivideo.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivideo.remote.IVideoDigifortCameraRemote;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoControlEntityService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoDigifortCameraService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxInItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectDoorItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoDigifortCameraItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Digifort摄像头模块
 */
@Controller
public class IVideoDigifortCameraController extends BaseController implements IVideoDigifortCameraRemote {

	@Autowired
	private IVideoDigifortCameraService iVideoDigifortCameraService;
	@Autowired
	private IVideoControlEntityService iVideoControlEntityService;

	/**
	 * 摄像头主页
	 */
	@Override
	@RequiresPermissions("iVideo:digifortCamera")
	public ModelAndView index() {
		return new ModelAndView("ivideo/digifort/ivideoDigifortCamera");
	}

	@Override
	@RequiresPermissions("iVideo:digifortCamera:edit")
	public ModelAndView edit(String id) {
		// A blank id opens the form empty for adding; otherwise the stored item is loaded so the
		// form shows its current values.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", iVideoDigifortCameraService.getItemById(id));
		}
		// The template receives serverType "digifort" in both the add and the edit case.
		request.setAttribute("serverType", "digifort");
		return new ModelAndView("ivideo/digifort/editIVideoDigifortCamera");
	}

	@Override
	@RequiresPermissions({ "iVideo:digifortCamera:add", "iVideo:digifortCamera:edit" })
	@LogRequest(module = "docking_third_party", object = "docking_leftMenu_digifortCamera", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
	public ZKResultMsg save(IVideoDigifortCameraItem item) {
		ZKResultMsg result = new ZKResultMsg();
		// The reply is a fresh message with no data set; the save outcome is not copied into it.
		iVideoDigifortCameraService.saveItem(item);
		return result;
	}

	@Override
	@RequiresPermissions("iVideo:digifortCamera:refresh")
	public DxGrid list(IVideoDigifortCameraItem condition) {
		// One page of items matching condition is fetched, sized by the page number and size that
		// the base controller reads from the request.
		Pager pager = iVideoDigifortCameraService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public boolean isExist(IVideoDigifortCameraItem item) {
		boolean result = true;
		// The name comes from the raw request parameter, not from item; a blank or missing name
		// yields true without asking the service.
		String name = request.getParameter("name");
		if (StringUtils.isNotBlank(name)) {
			result = iVideoDigifortCameraService.isExist(name);
		}
		return result;
	}

	@Override
	public DxGrid selectAccDoorList(IVideoConnectorSelectDoorItem condition) {
		Pager pager = new Pager();
		// selectId is a comma-separated id list, e.g. "a,b" becomes [a, b]; it and type must be
		// non-null or a NullPointerException is thrown. Copying into an ArrayList makes the list
		// modifiable.
		List<String> selected = new ArrayList<String>(Arrays.asList(condition.getSelectId().split(",")));
		// Type "noSelected" asks the service for the doors not in selected, scoped by the session
		// id; "selected" returns an empty data list; any other type returns a Pager whose data was
		// never set.
		if (condition.getType().equals("noSelected")) {
			pager = iVideoDigifortCameraService.getDoorSelectItemsByPage(request.getSession().getId(), condition,
					selected, getPageNo(), getPageSize());
		} else if (condition.getType().equals("selected")) {
			pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid selectAccAuxInList(IVideoConnectorSelectAuxInItem condition) {
		Pager pager = new Pager();
		// Same pattern as the door picker, applied to auxiliary inputs.
		List<String> selected = new ArrayList<String>(Arrays.asList(condition.getSelectId().split(",")));
		if (condition.getType().equals("noSelected")) {
			pager = iVideoDigifortCameraService.getAuxInSelectItemsByPage(request.getSession().getId(), condition,
					selected, getPageNo(), getPageSize());
		} else if (condition.getType().equals("selected")) {
			pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid selectAccAuxOutList(IVideoConnectorSelectAuxOutItem condition) {
		Pager pager = new Pager();
		// Same pattern as the door picker, applied to auxiliary outputs.
		List<String> selected = new ArrayList<String>(Arrays.asList(condition.getSelectId().split(",")));
		if (condition.getType().equals("noSelected")) {
			pager = iVideoDigifortCameraService.getAuxOutSelectItemsByPage(request.getSession().getId(), condition,
					selected, getPageNo(), getPageSize());
		} else if (condition.getType().equals("selected")) {
			pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("iVideo:digifortCamera:del")
	@LogRequest(module = "docking_third_party", object = "docking_leftMenu_digifortCamera", opType = "common_op_del", requestParams = "names", opContent = "common_name")
	public ZKResultMsg del(String ids) {
		// ids is passed through as one string; a blank value skips deletion but still returns a
		// localised message.
		if (StringUtils.isNotBlank(ids)) {
			iVideoDigifortCameraService.deleteByIds(ids);
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 打开实时视频
	 */
	@Override
	public ModelAndView liveView(String id) {
		// The id must resolve to an item, because its name is read without a null check.
		IVideoDigifortCameraItem item = iVideoDigifortCameraService.getItemById(id);
		request.setAttribute("id", id);
		request.setAttribute("cameraName", item.getName());
		return new ModelAndView("ivideo/digifort/opIVideoDigifortCameraLiveView");
	}

	/**
	 * 书签编辑页面
	 */
	@Override
	public ModelAndView editBookmark(String id) {
		// The bookmark view gets the whole item plus an editPage flag set to true.
		IVideoDigifortCameraItem item = iVideoDigifortCameraService.getItemById(id);
		request.setAttribute("editPage", true);
		request.setAttribute("item", item);
		return new ModelAndView("ivideo/digifort/opIVideoDigifortCameraBookmark");
	}

	/**
	 * 获取摄像头是否运行
	 */
	@Override
	public ZKResultMsg isCameraWorking(String cameraName) {
		ZKResultMsg result = new ZKResultMsg();

		// The service result becomes the message data unchanged.
		result.setData(iVideoDigifortCameraService.isCameraWorking(cameraName));
		return result;
	}

	/**
	 * 获取会话信息
	 */
	@Override
	public ZKResultMsg getSessionInfo() {
		ZKResultMsg result = new ZKResultMsg();

		result.setData(iVideoDigifortCameraService.getSessionInfo());
		return result;
	}

	/**
	 * 保存书签
	 */
	@Override
	public ZKResultMsg saveBookMark(IVideoDigifortCameraItem item) {
		ZKResultMsg result = new ZKResultMsg();
		iVideoDigifortCameraService.saveBookMark(item);
		return result;
	}

}
