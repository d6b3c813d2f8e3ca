/*
 * Answers the mobile app's space requests by handing each one to the space services and wrapping
 * the answer in an AppResultMessage. Requests tied to a user first look up the person whose pin is
 * given as userName. They then put that person's id into the query item before the reservation DAO
 * runs SQL built from it. Calls that return a ZKResultMsg become success or failure by checking
 * for the result code "ok". The class is annotated @Transactional, so every public method runs in
 * a Spring transaction, and service calls with default propagation join it.
 */
package com.quanetia.zkbiosecurity.space.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationDealItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationItem;
import com.quanetia.zkbiosecurity.space.constant.SpaceConstants;
import com.quanetia.zkbiosecurity.space.dao.SpaceReservationDao;
import com.quanetia.zkbiosecurity.space.service.SpaceAppService;
import com.quanetia.zkbiosecurity.space.service.SpaceFacilityService;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.service.SpaceService;
import com.quanetia.zkbiosecurity.space.service.SpaceServiceService;
import com.quanetia.zkbiosecurity.space.service.SpaceServiceTransactionService;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;


import com.quanetia.zkbiosecurity.vis.service.VisVisitor4OtherService;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorIInfo;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What the mobile app asks of the space module; the user is the person of the pin the app logs in with.
 */
@Service
@Transactional
public class SpaceAppServiceImpl implements SpaceAppService {

    @Autowired
    private SpaceService spaceService;
    @Autowired
    private SpaceFacilityService spaceFacilityService;
    @Autowired
    private SpaceServiceService spaceServiceService;
    @Autowired
    private SpaceReservationService spaceReservationService;
    @Autowired
    private SpaceServiceTransactionService spaceServiceTransactionService;
    @Autowired
    private SpaceReservationDao spaceReservationDao;
    /**
     * Injected with required = false, so it is null when no visitor service bean exists;
     * getSpaceVisitorParticipantByPage checks for that before use.
     */
    @Autowired(required = false)
    private VisVisitor4OtherService visVisitor4OtherService;
    @Autowired
    private PersPersonService persPersonService;

    /**
     * @return the spaces that match, for the user of the app (userName, loginType as the app gives them)
     */
    @Override
    public AppResultMessage getSpaceList(SpaceAppItem itemInfo, String userName, String loginType) {
        // Asks for page 0 with Integer.MAX_VALUE as the size, so in practice all matches land on
        // one page. Only that page's data list goes back, not the pager.
        return new AppResultMessage(spaceService.getItemsByPage(itemInfo, 0, Integer.MAX_VALUE).getData());
    }

    @Override
    public AppResultMessage getSpaceDetail(String id) {
        SpaceItem space = spaceService.getItemById(id);
        // A missing id gives a failure with the i18n key common_api_objectNotExist instead of a
        // null payload.
        return space == null ? AppResultMessage.failMessage("common_api_objectNotExist") : new AppResultMessage(space);
    }

    @Override
    public AppResultMessage getSpaceFacilityList(SpaceFacilityItem parItem, int pageIndex, int pageSize) {
        // Unlike getSpaceList, this returns the whole pager, paged as the app asks.
        return new AppResultMessage(spaceFacilityService.getItemsByPage(parItem, pageIndex, pageSize));
    }

    @Override
    public AppResultMessage getSpaceServiceList(SpaceServiceItem parItem, int pageIndex, int pageSize) {
        return new AppResultMessage(spaceServiceService.getItemsByPage(parItem, pageIndex, pageSize));
    }

    @Override
    public AppResultMessage getSpaceReservationDetail(String reservationId) {
        SpaceReservationItem reservation = spaceReservationService.getItemById(reservationId);
        return reservation == null ? AppResultMessage.failMessage("common_api_objectNotExist") : new AppResultMessage(reservation);
    }

    @Override
    public AppResultMessage getRemindTimeList() {
        return new AppResultMessage(spaceReservationService.getRemindTimeList());
    }

    /**
     * @return the user's reservations: those applied for (listType apply), else those taken part in
     */
    @Override
    public AppResultMessage getSpaceReservationList(String userName, String listType, SpaceAppReservationItem parItem, int pageIndex,
        int pageSize) {
        // The app's userName is a person pin; an unknown pin ends here with
        // common_api_objectNotExist before any query runs.
        PersPersonItem person = persPersonService.getItemByPin(userName);
        if (person == null) {
            return AppResultMessage.failMessage("common_api_objectNotExist");
        }
        // Any listType other than SPACE_APP_APPLY, including null, selects reservations the person
        // takes part in. The constant is the receiver of equals, so a null listType does not
        // throw.
        if (SpaceConstants.SPACE_APP_APPLY.equals(listType)) {
            parItem.setApplyPersonId(person.getId());
        } else {
            parItem.setParticipantId(person.getId());
        }
        // parItem is changed in place; SQLUtil.getSqlByItem builds the SQL from its fields, and
        // rows come back as instances of parItem's class.
        return new AppResultMessage(spaceReservationDao.getItemsBySql(parItem.getClass(), SQLUtil.getSqlByItem(parItem), pageIndex, pageSize));
    }

    @Override
    public AppResultMessage getStartSignInTimeList() {
        return new AppResultMessage(spaceReservationService.getStartSignInTimeList());
    }

