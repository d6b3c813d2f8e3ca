/*
 * Lists lift levels with their area name and person count, and adds or removes persons on a level
 * through the level service. Queries run SQL built from an item. fill then looks up all area names
 * in one call and counts each level's persons with one query per level. The authorised page first
 * narrows the item to the session user's areas.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelPersonDao;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonLevelByLevelService;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByLevelItem;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The lift levels with their persons: the levels in the user's areas, each with its persons counted.
 */
@Service
@Transactional
public class ElePersonLevelByLevelServiceImpl implements ElePersonLevelByLevelService {

    @Autowired
    private EleLevelDao eleLevelDao;
    @Autowired
    private EleLevelPersonDao eleLevelPersonDao;
    @Autowired
    @Lazy
    private EleLevelService eleLevelService;
    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public List<ElePersonLevelByLevelItem> getByCondition(ElePersonLevelByLevelItem item) {
        // Each row of the result is filled, so a broad condition costs one count query per level.
        return fill(eleLevelDao.getItemsBySql(ElePersonLevelByLevelItem.class, SQLUtil.getSqlByItem(item)));
    }

    @Override
    public ElePersonLevelByLevelItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            // A blank id gives null without any query.
            return null;
        }
        ElePersonLevelByLevelItem condition = new ElePersonLevelByLevelItem();
        condition.setId(id);
        // An id that matches no level gives null.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /** gives the level to the persons, here and on the level's devices */
    @Override
    public void addPerson(String levelId, List<String> personIds) {
        // Does nothing for a blank level or for a null or empty list; the ids are joined into one
        // string for the level service.
        if (StringUtils.isNotBlank(levelId) && personIds != null && !personIds.isEmpty()) {
            eleLevelService.addPersonLevel(levelId, StrUtil.collectionToStr(personIds));
        }
    }

    @Override
    public ZKResultMsg delPerson(String levelId, String personIds) {
        if (StringUtils.isNotBlank(levelId) && StringUtils.isNotBlank(personIds)) {
            // The single level id becomes a one-element list. Success is returned whether or not
            // anything was removed.
            eleLevelService.immeDelPersonLevel(StrUtil.strToList(levelId), personIds);
        }
        return ZKResultMsg.successMsg();
    }

    /** The number of persons of the level (the second argument, as the screen sends it). */
    @Override
    public ZKResultMsg getPersonCount(String sessionId, String levelId) {
        // A blank level counts as 0 without a query; the session id is not used.
        return new ZKResultMsg(StringUtils.isBlank(levelId) ? 0L : eleLevelPersonDao.countByEleLevel_Id(levelId));
    }

    /** The levels in the areas of the session's user, with their persons counted. */
    @Override
    public Pager loadPagerByAuthFilter(String sessionId, ElePersonLevelByLevelItem item, int page, int pageSize) {
        // The item is changed in place, so the caller's item carries the area filter afterwards.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(sessionId));
        Pager pager = getItemsByPage(item, page, pageSize);
        // fill changes the page's items in place, so its return value is not needed here.
        fill((List<ElePersonLevelByLevelItem>) pager.getData());
        return pager;
    }

    private List<ElePersonLevelByLevelItem> fill(List<ElePersonLevelByLevelItem> levels) {
        // Levels without an area are left out of the lookup and get a null area name. If two areas
        // share an id, the first name is kept.
        Map<String, String> areaNames = authAreaService.getItemsByIds(levels.stream().map(ElePersonLevelByLevelItem::getAuthAreaId)
            .filter(Objects::nonNull).collect(Collectors.toSet())).stream()
            .collect(Collectors.toMap(AuthAreaItem::getId, AuthAreaItem::getName, (a, b) -> a));
        for (ElePersonLevelByLevelItem level : levels) {
            level.setAuthAreaName(areaNames.get(level.getAuthAreaId()));
            // The count is stored as text, one query per level.
            level.setPersonCount(String.valueOf(eleLevelPersonDao.countByEleLevel_Id(level.getId())));
        }
        return levels;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Deletion is left wholly to the level service, and its result is returned as is.
        return eleLevelService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return eleLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
