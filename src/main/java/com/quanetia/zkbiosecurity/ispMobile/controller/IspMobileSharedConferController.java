/*
 * Serves the mobile app's shared conference rooms from one URL, where Spring picks the handler by
 * which request parameter name is present (mettingDetail, mettingCancel, conferenceRoomReservation
 * and so on). The handlers cover meeting detail and cancellation, a caller's upcoming meetings, a
 * repair work order for a room, fuzzy search of visitors and persons for invitations, room
 * listing, slot lookup and reservation. A caller id is first looked up as a visit registration,
 * whose visEmpId then stands for the caller; if that finds nothing, the id is treated as a person
 * id or pin. Validation failures are mostly thrown as ZKBusinessException with a code from
 * IspMobileResultErrorCodeContans, while missing data usually yields a result message with no
 * data.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.api.param.ConferenApplicToOtherParams;
import com.quanetia.zkbiosecurity.api.param.ConferenReservationToOtherParams;
import com.quanetia.zkbiosecurity.api.param.ConferenRoomApplicToOtherParams;
import com.quanetia.zkbiosecurity.api.service.OfficeConference4IspMobileService;
import com.quanetia.zkbiosecurity.api.vo.ConferenRoomToOtherItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetVisRegistrationService;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileRegistrationItem;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileConfereAppliDetailVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileConferenceRoomAppliVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileConferenceRoomVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePagerVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePersPersonVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileVisitRegistrationVO;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileConferService;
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
 * isp共享会议室接口
 */
@RestController
@RequestMapping("/app/v1/ispMobile/shared/conference.do")
public class IspMobileSharedConferController extends BaseController {

    /**
     * Used only by conferenceRoomList to fetch a page of rooms for a date and time window.
     */
    @Autowired
    private IspMobileConferService ispMobileConferService;

    /**
     * Supplies room applications, meeting cancellation, room paging and reservation; with required
     * = false Spring leaves it unset when no such bean exists in the context.
     */
    @Autowired(required = false)
    private OfficeConference4IspMobileService officeConference4IspMobileService;

    /**
     * Person lookups by id, by pin, by comma-joined ids or pins, and by a fuzzy name-or-pin
     * condition.
     */
    @Autowired
    private PersPersonService persPersonService;

    /**
     * Resolves visitor ids, passed as a single string, to visitor items for participant names and
     * reservation invitees.
     */
    @Autowired(required = false)
    private VisVisitor4OtherService visVisitor4OtherService;

    /**
     * Used only to decrypt a person's stored email under the "email" parameter key when a person
     * makes a reservation.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Turns a login or visitor id into a visit registration; its visEmpId, not its own id, is the
     * value compared with applicant and participant fields.
     */
    @Autowired(required = false)
    private IspMobileGetVisRegistrationService ispMobileGetVisRegistrationService;

    /**
     * Persists the repair work order built in sharedConferRepairs, together with the session id
     * and optional file.
     */
    @Autowired
    private SystemWorkOrderService systemWorkOrderService;

    /**
     * Looks up the security subject by HTTP session id or, failing that, by the access_token
     * header.
     */
    @Autowired
    private AuthSessionServcie authSessionServcie;

