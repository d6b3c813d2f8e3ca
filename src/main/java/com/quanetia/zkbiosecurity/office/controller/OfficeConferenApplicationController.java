/*
 * Serves the meeting-room booking screens. It renders the application list, booking form and
 * booking detail views, and handles requests that check a time slot, create, cancel, end early or
 * extend a booking, and page through people and visitors to invite. Most work is delegated to
 * OfficeConferenApplicationService. The controller reads extra request parameters, requires that a
 * booking starts no earlier than now and ends on the same calendar day, and shapes results into
 * grids or result messages. Booking outcomes and cancellations are logged through
 * OfficeConferenMeetingReportService, keyed by the HTTP session id.
 */
package com.quanetia.zkbiosecurity.office.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.office.param.ConferenApplicationSelectParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenApplicationAddParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenApplicationParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenReservationParams;
import com.quanetia.zkbiosecurity.office.param.PersonMailParams;
import com.quanetia.zkbiosecurity.office.remote.OfficeConferenApplicationRemote;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenApplicationService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenMeetingReportService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenReportDayService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenRoomService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenToAccDeviceService;
import com.quanetia.zkbiosecurity.office.vo.OfficeApplicationPersonItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenApplicationItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenRoomItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenceMeetingRecordsItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * 会议申请Controller
 * 
 */
@RestController
public class OfficeConferenApplicationController extends BaseController implements OfficeConferenApplicationRemote{
	@Autowired
	private OfficeConferenApplicationService officeConferenApplicationService;
	@Autowired
	private OfficeConferenRoomService officeConferenRoomService;
	@Autowired
	private OfficeConferenReportDayService officeConferenReportDayService;
	@Autowired
	private OfficeConferenToAccDeviceService accDeviceToConferenService;
	@Autowired
	private BaseSysParamService baseSysParamService;
	@Autowired
	private OfficeConferenMeetingReportService officeConferenMeetingReportService;

	/**
	 * JDBC driver class name from the Spring datasource settings; reserveAdd looks for "oracle" in
	 * it to decide whether a blank applicant name must be padded.
	 */
	@Value("${spring.datasource.driver-class-name}")
	private String driverClassName;

	@RequiresPermissions("conferen:application")
	public ModelAndView index() {
		return new ModelAndView("conferen/application/conferenApplication");
	}

	/**
	 * 会议室预订入口
	 * @param roomdId 会议室ID
	 * @return
	 */
	@RequiresPermissions("conferen:application:reserve")
	public ModelAndView reserve(@RequestParam(value = "id") String roomdId) {
		// The room is looked up by the requested id, and its stored id and name are handed to the
		// booking view as request attributes.
		OfficeConferenRoomItem officeConferenRoomItem=officeConferenRoomService.getItemById(roomdId);
		String roomId=officeConferenRoomItem.getId();
		String roomName=officeConferenRoomItem.getName();
		request.setAttribute("roomId", roomId);
		request.setAttribute("roomName", roomName);
		return new ModelAndView("conferen/application/reserveConferenApplication");
	}

	/**
	 * 预订信息详情入口
	 * @param applicationId 申请ID
	 * @return
	 */
	public ModelAndView reserveInfo(@RequestParam(value="applicationId") String applicationId) {
		//status为页面传入的当前申请状态
		String status = request.getParameter("status");
		// The status parameter is passed back to the detail view exactly as the list page sent it;
		// it is not checked against the stored record.
		request.setAttribute("status",status);
		//查询预订信息详情
		ConferenApplicationSelectParams conferenApplicationSelectParams=new ConferenApplicationSelectParams();
		conferenApplicationSelectParams.setId(applicationId);
		List<ConferenApplicationSelectParams> conferenApplicationSelectParamsList=officeConferenApplicationService.getByCondition(conferenApplicationSelectParams);
		// Only the first match is used, and its applicant name is rewritten as pin(name), so pin
		// 1001 and name X become "1001(X)". With no match, the view gets the bare params object
		// carrying only the id.
		if(null!=conferenApplicationSelectParamsList&&conferenApplicationSelectParamsList.size()>0){
			conferenApplicationSelectParams=conferenApplicationSelectParamsList.get(0);
			conferenApplicationSelectParams.setApplicationName(conferenApplicationSelectParams.getApplicationPin()+"("+conferenApplicationSelectParams.getApplicationName()+")");
		}
		request.setAttribute("item",conferenApplicationSelectParams);
		return new ModelAndView("conferen/application/conferenApplicationInfo");
	}

	/**
	 * 会议申请查询（页面初始化列表项）
	 * @param params
	 * @return
	 */
	public DxGrid listConferenApplication(OfficeConferenApplicationParams params) {
		params.setPageNo(getPageNo());
		params.setPageSize(getPageSize());
		// The search date arrives as a yyyy-MM-dd string and is parsed to a Date before the paged
		// schedule query runs.
		params.setSearchTime(DateUtil.stringToDate(params.getSearchTimeStr(), "yyyy-MM-dd"));
		Pager pager = officeConferenApplicationService.listConferenApplicationScheduleByPage(params);
		DxGrid dxGrid = GridUtil.convert(pager, OfficeConferenApplicationItem.class);
		return dxGrid;
	}

