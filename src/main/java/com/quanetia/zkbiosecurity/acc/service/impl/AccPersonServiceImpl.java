/*
 * Keeps the access-control settings of the pers persons (valid time and the other fields of
 * AccPerson), builds the person lists of the access screens, and passes persons, cards and
 * biometric templates on to the devices. Settings rows are read and written through accPersonDao,
 * then filled with pin, name, department and group name from pers. Most lists follow one path:
 * linked person ids are read with JPQL, turned into a PersPersonItem in-list or not-in-list
 * condition, paged through persPersonService under the session's filter, and each pers row is
 * mapped to the screen's own item. Device uploads are stored in pers, and every change devices
 * must see ends in an accLevelServiceImpl sync call.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccPersonCombOpenPersonDao;
import com.quanetia.zkbiosecurity.acc.dao.AccPersonDao;
import com.quanetia.zkbiosecurity.acc.model.AccFirstAuth;
import com.quanetia.zkbiosecurity.acc.model.AccPerson;
import com.quanetia.zkbiosecurity.acc.model.AccPersonCombOpenPerson;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4DefenceLibraryItem;
import com.quanetia.zkbiosecurity.acc.vo.AccEmployeeSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonCombOpenPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonFirstOpenItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonForLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByLevelExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListNoCardItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonVerifyModeRuleItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionDoorPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionPersonItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.utils.ZKDesensitizedUtil;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersNoCardPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 门禁人员: the acc settings of the persons of pers (valid time, super user, privilege, delayed
 * passage, disabled), the person lists of the acc screens (the persons of a level, a first-open
 * door, a combined-opening group ...), read from pers within the departments that the session's
 * user may see, and the hand-over of persons and their biometric data to the devices.
 */
@Service
@Transactional
public class AccPersonServiceImpl implements AccPersonService {

    /**
     * The persons linked to an id (:id), by the model type that the screens name.
     */
    private static final Map<String, String> LINKED_PERSONS = Map.of(
        "ACC_LEVEL", "SELECT t.persPersonId FROM AccLevelPerson t WHERE t.accLevel.id = :id",
        "ACC_FIRSTOPEN", "SELECT t.persPersonId FROM AccPersonFirstOpen t WHERE t.accFirstOpen.id = :id",
        "ACC_FIRSTAUTH", "SELECT t.persPersonId FROM AccPersonFirstAuth t WHERE t.accFirstAuth.id = :id",
        "ACC_COMBOPENPERSON", "SELECT t.persPersonId FROM AccPersonCombOpenPerson t WHERE t.accCombOpenPerson.id = :id",
        "ACC_VERIFYMODERULEPERSONGROUP", "SELECT t.persPersonId FROM AccPersonVerifyModeRule t WHERE t.accVerifyModeRule.id = :id",
        "ACC_GLOBALLINKAGE", "SELECT t.persPersonId FROM AccGlobalLinkagePerson t WHERE t.accGlobalLinkage.id = :id");

    /**
     * Settings rows, looked up by id or by the pers personId (a single row each); its SQL queries
     * also serve the level, first-open, combined-opening and verify-mode lists.
     */
    @Autowired
    private AccPersonDao accPersonDao;
    /**
     * Read only by fill, to name the combined-opening group of each person.
     */
    @Autowired
    private AccPersonCombOpenPersonDao accPersonCombOpenPersonDao;
    /**
     * Sends persons to the devices of their levels; used by the save, delete, photo and resend
     * paths.
     */
    @Autowired
    private AccLevelServiceImpl accLevelServiceImpl;
    /**
     * Runs the JPQL on the link tables and checks whether a link id is a first-auth record.
     */
    @Autowired
    private EntityManager entityManager;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersCardService persCardService;
    @Autowired
    private PersBioTemplateService persBioTemplateService;
    /**
     * Gives the security subject of a session id, from which filterUserId decides whether
     * departments limit the lists.
     */
    @Autowired
    private AuthSessionServcie authSessionServcie;
    /**
     * Supplies the sensitiveInformation parameter that names the fields to mask.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    // ------------------------------------------------------------------ acc settings of persons

    @Override
    public AccPersonItem saveItem(AccPersonItem item) {
        // The stored row is found by id first, then by personId, and only when both miss is a new
        // row made for the personId; so an item with no id but a known personId updates that
        // person's row instead of adding a second one.
        AccPerson person = StringUtils.isNotBlank(item.getId()) ? accPersonDao.findById(item.getId()).orElse(null) : null;
        if (person == null && StringUtils.isNotBlank(item.getPersonId())) {
            person = accPersonDao.findByPersonId(item.getPersonId());
        }
        if (person == null) {
            person = new AccPerson(item.getPersonId());
        }
        // The id is cleared before copying: copyPropertiesIgnoreNull skips nulls, so the stored
        // row keeps its own id, and a caller's stale or foreign id cannot replace it.
        item.setId(null);
        ModelUtil.copyPropertiesIgnoreNull(item, person);
        // A null flag counts as off: unless the flag is exactly TRUE it is stored as false and
        // both times are cleared, so a row never keeps a start or end time without the flag.
        if (!Boolean.TRUE.equals(person.getIsSetValidTime())) {
            person.setIsSetValidTime(false).setStartTime(null).setEndTime(null);
        }
        accPersonDao.save(person);
        // The id written back after the save is the stored row's, so the caller gets the real id
        // even for a new row.
        item.setId(person.getId());
        // Runs after the save, so the devices of the person's levels receive the settings just
        // stored.
        accLevelServiceImpl.syncPersonsOfTheirLevels(Collections.singletonList(person.getPersonId()));
        return item;
    }

    /**
     * The acc settings of one person (personId) as the batch setting gives them.
     */
    @Override
    public void saveParamSet(AccPersonItem accPersonItem) {
        // The id of the stored row, or null when the person has none, so saveItem updates the
        // existing row or makes one.
        AccPerson stored = accPersonDao.findByPersonId(accPersonItem.getPersonId());
        accPersonItem.setId(stored == null ? null : stored.getId());
        saveItem(accPersonItem);
    }

