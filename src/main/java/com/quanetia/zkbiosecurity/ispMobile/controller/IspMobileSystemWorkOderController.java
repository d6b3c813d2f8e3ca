/*
 * Serves the mobile endpoints for repair work orders on conference rooms and shared work booths.
 * All of them share one URL, and the request parameter name picks the handler. Each handler
 * resolves the caller's SecuritySubject from the session id, falls back to the access_token
 * header, and rejects the call when neither resolves. Submitting builds a new SystemWorkOrderItem
 * from the room or booth it looks up and saves it with status "2". Approval loads the device's
 * existing order, moves its status and the device state by approvalStatus, and saves it again. The
 * detail call merges the stored order with device data and reports whether the caller may handle
 * it.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.api.service.OfficeConference4IspMobileService;
import com.quanetia.zkbiosecurity.api.vo.ConferenRoomToOtherItem;
import com.quanetia.zkbiosecurity.api.vo.OfficeSharedWorkBoothToOtherItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileSystemWorkOrderVo;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobilePermissionService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.system.service.SystemWorkOrderService;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderDeviceItem;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderItem;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/*
 *@Description: 系统工单
 */
@RestController
@RequestMapping("/ispMobile/systemWorkOder.do")
public class IspMobileSystemWorkOderController extends BaseController {
	/**
	 * Stores and loads work orders, resolves a device's area and name by orderType, lists the
	 * areas a user manages and writes device state.
	 */
	@Autowired
	private SystemWorkOrderService systemWorkOrderService;

	/**
	 * Injected with required = false, so this stays null when the context holds no such bean; the
	 * repair and approval paths use it for room and booth lookups.
	 */
	@Autowired(required = false)
	private OfficeConference4IspMobileService officeConference4IspMobileService;

	@Autowired
	private AuthSessionServcie authSessionServcie;

	@Autowired
	private PersPersonService persPersonService;

	@Autowired
	private IspMobilePermissionService ispMobilePermissionService;

	/**
	 * 填写工单
	 * @param orderType：  "1"-会议室报修   "2"-工位报修
	 * @param deviceId：   orderType为1时，为conferenRoom数据表中的id为orderType2时，为officeSharedWorkBooth数据表中的id
	 * @param submitContent: 工单提交内容
	 */
	@RequestMapping(params = "workOderRepairs", method = RequestMethod.POST)
	public IspMobileResultMessage workOderRepairs(@RequestParam(value = "orderType", required = true) String orderType,
												  @RequestParam(value = "deviceId", required = true) String deviceId,
												  @RequestParam(value = "submitContent", required = true) String submitContent,
												  @RequestParam(value = "file", required = false) MultipartFile file) {
		// A blank session id is treated as not logged in, before any subject lookup.
		if(StringUtils.isEmpty(request.getSession().getId())){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
		}

		//判断是否登录
		SecuritySubject securitySubject =authSessionServcie.getSecuritySubject(request.getSession().getId());
		// The session lookup comes first; the access_token header is tried only when it yields
		// nothing, so a client without a session can still authenticate by token.
		if(securitySubject==null){
			securitySubject =authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
		}
		if(securitySubject==null){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
		}

		// Spring already demands deviceId, but an empty string still passes binding; this maps it
		// to the device-empty error code.
		if(StringUtils.isEmpty(deviceId)){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.WORK_ORDER_DEVICE_CONNOT_EMPTY);
		}

		SystemWorkOrderItem item = new SystemWorkOrderItem();

