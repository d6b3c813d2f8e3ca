/*
 * Keeps each person's lift settings (ElePerson rows) and sends the person's levels to the devices
 * again after each change, through EleLevelService, which is injected lazily. The person lists for
 * the lift screens work in one of two ways. Some build a pers condition and let personPage map
 * each pers person into a screen row. Others run SQL built from the item itself, with the session
 * user's id set by filterUserId when departments must narrow the result. Card, person and template
 * data that devices upload is stored in pers. Most of the device hooks do no more than look up the
 * person's pin and resend his levels through resendByPin and setPersonToDev.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.ElePersonDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelPersonDao;
import com.quanetia.zkbiosecurity.ele.model.EleLevelPerson;
import com.quanetia.zkbiosecurity.ele.model.ElePerson;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.vo.EleCardBusinessSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkagePersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonForLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByLevelExportItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonOptItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSelectPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.ele.vo.EleServiceConfigItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionFloorPersonItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersNoCardPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons in the lifts: their lift settings (validity, super user, default floor, call type),
 * the persons that the lift screens list and choose (within the user's departments), and their
 * cards. What reaches the devices goes through the persons' levels (EleLevelService).
 */
@Service
@Transactional
public class ElePersonServiceImpl implements ElePersonService {

    @Autowired
    private ElePersonDao elePersonDao;
    @Autowired
    private EleLevelPersonDao eleLevelPersonDao;
    @Autowired
    @Lazy
    private EleLevelService eleLevelService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersCardService persCardService;
    @Autowired
    private PersBioTemplateService persBioTemplateService;
    @Autowired
    private AuthSessionServcie authSessionServcie;
    @PersistenceContext
    private EntityManager entityManager;