    @Override
    public List<AccPersonItem> getByCondition(AccPersonItem item) {
        // getSqlByItem builds the query from the fields set on the item; the rows come back as
        // AccPersonItem and are then filled from pers.
        return fill(accPersonDao.getItemsBySql(AccPersonItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page's rows take the class of the condition, so only AccPersonItem pages are filled;
        // pages of other item classes come back as the SQL gave them.
        Pager pager = accPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        if (condition instanceof AccPersonItem) {
            fill(pager.getData());
        }
        return pager;
    }

    /**
     * The pin, name and department of the persons and the group of combined opening they are in.
     */
    private List<AccPersonItem> fill(List<AccPersonItem> items) {
        // Fill looks up all persons and groups in two batch calls instead of one call per row; an
        // empty page returns before either call.
        List<String> personIds = items.stream().map(AccPersonItem::getPersonId).collect(Collectors.toList());
        if (personIds.isEmpty()) {
            return items;
        }
        // Keyed by pers id; if the same id comes twice, the first entry is kept.
        Map<String, PersPersonItem> persons = persPersonService.getItemsByIds(personIds).stream()
            .collect(Collectors.toMap(PersPersonItem::getId, Function.identity(), (a, b) -> a));
        // A person in several combined-opening groups gets the name of the first group returned.
        Map<String, String> groups = accPersonCombOpenPersonDao.findByPersPersonIdIn(personIds).stream().collect(Collectors.toMap(
            AccPersonCombOpenPerson::getPersPersonId, member -> member.getAccCombOpenPerson().getName(), (a, b) -> a));
        for (AccPersonItem item : items) {
            PersPersonItem person = persons.get(item.getPersonId());
            // A row whose pers person is missing keeps its pin, name, department and card fields
            // as they were.
            if (person != null) {
                item.setPersonPin(person.getPin());
                // Name and last name are joined by a space and trimmed, with nulls taken as empty:
                // "Ana" and null give "Ana", null and "Li" give "Li", both null give "".
                item.setPersonName(StringUtils.trimToEmpty(StringUtils.defaultString(person.getName()) + " " + StringUtils.defaultString(person.getLastName())));
                item.setPersonDeptName(person.getDeptName());
                item.setPersonCardNo(person.getCardNos());
            }
            // Set on every row, even when the pers person is missing; null when the person is in
            // no group.
            item.setAccCombOpenName(groups.get(item.getPersonId()));
        }
        return items;
    }

    @Override
    public AccPersonItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the first filled row matching the id,
        // or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new AccPersonItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public AccPersonItem getItemByPersonId(String PersondId) {
        // Looks up the settings row by personId, then reads it again through getItemById, so the
        // result is filled like the lists.
        AccPerson person = StringUtils.isBlank(PersondId) ? null : accPersonDao.findByPersonId(PersondId);
        return person == null ? null : getItemById(person.getId());
    }

    @Override
    public String getIdByPersonId(String personId) {
        AccPerson person = accPersonDao.findByPersonId(personId);
        return person == null ? null : person.getId();
    }

    @Override
    public List<AccPersonItem> getItemsByIds(List<String> ids) {
        // Null or empty ids give a new empty list; otherwise each entity found is copied into a
        // new item and filled, and ids with no row are simply absent.
        return ids == null || ids.isEmpty() ? new ArrayList<>()
            : fill(accPersonDao.findAllById(ids).stream().map(person -> ModelUtil.copyProperties(person, new AccPersonItem()))
                .collect(Collectors.toList()));
    }

    @Override
    public List<AccPersonItem> getItemsByPersPersonIds(String personIds) {
        // A blank string returns an empty list without building a condition.
        if (StringUtils.isBlank(personIds)) {
            return new ArrayList<>();
        }
        AccPersonItem condition = new AccPersonItem();
        condition.setInPersonId(personIds);
        return getByCondition(condition);
    }

    /**
     * The acc records go: the persons lose their levels, here and on the devices.
     */
    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped. For each row found, the level update runs before the
        // delete, while the person's personId is still at hand; the method returns true whatever
        // was found.
        for (AccPerson person : accPersonDao.findAllById(StrUtil.strToList(ids))) {
            accLevelServiceImpl.immeUpdatePersonLevel(person.getPersonId(), "");
            accPersonDao.delete(person);
        }
        return true;
    }

