/*
 * Stores personnel lists and the rows that link persons to them. Lists are written through the
 * list DAO and rows through PersPersonnallistPersonService. After a list is saved, its stored
 * state is pushed to PersPersonList2OtherService. After rows are added or removed, the affected
 * person ids go to each PersPersonExtService. Reads that page or count rows take an
 * authUserFilter, look up the session subject and, for a non-superuser, narrow the query to that
 * user's id. Every removal of rows (by list, by person or by id) goes through removePersons, so
 * the extension services hear of each one.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonnalListDao;
import com.quanetia.zkbiosecurity.pers.model.PersPersonnalList;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonList2OtherService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnallistPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonPersonnalListSelectItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnallistPersonItem;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Personnel lists (PERS_PERSONNAL_LIST: pass, ban, ... lists) and their persons. The lists that
 * PersInit seeds (initFlag) stay. Adding and removing persons is handed on to the joined modules
 * (PersPersonExtService), editing a list to PersPersonList2OtherService. The methods that page
 * persons take the logged-in user's session first: he sees the persons of his departments.
 */
@Service
@Transactional
public class PersPersonnalListServiceImpl implements PersPersonnalListService {

    @Autowired
    private PersPersonnalListDao persPersonnalListDao;

    @Autowired
    private PersPersonnallistPersonService persPersonnallistPersonService;

    @Autowired
    @Lazy
    private PersPersonService persPersonService;

    @Autowired
    private PersPersonList2OtherService persPersonList2OtherService;

    @Autowired
    private SessionManager sessionManager;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Each extension bean is told of every add and remove. The empty default and required=false
     * let those forEach calls run as no-ops when no module supplies one.
     */
    @Autowired(required = false)
    private List<PersPersonExtService> persPersonExtServices = Collections.emptyList();

    @Override
    public PersPersonnalListItem saveItem(PersPersonnalListItem item) {
        // A blank id, or an id with no stored list, gives a new entity. copyPropertiesIgnoreNull
        // leaves stored values in place wherever the item's field is null, so a partial item
        // updates only what it carries.
        PersPersonnalList list = StringUtils.isBlank(item.getId()) ? null : persPersonnalListDao.findById(item.getId()).orElse(null);
        if (list == null) {
            list = new PersPersonnalList();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, list);
        persPersonnalListDao.save(list);
        // The generated id is written back so a caller of a new list sees it.
        item.setId(list.getId());
        // The list is read back rather than the incoming item being pushed. The other modules
        // therefore get the full stored row, including fields the caller left null.
        persPersonList2OtherService.pushEditPersonList(getItemById(list.getId()));
        return item;
    }