    /**
     * 会议申请详情
     * @param applicationId
     * @return
     */
    @RequestMapping(params = "mettingDetail", method = RequestMethod.POST)
    public IspMobileResultMessage<IspMobileConfereAppliDetailVo> mettingDetail(@RequestParam(value = "applicationId",required = true) String applicationId,
                                                                               @RequestParam(value = "loginId",required = true) String loginId){
        // If no application matches, this message is returned with no data rather than as an
        // error.
        IspMobileResultMessage<IspMobileConfereAppliDetailVo> ispMobileResultMessage = new IspMobileResultMessage<>();
        // required = true only ensures the parameter is present; an empty value still gets here,
        // so it is checked explicitly.
        if (StringUtils.isEmpty(applicationId)){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_APPLI_ID_CANNOT_EMPTY);
        }
        ConferenRoomApplicToOtherParams condition = new ConferenRoomApplicToOtherParams();
        condition.setApplicationId(applicationId);
        // The query is by application id, and only the first returned record is used below.
        List<ConferenRoomApplicToOtherParams> applicToOtherParams = officeConference4IspMobileService.getRoomApplicationByCondition(condition);
        if (applicToOtherParams != null && applicToOtherParams.size() > 0){
            IspMobileConfereAppliDetailVo appliDetailVo = new IspMobileConfereAppliDetailVo();
            ConferenRoomApplicToOtherParams otherParams = applicToOtherParams.get(0);
            ModelUtil.copyProperties(otherParams, appliDetailVo);
            // Each name is appended with a trailing comma, so persons Ann and Bob plus visitor Cy
            // give "Ann,Bob,Cy,".
            StringBuffer participants = new StringBuffer();
            if (StringUtils.isNotEmpty(otherParams.getParticipantPersonIds())){
                // The stored participant id string is handed to the service as is, without
                // splitting it here.
                List<PersPersonItem> personItems = persPersonService.getItemsByIds(otherParams.getParticipantPersonIds());
                personItems.forEach(personItem1 -> {
                    participants.append(personItem1.getName()+",");
                });
            }
            if (StringUtils.isNotEmpty(otherParams.getParticipantVisitorsIds())){
                List<VisVisitorToOtherItem> itemByIds = visVisitor4OtherService.getItemByIds(otherParams.getParticipantVisitorsIds());
                itemByIds.forEach(itemById -> {
                    participants.append(itemById.getName()+",");
                });
            }
            // loginId is first tried as a visit registration id; only if that yields nothing is it
            // treated as a person id.
            Vis4IspMobileRegistrationItem registrationItem = new Vis4IspMobileRegistrationItem();
            registrationItem.setId(loginId);
            registrationItem = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(registrationItem);
            // Defaults to false, so a caller who is neither the visitor's visEmpId nor the person
            // id of the applicant sees false.
            appliDetailVo.setCurrentLoginAccountAppli(false);
            if (registrationItem != null && StringUtils.isNotEmpty(registrationItem.getId())){
                // The registration's visEmpId, not the registration id itself, is what must equal
                // the applicant id.
                if (registrationItem.getVisEmpId().equals(otherParams.getApplicationPersonId())){
                    appliDetailVo.setCurrentLoginAccountAppli(true);
                }
            }else {
                //兼容人员登陆
                PersPersonItem personItem = persPersonService.getItemById(loginId);
                // Person fallback: the flag is set only when a person with this id exists and is
                // the applicant.
                if (personItem != null && StringUtils.isNotEmpty(personItem.getId())){
                    if (personItem.getId().equals(otherParams.getApplicationPersonId())){
                        appliDetailVo.setCurrentLoginAccountAppli(true);
                    }
                }
            }
            // An empty string is sent when neither participant list is present.
            appliDetailVo.setParticipant(String.valueOf(participants));
            ispMobileResultMessage.setData(appliDetailVo);
        }
        return ispMobileResultMessage;
    }

    /**
     * 取消会议
     * @param applicationId
     * @param loginId 当前登陆的访客记录或人员ID, 须为会议申请人(同mettingDetail)
     * @return
     */
    @RequestMapping(params = "mettingCancel", method = RequestMethod.POST)
    public IspMobileResultMessage mettingCancel(@RequestParam(value = "applicationId",required = true) String applicationId,
                                                @RequestParam(value = "loginId",required = true) String loginId){
        if (StringUtils.isEmpty(applicationId)){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_APPLI_ID_CANNOT_EMPTY);
        }
        ConferenRoomApplicToOtherParams condition = new ConferenRoomApplicToOtherParams();
        condition.setApplicationId(applicationId);
        // Looked up before the caller is resolved; the result decides both existence and ownership
        // below.
        List<ConferenRoomApplicToOtherParams> applicToOtherParams = officeConference4IspMobileService.getRoomApplicationByCondition(condition);
        Vis4IspMobileRegistrationItem registrationItem = new Vis4IspMobileRegistrationItem();
        registrationItem.setId(loginId);
        registrationItem = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(registrationItem);
        //访客登陆取其访客ID, 否则为人员登陆
        String loginPersonId = registrationItem != null && loginId.equals(registrationItem.getId()) ? registrationItem.getVisEmpId() : loginId;
        // A missing application and a caller who is not the applicant both end in the same
        // CONFERENCE_METTING_NOT_EXIST error.
        if (applicToOtherParams != null && applicToOtherParams.size() > 0 && loginPersonId.equals(applicToOtherParams.get(0).getApplicationPersonId())){
            ConferenRoomApplicToOtherParams roomApplicToOtherParams = applicToOtherParams.get(0);
            // Cancels by the id stored on the fetched record rather than the raw request
            // parameter.
            officeConference4IspMobileService.cancelMetting(roomApplicToOtherParams.getApplicationId());
        }else {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_METTING_NOT_EXIST);
        }
        // Success is an empty message with its default fields.
        return new IspMobileResultMessage();
    }

    /**
     * 我的会议列表
     * @param visitorId
     * @return
     */
    @RequestMapping(params = "myMeettingList", method = RequestMethod.POST)
    public IspMobileResultMessage<List<IspMobileConferenceRoomAppliVo>> myMeettingList(@RequestParam(value = "visitorId",required = true) String visitorId){
        IspMobileResultMessage<List<IspMobileConferenceRoomAppliVo>> ispMobileResultMessage = new IspMobileResultMessage<>();
        Vis4IspMobileRegistrationItem condition = new Vis4IspMobileRegistrationItem();
        condition.setId(visitorId);
        // visitorId must be a visit registration id; a plain person id fails here with
        // VIS_VISIT_NULL_ERROR.
        Vis4IspMobileRegistrationItem registrationItem = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(condition);
        if (registrationItem == null || StringUtils.isEmpty(registrationItem.getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        ConferenRoomApplicToOtherParams conditionParams = new ConferenRoomApplicToOtherParams();
        // Restricts the query to status values 1 and 2, passed as one comma-joined string.
        conditionParams.setStatusIn("1,2");
        // Today's date in yyyy-MM-dd form narrows results by start date, while the loop below
        // removes the ones that have already ended.
        conditionParams.setStartTimeDateSearch(DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD));
        // Matches meetings where the visitor's visEmpId is among the participants.
        conditionParams.setMettingPeopleIdIn(registrationItem.getVisEmpId());
        List<ConferenRoomApplicToOtherParams> applicToOtherParams = officeConference4IspMobileService.getRoomApplicationByCondition(conditionParams);
        List<IspMobileConferenceRoomAppliVo> appliVos = new ArrayList<>();
        if (applicToOtherParams != null && applicToOtherParams.size() > 0){
            Date endTime;
            for (ConferenRoomApplicToOtherParams otherParam : applicToOtherParams) {
                // The end time is parsed with DateUtil's default pattern, unlike the explicit
                // patterns used elsewhere in this controller.
                endTime = DateUtil.stringToDate(otherParam.getEndTime());
                IspMobileConferenceRoomAppliVo appliVo = new IspMobileConferenceRoomAppliVo();
                // Keeps a meeting only while its end time is later than now; at 10:00 a meeting
                // that ended at 09:00 today is dropped.
                if (endTime.after(new Date())){
                    // copyProperties returns the filled target, which is added to the list
                    // directly.
                    appliVos.add(ModelUtil.copyProperties(otherParam, appliVo));
                }
            }
        }
        // An empty list, not null, is returned when nothing matches.
        ispMobileResultMessage.setData(appliVos);
        return ispMobileResultMessage;
    }

    /**
     * 提交会议室设备报修
     * @param visitorId 访客ID
     * @param conferenceId 会议室ID
     * @param submitContent 报修内容
     * @param remark 报修备注
     * @param file 附件
     * @return
     */
    @RequestMapping(params = "sharedConferRepairs", method = RequestMethod.POST)
    public IspMobileResultMessage sharedConferRepairs(@RequestParam(value = "visitorId",required = true) String visitorId,
                                                      @RequestParam(value = "conferenceId",required = true) String conferenceId,
                                                      @RequestParam(value = "submitContent",required = true) String submitContent,
                                                      @RequestParam(value = "remark",required = true) String remark,
                                                      @RequestParam(value = "file",required = false) MultipartFile file){
        // Unlike the other checks, an empty visitorId returns an error message instead of
        // throwing.
        if (StringUtils.isEmpty(visitorId)){
            return new IspMobileResultMessage<>(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        Vis4IspMobileRegistrationItem condition = new Vis4IspMobileRegistrationItem();
        condition.setId(visitorId);
        Vis4IspMobileRegistrationItem registrationItem = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(condition);
        // The visitor must have a registration, because its name and id become the work order's
        // submitter.
        if (registrationItem == null || StringUtils.isEmpty(registrationItem.getId())){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        if (StringUtils.isEmpty(conferenceId)){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_ROOM_ID_CANNOT_EMPTY);
        }
        ConferenApplicToOtherParams applicToOtherParams = new ConferenApplicToOtherParams();
        List<String> conferenceIds = new ArrayList<>();
        conferenceIds.add(conferenceId);
        // The room-id filter holds the requested id and "-1"; the first row of the returned page
        // is taken as the room.
        conferenceIds.add("-1");
        applicToOtherParams.setRoomIds(conferenceIds);
        Pager conferencePage = officeConference4IspMobileService.listConferenRoomByPage(applicToOtherParams);
        // A null page, null data or an empty page all give CONFERENCE_NOT_EXIST.
        if (conferencePage == null || conferencePage.getData() == null || conferencePage.getData().size() < 1){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_NOT_EXIST);
        }else {
            List<ConferenRoomToOtherItem> boothToOtherItems = conferencePage.getData();
            ConferenRoomToOtherItem boothToOtherItem = boothToOtherItems.get(0);
            // The work order's submitter id is the registration id, while other handlers use
            // visEmpId to identify the visitor.
            SystemWorkOrderItem item = new SystemWorkOrderItem();
            //设备名称
            item.setWorkboothName(boothToOtherItem.getName());
            //设备类型
            item.setType(1);
            //设备ID
            item.setDeviceId(boothToOtherItem.getId());
            //报修状态
            item.setStatus("2");
            //提交人姓名
            item.setSubmitUserName(registrationItem.getVisEmpName());
            //提交人ID
            item.setSubmitUserId(registrationItem.getId());
            //提交时间
            item.setSubmitTime(new Date());
            //报修内容
            item.setSubmitContent(submitContent);
            //备注
            item.setRemark(remark);
            //当前登录用户
            SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(request.getSession().getId());
            // Starts with the HTTP session id; the subject found here only decides which id goes
            // to saveWorkOrder.
            String sessionId = request.getSession().getId();
            // Without a session subject, the access_token header value is tried and becomes the id
            // passed on.
            if (securitySubject == null) {
                securitySubject = authSessionServcie.getSecuritySubject(request.getHeader("access_token"));
                sessionId = request.getHeader("access_token");
            }
            // file may be null because the parameter is optional; the service receives it as
            // given.
            systemWorkOrderService.saveWorkOrder(item, sessionId, file);
            return new IspMobileResultMessage();
        }
    }

    /**
     * Fuzzy search of visit registrations by name, limited to visitState 0; data is set only when
     * the name is non-empty and something matches.
     */
    @RequestMapping(params = "getVisListByName", method = RequestMethod.GET)
    public IspMobileResultMessage<List<IspMobileVisitRegistrationVO>> getVisListByName(@RequestParam(value = "visName",required = true) String visName){
        IspMobileResultMessage<List<IspMobileVisitRegistrationVO>> ispMobileResultMessage = new IspMobileResultMessage<>();
        Vis4IspMobileRegistrationItem condition = new Vis4IspMobileRegistrationItem();
        if (StringUtils.isNotEmpty(visName)){
            condition.setLikeName(visName);
            // Only registrations with visitState 0 are returned; other states are excluded by the
            // query.
            condition.setVisitState((short)0);
            List<Vis4IspMobileRegistrationItem> registrationItems = ispMobileGetVisRegistrationService.getVisRegistListByCondition(condition);
            if (registrationItems != null && registrationItems.size()>0){
                List<IspMobileVisitRegistrationVO> reasonVos = new ArrayList<>();
                IspMobileVisitRegistrationVO visitRegistrationVO;
                for (Vis4IspMobileRegistrationItem ispMobileRegistrationItem : registrationItems) {
                    visitRegistrationVO = new IspMobileVisitRegistrationVO();
                    ModelUtil.copyProperties(ispMobileRegistrationItem, visitRegistrationVO);
                    if (StringUtils.isNotEmpty(ispMobileRegistrationItem.getEnterPhoto())){
                        // The enterPhoto value is copied into the base64 field as it is, with no
                        // encoding done here.
                        visitRegistrationVO.setEnterPhotoBase64(ispMobileRegistrationItem.getEnterPhoto());
                    }
                    // The returned id is the visEmpId, replacing whatever id was copied from the
                    // registration.
                    visitRegistrationVO.setId(ispMobileRegistrationItem.getVisEmpId());
                    reasonVos.add(visitRegistrationVO);
                }
                ispMobileResultMessage.setData(reasonVos);
            }
        }
        // An empty name or no match leaves data unset.
        return ispMobileResultMessage;
    }

    /**
     * 用户姓名或者ID模糊查询
     * @param nameOrId
     * @return
     */
    @RequestMapping(params = "getPersByNameAndPersonPin", method = RequestMethod.GET)
    public IspMobileResultMessage<List<IspMobilePersPersonVo>> getPersByNameAndPersonPin(@RequestParam(value = "nameOrId",required = true) String nameOrId){
        List<IspMobilePersPersonVo> persPersonVos = new ArrayList<>();
        PersPersonItem condition = new PersPersonItem();
        // One string is matched against both name and pin.
        condition.setLikeNameOrLikePin(nameOrId);
        List<PersPersonItem> personItems = persPersonService.getByCondition(condition);
        IspMobilePersPersonVo personVo;
        for (PersPersonItem personItem : personItems) {
            personVo = new IspMobilePersPersonVo();
            // The pin, not the person id, is returned as id; conferenceRoomReservation resolves
            // applicationPersonId and addPersonIdList by pin.
            personVo.setId(personItem.getPin());
            personVo.setDeptName(personItem.getDeptName());
            if (StringUtils.isNotEmpty(personItem.getName())){
                // Names are trimmed; an empty name leaves persName unset.
                personVo.setPersName(personItem.getName().trim());
            }
            if (StringUtils.isNotEmpty(personItem.getPhotoPath())){
                // photoPath is passed on as is in the base64 field.
                personVo.setPhotoBase64(personItem.getPhotoPath());
            }
            persPersonVos.add(personVo);
        }
        return new IspMobileResultMessage<>(persPersonVos);
    }

    /**
     * 会议室列表查询
     * @param appointmentDate
     * @param startTime
     * @param endTime
     * @param pageNo
     * @param pageSize
     * @return
     */
    @RequestMapping(params = "conferenceRoomList", method = RequestMethod.GET)
    public IspMobileResultMessage<IspMobilePagerVo<List<IspMobileConferenceRoomVo>>> conferenceRoomList(@RequestParam(value = "appointmentDate",required = true) String appointmentDate,
                                                              @RequestParam(value = "startTime",required = true) String startTime,
                                                              @RequestParam(value = "endTime",required = true) String endTime,
                                                              @RequestParam(value = "pageNo",required = true) Integer pageNo,
                                                              @RequestParam(value = "pageSize",required = true) Integer pageSize){
        IspMobileResultMessage<IspMobilePagerVo<List<IspMobileConferenceRoomVo>>> ispMobileResultMessage = new IspMobileResultMessage<>();
        IspMobilePagerVo<List<IspMobileConferenceRoomVo>> pagerVo = new IspMobilePagerVo<>();
        if (StringUtils.isEmpty(appointmentDate)){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_DATE_CANNOT_EMPTY);
        }
        // Passes the date, time window and paging to the conference service, together with the
        // fixed arguments 1 and null.
        Pager pager = ispMobileConferService.getConferencePageList(appointmentDate, startTime, endTime, pageNo, pageSize, 1, null);
        // Rows are copied only when present, but page, size and total are always copied from the
        // service's pager.
        if (pager.getData() != null){
            List<ConferenRoomToOtherItem> roomToOtherItems = pager.getData();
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
     * 查询会议室某时间段预约信息
     * @return
     */
    @RequestMapping(params = "getApplcationInfoByIdAndTime", method = RequestMethod.GET)
    public IspMobileResultMessage<IspMobileConferenceRoomAppliVo> getApplcationInfoByIdAndTime(@RequestParam(value = "roomId",required = true) String roomId,
                                                                  @RequestParam(value = "appointmentDate",required = true) String appointmentDate,
                                                                  @RequestParam(value = "searchTime",required = true) Double searchTime){
        IspMobileResultMessage<IspMobileConferenceRoomAppliVo> resultMessage = new IspMobileResultMessage<>();
        if (StringUtils.isEmpty(roomId)){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_ROOM_ID_CANNOT_EMPTY);
        }
        if (StringUtils.isEmpty(appointmentDate)){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_DATE_CANNOT_EMPTY);
        }
        // searchTime is an hour from 6 to 22 inclusive, with .5 for a half hour; 5.5 and 22.5 are
        // rejected, 22 is allowed.
        if (searchTime == null || 6 > searchTime || searchTime > 22){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_TIME_CANNOT_EMPTY);
        }
        ConferenRoomApplicToOtherParams condition = new ConferenRoomApplicToOtherParams();
        // The room id is put in the condition's id field.
        condition.setId(roomId);
        Date searchDateTime = DateUtil.stringToDate(appointmentDate, DateUtil.DateStyle.YYYY_MM_DD);
        // The service filters by the date only; the time of day is compared in the loop.
        condition.setSearchTime(searchDateTime);
        // appointmentDate now holds the date plus the time built from searchTime, and is parsed
        // for each record below.
        appointmentDate = doubleAndStringToDateTime(searchTime, appointmentDate);
        List<ConferenRoomApplicToOtherParams> roomApplicToOtherParams = officeConference4IspMobileService.getRoomApplicationByCondition(condition);
        if (roomApplicToOtherParams != null && roomApplicToOtherParams.size() > 0){
            for (ConferenRoomApplicToOtherParams applicToOtherParams : roomApplicToOtherParams) {
                Date startTime = DateUtil.stringToDate(applicToOtherParams.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
                Date endTime = DateUtil.stringToDate(applicToOtherParams.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
                Date compareDate = DateUtil.stringToDate(appointmentDate, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
                // Both bounds are inclusive, so for a 09:00 to 10:00 booking, searchTime 10
                // matches; the first covering record is returned.
                if (startTime.compareTo(compareDate)<=0 && compareDate.compareTo(endTime)<1){
                    IspMobileConferenceRoomAppliVo roomAppliVo = new IspMobileConferenceRoomAppliVo();
                    ModelUtil.copyProperties(applicToOtherParams, roomAppliVo);
                    resultMessage.setData(roomAppliVo);
                    return resultMessage;
                }
            }
        }
        // No data means no booking covers that moment.
        return resultMessage;
    }

    /**
     * 会议室预约
     * @param roomId
     * @param applicationPersonId
     * @param timeStart
     * @param timeEnd
     * @return
     */
    @RequestMapping(params = "conferenceRoomReservation", method = RequestMethod.POST)
    public IspMobileResultMessage conferenceRoomReservation(
            @RequestParam(value = "roomId",required = true) String roomId,
            @RequestParam(value = "applicationPersonId",required = true) String applicationPersonId,
            @RequestParam(value = "applicationTheme",required = true) String applicationTheme,
            @RequestParam(value = "applicationContent",required = true) String applicationContent,
            @RequestParam(value = "addPersonIdList",required = true) String addPersonIdList,
            @RequestParam(value = "addVisIdList",required = true) String addVisIdList,
            @RequestParam(value = "timeStart",required = true) String timeStart,
            @RequestParam(value = "timeEnd",required = true) String timeEnd){
        IspMobileResultMessage ispMobileResultMessage = new IspMobileResultMessage<>();
        ConferenReservationToOtherParams conferenReservationParams = new ConferenReservationToOtherParams();
        if (StringUtils.isEmpty(applicationTheme)){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_SUBJECT_CANNOT_EMPTY);
        }
        if (StringUtils.isEmpty(roomId)){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_ROOM_ID_CANNOT_EMPTY);
        }
        if (StringUtils.isEmpty(applicationPersonId)){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_APPLICATION_PERSON_ID_CANNOT_EMPTY);
        }
        if (StringUtils.isEmpty(timeStart) || StringUtils.isEmpty(timeEnd)){
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_TIME_CANNOT_EMPTY);
        }
        // Both times must be in year-month-day hour:minute:second form.
        Date startDate = DateUtil.stringToDate(timeStart, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        Date endDate = DateUtil.stringToDate(timeEnd, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        // applicationPersonId is tried first as a person pin, the id form returned by
        // getPersByNameAndPersonPin, and then as a visit registration id.
        PersPersonItem personItem = persPersonService.getItemByPin(applicationPersonId);
        if (personItem != null && !StringUtils.isEmpty(personItem.getId())){
            conferenReservationParams.setApplicationPersonId(personItem.getId());
            // lastName is appended with no separator, and a null lastName becomes empty; "Ann"
            // with null gives "Ann".
            conferenReservationParams.setApplicationName(personItem.getName()+StringUtils.defaultString(personItem.getLastName()));
            // A person's stored email is decrypted first, while the visitor branch uses the
            // registration's email unchanged.
            conferenReservationParams.setApplicationEmail(baseSysParamService.aesDecrypt("email",personItem.getEmail()));
        }else {
            Vis4IspMobileRegistrationItem condition = new Vis4IspMobileRegistrationItem();
            condition.setId(applicationPersonId);
            Vis4IspMobileRegistrationItem visitorToOtherItem = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(condition);
            if (visitorToOtherItem == null || StringUtils.isEmpty(visitorToOtherItem.getId())){
                // An id that is neither a pin nor a registration is rejected with the applicant-id
                // error.
                throw new ZKBusinessException(IspMobileResultErrorCodeContans.CONFERENCE_BOOKING_APPLICATION_PERSON_ID_CANNOT_EMPTY);
            }
            // For a visitor applicant, visEmpId becomes the applicant id, matching what
            // mettingDetail and mettingCancel compare.
            conferenReservationParams.setApplicationPersonId(visitorToOtherItem.getVisEmpId());
            conferenReservationParams.setApplicationName(visitorToOtherItem.getVisEmpName()+StringUtils.defaultString(visitorToOtherItem.getVisEmpLastName()));
            conferenReservationParams.setApplicationEmail(visitorToOtherItem.getEmail());
        }
        conferenReservationParams.setApplicationTheme(applicationTheme);
        conferenReservationParams.setConferenId(roomId);
        conferenReservationParams.setTimeStart(startDate);
        conferenReservationParams.setTimeEnd(endDate);
        conferenReservationParams.setApplicationContent(applicationContent);
        // Pins are converted to person ids; pins with no person are dropped, and the list is set
        // only when the input is non-empty.
        List<String> addPersonIdLists = new ArrayList<>();
        if (StringUtils.isNotEmpty(addPersonIdList)){
            List<PersPersonItem> persPersonItems = persPersonService.getItemsByPins(addPersonIdList);
            if (persPersonItems != null && persPersonItems.size()>0){
                for (PersPersonItem persPersonItem : persPersonItems) {
                    addPersonIdLists.add(persPersonItem.getId());
                }
            }
            conferenReservationParams.setAddPersonIdList(addPersonIdLists);
        }
        List<String> addVisIdLists = new ArrayList<>();
        if (StringUtils.isNotEmpty(addVisIdList)){
            // Ids are read back from the found visitors, so ids with no visitor are dropped.
            List<VisVisitorToOtherItem> visitorToOtherItems = visVisitor4OtherService.getItemByIds(addVisIdList);
            if (visitorToOtherItems != null && visitorToOtherItems.size()>0){
                for (VisVisitorToOtherItem persPersonItem : visitorToOtherItems) {
                    addVisIdLists.add(persPersonItem.getId());
                }
            }
            conferenReservationParams.setAddVisitorsIdList(addVisIdLists);
        }
        ZKResultMsg resultMsg = officeConference4IspMobileService.reservation(conferenReservationParams);
        // A failed reservation is reported as ret "400" with the service's message instead of an
        // exception.
        if (!resultMsg.isSuccess()){
            ispMobileResultMessage.setRet("400");
            ispMobileResultMessage.setMessage(resultMsg.getMsg());
        }else {
            ispMobileResultMessage.setMessage(ispMobileResultMessage.getMessage());
        }
        return ispMobileResultMessage;
    }

    /**
     * Any fractional part counts as a half hour: 13.5 gives "13:30:00" and 14 gives "14:00:00",
     * and the time is appended to the date after a space.
     */
    private String doubleAndStringToDateTime(Double searchTime, String appointmentDate){
        String time = "";
        // intValue drops the fraction, so 13.25 also becomes ":30", and any positive remainder
        // selects the half-hour branch.
        if ((searchTime-new Double(searchTime.intValue()))>new Double(0)){
            if (searchTime.intValue()<10){
                time = " 0"+searchTime.intValue()+":30:00";
            }else {
                time = searchTime.intValue()+":30:00";
            }
        }else {
            if (searchTime.intValue()<10){
                time = " 0"+searchTime.intValue()+":00:00";
            }else {
                time = searchTime.intValue()+":00:00";
            }
        }
        appointmentDate = appointmentDate+" "+time;
        return appointmentDate;
    }

}
