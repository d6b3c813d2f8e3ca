/*
 * Manages visit reservations from every entry point. The screen, the H5 page, the API, imports,
 * kiosks and the cloud all funnel into saveItem, which finds or creates the visitor by
 * certificate, converts the string dates, and gives a new row its starting visit, audit and check
 * states. Approval and refusal go through setAuditStatus, which moves only reservations still
 * waiting and mirrors the decision onto a kiosk history that waits for the audit. Cancel and
 * revoke go through setVisited. syncReservationToDev pushes a reservation's visitor, with the
 * visit's start and end, to the acc, ele and psg level services that are present. Lookups by
 * certificate and start read the visitor's reservation set rather than a query, so they find
 * nothing without a stored visitor.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiReservationItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.vis.dao.VisLevelDao;
import com.quanetia.zkbiosecurity.vis.dao.VisReservationDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorHistoryDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorHistory;
import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.apache.commons.lang3.time.DateUtils;
import com.quanetia.zkbiosecurity.vis.model.VisLevel;
import com.quanetia.zkbiosecurity.vis.model.VisReservation;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisInvitationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTempRegItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import java.util.*;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisReservationServiceImpl implements VisReservationService {

    /** the audit state of a refused reservation, as the audit grid names it */
    private static final Short RESERVATION_REFUSED = 2;

    @Autowired
    private VisReservationDao visReservationDao;

    @Autowired
    private VisVisitorDao visVisitorDao;

    /**
     * Supplies the visits (registrations): today's count per host, lookups by id or condition, and
     * the batch save used at kiosk check-in.
     */
    @Autowired
    private VisTransactionService visTransactionService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private VisLevelDao visLevelDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Autowired
    private VisVisitor4OtherService visVisitor4OtherService;

    @Autowired
    private VisVisitorService visVisitorService;

    @Autowired
    private VisVisitorHistoryService visVisitorHistoryService;

    @Autowired
    private VisVisitorHistoryDao visVisitorHistoryDao;

    @Autowired
    private VisPlaceService visPlaceService;

    /**
     * Used only to publish export results under ExportController's key prefix.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * The module services are optional; when one is not deployed its field stays null and
     * syncReservationToDev skips that module.
     */
    @Autowired(required = false)
    private Vis4AccLevelService vis4AccLevelService;

    @Autowired(required = false)
    private Vis4EleLevelService vis4EleLevelService;

    @Autowired(required = false)
    private Vis4PsgLevelService vis4PsgLevelService;

    @Override
    public VisReservationItem saveItem(VisReservationItem visReservationItem) {
        // A non-blank id with no stored row falls back to a new entity instead of failing.
        VisReservation model = StringUtils.isBlank(visReservationItem.getId()) ? new VisReservation() : visReservationDao.findById(visReservationItem.getId()).orElseGet(VisReservation::new);
        ModelUtil.copyPropertiesIgnoreNull(visReservationItem, model);
        // For a new row, these states overwrite any audit or check state the item carried through
        // the copy, which is why saveItemNew and saveInsReservation reapply theirs after calling
        // saveItem.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
            // a new reservation: not visited yet, approved at once where the parameter says so, else in its audit
            model.setIsVisited(VisConstants.RESERVATION_NO_VISITED);
            // A value of "1" gives RESERVATION_AUDIT at once; "0", blank or a missing parameter
            // gives RESERVATION_AUDITING.
            model.setAuditStatus("1".equals(baseSysParamService.getValByName("vis.reservation.audit")) ? VisConstants.RESERVATION_AUDIT : VisConstants.RESERVATION_AUDITING);
            model.setCheckStatus(VisConstants.RESERVATION_INS_NOT_AUDIT);
        }
        // The item and the entity name the host field differently (visitedEmpId, visitEmpId), so
        // it is set by hand; null leaves the stored host alone.
        if (visReservationItem.getVisitedEmpId() != null) {
            model.setVisitEmpId(visReservationItem.getVisitedEmpId());
        }
        // Dates arrive as strings and are parsed here; a null string leaves the stored date
        // unchanged.
        if (visReservationItem.getVisitDate() != null) {
            model.setVisitDate(DateUtil.stringToDate(visReservationItem.getVisitDate()));
        }
        if (visReservationItem.getVisitEndDate() != null) {
            model.setVisitEndDate(DateUtil.stringToDate(visReservationItem.getVisitEndDate()));
        }
        // The visitor is resolved again when a certificate number is given or none is linked yet,
        // so an update without a certificate, e.g. a remark-only edit, keeps the current visitor.
        if (visReservationItem.getCertNumber() != null || model.getVisVisitor() == null) {
            model.setVisVisitor(reservationVisitor(visReservationItem));
        }
        visReservationDao.save(model);
        visReservationItem.setId(model.getId());
        // The item gets back the new id, the visitor id and the states saveItem chose, so callers
        // see, for instance, the auditing state of a new row.
        visReservationItem.setVisitorId(model.getVisVisitor().getId());
        visReservationItem.setAuditStatus(model.getAuditStatus());
        visReservationItem.setCheckStatus(model.getCheckStatus());
        return visReservationItem;
    }

    /** the visitor of the reservation's certificate, new where none has it, with the names and contacts given */
    private VisVisitor reservationVisitor(VisReservationItem item) {
        // checkVisitorByReservation answers with an item; the entity is then fetched by that id so
        // the reservation links to the stored visitor.
        return visVisitorDao.getById(visVisitorService.checkVisitorByReservation(item).getId());
    }

    @Override
    public List<VisReservationItem> getByCondition(VisReservationItem item) {
        return visReservationDao.getItemsBySql(VisReservationItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public VisReservationItem getItemById(String id) {
        // through the item's own query, which gives the visitor and the dates as the grid shows them, and its check state
        VisReservationItem condition = new VisReservationItem();
        // The id goes in as a condition, so the row comes from the item query with its joined
        // fields rather than from a plain copy of the entity.
        condition.setId(id);
        VisReservationItem item = StringUtils.isBlank(id) ? null : getByCondition(condition).stream().findFirst().orElse(null);
        if (item != null) {
            // A second load by id supplies the check state, replacing whatever the query row held.
            item.setCheckStatus(visReservationDao.findById(id).map(VisReservation::getCheckStatus).orElse(null));
        }
        return item;
    }

    @Override
    public void validReservation(VisReservationItem vr) {
        throw new UnsupportedOperationException("VisReservationService.validReservation");
    }

    @Override
    public ZKResultMsg loadVisInfo(String visResrev, String idCardNum) {
        // as the reservation's loading calls it: the certificate's type, then its number; no data for a new visitor
        VisVisitor visitor = visVisitorDao.findFirstByCertTypeAndCertNumber(visResrev, idCardNum);
        // An unknown certificate gives a message whose data is null rather than a separate
        // failure, so callers test the data.
        return new ZKResultMsg(visitor == null ? null : ModelUtil.copyProperties(visitor, new VisVisitorItem()));
    }

    @Override
    public void updateReservation(String visResrev, String cardNum) {
        throw new UnsupportedOperationException("VisReservationService.updateReservation");
    }

    @Override
    public VisReservationItem updateReservationItem(VisReservationItem visReservationItem) {
        throw new UnsupportedOperationException("VisReservationService.updateReservationItem");
    }

    @Override
    public void updateVisReservation() {
        throw new UnsupportedOperationException("VisReservationService.updateVisReservation");
    }

    /** the reservations (ids comma separated) that still wait for their audit (or are in it) take the state given */
    private ZKResultMsg setAuditStatus(String ids, Short auditStatus) {
        // Ids without a row are skipped; each row is checked and saved on its own.
        for (VisReservation reservation : visReservationDao.findAllById(StrUtil.strToList(ids))) {
            Short status = reservation.getAuditStatus();
            // A null state counts as waiting; a reservation already approved or refused is left as
            // is, e.g. refusing one already approved changes nothing and still reports success.
            if (status == null || VisConstants.RESERVATION_NOT_AUDIT.equals(status) || VisConstants.RESERVATION_AUDITING.equals(status)) {
                reservation.setAuditStatus(auditStatus);
                reservation.setAuditTime(new Date());
                visReservationDao.save(reservation);
                // a kiosk's visit waiting for its audit may now sign in, or is refused
                VisVisitorHistory history = visVisitorHistoryDao.findByHistoryPin(reservation.getId());
                // Only a kiosk history still in RESERVATION_INS_NOT_AUDIT moves: approval gives it
                // the sign-in state, any other decision the audit-fail state, and the reservation
                // takes the same state.
                if (history != null && VisConstants.RESERVATION_INS_NOT_AUDIT.intValue() == history.getCheckStatus()) {
                    Short checkStatus = VisConstants.RESERVATION_AUDIT.equals(auditStatus) ? VisConstants.RESERVATION_INS_SIGN_IN : VisConstants.RESERVATION_INS_AUDIT_FAIL;
                    reservation.setCheckStatus(checkStatus);
                    // The history's setCheckStatus returns the history itself, so its result can
                    // be saved directly.
                    visVisitorHistoryDao.save(history.setCheckStatus(checkStatus));
                }
            }
        }
        // Success is reported even when no id matched or none was still waiting.
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg audit(String item) {
        // the reservations that wait for approval (ids comma separated) are approved
        return setAuditStatus(item, VisConstants.RESERVATION_AUDIT);
    }

    @Override
    public ZKResultMsg audit(VisReservationItem item) {
        throw new UnsupportedOperationException("VisReservationService.audit");
    }

    @Override
    public ZKResultMsg visReservationAudit(VisReservationItem item, Short level) {
        throw new UnsupportedOperationException("VisReservationService.visReservationAudit");
    }

    @Override
    public VisTransactionItem autoVisiteRegister(VisReservationItem reservationItem) {
        throw new UnsupportedOperationException("VisReservationService.autoVisiteRegister");
    }

    @Override
    public VisReservationItem getItemByCertNumberAndVisitDate(String certNum, String visitDate) {
        throw new UnsupportedOperationException("VisReservationService.getItemByCertNumberAndVisitDate");
    }

    @Override
    public VisReservationItem getItemByCertAndVisitDate(String certType,String certNum, String visitDate, String visitTime) {
        // the reservation of the certificate's visitor whose visit starts and ends at the times given
        Date end = DateUtil.stringToDate(visitTime);
        // visitTime is the visit's end; when it gives no date, any reservation at that start
        // matches. The first match is reloaded through getItemById to get the grid's fields.
        return reservationsOf(certType, certNum, visitDate).stream().filter(reservation -> end == null || end.equals(reservation.getVisitEndDate()))
            .findFirst().map(reservation -> getItemById(reservation.getId())).orElse(null);
    }

    @Override
    public ApiResultMessage addApiReservation(VisApiReservationItem reservationItem) {
        // the host of the pin; one reservation a visitor (certificate) a visit's start
        PersPersonItem host = persPersonService.getItemByPin(reservationItem.getPersPersonPin());
        // An unknown pin returns an API error message, while a duplicate throws, so the two
        // failures reach the caller differently.
        if (host == null) {
            return ApiResultMessage.message(VisConstants.API_PERSON_NOTFOUND, I18nUtil.i18nCode("vis_api_personNotFound"));
        }
        // A duplicate means the certificate's visitor already has a reservation starting at
        // exactly this time; another time on the same day passes here (checkRepeatReservation is
        // the day-level check).
        if (!reservationsOf(reservationItem.getCertType(), reservationItem.getCertNum(), reservationItem.getVisitDate()).isEmpty()) {
            throw ZKBusinessException.errorException("vis_message_reservated");
        }
        // The fluent setters return the item, so the chain builds it; the host's names and
        // department below come from the person record, not the request.
        VisReservationItem reservation = new VisReservationItem().setCertType(reservationItem.getCertType()).setCertNumber(reservationItem.getCertNum())
            .setVisitorName(reservationItem.getVisitEmpName()).setPhone(reservationItem.getVisitEmpPhone()).setVisitedEmpId(host.getId())
            .setVisitDate(reservationItem.getVisitDate());
        reservation.setVisitEmpPin(host.getPin());
        reservation.setVisitEmpName(host.getName());
        reservation.setVisitEmpLastName(host.getLastName());
        reservation.setVisitEmpDeptId(host.getDeptId());
        reservation.setVisitEmpDeptName(host.getDeptName());
        reservation.setVisitEndDate(reservationItem.getVisitEndDate());
        reservation.setVisitReason(reservationItem.getVisitReason());
        reservation.setCompany(reservationItem.getCompany());
        reservation.setEmail(reservationItem.getEmail());
        reservation.setRemark(reservationItem.getRemark());
        // saveItem finds or creates the visitor and sets the starting states; the reservation's
        // levels are then pushed to the devices at once.
        reservation = saveItem(reservation);
        syncReservationToDev(reservation.getId());
        return ApiResultMessage.successMessage(reservation.getId());
    }

    @Override
    public ApiResultMessage deleteApiReservation(String bussinesskey, String visitemail, String startdate) {
        // the reservations of the visitor (certificate type and number) whose visit starts at the time given
        List<VisReservation> reservations = reservationsOf(bussinesskey, visitemail, startdate);
        // Each reservation is taken out of its visitor's set before deletion, so the loaded
        // collection no longer holds deleted rows.
        reservations.forEach(reservation -> reservation.getVisVisitor().getVisReservationSet().remove(reservation));
        visReservationDao.deleteAll(reservations);
        // Deleting nothing is reported as -1 with the no-data text.
        return reservations.isEmpty() ? ApiResultMessage.message(-1, I18nUtil.i18nCode("common_prompt_noData")) : ApiResultMessage.successMessage();
    }

    @Override
    public List<VisReservationItem> getVisReservationByFilters(String visipartdept, Date startTime, Date endTime, int page, int basePageSize) {
        throw new UnsupportedOperationException("VisReservationService.getVisReservationByFilters");
    }

    @Override
    public void handlerTransfer(List<VisReservationItem> list) {
        // Each item is saved in list order through the full saveItem path.
        list.forEach(this::saveItem);
    }

    @Override
    public boolean checkBlackCarPlate(String carNum) {
        // a visitor on the black list comes in this car
        return StringUtils.isNotBlank(carNum) && visVisitorDao.existsByCarPlateAndEnabled(carNum, false);
    }

    @Override
    public List<VisReservationItem> findReservationByAdvanceTime(Integer i) {
        throw new UnsupportedOperationException("VisReservationService.findReservationByAdvanceTime");
    }

    @Override
    public List<VisReservationItem> getItemsByVisitorCertNumberAndCertType(String certNumber, String certType) {
        VisReservationItem condition = new VisReservationItem();
        // Both conditions use the Eq fields; only a blank number returns an empty list without a
        // query, while a blank type alone still queries.
        condition.setCertTypeEq(certType);
        condition.setCertNumberEq(certNumber);
        return StringUtils.isBlank(certNumber) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public Pager getItemsAndAttrByPage(BaseItem condition, int pageIndex, int pageSize) {
        // The paging is the same as getItemsByPage; nothing extra is added.
        return getItemsByPage(condition, pageIndex, pageSize);
    }

    @Override
    public Pager getItemsAndAttrByPage(BaseItem condition, int pageIndex, int pageSize, long userId) {
        // userId plays no part; both overloads page the same query.
        return getItemsByPage(condition, pageIndex, pageSize);
    }

    @Override
    public Pager getItemsAndAttrByPageFilterDept(String string, VisReservationItem item, int pageIndex, int pageSize, long userId) {
        throw new UnsupportedOperationException("VisReservationService.getItemsAndAttrByPageFilterDept");
    }

    @Override
    public Pager getItemsByPageFilterDept(String deptAreaIds, VisInvitationItem item, int pageIndex, int pageSize, long userId) {
        // deptAreaIds and userId play no part; the page uses the invitation item's class and its
        // generated query.
        return visReservationDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public ZKResultMsg saveVisReservationFromH5(VisAutoReservationItem visAutoReservationItem) {
        // the visitor's reservation of the H5 page (and the app) with its host, saved as the screen saves one
        VisAutoReservationItem item = setItemPersonInfo(visAutoReservationItem);
        VisReservationItem reservation = new VisReservationItem();
        // A blank id becomes null, so saveItem creates a new reservation; a non-blank id updates
        // that reservation.
        reservation.setId(StringUtils.trimToNull(item.getId()));
        reservation.setVisitorName(item.getFirstName());
        reservation.setVisitorLastName(item.getLastName());
        reservation.setCertType(item.getCertType());
        reservation.setCertNumber(item.getCertNo());
        reservation.setPhone(item.getPhone());
        reservation.setEmail(item.getEmail());
        reservation.setCompany(item.getCompany());
        reservation.setVisitReason(item.getVisitReason());
        reservation.setVisitDate(item.getVisitTime());
        reservation.setVisitEndDate(item.getVisitEndTime());
        reservation.setVisitedEmpId(item.getVisitedEmpId());
        reservation.setVisitEmpPin(item.getVisitedPin());
        reservation.setVisitEmpName(item.getVisitedName());
        reservation.setVisitEmpLastName(item.getVisitedLastName());
        reservation.setVisitEmpDeptName(item.getVisitedDeptName());
        reservation.setVisitorCount(item.getVisitorCount());
        reservation.setRemark(item.getRemark());
        // The new id is synced to the devices and returned as the message data, which
        // addVisVisitorFromH5 reads back.
        String id = saveItem(reservation).getId();
        syncReservationToDev(id);
        return new ZKResultMsg(id);
    }

    @Override
    public List<SelectItem> selectList(String keyword) {
        // the values of the dictionary (keyword) to choose from
        List<SelectItem> items = new ArrayList<>();
        // Each dictionary entry becomes a SelectItem built from its text and code, in the map's
        // own iteration order.
        baseDictionaryValueService.getDictionaryValuesMap(keyword).forEach((code, text) -> items.add(new SelectItem(text, code)));
        return items;
    }

    @Override
    public List<VisReservationItem> getItemByStatus(VisReservationItem visReservationCondition) {
        throw new UnsupportedOperationException("VisReservationService.getItemByStatus");
    }

    @Override
    public ZKResultMsg enableReservation(VisReservationItem item) {
        throw new UnsupportedOperationException("VisReservationService.enableReservation");
    }

    @Override
    public void getVisitorSyncToDevice(String id, String deviceSn) {
        // the reservation's visitor goes to the kiosk of the place (deviceSn: the place's id, as the screen sends it)
        VisReservation reservation = StringUtils.isBlank(id) ? null : visReservationDao.findById(id).orElse(null);
        // A blank id, a missing row and a reservation without a visitor all give the same business
        // error.
        if (reservation == null || reservation.getVisVisitor() == null) {
            throw ZKBusinessException.errorException("vis_reservation_none");
        }
        ZKResultMsg result = visPlaceService.setVisitorToDev(deviceSn, ModelUtil.copyProperties(reservation.getVisVisitor(), new VisVisitorItem()));
        // A failing place service becomes an exception that carries its message, so the caller
        // gets an exception rather than a failed result.
        if (!result.isSuccess()) {
            throw ZKBusinessException.errorException(result.getMsg());
        }
    }

    @Override
    public List<VisReservationItem> getItemsByIds(String ids) {
        VisReservationItem condition = new VisReservationItem();
        // setInId takes the comma-separated ids as one string for the query's id list.
        condition.setInId(ids);
        return StringUtils.isBlank(ids) ? new ArrayList<>() : getByCondition(condition);
    }

    @Override
    public ZKResultMsg refuse(String ids) {
        // Refusal follows the same waiting-only rule as approval; a history waiting at a kiosk
        // gets the audit-fail state.
        return setAuditStatus(ids, RESERVATION_REFUSED);
    }

    @Override
    public ZKResultMsg refuse(VisReservationItem item) {
        throw new UnsupportedOperationException("VisReservationService.refuse");
    }

    @Override
    public VisReservationItem saveVisReservationFromIns(VisReservationItem visReservationItem) {
        throw new UnsupportedOperationException("VisReservationService.saveVisReservationFromIns");
    }

    @Override
    public VisAutoReservationItem setItemPersonInfo(VisAutoReservationItem item) {
        // the host's (visitedEmpId, else visitedPin) id, names, pin, department and photo
        PersPersonItem host = StringUtils.isNotBlank(item.getVisitedEmpId()) ? persPersonService.getItemById(item.getVisitedEmpId())
            : StringUtils.isBlank(item.getVisitedPin()) ? null : persPersonService.getItemByPin(item.getVisitedPin());
        // visitedEmpId wins over visitedPin when both are given; neither, or an unknown one,
        // leaves the item as it is, including any host names the caller sent.
        if (host != null) {
            item.setVisitedEmpId(host.getId());
            item.setVisitedName(host.getName());
            item.setVisitedLastName(host.getLastName());
            item.setVisitedPin(host.getPin());
            item.setVisitedDeptName(host.getDeptName());
            // The photo field receives the host's photo path, not the visitor's.
            item.setPhoto(host.getPhotoPath());
        }
        return item;
    }

    @Override
    public String getVisAuditQrCode(String id) {
        // an approved reservation's visitor comes with his pin, as a visit's card holds it
        VisReservation reservation = StringUtils.isBlank(id) ? null : visReservationDao.findById(id).orElse(null);
        // Only an approved reservation with a linked visitor yields the pin; any other state gives
        // null.
        return reservation == null || reservation.getVisVisitor() == null || !VisConstants.RESERVATION_AUDIT.equals(reservation.getAuditStatus())
            ? null : reservation.getVisVisitor().getPin();
    }

    @Override
    public ZKResultMsg importReservationData(List<VisReservationItem> resList, int type) {
        // every row needs its host's pin, the visitor's name, a certificate that the dictionary knows and the visit's
        // start; a row that fails saves none, else each row is saved as the screen saves a reservation (an empty message)
        Map<String, String> certTypes = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
        // Hosts are collected in row order, so the second loop can pair row i with hosts.get(i).
        List<PersPersonItem> hosts = new ArrayList<>();
        for (VisReservationItem item : resList) {
            // Validation runs over every row before any save, so the first bad row returns its
            // error and nothing is written; e.g. with rows 1 and 2 valid and row 3 missing its
            // certificate number, no row is saved.
            if (StringUtils.isAnyBlank(item.getVisitEmpPin(), item.getVisitorName(), item.getCertType(), item.getCertNumber()) || item.getVisitDateView() == null) {
                return ZKResultMsg.failMsg("common_jqMsg_required");
            }
            // The certificate type must be a code of the certificateType dictionary.
            if (!certTypes.containsKey(item.getCertType())) {
                return ZKResultMsg.failMsg("vis_api_certTypeNotExist");
            }
            PersPersonItem host = persPersonService.getItemByPin(item.getVisitEmpPin());
            if (host == null) {
                return ZKResultMsg.failMsg("vis_api_personNotFound");
            }
            hosts.add(host);
        }
        // type is not consulted; every row is saved the same way.
        for (int i = 0; i < resList.size(); i++) {
            VisReservationItem item = resList.get(i);
            item.setVisitedEmpId(hosts.get(i).getId());
            // The view dates are formatted back into the string form that saveItem parses; a
            // missing end leaves the row's end string as it was.
            item.setVisitDate(DateUtil.dateToString(item.getVisitDateView(), "yyyy-MM-dd HH:mm:ss"));
            if (item.getVisitEndDateView() != null) {
                item.setVisitEndDate(DateUtil.dateToString(item.getVisitEndDateView(), "yyyy-MM-dd HH:mm:ss"));
            }
            saveItem(item);
        }
        return new ZKResultMsg(ZKResultMsg.SUCCESS, "");
    }

    @Override
    public JSONObject getJsonColumByItem(BaseItem item) {
        throw new UnsupportedOperationException("VisReservationService.getJsonColumByItem");
    }

    @Override
    public Map<String, String> getPersAttributeComment() {
        throw new UnsupportedOperationException("VisReservationService.getPersAttributeComment");
    }

    @Override
    public void encryptReservationPhoto(VisReservationItem visReviewItem) {
        throw new UnsupportedOperationException("VisReservationService.encryptReservationPhoto");
    }

    @Override
    public VisReservationItem decryptReservationPhoto(VisReservationItem visReviewItem) {
        throw new UnsupportedOperationException("VisReservationService.decryptReservationPhoto");
    }

    @Override
    public ZKResultMsg registerVisReservation(VisRegistrationItem visRegistrationItem, Map<String, String> params) {
        throw new UnsupportedOperationException("VisReservationService.registerVisReservation");
    }

    @Override
    public VisReservationItem saveItemNew(VisReservationItem visReservationItem) {
        // a reservation that the cloud sends keeps the audit state it gives; an approved one goes to the devices
        Short auditStatus = visReservationItem.getAuditStatus();
        // saveItem would give a new row its own starting audit state, so the caller's state is
        // captured before and written over it afterwards; a null from the cloud is written as null
        // too.
        saveItem(visReservationItem);
        VisReservation model = visReservationDao.getById(visReservationItem.getId());
        model.setAuditStatus(auditStatus);
        visReservationDao.save(model);
        visReservationItem.setAuditStatus(auditStatus);
        // Only approved cloud reservations are pushed to the devices.
        if (VisConstants.RESERVATION_AUDIT.equals(auditStatus)) {
            syncReservationToDev(model.getId());
        }
        return visReservationItem;
    }

    @Override
    public ZKResultMsg visReservationAudit(VisReservationItem visReservationItem) {
        // the reservation of the item's id is approved, as the audit by ids does
        return getItemById(visReservationItem.getId()) == null ? reservationNone() : audit(visReservationItem.getId());
    }

    @Override
    public ZKResultMsg visReservationExit(VisRegistrationItem visRegistrationItem) {
        throw new UnsupportedOperationException("VisReservationService.visReservationExit");
    }

    @Override
    public ZKResultMsg getVisReservation(String id) {
        // Not found covers blank ids as well.
        VisReservationItem item = getItemById(id);
        return item == null ? reservationNone() : new ZKResultMsg(item);
    }

    @Override
    public ZKResultMsg getExitVisReservation(String id) {
        // the reservation whose visit was signed in and not yet out
        VisReservationItem item = getItemById(id);
        if (item == null) {
            return reservationNone();
        }
        VisRegistrationItem visit = visTransactionService.getRegistrationItemById(item.getVisTransactionId());
        // Needs all of these: a visit found, the reservation marked visited, and the visit's state
        // exactly VIS_IN; otherwise the no-visit-record failure is returned, e.g. for a visit
        // already signed out.
        return visit == null || !VisConstants.RESERVATION_VISITED.equals(item.getIsVisited()) || visit.getVisitState() == null || VisConstants.VIS_IN != visit.getVisitState()
            ? new ZKResultMsg(ZKResultMsg.FAIL, I18nUtil.i18nCode("vis_message_noVisitRecord")) : new ZKResultMsg(item);
    }

    @Override
    public ZKResultMsg getSignInVisReservation(String idCard) {
        // the approved reservation of the certificate's visitor that is not yet visited
        VisReservationItem condition = new VisReservationItem();
        // Only the certificate number is matched, not its type; the first approved, unvisited row
        // of the query wins.
        condition.setCertNumberEq(idCard);
        return StringUtils.isBlank(idCard) ? reservationNone() : getByCondition(condition).stream()
            .filter(item -> VisConstants.RESERVATION_AUDIT.equals(item.getAuditStatus()) && VisConstants.RESERVATION_NO_VISITED.equals(item.getIsVisited()))
            .findFirst().map(ZKResultMsg::new).orElseGet(this::reservationNone);
    }

    @Override
    public ZKResultMsg checkVisReservation(VisReservationItem visReservationItem) {
        // a reservation may leave where its visit was signed in and not yet out
        return getExitVisReservation(visReservationItem.getId());
    }

    /** the answer where no reservation is found */
    private ZKResultMsg reservationNone() {
        return new ZKResultMsg(ZKResultMsg.FAIL, I18nUtil.i18nCode("vis_reservation_none"));
    }

    @Override
    public VisReservationItem getItemByVisitorIdAndVisitDate(String visitorId, String visitedPerPin) {
        throw new UnsupportedOperationException("VisReservationService.getItemByVisitorIdAndVisitDate");
    }

    @Override
    public void updateReservation(String id, String approvalStatus, String rejectReason) {
        throw new UnsupportedOperationException("VisReservationService.updateReservation");
    }

    @Override
    public void cancelVisReservation(List<VisReservationItem> visReservationItems) {
        // the cloud's reservations, known here by the visitor's certificate and the visit's times, are cancelled
        for (VisReservationItem item : visReservationItems) {
            // The incoming visitDate and visitEndDate serve as the start and end strings; a cloud
            // reservation with no local match is skipped without a message.
            VisReservationItem reservation = getItemByCertAndVisitDate(item.getCertType(), item.getCertNumber(), item.getVisitDate(), item.getVisitEndDate());
            if (reservation != null) {
                // Cancelling sets only the visit state, through setVisited.
                setVisited(reservation.getId(), VisConstants.RESERVATION_CANCEL);
            }
        }
    }

    @Override
    public String getPhotoByPath(String path) {
        // a stored (encrypted) photo as Base64
        return StringUtils.isBlank(path) ? null : AesPhotoUtil.getDecPhotoBase64(path);
    }

    @Override
    public VisReservationItem getItemAndCertNameById(String id) {
        throw new UnsupportedOperationException("VisReservationService.getItemAndCertNameById");
    }

    @Override
    public String checkMaxVisitorForPersons(String template) {
        // where the parameters limit a host's visitors a day: "false" when the reservations (ids) would bring a host
        // past the limit with today's visits, as checkMaxVisitorForPerson answers for one
        if (!"1".equals(baseSysParamService.getValByName("vis.openMaxVisitorForPerson"))) {
            // With the limit switched off, every check passes; the answer is the string "true" or
            // "false", not a Boolean.
            return "true";
        }
        // A missing or non-numeric limit parses as 0 through NumberUtils.toLong, so any
        // reservation that has a host then gives "false".
        long max = NumberUtils.toLong(baseSysParamService.getValByName("vis.maxVisitorForPerson"));
        // Reservations without a host are left out; the rest are counted per host, e.g. three
        // reservations for host A and one for host B give A=3 and B=1.
        Map<String, Long> hosts = getItemsByIds(template).stream().filter(item -> item.getVisitedEmpId() != null)
            .collect(Collectors.groupingBy(VisReservationItem::getVisitedEmpId, Collectors.counting()));
        // A host passes when today's visits plus these reservations stay within the limit: with a
        // limit of 5, a host with 2 visits today passes with 3 new reservations (5) and fails with
        // 4 (6).
        return String.valueOf(hosts.entrySet().stream().allMatch(host -> visTransactionService.countTodayVisitedEmp(host.getKey()) + host.getValue() <= max));
    }

    @Override
    public Boolean checkWhiteListCarPlate(String carNum, String ccRes, String vtovisitortype) {
        throw new UnsupportedOperationException("VisReservationService.checkWhiteListCarPlate");
    }

    @Override
    public ZKResultMsg revokeInvitation(String bussinesskey, Boolean sendEmail) {
        // the host takes his invitation back
        return setVisited(bussinesskey, VisConstants.VIS_CLOUD_CANCELINVITE);
    }

    @Override
    public ZKResultMsg revokeReservation(VisReservationItem item) {
        // A revoked reservation takes RESERVATION_CANCEL, while revokeInvitation uses the cloud
        // cancel state; that method does not use its sendEmail flag.
        return setVisited(item.getId(), VisConstants.RESERVATION_CANCEL);
    }

    @Override
    public VisReservationItem getDynamicVisitorCode(VisReservationItem item) {
        throw new UnsupportedOperationException("VisReservationService.getDynamicVisitorCode");
    }

    @Override
    public List<VisReservationItem> getFollowUpReservation(String visitorId) {
        throw new UnsupportedOperationException("VisReservationService.getFollowUpReservation");
    }

    @Override
    public VisReservationItem buildFollowUpReservationInfo(List<VisReservationItem> reservationItemList) {
        throw new UnsupportedOperationException("VisReservationService.buildFollowUpReservationInfo");
    }

    @Override
    public List<VisReservationItem> buildFollowUpReservations(List<VisReservationItem> visReservationItems) {
        throw new UnsupportedOperationException("VisReservationService.buildFollowUpReservations");
    }

    @Override
    public void updateBusinessKeyById(String bizKey, String visRecordNum) {
        throw new UnsupportedOperationException("VisReservationService.updateBusinessKeyById");
    }

    @Override
    public void updateAuditStatusByBusinessKey(String bizKey, Short status, Boolean sync) {
        throw new UnsupportedOperationException("VisReservationService.updateAuditStatusByBusinessKey");
    }

    @Override
    public VisReservationItem getByBusinessKey(String businessKey) {
        throw new UnsupportedOperationException("VisReservationService.getByBusinessKey");
    }

    @Override
    public void updateIsVisitedByBusinessKey(String bizKey, String s) {
        throw new UnsupportedOperationException("VisReservationService.updateIsVisitedByBusinessKey");
    }

    @Override
    public VisReservationItem saveSimpleItem(VisReservationItem vi) {
        throw new UnsupportedOperationException("VisReservationService.saveSimpleItem");
    }

    @Override
    public void buildTendencyMessage(VisReservationItem item, String content) {
        throw new UnsupportedOperationException("VisReservationService.buildTendencyMessage");
    }

    @Override
    public void updateApprovalStatus(String id, String status, String rejectReason) {
        throw new UnsupportedOperationException("VisReservationService.updateApprovalStatus");
    }

    @Override
    public ZKResultMsg addVisVisitorFromH5(VisTempRegItem item) {
        // the H5 invitation page's (and the mobile app's) registration: a reservation with the host of the pin, as the H5 reservation saves one
        VisAutoReservationItem reservation = ModelUtil.copyProperties(item, new VisAutoReservationItem());
        // The end-time field has different names on the two items, so it is copied by hand after
        // the bulk copy.
        reservation.setVisitEndTime(item.getEndTime());
        // The returned message's data is the new reservation id, which the next step loads.
        ZKResultMsg result = saveVisReservationFromH5(reservation);
        // the answers of the page's health step stay with the reservation
        VisReservation model = visReservationDao.getById((String) result.getData());
        model.setVisTemperature(item.getVisTemperature());
        model.setIsContactVirus(item.getIsContactVirus());
        model.setIsBeenVirusArea(item.getIsBeenVirusArea());
        model.setIsFever(item.getIsFever());
        // Saved as a second write, once the reservation exists.
        visReservationDao.save(model);
        return result;
    }

    /** the reservations of the visitor of the certificate whose visit starts at the time given */
    private List<VisReservation> reservationsOf(String certType, String certNumber, String visitDate) {
        // The start must equal the stored Date exactly, e.g. 09:00:00 does not match a stored
        // 09:00:30.
        VisVisitor visitor = visVisitorDao.findFirstByCertTypeAndCertNumber(certType, certNumber);
        Date start = DateUtil.stringToDate(visitDate);
        // An unknown visitor, or a start string that gives no date, yields an empty list, which
        // callers treat as no reservation.
        return visitor == null || start == null ? new ArrayList<>()
            : visitor.getVisReservationSet().stream().filter(reservation -> start.equals(reservation.getVisitDate())).collect(Collectors.toList());
    }

    /** the reservation of the id takes the visit state given */
    private ZKResultMsg setVisited(String id, String isVisited) {
        // A blank id or a missing row returns the default failure message.
        VisReservation reservation = StringUtils.isBlank(id) ? null : visReservationDao.findById(id).orElse(null);
        if (reservation == null) {
            return ZKResultMsg.failMsg();
        }
        // Only the visit state changes; the value is stored as given.
        reservation.setIsVisited(isVisited);
        visReservationDao.save(reservation);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg syncReservationToDev(String ids) {
        // the reservation's visitor goes to the access, lift and passage devices of its levels for the time of the visit
        for (VisReservation reservation : visReservationDao.findAllById(StrUtil.strToList(ids))) {
            // A reservation without a visitor stops the loop with a failure; rows handled before
            // it have already been sent.
            if (reservation.getVisVisitor() == null) {
                return ZKResultMsg.failMsg();
            }
            // levelIds is a comma-separated list of VisLevel ids; a reservation with no known
            // levels is skipped, not failed.
            List<VisLevel> levels = visLevelDao.findAllById(StrUtil.strToList(reservation.getLevelIds()));
            if (levels.isEmpty()) {
                continue;
            }
            // The visitor is fetched in the shape the module services take; each person in it gets
            // the reservation's start and end, so the modules receive the visit's window.
            List<Vis4OtherPersonInfo> visitors = visVisitor4OtherService.getVis4OtherPersonInfoByIds(Collections.singletonList(reservation.getVisVisitor().getId()));
            visitors.forEach(info -> info.getPersonList().forEach(visitor -> visitor.setStartTime(reservation.getVisitDate()).setEndTime(reservation.getVisitEndDate())));
            // Levels are split by module name, and each contributes its id within that module,
            // e.g. levels acc:L1 and psg:P2 give acc [L1], ele [] and psg [P2].
            List<String> acc = moduleIds(levels, "acc"), ele = moduleIds(levels, "ele"), psg = moduleIds(levels, "psg");
            // A module is called only when its service is present and at least one level belongs
            // to it; each call gets a fresh empty list as its third argument.
            if (vis4AccLevelService != null && !acc.isEmpty()) {
                vis4AccLevelService.setVisitorLevelToDev(visitors, acc, new ArrayList<>());
            }
            if (vis4EleLevelService != null && !ele.isEmpty()) {
                vis4EleLevelService.setVisitorLevelToDev(visitors, ele, new ArrayList<>());
            }
            if (vis4PsgLevelService != null && !psg.isEmpty()) {
                vis4PsgLevelService.setVisitorLevelToDev(visitors, psg, new ArrayList<>());
            }
        }
        return ZKResultMsg.successMsg();
    }

    /** @return the ids in their module of the levels of the module */
    private static List<String> moduleIds(List<VisLevel> levels, String module) {
        return levels.stream().filter(level -> module.equals(level.getLevelModule())).map(VisLevel::getModuleId).collect(Collectors.toList());
    }

    @Override
    public List<VisReservationItem> getVisitorItemData(Class<VisReservationItem> clz, VisReservationItem condition, int pageNo, int pageSize, String jsonColumn) {
        // the rows of the export, from the first index to the last
        List<VisReservationItem> rows = visReservationDao.getItemsBySql(clz, SQLUtil.getSqlByItem(condition));
        // Both ends are clipped to the row count, e.g. pageNo 0 and pageSize 9 over 25 rows give
        // rows 0 to 9, and over 5 rows give all five.
        return rows.subList(Math.min(pageNo, rows.size()), Math.min(pageSize + 1, rows.size()));
    }

    @Override
    public void setExportResult(String sessionId, String result) {
        // The result is stored under the shared prefix plus the session id; no expiry is set here.
        stringRedisTemplate.opsForValue().set(ExportController.EXPORT_RESULT + sessionId, result);
    }

    @Override
    public void savePhoto(VisReservationItem item) {
        // the reservation keeps its visitor's entry and certificate photos
        visReservationDao.findById(item.getId()).ifPresent(model -> {
            // A blank new photo keeps the stored one, so a partial update does not erase a photo;
            // an unknown id does nothing.
            model.setEnterPhoto(StringUtils.defaultIfBlank(item.getEnterPhoto(), model.getEnterPhoto()));
            model.setCertPhoto(StringUtils.defaultIfBlank(item.getCertPhoto(), model.getCertPhoto()));
            visReservationDao.save(model);
        });
    }

    @Override
    public ZKResultMsg checkRepeatReservation(String certType, String certNumber, String visitDate) {
        // no second reservation of a day for a visitor inside, or with one of that day waiting for its audit or approved and not visited
        VisRegistrationItem inside = new VisRegistrationItem();
        inside.setVisEmpCertType(certType);
        inside.setVisEmpCertNumber(certNumber);
        inside.setVisitState(VisConstants.VIS_IN);
        // A visitor whose registration with this certificate type and number is still VIS_IN is
        // refused first, whatever day is asked.
        if (!visTransactionService.getRegistrationItemByCondition(inside).isEmpty()) {
            return new ZKResultMsg(ZKResultMsg.FAIL, I18nUtil.i18nCode("vis_reservation_visiting"));
        }
        // Days are compared with DateUtils.isSameDay, ignoring the time, e.g. a reservation at
        // 09:00 that still waits, or is approved and not visited, blocks another at 15:00 that
        // day; a refused or visited one does not.
        for (VisReservation reservation : reservationsOfDay(certType, certNumber, DateUtil.stringToDate(visitDate))) {
            if (VisConstants.RESERVATION_NOT_AUDIT.equals(reservation.getAuditStatus()) || VisConstants.RESERVATION_AUDITING.equals(reservation.getAuditStatus())) {
                return new ZKResultMsg(ZKResultMsg.FAIL, I18nUtil.i18nCode("vis_reservation_auditing"));
            }
            if (VisConstants.RESERVATION_AUDIT.equals(reservation.getAuditStatus()) && VisConstants.RESERVATION_NO_VISITED.equals(reservation.getIsVisited())) {
                return new ZKResultMsg(ZKResultMsg.FAIL, I18nUtil.i18nCode("vis_reservation_already"));
            }
        }
        // No visitor, no day, or no blocking reservation all pass.
        return ZKResultMsg.successMsg();
    }

    /** the reservations of the visitor of the certificate whose visit falls on the day given */
    private List<VisReservation> reservationsOfDay(String certType, String certNumber, Date day) {
        VisVisitor visitor = visVisitorDao.findFirstByCertTypeAndCertNumber(certType, certNumber);
        // Reservations without a visit date are ignored.
        return visitor == null || day == null ? new ArrayList<>()
            : visitor.getVisReservationSet().stream().filter(reservation -> reservation.getVisitDate() != null && DateUtils.isSameDay(day, reservation.getVisitDate())).collect(Collectors.toList());
    }

    @Override
    public VisReservationItem saveInsReservation(VisReservationItem item) {
        // a kiosk's reservation keeps the audit and check states that the kiosk's parameter gave it
        Short auditStatus = item.getAuditStatus();
        Short checkStatus = item.getCheckStatus();
        // As in saveItemNew, saveItem would reset a new row's states, so both are reapplied
        // afterwards; nothing is synced to the devices here.
        saveItem(item);
        VisReservation model = visReservationDao.getById(item.getId());
        model.setAuditStatus(auditStatus);
        model.setCheckStatus(checkStatus);
        visReservationDao.save(model);
        item.setAuditStatus(auditStatus);
        item.setCheckStatus(checkStatus);
        return item;
    }

    @Override
    public VisApiResultMessage visReservationCheckin(Map<String, String> params) {
        // the kiosk signs in the visitor of its approved reservation (historyPin): his visit starts at the kiosk's place
        String id = params.get("historyPin");
        // historyPin holds the reservation id, the same key the visitor history uses.
        VisReservation reservation = StringUtils.isBlank(id) ? null : visReservationDao.findById(id).orElse(null);
        if (reservation == null) {
            return VisApiResultMessage.failMsg(VisConstants.VIS_RESERVATION_NONE, VisConstants.BUSINESS_ERROR_MAP.get(VisConstants.VIS_RESERVATION_NONE));
        }
        // A reservation already linked to a visit throws rather than returning a failure, so a
        // second check-in of the same reservation is refused.
        if (StringUtils.isNotBlank(reservation.getVisTransactionId())) {
            throw new ZKBusinessException("vis_message_cardSent");
        }
        // The checks run in this order: missing, already used, then not approved.
        if (!VisConstants.RESERVATION_AUDIT.equals(reservation.getAuditStatus())) {
            return VisApiResultMessage.failMsg(VisConstants.VIS_RESERVATION_AUDITING, VisConstants.BUSINESS_ERROR_MAP.get(VisConstants.VIS_RESERVATION_AUDITING));
        }
        // An unknown physicalKey gives a null enter place rather than a failure.
        VisPlaceItem place = visPlaceService.getItemByPhysicalKey(params.get("physicalKey"));
        Map<String, String> attrMap = new HashMap<>();
        attrMap.put("enterPlace", place == null ? null : place.getId());
        VisReservationListItem listed = new VisReservationListItem();
        listed.setVisReservationId(id);
        listed.setCardNo(params.get("cardNo"));
        // The reservation goes in as a JSON list of one item with its card number; after the save,
        // the history moves to checked-in and is returned.
        visTransactionService.batchSaveVisitor(JSON.toJSONString(Collections.singletonList(listed)), attrMap);
        visVisitorHistoryService.updateStateToCheckIn(id);
        return VisApiResultMessage.successMsg(visVisitorHistoryService.getByHistoryPin(id));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids come as one comma-separated string; ids without a row are skipped.
        visReservationDao.deleteAll(visReservationDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visReservationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        // The limit argument plays no part here.
        return getItemsByPage(condition, page, size);
    }
}
