/*
 * Lists the passage levels with their area names and person counts, limited to the areas of the
 * auth filter, and removes persons from a level. Queries run on PsgLevelDao with SQL built from
 * the condition item. Level deletion, person removal and counts go to PsgLevelService, and the
 * export list comes from PsgPersonService.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgLevelDao;
import com.quanetia.zkbiosecurity.psg.service.PsgLevelService;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonLevelByLevelService;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonService;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonLevelByLevelItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonListItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons of the levels, level by level.
 */
@Service
@Transactional
public class PsgPersonLevelByLevelServiceImpl implements PsgPersonLevelByLevelService {

    @Autowired
    private PsgLevelDao psgLevelDao;
    @Autowired
    private PsgLevelService psgLevelService;
    @Autowired
    private PsgPersonService psgPersonService;
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Takes the persons (ids) out of the level and off its devices.
     */
    @Override
    public ZKResultMsg delPerson(String levelId, String personIds) {
        // With a blank level id or blank person ids nothing is removed, yet an empty result
        // message is returned either way.
        if (StringUtils.isNotBlank(levelId) && StringUtils.isNotBlank(personIds)) {
            psgLevelService.immeDelPersonLevel(StrUtil.strToList(personIds), levelId);
        }
        return new ZKResultMsg();
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgPersonLevelByLevelItem item, int pageIndex, int pageSize) {
        // Overwrites areaIdIn on the caller's item with the areas the auth filter grants.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        Pager pager = getItemsByPage(item, pageIndex, pageSize);
        for (PsgPersonLevelByLevelItem level : (List<PsgPersonLevelByLevelItem>)pager.getData()) {
            // A blank or unknown area id leaves the area name null.
            AuthAreaItem area = StringUtils.isBlank(level.getAuthAreaId()) ? null : authAreaService.getItemById(level.getAuthAreaId());
            level.setAuthAreaName(area == null ? null : area.getName());
            // Runs one count query per row and stores the result as text, so a page of 20 levels
            // runs 20 counts.
            level.setPersonCount(String.valueOf(psgLevelService.getLevelPersonCount(level.getId())));
        }
        return pager;
    }

    @Override
    public List<PsgPersonListItem> getExportItemList(String authFilter, PsgPersonListItem item, int start, int limit) {
        // Delegates to PsgPersonService, which cuts rows start through limit out of the full
        // person list.
        return psgPersonService.getExportPersonItemList(authFilter, item, start, limit);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Level deletion is left to PsgLevelService.
        return psgLevelService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgPersonLevelByLevelItem> getByCondition(PsgPersonLevelByLevelItem item) {
        return psgLevelDao.getItemsBySql(PsgPersonLevelByLevelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgPersonLevelByLevelItem getItemById(String id) {
        // A blank id gives null without a query; otherwise the answer is the first match.
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgPersonLevelByLevelItem(id)).stream().findFirst().orElse(null);
    }
}