    /**
     * @return the reservations of the user's spaces with services to deal with, in the state the list asks
     */
    @Override
    public AppResultMessage getSpaceReservationDealList(String userName, SpaceAppReservationDealItem parItem, int pageIndex, int pageSize) {
        PersPersonItem person = persPersonService.getItemByPin(userName);
        if (person == null) {
            return AppResultMessage.failMessage("common_api_objectNotExist");
        }
        // The person's id is set on parItem, which is mutated, so the SQL generated from it
        // filters by that id.
        parItem.setPersonId(person.getId());
        Pager pager = spaceReservationDao.getItemsBySql(parItem.getClass(), SQLUtil.getSqlByItem(parItem), pageIndex, pageSize);
        return new AppResultMessage(pager);
    }

    @Override
    public AppResultMessage saveSpaceReservationService(SpaceAppReservationDealItem tarItem) {
        spaceServiceTransactionService.saveServiceTransaction(tarItem);
        return AppResultMessage.successMessage();
    }

    @Override
    public AppResultMessage cancelReservation(String reservationId, String userName) {
        // The service is called with null as its second argument; the app's userName is not passed
        // on.
        return toAppMessage(spaceReservationService.cancelReservation(reservationId, null));
    }

    @Override
    public AppResultMessage finishReservation(String reservationId, String userName) {
        // Unlike the cancel call, this passes the userName and true to the service, which decides
        // what the flag does.
        return toAppMessage(spaceReservationService.finishReservation(reservationId, userName, true));
    }

    /**
     * Prolongs the reservation to prolongTime (yyyy-MM-dd HH:mm:ss), in the order of the app's call.
     */
    @Override
    public AppResultMessage prolongReservation(String lang, String reservationId, String userName, String prolongTime) {
        return toAppMessage(spaceReservationService.prolongReservation(reservationId, prolongTime, userName));
    }

    /**
     * Books a space for the user of the app, who applies.
     */
    @Override
    public AppResultMessage saveSpaceReservation(SpaceAppReservationItem tarItem, String userName) {
        PersPersonItem person = persPersonService.getItemByPin(userName);
        SpaceReservationItem item = new SpaceReservationItem();
        // defaultIfBlank turns an empty or whitespace id into null, so the service receives either
        // a real id or null, never a blank string.
        item.setId(StringUtils.defaultIfBlank(tarItem.getId(), null));
        item.setSubject(tarItem.getSubject());
        item.setContent(tarItem.getContent());
        item.setSpaceId(tarItem.getSpaceId());
        // Both times are parsed with DateUtil's YYYY_MM_DD_HH_MM_SS style, so the app must send
        // them in that form.
        item.setStartTime(DateUtil.stringToDate(tarItem.getStartTimeStr(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        item.setEndTime(DateUtil.stringToDate(tarItem.getEndTimeStr(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        item.setStartSignInTime(tarItem.getStartSignInTime());
        // When the pin matches no person, the applicant id from the request is used instead; a
        // failed lookup does not fail the call.
        item.setApplyPersonId(person == null ? tarItem.getApplyPersonId() : person.getId());
        item.setApplyPersonEmail(tarItem.getApplyPersonEmail());
        item.setParticipantIds(tarItem.getParticipantIds());
        item.setVisParticipantIds(tarItem.getVisParticipantIds());
        item.setServiceIds(tarItem.getServiceIds());
        item.setRemindTime(tarItem.getRemindTime());
        // Only the id of the saved reservation goes back to the app.
        return new AppResultMessage(spaceReservationService.reservationSpace(item).getId());
    }

    @Override
    public AppResultMessage getReservationInfoByDate(String spaceId, String date) {
        ZKResultMsg result = spaceService.getReservationInfoByDate(spaceId, date);
        // Uses the same ok check as toAppMessage, but on success it returns the result's data
        // rather than an empty message.
        return "ok".equals(result.getRet()) ? new AppResultMessage(result.getData()) : AppResultMessage.failMessage(I18nUtil.i18nCode(result.getMsg()));
    }

    /**
     * Maps a service result to the app's form: ret "ok" gives an empty success message. Any other
     * ret, null included, gives a failure whose text is the i18n translation of msg.
     */
    private static AppResultMessage toAppMessage(ZKResultMsg result) {
        return "ok".equals(result.getRet()) ? new AppResultMessage() : AppResultMessage.failMessage(I18nUtil.i18nCode(result.getMsg()));
    }

    @Override
    /**
     * searchKey: the pin of the host (the person who books); spaceId: the name filter. The visitors who
     * visited him, a page, as the visitors' module gives them (none without it).
     */
    public AppResultMessage getSpaceVisitorParticipantByPage(String searchKey, String spaceId, int pageIndex, int pageSize) {
        if (visVisitor4OtherService == null) {
            // Without the visitors' module the answer is an empty list rather than a page object,
            // so the payload's shape differs between the two paths.
            return new AppResultMessage(new java.util.ArrayList<>());
        }
        // Builds the filter with chained setters on a new VisVisitorIInfo and returns the visitor
        // service's page unchanged.
        return new AppResultMessage(visVisitor4OtherService.getItemsByPage(new VisVisitorIInfo().setVisitedEmpPin(searchKey).setLikeName(spaceId),
            pageIndex, pageSize));
    }
}