	/**
	 * Writes the slot-check answer straight to the response and returns null, so no view is
	 * rendered. The room and the application id come from request parameters rather than method
	 * arguments. The service answer is sent only when the start is not in the past and both ends
	 * fall on the same day; otherwise the default "2" is written. If either time is null, nothing
	 * is written at all.
	 */
	@Override
	public ModelAndView twicetimeIsExist(Date timeStart, Date timeEnd) {

		String isExist = "2";
		String conferenRoomId = request.getParameter("conferenRoomId");
		String applicationId = request.getParameter("applicationId");
		if(timeEnd != null && timeStart != null){
			try{

				//开始时间不能小于当前时间，且开始与结束须为同一天
				if(timeStart.getTime() >= System.currentTimeMillis() && DateUtils.isSameDay(timeStart, timeEnd)){
					isExist = officeConferenApplicationService.timeIsExistByTwice(timeStart, timeEnd, conferenRoomId, applicationId);
				}
				response.getWriter().print(isExist);
			}catch(IOException e){
				e.printStackTrace();
			}
		}

		return null;
	}


	/**
	 * 预订会议室
	 * @param officeConferenApplicationAddParams
	 * @return
	 */
	public ZKResultMsg reserveAdd(OfficeConferenApplicationAddParams officeConferenApplicationAddParams,String type) {
		// Checks run in a fixed order: time window, then slot clash, then applicant identity. Only
		// after all three pass is the reservation assembled and saved, so a rejected request never
		// reaches reservation().
		ZKResultMsg res = ZKResultMsg.successMsg();
		String conferenRoomId = officeConferenApplicationAddParams.getConferenRoomId();
		Date timeStart=officeConferenApplicationAddParams.getTimeStart();
		Date timeEnd=officeConferenApplicationAddParams.getTimeEnd();

		//开始时间不能小于当前时间，且开始与结束须为同一天
		if(timeStart.getTime() < System.currentTimeMillis() || !DateUtils.isSameDay(timeStart, timeEnd)){
			return ZKResultMsg.failMsg(I18nUtil.i18nCode("office_conferen_message_sameday"));
		}

		//验证时间是否被预订
		String isExist = officeConferenApplicationService.timeIsExistByTwice(timeStart, timeEnd, conferenRoomId, officeConferenApplicationAddParams.getId());
		// A "false" answer rejects the booking. The attempt is first recorded under the session
		// id, and then the clash message is returned.
		if("false".equals(isExist)){
			//保存未成功预约的记录
			officeConferenMeetingReportService.failToReservation(officeConferenApplicationAddParams,request.getSession().getId());
			return ZKResultMsg.failMsg(I18nUtil.i18nCode("office_conferen_message_exist"));
		}
		//申请人ID与申请人姓名不能同时为空
		if(StringUtils.isEmpty(officeConferenApplicationAddParams.getApplicationPersonId())&&StringUtils.isEmpty(officeConferenApplicationAddParams.getApplicationName())) {
			// Unlike the two earlier checks, this one throws ZKBusinessException with the i18n key
			// instead of returning a fail message, and it saves no failure record.
			throw new ZKBusinessException("office_conferen_name_verify");
		}
		
		// Oracle stores an empty string as NULL, so with an Oracle driver a missing applicant name
		// is replaced by a single space before saving.
		if(this.driverClassName.contains("oracle") 
				&& StringUtils.isEmpty(officeConferenApplicationAddParams.getApplicationName())) {
			officeConferenApplicationAddParams.setApplicationName(" ");
		}

		//拼接预订对象
		OfficeConferenReservationParams officeConferenReservationParams=new OfficeConferenReservationParams();
		//人员邮箱对象集合
		List<PersonMailParams> personMailList=new ArrayList<PersonMailParams>();
		// Attendee mail fields are read as numbered request parameters from 1 to mailTotal. For
		// example, mailTotal 2 reads name_1, mail_1, name_2 and mail_2; a total of 0 leaves the
		// list empty.
		for(int i=1;i<1+officeConferenApplicationAddParams.getMailTotal();i++){
			PersonMailParams personMailParams=new PersonMailParams();
			personMailParams.setName(request.getParameter("name_"+i));
			personMailParams.setMail(request.getParameter("mail_"+i));
			personMailList.add(personMailParams);
		}
		//内部人员id集合
		List<String> addPersonIdList=new ArrayList<String>();
		// Comma-separated ids are split into a mutable list, so "p1,p2" yields [p1, p2]. A blank
		// value leaves the empty list rather than null, and the visitor ids below follow the same
		// rule.
		if(StringUtils.isNoneBlank(officeConferenApplicationAddParams.getAddPersonId())){
			addPersonIdList=new ArrayList<String>(Arrays.asList(officeConferenApplicationAddParams.getAddPersonId().split(",")));
		}
		//访客id集合
		List<String> addVisitorsIdList=new ArrayList<String>();
		if(StringUtils.isNoneBlank(officeConferenApplicationAddParams.getAddVisitorsId())){

			addVisitorsIdList=new ArrayList<String>(Arrays.asList(officeConferenApplicationAddParams.getAddVisitorsId().split(",")));
		}
		//在线会议服务器id
		if(StringUtils.isNotBlank(officeConferenApplicationAddParams.getOnlineMeetingServerId())){
			String onlineMeetingServerId = officeConferenApplicationAddParams.getOnlineMeetingServerId();
			officeConferenReservationParams.setOnlineMeetingServerId(onlineMeetingServerId);
		}
		// The room is loaded again so its retain period and name can be copied into the
		// reservation. The retain period comes from the room, not from the request.
		OfficeConferenRoomItem conferenRoomItem = this.officeConferenRoomService.getItemById(conferenRoomId);
		//设置申请记录的保留时间
		String retainPeriod = conferenRoomItem.getRetainPeriod();
		officeConferenReservationParams.setRetainPeriod(retainPeriod);
		officeConferenReservationParams.setConferenId(conferenRoomId);
		officeConferenReservationParams.setAddPersonIdList(addPersonIdList);
		officeConferenReservationParams.setAddVisitorsIdList(addVisitorsIdList);
		officeConferenReservationParams.setApplicationContent(officeConferenApplicationAddParams.getApplicationContent());
		officeConferenReservationParams.setPersonMailList(personMailList);
		officeConferenReservationParams.setApplicationEmail(officeConferenApplicationAddParams.getEmail());
		officeConferenReservationParams.setApplicationName(officeConferenApplicationAddParams.getApplicationName());
		officeConferenReservationParams.setApplicationPersonId(officeConferenApplicationAddParams.getApplicationPersonId());
		officeConferenReservationParams.setApplicationTheme(officeConferenApplicationAddParams.getApplicationTheme());
		officeConferenReservationParams.setTimeEnd(officeConferenApplicationAddParams.getTimeEnd());
		officeConferenReservationParams.setTimeStart(officeConferenApplicationAddParams.getTimeStart());
		officeConferenReservationParams.setConferenceRoomName(conferenRoomItem.getName());
		// The reservation result becomes the response. Only when its ret is "ok" is a success
		// record saved, holding the name, room, theme and times, under the session id with the
		// office_reservation_success key.
		res=officeConferenApplicationService.reservation(officeConferenReservationParams);
		if("ok".equals(res.getRet())){
			//需要记录的会议记录
			OfficeConferenceMeetingRecordsItem recordsItem = new OfficeConferenceMeetingRecordsItem();
			recordsItem.setApplicationName(officeConferenReservationParams.getApplicationName());
			recordsItem.setConferenceName(officeConferenReservationParams.getConferenceRoomName());
			recordsItem.setConferenceTheme(officeConferenReservationParams.getApplicationTheme());
			recordsItem.setTimeStart(officeConferenReservationParams.getTimeStart());
			recordsItem.setTimeEnd(officeConferenReservationParams.getTimeEnd());
			officeConferenMeetingReportService.saveRecords(recordsItem, request.getSession().getId(), "office_reservation_success");
		}
		return res;
	}

