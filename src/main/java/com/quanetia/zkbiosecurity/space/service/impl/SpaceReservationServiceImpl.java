/*
 * Creates, changes, ends and exposes reservations of spaces. There are two entry points: the
 * internal one, reservationSpace, which throws business exceptions, and the external API methods,
 * which return coded messages. Both validate the times, the space state and any overlap with other
 * live reservations of the same space. Both store through saveItem, which replaces participant
 * sets and service relations only when they are given. After a booking, the space's devices
 * receive the list of its meetings that are to begin or in progress. Microsoft 365 room events can
 * be copied in as reservations matched by their web link. Lists and pickers narrow rows by user
 * unless the session is a superuser.
 */
package com.quanetia.zkbiosecurity.space.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceBioTemplateItem;
import com.quanetia.zkbiosecurity.space.vo.SpacePersonInfoItem;
import com.quanetia.zkbiosecurity.space.vo.SpacePersonOptItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSelectVisitorItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSystemZoomRadioItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ConstUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenter4OtherService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenter4OtherTransactionItem;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiReservationItem;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiReservationPersonItem;
import com.quanetia.zkbiosecurity.space.constant.SpaceApiConstants;
import com.quanetia.zkbiosecurity.space.constant.SpaceConstants;
import com.quanetia.zkbiosecurity.space.dao.SpaceReservationDao;
import com.quanetia.zkbiosecurity.space.dao.SpaceReservationServiceRelationDao;
import com.quanetia.zkbiosecurity.space.dao.SpaceServiceDao;
import com.quanetia.zkbiosecurity.space.model.SpaceReservation;
import com.quanetia.zkbiosecurity.space.model.SpaceReservationServiceRelation;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.service.SpaceServiceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSelectPersonItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.system.service.SystemMicrosoft365Service;
import com.quanetia.zkbiosecurity.system.vo.microsoft365.SystemMicrosoft365EventItem;
import com.quanetia.zkbiosecurity.system.vo.microsoft365.SystemMicrosoft365RoomItem;
import com.quanetia.zkbiosecurity.vis.service.VisVisitor4OtherService;
import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonInfo;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorIInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reservations of the spaces: who applies, who takes part, the services asked for, and the time, which no
 * other live reservation of the same space may overlap.
 */
@Service
@Transactional
public class SpaceReservationServiceImpl implements SpaceReservationService {

    @Autowired
    private SpaceReservationDao spaceReservationDao;
    @Autowired
    private SystemMicrosoft365Service systemMicrosoft365Service;
    @Autowired
    private SpaceServiceDao spaceServiceDao;
    @Autowired
    private SpaceReservationServiceRelationDao spaceReservationServiceRelationDao;
    @Autowired
    private SpaceServiceService spaceServiceService;
    @Autowired
    private com.quanetia.zkbiosecurity.space.service.SpaceService spaceService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    /**
     * Optional: the visitor module may be absent. getVisitorByIds and getSelectVisitorItemList
     * check this field for null and then return empty results.
     */
    @Autowired(required = false)
    private VisVisitor4OtherService visVisitor4OtherService;
    @Autowired
    private PersBioTemplateService persBioTemplateService;
    @Autowired
    private LinkageCenter4OtherService linkageCenter4OtherService;
    /**
     * The concrete device service is used both to find a space's devices and to send them
     * commands.
     */
    @Autowired
    private SpaceDeviceServiceImpl spaceDeviceServiceImpl;