    @Override
    public void handlerTransfer(List<AccPersonItem> accPersonItemList) {
        // Unlike saveItem, a row is looked up only by personId, and a new row takes the item's id,
        // so ids carried in a transfer are kept; no device sync follows.
        for (AccPersonItem item : accPersonItemList) {
            AccPerson person = accPersonDao.findByPersonId(item.getPersonId());
            if (person == null) {
                person = new AccPerson(item.getPersonId());
                person.setId(item.getId());
            }
            // The id is cleared so copying onto an existing row cannot replace that row's id.
            item.setId(null);
            accPersonDao.save(ModelUtil.copyPropertiesIgnoreNull(item, person));
        }
    }

    @Override
    public void setPersonToDev(List<String> personIds) {
        // Sends each person to the devices of all of his levels.
        accLevelServiceImpl.syncPersonsOfTheirLevels(personIds);
    }

    // ------------------------------------------------------------------ persons of departments

    @Override
    public String getPersonIdsByDeptIds(String string) {
        // Comma-separated department ids in, comma-separated person ids out.
        return StrUtil.collectionToStr(persPersonService.getPersonIdsByDeptIds(StrUtil.strToList(string)));
    }

    @Override
    public long getPersonCountByDept(String deptId) {
        // Counts the person ids of the departments given; deptId may list several, separated by
        // commas.
        return persPersonService.getPersonIdsByDeptIds(StrUtil.strToList(deptId)).size();
    }

    @Override
    public String getDeptIdsByAuthFilter(String filters) {
        return persPersonService.getDeptIdsByAuthFilter(filters);
    }

