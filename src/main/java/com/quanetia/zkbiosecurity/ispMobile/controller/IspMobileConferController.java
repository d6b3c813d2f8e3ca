/*
 * Serves the mobile app's meeting-room endpoints under one URL: today's meetings for the logged-in
 * person, repair work orders for a room, a paged room list for a date and time span, the booking
 * that covers a given half-hour slot, and new reservations. Endpoints that need the caller look up
 * a SecuritySubject by the HTTP session id, and fall back to the access_token header when that
 * finds nothing. They then pass the work to the office conference service, the person and visitor
 * services, or the work-order service. Results come back wrapped in IspMobileResultMessage, and
 * validation failures are thrown as ZKBusinessException with a mobile error code. No state is kept
 * between requests beyond the injected services.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.api.param.ConferenApplicToOtherParams;
import com.quanetia.zkbiosecurity.api.param.ConferenReservationToOtherParams;
import com.quanetia.zkbiosecurity.api.param.ConferenRoomApplicToOtherParams;
import com.quanetia.zkbiosecurity.api.service.OfficeConference4IspMobileService;
import com.quanetia.zkbiosecurity.api.vo.ConferenRoomToOtherItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileConferenceRoomAppliVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileConferenceRoomVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePagerVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileConferService;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobilePermissionService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.SystemWorkOrderService;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderItem;
import com.quanetia.zkbiosecurity.vis.service.VisVisitor4OtherService;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorToOtherItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * Every handler shares this path, and Spring picks the method by which named parameter is present
 * in the request, so a POST carrying myMeettingList reaches the first handler.
 */
@RequestMapping("/ispMobile/conference.do")
@RestController
public class IspMobileConferController extends BaseController {

	@Autowired
	private IspMobileConferService ispMobileConferService;
	
	/**
	 * Optional bean: when no implementation exists in the context, Spring leaves this field null.
	 */
	@Autowired(required = false)
	private OfficeConference4IspMobileService officeConference4IspMobileService;
	
	@Autowired
	private PersPersonService persPersonService;
	
	/**
	 * Optional bean as well; reservations by visitors and visitor attendee lists go through it.
	 */
	@Autowired(required = false)
	private VisVisitor4OtherService visVisitor4OtherService;
	
	@Autowired
	private BaseSysParamService baseSysParamService;
	
	@Autowired
	private AuthSessionServcie authSessionServcie;
	
	@Autowired
	private IspMobilePermissionService ispMobilePermissionService;
	
	@Autowired
	private SystemWorkOrderService systemWorkOrderService;
	