    /**
     * Returns null for a missing session or a superuser, which means no per-user filter; otherwise
     * it returns the user's id for the SQL condition.
     */
    private String filterUserId(String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    @Override
    public SpaceReservationItem saveItem(SpaceReservationItem item) {
        // A blank id, or an id with no stored row, leads to a new entity, so an unknown id creates
        // a reservation instead of failing.
        SpaceReservation reservation = StringUtils.isBlank(item.getId()) ? null : spaceReservationDao.findById(item.getId()).orElse(null);
        if (reservation == null) {
            reservation = new SpaceReservation();
        }
        // Null fields of the item leave the stored values unchanged, which lets partial items
        // update just what they carry.
        ModelUtil.copyPropertiesIgnoreNull(item, reservation);
        // null means "leave the participants as they are", while an empty string clears them. The
        // same holds for visitor participants and for service ids below.
        if (item.getParticipantIds() != null) {
            reservation.getParticipantIdSet().clear();
            reservation.getParticipantIdSet().addAll(StrUtil.strToList(item.getParticipantIds()));
        }
        if (item.getVisParticipantIds() != null) {
            reservation.getVisParticipantIdSet().clear();
            reservation.getVisParticipantIdSet().addAll(StrUtil.strToList(item.getVisParticipantIds()));
        }
        // The save comes before the relations, because a new reservation needs its generated id
        // for the relation rows.
        spaceReservationDao.save(reservation);
        if (item.getServiceIds() != null) {
            List<String> reservationIds = Collections.singletonList(reservation.getId());
            // The old service relations are deleted first, so the given list fully replaces them
            // rather than adding to them.
            spaceReservationServiceRelationDao.deleteByReservationIdIn(reservationIds);
            for (String serviceId : StrUtil.strToList(item.getServiceIds())) {
                spaceReservationServiceRelationDao.save(new SpaceReservationServiceRelation(reservation.getId(), serviceId, (short)0));
            }
        }
        // The id is copied back, so callers such as addSpaceApiReservation get the id of a newly
        // created row.
        item.setId(reservation.getId());
        return item;
    }

    /**
     * Books the space: the end lies after the start, a new reservation starts no earlier than now, the space is
     * not disabled and no other reservation of it that is to begin or in progress overlaps the time. The space's
     * devices are told its meetings.
     */
    @Override
    public SpaceReservationItem reservationSpace(SpaceReservationItem item) {
        // The end must be strictly after the start, so a zero-length slot is rejected. A missing
        // time fails here too.
        if (item.getStartTime() == null || item.getEndTime() == null || !item.getStartTime().before(item.getEndTime())) {
            throw new ZKBusinessException("space_reservation_startTimeNotMoreThanEndTime");
        }
        // Only new reservations (blank id) are checked against now, with a one-minute grace. For
        // example, at 10:00:30 a start of 09:59:45 passes but 09:59:00 fails. Edits may keep a
        // start that is already past.
        if (StringUtils.isBlank(item.getId()) && item.getStartTime().before(DateUtil.addMinute(new Date(), -1))) {
            throw new ZKBusinessException("space_reservation_startTimeLessThanCurrTime");
        }
        if (spaceService.isSpaceDisabled(item.getSpaceId())) {
            throw new ZKBusinessException("space_reservation_spaceDisabled");
        }
        // Passing the item's id lets an edited reservation not collide with its own stored row.
        if (isOverlapping(item.getId(), item.getSpaceId(), item.getStartTime(), item.getEndTime())) {
            throw new ZKBusinessException("space_reservation_reservationTimeSame");
        }
        // The applicant's pin, names and department are copied onto the item. An email the caller
        // gave wins over the person's stored one.
        PersPersonItem applicant = StringUtils.isBlank(item.getApplyPersonId()) ? null : persPersonService.getItemById(item.getApplyPersonId());
        if (applicant != null) {
            item.setApplyPersonPin(applicant.getPin());
            item.setApplyPersonName(applicant.getName());
            item.setApplyPersonLastName(applicant.getLastName());
            item.setApplyPersonDeptName(applicant.getDeptName());
            item.setApplyPersonEmail(StringUtils.defaultIfBlank(item.getApplyPersonEmail(), applicant.getEmail()));
        }
        if (item.getReservationStatus() == null) {
            item.setReservationStatus(SpaceConstants.SPACE_RESERVATION_TO_BEGIN);
        }
        // Devices are told only after the save, so the new reservation is included in the meeting
        // list they receive.
        saveItem(item);
        setSpaceInfoToDev(spaceDeviceServiceImpl.getItemsBySpaceIds(Collections.singletonList(item.getSpaceId())), item);
        return item;
    }

    /**
     * @return whether a reservation of the space other than id, to begin or in progress, overlaps start to end
     */
    private boolean isOverlapping(String id, String spaceId, Date start, Date end) {
        // All reservations are loaded and filtered in memory. Two slots overlap when each starts
        // before the other ends, so touching slots do not overlap: an existing 10:00–11:00 does
        // not block 11:00–12:00, but blocks 10:30–11:30. A candidate with a null start or end
        // would fail in the comparisons.
        return spaceReservationDao.findAll().stream().anyMatch(other -> !Objects.equals(other.getId(), id)
            && Objects.equals(other.getSpaceId(), spaceId) && isLive(other.getReservationStatus())
            && other.getStartTime().before(end) && other.getEndTime().after(start));
    }

    private static boolean isLive(Short status) {
        // A null status counts as live, so reservations with no status still block overlapping
        // bookings and can be prolonged or force-finished.
        return status == null || status == SpaceConstants.SPACE_RESERVATION_TO_BEGIN
            || status == SpaceConstants.SPACE_RESERVATION_IN_PROGRESS;
    }

    @Override
    public List<SpaceReservationItem> getByCondition(SpaceReservationItem item) {
        return spaceReservationDao.getItemsBySql(SpaceReservationItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return the reservation with its participants and services, ids and names
     */
    @Override
    public SpaceReservationItem getItemById(String id) {
        SpaceReservationItem condition = new SpaceReservationItem();
        condition.setIds(id);
        // A blank id returns null without a query. Otherwise the row comes from the SQL view, and
        // the entity is loaded only to fill in the participants and services.
        SpaceReservationItem item = StringUtils.isBlank(id) ? null : getByCondition(condition).stream().findFirst().orElse(null);
        SpaceReservation reservation = item == null ? null : spaceReservationDao.findById(id).orElse(null);
        if (reservation != null) {
            // Only participants that the person service still finds are listed. The ids and the
            // names are built from the same list, so they stay aligned.
            List<PersPersonItem> persons = persPersonService.getItemsByIds(reservation.getParticipantIdSet());
            item.setParticipantIds(StrUtil.collectionToStr(persons.stream().map(PersPersonItem::getId).collect(Collectors.toList())));
            // The name is first name, a space, then last name, trimmed, so "Ann" with no last name
            // gives "Ann", not "Ann ".
            item.setParticipantNames(StrUtil.collectionToStr(persons.stream().map(person -> StringUtils.trim(
                StringUtils.defaultString(person.getName()) + " " + StringUtils.defaultString(person.getLastName()))).collect(Collectors.toList())));
            item.setVisParticipantIds(StrUtil.collectionToStr(reservation.getVisParticipantIdSet()));
            // A reservation with no services gets an empty list, so both service fields become the
            // string collectionToStr makes of an empty list.
            List<SpaceServiceItem> services = spaceServiceService.getMapByReservationIds(Collections.singletonList(id))
                .getOrDefault(id, new ArrayList<>());
            item.setServiceIds(StrUtil.collectionToStr(services.stream().map(SpaceServiceItem::getId).collect(Collectors.toList())));
            item.setServiceNames(StrUtil.collectionToStr(services.stream().map(SpaceServiceItem::getName).collect(Collectors.toList())));
            item.setApplyPersonWholeName(getReservationApplyPersonWholeName(item));
        }
        return item;
    }

    @Override
    public List<SpaceReservationItem> getItemByIds(String ids) {
        // A blank id string returns an empty list; otherwise the ids go into the condition's id
        // filter.
        if (StringUtils.isBlank(ids)) {
            return new ArrayList<>();
        }
        SpaceReservationItem condition = new SpaceReservationItem();
        condition.setIds(ids);
        return getByCondition(condition);
    }

    /**
     * @return the rows exportSize to page (both counted from 0, both included), as the export asks
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SpaceReservationItem> getItemData(Class dataCls, BaseItem baseItem, int exportSize, int page) {
        // The item is turned into SQL, and the DAO returns the rows from index exportSize through
        // page.
        return spaceReservationDao.getRowsBySql(dataCls, SQLUtil.getSqlByItem(baseItem), exportSize, page);
    }

    @Override
    public List<SelectItem> getRemindTimeList() {
        List<SelectItem> items = new ArrayList<>();
        // Each option's label is the i18n text of the constant's code, filled with the map key
        // minus its last character; the option's value is the full key.
        SpaceConstants.SPACE_RESERVATION_REMIND_TIME.forEach((time, code) -> items.add(new SelectItem(
            I18nUtil.i18nCode(code, time.substring(0, time.length() - 1)), time)));
        return items;
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, SpaceReservationItem item, int pageIndex, int pageSize) {
        String userId = filterUserId(sessionId);
        // The same user id drives both the user filter and the department-name filter. When it is
        // null, neither filter applies.
        item.setUserId(userId);
        item.setDeptNameInByUserId(userId);
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public ZKResultMsg cancelReservation(String reservationId, String cancelReason) {
        // Only reservations still to begin become canceled; others are left as they are, and the
        // result is still success. Nothing is saved explicitly here; the status is changed on the
        // entities loaded in this service's transaction.
        for (SpaceReservation reservation : spaceReservationDao.findAllById(StrUtil.strToList(reservationId))) {
            if (reservation.getReservationStatus() != null && reservation.getReservationStatus() == SpaceConstants.SPACE_RESERVATION_TO_BEGIN) {
                reservation.setReservationStatus(SpaceConstants.SPACE_RESERVATION_CANCELED);
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg finishReservation(String reservationId, String personId, Boolean isForce) {
        // The finish time is the current moment.
        return finishReservation(reservationId, personId, new Date(), isForce);
    }

    /**
     * Ends the reservations in progress at finishTime; forced, those still to begin end too.
     */
    @Override
    public ZKResultMsg finishReservation(String reservationId, String personId, Date finishTime, Boolean isForce) {
        for (SpaceReservation reservation : spaceReservationDao.findAllById(StrUtil.strToList(reservationId))) {
            Short status = reservation.getReservationStatus();
            boolean inProgress = status != null && status == SpaceConstants.SPACE_RESERVATION_IN_PROGRESS;
            // && binds tighter than ||, so this reads: in progress, or (forced and live).
            // Unforced, a reservation still to begin is skipped; forced, one with a null or
            // to-begin status ends as well.
            if (inProgress || Boolean.TRUE.equals(isForce) && isLive(status)) {
                reservation.setReservationStatus(SpaceConstants.SPACE_RESERVATION_ENDED);
                // The end only moves earlier. For example, finishing at 10:20 a slot of
                // 10:00–11:00 stores 10:20 as the end, while finishing at 11:30 keeps 11:00.
                if (finishTime.before(reservation.getEndTime())) {
                    reservation.setEndTime(finishTime);
                }
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public Pager getSelectPersonRadioItemList(String sessionId, SpaceSelectPersonRadioItem radioItem, int pageNo, int pageSize) {
        // Both person pickers narrow their rows by user through filterUserId, so a superuser sees
        // every row.
        radioItem.setUserId(filterUserId(sessionId));
        return spaceReservationDao.getItemsBySql(radioItem.getClass(), SQLUtil.getSqlByItem(radioItem), pageNo, pageSize);
    }

    @Override
    public Pager getSelectPersonItemList(String sessionId, SpaceSelectPersonItem personItem, int pageNo, int pageSize) {
        personItem.setUserId(filterUserId(sessionId));
        return spaceReservationDao.getItemsBySql(personItem.getClass(), SQLUtil.getSqlByItem(personItem), pageNo, pageSize);
    }

    @Override
    public List<SelectItem> getStartSignInTimeList() {
        // Each number of minutes becomes an option labelled through the minutes message, with the
        // number as its string value.
        return SpaceConstants.SPACE_RESERVATION_START_SIGN_IN_TIME.stream()
            .map(minutes -> new SelectItem(I18nUtil.i18nCode("space_reservation_remindTime_minutes", minutes), String.valueOf(minutes)))
            .collect(Collectors.toList());
    }

    @Override
    public Map<String, SpaceReservationItem> getReservationItemMapByIds(List<String> reservationIds) {
        Map<String, SpaceReservationItem> map = new HashMap<>();
        // The ids are joined into one string for the id filter, and the result is keyed by id. A
        // blank join returns an empty map.
        getItemByIds(StrUtil.collectionToStr(reservationIds)).forEach(item -> map.put(item.getId(), item));
        return map;
    }

    @Override
    public String getReservationApplyPersonWholeName(SpaceReservationItem item) {
        // Same format as the participant names: first name, a space, last name, trimmed, with
        // nulls read as empty.
        return StringUtils.trim(StringUtils.defaultString(item.getApplyPersonName()) + " " + StringUtils.defaultString(item.getApplyPersonLastName()));
    }

    @Override
    public boolean isExistSubject(String subject) {
        // Exact, case-sensitive match against every stored reservation. A blank subject is never
        // reported as existing.
        return StringUtils.isNotBlank(subject) && spaceReservationDao.findAll().stream().anyMatch(r -> subject.equals(r.getSubject()));
    }

    @Override
    public Map<String, List<SpaceReservationItem>> getMapBySpaceIds(List<String> spaceIds) {
        Map<String, List<SpaceReservationItem>> map = new HashMap<>();
        for (String spaceId : spaceIds) {
            // One query per space. Each given id gets an entry, which is an empty list when the
            // space has no reservations.
            map.put(spaceId, getItemsBySpaceId(spaceId));
        }
        return map;
    }

    @Override
    public List<SpaceReservationItem> getItemsBySpaceId(String spaceId) {
        SpaceReservationItem condition = new SpaceReservationItem();
        condition.setSpaceId(spaceId);
        return getByCondition(condition);
    }

    /**
     * Moves the end of each reservation to endTime (yyyy-MM-dd HH:mm:ss), where that is later and no other
     * reservation of the space takes that time.
     */
    @Override
    public ZKResultMsg prolongReservation(String reservationId, String endTime, String personId) {
        // A string that fails to parse gives null, which the loop below reports as a time error
        // for the first reservation.
        Date newEnd = DateUtil.stringToDate(endTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        Iterable<SpaceReservation> reservations = spaceReservationDao.findAllById(StrUtil.strToList(reservationId));
        // The first loop only validates, and the second one writes, so either every reservation is
        // prolonged or none is. No ids at all gives success with no change.
        for (SpaceReservation reservation : reservations) {
            // The new end must be strictly later than the current end, and the reservation must be
            // live. For example, an end of 11:00 cannot be "prolonged" to 11:00.
            if (newEnd == null || !newEnd.after(reservation.getEndTime()) || !isLive(reservation.getReservationStatus())) {
                return ZKResultMsg.failMsg("space_reservation_prolongTimeError");
            }
            // Only the added span, from the current end to the new end, is checked against other
            // live reservations. For example, 10:00–11:00 prolonged to 12:00 fails if another
            // reservation starts at 11:30.
            if (isOverlapping(reservation.getId(), reservation.getSpaceId(), reservation.getEndTime(), newEnd)) {
                return ZKResultMsg.failMsg("space_reservation_reservationTimeSame");
            }
        }
        for (SpaceReservation reservation : reservations) {
            reservation.setEndTime(newEnd);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the message of a reservation id that is blank or names no reservation, else null
     */
    private ApiResultMessage checkApiReservationId(String reservationId) {
        // Checked in order: blank first, then existence. Callers treat a non-null result as the
        // answer to return.
        if (StringUtils.isBlank(reservationId)) {
            return ApiResultMessage.message(SpaceApiConstants.API_ID_NOT_NULL, I18nUtil.i18nCode("common_api_idNotNull"));
        }
        if (!spaceReservationDao.existsById(reservationId)) {
            return ApiResultMessage.message(SpaceApiConstants.API_OBJECT_NOT_EXIST, I18nUtil.i18nCode("common_api_objectNotExist"));
        }
        return null;
    }

    private static ApiResultMessage toApiMessage(ZKResultMsg result) {
        // Any ret other than "ok" becomes a program error, with the result's message code
        // translated.
        return "ok".equals(result.getRet()) ? ApiResultMessage.successMessage()
            : ApiResultMessage.message(SpaceApiConstants.API_PROGRAM_ERROR, I18nUtil.i18nCode(result.getMsg()));
    }

    @Override
    public ApiResultMessage deleteApiSpaceReservationById(String reservationId) {
        ApiResultMessage fault = checkApiReservationId(reservationId);
        if (fault != null) {
            return fault;
        }
        // Relations and the reservation are deleted together through deleteByIds.
        deleteByIds(reservationId);
        return ApiResultMessage.successMessage();
    }

    @Override
    public ApiResultMessage cancelApiReservation(String reservationId) {
        ApiResultMessage fault = checkApiReservationId(reservationId);
        // Cancel reports success even when the reservation was not still to begin and so stayed
        // unchanged.
        return fault != null ? fault : toApiMessage(cancelReservation(reservationId, null));
    }

    @Override
    public ApiResultMessage finishApiReservation(String reservationId) {
        ApiResultMessage fault = checkApiReservationId(reservationId);
        // Forced finish at the current time, so a reservation still to begin also ends.
        return fault != null ? fault : toApiMessage(finishReservation(reservationId, null, new Date(), true));
    }

    @Override
    public ApiResultMessage getApiReservationParticipants(String reservationId) {
        ApiResultMessage fault = checkApiReservationId(reservationId);
        if (fault != null) {
            return fault;
        }
        List<SpaceApiReservationPersonItem> persons = new ArrayList<>();
        // The existence check above makes the Optional present here.
        for (PersPersonItem person : persPersonService.getItemsByIds(spaceReservationDao.findById(reservationId).get().getParticipantIdSet())) {
            persons.add(new SpaceApiReservationPersonItem().setId(person.getId()).setPin(person.getPin()).setName(person.getName())
                .setLastName(person.getLastName()));
        }
        return ApiResultMessage.successMessage(persons);
    }

    /**
     * Books a space for an outside caller: subject, space, applicant (by pin), start and end are required,
     * the participants and services given must exist; the booking rules of reservationSpace apply.
     */
    @Override
    public ApiResultMessage addSpaceApiReservation(SpaceApiReservationItem parItem) {
        // Checks run in a fixed order, and the first one that fails decides the code returned. The
        // applicant is resolved by pin before the times are examined.
        if (StringUtils.isBlank(parItem.getSubject())) {
            return ApiResultMessage.message(SpaceApiConstants.API_SUBJECT_NOT_NULL, I18nUtil.i18nCode("space_api_subjectNotNull"));
        }
        if (StringUtils.isBlank(parItem.getSpaceId())) {
            return ApiResultMessage.message(SpaceApiConstants.API_SPACE_ID_NOT_NULL, I18nUtil.i18nCode("space_api_spaceIdNotNull"));
        }
        if (StringUtils.isBlank(parItem.getApplyPersonPin())) {
            return ApiResultMessage.message(SpaceApiConstants.API_APPLY_PERSON_NOT_NULL, I18nUtil.i18nCode("space_api_applyPersonNotNull"));
        }
        PersPersonItem applicant = persPersonService.getItemByPin(parItem.getApplyPersonPin());
        if (applicant == null) {
            return ApiResultMessage.message(SpaceApiConstants.API_APPLY_PERSON_NOT_EXIST, I18nUtil.i18nCode("space_api_applyPersonNotExist"));
        }
        if (StringUtils.isBlank(parItem.getStartTime())) {
            return ApiResultMessage.message(SpaceApiConstants.API_START_TIME_NOT_NULL, I18nUtil.i18nCode("space_api_startTimeNotNull"));
        }
        if (StringUtils.isBlank(parItem.getEndTime())) {
            return ApiResultMessage.message(SpaceApiConstants.API_END_TIME_NOT_NULL, I18nUtil.i18nCode("space_api_endTimeNotNull"));
        }
        Date start = DateUtil.stringToDate(parItem.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        Date end = DateUtil.stringToDate(parItem.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        if (start == null || end == null) {
            return ApiResultMessage.message(SpaceApiConstants.API_DATE_ERROR, I18nUtil.i18nCode("common_api_dateError"));
        }
        // Unlike reservationSpace, there is no one-minute grace: any new start before now is
        // refused. An id that is given skips this check.
        if (StringUtils.isBlank(parItem.getId()) && start.before(new Date())) {
            return ApiResultMessage.message(SpaceApiConstants.API_STARTTIME_NOT_EARLYTHAN_CURRENTTIME,
                I18nUtil.i18nCode("space_api_startTimeNotEarlyThanCurrentTime"));
        }
        if (!start.before(end)) {
            return ApiResultMessage.message(SpaceApiConstants.API_STARTTIME_NOT_MORETHAN_ENDTIME,
                I18nUtil.i18nCode("space_api_startTimeNotMoreThanEndTime"));
        }
        if (spaceService.getItemById(parItem.getSpaceId()) == null) {
            return ApiResultMessage.message(SpaceApiConstants.API_OBJECT_NOT_EXIST, I18nUtil.i18nCode("common_api_objectNotExist"));
        }
        if (spaceService.isSpaceDisabled(parItem.getSpaceId())) {
            return ApiResultMessage.message(SpaceApiConstants.API_SPACE_DISABLE_NOT_RESERVATION,
                I18nUtil.i18nCode("space_api_spaceDisableNotReservation"));
        }
        List<String> participantIds = StrUtil.strToList(parItem.getParticipantIds());
        // An id the person service cannot find makes the sizes differ, and the whole request is
        // refused.
        if (persPersonService.getItemsByIds(participantIds).size() != participantIds.size()) {
            return ApiResultMessage.message(SpaceApiConstants.API_PARTICIPANT_NOT_EXIST, I18nUtil.i18nCode("space_api_participantNotExist"));
        }
        List<String> serviceIds = StrUtil.strToList(parItem.getServiceIds());
        // The same size comparison is applied to the services, through the repository.
        if (spaceServiceDao.findAllById(serviceIds).size() != serviceIds.size()) {
            return ApiResultMessage.message(SpaceApiConstants.API_SERVICE_NOT_EXIST, I18nUtil.i18nCode("space_api_serviceNotExist"));
        }
        // The overlap is checked here to return an API code; reservationSpace checks it again
        // before saving.
        if (isOverlapping(parItem.getId(), parItem.getSpaceId(), start, end)) {
            return ApiResultMessage.message(SpaceApiConstants.API_TIME_NOT_CONSISTENT, I18nUtil.i18nCode("space_reservation_reservationTimeSame"));
        }
        SpaceReservationItem item = new SpaceReservationItem();
        // A blank id becomes null, so saveItem creates a new reservation instead of looking up "".
        item.setId(StringUtils.defaultIfBlank(parItem.getId(), null));
        item.setSubject(parItem.getSubject());
        item.setContent(parItem.getContent());
        item.setSpaceId(parItem.getSpaceId());
        item.setStartTime(start);
        item.setEndTime(end);
        item.setStartSignInTime(parItem.getStartSignInTime());
        item.setApplyPersonId(applicant.getId());
        item.setApplyPersonEmail(parItem.getApplyPersonEmail());
        // defaultString turns a missing list into "", which saveItem reads as "replace with none".
        // An update through the API therefore clears participants and services that were left out.
        item.setParticipantIds(StringUtils.defaultString(parItem.getParticipantIds()));
        item.setServiceIds(StringUtils.defaultString(parItem.getServiceIds()));
        item.setRemindTime(parItem.getRemindTime());
        // Any rule reservationSpace checks that still fails surfaces as its business exception,
        // not as an API message.
        return ApiResultMessage.successMessage(reservationSpace(item).getId());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The relations of the reservations are deleted before the reservations themselves. Always
        // returns true.
        spaceReservationServiceRelationDao.deleteByReservationIdIn(StrUtil.strToList(ids));
        spaceReservationDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return spaceReservationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    /**
     * Sends each device the meetings of its space: its reservations that are to begin or in progress (the meeting
     * devices' cmd.data.update.meeting; none is sent where there is none).
     */
    public void setSpaceInfoToDev(List<SpaceDeviceItem> devices, SpaceReservationItem reservationItem) {
        for (SpaceDeviceItem device : devices) {
            // The space is found from the device's serial number. When no space is linked to the
            // device, the reservation's space is used instead.
            SpaceItem space = spaceService.getItemByDeviceSn(device.getSn());
            String spaceId = space != null ? space.getId() : reservationItem == null ? null : reservationItem.getSpaceId();
            List<SpaceReservationItem> meetings = getToDoReservationsBySpaceId(spaceId);
            // A device whose space has nothing to begin or in progress receives no command, so the
            // meetings it last got are not cleared by this call.
            if (!meetings.isEmpty()) {
                spaceDeviceServiceImpl.sendCmd(device.getSn(), "cmd.data.update.meeting", new JSONObject().fluentPut("meeting", meetings));
            }
        }
    }

    @Override
    public SpacePersonInfoItem getVisitorByIds(List<String> idList) {
        SpacePersonInfoItem info = new SpacePersonInfoItem();
        // An absent visitor module, a null list or an empty list all give an empty info object.
        if (visVisitor4OtherService == null || idList == null || idList.isEmpty()) {
            return info;
        }
        for (Vis4OtherPersonInfo visitors : visVisitor4OtherService.getVis4OtherPersonInfoByIds(idList)) {
            // Visitor fields are copied one to one. Templates are marked as base64 format.
            visitors.getPersonList().forEach(visitor -> info.getPersonList().add(new SpacePersonOptItem().setId(visitor.getId())
                .setPin(visitor.getPin()).setName(visitor.getName()).setLastName(visitor.getLastName()).setPersonPwd(visitor.getPersonPwd())
                .setCardNo(visitor.getCardNo()).setPhotoPath(visitor.getPhotoPath())));
            visitors.getBioTemplateItemList().forEach(template -> info.getSpaceBioTemplateItemList().add(new SpaceBioTemplateItem()
                .setPin(template.getPin()).setTemplateId(template.getTemplateId()).setTemplateIndex(template.getTemplateIndex())
                .setDuress(template.getDuress()).setTemplate(template.getTemplate()).setType(template.getType())
                .setVersion(template.getVersion()).setFormat(SpaceBioTemplateItem.FORMAT_BASE64)));
        }
        return info;
    }

    @Override
    public SpacePersonInfoItem getPersonByIds(List<String> idList) {
        SpacePersonInfoItem info = new SpacePersonInfoItem();
        if (idList == null || idList.isEmpty()) {
            return info;
        }
        for (PersPersonItem person : persPersonService.getItemsByIds(idList)) {
            // A person's card number string is split, and only the first card is sent (null when
            // there is none).
            info.getPersonList().add(new SpacePersonOptItem().setId(person.getId()).setPin(person.getPin()).setName(person.getName())
                .setLastName(person.getLastName()).setPersonPwd(person.getPersonPwd())
                .setCardNo(StrUtil.strToList(person.getCardNos()).stream().findFirst().orElse(null)).setPhotoPath(person.getPhotoPath()));
        }
        // Templates are fetched by person id and keyed by pin, so they match the person entries
        // above through the pin.
        for (PersBioTemplateItem template : persBioTemplateService.getItemByPersonIdList(idList)) {
            info.getSpaceBioTemplateItemList().add(new SpaceBioTemplateItem().setPin(template.getPersonPin())
                .setTemplateId(template.getTemplateNo()).setTemplateIndex(template.getTemplateNoIndex()).setDuress(template.getDuress())
                .setTemplate(template.getTemplate()).setType(template.getBioType()).setVersion(template.getVersion())
                .setFormat(SpaceBioTemplateItem.FORMAT_BASE64));
        }
        return info;
    }

    @Override
    /**
     * Hands the reservation's event (ruleId: a key of SpaceConstants.LINKAGE_TRIGGER_EVENT) on its space to the
     * linkage centre.
     */
    public void pushTransactionToLinkageCenter(String reservationId, String ruleId) {
        SpaceReservationItem reservation = getItemById(reservationId);
        // An unknown or blank id sends nothing.
        if (reservation == null) {
            return;
        }
        SpaceItem space = spaceService.getItemById(reservation.getSpaceId());
        // A rule id with no mapped event name is used as its own event name, untranslated.
        String eventName = SpaceConstants.LINKAGE_TRIGGER_EVENT.get(ruleId);
        linkageCenter4OtherService.pushTransactionToLinkageCenter(new LinkageCenter4OtherTransactionItem().setModule(ConstUtil.SYSTEM_MODULE_SPACE)
            .setEventNo(ruleId).setEventName(eventName == null ? ruleId : I18nUtil.i18nCode(eventName)).setInputId(reservation.getSpaceId())
            .setInputName(reservation.getSpaceName()).setDeviceName(space == null ? null : space.getSpaceDeviceNames()));
    }

    @Override
    public List<SpaceReservationItem> getSpaceToDoReservationItemList() {
        // The empty condition covers the reservations of every space.
        return getToDoReservations(new SpaceReservationItem());
    }

    /**
     * @return the reservations of the condition that are to begin or in progress
     */
    private List<SpaceReservationItem> getToDoReservations(SpaceReservationItem condition) {
        // Unlike isLive, a null status is left out here, so such reservations are never sent to
        // devices even though they still block overlaps.
        return getByCondition(condition).stream().filter(item -> item.getReservationStatus() != null
            && (item.getReservationStatus() == SpaceConstants.SPACE_RESERVATION_TO_BEGIN
                || item.getReservationStatus() == SpaceConstants.SPACE_RESERVATION_IN_PROGRESS))
            .collect(Collectors.toList());
    }

    @Override
    public List<SpaceReservationItem> getToDoReservationsBySpaceId(String spaceId) {
        SpaceReservationItem condition = new SpaceReservationItem();
        condition.setSpaceId(spaceId);
        // A blank space id returns an empty list without a query.
        return StringUtils.isBlank(spaceId) ? new ArrayList<>() : getToDoReservations(condition);
    }

    @Override
    public Pager getSystemZoomPager(String keyword, SpaceSystemZoomRadioItem zoomItem, int pageNo, int pageSize) {
        // the Zoom accounts that the system keeps (SYSTEM_ZOOM), as the item asks for them
        return spaceReservationDao.getItemsBySql(SpaceSystemZoomRadioItem.class, SQLUtil.getSqlByItem(zoomItem), pageNo, pageSize);
    }

    @Override
    public Pager getSelectVisitorItemList(String name, SpaceSelectVisitorItem selectItem, int pageNo, int pageSize) {
        if (visVisitor4OtherService == null) {
            // Without the visitor module, the result is an empty pager with the requested page and
            // size.
            return new Pager(pageNo, pageSize);
        }
        VisVisitorIInfo condition = new VisVisitorIInfo().setLikeName(selectItem.getLikeName()).setIdIn(selectItem.getInId())
            .setNotInId(selectItem.getNotInId());
        Pager pager = visVisitor4OtherService.getItemsByPage(condition, pageNo, pageSize);
        List<SpaceSelectVisitorItem> rows = new ArrayList<>();
        // The visitor rows are cast, converted to select items, and put back into the same pager,
        // so its paging fields stay those of the visitor query.
        for (Object row : pager.getData()) {
            VisVisitorIInfo visitor = (VisVisitorIInfo) row;
            rows.add(new SpaceSelectVisitorItem().setId(visitor.getId()).setVisPin(visitor.getPin()).setName(visitor.getName())
                .setLastName(visitor.getLastName()).setCompany(visitor.getVisCompany()));
        }
        pager.setData(rows);
        return pager;
    }

    @Override
    public void syncMicrosoft365Reservation(String spaceId, String reservationId) {
        throw new UnsupportedOperationException("SpaceReservationService.syncMicrosoft365Reservation");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void syncAllMicrosoft365Reservation() {
        // the events of each space's Microsoft 365 room (its mail) kept as its reservations, an event known by its web
        // link; Microsoft 365 not reached answers common_linkIO_fail
        for (SpaceItem space : spaceService.getByCondition(new SpaceItem())) {
            // Spaces without a room mail address are skipped.
            if (StringUtils.isBlank(space.getEmail())) {
                continue;
            }
            ZKResultMsg events = systemMicrosoft365Service.getEventListByRoom(new SystemMicrosoft365RoomItem().setEmailAddress(space.getEmail()));
            if (!events.isSuccess()) {
                // The first failed room call stops the whole sync, so spaces later in the list are
                // not processed.
                throw ZKBusinessException.warnException("common_linkIO_fail");
            }
            Date now = new Date();
            for (SystemMicrosoft365EventItem event : (List<SystemMicrosoft365EventItem>) events.getData()) {
                // A stored reservation is matched by web link and then overwritten. An event with
                // a blank link always creates a new row, so syncing it twice stores it twice.
                SpaceReservation reservation = StringUtils.isBlank(event.getWebLink()) ? null : spaceReservationDao.findFirstByMicrosoft365WebLink(event.getWebLink());
                reservation = reservation == null ? new SpaceReservation() : reservation;
                reservation.setSpaceId(space.getId());
                reservation.setSubject(event.getSubject());
                reservation.setStartTime(event.getStartTime());
                reservation.setEndTime(event.getEndTime());
                reservation.setApplyPersonName(event.getApplyPersonName());
                reservation.setApplyPersonEmail(event.getApplyPersonEmail());
                reservation.setRemindTime(event.getRemindTime());
                reservation.setMicrosoft365WebLink(event.getWebLink());
                // Status is taken from the times against now. For example, with now at 10:00:
                // 11:00–12:00 is to begin, 08:00–09:00 has ended, and 09:30–10:30 is in progress.
                // A null start with a past end counts as ended; any other null-time case counts as
                // in progress. A locally set status, such as canceled, is replaced on every sync.
                reservation.setReservationStatus(event.getStartTime() != null && event.getStartTime().after(now) ? SpaceConstants.SPACE_RESERVATION_TO_BEGIN
                    : event.getEndTime() != null && event.getEndTime().before(now) ? SpaceConstants.SPACE_RESERVATION_ENDED : SpaceConstants.SPACE_RESERVATION_IN_PROGRESS);
                spaceReservationDao.save(reservation);
            }
        }
    }
}