	/**
	 * Cancels through the service with the fixed status argument "2". A cancellation record is
	 * saved under the session id only when the result is "ok".
	 */
	@Override
	public ZKResultMsg reserveDel(String applicationId) {
		//取消会议安排的处理
		ZKResultMsg zkResultMsg=officeConferenApplicationService.reserveDel(applicationId,"2");
		if("ok".equals(zkResultMsg.getRet())){
			//保存取消会议记录
			officeConferenMeetingReportService.saveDelMeetingRecords(applicationId,request.getSession().getId());
		}
		return zkResultMsg;
	}

	/**
	 * Pages people matching the condition, using the base controller's page number and size plus
	 * the session id. The pager is converted with the condition's runtime class as the row type.
	 */
	@Override
	public DxGrid listPerson(OfficeApplicationPersonItem condition) {
		Pager pager= officeConferenApplicationService.getPersPersonItemByCondition(condition,getPageNo(),getPageSize(),request.getSession().getId());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg listPersonByIds(String ids) {
		return officeConferenApplicationService.listPersonByIds(ids);
	}

	/**
	 * Same flow as listPerson, but the rows come from the visitor query.
	 */
	@Override
	public DxGrid listVidVisitor(OfficeApplicationPersonItem condition) {
		Pager pager= officeConferenApplicationService.getVisVisitorItemByCondition(condition,getPageNo(),getPageSize(),request.getSession().getId());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg listVidVisitorByIds(String ids) {
		return officeConferenApplicationService.listVidVisitorByIds(ids);
	}

	/**
	 * Passes straight through to the service with the session id; the controller adds no checks
	 * here or in prolongMeeting, which hands over prolongTime as the raw string.
	 */
	@Override
	public ZKResultMsg earlyEnding(String applicationId) {
		return officeConferenApplicationService.earlyEnding(applicationId,request.getSession().getId());
	}

	@Override
	public ZKResultMsg prolongMeeting(String applicationId,String prolongTime) {
		return officeConferenApplicationService.prolongMeeting(applicationId,prolongTime,request.getSession().getId());
	}

}