    @Override
    public List<PersPersonnalListItem> getByCondition(PersPersonnalListItem item) {
        // SQLUtil builds the query from the fields set on the item; the result is not paged.
        return persPersonnalListDao.getItemsBySql(PersPersonnalListItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PersPersonnalListItem getItemById(String id) {
        // Goes through the in-id query of findByIdList; a blank id returns null without any query.
        return StringUtils.isBlank(id) ? null : findByIdList(Collections.singletonList(id)).stream().findFirst().orElse(null);
    }

    @Override
    public List<String> getPersonIdsById(String id) {
        return persPersonnallistPersonService.findPersonIdByPersonnallistId(id);
    }

    /**
     * Deletes the lists with their persons; a seeded list cannot be deleted.
     */
    @Override
    public ZKResultMsg delByIds(String ids) {
        // Ids that name no list are absent from the result and are simply skipped.
        List<PersPersonnalListItem> lists = findByIdList(StrUtil.strToList(ids));
        // Every list is checked before any is deleted. One seeded list among the ids makes the
        // whole call fail with nothing removed.
        if (lists.stream().anyMatch(list -> Boolean.TRUE.equals(list.getInitFlag()))) {
            return ZKResultMsg.failMsg("common_prompt_initDataCanNotDel");
        }
        for (PersPersonnalListItem list : lists) {
            // The rows go first, through removePersons, so the extension services are told of each
            // person before the list itself is deleted.
            removePersons(list.getId(), findByPersonnallistIdIn(Collections.singletonList(list.getId())));
            persPersonnalListDao.deleteById(list.getId());
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public Pager getPersonPager(String authUserFilter, PersPersonnallistPersonItem item, int pageIndex, int pageSize) {
        // A blank filter or no session subject leaves the item unnarrowed, as does a superuser.
        // Any other user gets his user id set on the row query.
        SecuritySubject subject = StringUtils.isBlank(authUserFilter) ? null : sessionManager.getCurrentSubject(authUserFilter);
        if (subject != null && !Boolean.TRUE.equals(subject.getIsSuperuser())) {
            item.setUserId(subject.getUserId());
        }
        return persPersonnallistPersonService.getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public ZKResultMsg addPerson(String personnalistId, String personIds) {
        return addPerson(personnalistId, personIds, null);
    }

    /**
     * Adds the persons (or, when deptList names departments, the persons of those) that the list
     * does not hold yet, with their details as they are now (the ID number in plain text).
     */
    @Override
    public ZKResultMsg addPerson(String personnalistId, String personIds, String deptList) {
        // An unknown list raises a warning exception rather than returning a fail message.
        if (getItemById(personnalistId) == null) {
            throw ZKBusinessException.warnException("common_prompt_exception_datanoexists");
        }
        // When deptList is given, personIds is ignored entirely.
        List<String> ids = StringUtils.isNotBlank(deptList) ? persPersonService.getPersonIdsByDeptIds(StrUtil.strToList(deptList))
            : StrUtil.strToList(personIds);
        // Persons the list already holds are skipped, so repeating a call adds no duplicate rows.
        Set<String> existing = getPersonIdsById(personnalistId).stream().collect(Collectors.toSet());
        List<String> added = new ArrayList<>();
        // The loop runs over the persons found, so ids that match no person are dropped silently.
        for (PersPersonItem person : persPersonService.getItemsByIds(ids)) {
            if (existing.contains(person.getId())) {
                continue;
            }
            PersPersonnallistPersonItem item = new PersPersonnallistPersonItem();
            // Each row is a snapshot: later changes to the person are not reflected in it.
            item.setPersonnallistId(personnalistId).setPersonId(person.getId()).setLinkTbl("PERS_PERSON").setPersonPin(person.getPin())
                .setPersonName(person.getName()).setLastName(person.getLastName()).setPersonGender(person.getGender())
                .setPersonBirthday(person.getBirthday()).setIdCard(baseSysParamService.aesDecrypt("idCard", person.getIdCard())).setPositionName(person.getPositionName())
                .setMobilePhone(person.getMobilePhone()).setEmail(person.getEmail());
            persPersonnallistPersonService.saveItem(item);
            added.add(person.getId());
        }
        // The extension services are called only when something was added, and only with the new
        // ids. For example, a list holding p1 that is given p1 and p2 saves one row and passes on
        // only p2.
        if (!added.isEmpty()) {
            String addedIds = StrUtil.collectionToStr(added);
            persPersonExtServices.forEach(ext -> ext.addPersonnelListPersonExt(personnalistId, addedIds));
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the persons (of the user's departments) that the list item.personnelListId does not hold
     */
    @Override
    public Pager getNoExistPerson(String authUserFilter, PersPersonPersonnalListSelectItem item, int pageIndex, int pageSize) {
        // The list id goes into existPersonId, the condition the person pager is given to leave
        // that list's persons out.
        item.setExistPersonId(item.getPersonnelListId());
        return persPersonService.loadPagerByAuthUserFilter(authUserFilter, item, pageIndex, pageSize);
    }

    /**
     * Removes from the list the rows (or the persons) that ids names.
     */
    @Override
    public ZKResultMsg deletePerson(String personnalListId, String personId) {
        // Each given id may match either a row id or a person id. For example, r1 and p2 remove
        // row r1 and the row of person p2.
        List<String> ids = StrUtil.strToList(personId);
        // Only rows of this list are considered, so ids belonging to other lists remove nothing.
        removePersons(personnalListId, findByPersonnallistIdIn(Collections.singletonList(personnalListId)).stream()
            .filter(row -> ids.contains(row.getId()) || ids.contains(row.getPersonId())).collect(Collectors.toList()));
        return ZKResultMsg.successMsg();
    }

    @Override
    public PersPersonnalListItem getItemByName(String name) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        PersPersonnalListItem condition = new PersPersonnalListItem();
        condition.setEquals(true);
        condition.setName(name);
        // When several lists share the name, only the first one found is returned.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Map<String, String> getPersonnelListPersonCount() {
        // An empty condition counts the rows of every list, with no user narrowing.
        return countByList(new PersPersonnallistPersonItem());
    }

    @Override
    public Map<String, String> getPersonCountByAuthUserFilter(String authUserFilter) {
        PersPersonnallistPersonItem condition = new PersPersonnallistPersonItem();
        // This is the same narrowing as getPersonPager. Lists with no visible rows are missing
        // from the map rather than mapped to 0.
        SecuritySubject subject = StringUtils.isBlank(authUserFilter) ? null : sessionManager.getCurrentSubject(authUserFilter);
        if (subject != null && !Boolean.TRUE.equals(subject.getIsSuperuser())) {
            condition.setUserId(subject.getUserId());
        }
        return countByList(condition);
    }

    /**
     * @return the seeded list of the item's type, made when there is none
     */
    @Override
    public PersPersonnalListItem initData(PersPersonnalListItem item) {
        // Repeated calls return the existing seeded list. Only when none of the type exists is the
        // item saved, with whatever initFlag it carries.
        PersPersonnalListItem list = getInitItemByType(item.getType());
        return list != null ? list : saveItem(item);
    }

    @Override
    public List<SelectItem> getPersonnalListSelectData() {
        // Every list becomes one SelectItem made of its name and id.
        return getByCondition(new PersPersonnalListItem()).stream().map(list -> new SelectItem(list.getName(), list.getId()))
            .collect(Collectors.toList());
    }

    @Override
    public ZKResultMsg delPersonByPersonId(String personId) {
        // Rows are removed one by one, so each extension call carries the list id of its own row.
        for (PersPersonnallistPersonItem row : getPersonDataByPersonId(personId)) {
            removePersons(row.getPersonnallistId(), Collections.singletonList(row));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg deletePersonnallistPerson(String id, String ids) {
        // Ids may be row ids or person ids, as in deletePerson.
        return deletePerson(id, ids);
    }

    /**
     * @return length persons of the list item.id from start (counted from 0)
     */
    @Override
    public List<PersPersonItem> getPersonList(PersPersonnalListItem item, int start, int length) {
        // All of the list's persons are loaded and sliced in memory, in the order getItemsByIds
        // returns them. Math.min clamps both ends: with 5 persons, start 3 and length 10 give
        // subList(3,5), two persons, and start 8 gives an empty list.
        List<PersPersonItem> persons = persPersonService.getItemsByIds(getPersonIdsById(item.getId()));
        return persons.subList(Math.min(start, persons.size()), Math.min(start + length, persons.size()));
    }

    @Override
    public Integer getPersonCount(PersPersonnalListItem item) {
        // This counts the list's rows; the persons are not looked up.
        return getPersonIdsById(item.getId()).size();
    }

    @Override
    public List<PersPersonnallistPersonItem> getPersonDataByPersonId(String personId) {
        if (StringUtils.isBlank(personId)) {
            return new ArrayList<>();
        }
        PersPersonnallistPersonItem condition = new PersPersonnallistPersonItem();
        // Matches the person's rows across all lists.
        condition.setInPersonId(personId);
        return persPersonnallistPersonService.getByCondition(condition);
    }

    @Override
    public List<PersPersonnalListItem> getItemByType(String type) {
        PersPersonnalListItem condition = new PersPersonnalListItem();
        condition.setEquals(true);
        condition.setType(type);
        return getByCondition(condition);
    }

    @Override
    public PersPersonnalListItem getInitItemByType(String type) {
        // Among the lists of that type, returns the first seeded one, or null when there is none.
        return getItemByType(type).stream().filter(list -> Boolean.TRUE.equals(list.getInitFlag())).findFirst().orElse(null);
    }

    @Override
    public List<PersPersonnalListItem> findByIdList(List<String> personnalListIdList) {
        // A null or empty id list returns an empty list without querying.
        if (personnalListIdList == null || personnalListIdList.isEmpty()) {
            return new ArrayList<>();
        }
        PersPersonnalListItem condition = new PersPersonnalListItem();
        condition.setInId(StrUtil.collectionToStr(personnalListIdList));
        return getByCondition(condition);
    }

    @Override
    public List<PersPersonnallistPersonItem> findByPersonnallistIdIn(List<String> entryIds) {
        // A null or empty id list returns an empty list without querying.
        if (entryIds == null || entryIds.isEmpty()) {
            return new ArrayList<>();
        }
        PersPersonnallistPersonItem condition = new PersPersonnallistPersonItem();
        condition.setInPersonnallistId(StrUtil.collectionToStr(entryIds));
        return persPersonnallistPersonService.getByCondition(condition);
    }

    @Override
    public List<PersPersonnallistPersonItem> protectPin(List<PersPersonnallistPersonItem> info) {
        // The given rows are changed in place, with each pin masked by
        // PersLeavePersonServiceImpl.protectPinValue, and the same list is returned.
        info.forEach(item -> item.setPersonPin(PersLeavePersonServiceImpl.protectPinValue(item.getPersonPin())));
        return info;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns false when delByIds refuses because a seeded list is among the ids.
        return delByIds(ids).isSuccess();
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The result rows take the type of the condition's own class.
        return persPersonnalListDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Deletes the rows of a list and hands the persons removed on to the joined modules.
     */
    private void removePersons(String personnalListId, List<PersPersonnallistPersonItem> rows) {
        // With no rows, nothing is deleted and no extension is called.
        if (rows.isEmpty()) {
            return;
        }
        persPersonnallistPersonService.deleteByIds(rows.stream().map(PersPersonnallistPersonItem::getId).collect(Collectors.joining(",")));
        // The person ids are joined with "," for the extension services, just as the row ids are
        // for the delete above.
        String personIds = rows.stream().map(PersPersonnallistPersonItem::getPersonId).collect(Collectors.joining(","));
        persPersonExtServices.forEach(ext -> ext.delPersonnelListPersonExt(personnalListId, personIds));
    }

    /**
     * @return the number of rows of each list, by list id
     */
    private Map<String, String> countByList(PersPersonnallistPersonItem condition) {
        // Rows are grouped by list id and the counts stored as strings. For example, rows (L1,p1),
        // (L1,p2) and (L2,p1) give {L1:"2", L2:"1"}.
        Map<String, String> counts = new HashMap<>();
        persPersonnallistPersonService.getByCondition(condition).stream()
            .collect(Collectors.groupingBy(PersPersonnallistPersonItem::getPersonnallistId, Collectors.counting()))
            .forEach((listId, count) -> counts.put(listId, String.valueOf(count)));
        return counts;
    }
}