    /** the user whose departments limit the rows; none for a superuser */
    private String filterUserId(String sessionId) {
        // A blank session id gives no subject, so the result is null, as it is for a superuser. In
        // limitToUser and loadFloorPersonByAuthUserFilter, a null means the rows are not narrowed.
        SecuritySubject subject = StringUtils.isBlank(sessionId) ? null : authSessionServcie.getSecuritySubject(sessionId);
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    // ------------------------------------------------------------------ lift settings of persons

    /** Keeps the lift settings of the person (by id, else by person id); the person's levels go to the devices again. */
    @Override
    public ElePersonItem saveItem(ElePersonItem item) {
        // The row is looked up by its own id first, then by person id. A save that comes without
        // an id still updates the person's existing row instead of adding a second row for the
        // same person.
        ElePerson person = StringUtils.isNotBlank(item.getId()) ? elePersonDao.findById(item.getId()).orElse(null) : null;
        if (person == null && StringUtils.isNotBlank(item.getPersonId())) {
            person = elePersonDao.findByPersonId(item.getPersonId());
        }
        // A new row starts with validity off and not disabled, so both flags have a value even
        // when the item leaves them unset.
        if (person == null) {
            person = new ElePerson();
            person.setIsSetValidTime(false);
            person.setDisabled(false);
        }
        // The item's id is cleared during the copy so that it never overwrites the id of the row
        // found by person id, since copyPropertiesIgnoreNull skips null fields. It is put back
        // afterwards so the caller's item keeps its id until the final assignment.
        String id = item.getId();
        item.setId(null);
        ModelUtil.copyPropertiesIgnoreNull(item, person);
        item.setId(id);
        // Unless validity is explicitly true, both times are wiped even if the item sent them. For
        // example, isSetValidTime null with a start time given ends with the flag false and both
        // times null, so no row keeps a time window that is not in force.
        if (!Boolean.TRUE.equals(person.getIsSetValidTime())) {
            person.setIsSetValidTime(false);
            person.setStartTime(null);
            person.setEndTime(null);
        }
        elePersonDao.save(person);
        // The item goes back to the caller carrying the stored row's id, whether the row was found
        // by id, found by person id, or newly made.
        item.setId(person.getId());
        // List.of throws on a null element, so a row left without a personId fails here after it
        // has been saved.
        setPersonToDev(List.of(person.getPersonId()));
        return item;
    }

    @Override
    public List<ElePersonItem> getByCondition(ElePersonItem item) {
        return elePersonDao.getItemsBySql(ElePersonItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ElePersonItem getItemById(String id) {
        ElePerson person = StringUtils.isBlank(id) ? null : elePersonDao.findById(id).orElse(null);
        return person == null ? null : ModelUtil.copyProperties(person, new ElePersonItem());
    }

    @Override
    public ElePersonItem getItemByPersonId(String personId) {
        ElePerson person = StringUtils.isBlank(personId) ? null : elePersonDao.findByPersonId(personId);
        return person == null ? null : ModelUtil.copyProperties(person, new ElePersonItem());
    }

    @Override
    public EleLevelPersonItem getEleLevelPersonItemById(String id) {
        EleLevelPerson levelPerson = StringUtils.isBlank(id) ? null : eleLevelPersonDao.findById(id).orElse(null);
        if (levelPerson == null) {
            return null;
        }
        // The item is built by hand. The ids come from the link row; pin, name, cards and
        // department come from pers. When pers has no such person, those fields stay unset.
        EleLevelPersonItem item = new EleLevelPersonItem();
        item.setId(levelPerson.getId());
        item.setPersonId(levelPerson.getPersPersonId());
        item.setLevelId(levelPerson.getEleLevel().getId());
        PersPersonItem person = persPersonService.getItemById(levelPerson.getPersPersonId());
        if (person != null) {
            item.setPersonPin(person.getPin());
            item.setPersonName(person.getName());
            item.setPersonLastName(person.getLastName());
            item.setCardNo(person.getCardNos());
            item.setDeptName(person.getDeptName());
        }
        return item;
    }

    /** The lift settings of one person (personId) as the batch setting gives them. */
    @Override
    public void saveParamSet(ElePersonItem item) {
        // Takes the id of the person's stored row, or null when there is none. saveItem then
        // updates that row, not one named by an id the batch item may carry.
        ElePerson stored = elePersonDao.findByPersonId(item.getPersonId());
        item.setId(stored == null ? null : stored.getId());
        saveItem(item);
    }

    /** The persons' levels go to the devices again. */
    @Override
    public void setPersonToDev(List<String> personIds) {
        // Each level link of the persons sends that one level for that one person. A person in
        // three levels makes three calls, and a person with no levels sends nothing.
        eleLevelPersonDao.findByPersPersonIdIn(personIds).forEach(levelPerson -> eleLevelService
            .setPersonLevelToDev(levelPerson.getEleLevel().getId(), levelPerson.getPersPersonId()));
    }

    /** The lift settings go: the persons lose their lift levels, here and on the devices. */
    @Override
    public boolean deleteByIds(String ids) {
        // findAllById returns only the ids that exist, so unknown ids are skipped. The result is
        // true whatever was found.
        for (ElePerson person : elePersonDao.findAllById(StrUtil.strToList(ids))) {
            List<String> levelIds = eleLevelPersonDao.findByPersPersonIdIn(List.of(person.getPersonId())).stream()
                .map(levelPerson -> levelPerson.getEleLevel().getId()).collect(Collectors.toList());
            if (!levelIds.isEmpty()) {
                // The person's levels are removed from the devices at once, before the settings
                // row goes. A person with no levels skips the call.
                eleLevelService.immeDelPersonLevel(levelIds, person.getPersonId());
            }
            elePersonDao.delete(person);
        }
        return true;
    }

    @Override
    public void handlerTransfer(List<ElePersonItem> itemList) {
        // Each item passes through saveItem on its own, so each is matched by id or person id and
        // resent to the devices one after another.
        itemList.forEach(this::saveItem);
    }

    /** The persons of the call type of the lift maker's system (the service configuration) take none any more. */
    @Override
    public void deleteElePersonCallType(EleServiceConfigItem serviceConfig) {
        // Finds the persons whose call type equals the configuration's id. Each is saved with the
        // call type cleared, and their levels are not resent here.
        for (ElePerson person : elePersonDao.findByCallType(serviceConfig.getId())) {
            person.setCallType(null);
            elePersonDao.save(person);
        }
    }

    // ------------------------------------------------------------------ persons of departments

    @Override
    public long getPersonCountByDept(String deptId) {
        // The department ids are a comma-separated string, and the count is the number of person
        // ids that pers returns for them.
        return persPersonService.getPersonIdsByDeptIds(StrUtil.strToList(deptId)).size();
    }

    @Override
    public List<String> getPersonByDept(String deptId) {
        return persPersonService.getPersonIdsByDeptIds(StrUtil.strToList(deptId));
    }

    @Override
    public String getPersonIdsByDeptIds(String deptIds) {
        return StrUtil.collectionToStr(persPersonService.getPersonIdsByDeptIds(StrUtil.strToList(deptIds)));
    }

    @Override
    public String getPersonIdByDept(String deptIds) {
        // Gives the same result as getPersonIdsByDeptIds: a comma-joined string of the person ids
        // of those departments.
        return getPersonIdsByDeptIds(deptIds);
    }

    /** "a,b,c,d,e" in twos gives ["a,b", "c,d", "e"]. */
    @Override
    public List<String> splitPersonIds(String personIds, int subRate) {
        // A subRate of 0 or less is raised to 1, which gives one id per chunk: "a,b" with subRate
        // 0 yields ["a", "b"].
        return CollectionUtil.split(StrUtil.strToList(personIds), Math.max(1, subRate)).stream().map(StrUtil::collectionToStr)
            .collect(Collectors.toList());
    }

    @Override
    public List<ElePersonOptItem> getPersonPinAndPersonIdByParam(String pins, List<Object> params) {
        // Each person that pers finds for the pins becomes a row holding only id, pin, name and
        // last name.
        return persPersonService.getItemsByPins(pins).stream().map(person -> {
            ElePersonOptItem opt = new ElePersonOptItem();
            opt.setId(person.getId());
            opt.setPin(person.getPin());
            opt.setName(person.getName());
            opt.setLastName(person.getLastName());
            return opt;
        }).collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ person lists

    /** A page of the persons of pers that the session's user may see, each as a row of the screen. */
    @SuppressWarnings("unchecked")
    private <T> Pager personPage(String sessionId, PersPersonItem condition, int page, int size, Function<PersPersonItem, T> row) {
        // The pers auth filter does the paging and the department limit. Only the data list is
        // swapped afterwards, so the pager's totals are still those that pers counted.
        Pager pager = persPersonService.loadPagerByAuthUserFilter(sessionId, condition, page, size);
        // The cast assumes pers fills the data with PersPersonItem; each element goes through the
        // row function in order.
        pager.setData(((List<PersPersonItem>) pager.getData()).stream().map(row).collect(Collectors.toList()));
        return pager;
    }

    /** The persons of the level (linkId or levelId) that the session's user may see. */
    @Override
    public Pager getPersonItemList(String sessionId, ElePersonForLevelItem item, int offset, int limit) {
        // When levelId is blank, linkId stands in for it, so callers may name the level by either
        // field.
        item.setLevelId(StringUtils.defaultIfBlank(item.getLevelId(), item.getLinkId()));
        // The user id is null for a superuser or a call without a session.
        item.setUserId(filterUserId(sessionId));
        return elePersonDao.getItemsBySql(ElePersonForLevelItem.class, SQLUtil.getSqlByItem(item), offset, limit);
    }

    /** the persons of the global linkage */
    private List<String> globalLinkagePersonIds(String globalLinkageId) {
        // A JPQL query over the link rows of the linkage. A blank id returns a new empty list
        // without touching the database.
        return StringUtils.isBlank(globalLinkageId) ? new ArrayList<>()
            : entityManager.createQuery("select p.persPersonId from EleGlobalLinkagePerson p where p.eleGlobalLinkage.id = ?1", String.class)
                .setParameter(1, globalLinkageId).getResultList();
    }

    /** The persons of the global linkage that the session's user may see. */
    @Override
    public Pager getGlobalLinkagePerson(String sessionId, EleGlobalLinkagePersonItem item, int offset, int limit) {
        List<String> ids = globalLinkagePersonIds(item.getGlobalLinkageId());
        PersPersonItem condition = new PersPersonItem();
        // When the linkage has no persons, "-1" is passed instead of an empty string, so the id
        // filter is not left empty.
        condition.setInId(ids.isEmpty() ? "-1" : StrUtil.collectionToStr(ids));
        condition.setPin(item.getPersonPin());
        condition.setLikeName(item.getLikeName());
        condition.setDeptName(item.getDeptName());
        // The card numbers fill both cardNo and showCardNo, the person id fills both id and
        // personId, and every row carries the requested linkage id.
        return personPage(sessionId, condition, offset, limit, person -> {
            EleGlobalLinkagePersonItem row = new EleGlobalLinkagePersonItem();
            row.setId(person.getId());
            row.setPersonId(person.getId());
            row.setPersonPin(person.getPin());
            row.setPersonName(person.getName());
            row.setPersonLastName(person.getLastName());
            row.setCardNo(person.getCardNos());
            row.setShowCardNo(person.getCardNos());
            row.setDeptName(person.getDeptName());
            row.setGlobalLinkageId(item.getGlobalLinkageId());
            return row;
        });
    }

    /** The persons who may go to the floor (through their levels), with their pin, name and department. */
    @Override
    public Pager getFloorPerson(EleTransactionFloorPersonItem item, int offset, int limit) {
        // The SQL rows carry the person id; pin, name, last name and department are filled from
        // pers afterwards.
        Pager pager = elePersonDao.getItemsBySql(EleTransactionFloorPersonItem.class, SQLUtil.getSqlByItem(item), offset, limit);
        fillFloorPersons(pager.getData());
        return pager;
    }

    @SuppressWarnings("unchecked")
    private List<EleTransactionFloorPersonItem> fillFloorPersons(List<?> rows) {
        List<EleTransactionFloorPersonItem> items = (List<EleTransactionFloorPersonItem>) rows;
        // Distinct ids mean pers is asked about each person once, even when he appears on several
        // rows. With no rows, pers is not called at all.
        List<String> ids = items.stream().map(EleTransactionFloorPersonItem::getPersPersonId).distinct().collect(Collectors.toList());
        // If pers returns the same id twice, the first entry is kept instead of toMap throwing.
        Map<String, PersPersonItem> persons = ids.isEmpty() ? new HashMap<>()
            : persPersonService.getItemsByIds(ids).stream().collect(Collectors.toMap(PersPersonItem::getId, Function.identity(), (a, b) -> a));
        // The rows are changed in place, which is why getFloorPerson can ignore the returned list.
        // A row whose person pers does not return keeps its fields unset.
        for (EleTransactionFloorPersonItem row : items) {
            PersPersonItem person = persons.get(row.getPersPersonId());
            if (person != null) {
                row.setPin(person.getPin());
                row.setName(person.getName());
                row.setLastName(person.getLastName());
                row.setDeptName(person.getDeptName());
            }
        }
        return items;
    }

    @Override
    public Pager getTransactionPersonItemByPage(EleTransactionPersonItem item, int offset, int limit) {
        // Passes no session id on to getEleTransactionPerson.
        return getEleTransactionPerson(null, item, offset, limit);
    }

    /** @return the rows offset to limit (both counted from 0, both included), as the export asks */
    @Override
    @Deprecated
    public List<EleTransactionFloorPersonItem> getFloorPersonItemData(Class<EleTransactionFloorPersonItem> clazz, BaseItem item, int offset,
        int limit) {
        // Reads rows from offset to limit by getRowsBySql, then fills them from pers like the
        // paged version does.
        return fillFloorPersons(elePersonDao.getRowsBySql(clazz, SQLUtil.getSqlByItem(item), offset, limit));
    }

    /** The export of the persons of a floor, limited to the departments of the session's user. */
    @Override
    public List<EleTransactionFloorPersonItem> getFloorPersonItemData(String sessionId, EleTransactionFloorPersonItem item, int offset,
        int limit) {
        // The rows are read first and narrowed afterwards, so the list can be shorter than the
        // offset-to-limit range asked for.
        return limitToUser(sessionId, getFloorPersonItemData(EleTransactionFloorPersonItem.class, item, offset, limit));
    }

    private List<EleTransactionFloorPersonItem> limitToUser(String sessionId, List<EleTransactionFloorPersonItem> rows) {
        // Superusers and calls without a session get the rows unchanged, and an empty list skips
        // the pers call.
        if (filterUserId(sessionId) == null || rows.isEmpty()) {
            return rows;
        }
        PersPersonItem condition = new PersPersonItem();
        condition.setInId(rows.stream().map(EleTransactionFloorPersonItem::getPersPersonId).distinct().collect(Collectors.joining(",")));
        // Pers is asked for one page whose size equals the row count, filtered to just these ids.
        // The number of distinct ids never exceeds the row count, so the page size is enough for
        // all of them.
        @SuppressWarnings("unchecked")
        Set<String> visible = ((List<PersPersonItem>) persPersonService.loadPagerByAuthUserFilter(sessionId, condition, 0, rows.size())
            .getData()).stream().map(PersPersonItem::getId).collect(Collectors.toSet());
        // Keeps the rows whose person pers returned, in their original order.
        return rows.stream().filter(row -> visible.contains(row.getPersPersonId())).collect(Collectors.toList());
    }

    @Override
    public Pager loadFloorPersonByAuthUserFilter(String sessionId, EleTransactionFloorPersonItem item, int offset, int limit) {
        // Without a user limit, this is the plain SQL page of getFloorPerson.
        if (filterUserId(sessionId) == null) {
            return getFloorPerson(item, offset, limit);
        }
        // Every matching row is read without paging and keyed by person id in SQL order. A second
        // row for the same person is dropped, so each person appears once.
        Map<String, EleTransactionFloorPersonItem> rows = elePersonDao.getItemsBySql(EleTransactionFloorPersonItem.class, SQLUtil.getSqlByItem(item))
            .stream().collect(Collectors.toMap(EleTransactionFloorPersonItem::getPersPersonId, Function.identity(), (a, b) -> a, LinkedHashMap::new));
        PersPersonItem condition = new PersPersonItem();
        // An empty result passes "-1" so the id filter is not left empty.
        condition.setInId(rows.isEmpty() ? "-1" : StrUtil.collectionToStr(rows.keySet()));
        // Pers does the paging and the department limit over these ids, and each pers person is
        // mapped back to his floor row.
        Pager pager = personPage(sessionId, condition, offset, limit, person -> rows.get(person.getId()));
        fillFloorPersons(pager.getData());
        return pager;
    }

    /**
     * The persons that may still be chosen: not among those chosen already (selectId) nor in the
     * level (linkId).
     */
    @Override
    public Pager getNoExistPerson(String sessionId, EleSelectPersonItem item, int offset, int limit) {
        // The LinkedHashSet merges the chosen persons and the linked persons without duplicates
        // and keeps their order.
        Set<String> excluded = new LinkedHashSet<>(StrUtil.strToList(item.getSelectId()));
        if (StringUtils.isNotBlank(item.getLinkId())) {
            // With modelType ELE_GLOBALLINKAGE, linkId names a global linkage; otherwise it names
            // a level.
            excluded.addAll("ELE_GLOBALLINKAGE".equals(item.getModelType()) ? globalLinkagePersonIds(item.getLinkId())
                : eleLevelService.getPersonIdsByLevelId(item.getLinkId()));
        }
        PersPersonItem condition = new PersPersonItem();
        // With nothing to exclude, notInId stays null and no person is left out.
        condition.setNotInId(excluded.isEmpty() ? null : StrUtil.collectionToStr(excluded));
        condition.setPin(item.getPersonPin());
        condition.setName(item.getPersonName());
        condition.setLastName(item.getPersonLastName());
        // likeLastName is used only when likeName is blank. The same rule holds in
        // getEleTransactionPerson.
        condition.setLikeName(StringUtils.defaultIfBlank(item.getLikeName(), item.getLikeLastName()));
        condition.setDeptName(item.getDeptName());
        return personPage(sessionId, condition, offset, limit, person -> {
            EleSelectPersonItem row = new EleSelectPersonItem();
            row.setId(person.getId());
            row.setPersonId(person.getId());
            row.setPersonPin(person.getPin());
            row.setPersonName(person.getName());
            row.setPersonLastName(person.getLastName());
            row.setCardNo(person.getCardNos());
            row.setShowCardNo(person.getCardNos());
            row.setGender(person.getGender());
            row.setDeptName(person.getDeptName());
            return row;
        });
    }

    /** The persons with no valid card, for giving one of them a card. */
    @Override
    @SuppressWarnings("unchecked")
    public Pager getNoCardPerson(String sessionId, EleSelectPersonRadioItem item, int offset, int limit) {
        PersNoCardPersonItem condition = new PersNoCardPersonItem();
        condition.setPersonPin(item.getPersonPin());
        condition.setPersonName(item.getPersonName());
        condition.setDeptName(item.getDeptName());
        Pager pager = persPersonService.findNoCardPerson(sessionId, condition, offset, limit);
        // The cast assumes pers fills the data with PersNoCardPersonItem. Each row takes the pers
        // id as both id and personId, and only the data list is replaced.
        pager.setData(((List<PersNoCardPersonItem>) pager.getData()).stream().map(person -> {
            EleSelectPersonRadioItem row = new EleSelectPersonRadioItem();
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

    /** The persons by whom the lift records are grouped, within the departments of the session's user. */
    @Override
    public Pager getEleTransactionPerson(String sessionId, EleTransactionPersonItem item, int offset, int limit) {
        // The condition copies the screen's pin, name, last name, department id and department
        // name into the pers filter.
        PersPersonItem condition = new PersPersonItem();
        condition.setPin(item.getPin());
        condition.setName(item.getName());
        condition.setLastName(item.getLastName());
        condition.setLikeName(StringUtils.defaultIfBlank(item.getLikeName(), item.getLikeLastName()));
        condition.setDeptId(item.getDeptId());
        condition.setDeptName(item.getDeptName());
        // Each row takes the pers id as both id and persPersonId.
        return personPage(sessionId, condition, offset, limit, person -> {
            EleTransactionPersonItem row = new EleTransactionPersonItem();
            row.setId(person.getId());
            row.setPersPersonId(person.getId());
            row.setPin(person.getPin());
            row.setName(person.getName());
            row.setLastName(person.getLastName());
            row.setDeptName(person.getDeptName());
            return row;
        });
    }

    /** The persons that the card business may choose, within the departments of the session's user. */
    @Override
    public Pager getCardBusinessSelectPersonItems(String sessionId, EleCardBusinessSelectPersonRadioItem item, int offset, int limit) {
        // The user id is null for a superuser or a call without a session.
        item.setUserId(filterUserId(sessionId));
        return elePersonDao.getItemsBySql(EleCardBusinessSelectPersonRadioItem.class, SQLUtil.getSqlByItem(item), offset, limit);
    }

    /** The persons of the levels for the export, limited to the departments of the session's user. */
    @Override
    @SuppressWarnings("unchecked")
    public List<ElePersonLevelByLevelExportItem> getExportLevelPersonItemListByAuthFilter(ElePersonLevelByLevelExportItem item, int offset,
        int limit, String sessionId) {
        // The same rule as the screen list: a null user id for a superuser or a missing session.
        item.setUserId(filterUserId(sessionId));
        return elePersonDao.getRowsBySql(ElePersonLevelByLevelExportItem.class, SQLUtil.getSqlByItem(item), offset, limit);
    }

    // ------------------------------------------------------------------ cards

    /** {cardNoExist: "true" with the personPin that holds the card, else "false"}. */
    @Override
    public Map<String, String> filterPersonByVaildCard(String cardNo) {
        Map<String, String> result = new HashMap<>();
        // A blank number skips the lookup and reports "false". The flag is the string "true" or
        // "false", and personPin is present only with "true".
        PersCardItem card = StringUtils.isBlank(cardNo) ? null : persCardService.getItemByCardNo(cardNo);
        result.put("cardNoExist", String.valueOf(card != null));
        if (card != null) {
            result.put("personPin", card.getPersonPin());
        }
        return result;
    }

    /** Gives the person (first argument) the card (second); the persons' hook hands it on to the devices. */
    @Override
    public void setCardNoToPerson(String personId, String cardNo) {
        // The new card item carries only the person and the number; every other field is left to
        // pers's saveItem.
        PersCardItem card = new PersCardItem();
        card.setPersonId(personId);
        card.setCardNo(cardNo);
        persCardService.saveItem(card);
    }

    // ------------------------------------------------------------------ what the devices upload

    /**
     * A person that a device uploaded (pin, card): made in pers when he is not there, his card
     * added when it is new.
     *
     * @return the numbers of persons and cards added
     */
    @Override
    public Map<String, Integer> dealPersonInfo(String pin, String cardNo, String verifyCode, String deptId) {
        // Both counts start at 0, so the map always has both keys.
        Map<String, Integer> counts = new HashMap<>();
        counts.put("personCount", 0);
        counts.put("cardCount", 0);
        PersPersonItem person = StringUtils.isBlank(pin) ? null : persPersonService.getItemByPin(pin);
        // A pin that pers does not know creates a person with only that pin and department. A
        // blank pin creates nothing and adds no card.
        if (person == null && StringUtils.isNotBlank(pin)) {
            person = new PersPersonItem();
            person.setPin(pin);
            person.setDeptId(deptId);
            person = persPersonService.saveItem(person, null, null, new HashMap<>());
            counts.put("personCount", 1);
        }
        // A card is added only when no one holds that number yet, so a known card is never moved
        // to another person. A new pin with a new card gives {personCount 1, cardCount 1}.
        if (person != null && StringUtils.isNotBlank(cardNo) && persCardService.getItemByCardNo(cardNo) == null) {
            setCardNoToPerson(person.getId(), cardNo);
            counts.put("cardCount", 1);
        }
        return counts;
    }

    /** The person of the pin (what a device reported of him) goes anew to the devices of his levels. */
    private Map<String, String> resendByPin(String pin) {
        // An unknown or blank pin gives an empty map and sends nothing; a known one gives {pin,
        // personId}.
        Map<String, String> result = new HashMap<>();
        PersPersonItem person = StringUtils.isBlank(pin) ? null : persPersonService.getItemByPin(pin);
        if (person != null) {
            result.put("pin", pin);
            result.put("personId", person.getId());
            setPersonToDev(List.of(person.getId()));
        }
        return result;
    }

    @Override
    public Map<String, String> dealExtuserInfo(Short infoType, Long jobNo, String pin, String name, String password) {
        // Only the pin is used: the person is resent with all of his levels.
        return resendByPin(pin);
    }

    @Override
    public Map<String, String> dealMulCardUserInfo(Short cardNo, Long privilage, String pin, String group) {
        // Only the pin is used, as in dealExtuserInfo.
        return resendByPin(pin);
    }

    /**
     * A template that a device uploaded (pin, template, type), kept for the person of the pin.
     *
     * @return the number of templates kept
     */
    @Override
    public Map<String, Integer> dealPersonTemplateInfo(String pin, String templateData, String templateType) {
        PersPersonItem person = StringUtils.isBlank(pin) ? null : persPersonService.getItemByPin(pin);
        int kept = 0;
        // No template is kept when the pin is unknown or the template data is blank, and the count
        // stays 0.
        if (person != null && StringUtils.isNotBlank(templateData)) {
            PersBioTemplateItem template = new PersBioTemplateItem();
            template.setPersonId(person.getId());
            template.setPersonPin(pin);
            // A non-numeric type leaves bioType null. isNumeric accepts digit strings of any
            // length, and Short.valueOf throws for digits outside the short range.
            template.setBioType(StringUtils.isNumeric(templateType) ? Short.valueOf(templateType) : null);
            template.setTemplate(templateData);
            // Template number 0, index 0, valid type 1 and duress false are fixed for every
            // uploaded template.
            template.setTemplateNo((short) 0);
            template.setTemplateNoIndex((short) 0);
            template.setValidType((short) 1);
            template.setDuress(false);
            persBioTemplateService.saveItem(template);
            kept = 1;
        }
        Map<String, Integer> counts = new HashMap<>();
        counts.put("templateCount", kept);
        return counts;
    }

    /** the person (id) whose photo changed goes anew to the devices of his levels */
    @Override
    public void savePersonPhoto(String personId) {
        // The id string can hold several comma-separated ids, and each listed person is resent.
        setPersonToDev(StrUtil.strToList(personId));
    }

    @Override
    public Map<String, String> addPersonBioPhoto(String pin) {
        return resendByPin(pin);
    }

    @Override
    public Map<String, String> addPersonBioData(Short infoType, String personId, String templateObjId) {
        PersPersonItem person = StringUtils.isBlank(personId) ? null : persPersonService.getItemById(personId);
        // The person is looked up by id only to get his pin for resendByPin. An unknown or blank
        // id gives an empty map.
        return person == null ? new HashMap<>() : resendByPin(person.getPin());
    }

    @Override
    public void sendTemplateToDevs(String verifyCodes, String personIds, Short fingers, String templateIds) {
        // Only the person ids are used; every listed person is resent with all his levels.
        setPersonToDev(StrUtil.strToList(personIds));
    }

    @Override
    public void sendPersToDevs(String personIds, String fingers, Short delFlag, String templateIds) {
        // Only the person ids are used, as in sendTemplateToDevs.
        setPersonToDev(StrUtil.strToList(personIds));
    }

    /** the holder of the card goes anew to the devices of his levels */
    @Override
    public void sendMulCardUserInfoToDevs(String cardNo, String privilage, String password) {
        // The card number leads to the holder's pin. An unknown or blank number sends nothing.
        PersCardItem card = StringUtils.isBlank(cardNo) ? null : persCardService.getItemByCardNo(cardNo);
        if (card != null) {
            resendByPin(card.getPersonPin());
        }
    }

    @Override
    public void sendExtInfoToDevs(String pin, String name, String password) {
        resendByPin(pin);
    }

    @Override
    public void sendUserPicToDevs(String kind, String pin, String content) {
        resendByPin(pin);
    }

    @Override
    public void sendBioPhotoInfoToDevs(String type, String pin, String sLocalSNs) {
        resendByPin(pin);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped onto the runtime class of the condition, so the pager holds items of
        // whatever subtype the caller passed in.
        return elePersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
