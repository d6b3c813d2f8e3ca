/*
 * Serves the by-level view of access levels. Level rows are read with an SQL condition built from
 * an item, and fill then adds each level's area name and person count. It also lists a level's
 * persons for export, removes one person from a level and counts a level's persons. Area names
 * come from AuthAreaService. Removing a person and deleting levels are handed to AccLevelService.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccLevelDao;
import com.quanetia.zkbiosecurity.acc.dao.AccLevelPersonDao;
import com.quanetia.zkbiosecurity.acc.model.AccLevel;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLevelByLevelService;
import com.quanetia.zkbiosecurity.acc.vo.AccExportPersonLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonForLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 按权限组设置: the levels with the number of their persons, and the persons of a level.
 */
@Service
@Transactional
public class AccPersonLevelByLevelServiceImpl implements AccPersonLevelByLevelService {

    @Autowired
    private AccLevelDao accLevelDao;
    @Autowired
    private AccLevelPersonDao accLevelPersonDao;
    @Autowired
    private AccLevelService accLevelService;
    @Autowired
    private AccPersonServiceImpl accPersonServiceImpl;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public List<AccPersonLevelByLevelItem> getByCondition(AccPersonLevelByLevelItem item) {
        // The rows go through fill, as in loadPagerByAuthFilter, so callers of both get area names
        // and counts.
        return fill(accLevelDao.getItemsBySql(AccPersonLevelByLevelItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    public AccPersonLevelByLevelItem getItemById(String id) {
        // A blank id returns null before any condition is built or any query runs.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccPersonLevelByLevelItem condition = new AccPersonLevelByLevelItem();
        condition.setId(id);
        // The condition carries only the id; the first matching row is returned, and no match
        // gives null.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * The levels in the areas of the session's user (location), with their persons counted.
     */
    @Override
    public Pager loadPagerByAuthFilter(String location, AccPersonLevelByLevelItem item, int page, int pageSize) {
        // The area filter is set on the item before paging, so the page and its total only count
        // levels of the permitted areas.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(location));
        Pager pager = getItemsByPage(item, page, pageSize);
        // fill changes the row objects in place, so the pager returned already holds the filled
        // rows.
        fill(pager.getData());
        return pager;
    }

    /**
     * All area names come from one lookup over the distinct, non-null area ids, and the merge
     * function keeps the first name if an id repeats. The person count costs one count query per
     * level. A level with no area gets a null area name.
     */
    private List<AccPersonLevelByLevelItem> fill(List<AccPersonLevelByLevelItem> levels) {
        Map<String, String> areaNames = authAreaService.getItemsByIds(levels.stream().map(AccPersonLevelByLevelItem::getAuthAreaId)
            .filter(Objects::nonNull).collect(Collectors.toSet())).stream()
            .collect(Collectors.toMap(AuthAreaItem::getId, AuthAreaItem::getName, (a, b) -> a));
        for (AccPersonLevelByLevelItem level : levels) {
            level.setAuthAreaName(areaNames.get(level.getAuthAreaId()));
            // The count is stored as text; for example, 12 persons give "12".
            level.setPersonCount(String.valueOf(accLevelPersonDao.countByAccLevel_Id(level.getId())));
        }
        return levels;
    }

    @Override
    public ZKResultMsg delPerson(String levelId, String personId) {
        // With a blank level or person id nothing is removed, but success is still returned.
        if (StringUtils.isNotBlank(levelId) && StringUtils.isNotBlank(personId)) {
            accLevelService.immeDelPersonLevel(Collections.singletonList(levelId), personId);
        }
        return ZKResultMsg.successMsg();
    }

    /**
     * The persons of a level (linkId; of all levels without one) with the level's name, within the
     * departments of the session's user.
     */
    @Override
    public List<AccExportPersonLevelItem> getExportItemList(String location, AccPersonListItem item, int page, int pageSize) {
        AccPersonForLevelItem condition = new AccPersonForLevelItem();
        condition.setLevelId(item.getLinkId());
        condition.setPersonPin(item.getPersonPin());
        // A blank likeName falls back to personName, so either field drives the name search.
        condition.setLikeName(StringUtils.defaultIfBlank(item.getLikeName(), item.getPersonName()));
        condition.setDeptName(item.getDeptName());
        // The user filter comes from the location.
        condition.setUserId(accPersonServiceImpl.filterUserId(location));
        List<AccPersonForLevelItem> rows = accLevelDao.getRowsBySql(AccPersonForLevelItem.class, SQLUtil.getSqlByItem(condition), page, pageSize);
        // An empty page returns early, so no level lookup runs with an empty id set.
        if (rows.isEmpty()) {
            return new ArrayList<>();
        }
        // An empty inId list keeps every row. The filter runs after the page is read, so a page
        // can return fewer rows than pageSize.
        List<String> inIds = StrUtil.strToList(item.getInId());
        // Level names are read once for the distinct level ids on this page, not once per row.
        Map<String, String> levelNames = accLevelDao.findByIdIn(rows.stream().map(AccPersonForLevelItem::getLevelId).collect(Collectors.toSet()))
            .stream().collect(Collectors.toMap(AccLevel::getId, AccLevel::getName));
        return rows.stream().filter(row -> inIds.isEmpty() || inIds.contains(row.getId())).map(row -> {
            AccExportPersonLevelItem export = new AccExportPersonLevelItem();
            export.setId(row.getId());
            export.setLevelName(levelNames.get(row.getLevelId()));
            export.setPersonPin(row.getPersonPin());
            export.setPersonName(row.getPersonName());
            export.setPersonLastName(row.getPersonLastName());
            export.setDeptName(row.getDeptName());
            return export;
        }).collect(Collectors.toList());
    }

    /**
     * The number of persons of the level (params).
     */
    @Override
    public ZKResultMsg getPersonCount(String location, String params) {
        // A blank level id gives 0 without a query.
        return new ZKResultMsg(StringUtils.isBlank(params) ? 0L : accLevelPersonDao.countByAccLevel_Id(params));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletion is handed over completely; the result is AccLevelService's.
        return accLevelService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row class comes from the condition's runtime class, so each subclass maps to its own
        // item type.
        return accLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
