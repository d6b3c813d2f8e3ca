/*
 * Serves the output-point side of linkage configuration. It has edit pages for each output kind
 * (scenes, access doors and auxiliary outputs, passage gates, cameras, attendance tasks, emergency
 * evacuation and messages) and picker pages with matching grid queries. Edit handlers read
 * linkageId from the request, fetch that linkage's saved outputs from the output service and
 * expose them as request attributes so the view can pre-fill. Most of them skip the lookup when
 * the id is blank. Picker pages copy notInId through to the view, and their grid endpoints page
 * results through the service and convert them into a DxGrid. The message page also reports
 * whether the WhatsApp and SMS options may be shown.
 */
package com.quanetia.zkbiosecurity.linkage.center.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.linkage.center.remote.LinkageCenterConfigOutRemote;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterConfigOutService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterAbsTaskSelectItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigEmcItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigMsgItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigOutItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigVidItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSceneSelectItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectAccAuxOutItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectCameraItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectDoorItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectGateItem;
import com.quanetia.zkbiosecurity.sms.modem.service.SmsModem4OtherService;
import com.quanetia.zkbiosecurity.whatsapp.service.Whatsapp4OtherService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 联动配置（输出） 控制器
 */
@Controller
public class LinkageCenterConfigOutController extends BaseController implements
		LinkageCenterConfigOutRemote {

	/**
	 * Every output query and picker grid in this controller goes through this service.
	 */
	@Autowired
	private LinkageCenterConfigOutService linkageCenterConfigOutService;

	/**
	 * Optional beans; when one is absent, the message page leaves out showWhatsapp or showSMS.
	 */
	@Autowired(required = false)
	private Whatsapp4OtherService whatsapp4OtherService;

	@Autowired(required = false)
	private SmsModem4OtherService smsModem4OtherService;

	/**
	 * 显示页面 - 编辑场景联动输出点页面
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView editLinkageConfigOutScene() {
		// linkageId is read from the raw request parameter rather than bound as an argument. A
		// blank id renders the page with no saved scenes.
		String linkageId = request.getParameter("linkageId");
		if (StringUtils.isNotBlank(linkageId)) {
			List<LinkageCenterConfigOutItem> itemList =
					linkageCenterConfigOutService.getSceneByLinkageId(linkageId);
			// sceneItemList is set only for a non-empty list, so the view must cope with the
			// attribute being absent.
			if (!itemList.isEmpty()) {
				request.setAttribute("sceneItemList", itemList);
			}
		}
		return new ModelAndView("linkageCenter/linkageConfig/editLinkageConfigOutScene");
	}

	/**
	 * 显示页面 - 编辑门禁联动输出点页面
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView editLinkageConfigOutAccOutpoint() {
		// The door group and the auxiliary-output group both load only when linkageId is
		// non-blank.
		String linkageId = request.getParameter("linkageId");
		if (StringUtils.isNotBlank(linkageId)) {
			List<LinkageCenterConfigOutItem> itemList =
					linkageCenterConfigOutService.getAccOutpointByLinkageId(linkageId);
			if (!itemList.isEmpty()) {
				// The first door row's action type and time are shown as the settings for the
				// whole door group. For example, if the rows carry times 5 and 10, the page shows
				// 5.
				LinkageCenterConfigOutItem doorOutItem = itemList.get(0);
				request.setAttribute("doorActionType", doorOutItem.getActionType());
				request.setAttribute("doorActionTime", doorOutItem.getActionTime());
				request.setAttribute("doorItemList", itemList);
			}
			// Auxiliary outputs load separately from doors, so either group can be present without
			// the other. The same first-row rule applies to their action type and time.
			List<LinkageCenterConfigOutItem> auxOutItemList =
					linkageCenterConfigOutService.getAccAuxOutByLinkageId(linkageId);
			if (!auxOutItemList.isEmpty()) {
				LinkageCenterConfigOutItem auxOutItem = auxOutItemList.get(0);
				request.setAttribute("auxOutActionType", auxOutItem.getActionType());
				request.setAttribute("auxOutActionTime", auxOutItem.getActionTime());
				request.setAttribute("auxOutItemList", auxOutItemList);
			}
		}
		return new ModelAndView("linkageCenter/linkageConfig/editLinkageConfigOutAccOutpoint");
	}

	/**
	 * 显示页面 - 编辑通道联动输出点页面
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView editLinkageConfigOutPsgOutpoint() {
		String linkageId = request.getParameter("linkageId");
		if (StringUtils.isNotBlank(linkageId)) {
			List<LinkageCenterConfigOutItem> linkageList =
					linkageCenterConfigOutService.getPsgOutpointByLinkageId(linkageId);
			// The same first-row rule as for doors applies: the first gate's action type and time
			// stand for the group. CollectionUtils also treats a null list as empty here.
			if (CollectionUtils.isNotEmpty(linkageList)) {
				LinkageCenterConfigOutItem gateOutItem = linkageList.get(0);
				request.setAttribute("gateActionType", gateOutItem.getActionType());
				request.setAttribute("gateActionTime", gateOutItem.getActionTime());
				request.setAttribute("gateItemList", linkageList);
			}
		}
		return new ModelAndView("linkageCenter/linkageConfig/editLinkageConfigOutPsgOutpoint");
	}

	/**
	 * 显示页面 - 编辑视頻联动联动输出点页面
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView editLinkageConfigOutVidLinkage() {
		String linkageId = request.getParameter("linkageId");
		// Unlike the other edit pages, there is no blank check here, so the service receives
		// linkageId even when it is null or blank. Any non-null list, including an empty one,
		// becomes cameraItemList.
		List<LinkageCenterConfigVidItem> itemList =
				linkageCenterConfigOutService.getLinkageConfigOutVidByLinkageId(linkageId);
		if (itemList != null) {
			request.setAttribute("cameraItemList", itemList);
		}
		return new ModelAndView("linkageCenter/linkageConfig/editLinkageConfigOutVidLinkage");
	}

	/**
	 * 显示页面 - 编辑 联动配置(输出) - 考勤任务联动 页面
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView editLinkageConfigOutAbsLinkage() {
		String linkageId = request.getParameter("linkageId");
		if (StringUtils.isNotBlank(linkageId)) {
			List<LinkageCenterConfigOutItem> itemList =
					linkageCenterConfigOutService.getLinkageConfigOutAbsByLinkageId(linkageId);
			// A non-null list is exposed even when it is empty, unlike on the scene and door
			// pages.
			if (itemList != null) {
				request.setAttribute("absTaskItemList", itemList);
			}
		}
		return new ModelAndView("linkageCenter/linkageConfig/editLinkageConfigOutAbs");
	}

	/**
	 * 显示页面 - 编辑 联动配置(输出) - 紧急疏散 页面
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView editLinkageConfigOutEmcLinkage() {
		String linkageId = request.getParameter("linkageId");
		if (StringUtils.isNotBlank(linkageId)) {
			LinkageCenterConfigEmcItem linkage =
					linkageCenterConfigOutService.getLinkageConfigOutEmcByLinkageId(linkageId);
			// Only the evacuation flag reaches the view. A null result leaves the attribute unset.
			if (linkage != null) {
				request.setAttribute("enableEmergencyEvacuation",
						linkage.getEnableEmergencyEvacuation());
			}
		}
		return new ModelAndView("linkageCenter/linkageConfig/editLinkageConfigOutEmc");
	}

	/**
	 * 显示页面 - 显示场景内容
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView getSelectSceneContent() {
		// notInId is only copied from the request parameter to a request attribute for the view;
		// no filtering happens in this handler.
		String notInId = request.getParameter("notInId");
		request.setAttribute("notInId", notInId);
		return new ModelAndView("linkageCenter/linkageConfig/linkageCenterSelectSceneContent");
	}

	/**
	 * 响应ajax - 显示场景列表数据
	 *
	 * @param condition
	 * @return DxGrid
	 */
	@Override
	public DxGrid getLinkageCenterSceneSelect(LinkageCenterSceneSelectItem condition) {
		// Each picker grid passes the session id, the bound condition and the base controller's
		// page number and size, then converts the Pager using the condition's class.
		Pager pager = linkageCenterConfigOutService.getLinkageCenterSceneSelect(
				request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 显示页面 - 显示门禁联动-通道内容
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView getSelectGateOutputContent() {
		// notInId is passed through in the same way as on the scene picker.
		String notInId = request.getParameter("notInId");
		request.setAttribute("notInId", notInId);
		return new ModelAndView("linkageCenter/linkageConfig/linkageCenterSelectGateContent");
	}

	/**
	 * 响应ajax -  显示门禁联动-通道内容
	 *
	 * @param condition
	 * @return DxGrid
	 */
	@Override
	public DxGrid getLinkageSelectGate(LinkageCenterSelectGateItem condition) {
		Pager pager = linkageCenterConfigOutService.getLinkageSelectGate(
				request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 显示页面 - 显示门禁输出点-门内容
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView getSelectDoorOutputContent() {
		// The door, auxiliary-output and camera pickers follow the same pattern: the page gets
		// notInId, and the grid call pages results through the service with the session id.
		String notInId = request.getParameter("notInId");
		request.setAttribute("notInId", notInId);
		return new ModelAndView("linkageCenter/linkageConfig/linkageCenterSelectDoorContent");
	}

	/**
	 * 响应ajax -  显示门禁输出点-门内容
	 *
	 * @param condition
	 * @return DxGrid
	 */
	@Override
	public DxGrid getLinkageSelectDoor(LinkageCenterSelectDoorItem condition) {
		Pager pager = linkageCenterConfigOutService.getLinkageSelectDoor(
				request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 显示页面 - 显示门禁辅助输出点内容
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView getSelectAccAuxOutContent() {
		String notInId = request.getParameter("notInId");
		request.setAttribute("notInId", notInId);
		return new ModelAndView("linkageCenter/linkageConfig/linkageCenterSelectAccAuxOutContent");
	}

	/**
	 * 响应ajax -  显示门禁辅助输出点内容
	 *
	 * @param condition
	 * @return DxGrid
	 */
	@Override
	public DxGrid getLinkageSelectAuxOut(LinkageCenterSelectAccAuxOutItem condition) {
		Pager pager = linkageCenterConfigOutService.getLinkageSelectAuxOut(
				request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 显示页面 - 显示视频联动-选择摄像机内容
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView getSelectCameraContent() {
		String notInId = request.getParameter("notInId");
		request.setAttribute("notInId", notInId);
		return new ModelAndView("linkageCenter/linkageConfig/linkageCenterSelectCameraContent");
	}

	/**
	 * 响应ajax -  显示视频联动-选择摄像机内容
	 *
	 * @param condition
	 * @return DxGrid
	 */
	@Override
	public DxGrid getLinkageSelectCamera(LinkageCenterSelectCameraItem condition) {
		Pager pager = linkageCenterConfigOutService.getLinkageSelectCamera(
				request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 显示页面 - 显示可关联的考勤任务信息
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView getSelectAbsTaskContent() {
		String notInId = request.getParameter("notInId");
		request.setAttribute("notInId", notInId);
		return new ModelAndView("linkageCenter/linkageConfig/linkageCenterSelectAbsTaskContent");
	}

	/**
	 * 响应ajax -  显示可关联的考勤任务信息
	 *
	 * @param condition
	 * @return DxGrid
	 */
	@Override
	public DxGrid getLinkageCenterAbsTaskSelect(LinkageCenterAbsTaskSelectItem condition) {
		// The attendance-task picker is the only picker grid here that does not pass the session
		// id.
		Pager pager = linkageCenterConfigOutService.getLinkageCenterAbsTaskSelect(condition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 显示页面 - 编辑回显联动输出点(消息联动）页面
	 *
	 * @return ModelAndView
	 */
	@Override
	public ModelAndView editLinkageConfigOutMsgLinkage() {
		// Message recipients are rebuilt from the saved message items of this linkage.
		String linkageId = request.getParameter("linkageId");
		if (StringUtils.isNotBlank(linkageId)) {
			// Recipients are split by message type: "1" goes to email, "2" to WhatsApp and "3" to
			// SMS. Items with any other type are dropped.
			List<String> email = new ArrayList<>();
			List<String> whatsApp = new ArrayList<>();
			List<String> sms = new ArrayList<>();
			List<LinkageCenterConfigMsgItem> itemList =
					linkageCenterConfigOutService.getMsgItemsByLinkageId(linkageId);
			if (itemList != null) {
				for (LinkageCenterConfigMsgItem item : itemList) {
					if ("1".equals(item.getLinkageMsgType())) {
						email.add(item.getLinkageMsgRecipient());
					} else if ("2".equals(item.getLinkageMsgType())) {
						whatsApp.add(item.getLinkageMsgRecipient());
					} else if ("3".equals(item.getLinkageMsgType())) {
						sms.add(item.getLinkageMsgRecipient());
					}
				}
				// Each group becomes one comma-joined string; for example, email recipients a and
				// b give emailContents "a,b". An empty group sets no attribute.
				if (!email.isEmpty()) {
					request.setAttribute("emailContents", String.join(",", email));
				}
				if (!whatsApp.isEmpty()) {
					request.setAttribute("whatsAppContents", String.join(",", whatsApp));
				}
				if (!sms.isEmpty()) {
					request.setAttribute("smsContents", String.join(",", sms));
				}
			}
		}
		// These flags are set whether or not linkageId is given, so both add and edit pages get
		// them. When a bean is absent, its attribute is never set.
		if (whatsapp4OtherService != null) {
			request.setAttribute("showWhatsapp", whatsapp4OtherService.checkShowWhatsappLicense());
		}
		if (smsModem4OtherService != null) {
			request.setAttribute("showSMS", smsModem4OtherService.checkSmsModemLicense());
		}
		return new ModelAndView("linkageCenter/linkageConfig/editLinkageConfigOutMsg");
	}
}