    /**
     * @return the user of the session when his departments limit what he sees, null when he sees
     *         all (a superuser)
     */
    String filterUserId(String sessionId) {
        // A blank session id gives no subject, and so no department limit, just as a superuser
        // does; e.g. a blank id or a superuser subject gives null, and any other subject gives its
        // user id.
        SecuritySubject subject = StringUtils.isBlank(sessionId) ? null : authSessionServcie.getSecuritySubject(sessionId);
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    // ------------------------------------------------------------------ person lists

    /**
     * The persons linked to linkId in the table of the model type; the first-auth screens name
     * their doors' persons ACC_FIRSTOPEN too, so a first-auth id is looked up there.
     */
    List<String> linkedPersonIds(String modelType, String linkId) {
        // A blank link id gives an empty list without querying.
        if (StringUtils.isBlank(linkId)) {
            return new ArrayList<>();
        }
        // The extra lookup runs only for ACC_FIRSTOPEN: if the id belongs to an AccFirstAuth, the
        // first-auth table is queried instead.
        String type = "ACC_FIRSTOPEN".equals(modelType) && entityManager.find(AccFirstAuth.class, linkId) != null ? "ACC_FIRSTAUTH" : modelType;
        String query = LINKED_PERSONS.get(type);
        // A model type not in LINKED_PERSONS gives an empty list; otherwise the query runs with
        // linkId bound to :id.
        return query == null ? new ArrayList<>() : entityManager.createQuery(query, String.class).setParameter("id", linkId).getResultList();
    }

    /**
     * A page of the persons of pers that the session's user may see.
     */
    private Pager personPage(String sessionId, PersPersonItem condition, int page, int size) {
        // The first argument is the session id, though callers name it filters, location or
        // sessionId; pers applies the user's department filter from it.
        return persPersonService.loadPagerByAuthUserFilter(sessionId, condition, page, size);
    }

    /**
     * The condition of the persons in ids only (none when the list is empty).
     */
    private static PersPersonItem onlyPersons(Collection<String> ids) {
        PersPersonItem condition = new PersPersonItem();
        // The in-list is never left empty, so when nothing is linked the filter still applies and
        // does not widen to everyone.
        condition.setInId(ids.isEmpty() ? "-1" : StrUtil.collectionToStr(ids));
        return condition;
    }

    /**
     * Replaces only the page's rows, keeping its counts and paging. The cast assumes the page
     * holds PersPersonItem rows, which holds for pages from personPage.
     */
    private static <T> Pager mapPage(Pager pager, Function<PersPersonItem, T> mapper) {
        pager.setData(((List<PersPersonItem>) pager.getData()).stream().map(mapper).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public Pager getPersonItemList(String filters, AccPersonListItem item, int page, int pageSize) {
        // The linked persons bound the list; name and last name fall back to the like-values when
        // blank.
        PersPersonItem condition = onlyPersons(linkedPersonIds(item.getModelType(), item.getLinkId()));
        condition.setPin(item.getPersonPin());
        condition.setName(StringUtils.defaultIfBlank(item.getPersonName(), item.getLikeName()));
        condition.setLastName(StringUtils.defaultIfBlank(item.getPersonLastName(), item.getLikeLastName()));
        condition.setDeptName(item.getDeptName());
        // inId further narrows the linked persons to their intersection: linked [a, b, c] with
        // inId "b,d" gives "b".
        if (StringUtils.isNotBlank(item.getInId())) {
            condition.setInId(StrUtil.collectionToStr(limit(StrUtil.strToList(condition.getInId()), StrUtil.strToList(item.getInId()))));
        }
        return mapPage(personPage(filters, condition, page, pageSize), person -> {
            AccPersonListItem row = new AccPersonListItem();
            row.setId(person.getId());
            row.setPersonPin(person.getPin());
            row.setPersonName(person.getName());
            row.setPersonLastName(person.getLastName());
            row.setCardNo(person.getCardNos());
            row.setDeptName(person.getDeptName());
            return row;
        });
    }

    /**
     * Keeps the ids in their own order that also appear in allowed; when none are left, "-1" is
     * returned so the in-list stays non-empty, e.g. [a] with allowed [d] gives ["-1"].
     */
    private static List<String> limit(List<String> ids, List<String> allowed) {
        List<String> kept = ids.stream().filter(allowed::contains).collect(Collectors.toList());
        return kept.isEmpty() ? Collections.singletonList("-1") : kept;
    }

    @Override
    public List<AccPersonListItem> getExportPersonItemList(String filters, AccPersonListItem item, int page, int pageSize) {
        // The export gathers rows through Pager.rows, which calls back into getPersonItemList with
        // the same filters and item.
        return Pager.rows((p, s) -> getPersonItemList(filters, item, p, s), page, pageSize);
    }

    @Override
    public Pager getPersonNoCardItemList(String filters, AccPersonListNoCardItem item, int page, int pageSize) {
        // Same condition as getPersonItemList without the inId narrowing, and the rows carry no
        // card number.
        PersPersonItem condition = onlyPersons(linkedPersonIds(item.getModelType(), item.getLinkId()));
        condition.setPin(item.getPersonPin());
        condition.setName(StringUtils.defaultIfBlank(item.getPersonName(), item.getLikeName()));
        condition.setLastName(StringUtils.defaultIfBlank(item.getPersonLastName(), item.getLikeLastName()));
        condition.setDeptName(item.getDeptName());
        return mapPage(personPage(filters, condition, page, pageSize), person -> {
            AccPersonListNoCardItem row = new AccPersonListNoCardItem();
            row.setId(person.getId());
            row.setPersonPin(person.getPin());
            row.setPersonName(person.getName());
            row.setPersonLastName(person.getLastName());
            row.setDeptName(person.getDeptName());
            return row;
        });
    }

    /**
     * The persons that may still be chosen: not among those chosen already (selectId) nor linked
     * to the object (linkId of the model type).
     */
    @Override
    public Pager getNoExistPerson(String filters, AccSelectPersonItem item, int page, int pageSize) {
        // The set removes duplicates between chosen and linked ids and keeps their order: selectId
        // "a,b" and linked [b, c] give "a,b,c".
        Set<String> excluded = new LinkedHashSet<>(StrUtil.strToList(item.getSelectId()));
        excluded.addAll(linkedPersonIds(item.getModelType(), item.getLinkId()));
        return selectPersons(filters, item, excluded, page, pageSize);
    }

    private Pager selectPersons(String filters, AccSelectPersonItem item, Collection<String> excluded, int page, int pageSize) {
        PersPersonItem condition = new PersPersonItem();
        // With nothing excluded no not-in filter is set, so every visible person can be listed.
        condition.setNotInId(excluded.isEmpty() ? null : StrUtil.collectionToStr(excluded));
        condition.setPin(item.getPersonPin());
        condition.setName(item.getPersonName());
        condition.setLastName(item.getPersonLastName());
        condition.setLikeName(item.getLikeName());
        condition.setDeptName(item.getDeptName());
        return mapPage(personPage(filters, condition, page, pageSize), person -> toSelectItem(person));
    }

    /**
     * Both id and personId hold the pers person's id.
     */
    private static AccSelectPersonItem toSelectItem(PersPersonItem person) {
        AccSelectPersonItem row = new AccSelectPersonItem();
        row.setId(person.getId());
        row.setPersonId(person.getId());
        row.setPersonPin(person.getPin());
        row.setPersonName(person.getName());
        row.setPersonLastName(person.getLastName());
        row.setCardNo(person.getCardNos());
        row.setGender(person.getGender());
        row.setDeptName(person.getDeptName());
        return row;
    }

    @Override
    public Pager getNoExistLevelPerson(String filters, AccSelectPersonItem item, int page, int pageSize) {
        // Overwrites the model type on the caller's item, so its linkId is always read as a level
        // id.
        item.setModelType("ACC_LEVEL");
        return getNoExistPerson(filters, item, page, pageSize);
    }

    /**
     * 获权限的单选人员: the persons that hold an access level, for a single selection.
     */
    @Override
    public Pager selectLevelPersonList(String sessionId, AccSelectPersonItem item, int pageNo, int pageSize) {
        // All level holders are loaded in one query; DISTINCT keeps a person with several levels
        // once, and with no holders the in-list still limits the page.
        List<String> holders = entityManager.createQuery("SELECT DISTINCT t.persPersonId FROM AccLevelPerson t", String.class).getResultList();
        PersPersonItem condition = onlyPersons(holders);
        condition.setPin(item.getPersonPin());
        condition.setLikeName(item.getLikeName());
        condition.setDeptName(item.getDeptName());
        return mapPage(personPage(sessionId, condition, pageNo, pageSize), AccPersonServiceImpl::toSelectItem);
    }

    @Override
    public Map<String, AccSelectPersonItem> getPersonItemMap(Collection<? extends BaseItem> list) {
        // Blank ids are dropped before the lookup; the map keeps the order in which pers returns
        // the persons, and a repeated id keeps its first entry.
        List<String> ids = list.stream().map(BaseItem::getId).filter(StringUtils::isNotBlank).collect(Collectors.toList());
        return persPersonService.getItemsByIds(ids).stream().collect(Collectors.toMap(PersPersonItem::getId, AccPersonServiceImpl::toSelectItem,
            (a, b) -> a, LinkedHashMap::new));
    }

    /**
     * The persons with no valid card, for giving one of them a card.
     */
    @Override
    public Pager getNoCardPerson(String filters, AccSelectPersonRadioItem item, int page, int pageSize) {
        // The no-card search belongs to pers; the name falls back to likeName when personName is
        // blank.
        PersNoCardPersonItem condition = new PersNoCardPersonItem();
        condition.setPersonPin(item.getPersonPin());
        condition.setPersonName(StringUtils.defaultIfBlank(item.getPersonName(), item.getLikeName()));
        condition.setDeptName(item.getDeptName());
        Pager pager = persPersonService.findNoCardPerson(filters, condition, page, pageSize);
        pager.setData(((List<PersNoCardPersonItem>) pager.getData()).stream().map(person -> {
            AccSelectPersonRadioItem row = new AccSelectPersonRadioItem();
            row.setId(person.getId());
            row.setPersonId(person.getId());
            row.setPersonPin(person.getPersonPin());
            row.setPersonName(person.getPersonName());
            row.setPersonLastName(person.getPersonLastName());
            row.setDeptName(person.getDeptName());
            return row;
        }).collect(Collectors.toList()));
        return pager;
    }

    /**
     * 待选员工: the persons not chosen yet.
     */
    @Override
    public Pager getNoSelectPerson(String sessionId, AccEmployeeSelectItem condition, int pageNo, int pageSize) {
        PersPersonItem persons = new PersPersonItem();
        // A blank selectId sets no not-in filter; otherwise the comma list is passed on as it is.
        persons.setNotInId(StringUtils.isBlank(condition.getSelectId()) ? null : condition.getSelectId());
        persons.setPin(condition.getPersonPin());
        persons.setLikeName(condition.getLikeName());
        persons.setDeptName(condition.getDeptName());
        return mapPage(personPage(sessionId, persons, pageNo, pageSize), person -> {
            AccEmployeeSelectItem row = new AccEmployeeSelectItem();
            row.setId(person.getId());
            row.setPersonPin(person.getPin());
            row.setPersonName(person.getName());
            row.setPersonLastName(person.getLastName());
            row.setDeptName(person.getDeptName());
            return row;
        });
    }

    /**
     * The persons by whom the transactions are grouped.
     */
    @Override
    public Pager getAccTransactionPerson(String filters, AccTransactionPersonItem item, int page, int pageSize) {
        PersPersonItem condition = new PersPersonItem();
        condition.setPin(item.getPin());
        condition.setName(item.getName());
        condition.setLastName(item.getLastName());
        // One like-value is searched: likeName, or likeLastName when likeName is blank.
        condition.setLikeName(StringUtils.defaultIfBlank(item.getLikeName(), item.getLikeLastName()));
        condition.setDeptId(item.getDeptId());
        condition.setDeptName(item.getDeptName());
        return mapPage(personPage(filters, condition, page, pageSize), person -> {
            AccTransactionPersonItem row = new AccTransactionPersonItem();
            row.setId(person.getId());
            row.setPersPersonId(person.getId());
            row.setPin(person.getPin());
            row.setName(person.getName());
            row.setLastName(person.getLastName());
            row.setDeptId(person.getDeptId());
            row.setDeptName(person.getDeptName());
            return row;
        });
    }

    /**
     * The persons that may open the door (doorId), through one of their levels.
     */
    @Override
    public Pager getDoorPerson(AccTransactionDoorPersonItem tdpItem, int page, int pageSize) {
        return getDoorPersonByAuthFilter(null, tdpItem, page, pageSize);
    }

    @Override
    public Pager getDoorPersonByAuthFilter(String authFilter, AccTransactionDoorPersonItem tdpItem, int page, int pageSize) {
        // A blank doorId gives no ids, so no persons are listed. The join matches level persons
        // and level doors of the same level; DISTINCT keeps a person who reaches the door through
        // several levels once.
        List<String> personIds = StringUtils.isBlank(tdpItem.getDoorId()) ? new ArrayList<>() : entityManager.createQuery(
            "SELECT DISTINCT p.persPersonId FROM AccLevelPerson p, AccLevelDoor d WHERE d.accLevel = p.accLevel AND d.accDoor.id = :doorId",
            String.class).setParameter("doorId", tdpItem.getDoorId()).getResultList();
        PersPersonItem condition = onlyPersons(personIds);
        condition.setPin(tdpItem.getPin());
        condition.setName(tdpItem.getName());
        condition.setLastName(tdpItem.getLastName());
        condition.setDeptName(tdpItem.getDeptName());
        return mapPage(personPage(authFilter, condition, page, pageSize), person -> {
            AccTransactionDoorPersonItem row = new AccTransactionDoorPersonItem();
            row.setId(person.getId());
            row.setPersPersonId(person.getId());
            row.setPin(person.getPin());
            row.setName(person.getName());
            row.setLastName(person.getLastName());
            row.setDeptName(person.getDeptName());
            // Every row carries the door asked for, since the query holds only person ids.
            row.setDoorId(tdpItem.getDoorId());
            return row;
        });
    }

    @Override
    public List<AccTransactionDoorPersonItem> getDoorPersonItemData(AccTransactionDoorPersonItem tdpItem, int page, int pageSize) {
        return Pager.rows((p, s) -> getDoorPerson(tdpItem, p, s), page, pageSize);
    }

    /**
     * The persons of a level (linkId) with their validity in it, within the departments of the
     * session's user.
     */
    @Override
    public Pager getLevelPersonItemsByAuthFilter(String location, AccPersonForLevelItem item, int page, int pageSize) {
        // The location is a session id; the resulting userId (null for a superuser or a blank
        // session) is set on the caller's item and read by the generated SQL.
        item.setUserId(filterUserId(location));
        return accPersonDao.getItemsBySql(AccPersonForLevelItem.class, SQLUtil.getSqlByItem(item), page, pageSize);
    }

    @Override
    public Pager getFirstOpenPersonItemList(String filters, AccPersonFirstOpenItem item, int page, int pageSize) {
        item.setUserId(filterUserId(filters));
        return accPersonDao.getItemsBySql(AccPersonFirstOpenItem.class, SQLUtil.getSqlByItem(item), page, pageSize);
    }

    @Override
    public Pager getCombOpenPersonItemList(String filters, AccPersonCombOpenPersonItem item, int page, int pageSize) {
        item.setUserId(filterUserId(filters));
        return accPersonDao.getItemsBySql(AccPersonCombOpenPersonItem.class, SQLUtil.getSqlByItem(item), page, pageSize);
    }

    @Override
    public Pager getPersonVerifyModeRuleItemList(String filters, AccPersonVerifyModeRuleItem item, int page, int pageSize) {
        item.setUserId(filterUserId(filters));
        return accPersonDao.getItemsBySql(AccPersonVerifyModeRuleItem.class, SQLUtil.getSqlByItem(item), page, pageSize);
    }

    @Override
    @Deprecated
    public List<AccPersonLevelByLevelExportItem> getExportLevelPersonItemList(AccPersonLevelByLevelExportItem item, int page, int pageSize) {
        // A null location gives a null userId, so no department limit applies.
        return getExportLevelPersonItemListByAuthFilter(item, page, pageSize, null);
    }

    /**
     * The persons of the levels (levelIdsIn) with their validity in each, as text, for the export.
     */
    @Override
    public List<AccPersonLevelByLevelExportItem> getExportLevelPersonItemListByAuthFilter(AccPersonLevelByLevelExportItem item, int page,
        int pageSize, String location) {
        item.setUserId(filterUserId(location));
        List<AccPersonLevelByLevelExportItem> rows = accPersonDao.getRowsBySql(AccPersonLevelByLevelExportItem.class,
            SQLUtil.getSqlByItem(item), page, pageSize);
        // The format is made per call, not shared, since SimpleDateFormat keeps state while
        // formatting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < rows.size(); i++) {
            AccPersonLevelByLevelExportItem row = rows.get(i);
            // Row numbers count on from page: with page 20 the rows are numbered 21, 22 and so on.
            row.setRowNum(page + i + 1);
            // A missing start or end time stays null as text.
            row.setStartTimeStr(row.getStartTime() == null ? null : format.format(row.getStartTime()));
            row.setEndTimeStr(row.getEndTime() == null ? null : format.format(row.getEndTime()));
        }
        return rows;
    }

    @Override
    public Pager getPersonGroupByPage(Acc4DefenceLibraryItem groupManageItem, int pageNo, int pageSize) {
        // the person groups are the defence module's, which is not in: none to list
        Pager pager = new Pager(pageNo, pageSize);
        // An empty list of rows keeps the page shape the screens expect.
        pager.setData(new ArrayList<>());
        return pager;
    }

    @Override
    public String getPersonGroupId(String personId) {
        // the person groups are the defence module's, which is not in
        return null;
    }

    @Override
    public List<AccPersonOptItem> getPersonPinAndPersonIdByParam(String perPins, List<Object> objList) {
        // Persons are looked up by the pins given, and only id, pin, name and last name are
        // copied.
        return persPersonService.getItemsByPins(perPins).stream().map(person -> {
            AccPersonOptItem opt = new AccPersonOptItem();
            opt.setId(person.getId());
            opt.setPin(person.getPin());
            opt.setName(person.getName());
            opt.setLastName(person.getLastName());
            return opt;
        }).collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ splitting and masking

    /**
     * "a,b,c,d,e" in twos gives ["a,b", "c,d", "e"].
     */
    @Override
    public List<String> splitPersonIds(String personIds, int splitCount) {
        // The ids are parsed, split into lists of splitCount, and each list is joined back into a
        // comma string.
        return splitPersonIdList(StrUtil.strToList(personIds), splitCount).stream().map(StrUtil::collectionToStr).collect(Collectors.toList());
    }

    @Override
    public List<List<String>> splitPersonIdList(List<String> personIds, int splitCount) {
        // A count below 1 is raised to 1: splitCount 0 on [a, b] gives [[a], [b]].
        return CollectionUtil.split(personIds, Math.max(1, splitCount));
    }

    /**
     * The person fields that the system's parameter sensitiveInformation names, masked.
     */
    @Override
    public <T> List<T> getAccDesensitizationInfo(List<T> items, Class<T> itemClass) {
        // ZKDesensitizedUtil masks, on each item of itemClass, the fields named in the parameter.
        return ZKDesensitizedUtil.desensitized(items, itemClass, getDesensitizationParams());
    }

    @Override
    public List<String> getDesensitizationParams() {
        // Copied into a new list so a caller may change the result.
        return new ArrayList<>(StrUtil.strToList(baseSysParamService.getValByName("sensitiveInformation")));
    }

    // ------------------------------------------------------------------ cards, photos, biometric data

    /**
     * {cardNoExist: "true" with the personPin that holds it, else "false"}.
     */
    @Override
    public Map<String, String> filterPersonByVaildCard(String cardNoFormat) {
        Map<String, String> result = new HashMap<>();
        // A blank card number is not looked up and reports "false".
        PersCardItem card = StringUtils.isBlank(cardNoFormat) ? null : persCardService.getItemByCardNo(cardNoFormat);
        result.put("cardNoExist", String.valueOf(card != null));
        if (card != null) {
            result.put("personPin", card.getPersonPin());
        }
        return result;
    }

    /**
     * Gives the person the card (the pers hook hands it on to the devices).
     */
    @Override
    public void setCardNoToPerson(String personId, String cardNo, Integer bitCount, String siteCode) {
        // bitCount and siteCode may be null, as dealPersonInfo passes them.
        PersCardItem card = new PersCardItem();
        card.setPersonId(personId);
        card.setCardNo(cardNo);
        card.setBitCount(bitCount);
        card.setSiteCode(siteCode);
        persCardService.saveItem(card);
    }

    @Override
    public String getPersPersonPhotoPathByPin(String pin) {
        return persPersonService.getPersonPhotoPathByPin(pin);
    }

    @Override
    public boolean checkShowSMS() {
        return persPersonService.checkShowSMS();
    }

    @Override
    public void savePersonPhoto(String personId) {
        // The photo is not stored here; the person is only sent again to the devices of his
        // levels.
        accLevelServiceImpl.syncPersonsOfTheirLevels(Collections.singletonList(personId));
    }

    @Override
    public void saveIdentityCardInfo(Map<String, String> info, String personid) {
        PersPersonItem person = persPersonService.getItemById(personid);
        // Only idCard is read from info, and the person is saved only when he exists and the value
        // is not blank.
        if (person != null && StringUtils.isNotBlank(info.get("idCard"))) {
            person.setIdCard(info.get("idCard"));
            persPersonService.saveItem(person, null, null, new HashMap<>());
        }
    }

    /**
     * A person that a device uploaded (pin, name, card): made in pers (in the department given)
     * when he is not there, his card added when it is new.
     *
     * @return the numbers of persons and cards added
     */
    @Override
    public Map<String, Integer> dealPersonInfo(String personPin, String lastname, String cardNoFormat, String deptId) {
        Map<String, Integer> counts = new HashMap<>();
        PersPersonItem person = persPersonService.getItemByPin(personPin);
        // Both counts start at 0, so each key is always present.
        counts.put("personCount", 0);
        counts.put("cardCount", 0);
        if (person == null) {
            person = new PersPersonItem();
            person.setPin(personPin);
            person.setName(lastname);
            person.setDeptId(deptId);
            // The saved item is kept so that its id can be used for the card below.
            person = persPersonService.saveItem(person, null, null, new HashMap<>());
            counts.put("personCount", 1);
        }
        // The card is added only when no person holds that number, whether the person is new or
        // already in pers.
        if (StringUtils.isNotBlank(cardNoFormat) && persCardService.getItemByCardNo(cardNoFormat) == null) {
            setCardNoToPerson(person.getId(), cardNoFormat, null, null);
            counts.put("cardCount", 1);
        }
        return counts;
    }

    /**
     * A template that a device uploaded, kept for the person of the pin.
     *
     * @return the number of templates kept
     */
    @Override
    public Map<String, Integer> dealPersonTemplateInfo(String personPin, String templateDataNew, String templateType) {
        Map<String, Integer> counts = new HashMap<>();
        PersPersonItem person = persPersonService.getItemByPin(personPin);
        int kept = 0;
        // An unknown pin or blank data stores nothing and reports 0.
        if (person != null && StringUtils.isNotBlank(templateDataNew)) {
            PersBioTemplateItem template = new PersBioTemplateItem();
            template.setPersonId(person.getId());
            template.setPersonPin(personPin);
            // A type that is not all digits leaves bioType null.
            template.setBioType(StringUtils.isNumeric(templateType) ? Short.valueOf(templateType) : null);
            template.setTemplate(templateDataNew);
            // A single template is stored with templateNo and index 0, validType 1, and no duress.
            template.setTemplateNo((short) 0);
            template.setTemplateNoIndex((short) 0);
            template.setValidType((short) 1);
            template.setDuress(false);
            persBioTemplateService.saveItem(template);
            kept = 1;
        }
        counts.put("templateCount", kept);
        return counts;
    }

    /**
     * Templates that a device uploaded (each a map of pin, bioType, templateNo, templateIndex,
     * template, version), kept for their persons.
     *
     * @return the number of templates kept
     */
    @Override
    public Map<String, Integer> dealBioTemplate(String devSerialNumber, List<Map<String, String>> templateList) {
        int kept = 0;
        // An entry whose pin has no person, or whose template is blank, is skipped and not
        // counted.
        for (Map<String, String> data : templateList) {
            PersPersonItem person = persPersonService.getItemByPin(data.get("pin"));
            if (person == null || StringUtils.isBlank(data.get("template"))) {
                continue;
            }
            PersBioTemplateItem template = new PersBioTemplateItem();
            template.setPersonId(person.getId());
            template.setPersonPin(person.getPin());
            // Unlike dealPersonTemplateInfo, missing or non-numeric numbers become 0 instead of
            // null.
            template.setBioType(toShort(data.get("bioType")));
            template.setTemplateNo(toShort(data.get("templateNo")));
            template.setTemplateNoIndex(toShort(data.get("templateIndex")));
            template.setTemplate(data.get("template"));
            template.setVersion(data.get("version"));
            template.setValidType((short) 1);
            // Duress is set only when the value is exactly "1"; anything else, null included, is
            // false.
            template.setDuress("1".equals(data.get("duress")));
            persBioTemplateService.saveItem(template);
            kept++;
        }
        // The returned map cannot be modified.
        return Collections.singletonMap("templateCount", kept);
    }

    private static Short toShort(String value) {
        // isNumeric is false for null, "" and signed values, so "12" gives 12 and null or "-1"
        // give 0; a numeric string out of short range, such as "70000", makes Short.valueOf throw
        // NumberFormatException.
        return StringUtils.isNumeric(value) ? Short.valueOf(value) : 0;
    }

    /**
     * A face of the person was (re)recorded: with deleteType "1" his faces of that type go
     * first; his devices are brought up to date.
     */
    @Override
    public Map<String, String> addPersonFaceRecord(Short bioType, String pin, String deleteType) {
        // The old faces of the type are deleted before the resend, so the devices get only the
        // faces left.
        if ("1".equals(deleteType)) {
            persBioTemplateService.deleteByPersonPinAndBioType(pin, bioType);
        }
        return resendByPin(pin, null);
    }

    @Override
    public Map<String, String> addPersonFvTempalteRecord(String pin, String devSn, Short bioType) {
        return resendByPin(pin, devSn);
    }

    @Override
    public Map<String, String> addPersonBiophotoRecord(Short count, String pin, String deleteAll) {
        return resendByPin(pin, null);
    }

    @Override
    public Map<String, String> addPersonBiodataRecord(Short flag, String personId, String name) {
        PersPersonItem person = persPersonService.getItemById(personId);
        // An unknown person id returns an empty map without a resend.
        return person == null ? new HashMap<>() : resendByPin(person.getPin(), null);
    }

    @Override
    public Map<String, String> dealExtuserInfo(Short tab, Long deviceId, String pin, String name, String devSn) {
        return resendByPin(pin, devSn);
    }

    @Override
    public Map<String, String> dealMulCardUserInfo(Short count, Long id, String pin, String pin2) {
        return resendByPin(pin, null);
    }

    @Override
    public int getBiophotoCount(String personId) {
        // Counts the person's templates whose bioType equals 9; null types are filtered first so
        // the comparison never unboxes null.
        return (int) persBioTemplateService.getItemByPersonId(personId).stream()
            .filter(template -> template.getBioType() != null && template.getBioType() == 9).count();
    }

    /**
     * The person of the pin (what a device reported of him) goes anew to the devices of his
     * levels (but the one that reported it, devSn).
     *
     * @return {pin, personId}, empty when no person has the pin
     */
    private Map<String, String> resendByPin(String pin, String devSn) {
        Map<String, String> result = new HashMap<>();
        // A blank pin is not looked up, and the result stays empty.
        PersPersonItem person = StringUtils.isBlank(pin) ? null : persPersonService.getItemByPin(pin);
        if (person != null) {
            result.put("pin", pin);
            result.put("personId", person.getId());
            // Runs only when the person exists; the reporting device, devSn, is passed so the sync
            // can leave it out.
            accLevelServiceImpl.syncPersonsOfTheirLevelsBut(Collections.singletonList(person.getId()), devSn);
        }
        return result;
    }

    /**
     * Like the other send methods below, only the pin and device serial are used; the person is
     * resent through resendByPin.
     */
    @Override
    public void sendTemplateToDevs(String devSn, String pin, Short bioType, String bioTemplateId) {
        resendByPin(pin, devSn);
    }

    @Override
    public void sendTemplateToDevs(String devSn, List<Map<String, String>> addTemplateList, String pin) {
        resendByPin(pin, devSn);
    }

    @Override
    public void sendPersToDevs(String devSn, String pin, Short personType, String deviceCmdId) {
        resendByPin(pin, devSn);
    }

    @Override
    public void sendBioPhotoInfoToDevs(String devSn, String pin, String photoFullName) {
        resendByPin(pin, devSn);
    }

    @Override
    public void sendExtInfoToDevs(String devSn, String pin, String deviceCmdId) {
        resendByPin(pin, devSn);
    }

    @Override
    public void sendMulCardUserInfoToDevs(String devSn, String pin, String deviceCmdId) {
        resendByPin(pin, devSn);
    }

    @Override
    public void sendUserPicToDevs(String devSn, String pin, String picFileNameNewStr) {
        resendByPin(pin, devSn);
    }
}
