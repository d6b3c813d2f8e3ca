/*
 * Builds person rows that show each person's default floors, and removes persons from their
 * default-floor levels. Person searches go to the person service with a condition copied from the
 * row item. toItems then fetches the default floor names of all listed persons in one DAO call and
 * joins them per person. getDefaultLevelIdMapByPersonIds maps each given person to the
 * default-floor level ids that person holds, and deleteByIds hands each non-empty list to the
 * level service for immediate removal.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelPersonDao;
import com.quanetia.zkbiosecurity.ele.service.EleDefaultFloorSettingsService;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonDefaultLevelByPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons' default floors: a default floor is a floor of a level marked as default-floor level
 * that the person holds.
 */
@Service
@Transactional
public class EleDefaultFloorSettingsServiceImpl implements EleDefaultFloorSettingsService {

    @Autowired
    private EleLevelDao eleLevelDao;
    @Autowired
    private EleLevelPersonDao eleLevelPersonDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    @Lazy
    private EleLevelService eleLevelService;

    /**
     * Copies only the search fields of the row item; a blank like-name falls back to the
     * like-last-name, so a fragment given only as a last name is searched as a name fragment.
     */
    private static PersPersonItem personCondition(ElePersonDefaultLevelByPersonItem item) {
        PersPersonItem condition = new PersPersonItem();
        condition.setId(item.getId());
        condition.setPin(item.getPin());
        condition.setName(item.getName());
        condition.setLastName(item.getLastName());
        condition.setLikeName(StringUtils.defaultIfBlank(item.getLikeName(), item.getLikeLastName()));
        condition.setLikeCardNo(item.getLikeCardNo());
        condition.setDeptName(item.getDeptName());
        return condition;
    }

    /** the persons as rows, each with the names of its default floors */
    private List<ElePersonDefaultLevelByPersonItem> toItems(List<PersPersonItem> persons) {
        // Each DAO row is an Object array of person id and floor name; grouping keeps one list of
        // names per person, and an empty person list skips the query.
        Map<String, List<String>> floorNames = persons.isEmpty() ? new LinkedHashMap<>()
            : eleLevelPersonDao.findDefaultFloorNamesByPersonIds(persons.stream().map(PersPersonItem::getId).collect(Collectors.toList()))
                .stream().collect(Collectors.groupingBy(row -> (String) row[0], Collectors.mapping(row -> (String) row[1], Collectors.toList())));
        List<ElePersonDefaultLevelByPersonItem> rows = new ArrayList<>();
        for (PersPersonItem person : persons) {
            ElePersonDefaultLevelByPersonItem row = new ElePersonDefaultLevelByPersonItem();
            row.setId(person.getId());
            row.setPin(person.getPin());
            row.setName(person.getName());
            row.setLastName(person.getLastName());
            // The same card numbers fill both card columns.
            row.setCardNos(person.getCardNos());
            row.setShowSiteCodeCardNos(person.getCardNos());
            row.setDeptName(person.getDeptName());
            // A person with no default floor gets an empty string, and two floors give, for
            // example, "F1,F2".
            row.setDefaultFloorName(String.join(",", floorNames.getOrDefault(person.getId(), new ArrayList<>())));
            rows.add(row);
        }
        return rows;
    }

    @Override
    public ElePersonDefaultLevelByPersonItem getItemById(String id) {
        // A blank or unknown id gives null instead of an empty row.
        PersPersonItem person = StringUtils.isBlank(id) ? null : persPersonService.getItemById(id);
        return person == null ? null : toItems(List.of(person)).get(0);
    }

    /** The persons that the session's user may see, with their default floors. */
    @Override
    @SuppressWarnings("unchecked")
    public Pager loadPagerByAuthFilter(String sessionId, ElePersonDefaultLevelByPersonItem item, int page, int pageSize) {
        // The person service does the auth filtering and the paging; only the page's data is
        // replaced below, so the other pager fields stay as the person service set them.
        Pager pager = persPersonService.loadPagerByAuthUserFilter(sessionId, personCondition(item), page, pageSize);
        // The cast relies on the person service filling the page with PersPersonItem rows.
        pager.setData(toItems((List<PersPersonItem>) pager.getData()));
        return pager;
    }

    @Override
    public List<ElePersonDefaultLevelByPersonItem> getByCondition(ElePersonDefaultLevelByPersonItem item) {
        return toItems(persPersonService.getByCondition(personCondition(item)));
    }

    @Override
    public List<String> getEleLevelIdListByFloors(String floorIds) {
        List<String> ids = StrUtil.strToList(floorIds);
        // A blank id string gives an empty list without a query.
        return ids.isEmpty() ? new ArrayList<>() : eleLevelDao.findDefaultFloorLevelIdsByFloorIds(ids);
    }

    @Override
    public Map<String, List<String>> getDefaultLevelIdMapByPersonIds(String personIds) {
        List<String> ids = StrUtil.strToList(personIds);
        Map<String, List<String>> levelIds = new LinkedHashMap<>();
        // Every requested person gets a key first, so persons without default levels map to an
        // empty list and the rows below find a list to add to.
        ids.forEach(id -> levelIds.put(id, new ArrayList<>()));
        if (!ids.isEmpty()) {
            // Element 0 of each row is the person id and element 1 is the level id.
            eleLevelPersonDao.findDefaultFloorLevelsByPersonIds(ids).forEach(row -> levelIds.get((String) row[0]).add((String) row[1]));
        }
        return levelIds;
    }

    /** The persons take none of their default floors any more. */
    @Override
    public boolean deleteByIds(String ids) {
        // The map includes persons without levels, so the empty check skips calling the level
        // service for them.
        getDefaultLevelIdMapByPersonIds(ids).forEach((personId, levelIds) -> {
            if (!levelIds.isEmpty()) {
                eleLevelService.immeDelPersonLevel(levelIds, personId);
            }
        });
        // Reports true whatever the level service did.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // A null session id is passed on to the person service's auth filter.
        return loadPagerByAuthFilter(null, (ElePersonDefaultLevelByPersonItem) condition, page, size);
    }
}
