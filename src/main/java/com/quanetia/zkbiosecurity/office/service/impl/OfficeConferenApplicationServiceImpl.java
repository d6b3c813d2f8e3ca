/*
 * Stores meeting bookings, checks rooms and online meeting servers for overlapping times, builds
 * the daily room schedule and mails each booking's addressees. A reservation is turned into add
 * params, saved through saveItem, and its addressee list is then handed to sendMailConferenBatch.
 * Most lookups go through getByCondition, which builds SQL from a filled-in condition item. Early
 * ending and prolonging change the stored end time and log the step through the meeting report
 * service; prolonging first asks timeIsExistByTwice whether the room stays free.
 */
package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.office.constants.OfficeConstants;
import com.quanetia.zkbiosecurity.office.dao.OfficeConferenApplicationDao;
import com.quanetia.zkbiosecurity.office.model.OfficeConferenApplication;
import com.quanetia.zkbiosecurity.office.param.ConferenApplicationSelectParams;
import com.quanetia.zkbiosecurity.office.param.ConferenRoomApplicationParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenApplicationAddParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenApplicationParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenReservationParams;
import com.quanetia.zkbiosecurity.office.param.PersonMailParams;
import com.quanetia.zkbiosecurity.office.param.SendMailAutoParams;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenApplicationService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenGetInsDeviceService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenMeetingReportService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenReportDayService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenRoomService;
import com.quanetia.zkbiosecurity.office.vo.OfficeApplicationPersonItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenApplicationItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenRoomItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenceMeetingRecordsItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Meeting bookings: a booking (status 1) holds its room for its time; a cancelled one (status 2)
 * and an ended one (3) hold it no longer. The applicant, the participants and the addressees given
 * are told by mail.
 */
@Service
@Transactional
public class OfficeConferenApplicationServiceImpl implements OfficeConferenApplicationService {

    /**
     * Status of a booking that holds its room. Every query here that filters by status uses this
     * value, so cancelled or ended bookings never count as overlaps and never appear in schedules.
     */
    static final int BOOKED = 1;

    @Autowired
    private OfficeConferenApplicationDao officeConferenApplicationDao;

    @Autowired
    private OfficeConferenRoomService officeConferenRoomService;

    @Autowired
    private OfficeConferenReportDayService officeConferenReportDayService;

    @Autowired
    private OfficeConferenMeetingReportService officeConferenMeetingReportService;

    @Autowired
    private OfficeConferenGetInsDeviceService officeConferenGetInsDeviceService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private BaseSendMailService baseSendMailService;

