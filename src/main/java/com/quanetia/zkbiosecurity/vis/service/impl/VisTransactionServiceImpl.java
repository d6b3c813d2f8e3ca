/*
 * Registers visits and checks visitors out. It also drives the access, lift and passage levels on
 * devices that follow each visit. A registration first saves or updates the visitor, then the
 * visit, then the visit's level links, then sends the level changes to the optional device
 * modules, and last fires the check-in linkage. Each way out, whether one visit, a batch, the
 * kiosk, the scheduled expiry or a delete, ends in the same step: the visit's levels are withdrawn
 * from the devices. The remaining methods look up visits for check-in, check-out, receipts, QR
 * codes and the API, mostly through query items turned into SQL by SQLUtil.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiRegisterItem;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiVisitorRecordItem;
import com.quanetia.zkbiosecurity.vis.dao.VisLevelDao;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorLevelDao;
import com.quanetia.zkbiosecurity.vis.model.VisTransaction;
import com.quanetia.zkbiosecurity.vis.model.VisReservation;
import org.apache.commons.lang3.time.DateUtils;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;
import com.quanetia.zkbiosecurity.vis.model.VisLevel;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorLevel;
import com.quanetia.zkbiosecurity.vis.param.VisTransactionParam;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisBatchCheckInItem;
import com.quanetia.zkbiosecurity.vis.vo.VisLevelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPersonInfo;
import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTendencyItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import java.util.*;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.base.utils.ZKDesensitizedUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import org.springframework.transaction.annotation.Transactional;
import com.quanetia.zkbiosecurity.core.utils.ConstUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.constants.VisTemplateConstants;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import java.security.SecureRandom;
import java.util.function.BiConsumer;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import java.util.stream.Collectors;
import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;

@Service
@Transactional
public class VisTransactionServiceImpl implements VisTransactionService {
    @Autowired
    private VisAttributeValueService visAttributeValueService;

    @Autowired
    private AuthSessionProvider authSessionProvider;


    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;


    @Autowired
    private PersPersonnalListService persPersonnalListService;


    @Autowired
    private VisTransactionDao visTransactionDao;

    @Autowired
    private VisVisitorDao visVisitorDao;

    @Autowired
    private VisPlaceService visPlaceService;

    @Autowired
    private VisAutoExitReportService visAutoExitReportService;

    @Autowired
    private VisVisitorLevelDao visVisitorLevelDao;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Autowired
    private VisLevelDao visLevelDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private VisReservationService visReservationService;

    @Autowired
    private VisVisitor4OtherService visVisitor4OtherService;

    @Autowired
    private VisVisitorHistoryService visVisitorHistoryService;

    /**
     * The three module services are optional. A null one means its module is absent, and
     * levelsToDev then skips that module.
     */
    @Autowired(required = false)
    private Vis4AccLevelService vis4AccLevelService;

    @Autowired(required = false)
    private Vis4EleLevelService vis4EleLevelService;

    @Autowired(required = false)
    private Vis4PsgLevelService vis4PsgLevelService;

    @Autowired
    private BaseSendMailService baseSendMailService;

    @Autowired
    private VisCardPrintTemplateService visCardPrintTemplateService;

    @Autowired
    private VisLinkageService visLinkageService;

    @Override
    public VisTransactionItem saveItem(VisTransactionItem visTran) {
        // A blank id, or one that finds no row, creates a new visit. Otherwise the stored row is
        // updated, and fields the item leaves null keep their stored values. A blank id left by
        // the copy is nulled so the DAO generates one, and that id is written back into the item.
        VisTransaction model = StringUtils.isBlank(visTran.getId()) ? new VisTransaction() : visTransactionDao.findById(visTran.getId()).orElseGet(VisTransaction::new);
        ModelUtil.copyPropertiesIgnoreNull(visTran, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visTransactionDao.save(model);
        visTran.setId(model.getId());
        return visTran;
    }

    @Override
    public List<VisTransactionItem> getByCondition(VisTransactionItem item) {
        return visTransactionDao.getItemsBySql(VisTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<VisRegistrationItem> getRegistrationItemByCondition(VisRegistrationItem item) {
        // Registration lookups match fields exactly rather than by the looser default that
        // getByCondition uses.
        item.setEquals(true);
        return visTransactionDao.getItemsBySql(VisRegistrationItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public VisTransactionItem getItemById(String id) {
        // A blank id, or an id with no row, gives null, never an exception.
        return StringUtils.isBlank(id) ? null : visTransactionDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisTransactionItem())).orElse(null);
    }

    @Override
    public VisRegistrationItem getRegistrationItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // The registration view is read through the same SQL-by-item path, with only the id set.
        // Its first row, or null, is returned.
        VisRegistrationItem condition = new VisRegistrationItem();
        condition.setId(id);
        return visTransactionDao.getItemsBySql(VisRegistrationItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Map<String, Object> saveVisRegistrationItem(VisRegistrationItem item, Map<String, String> params) {
        // the visitor (found by his pin, else new), then his visit: inside (state 0) from now, at the place's name
        VisVisitor visitor = StringUtils.isBlank(item.getVisEmpPin()) ? null : visVisitorDao.findByPin(item.getVisEmpPin());
        // The entry checks run only for a new visit, so editing an existing registration never
        // trips over the visitor's own visit inside. Both the visitor found by pin and the one
        // found by certificate are checked, because they can be different records.
        if (StringUtils.isBlank(item.getId())) {
            // a new visit is refused to a visitor on the black list and to one inside, known by his pin or his certificate
            for (VisVisitor known : Arrays.asList(visitor, StringUtils.isBlank(item.getVisEmpCertNumber()) ? null
                : visVisitorDao.findFirstByCertTypeAndCertNumber(item.getVisEmpCertType(), item.getVisEmpCertNumber()))) {
                // A null candidate is skipped here, so visitorEntryState only sees existing
                // visitors. For those it returns "-2", "-1" or null.
                String state = known == null ? null : visitorEntryState(known);
                if (state != null) {
                    // The result "-2" means the visitor is disabled. The only other non-null
                    // result, "-1", means he already has a visit inside, reported as a card
                    // already sent. Because the exception is unchecked, it rolls back the whole
                    // transaction.
                    throw ZKBusinessException.errorException("-2".equals(state) ? "vis_message_disabledEmp" : "vis_message_cardSent");
                }
            }
        }
        // A visitor with no pin match starts enabled. His id stays null until the save below
        // generates it.
        if (visitor == null) {
            visitor = new VisVisitor();
            visitor.setEnabled(true);
        }
        // The registration names these values visEmpPin, visEmpName and so on, so they are set by
        // hand. Matching property names are then copied in bulk.
        visitor.setPin(item.getVisEmpPin());
        visitor.setName(item.getVisEmpName());
        visitor.setLastName(item.getVisEmpLastName());
        visitor.setCertType(item.getVisEmpCertType());
        visitor.setCertNumber(item.getVisEmpCertNumber());
        // The bulk copy from the item can carry the item's id, which is the visit's id, onto the
        // visitor. Restoring the saved id keeps the visitor's own id, or null for a new visitor so
        // that one is generated.
        String visitorId = visitor.getId();
        ModelUtil.copyPropertiesIgnoreNull(item, visitor);
        visitor.setId(visitorId);
        visVisitorDao.save(visitor);
        // The attribute values are written only once the visitor has an id, which is why this
        // follows the save. A null map leaves them untouched.
        if (params != null) {
            visAttributeValueService.updateVisAttrValues(new VisVisitorItem().setId(visitor.getId()), params);
        }
        // The enter place arrives as a place id and is stored as the place's name. An id that
        // finds no place is stored as given.
        VisPlaceItem place = visPlaceService.getItemById(item.getEnterPlace());
        if (place != null) {
            item.setEnterPlace(place.getName());
        }
        // The item's id, if any, is copied too, so an edit updates the same visit through saveItem
        // instead of adding one.
        VisTransactionItem visit = ModelUtil.copyPropertiesIgnoreNull(item, new VisTransactionItem());
        visit.setVisEmpId(visitor.getId());
        visit.setVisCompany(item.getCompany());
        if (StringUtils.isBlank(item.getId())) {
            // an edit keeps the visit's entry and state
            visit.setEnterTime(new Date());
            visit.setVisitState((short) 0);
        }
        // The visit must be saved before its levels because saveVisitLevels links rows to the
        // visit's id.
        saveItem(visit);
        saveVisitLevels(visit.getId(), item.getLevelIds());
        if (StringUtils.isBlank(item.getId())) {
            // Only a new registration fires the check-in linkage. An edit saves the visit and its
            // levels silently.
            visLinkageService.registrationLinkage(VisTemplateConstants.CHECK_IN, visit);
        }
        // The ids are written back into the caller's item. batchSaveVisitor reads the visit id
        // from here to mark its reservation visited.
        item.setId(visit.getId());
        item.setVisEmpId(visitor.getId());
        Map<String, Object> ret = new HashMap<>();
        ret.put("visTransaction", visit);
        return ret;
    }

    /** the visit's levels become the ones given (ids, comma separated); the level's visitors dialog adds through it too */
    public void saveVisitLevels(String visitId, String levelIds) {
        // A null levelIds leaves the links and the devices as they were. A non-null value replaces
        // the whole set.
        if (levelIds == null) {
            return;
        }
        // The old levels are read before their links are deleted, since afterwards the query would
        // find none.
        List<VisLevel> removed = visitLevels(visitId);
        visVisitorLevelDao.deleteAll(visVisitorLevelDao.findByVisTransaction_Id(visitId));
        VisTransaction visit = visTransactionDao.getById(visitId);
        // Ids that match no level are dropped by findAllById, so they neither get a link nor reach
        // a device.
        List<VisLevel> levels = visLevelDao.findAllById(StrUtil.strToList(levelIds));
        levels.forEach(level -> {
            VisVisitorLevel visitorLevel = new VisVisitorLevel();
            visitorLevel.setVisTransaction(visit);
            visitorLevel.setVisLevel(level);
            visVisitorLevelDao.save(visitorLevel);
        });
        // The removed list becomes the old levels minus the new ones. For example, old {A, B} and
        // new {B, C} delete all links and write B and C. Devices then get B and C added and A
        // removed, so B is sent again even though it was kept.
        removed.removeAll(levels);
        // The device update works from the visit entity, so it uses the visit's stored visitor,
        // times, card and password.
        levelsToDev(visit, levels, removed);
    }

    private List<VisLevel> visitLevels(String visitId) {
        return visVisitorLevelDao.findByVisTransaction_Id(visitId).stream().map(VisVisitorLevel::getVisLevel).collect(Collectors.toList());
    }

    /**
     * The visitor of the visit goes to the access, lift and passage devices of the levels added, for the
     * visit's time, and leaves those of the levels removed (as commands of the device server's queue,
     * through acc, ele and psg).
     */
    private void levelsToDev(VisTransaction visit, List<VisLevel> added, List<VisLevel> removed) {
        // A visit with no visitor id has nobody to send to, and with no levels added or removed
        // nothing is sent either.
        if (visit.getVisEmpId() == null || (added.isEmpty() && removed.isEmpty())) {
            return;
        }
        // The visitor's person info is built once and shared by all three modules.
        List<Vis4OtherPersonInfo> visitors = visVisitor4OtherService.getVis4OtherPersonInfoByIds(Collections.singletonList(visit.getVisEmpId()));
        // for the visit's time, with the card and the password that the visit gives him
        visitors.forEach(info -> info.getPersonList().forEach(visitor -> visitor.setStartTime(visit.getValidStartTime()).setEndTime(visit.getValidEndTime())
            .setCardNo(visit.getCardNo()).setPersonPwd(visit.getPersonPwd())));
        // Each module gets only its own levels, and only when it has something to add or remove.
        if (vis4AccLevelService != null) {
            levelsToDev(added, removed, "acc", (add, del) -> vis4AccLevelService.setVisitorLevelToDev(visitors, add, del));
        }
        if (vis4EleLevelService != null) {
            levelsToDev(added, removed, "ele", (add, del) -> vis4EleLevelService.setVisitorLevelToDev(visitors, add, del));
        }
        if (vis4PsgLevelService != null) {
            levelsToDev(added, removed, "psg", (add, del) -> vis4PsgLevelService.setVisitorLevelToDev(visitors, add, del));
        }
    }

    /** the module's levels (their ids in the module) added and removed, when there are any */
    private static void levelsToDev(List<VisLevel> added, List<VisLevel> removed, String module, BiConsumer<List<String>, List<String>> write) {
        // The module's own ids are used, because devices know the level by its id in acc, ele or
        // psg, not by the visitor level's id.
        List<String> add = added.stream().filter(level -> module.equals(level.getLevelModule())).map(VisLevel::getModuleId).collect(Collectors.toList());
        List<String> del = removed.stream().filter(level -> module.equals(level.getLevelModule())).map(VisLevel::getModuleId).collect(Collectors.toList());
        // When no level of this module changed, the module is not called at all, so no empty
        // command is queued.
        if (!add.isEmpty() || !del.isEmpty()) {
            write.accept(add, del);
        }
    }

    @Override
    public VisRegistrationItem applyVisitorExit(VisRegistrationItem item, Map<String, String> params) {
        // the visit ends (state 1) now, at the exit place's name
        VisTransaction visit = visTransactionDao.findById(item.getId()).orElse(null);
        // An id with no visit leaves everything unchanged, and the item comes back as given.
        if (visit != null) {
            VisPlaceItem place = visPlaceService.getItemById(item.getExitPlace());
            // The exit place is looked up like the enter place. Its name is stored, or the raw
            // value when no place matches.
            visit.setExitPlace(place == null ? item.getExitPlace() : place.getName());
            visit.setExitTime(new Date());
            visit.setCarriedGoodsOut(item.getCarriedGoodsOut());
            visit.setVisitState((short) 1);
            visTransactionDao.save(visit);
            // The exit removes all of the visit's levels from the devices but keeps the link rows.
            // The history of which levels the visit had stays, while the visitor loses access.
            levelsToDev(visit, new ArrayList<>(), visitLevels(visit.getId()));
            // The check-out linkage gets a copy of the saved visit, so it sees the exit time,
            // place and state just set.
            visLinkageService.registrationLinkage(VisTemplateConstants.CHECK_OUT, ModelUtil.copyProperties(visit, new VisTransactionItem()));
        }
        return item;
    }

    @Override
    public VisRegistrationItem updateTransaction(VisRegistrationItem visRegItem, Map<String, String> params) {
        throw new UnsupportedOperationException("VisTransactionService.updateTransaction");
    }

    @Override
    public VisRegistrationItem updateTransaction(VisRegistrationItem visRegItem) {
        // the visit of the item's id leaves (the reservations' screen checks it out)
        return applyVisitorExit(visRegItem, null);
    }

    @Override
    public ZKResultMsg loadEnterInfo(String visRegCard, String visCard) {
        // the visitor of the certificate (number, type) and his reservation of today: none inside (-1), not on the
        // black list (-2), not more than one reservation (-3)
        VisVisitor visitor = visVisitorDao.findFirstByCertTypeAndCertNumber(visCard, visRegCard);
        // Here visRegCard is the certificate number and visCard its type, as the DAO call's order
        // shows. An unknown certificate skips every check and gives data with null visitor and
        // null reservation.
        String ret = visitor == null ? null : visitorEntryState(visitor);
        if (ret != null) {
            return new ZKResultMsg(ret, "");
        }
        // Only reservations dated today and not yet visited count. Two or more stop the check-in
        // with VIS_MULTIPLE_RESERVATION, because there is no single reservation to prefill from.
        List<VisReservation> today = visitor == null ? new ArrayList<>() : todaysReservations(visitor);
        if (today.size() > 1) {
            return new ZKResultMsg(VisConstants.VIS_MULTIPLE_RESERVATION, "");
        }
        Map<String, Object> data = new HashMap<>();
        data.put("visitor", visitor == null ? null : ModelUtil.copyProperties(visitor, new VisVisitorItem()));
        // The reservation is reloaded as an item through its service, so the page gets the
        // service's full view rather than the raw entity.
        data.put("reservation", today.isEmpty() ? null : visReservationService.getItemById(today.get(0).getId()));
        return new ZKResultMsg(data);
    }

    @Override
    public Map<String, Object> applyVisitorEntry(VisRegistrationItem registration, List<VisLevelItem> levels, String deviceSn, Map<String, String> map) {
        throw new UnsupportedOperationException("VisTransactionService.applyVisitorEntry");
    }

    @Override
    public VisPersonInfo setVisPersonInfoItem(VisRegistrationItem menu) {
        throw new UnsupportedOperationException("VisTransactionService.setVisPersonInfoItem");
    }

    @Override
    public VisTransactionItem saveTransacton(VisTransactionItem vtItem, VisVisitorItem oldVisVisitor, String userJson) {
        throw new UnsupportedOperationException("VisTransactionService.saveTransacton");
    }

    @Override
    public void visitorCount() {
        throw new UnsupportedOperationException("VisTransactionService.visitorCount");
    }

    @Override
    public List<VisTransactionItem> getItemData(Class<VisTransactionItem> className, BaseItem conditions, int pageNo, int pageSize) {
        List itemRows = visTransactionDao.getItemsBySql(className, SQLUtil.getSqlByItem(conditions));
        return itemRows.subList(Math.min(pageNo, itemRows.size()), Math.min(pageSize + 1, itemRows.size()));
    }

    @Override
    public List<String> getTranPinByTranIdAndLevelId(List<String> visTranIds, List<String> visLevelIds) {
        throw new UnsupportedOperationException("VisTransactionService.getTranPinByTranIdAndLevelId");
    }

    @Override
    public void exitByStateAndValidEndTime() {
        exitByValidEndTime();
    }

    @Override
    public void exitAndSetCommonLevel() {
        throw new UnsupportedOperationException("VisTransactionService.exitAndSetCommonLevel");
    }

    @Override
    public List<VisTransactionItem> getItemsByIds(String ids) {
        throw new UnsupportedOperationException("VisTransactionService.getItemsByIds");
    }

    @Override
    public String getVisLevelIdsByTransactionId(String id) {
        return visVisitorLevelDao.findByVisTransaction_Id(id).stream().map(level -> level.getVisLevel().getId()).collect(Collectors.joining(","));
    }

    @Override
    public List<String> findModuleIdsByVisEmpPin(String moduleType, String visEmpPin) {
        throw new UnsupportedOperationException("VisTransactionService.findModuleIdsByVisEmpPin");
    }

    @Override
    public List<String> findModuleIdsByVisTranId(String moduleType, String visTranId) {
        throw new UnsupportedOperationException("VisTransactionService.findModuleIdsByVisTranId");
    }

    @Override
    public String getUniqCardNo() {
        // a card number that no visit holds yet
        String cardNo;
        do {
            // Each try draws from 0 to 89999999 and adds 10000000, so the number always has eight
            // digits, from 10000000 to 99999999. A draw of 42 gives "10000042". The loop repeats
            // until no visit row holds the number.
            cardNo = String.valueOf(10000000L + new SecureRandom().nextInt(90000000));
        } while (visTransactionDao.existsByCardNo(cardNo));
        return cardNo;
    }

    @Override
    public ZKResultMsg loadExitInfoByVisitNumber(String visRegCard) {
        VisTransactionItem condition = new VisTransactionItem();
        condition.setVisitNumber(visRegCard);
        return exitInfo(condition);
    }

    @Override
    public ZKResultMsg loadExitInfoByCertNo(String pin, String certNum) {
        // as the check-out's loading calls it: the certificate's number, then its type
        VisTransactionItem condition = new VisTransactionItem();
        condition.setVisEmpCertNumber(pin);
        condition.setVisEmpCertType(certNum);
        return exitInfo(condition);
    }

    @Override
    public ZKResultMsg loadExitInfoByCardNo(String cardNum) {
        VisTransactionItem condition = new VisTransactionItem();
        condition.setCardNo(cardNum);
        return exitInfo(condition);
    }

    /** the visit inside that the condition finds, to be checked out; none (-4) where no such visitor is inside */
    private ZKResultMsg exitInfo(VisTransactionItem condition) {
        // Check-out only considers visits still inside and matches fields exactly. The first match
        // is returned, and no match gives VIS_NO_VISITRECORD.
        condition.setVisitState(VisConstants.VIS_IN);
        condition.setEquals(true);
        List<VisTransactionItem> visits = getByCondition(condition);
        return visits.isEmpty() ? new ZKResultMsg(VisConstants.VIS_NO_VISITRECORD, "") : new ZKResultMsg(visits.get(0));
    }

    @Override
    public List<String> getNotExitVisitor() {
        VisTransactionItem condition = new VisTransactionItem();
        condition.setVisitState((short) 0);
        List<String> ids = new ArrayList<>();
        // One visitor id appears once per visit in state 0, so a visitor with two such visits is
        // listed twice.
        getByCondition(condition).forEach(visit -> ids.add(visit.getVisEmpId()));
        return ids;
    }

    @Override
    public List<VisTransactionItem> getTodayTransaction() {
        VisTransactionItem condition = new VisTransactionItem();
        // Today is the span from the day's begin time to its end time, and it filters on enter
        // time only. A visit that entered yesterday and is still inside is not counted.
        condition.setStartEnterTime(DateUtil.getTodayBeginTime());
        condition.setEndEnterTime(DateUtil.getTodayEndTime());
        return getByCondition(condition);
    }

    @Override
    public String getCertNameByCertCode(String certType) {
        // The name comes from the certificateType dictionary. A blank code, or a code the
        // dictionary lacks, gives null, which saveApiVisRegister treats as an unknown type.
        return StringUtils.isBlank(certType) ? null : baseDictionaryValueService.getDictionaryValuesMap("certificateType").get(certType);
    }

    @Override
    public String getVisReceiver() {
        // the addresses (comma separated) that the parameters send the day's visitors to
        return baseSysParamService.getValByName("vis.receiver");
    }

    @Override
    public void sendSampleHtmlMail(String recipient, String emailTitle, String emailContent) {
        baseSendMailService.sendSampleHtmlMail(recipient, emailTitle, emailContent, null);
    }

    @Override
    public void exitByValidEndTime() {
        // the visitors inside whose visit has ended leave now; the automatic-exit report keeps each (type 0)
        Date now = new Date();
        // Only visits in state 0 whose valid end time is before now are closed. All of them share
        // the same exit time.
        for (VisTransaction visit : visTransactionDao.findByVisitStateAndValidEndTimeBefore((short) 0, now)) {
            visit.setExitTime(now);
            visit.setVisitState((short) 1);
            visTransactionDao.save(visit);
            // Each expired visit also loses its levels on the devices, the same way as a manual
            // exit.
            levelsToDev(visit, new ArrayList<>(), visitLevels(visit.getId()));
            // The report copies the visitor's pin, name and entry from the visit. The exit type
            // "0" marks the automatic exit.
            VisAutoExitReportItem report = new VisAutoExitReportItem();
            report.setPin(visit.getVisEmpPin());
            report.setName(visit.getVisEmpName());
            report.setEnterPlace(visit.getEnterPlace());
            report.setEnterTime(visit.getEnterTime());
            report.setExitTime(now);
            report.setExitType("0");
            visAutoExitReportService.saveItem(report);
        }
    }

    @Override
    public void exitByPin(String visEmpPin, String oper) {
        throw new UnsupportedOperationException("VisTransactionService.exitByPin");
    }

    @Override
    public VisTransactionItem getItemByPinAndState(String visEmpPin) {
        // the visit of the visitor's pin that is inside, else his latest
        VisTransactionItem condition = new VisTransactionItem();
        condition.setVisEmpPin(visEmpPin);
        condition.setEquals(true);
        List<VisTransactionItem> visits = StringUtils.isBlank(visEmpPin) ? new ArrayList<>() : getByCondition(condition);
        // A blank pin gives null without querying. Among the pin's visits the first one inside
        // wins, otherwise the first row of the query.
        return visits.stream().filter(visit -> Short.valueOf(VisConstants.VIS_IN).equals(visit.getVisitState())).findFirst().orElse(visits.isEmpty() ? null : visits.get(0));
    }

    @Override
    public boolean checkCardBit(String cardStr) {
        // the card is lent to a visitor inside
        return isExistByCardNoAndPin(cardStr, null);
    }

    @Override
    public boolean isExistByCardNoAndPin(String cardStr, String pin) {
        // another visitor inside holds the card
        VisTransactionItem condition = new VisTransactionItem();
        condition.setCardNo(cardStr);
        condition.setVisitState(Short.valueOf(VisConstants.VIS_IN));
        condition.setEquals(true);
        // A blank card never counts as held. A visit whose visitor has the given pin is ignored,
        // so a visitor re-registering with his own card is not blocked. A null pin makes every
        // visit inside count.
        return StringUtils.isNotBlank(cardStr) && getByCondition(condition).stream().anyMatch(visit -> !StringUtils.equals(pin, visit.getVisEmpPin()));
    }

    @Override
    public boolean checkPwd(String cardStr, String pwd) {
        // as the registration asks it: another visitor inside (not the pin, pwd) leaves with the password (cardStr)
        VisTransactionItem condition = new VisTransactionItem();
        condition.setPersonPwd(cardStr);
        condition.setVisitState(Short.valueOf(VisConstants.VIS_IN));
        condition.setEquals(true);
        // The check mirrors isExistByCardNoAndPin, but matches on the stored person password
        // instead of the card.
        return StringUtils.isNotBlank(cardStr) && getByCondition(condition).stream().anyMatch(visit -> !StringUtils.equals(pwd, visit.getVisEmpPin()));
    }

    @Override
    public Map<String, String> checkTransactionLicense() {
        // one more visitor inside must stay within the visitors that the licence allows
        Map<String, String> license = new HashMap<>();
        // The check runs before a new visitor enters, so the licence is asked about the count
        // after him. With 49 visitors inside, 50 is checked.
        int count = (int) visTransactionDao.countByVisitState(VisConstants.VIS_IN);
        ResultCode result = baseLicenseProvider.isCountOutRangeVis(count + 1);
        license.put("licenseState", result == ResultCode.SUCCESS ? "success" : "fail");
        // The result becomes an i18n key. SUCCESS gives an empty key and OVER gives the visitor
        // limit message. Any other code maps to "common_license_" plus its lower-case name.
        license.put("license", result == ResultCode.SUCCESS ? "" : result == ResultCode.OVER ? "vis_message_maxLicenseCount" : "common_license_" + result.name().toLowerCase());
        // The errorCount entry holds the visitors inside now, without the one being added. The
        // deviceCount entry holds the licence's control count for the visitor module.
        license.put("errorCount", String.valueOf(count));
        license.put("deviceCount", String.valueOf(baseLicenseProvider.getControlCount(ConstUtil.SYSTEM_MODULE_VIS)));
        return license;
    }

    @Override
    public void checkLastTwoMonthLicense() {
        throw new UnsupportedOperationException("VisTransactionService.checkLastTwoMonthLicense");
    }

    @Override
    public Long getTransactionCount() {
        throw new UnsupportedOperationException("VisTransactionService.getTransactionCount");
    }

    @Override
    public ApiResultMessage saveApiVisRegister(VisApiRegisterItem visRegistrationItem) {
        // the host by his pin, a certificate type that the dictionary knows, a visitor who is neither inside nor on the black list
        PersPersonItem host = persPersonService.getItemByPin(visRegistrationItem.getPersPersonPin());
        // The checks run in order and each returns its own API code at the first failure, so
        // nothing is saved unless all of them pass.
        if (host == null) {
            return ApiResultMessage.message(VisConstants.API_PERSON_NOTFOUND, I18nUtil.i18nCode("vis_api_personNotFound"));
        }
        String certType = String.valueOf(visRegistrationItem.getCertType());
        if (getCertNameByCertCode(certType) == null) {
            return ApiResultMessage.message(VisConstants.API_CERTTYPE_NOTEXIST, I18nUtil.i18nCode("vis_api_certTypeNotExist"));
        }
        VisVisitor visitor = visVisitorDao.findFirstByCertTypeAndCertNumber(certType, visRegistrationItem.getCertNum());
        // Only an explicitly disabled visitor is refused here. A null enabled flag passes.
        if (visitor != null && Boolean.FALSE.equals(visitor.getEnabled())) {
            return ApiResultMessage.message(VisConstants.API_VISITOR_BLACKLIST, I18nUtil.i18nCode("vis_api_visitorBlackList"));
        }
        // The inside check matches on certificate type and number, so it also finds a visit
        // registered under a different pin.
        VisRegistrationItem inside = new VisRegistrationItem();
        inside.setVisEmpCertType(certType);
        inside.setVisEmpCertNumber(visRegistrationItem.getCertNum());
        inside.setVisitState(VisConstants.VIS_IN);
        if (!getRegistrationItemByCondition(inside).isEmpty()) {
            return ApiResultMessage.message(VisConstants.API_WRONG_REGISTRATIONED, I18nUtil.i18nCode("vis_api_visitorRegistrationed"));
        }
        // Without a place id the first place flagged as the initial one is used. When there is
        // none, the visit's enter place stays null.
        VisPlaceItem place = StringUtils.isNotBlank(visRegistrationItem.getEnterPlaceId()) ? visPlaceService.getItemById(visRegistrationItem.getEnterPlaceId())
            : visPlaceService.getByCondition(new VisPlaceItem().setInitFlag(true)).stream().findFirst().orElse(null);
        VisRegistrationItem registration = new VisRegistrationItem();
        // A known visitor keeps his pin. A new one gets the pin the API sent, or the next
        // generated pin when that is blank.
        registration.setVisEmpPin(visitor != null ? visitor.getPin() : StringUtils.defaultIfBlank(visRegistrationItem.getVisEmpPin(), getReserveEmpPin()));
        registration.setVisEmpName(visRegistrationItem.getVisEmpName());
        registration.setVisEmpLastName(visRegistrationItem.getVisEmpLastName());
        registration.setVisEmpCertType(certType);
        registration.setVisEmpCertNumber(visRegistrationItem.getCertNum());
        registration.setPhone(visRegistrationItem.getVisitEmpPhone());
        registration.setCompany(visRegistrationItem.getCompany());
        registration.setEmail(visRegistrationItem.getEmail());
        registration.setCarPlate(visRegistrationItem.getCarPlate());
        registration.setCardNo(visRegistrationItem.getCardNo());
        registration.setVisitReason(visRegistrationItem.getVisitReason());
        registration.setVisitorCount(visRegistrationItem.getVisitorCount());
        registration.setVisitedEmpId(host.getId());
        registration.setVisitedEmpPin(host.getPin());
        registration.setVisitedEmpName(host.getName());
        registration.setValidStartTime(DateUtil.stringToDate(visRegistrationItem.getStartTime()));
        registration.setValidEndTime(DateUtil.stringToDate(visRegistrationItem.getEndTime()));
        registration.setEnterPlace(place == null ? null : place.getId());
        registration.setLevelIds(visRegistrationItem.getVisLevels());
        // An empty map rather than null is passed, so the attribute update still runs for the
        // visitor. saveVisRegistrationItem repeats its own black-list and inside checks by pin and
        // certificate.
        saveVisRegistrationItem(registration, new HashMap<>());
        return ApiResultMessage.successMessage(registration.getVisEmpPin());
    }

    /**
     * The cast assumes a registration item. Any other BaseItem throws ClassCastException.
     */
    @Override
    public Pager getItemsByPageAndFactor(BaseItem visTransactionItem, int page, int basePageSize, String factor) {
        // the registrations whose visitor's name has the factor
        ((VisRegistrationItem) visTransactionItem).setLikeName(factor);
        return getItemsByPage(visTransactionItem, page, basePageSize);
    }

    @Override
    public void handlerTransfer(List<VisTransactionItem> list) {
        list.forEach(this::saveItem);
    }

    @Override
    public Pager getItemsByPageByCondition(BaseItem visTransactionItem, int page, int basePageSize, String visiOperator) {
        // the registrations (VisRegistrationItem) that the condition filters; their receipt prints where the print settings say so
        Pager pager = visTransactionDao.getItemsBySql(visTransactionItem.getClass(), SQLUtil.getSqlByItem(visTransactionItem), page, basePageSize);
        // Receipts are selected only when the vis.isPrintReceipt parameter is exactly "1". Rows of
        // other types are left as they are.
        boolean printReceipt = "1".equals(baseSysParamService.getValByName("vis.isPrintReceipt"));
        pager.getData().stream().filter(VisRegistrationItem.class::isInstance).forEach(row -> ((VisRegistrationItem) row).setSelectPrintReceipt(printReceipt));
        return pager;
    }

    @Override
    public Pager getItemsByPageByCondition(BaseItem visTransactionItem, int page, int basePageSize, String visiOperator, long userId) {
        return getItemsByPageByCondition(visTransactionItem, page, basePageSize, visiOperator);
    }

    @Override
    public Pager getItemsByPageByConditionFilterDept(String deptIds, VisRegistrationItem item, int page, int basePageSize, String event, long userId) {
        throw new UnsupportedOperationException("VisTransactionService.getItemsByPageByConditionFilterDept");
    }

    @Override
    public List<VisTransactionItem> getLast5VisTransaction(String cardNum, String pin) {
        // as the registration calls it: the latest five visits of the certificate (type, number)
        VisTransactionItem condition = new VisTransactionItem();
        condition.setVisEmpCertType(cardNum);
        condition.setVisEmpCertNumber(pin);
        condition.setEquals(true);
        // A blank certificate number gives an empty list without a query. Otherwise the first page
        // of five rows is returned, in the SQL's order.
        return StringUtils.isBlank(pin) ? new ArrayList<>() : visTransactionDao.getItemsBySql(VisTransactionItem.class, SQLUtil.getSqlByItem(condition), 0, 5).getData();
    }

    @Override
    public void updateVisitState() {
        throw new UnsupportedOperationException("VisTransactionService.updateVisitState");
    }

    @Override
    public Long countTodayVisitor() {
        return (long) getTodayTransaction().size();
    }

    /**
     * The count compares the host's person id with each of today's visits, so a null pin throws
     * NullPointerException.
     */
    @Override
    public Long countTodayVisitedEmp(String pin) {
        // today's visits to the host (pin: his person's id, as the registration sends it)
        return getTodayTransaction().stream().filter(visit -> pin.equals(visit.getVisitedEmpId())).count();
    }

    @Override
    public String getDefaultCarPlateProvince() {
        return baseSysParamService.getValByName("vis.carPlateProvince");
    }

    @Override
    public Boolean isShowSignature() {
        // Only the exact value "true" turns the signature on. A missing parameter turns it off.
        return "true".equals(baseSysParamService.getValByName("vissignature.version"));
    }

    @Override
    public void executeVisDataClean(String dateStr) {
        throw new UnsupportedOperationException("VisTransactionService.executeVisDataClean");
    }

    @Override
    public List<VisTransactionItem> findExpiredTransactionByAdvanceTime(Integer i, List<String> levelIds) {
        throw new UnsupportedOperationException("VisTransactionService.findExpiredTransactionByAdvanceTime");
    }

    @Override
    public ZKResultMsg findVisTransaction(String visRegCard, String visCard) {
        throw new UnsupportedOperationException("VisTransactionService.findVisTransaction");
    }

    @Override
    public ZKResultMsg findVisitorInfo(String visRegCard, String visCard) {
        throw new UnsupportedOperationException("VisTransactionService.findVisitorInfo");
    }

    @Override
    public List<VisTransactionItem> findByVisitStateAndValidEndTimeBefore(Short states, Date date) {
        throw new UnsupportedOperationException("VisTransactionService.findByVisitStateAndValidEndTimeBefore");
    }

    @Override
    public List<Date> buildParkBlackWhiteValidTime(String visPin, String carPlate, List<Date> parkValidTimeList, List<Date> blackAndWhiteValidTimeList) {
        throw new UnsupportedOperationException("VisTransactionService.buildParkBlackWhiteValidTime");
    }

    @Override
    public Map<String, Object> getReceiptPrintData(VisTransactionItem visTransaction, VisVisitorItem visi) {
        throw new UnsupportedOperationException("VisTransactionService.getReceiptPrintData");
    }

    @Override
    public List<VisTransactionItem> getByCertNoAndCertTypeAndValidStartTime(VisTransactionItem item) {
        throw new UnsupportedOperationException("VisTransactionService.getByCertNoAndCertTypeAndValidStartTime");
    }

    @Override
    public VisTransactionItem saveTransactionItem(VisTransactionItem visitransaction) {
        throw new UnsupportedOperationException("VisTransactionService.saveTransactionItem");
    }

    @Override
    public VisTransactionItem findByVisEmpPinAndVisitStateNot(String beReservedPin, short visPinStatePerson) {
        throw new UnsupportedOperationException("VisTransactionService.findByVisEmpPinAndVisitStateNot");
    }

    @Override
    public List<VisTransactionItem> getByCertNoAndCertTypeAndVisitStateNot(String visitorCertNo, String visitorCertType, short visPinStatePerson) {
        throw new UnsupportedOperationException("VisTransactionService.getByCertNoAndCertTypeAndVisitStateNot");
    }

    @Override
    public Pager getItemsAndAttrByPage(BaseItem condition, int current, int rowCount) {
        return getItemsByPage(condition, current, rowCount);
    }

    @Override
    public Pager getItemsAndAttrByPage(BaseItem condition, int current, int rowCount, long userId) {
        return getItemsByPage(condition, current, rowCount);
    }

    @Override
    public Pager getItemsByPageFilterDept(String deptIds, VisTransactionItem visTransActionItem, int page, int rowCount, long userId) {
        // deptIds: the session of the user who asks; one who is not a superuser sees the visits of his departments' hosts
        SecuritySubject subject = StringUtils.isBlank(deptIds) ? null : authSessionProvider.getSecuritySubject(deptIds);
        // Here deptIds carries a session id for the auth provider. A blank value, an unknown
        // session or a superuser leaves the query unfiltered by user.
        if (subject != null && !Boolean.TRUE.equals(subject.getIsSuperuser())) {
            visTransActionItem.setUserId(subject.getUserId());
        }
        return getItemsByPage(visTransActionItem, page, rowCount);
    }

    @Override
    public ZKResultMsg deleteByTransactionIds(String id) {
        // the visits (ids comma separated), with their levels
        deleteByIds(id);
        // The result is always success. Ids that match no visit are simply skipped by deleteByIds.
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg exitVisVisitor(String id, String opPin) {
        throw new UnsupportedOperationException("VisTransactionService.exitVisVisitor");
    }

    @Override
    public ZKResultMsg exitVisVisitor(VisReservationItem visResReview, String opPin) {
        throw new UnsupportedOperationException("VisTransactionService.exitVisVisitor");
    }

    @Override
    public String createEncryptedDynamicCode(String visitorPin, String cardNum, Date validStartTime, Date validEndTime) {
        throw new UnsupportedOperationException("VisTransactionService.createEncryptedDynamicCode");
    }

    @Override
    public String createDynamicCode(String visitTranId, String cardNum, String deviceSn) {
        throw new UnsupportedOperationException("VisTransactionService.createDynamicCode");
    }

    @Override
    public String getVisAccessQrCode(String id) {
        // a visitor inside passes with his pin, as his card's QR code holds it
        VisTransactionItem visit = getItemById(id);
        // Null means no visit with that id or one no longer inside, so a visitor who has exited
        // gets no code.
        return visit == null || !Short.valueOf(VisConstants.VIS_IN).equals(visit.getVisitState()) ? null : visit.getVisEmpPin();
    }

    @Override
    public void batchExit(String data, String opPin) {
        throw new UnsupportedOperationException("VisTransactionService.batchExit");
    }

    @Override
    public Map<String, Object> batchSave(VisBatchCheckInItem visBacthCheckIn) {
        throw new UnsupportedOperationException("VisTransactionService.batchSave");
    }

    /**
     * Each of the five photo fields goes through photoData, so a blank one becomes null instead of
     * an empty data URL.
     */
    @Override
    public VisTransactionItem decryptVisPhoto(VisTransactionItem visTranItem) {
        // the stored photos, decrypted, as data the page shows
        visTranItem.setEnterPhoto(photoData(visTranItem.getEnterPhoto()));
        visTranItem.setExitPhoto(photoData(visTranItem.getExitPhoto()));
        visTranItem.setCertPhoto(photoData(visTranItem.getCertPhoto()));
        visTranItem.setEnterGoodsPhoto(photoData(visTranItem.getEnterGoodsPhoto()));
        visTranItem.setExitGoodsPhoto(photoData(visTranItem.getExitGoodsPhoto()));
        return visTranItem;
    }

    @Override
    public VisRegistrationItem decryptVisPhoto(VisRegistrationItem visRegItem) {
        visRegItem.setEnterPhoto(photoData(visRegItem.getEnterPhoto()));
        visRegItem.setExitPhoto(photoData(visRegItem.getExitPhoto()));
        visRegItem.setCertPhoto(photoData(visRegItem.getCertPhoto()));
        visRegItem.setEnterGoodsPhoto(photoData(visRegItem.getEnterGoodsPhoto()));
        visRegItem.setExitGoodsPhoto(photoData(visRegItem.getExitGoodsPhoto()));
        return visRegItem;
    }

    @Override
    public void encryptVisTransaction() {
        throw new UnsupportedOperationException("VisTransactionService.encryptVisTransaction");
    }

    @Override
    public VisTransactionItem saveTransacton(VisTransactionItem visTransactionItem, VisVisitorItem visitorItem, String oper, String deviceSn) {
        throw new UnsupportedOperationException("VisTransactionService.saveTransacton");
    }

    @Override
    public void exitByPin(String data, String cardNo, String opPin) {
        throw new UnsupportedOperationException("VisTransactionService.exitByPin");
    }

    @Override
    public void visTransaction4OtherEvent(VisTransactionItem vti) {
        throw new UnsupportedOperationException("VisTransactionService.visTransaction4OtherEvent");
    }

    /**
     * The parameter carries the visitor's pin, which the condition matches exactly among visits
     * inside.
     */
    @Override
    public ApiResultMessage getQrCodeByPin(String visTransactionId) {
        // the API hands the visitor's pin
        return dynamicQrCode(new VisTransactionItem().setVisEmpPin(visTransactionId));
    }

    /**
     * The dynamic QR code of the visitor inside that the condition finds: his pin and the time,
     * encrypted, as a person's dynamic code is.
     */
    private ApiResultMessage dynamicQrCode(VisTransactionItem condition) {
        // Only a visit inside yields a code. The payload is the pin, an underscore and the current
        // time in whole seconds, so the code changes every second. A clock reading of 1234567 ms
        // gives "pin_1234".
        condition.setEquals(true);
        VisTransactionItem visit = getByCondition(condition.setVisitState(Short.valueOf(VisConstants.VIS_IN))).stream().findFirst().orElse(null);
        return visit == null ? ApiResultMessage.message(VisConstants.API_EXIT_NOTEXIST, I18nUtil.i18nCode("vis_api_visitIsNotRegistr"))
            : ApiResultMessage.successMessage(baseSysParamService.createEncryptQrcode(visit.getVisEmpPin() + "_" + System.currentTimeMillis() / 1000));
    }

    @Override
    public Pager getItemByPersonPinAndFilter(String personPin, String filter, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisTransactionService.getItemByPersonPinAndFilter");
    }

    @Override
    public String getVisDefaultFloorsByTransactionId(String id) {
        throw new UnsupportedOperationException("VisTransactionService.getVisDefaultFloorsByTransactionId");
    }

    @Override
    public void initVisPersonnalList() {
        persPersonnalListService.initData(new PersPersonnalListItem(I18nUtil.i18nCode("vis_personnal_passList"), PersConstants.TYPE_VISALLOW_LIST, true));
    }

    @Override
    public void initVisPersonnalBanList() {
        persPersonnalListService.initData(new PersPersonnalListItem(I18nUtil.i18nCode("vis_personnal_banList"), PersConstants.TYPE_VISBAND_LIST, true));
    }

    @Override
    public ZKResultMsg validCropFace(String faceBase64Str) {
        throw new UnsupportedOperationException("VisTransactionService.validCropFace");
    }

    @Override
    public ApiResultMessage getQrCodeByCertNumAndPhone(String certNum, String mobile, String inviteeNum) {
        // A blank mobile becomes null, so only a real phone number is put into the condition.
        return dynamicQrCode(new VisTransactionItem().setVisEmpCertNumber(certNum).setVisEmpPhone(StringUtils.trimToNull(mobile)));
    }

    @Override
    public void deleteLevelByCreateTimeBefore(Date date) {
        throw new UnsupportedOperationException("VisTransactionService.deleteLevelByCreateTimeBefore");
    }

    @Override
    public void saveTendencyMessage(VisTendencyItem visTendency) {
        throw new UnsupportedOperationException("VisTransactionService.saveTendencyMessage");
    }

    @Override
    public ApiResultMessage getApiTransactionByPage(String visRegCard, String visCard, int page, Integer basePageSize) {
        // the visits of the certificate number and the phone given, one page (from 1)
        VisTransactionItem condition = new VisTransactionItem();
        condition.setVisEmpCertNumber(StringUtils.trimToNull(visRegCard));
        condition.setVisEmpPhone(StringUtils.trimToNull(visCard));
        condition.setEquals(true);
        // The API's page numbers start at 1 while the DAO's start at 0, so page 1 is read as page
        // 0.
        return ApiResultMessage.successMessage(visTransactionDao.getItemsBySql(VisTransactionItem.class, SQLUtil.getSqlByItem(condition), page - 1, basePageSize).getData());
    }

    @Override
    public ZKResultMsg getReceiptPrintData(String tranId, String certNumber, String deviceSn) {
        // the receipt of the visit (tranId, else the one inside of the certificate's number): the template of the print
        // settings (vis.printTemplate, else the receipt's default) and the visit's values by the names that its elements give them
        VisTransactionItem visit = getItemById(tranId);
        // Without a visit for tranId, the visit inside for the certificate number is used. The
        // certificate type is passed as null.
        if (visit == null && StringUtils.isNotBlank(certNumber)) {
            visit = (VisTransactionItem) loadExitInfoByCertNo(certNumber, null).getData();
        }
        if (visit == null) {
            return new ZKResultMsg(ZKResultMsg.FAIL, I18nUtil.i18nCode("vis_message_noVisitRecord"));
        }
        Map<String, Object> data = new HashMap<>();
        // The template id comes from the vis.printTemplate parameter, trimmed to null when blank,
        // and is passed through validTemplateId before its data is loaded.
        data.put("template", visCardPrintTemplateService.getPrintTemplateData(visCardPrintTemplateService.validTemplateId(
            StringUtils.trimToNull(baseSysParamService.getValByName("vis.printTemplate")))));
        data.put("printData", visCardPrintTemplateService.getPreviewTrans(visit.getId()));
        return new ZKResultMsg(data);
    }

    @Override
    public List<VisApiVisitorRecordItem> getVisitorRecordList(VisTransactionParam param, Date startTime, Date endTime, Integer pageNo, Integer pageSize) {
        // the visits of the conditions given, entered within the dates, one page (pageNo from 1)
        VisTransactionItem condition = param == null ? new VisTransactionItem() : ModelUtil.copyPropertiesIgnoreNull(param, new VisTransactionItem());
        condition.setStartEnterTime(startTime);
        condition.setEndEnterTime(endTime);
        List<VisApiVisitorRecordItem> records = new ArrayList<>();
        // The DAO's pages start at 0, so pageNo 1 reads the first page.
        List<VisTransactionItem> visits = visTransactionDao.getItemsBySql(VisTransactionItem.class, SQLUtil.getSqlByItem(condition), pageNo - 1, pageSize).getData();
        for (VisTransactionItem visit : visits) {
            VisApiVisitorRecordItem record = ModelUtil.copyProperties(visit, new VisApiVisitorRecordItem());
            // The times are sent as formatted strings, and a missing enter or exit time stays
            // null.
            record.setEnterTime(visit.getEnterTime() == null ? null : DateUtil.dateToString(visit.getEnterTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            record.setExitTime(visit.getExitTime() == null ? null : DateUtil.dateToString(visit.getExitTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            records.add(record);
        }
        return records;
    }

    @Override
    public <T> List<T> getVisDesensitizationInfo(List<T> dataList, Class<T> itemClass) {
        // the fields that the system's parameter sensitiveInformation names, masked
        return ZKDesensitizedUtil.desensitized(dataList, itemClass, StrUtil.strToList(baseSysParamService.getValByName("sensitiveInformation")));
    }

    @Override
    public String getReserveEmpPin() {
        // the next visitor pin: VIS_PIN and a number, VIS_PIN_LENGTH long, after the highest given
        String max = visVisitorDao.findMaxPinLike(VisConstants.VIS_PIN + "%", VisConstants.VIS_PIN_LENGTH);
        // A null max, meaning no generated pin yet, starts at 1. Otherwise the part after VIS_PIN
        // is parsed and increased, so a tail that is not numeric throws NumberFormatException.
        long next = max == null ? 1 : Long.parseLong(max.substring(VisConstants.VIS_PIN.length())) + 1;
        // The number is left-padded with zeros to fill VIS_PIN_LENGTH. With four digits after the
        // prefix, a highest tail of 0041 gives a next tail of 0042.
        return VisConstants.VIS_PIN + StringUtils.leftPad(String.valueOf(next), VisConstants.VIS_PIN_LENGTH - VisConstants.VIS_PIN.length(), '0');
    }

    @Override
    public ZKResultMsg batchSaveVisitor(String reservationIds, Map<String, String> attrMap) {
        // each reservation ([{visReservationId, cardNo}]) becomes its visitor's visit at the place given, and is visited
        for (VisReservationListItem listed : JSON.parseArray(reservationIds, VisReservationListItem.class)) {
            VisReservationItem reservation = visReservationService.getItemById(listed.getVisReservationId());
            // A refused reservation aborts the whole batch. The exception is unchecked, so the
            // transaction rolls back every visit the loop already saved.
            if (VisConstants.RESERVATION_REFUSE.equals(reservation.getAuditStatus())) {
                throw ZKBusinessException.errorException("vis_reservation_auditRefuse");
            }
            VisRegistrationItem registration = new VisRegistrationItem();
            registration.setVisEmpPin(reservation.getVisitorPin());
            registration.setVisEmpName(reservation.getVisitorName());
            registration.setVisEmpLastName(reservation.getVisitorLastName());
            registration.setVisEmpCertType(reservation.getCertType());
            registration.setVisEmpCertNumber(reservation.getCertNumber());
            registration.setPhone(reservation.getPhone());
            registration.setCompany(reservation.getCompany());
            registration.setVisitedEmpId(reservation.getVisitedEmpId());
            registration.setVisitedEmpPin(reservation.getVisitEmpPin());
            registration.setVisitedEmpName(reservation.getVisitEmpName());
            registration.setVisitReason(reservation.getVisitReason());
            registration.setCardNo(listed.getCardNo());
            registration.setEnterPlace(attrMap.get("enterPlace"));
            // The attribute map is also the visitor's attribute values, and its enterPlace entry
            // is the place id for every reservation of the batch.
            saveVisRegistrationItem(registration, attrMap);
            // The reservation is saved through a fresh item holding only its id, the kiosk
            // sign-out status, the visited flag and the new visit's id.
            VisReservationItem visited = new VisReservationItem();
            visited.setId(reservation.getId());
            visited.setCheckStatus(VisConstants.RESERVATION_INS_SIGN_OUT);
            visited.setIsVisited(VisConstants.RESERVATION_VISITED);
            // The registration's id was filled by saveVisRegistrationItem with the visit's id,
            // which links the reservation to its visit.
            visited.setVisTransactionId(registration.getId());
            visReservationService.saveItem(visited);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg batchExitVisitor(String registrationIds, Map<String, String> attrMap) {
        // each visit (ids comma separated) ends at the exit place given
        for (String id : StrUtil.strToList(registrationIds)) {
            VisRegistrationItem exit = new VisRegistrationItem();
            exit.setId(id);
            exit.setExitPlace(attrMap.get("exitPlace"));
            // An id with no visit is skipped without error, because applyVisitorExit does nothing
            // for it.
            applyVisitorExit(exit, attrMap);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public void savePhoto(VisTransactionItem item) {
        // the visit keeps its exit photo
        visTransactionDao.findById(item.getId()).ifPresent(visit -> {
            // Only the exit photo changes. A missing visit leaves nothing saved.
            visit.setExitPhoto(item.getExitPhoto());
            visTransactionDao.save(visit);
        });
    }

    @Override
    public void checkoutFromIns(Map<String, String> params) {
        // the kiosk signs out the visit of its reservation (historyPin) at the kiosk's place
        String id = params.get("historyPin");
        // The historyPin parameter holds the reservation's id, and the reservation must have a
        // visit to be signed out.
        VisReservationItem reservation = visReservationService.getItemById(id);
        // The place comes from the kiosk's physical key. An unknown key leaves the exit place
        // null.
        if (reservation != null && StringUtils.isNotBlank(reservation.getVisTransactionId())) {
            VisPlaceItem place = visPlaceService.getItemByPhysicalKey(params.get("physicalKey"));
            VisRegistrationItem exit = new VisRegistrationItem();
            exit.setId(reservation.getVisTransactionId());
            exit.setExitPlace(place == null ? null : place.getId());
            applyVisitorExit(exit, params);
            VisReservationItem over = new VisReservationItem();
            over.setId(id);
            over.setCheckStatus(VisConstants.RESERVATION_INS_SIGN_OVER);
            visReservationService.saveItem(over);
        }
        // The visitor history is set to checked out even when no reservation or visit was found.
        visVisitorHistoryService.updateStateToCheckout(id);
    }

    @Override
    public ZKResultMsg enableReservationByVisitorPin(String visitorPin) {
        return enableReservation(StringUtils.isBlank(visitorPin) ? null : visVisitorDao.findByPin(visitorPin));
    }

    @Override
    public ZKResultMsg enableReservationByCertTypeAndCertNum(String certType, String certNumber) {
        return enableReservation(visVisitorDao.findFirstByCertTypeAndCertNumber(certType, certNumber));
    }

    /**
     * Whether the visitor may come in at the kiosk: not on the black list (-2), not inside (-1), with an approved
     * reservation of today that he has not used (its audit still open: -33).
     */
    private ZKResultMsg enableReservation(VisVisitor visitor) {
        // A missing visitor already returns VIS_RESERVATION_NONE here, so todaysReservations below
        // never gets null.
        String ret = visitorEntryState(visitor);
        if (ret != null) {
            return new ZKResultMsg(ret, "");
        }
        List<VisReservation> today = todaysReservations(visitor);
        // One approved reservation is enough for success, whatever the other reservations of the
        // day hold.
        if (today.stream().anyMatch(reservation -> VisConstants.RESERVATION_AUDIT.equals(reservation.getAuditStatus()))) {
            return ZKResultMsg.successMsg();
        }
        // With no reservation today the answer is VIS_RESERVATION_NONE. With reservations today
        // but none approved it is VIS_RESERVATION_AUDITING.
        return new ZKResultMsg(today.isEmpty() ? String.valueOf(VisConstants.VIS_RESERVATION_NONE) : String.valueOf(VisConstants.VIS_RESERVATION_AUDITING), "");
    }

    /** -2 for a visitor on the black list, -1 for one inside, else null (also for none) */
    private String visitorEntryState(VisVisitor visitor) {
        // A null visitor gives VIS_RESERVATION_NONE as a string rather than null.
        // saveVisRegistrationItem filters nulls out before calling this.
        if (visitor == null) {
            return String.valueOf(VisConstants.VIS_RESERVATION_NONE);
        }
        // Only an explicit false counts as the black list. A null flag passes.
        if (Boolean.FALSE.equals(visitor.getEnabled())) {
            return "-2";
        }
        VisRegistrationItem inside = new VisRegistrationItem();
        inside.setVisEmpPin(visitor.getPin());
        inside.setVisitState(VisConstants.VIS_IN);
        // The inside check goes by pin only, while saveVisRegistrationItem adds the certificate
        // match itself.
        return getRegistrationItemByCondition(inside).isEmpty() ? null : "-1";
    }

    /** the visitor's reservations of today that are not visited yet */
    private static List<VisReservation> todaysReservations(VisVisitor visitor) {
        Date now = new Date();
        // Today means the same calendar day as now, in the JVM's time zone. Reservations without a
        // date, or already visited, are left out.
        return visitor.getVisReservationSet().stream().filter(reservation -> reservation.getVisitDate() != null && DateUtils.isSameDay(now, reservation.getVisitDate())
            && VisConstants.RESERVATION_NO_VISITED.equals(reservation.getIsVisited())).collect(Collectors.toList());
    }

    @Override
    public List<VisTransactionItem> getItemData(Class<VisTransactionItem> className, BaseItem conditions, int pageNo, int pageSize, String jsonColumn) {
        return getItemData(className, conditions, pageNo, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (VisTransaction visit : visTransactionDao.findAllById(StrUtil.strToList(ids))) {
            // The levels are withdrawn from the devices first, while the link rows still exist to
            // say which levels they were.
            levelsToDev(visit, new ArrayList<>(), visitLevels(visit.getId()));
            // The links are removed before their visits, since each link row refers to its visit.
            visVisitorLevelDao.deleteAll(visVisitorLevelDao.findByVisTransaction_Id(visit.getId()));
        }
        // The ids are looked up again, so any id that finds no visit is ignored.
        visTransactionDao.deleteAll(visTransactionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    /** a stored (encrypted) photo as the data of an image, none where none is stored */
    private String photoData(String photoPath) {
        // The decrypted photo is wrapped as an image data URL, which the page can show directly.
        return StringUtils.isBlank(photoPath) ? null : "data:image/gif;base64," + AesPhotoUtil.getDecPhotoBase64(photoPath);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's class is also the row type, so a registration item pages registrations
        // and a transaction item pages visits.
        return visTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}