		// "1" resolves a conference room and "2" a work booth; any other value, e.g. "3", fails
		// with the type error code and no order is built. The stored deviceId is the id returned
		// by the lookup, not the raw parameter.
		switch (orderType){
			case "1":
				ConferenRoomToOtherItem roomToOtherItem =  officeConference4IspMobileService.getConferenRoomItemById(deviceId);
				// A result with an empty id counts as not found, the same as null.
				if(roomToOtherItem==null || StringUtils.isEmpty(roomToOtherItem.getId())){
					throw new ZKBusinessException(IspMobileResultErrorCodeContans.WORK_ORDER_CONFERENCE_ROOM_NOT_EXIST);
				}
				item.setConferenName(roomToOtherItem.getName());
				item.setType(1);
				item.setDeviceId(roomToOtherItem.getId());
				break;
			case "2":
				OfficeSharedWorkBoothToOtherItem boothToOtherItem =  officeConference4IspMobileService.getWorkBoothItemById(deviceId);
				if(boothToOtherItem==null || StringUtils.isEmpty(boothToOtherItem.getId())){
					throw new ZKBusinessException(IspMobileResultErrorCodeContans.WORK_ORDER_WORK_BOOTH_NOT_EXIST);
				}
				item.setWorkboothName(boothToOtherItem.getName());
				item.setType(2);
				// After this, the booth's occupancy is cancelled and its use ended, each with a
				// null second argument and true. Both calls happen before the order is saved
				// below.
				item.setDeviceId(boothToOtherItem.getId());
				//取消工位占用
				officeConference4IspMobileService.cancelSharedWorkBoothOccupancy(boothToOtherItem.getId(),null,true);
				//结束工位使用
				officeConference4IspMobileService.finishUseWorkBooth(boothToOtherItem.getId(),null,true);
				break;
			default:
				throw new ZKBusinessException(IspMobileResultErrorCodeContans.WORK_ORDER_TYPE_CANNOT_EMPTY);
		}

		// Submitter fields come from the authenticated subject, not from request parameters;
		// submit time is server time, and a new order starts in status "2".
		item.setSubmitUserName(securitySubject.getUserName());
		item.setSubmitUserId(securitySubject.getUserId());
		item.setSubmitContent(submitContent);
		item.setSubmitTime(new Date());
		item.setStatus("2");
		// The session id and the optional file are handed to saveWorkOrder with the item; file is
		// null when no attachment is sent.
		systemWorkOrderService.saveWorkOrder(item,request.getSession().getId(),file);