    /**
     * @param deleteTime the booking; the controller hands it first
     * @param id the status that the booking takes ("2": cancelled)
     */
    @Override
    public ZKResultMsg reserveDel(String deleteTime, String id) {
        OfficeConferenApplication application = officeConferenApplicationDao.findById(deleteTime).orElse(null);
        if (application == null) {
            return ZKResultMsg.failMsg();
        }
        // Integer.parseInt throws NumberFormatException on a non-numeric status before anything is
        // saved; any number is accepted, not only 2.
        officeConferenApplicationDao.save(application.setStatus(Integer.parseInt(id)));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg reservation(OfficeConferenReservationParams params) {
        // The booking is built from the reservation params with status BOOKED. Participant id
        // lists are stored as single strings joined by StrUtil.collectionToStr.
        OfficeConferenApplicationAddParams application = new OfficeConferenApplicationAddParams();
        application.setConferenRoomId(params.getConferenId());
        application.setApplicationName(params.getApplicationName());
        application.setApplicationPersonId(params.getApplicationPersonId());
        application.setApplicationTheme(params.getApplicationTheme());
        application.setApplicationContent(params.getApplicationContent());
        application.setEmail(params.getApplicationEmail());
        application.setTimeStart(params.getTimeStart());
        application.setTimeEnd(params.getTimeEnd());
        application.setStatus(BOOKED);
        application.setOnlineMeetingServerId(params.getOnlineMeetingServerId());
        application.setParticipantPersonIds(StrUtil.collectionToStr(params.getAddPersonIdList()));
        application.setParticipantVisitorsIds(StrUtil.collectionToStr(params.getAddVisitorsIdList()));
        // The addressees start as the selected persons that the day report service resolves. They
        // are copied into a new ArrayList so that free-typed mails and the applicant can be added;
        // free-typed entries with a blank address are skipped.
        List<PersonMailParams> addressees = new ArrayList<>(officeConferenReportDayService.getPersPersonByIdList(params.getAddPersonIdList()));
        params.getPersonMailList().stream().filter(mail -> StringUtils.isNotBlank(mail.getMail())).forEach(addressees::add);
        // Each addressee becomes name (mail), and the entries are joined by commas. A missing name
        // turns into an empty string, leaving just " (mail)".
        application.setParticipant(addressees.stream().map(mail -> StringUtils.defaultString(mail.getName()) + " (" + mail.getMail() + ")")
            .collect(Collectors.joining(",")));
        // The booking is saved before the applicant is added, so the applicant is mailed but not
        // written into the participant text. saveItem also sets the new id on application, which
        // the result returns.
        saveItem(application);
        if (StringUtils.isNotBlank(params.getApplicationEmail())) {
            PersonMailParams applicant = new PersonMailParams();
            applicant.setName(params.getApplicationName());
            applicant.setMail(params.getApplicationEmail());
            // Index 0 puts the applicant first in the mailing order.
            addressees.add(0, applicant);
        }
        // Every addressee gets the same room, theme, times and applicant as addresser, under the
        // reservation-success event. Blank addresses are skipped later, in sendMailConferenBatch.
        sendMailConferenBatch(addressees.stream().map(mail -> {
            SendMailAutoParams sendMail = new SendMailAutoParams();
            sendMail.setEmail(mail.getMail());
            sendMail.setName(mail.getName());
            sendMail.setAddresser(params.getApplicationName());
            sendMail.setConferenRoomName(params.getConferenceRoomName());
            sendMail.setTheme(params.getApplicationTheme());
            sendMail.setTimeStart(params.getTimeStart());
            sendMail.setTimeEnd(params.getTimeEnd());
            sendMail.setRetainPeriod(params.getRetainPeriod());
            sendMail.setEventType(OfficeConstants.OFFICE_RESERVATION_SUCCESS);
            return sendMail;
        }).collect(Collectors.toList()));
        return new ZKResultMsg(application.getId());
    }

    @Override
    public List<ConferenApplicationSelectParams> getByCondition(ConferenApplicationSelectParams params) {
        // The query comes from SQLUtil.getSqlByItem applied to params, and rows map into
        // ConferenApplicationSelectParams. The overlap checks, the schedule and the room deletion
        // all go through here.
        return officeConferenApplicationDao.getItemsBySql(ConferenApplicationSelectParams.class, SQLUtil.getSqlByItem(params));
    }

    @Override
    public List<ConferenRoomApplicationParams> getRoomApplicationByCondition(ConferenRoomApplicationParams params) {
        return officeConferenApplicationDao.getItemsBySql(ConferenRoomApplicationParams.class, SQLUtil.getSqlByItem(params));
    }

    /**
     * @return the bookings that begin and end within the time
     */
    @Override
    public List<ConferenApplicationSelectParams> listConferenApplicationItemByTime(Date queryStartTime, Date queryEndTime) {
        ConferenApplicationSelectParams condition = new ConferenApplicationSelectParams();
        condition.setTimeStart(queryStartTime);
        condition.setTimeEnd(queryEndTime);
        // Only BOOKED rows are returned, so cancelled and ended bookings drop out.
        condition.setStatus(BOOKED);
        return getByCondition(condition);
    }

    @Override
    public OfficeConferenApplicationAddParams saveItem(OfficeConferenApplicationAddParams itemParams) {
        // A blank id, or an id with no stored row, creates a new entity, so saveItem both inserts
        // and updates.
        OfficeConferenApplication application = StringUtils.isBlank(itemParams.getId()) ? null
            : officeConferenApplicationDao.findById(itemParams.getId()).orElse(null);
        if (application == null) {
            application = new OfficeConferenApplication();
        }
        // Null fields of itemParams leave the stored values as they are, so a partial update keeps
        // the columns it does not set.
        ModelUtil.copyPropertiesIgnoreNull(itemParams, application);
        officeConferenApplicationDao.save(application);
        // The id assigned by the save is written back so callers such as reservation can read it.
        itemParams.setId(application.getId());
        return itemParams;
    }

    @Override
    public void delApplicationByConferenRoomId(String conferenId) {
        ConferenApplicationSelectParams condition = new ConferenApplicationSelectParams();
        condition.setConferenRoomId(conferenId);
        // Every booking of the room is deleted whatever its status, with one deleteById per row.
        getByCondition(condition).forEach(application -> officeConferenApplicationDao.deleteById(application.getId()));
    }

    /**
     * A page of rooms (by name and ids), each with its bookings of the searched day (today when none
     * is given).
     */
    @Override
    public Pager listConferenApplicationScheduleByPage(OfficeConferenApplicationParams searchParams) {
        OfficeConferenRoomItem roomCondition = new OfficeConferenRoomItem();
        roomCondition.setName(searchParams.getRoomName());
        // A null or empty list of room ids sets no id filter, so all rooms matching the name are
        // paged.
        if (searchParams.getRoomIds() != null && !searchParams.getRoomIds().isEmpty()) {
            roomCondition.setIdIn(StrUtil.collectionToStr(searchParams.getRoomIds()));
        }
        Pager pager = officeConferenRoomService.getItemsByPage(roomCondition, searchParams.getPageNo(), searchParams.getPageSize());
        Date day = searchParams.getSearchTime() == null ? new Date() : searchParams.getSearchTime();
        List<OfficeConferenApplicationItem> rows = new ArrayList<>();
        for (Object room : pager.getData()) {
            // Each room is copied into an application item, whose id is then the room id used in
            // the condition below.
            OfficeConferenApplicationItem row = ModelUtil.copyProperties(room, new OfficeConferenApplicationItem());
            ConferenApplicationSelectParams condition = new ConferenApplicationSelectParams();
            condition.setConferenRoomId(row.getId());
            condition.setStatus(BOOKED);
            condition.setTimeStart(DateUtil.getDayBeginTime(day));
            condition.setTimeEnd(DateUtil.getDayEndTime(day));
            // Bookings are sorted by start and joined by semicolons, each as id|HH:mm-HH:mm theme.
            // For example, a booking from 09:00 to 10:30 gives its id followed by |09:00-10:30 and
            // the theme. A null theme leaves nothing after the space.
            row.setApplications(getByCondition(condition).stream().sorted(Comparator.comparing(ConferenApplicationSelectParams::getTimeStart))
                .map(application -> application.getId() + "|" + DateUtil.dateToString(application.getTimeStart(), "HH:mm") + "-"
                    + DateUtil.dateToString(application.getTimeEnd(), "HH:mm") + " " + StringUtils.defaultString(application.getApplicationTheme()))
                .collect(Collectors.joining(";")));
            rows.add(row);
        }
        // The pager keeps its paging of rooms, but its data is replaced by the built rows.
        pager.setData(rows);
        return pager;
    }

    /**
     * The controllers hand the room third and the booking being changed (none for a new one) fourth.
     *
     * @return "false" when another booking of the room overlaps the time, else "true"
     */
    @Override
    public String timeIsExistByTwice(Date startTime, Date endTime, String id, String conferenRoomId) {
        ConferenApplicationSelectParams condition = new ConferenApplicationSelectParams();
        // The room comes from the third argument. Every booked meeting of that room is read and
        // then compared in memory.
        condition.setConferenRoomId(id);
        condition.setStatus(BOOKED);
        // An overlap means the other booking starts before endTime and ends after startTime, so
        // meetings that only touch do not clash. For example, 09:00-10:00 against an existing
        // 10:00-11:00 gives "10:00 before 10:00", which is false, so there is no overlap. The
        // booking whose id equals the fourth argument is skipped, so a booking never clashes with
        // itself.
        boolean overlaps = getByCondition(condition).stream().anyMatch(other -> !other.getId().equals(conferenRoomId)
            && other.getTimeStart().before(endTime) && other.getTimeEnd().after(startTime));
        // The answer is a string: "true" means the time is free.
        return String.valueOf(!overlaps);
    }

    /**
     * Queues one mail to each addressee that has an address.
     */
    @Override
    public ZKResultMsg sendMailConferenBatch(List<SendMailAutoParams> sendMailAutoParams) {
        for (SendMailAutoParams mail : sendMailAutoParams) {
            if (StringUtils.isBlank(mail.getEmail())) {
                continue;
            }
            // The body is a series of HTML paragraphs: name, event text, room, theme, then start
            // date and time with only the HH:mm of the end, then the applicant. Null names, rooms,
            // themes and addressers print as empty.
            String content = "<p>" + StringUtils.defaultString(mail.getName()) + "</p><p>" + I18nUtil.i18nCode(mail.getEventType()) + "</p>"
                + "<p>" + I18nUtil.i18nCode("office_conferen_general_name") + ": " + StringUtils.defaultString(mail.getConferenRoomName()) + "</p>"
                + "<p>" + I18nUtil.i18nCode("office_conferen_application_theme") + ": " + StringUtils.defaultString(mail.getTheme()) + "</p>"
                + "<p>" + DateUtil.dateToString(mail.getTimeStart(), "yyyy-MM-dd HH:mm") + " - " + DateUtil.dateToString(mail.getTimeEnd(), "HH:mm") + "</p>"
                + "<p>" + I18nUtil.i18nCode("office_conferen_applicant") + ": " + StringUtils.defaultString(mail.getAddresser()) + "</p>";
            // The subject is the translated event type followed by the theme.
            baseSendMailService.sendSampleHtmlMail(mail.getEmail(), I18nUtil.i18nCode(mail.getEventType()) + " " + StringUtils.defaultString(mail.getTheme()),
                content, null);
        }
        // Success is returned whether or not any mail was queued.
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the online meeting servers that bookings overlapping the time hold
     */
    @Override
    public List<String> onlineMeetingServerByTwice(Date startTime, Date endTime) {
        ConferenApplicationSelectParams condition = new ConferenApplicationSelectParams();
        // Every booked meeting of any room is read and filtered in memory by the same overlap rule
        // as timeIsExistByTwice. A server held by several bookings is listed once.
        condition.setStatus(BOOKED);
        return getByCondition(condition).stream().filter(other -> StringUtils.isNotBlank(other.getOnlineMeetingServerId())
            && other.getTimeStart().before(endTime) && other.getTimeEnd().after(startTime))
            .map(ConferenApplicationSelectParams::getOnlineMeetingServerId).distinct().collect(Collectors.toList());
    }

    /**
     * @param systype the session, whose departments limit the persons
     */
    @Override
    public Pager getPersPersonItemByCondition(OfficeApplicationPersonItem record, int start, int limit, String systype) {
        PersPersonItem condition = new PersPersonItem();
        condition.setPin(record.getPersonPin());
        condition.setLikeName(record.getPersonName());
        condition.setInId(record.getInId());
        // When record has no notInId, selectId serves as the exclusion, so persons already
        // selected are left out of the list.
        condition.setNotInId(StringUtils.defaultIfBlank(record.getNotInId(), record.getSelectId()));
        // A blank department filter becomes null rather than an empty string.
        condition.setInDeptId(StringUtils.defaultIfBlank(record.getInDeptId(), null));
        Pager pager = persPersonService.loadPagerByAuthUserFilter(systype, condition, start, limit);
        // The page of personnel items is replaced by application person items in the same order.
        pager.setData(toPersonItems(pager.getData()));
        return pager;
    }

    @Override
    public ZKResultMsg listPersonByIds(String ids) {
        return new ZKResultMsg(toPersonItems(persPersonService.getItemsByIds(StrUtil.strToList(ids))));
    }

    private static List<OfficeApplicationPersonItem> toPersonItems(List<?> persons) {
        // Each element is cast to PersPersonItem, so the list must hold only those, and every
        // result is typed pers.
        return persons.stream().map(person -> (PersPersonItem) person)
            .map(person -> new OfficeApplicationPersonItem().setId(person.getId()).setPersonPin(person.getPin()).setPersonName(person.getName())
                .setPersonType("pers"))
            .collect(Collectors.toList());
    }

    /**
     * Visitors are the visitor module's: without it there are none to list.
     */
    @Override
    public Pager getVisVisitorItemByCondition(OfficeApplicationPersonItem record, int start, int limit, String systype) {
        Pager pager = new Pager(start, limit);
        pager.setData(Collections.emptyList());
        return pager;
    }

    @Override
    public ZKResultMsg listVidVisitorByIds(String ids) {
        return new ZKResultMsg(Collections.emptyList());
    }

    /**
     * Hands the participants of a booking to the face kiosk of its room.
     */
    @Override
    public void handlerOfficeApplication(String conferenApplicationId) {
        // A missing booking, a missing room, or a room with no kiosk id ends here without a call.
        OfficeConferenApplication application = officeConferenApplicationDao.findById(conferenApplicationId).orElse(null);
        OfficeConferenRoomItem room = application == null ? null : officeConferenRoomService.getItemById(application.getConferenRoomId());
        if (room != null && StringUtils.isNotBlank(room.getInsDeviceId())) {
            // The applicant is added to the participant persons so the applicant also goes to the
            // kiosk. The room's kiosk ids are split the same way.
            List<String> personIds = StrUtil.strToList(application.getParticipantPersonIds());
            if (StringUtils.isNotBlank(application.getApplicationPersonId())) {
                personIds.add(application.getApplicationPersonId());
            }
            officeConferenGetInsDeviceService.setPersPersonToDev(personIds, StrUtil.strToList(room.getInsDeviceId()));
        }
    }

    /**
     * Ends a running meeting now.
     *
     * @param endTime the session of the user who ends it
     */
    @Override
    public ZKResultMsg earlyEnding(String applicationId, String endTime) {
        OfficeConferenApplication application = officeConferenApplicationDao.findById(applicationId).orElse(null);
        Date now = new Date();
        // Only a booked meeting that has begun and not yet ended can be ended. For example, a
        // 09:00-10:00 meeting can be ended at 09:30, but not at 08:59 or at 10:00.
        if (application == null || application.getStatus() != BOOKED || application.getTimeStart().after(now) || !application.getTimeEnd().after(now)) {
            return ZKResultMsg.failMsg();
        }
        // The end becomes now before the log row is built, so the log shows the shortened time.
        officeConferenApplicationDao.save(application.setTimeEnd(now));
        officeConferenMeetingReportService.saveRecords(record(application), endTime, OfficeConstants.OFFICE_MEETING_EARLY_END);
        return ZKResultMsg.successMsg();
    }

    /**
     * Lengthens a meeting by endTime minutes, within its day and while its room is free.
     *
     * @param isOnlineMeeting the session of the user who lengthens it
     */
    @Override
    public ZKResultMsg prolongMeeting(String applicationId, String endTime, String isOnlineMeeting) {
        OfficeConferenApplication application = officeConferenApplicationDao.findById(applicationId).orElse(null);
        // StringUtils.isNumeric accepts digits only, so signed minutes and an empty string are
        // refused.
        if (application == null || application.getStatus() != BOOKED || !StringUtils.isNumeric(endTime)) {
            return ZKResultMsg.failMsg();
        }
        // For example, a meeting ending at 16:00 that is lengthened by "30" gets a newEnd of
        // 16:30.
        Date newEnd = DateUtil.addMinute(application.getTimeEnd(), Integer.parseInt(endTime));
        // Only the added span, from the old end to newEnd, is checked against the room's other
        // bookings. Crossing into the next day fails too: 23:30 plus 60 minutes is refused. The
        // refusal is logged before the fail message is returned.
        if (!DateUtil.isSameDay(application.getTimeStart(), newEnd)
            || "false".equals(timeIsExistByTwice(application.getTimeEnd(), newEnd, application.getConferenRoomId(), applicationId))) {
            officeConferenMeetingReportService.saveRecords(record(application), isOnlineMeeting, OfficeConstants.OFFICE_MEETING_PROLONG_FAIL);
            return ZKResultMsg.failMsg("office_conferen_message_exist");
        }
        officeConferenApplicationDao.save(application.setTimeEnd(newEnd));
        officeConferenMeetingReportService.saveRecords(record(application), isOnlineMeeting, OfficeConstants.OFFICE_MEETING_PROLONG_SUCCESS);
        return ZKResultMsg.successMsg();
    }

    private OfficeConferenceMeetingRecordsItem record(OfficeConferenApplication application) {
        // A room that is no longer found gives an empty room name instead of failing.
        OfficeConferenRoomItem room = officeConferenRoomService.getItemById(application.getConferenRoomId());
        return new OfficeConferenceMeetingRecordsItem().setApplicationName(application.getApplicationName())
            .setConferenceTheme(application.getApplicationTheme()).setConferenceName(room == null ? "" : room.getName())
            .setTimeStart(application.getTimeStart()).setTimeEnd(application.getTimeEnd());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each id is deleted on its own, and the result is true whatever was found.
        StrUtil.strToList(ids).forEach(officeConferenApplicationDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return officeConferenApplicationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