	/**
	 * 
	 * <p>Description: 会议预约列表</p>
	 */
	@RequestMapping(params="myMeettingList",method=RequestMethod.POST)
	public IspMobileResultMessage<List<IspMobileConferenceRoomAppliVo>> myMeettingList(){
		IspMobileResultMessage<List<IspMobileConferenceRoomAppliVo>> ispMobileResultMessage = new IspMobileResultMessage<>();
		// A missing session id rejects the call as not logged in before any lookup is tried.
		if(StringUtils.isEmpty(request.getSession().getId())) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
		}
		// The session id is tried first as the login key; clients that carry a token instead are
		// resolved from the access_token header.
		SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
		if(securitySubject == null) {
			securitySubject = authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
		}
		if(securitySubject == null) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
		}
		// The subject's user id is looked up as a person id, so only logins that match a person
		// get a list; anyone else is reported as not logged in.
		PersPersonItem personItem = persPersonService.getItemById(securitySubject.getUserId());
		if(personItem == null || StringUtils.isEmpty(personItem.getId())) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
		}
		ConferenRoomApplicToOtherParams condition = new ConferenRoomApplicToOtherParams();
		condition.setStatusIn("1,2");//过滤会议状态
		condition.setMettingPeopleIdIn(personItem.getId());//当前登录人
		condition.setStartTimeDateSearch(DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD));//当天
		//获取所有当前登录人参与的会议
		List<ConferenRoomApplicToOtherParams> applicToOtherParams = officeConference4IspMobileService.getRoomApplicationByCondition(condition);
		// Stays empty rather than null when the service finds nothing, so the client always
		// receives a list.
		List<IspMobileConferenceRoomAppliVo> appliVos = new ArrayList<IspMobileConferenceRoomAppliVo>();
		if(applicToOtherParams !=null && applicToOtherParams.size()>0) {
			for (ConferenRoomApplicToOtherParams otherParam : applicToOtherParams) {
				Date endTime = DateUtil.stringToDate(otherParam.getEndTime());
				IspMobileConferenceRoomAppliVo appliVo = new IspMobileConferenceRoomAppliVo();
				//会议结束时间在当前时间之后
				if(endTime.after(new Date())) {
					// Meetings that already ended today are dropped: at 10:00 a meeting ending at
					// 09:00 is hidden, while one ending at 11:00 is kept.
					appliVos.add(ModelUtil.copyProperties(otherParam, appliVo));
				}
			}
		}
		ispMobileResultMessage.setData(appliVos);
		return ispMobileResultMessage;
	}
	
	
	/**
	 * Files a repair work order against a meeting room on behalf of the logged-in user, with an
	 * optional attached file.
	 */
	@RequestMapping(params="sharedConferRepairs",method=RequestMethod.POST)
	public IspMobileResultMessage sharedConferRepairs(
			@RequestParam(value = "conferenceId", required = true)String conferenceId,
			@RequestParam(value = "submitContent", required = true)String submitContent,
			@RequestParam(value = "remark", required = true)String remark,
			@RequestParam(value = "file", required = false)MultipartFile file
			) {
		// Same login resolution as the meeting list: session id first, then the access_token
		// header, and not-logged-in if both fail.
		if(StringUtils.isEmpty(request.getSession().getId())) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
		}
		SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
		if(securitySubject == null) {
			securitySubject = authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
		}
		if(securitySubject == null) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
		}
		IspMobileResultMessage ispMobileResultMessage = new IspMobileResultMessage();
		// Runs only after login is resolved, so an anonymous call with no room id reports
		// not-logged-in first.
		if(StringUtils.isEmpty(conferenceId)) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_ROOM_ID_CANNOT_EMPTY);
		}
		//查询会议室信息
		ConferenApplicToOtherParams applicToOtherParams = new ConferenApplicToOtherParams();
		List<String> conferenceIds = new ArrayList<>();
		conferenceIds.add(conferenceId);
		conferenceIds.add("-1");
		applicToOtherParams.setRoomIds(conferenceIds);
		// Only the first item of the returned page is used below, so the requested room must come
		// back as the page's first entry.
		Pager conferencePage = officeConference4IspMobileService.listConferenRoomByPage(applicToOtherParams);
		// A null pager, null data or an empty page all mean the room is unknown.
		if(conferencePage == null || conferencePage.getData() == null || conferencePage.getData().size()<1) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_NOT_EXIST);
		}
		List<ConferenRoomToOtherItem> boothToOtherItems = (List<ConferenRoomToOtherItem>) conferencePage.getData();
		ConferenRoomToOtherItem boothToOtherItem = boothToOtherItems.get(0);
		// The room's name and id fill the workbooth name and device id of the order, and type 1
		// and status "2" are fixed for every order filed here.
		SystemWorkOrderItem item = new SystemWorkOrderItem();
		item.setWorkboothName(boothToOtherItem.getName());
		item.setType(1);
		item.setDeviceId(boothToOtherItem.getId());
		item.setStatus("2");
		// The submitter comes from the login subject, never from a request parameter.
		item.setSubmitUserName(securitySubject.getUserName());
		item.setSubmitUserId(securitySubject.getUserId());
		item.setSubmitTime(new Date());
		//内容
		item.setSubmitContent(submitContent);
		//备注
		item.setRemark(remark);
		
		// The session id and the optional file are passed with the order; the response carries no
		// data, only the result message as constructed.
		systemWorkOrderService.saveWorkOrder(item, request.getSession().getId(), file);
		return ispMobileResultMessage;
	}
	
	/**
	 * 
	 * <p>Description:查询会议室列表 </p>
	 * @param appointmentDate 预约日期
	 * @param startTime 开始时间
	 * @param endTime 结束时间
	 * @param pageNo　分页参数
	 * @param pageSize　分页参数
	 */
	@RequestMapping(params = "conferenceRoomList", method = RequestMethod.GET)
	public IspMobileResultMessage<IspMobilePagerVo<List<IspMobileConferenceRoomVo>>> conferenceRoomList(
			@RequestParam(value = "appointmentDate", required = true)String appointmentDate,
			@RequestParam(value = "startTime", required = true)String startTime,
			@RequestParam(value = "endTime", required = true)String endTime,
			@RequestParam(value = "pageNo", required = true)Integer pageNo,
			@RequestParam(value = "pageSize", required = true)Integer pageSize) {
		IspMobileResultMessage<IspMobilePagerVo<List<IspMobileConferenceRoomVo>>> ispMobileResultMessage = new IspMobileResultMessage<>();
		IspMobilePagerVo<List<IspMobileConferenceRoomVo>> pagerVo = new IspMobilePagerVo<List<IspMobileConferenceRoomVo>>();
		if(StringUtils.isEmpty(appointmentDate)) {//预约日期不能为空
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_DATE_CANNOT_EMPTY);
		}
		// Unlike the other endpoints, a missing subject is not rejected here: the header token is
		// chosen instead, and getLoginUserInfo receives whichever key was picked.
		SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
		String sessionId = request.getSession().getId();
		if(securitySubject == null) {
			sessionId = request.getHeader("access_token");
		}
		AuthUserItem loginUserInfo = ispMobilePermissionService.getLoginUserInfo(sessionId);
		// startTime and endTime go to the paging query without local checks, and the resolved
		// login user is passed along with them.
		Pager pager =  ispMobileConferService.getConferencePageList(appointmentDate, startTime, endTime, pageNo, pageSize, null, loginUserInfo);
		// When the page has no data, the pager VO holds no list but still reports page, size and
		// total.
		if(pager.getData() != null) {
			List<ConferenRoomToOtherItem> roomToOtherItems = (List<ConferenRoomToOtherItem>) pager.getData();
			// Room items from the service are converted into mobile room VOs before being placed
			// in the pager.
			List<IspMobileConferenceRoomVo> conferenceRoomVos = ModelUtil.copyListProperties(roomToOtherItems, IspMobileConferenceRoomVo.class);
			pagerVo.setData(conferenceRoomVos);
		}
		pagerVo.setPage(pager.getPage());
		pagerVo.setSize(pager.getSize());
		pagerVo.setTotal(pager.getTotal());
		ispMobileResultMessage.setData(pagerVo);
		return ispMobileResultMessage;
	}
	
	/**
	 * 
	 * <p>Description: 查询当前会议室的申请信息</p>
	 * @param roomId 会议室id
	 * @param appointmentDate　申请日期
	 * @param searchTime 搜索时间
	 */
	@RequestMapping(params = "getApplcationInfoByIdAndTime", method = RequestMethod.GET)
	public IspMobileResultMessage<IspMobileConferenceRoomAppliVo> getApplcationInfoByIdAndTime(
			@RequestParam(value = "roomId", required = true)String roomId,
			@RequestParam(value = "appointmentDate", required = true)String appointmentDate,
			@RequestParam(value = "searchTime", required = true)Double searchTime) {
		IspMobileResultMessage<IspMobileConferenceRoomAppliVo> resultMessage = new IspMobileResultMessage<>();
		if(StringUtils.isEmpty(roomId)) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_ROOM_ID_CANNOT_EMPTY);
		}
		if(StringUtils.isEmpty(appointmentDate)) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_DATE_CANNOT_EMPTY);
		}
		// searchTime is an hour of day as a decimal, e.g. 9.5 for half past nine; only 6 to 22
		// inclusive is accepted, and a missing value gets the same error.
		if(searchTime == null || 6D>searchTime || searchTime>22D) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_TIME_CANNOT_EMPTY);
		}
		ConferenRoomApplicToOtherParams condition = new ConferenRoomApplicToOtherParams();
		// The service query filters only by room id and appointment day; the time of day is
		// matched below, not by the service.
		condition.setId(roomId);
		Date searchDateTime = DateUtil.stringToDate(appointmentDate, DateUtil.DateStyle.YYYY_MM_DD);
		condition.setSearchTime(searchDateTime);
		// appointmentDate is replaced by the day plus the slot time from
		// doubleAndStringToDateTime, and each booking is compared against that value.
		appointmentDate = doubleAndStringToDateTime(searchTime, appointmentDate);
		List<ConferenRoomApplicToOtherParams> roomApplicToOtherParams = officeConference4IspMobileService
				.getRoomApplicationByCondition(condition);
		if(roomApplicToOtherParams !=null && roomApplicToOtherParams.size()>0) {
			for (ConferenRoomApplicToOtherParams applicToOtherParams : roomApplicToOtherParams) {
				Date startTime = DateUtil.stringToDate(applicToOtherParams.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
				Date endTime = DateUtil.stringToDate(applicToOtherParams.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
				Date compareDate = DateUtil.stringToDate(appointmentDate, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
				// Both ends are inclusive: a booking from 09:00 to 10:00 matches slot 9 and slot
				// 10. The first matching booking is returned and the loop stops; if none match,
				// the data stays unset.
				if(startTime.compareTo(compareDate) <=0 && compareDate.compareTo(endTime) <1) {
					IspMobileConferenceRoomAppliVo roomAppliVo = new IspMobileConferenceRoomAppliVo();
					ModelUtil.copyProperties(applicToOtherParams, roomAppliVo);
					resultMessage.setData(roomAppliVo);
					break;
				}
			}
		}
		return resultMessage;
	}
	
	/**
	 * 
	 * <p>Description: 预约会议室</p>
	 */
	@RequestMapping(params="conferenceRoomReservation",method=RequestMethod.POST)
	public IspMobileResultMessage conferenceRoomReservation(
			@RequestParam(value = "roomId", required = true)String roomId,
			@RequestParam(value = "applicationPersonId", required = true)String applicationPersonId,
			@RequestParam(value = "applicationTheme", required = true)String applicationTheme,
			@RequestParam(value = "applicationContent", required = true)String applicationContent,
			@RequestParam(value = "addPersonIdList", required = true)String addPersonIdList,
			@RequestParam(value = "addVisIdList", required = true)String addVisIdList,
			@RequestParam(value = "timeStart", required = true)String timeStart,
			@RequestParam(value = "timeEnd", required = true)String timeEnd
			) {
		IspMobileResultMessage ispMobileResultMessage = new IspMobileResultMessage();
		ConferenReservationToOtherParams conferenReservationParams = new ConferenReservationToOtherParams();
		// Checks run in this order, so a request missing both theme and room reports the theme
		// error.
		if(StringUtils.isEmpty(applicationTheme)) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_SUBJECT_CANNOT_EMPTY);
		}
		if(StringUtils.isEmpty(roomId)) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_ROOM_ID_CANNOT_EMPTY);
		}
		if(StringUtils.isEmpty(applicationPersonId)) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_APPLICATION_PERSON_ID_CANNOT_EMPTY);
		}
		if(StringUtils.isEmpty(timeStart) || StringUtils.isEmpty(timeEnd)) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_TIME_CANNOT_EMPTY);
		}
		// Both times must use the year-month-day hour:minute:second pattern.
		Date startDate = DateUtil.stringToDate(timeStart, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
		Date endDate = DateUtil.stringToDate(timeEnd, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
		// applicationPersonId is looked up first as a person pin; if no person matches, it is
		// tried as a visitor id, and the request is rejected only when neither exists.
		PersPersonItem personItem = persPersonService.getItemByPin(applicationPersonId);
		if(personItem ==null || StringUtils.isEmpty(personItem.getId())) {
			VisVisitorToOtherItem visitorToOtherItem = visVisitor4OtherService.getItemById(applicationPersonId);
			if(visitorToOtherItem == null || StringUtils.isEmpty(visitorToOtherItem.getId())){
				throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_APPLICATION_PERSON_ID_CANNOT_EMPTY);
			}
			conferenReservationParams.setApplicationPersonId(visitorToOtherItem.getId());
			// First and last name are joined without a separator, and a null last name adds
			// nothing.
			conferenReservationParams.setApplicationName(visitorToOtherItem.getName()+StringUtils.defaultString(visitorToOtherItem.getLastName()));
			conferenReservationParams.setApplicationEmail(visitorToOtherItem.getEmail());
		} else {
			conferenReservationParams.setApplicationPersonId(personItem.getId());
			// Starts empty, so a person with neither name set still gets a non-null application
			// name.
			String applicationName="";
			if(StringUtils.isNotBlank(personItem.getName())) {
				applicationName = personItem.getName();
			}
			if(StringUtils.isNotBlank(personItem.getLastName())) {
				applicationName = applicationName+personItem.getLastName();
			}
			conferenReservationParams.setApplicationName(applicationName);
			// Person emails are decrypted with the "email" parameter before being sent with the
			// booking, while visitor emails are passed as they come.
			conferenReservationParams.setApplicationEmail(baseSysParamService.aesDecrypt("email", personItem.getEmail()));
		}
		conferenReservationParams.setApplicationTheme(applicationTheme);
		conferenReservationParams.setConferenId(roomId);
		conferenReservationParams.setTimeStart(startDate);
		conferenReservationParams.setTimeEnd(endDate);
		conferenReservationParams.setApplicationContent(applicationContent);
		// The parameter holds person pins as one string; pins with no matching person are dropped
		// without error, and the list is set only when the parameter is non-empty.
		List<String> addPersonIdLists = new ArrayList<>();
		if(StringUtils.isNotEmpty(addPersonIdList)) {
			List<PersPersonItem> persPersonItems = persPersonService.getItemsByPins(addPersonIdList);
			if(persPersonItems !=null && persPersonItems.size()>0) {
				for (PersPersonItem persPersonItem : persPersonItems) {
					addPersonIdLists.add(persPersonItem.getId());
				}
			}
			conferenReservationParams.setAddPersonIdList(addPersonIdLists);
		}
		List<String> addVisIdLists = new ArrayList<>();
		// Same handling as the person list, except the string holds visitor ids.
		if(StringUtils.isNotEmpty(addVisIdList)) {
			List<VisVisitorToOtherItem> visitorToOtherItems = visVisitor4OtherService.getItemByIds(addVisIdList);
			if(visitorToOtherItems !=null && visitorToOtherItems.size()>0) {
				for (VisVisitorToOtherItem persPersonItem : visitorToOtherItems) {
					addVisIdLists.add(persPersonItem.getId());
				}
			}
			conferenReservationParams.setAddVisitorsIdList(addVisIdLists);
		}
		// Booking rules are applied by the office service; its failure comes back to the client as
		// ret "400" with the service's message instead of an exception.
		ZKResultMsg resultMsg = officeConference4IspMobileService.reservation(conferenReservationParams);
		if(!resultMsg.isSuccess()) {
			ispMobileResultMessage.setRet("400");
			ispMobileResultMessage.setMessage(resultMsg.getMsg());
		} else {
			ispMobileResultMessage.setMessage(ispMobileResultMessage.getMessage());
		}
		return ispMobileResultMessage;
	}
	/**
	 * Turns a decimal hour into a time appended to the date: any fractional part becomes :30, so
	 * 9.5 gives 09:30:00 and 14.0 gives 14:00:00, and hours below 10 get a leading zero.
	 */
	private String doubleAndStringToDateTime(Double searchTime, String appointmentDate) {
		String time = "";
		// The fraction test subtracts the truncated integer from the value, so 9.25 also maps to
		// half past nine.
		if(searchTime - new Double(searchTime.intValue()) > new Double(0)) {
			if(searchTime.intValue() < 10) {
				time = " 0"+searchTime.intValue()+":30:00";
			} else {
				time = searchTime.intValue()+":30:00";
			}
		} else {
			if(searchTime.intValue() < 10) {
				time = " 0"+searchTime.intValue()+":00:00";
			} else {
				time = searchTime.intValue()+":00:00";
			}
		}
		appointmentDate=appointmentDate+" "+time;
		return appointmentDate;
	}
}