		return new IspMobileResultMessage<>();
	}

	/**
	 * Returns the order stored for the device, or an empty one when none exists. It adds the
	 * device's name and sets isWorkOrder to tell whether the caller may process the order. The
	 * device lookup happens before the login check.
	 */
	@RequestMapping(params = "getWorkOderDetail", method = RequestMethod.POST)
	public IspMobileResultMessage<IspMobileSystemWorkOrderVo> getWorkOderDetail(@RequestParam(value = "orderType", required = true) String orderType,
												  @RequestParam(value = "deviceId", required = true) String deviceId) {
		if(StringUtils.isEmpty(request.getSession().getId())){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
		}
		if(StringUtils.isEmpty(deviceId)){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.WORK_ORDER_DEVICE_CONNOT_EMPTY);
		}
		if(StringUtils.isEmpty(orderType)){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.WORK_ORDER_TYPE_CANNOT_EMPTY);
		}
		// The device area and name come from this lookup; the permission check and the booth-name
		// fallback below both read it.
		SystemWorkOrderDeviceItem systemWorkOrderDeviceItem = systemWorkOrderService.getDeviceItemById(orderType,deviceId);

		IspMobileSystemWorkOrderVo systemWorkOrderVo= new IspMobileSystemWorkOrderVo();

		//判断是否登录
		SecuritySubject securitySubject =authSessionServcie.getSecuritySubject(request.getSession().getId());
		if(securitySubject==null){
			securitySubject =authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
		}
		if(securitySubject==null){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
		}

		// Defaults to false. Superusers get true; others get true when any area id they manage
		// equals the device's area id. For example, managed ["A","B"] with device area "B" gives
		// true, while a null list leaves false. The loop does not stop at a match, but later items
		// cannot reset the flag.
		systemWorkOrderVo.setIsWorkOrder(false);
		//如果是超级用户查
		if(securitySubject.getIsSuperuser()){
			systemWorkOrderVo.setIsWorkOrder(true);
		}else{
			List<String> areaManagerList = systemWorkOrderService.getAreaManager(securitySubject.getUserId());
			if(null!=areaManagerList){
				for (int i = 0; i < areaManagerList.size(); i++) {
					String areaManager=areaManagerList.get(i);
					if(areaManager.equals(systemWorkOrderDeviceItem.getAreaId())){
						systemWorkOrderVo.setIsWorkOrder(true);
					}
				}
			}

		}
		// The lookup uses deviceId alone, without orderType. When nothing is stored, an empty item
		// keeps the copy and null checks below working, and the VO then carries only device data.
		SystemWorkOrderItem systemWorkOrderItem = systemWorkOrderService.getItemByDeviceId(deviceId);
		if(systemWorkOrderItem==null){
			systemWorkOrderItem = new SystemWorkOrderItem();
		}
		// Carries the order's fields over to the VO, so the name check below sees the booth name
		// stored on the order.
		ModelUtil.copyProperties(systemWorkOrderItem,systemWorkOrderVo);
		// Falls back to the device name when the order has no booth name, including when no order
		// exists, whatever the orderType.
		if(StringUtils.isEmpty(systemWorkOrderVo.getWorkboothName())){
			systemWorkOrderVo.setWorkboothName(systemWorkOrderDeviceItem.getName());
		}
		// Each time is formatted as year-month-day hour-minute-second only when set, so missing
		// confirm or close times leave their string fields unset.
		if(systemWorkOrderItem.getSubmitTime()!=null){
			systemWorkOrderVo.setSubmitTimeStr(DateUtil.dateToString(systemWorkOrderItem.getSubmitTime(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()));
		}
		if(systemWorkOrderItem.getConfirmTime()!=null){
			systemWorkOrderVo.setConfirmTimeStr(DateUtil.dateToString(systemWorkOrderItem.getConfirmTime(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()));

		}
		if(systemWorkOrderItem.getCloseTime()!=null){
			systemWorkOrderVo.setCloseTimeStr(DateUtil.dateToString(systemWorkOrderItem.getCloseTime(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()));
		}

		return new IspMobileResultMessage<>(systemWorkOrderVo);
	}

	/**
	 工单审批
	 */
	@RequestMapping(params = "workOderApproval", method = RequestMethod.POST)
	public IspMobileResultMessage workOderApproval(@RequestParam(value = "orderType", required = true) String orderType,
												  @RequestParam(value = "deviceId", required = true) String deviceId,
												   @RequestParam(value = "approvalStatus", required = true) Integer approvalStatus,
												   @RequestParam(value = "submitContent", required = true) String submitContent,
												   @RequestParam(value = "file", required = false) MultipartFile file) {
		if(StringUtils.isEmpty(request.getSession().getId())){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
		}

		//判断是否登录
		SecuritySubject securitySubject =authSessionServcie.getSecuritySubject(request.getSession().getId());
		if(securitySubject==null){
			securitySubject =authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
		}
		if(securitySubject==null){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
		}

		if(StringUtils.isEmpty(deviceId)){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.WORK_ORDER_DEVICE_CONNOT_EMPTY);
		}

		//仅超级用户或区域管理员可审批
		if(!securitySubject.getIsSuperuser()){
			// A non-superuser passes only when the device resolves and its area id is in the list
			// of areas they manage. Otherwise the call fails with the not-logged-in error code,
			// the same one used for a missing login.
			SystemWorkOrderDeviceItem deviceItem = systemWorkOrderService.getDeviceItemById(orderType,deviceId);
			List<String> areaManagerList = systemWorkOrderService.getAreaManager(securitySubject.getUserId());
			if(deviceItem==null || null==areaManagerList || !areaManagerList.contains(deviceItem.getAreaId())){
				throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
			}
		}

		// An order must already exist for the device; a missing one, or one with an empty id, ends
		// with the not-reported-for-repair error.
		SystemWorkOrderItem workOrderItem = systemWorkOrderService.getItemByDeviceId(deviceId);
		if(null==workOrderItem || StringUtils.isEmpty(workOrderItem.getId()) ){
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.EQUIPMENT_NOT_REPORTED_FOR_REPAIR);
		}
		//"1"-审核通过   "2"-已完成   "3"-未完成
		switch (approvalStatus){
			// approvalStatus 1 records the confirmer and sets order status "3" and device state 3.
			// Values 2 and 3 both record the closing content, user and time and set device state
			// 1; they differ only in order status, "4" versus "1". Any other value, e.g. 0, throws
			// before anything is changed.
			case 1:
				workOrderItem.setStatus("3");
				workOrderItem.setConfirmerName(securitySubject.getUserName());
				workOrderItem.setConfirmerId(securitySubject.getUserId());
				workOrderItem.setConfirmTime(new Date());
				systemWorkOrderService.setDeviceItemById(orderType,deviceId,3);
				break;
			case 2:
				workOrderItem.setClosedContent(submitContent);
				workOrderItem.setStatus("4");
				workOrderItem.setClosedUserName(securitySubject.getUserName());
				workOrderItem.setClosedUserId(securitySubject.getUserId());
				workOrderItem.setCloseTime(new Date());
				systemWorkOrderService.setDeviceItemById(orderType,deviceId,1);
				break;
			case 3:
				workOrderItem.setClosedContent(submitContent);
				workOrderItem.setStatus("1");
				workOrderItem.setClosedUserName(securitySubject.getUserName());
				workOrderItem.setClosedUserId(securitySubject.getUserId());
				workOrderItem.setCloseTime(new Date());
				systemWorkOrderService.setDeviceItemById(orderType,deviceId,1);
				break;
			default:
				throw new ZKBusinessException(IspMobileResultErrorCodeContans.WORK_ORDER_REPAIR_STATUS_CANNOT_EMPTY);
		}

		// The device state has already been written by this point, so an unknown orderType or a
		// missing room or booth raises its error after that write but before the order is saved.
		// Both branches refresh the order's name, type and deviceId from the current lookup.
		switch (orderType){
			case "1":
				ConferenRoomToOtherItem roomToOtherItem =  officeConference4IspMobileService.getConferenRoomItemById(deviceId);
				if(roomToOtherItem==null || StringUtils.isEmpty(roomToOtherItem.getId())){
					throw new ZKBusinessException(IspMobileResultErrorCodeContans.WORK_ORDER_CONFERENCE_ROOM_NOT_EXIST);
				}
				workOrderItem.setConferenName(roomToOtherItem.getName());
				workOrderItem.setType(1);
				workOrderItem.setDeviceId(roomToOtherItem.getId());
				break;
			case "2":
				OfficeSharedWorkBoothToOtherItem boothToOtherItem =  officeConference4IspMobileService.getWorkBoothItemById(deviceId);
				if(boothToOtherItem==null || StringUtils.isEmpty(boothToOtherItem.getId())){
					throw new ZKBusinessException(IspMobileResultErrorCodeContans.WORK_ORDER_WORK_BOOTH_NOT_EXIST);
				}
				workOrderItem.setWorkboothName(boothToOtherItem.getName());
				workOrderItem.setType(2);
				workOrderItem.setDeviceId(boothToOtherItem.getId());
				break;
			default:
				throw new ZKBusinessException(IspMobileResultErrorCodeContans.WORK_ORDER_TYPE_CANNOT_EMPTY);
		}
		// The loaded item, with its id, goes back to saveWorkOrder along with the session id and
		// the optional file.
		systemWorkOrderService.saveWorkOrder(workOrderItem,request.getSession().getId(),file);
		return new IspMobileResultMessage<>();
	}
}
