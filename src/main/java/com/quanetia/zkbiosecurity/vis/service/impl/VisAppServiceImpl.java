/*
 * Adapts the mobile app's calls to the visitor services: levels, reservations, visits, audits,
 * parameters and host lookups. Several methods read their arguments by position rather than by
 * name and map them to the fields their comments give before building a condition item. Paged
 * answers go through rows, which wraps a pager's total and data into a success message, and single
 * lookups answer with a fail message when nothing is found. App reservations are saved through the
 * H5 path; invitations then overwrite the visit state in a second save through visitState.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.app.service.*;
import com.quanetia.zkbiosecurity.vis.app.vo.VisAppDetailItem;
import com.quanetia.zkbiosecurity.vis.app.vo.VisAppParamItem;
import com.quanetia.zkbiosecurity.vis.app.vo.VisAppReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import java.util.*;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.vis.api.service.VisCloudApiInvitationService;
import com.quanetia.zkbiosecurity.vis.service.VisLevelService;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorService;
import com.quanetia.zkbiosecurity.vis.service.VisReasonService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorLevelService;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAppServiceImpl implements VisAppService {

    @Autowired
    private VisTransactionService visTransactionService;

    @Autowired
    private VisPlaceService visPlaceService;

    @Autowired
    private VisReservationService visReservationService;

    @Autowired
    private VisReasonService visReasonService;

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Autowired
    private VisLevelService visLevelService;

    @Autowired
    private VisVisitorService visVisitorService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private VisCloudApiInvitationService visCloudApiInvitationService;

    @Autowired
    private VisVisitorLevelService visVisitorLevelService;

    /** the visit states of the reservations that each filter of the app names */
    private static final Map<String, List<String>> RESERVATION_FILTERS = Map.of("hasVisited", List.of(VisConstants.RESERVATION_VISITED),
        "notVisited", List.of(VisConstants.RESERVATION_NO_VISITED),
        "waste", List.of(VisConstants.RESERVATION_FAIL, VisConstants.RESERVATION_CANCEL, VisConstants.RESERVATION_FAIL_NOVISITED));

    /** a page for the app: its rows and how many there are in all */
    private AppResultMessage rows(Pager pager) {
        // The pager's total and data go out unchanged, so the app gets the full count beside one
        // page of rows.
        Map<String, Object> data = new HashMap<>();
        data.put("totalCount", pager.getTotal());
        data.put("rows", pager.getData());
        return AppResultMessage.successMessage().setData(data);
    }

    @Override
    public AppResultMessage getVisLevels(String areaId,String reservationId,int pageIndex, int pageSize) {
        // as the app sends them: the module, then the level's name
        VisLevelItem condition = new VisLevelItem();
        // trimToNull turns blank text into null, so an empty argument leaves that filter unset
        // instead of matching empty text.
        condition.setLevelModule(StringUtils.trimToNull(areaId));
        condition.setLevelName(StringUtils.trimToNull(reservationId));
        return rows(visLevelService.getItemsByPage(condition, pageIndex, pageSize));
    }

    @Override
    public AppResultMessage delVisLevel(String reservationId) {
        // The ids go on as given; success is answered whatever deleteByIds returns.
        visLevelService.deleteByIds(reservationId);
        return AppResultMessage.successMessage();
    }

    @Override
    public AppResultMessage loadAccLevel(String areaId,String reservationId,int pageIndex, int pageSize) {
        // the access levels not yet visitor levels, as the app's user (areaId: his token) may see them
        return rows(visLevelService.getNoExistAccLevel(areaId, new VisAccLevelSelectItem().setName(reservationId), pageIndex, pageSize));
    }

    @Override
    public AppResultMessage loadEleLevel(String areaId,String reservationId,int pageIndex, int pageSize) {
        // Uses the same mapping as loadAccLevel: the first argument goes on unchanged and the
        // second becomes the name filter.
        return rows(visLevelService.getNoExistEleLevel(areaId, new VisEleLevelSelectItem().setName(reservationId), pageIndex, pageSize));
    }

    @Override
    public AppResultMessage saveLevel(String levelId,String levelName,String levelDatas) {
        // the levels (ids and names, comma separated) of the module (levelDatas) become visitor levels
        String[] names = StringUtils.defaultString(levelName).split(",");
        // Ids and names are paired by position, and a missing name falls back to the id; e.g. ids
        // a,b,c with names X,Y save X, Y and c. A null name list splits into one empty name, so
        // the first level is saved with empty text.
        List<String> ids = StrUtil.strToList(levelId);
        for (int i = 0; i < ids.size(); i++) {
            VisLevelItem level = new VisLevelItem();
            level.setModuleId(ids.get(i));
            level.setLevelModule(levelDatas);
            level.setLevelName(i < names.length ? names[i] : ids.get(i));
            visLevelService.saveItem(level);
        }
        return AppResultMessage.successMessage();
    }

    /**
     * Every level comes back in one unpaged list.
     */
    @Override
    public AppResultMessage synchronousLevel() {
        // the reservation levels are vis's own: the app takes them all again
        return AppResultMessage.successMessage().setData(visLevelService.getByCondition(new VisLevelItem()));
    }

    /**
     * By position, empPin is the level id and empName is the filter, which becomes null when
     * blank.
     */
    @Override
    public AppResultMessage getLevelPersonByFilter(String empPin, String empName, int pageIndex, int pageSize) {
        // as the app sends them: the level, then the filter (card, name or pin of the visitors inside)
        return rows(visVisitorLevelService.getItemsByPage(new VisVisitorLevelItem().setLevelId(empPin).setFilter(StringUtils.trimToNull(empName)), pageIndex, pageSize));
    }

    @Override
    public AppResultMessage getAllCertType() {
        // The certificate types go out as the dictionary's code-to-name map, with the names not
        // localized.
        return AppResultMessage.successMessage().setData(baseDictionaryValueService.getDictionaryValuesMap("certificateType"));
    }

    @Override
    public AppResultMessage getDeptByVisitEmpPin(String empName,String areaId) {
        // the host of the pin (empName) with his department
        PersPersonItem host = StringUtils.isBlank(empName) ? null : persPersonService.getItemByPin(empName);
        // A blank pin or an unknown person gives a fail message with no data.
        if (host == null) {
            return AppResultMessage.failMessage();
        }
        // The host's id, names and department go out under visitEmp keys; null values stay null.
        Map<String, String> dept = new HashMap<>();
        dept.put("visitEmpId", host.getId());
        dept.put("visitEmpName", host.getName());
        dept.put("visitEmpLastName", host.getLastName());
        dept.put("visitEmpDeptId", host.getDeptId());
        dept.put("visitEmpDeptName", host.getDeptName());
        return AppResultMessage.successMessage().setData(dept);
    }

    @Override
    public AppResultMessage editVisReservation(VisAppReservationItem visAppReservationItem) {
        // the app's reservation, saved as the reservations' screen saves one
        VisReservationItem reservation = new VisReservationItem();
        // trimToNull turns a blank id into null, which the save receives as no id.
        reservation.setId(StringUtils.trimToNull(visAppReservationItem.getId()));
        reservation.setCertType(visAppReservationItem.getVisCertType());
        reservation.setCertNumber(visAppReservationItem.getVisCertNumber());
        reservation.setVisitorName(visAppReservationItem.getVisName());
        reservation.setVisitorLastName(visAppReservationItem.getVisLastName());
        reservation.setCompany(visAppReservationItem.getVisCompany());
        reservation.setPhone(visAppReservationItem.getVisPhone());
        reservation.setEmail(visAppReservationItem.getEmail());
        reservation.setVisitDate(visAppReservationItem.getVisDate());
        reservation.setVisitEndDate(visAppReservationItem.getVisEndDate());
        reservation.setVisitedEmpId(visAppReservationItem.getVisitEmpId());
        reservation.setVisitEmpPin(visAppReservationItem.getVisitEmpPin());
        reservation.setVisitEmpName(visAppReservationItem.getVisitEmpName());
        reservation.setVisitReason(visAppReservationItem.getVisReason());
        reservation.setVisitorCount(visAppReservationItem.getVisitorCount());
        reservation.setRemark(visAppReservationItem.getRemark());
        // The saved item replaces the local one, since a new reservation's id is known only after
        // the save.
        reservation = visReservationService.saveItem(reservation);
        // The sync takes the saved id, so it has to follow the save.
        visReservationService.syncReservationToDev(reservation.getId());
        return AppResultMessage.successMessage().setData(reservation.getId());
    }

    @Override
    public AppResultMessage getVisReservationByFilters(String startTime, String endTime, String keyword, int pageIndex, int pageSize) {
        // as the app sends them: the filters (the criteria of getCriteriaByType, hasVisited, notVisited and waste, comma
        // separated or as a list; any other text is matched with the visitor's name), the first and the last day
        VisReservationItem condition = new VisReservationItem();
        List<String> states = new ArrayList<>();
        // Brackets and double quotes are stripped first, so a,b and ["a","b"] give the same list.
        // Each known filter adds its states, other text becomes the name filter, and with several
        // such texts the last one wins.
        for (String filter : StrUtil.strToList(StringUtils.defaultString(startTime).replaceAll("[\\[\\]\"]", ""))) {
            if (RESERVATION_FILTERS.containsKey(filter.trim())) {
                states.addAll(RESERVATION_FILTERS.get(filter.trim()));
            } else {
                condition.setLikeName(filter.trim());
            }
        }
        // States are joined with commas; e.g. hasVisited with waste gives the visited state
        // followed by the three waste states. When no known filter is given, the state condition
        // stays unset.
        condition.setIsVisitedIn(states.isEmpty() ? null : String.join(",", states));
        // A date is parsed only when given; a blank one leaves that end of the range open.
        condition.setStartDate(StringUtils.isBlank(endTime) ? null : DateUtil.stringToDate(endTime));
        condition.setEndDate(StringUtils.isBlank(keyword) ? null : DateUtil.stringToDate(keyword));
        return rows(visReservationService.getItemsByPage(condition, pageIndex, pageSize));
    }

    @Override
    public AppResultMessage getVisTransactionById(String id) {
        VisTransactionItem visit = visTransactionService.getItemById(id);
        // An unknown id answers fail instead of a success with no data.
        return visit == null ? AppResultMessage.failMessage() : AppResultMessage.successMessage().setData(visit);
    }

    @Override
    public AppResultMessage delReservationByIds(String ids) {
        visReservationService.deleteByIds(ids);
        return AppResultMessage.successMessage();
    }

    @Override
    public AppResultMessage getVisParam() {
        // Each app field is read from the system parameter of the same vis. name.
        VisAppParamItem params = new VisAppParamItem();
        params.setReceiver(baseSysParamService.getValByName("vis.receiver"));
        params.setAlertTimeHour(baseSysParamService.getValByName("vis.alertTimeHour"));
        params.setAlertTimeMinute(baseSysParamService.getValByName("vis.alertTimeMinute"));
        params.setIsNeedIssueCard(baseSysParamService.getValByName("vis.isNeedIssueCard"));
        params.setIsNeedFP(baseSysParamService.getValByName("vis.isNeedFP"));
        params.setIsNeedPwd(baseSysParamService.getValByName("vis.isNeedPwd"));
        params.setIsNeedSC(baseSysParamService.getValByName("vis.isNeedSC"));
        params.setRequiredVisitedEmp(baseSysParamService.getValByName("vis.requiredVisitedEmp"));
        params.setRequiredVisitedDept(baseSysParamService.getValByName("vis.requiredVisitedDept"));
        return AppResultMessage.successMessage().setData(params);
    }

    @Override
    public AppResultMessage setVisParam(VisAppParamItem visAppParamItem) {
        // the parameters that the app gives; the others stay
        Map<String, String> params = new HashMap<>();
        params.put("vis.receiver", visAppParamItem.getReceiver());
        params.put("vis.alertTimeHour", visAppParamItem.getAlertTimeHour());
        params.put("vis.alertTimeMinute", visAppParamItem.getAlertTimeMinute());
        params.put("vis.isNeedIssueCard", visAppParamItem.getIsNeedIssueCard());
        params.put("vis.isNeedFP", visAppParamItem.getIsNeedFP());
        params.put("vis.isNeedPwd", visAppParamItem.getIsNeedPwd());
        params.put("vis.isNeedSC", visAppParamItem.getIsNeedSC());
        params.put("vis.requiredVisitedEmp", visAppParamItem.getRequiredVisitedEmp());
        params.put("vis.requiredVisitedDept", visAppParamItem.getRequiredVisitedDept());
        // Nulls are removed so those parameters keep their stored values; empty text is not null
        // and is saved.
        params.values().removeIf(Objects::isNull);
        // saveParams gets only the given entries; a request with every field null saves an empty
        // map.
        baseSysParamService.saveParams(params);
        return AppResultMessage.successMessage();
    }

    @Override
    public AppResultMessage getVisReason() {
        // Every visit reason comes back in one unpaged list.
        return AppResultMessage.successMessage().setData(visReasonService.getAllVisReasonItem());
    }

    @Override
    public VisVisitorItem getVisInfoByCertTypeAndCertNumber(String certType,String certNumber) {
        // Short.valueOf throws NumberFormatException on a null or non-numeric certificate type.
        return visVisitorService.getItemByCertTypeAndCertNumber(Short.valueOf(certType), certNumber);
    }

    @Override
    public AppResultMessage getVisTransactionByFilters(String startTime, String endTime, String areaId,String keyword, int pageIndex, int pageSize) {
        // as the app sends them: the user's token, the filters (notExitToday, checkInToday), the first and the last day
        VisTransactionItem condition = new VisTransactionItem();
        // The filter list comes in endTime. With either today filter, the window starts at today's
        // midnight with no end, and the date arguments are ignored.
        List<String> filters = StrUtil.strToList(endTime);
        if (filters.contains("notExitToday") || filters.contains("checkInToday")) {
            condition.setStartEnterTime(DateUtil.getTodayBeginTime());
        } else {
            // Otherwise areaId and keyword are the first and the last day; a blank one leaves that
            // end of the range open.
            condition.setStartEnterTime(StringUtils.isBlank(areaId) ? null : DateUtil.stringToDate(areaId));
            condition.setEndEnterTime(StringUtils.isBlank(keyword) ? null : DateUtil.stringToDate(keyword));
        }
        // notExitToday keeps only visitors still inside; checkInToday keeps all of today's visits.
        if (filters.contains("notExitToday")) {
            condition.setVisitState(VisConstants.VIS_IN);
        }
        return rows(visTransactionService.getItemsByPage(condition, pageIndex, pageSize));
    }

    @Override
    public AppResultMessage getVisTodayVisitCount(String pin, String empPin) {
        // today's visits: all, those inside, those who left
        List<VisTransactionItem> today = visTransactionService.getTodayTransaction();
        Map<String, Long> counts = new HashMap<>();
        counts.put("allCount", (long) today.size());
        // Comparing as Short leaves a visit with a null state out of both counts, so allCount can
        // exceed inCount plus outCount.
        counts.put("inCount", today.stream().filter(visit -> Short.valueOf(VisConstants.VIS_IN).equals(visit.getVisitState())).count());
        counts.put("outCount", today.stream().filter(visit -> Short.valueOf(VisConstants.VIS_OUT).equals(visit.getVisitState())).count());
        return AppResultMessage.successMessage().setData(counts);
    }

    @Override
    public AppResultMessage getVisTransactionPage(String keyword, String searchSource, VisTransactionItem item, int pageIndex, int pageSize) {
        return rows(visTransactionService.getItemsByPage(item, pageIndex, pageSize));
    }

    @Override
    public AppResultMessage getPlaceList(VisPlaceItem visPlaceItem, int pageIndex, int pageSize) {
        // The app's place item is used as the condition as given.
        return rows(visPlaceService.getItemsByPage(visPlaceItem, pageIndex, pageSize));
    }

    @Override
    public AppResultMessage getVisReservationByFilters(String startTime, VisReservationItem item, int pageIndex, int pageSize) {
        if (StringUtils.isNotBlank(startTime)) {
            // the filters: the visitor's name
            item.setLikeName(startTime);
        }
        return rows(visReservationService.getItemsByPage(item, pageIndex, pageSize));
    }

    @Override
    public AppResultMessage reservationInvitation(VisAutoReservationItem visAutoReservationItem) {
        // the host invites: a reservation that waits for the visitor to confirm it
        return visitState(visAutoReservationItem, VisConstants.VIS_CLOUD_HASINVITE);
    }

    /** the reservation that the app's form gives, saved as the H5 page saves one, in the visit state given */
    private AppResultMessage visitState(VisAutoReservationItem item, String isVisited) {
        // A failed save, or one that returns no data, answers fail with the save's message.
        ZKResultMsg result = visReservationService.saveVisReservationFromH5(item);
        if (!result.isSuccess() || result.getData() == null) {
            return AppResultMessage.failMessage(result.getMsg());
        }
        // The save's data is the new reservation's id; it must be a String, or the cast throws.
        String id = (String) result.getData();
        // The second save carries only the id and the given state, replacing the state that the H5
        // save set.
        visReservationService.saveItem(new VisReservationItem().setId(id).setIsVisited(isVisited));
        return AppResultMessage.successMessage().setData(id);
    }

    @Override
    public AppResultMessage confirmInvite(VisAutoReservationItem visAutoReservationItem) {
        // the visitor confirms the invitation (its id) with what he gives
        return visitState(visAutoReservationItem, VisConstants.VIS_CLOUD_CONFIRMINVITE);
    }

    @Override
    public AppResultMessage audit(String reservationId,String flag) {
        // Continues as the three-argument audit with no reason.
        return audit(reservationId, flag, null);
    }

    @Override
    public AppResultMessage audit(String reservationId,String flag,String auditReason) {
        // flag 2 approves the reservation, 3 refuses it; the reason is kept with it
        ZKResultMsg result = visCloudApiInvitationService.confirmReservation(new VisReservationItem().setId(reservationId).setAuditRemark(auditReason),
            "2".equals(flag) ? "1" : "0");
        // A failed confirmation answers fail with its message.
        return result.isSuccess() ? AppResultMessage.successMessage() : AppResultMessage.failMessage(result.getMsg());
    }

    /**
     * By position, action is the reservation id, empPin is the flag and empName is the reason.
     */
    @Override
    public AppResultMessage audit(String reservationId, String createById, String action, String empPin, String empName) {
        // as the app sends them: the user, his login type, the reservation, the state and the reason
        return audit(action, empPin, empName);
    }

    @Override
    public AppResultMessage getReservationById(String reservationId) {
        VisReservationItem reservation = visReservationService.getItemById(reservationId);
        return reservation == null ? AppResultMessage.failMessage() : AppResultMessage.successMessage().setData(reservation);
    }

    @Override
    public AppResultMessage visAutoRes(VisAutoReservationItem visAutoReservationItem) {
        // the visitor's own reservation, as the H5 page saves one
        ZKResultMsg result = visReservationService.saveVisReservationFromH5(visAutoReservationItem);
        // Unlike visitState, this keeps the state that the H5 save set, and the save's data goes
        // out as is.
        return result.isSuccess() ? AppResultMessage.successMessage().setData(result.getData()) : AppResultMessage.failMessage(result.getMsg());
    }

    @Override
    public AppResultMessage getVisAuditList(String auditorPin, Short visState, String keyword, int pageIndex, int pageSize) {
        // the reservations of the host (the user) that wait for his audit
        VisReservationItem condition = new VisReservationItem().setVisitEmpPin(auditorPin).setAuditStatus(VisConstants.RESERVATION_AUDITING);
        condition.setEquals(true);
        // Only reservations whose host pin is the auditor's and whose audit status is still
        // auditing are listed.
        return rows(visReservationService.getItemsByPage(condition, pageIndex, pageSize));
    }

    @Override
    public VisAppDetailItem getDetailByIdAndType(String transactionId, String searchSource) {
        throw new UnsupportedOperationException("VisAppService.getDetailByIdAndType");
    }

    @Override
    public AppResultMessage getInviteAuthorizeByPersPin(String persPin) {
        // what a host's invitation can go by: his pin (the QR code), his phone (SMS) and his mail
        PersPersonItem host = StringUtils.isBlank(persPin) ? null : persPersonService.getItemByPin(persPin);
        // A blank pin or an unknown person answers fail with no data.
        if (host == null) {
            return AppResultMessage.failMessage();
        }
        // A missing phone or mail is still put, as null, so the app always gets all three keys.
        Map<String, Object> data = new HashMap<>();
        data.put("pin", host.getPin());
        data.put("mobilePhone", host.getMobilePhone());
        data.put("email", host.getEmail());
        return AppResultMessage.successMessage().setData(data);
    }
}
