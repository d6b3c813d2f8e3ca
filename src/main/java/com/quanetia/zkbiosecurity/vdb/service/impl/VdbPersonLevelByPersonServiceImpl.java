/*
 * Serves the person-level grid from vdbLevelDao, where every query is the SQL that SQLUtil builds
 * from a condition item, run either as one page or as a full list. The auth-filtered paging first
 * turns the session into a user id through VdbBuildingService and then queries. The sync step does
 * no querying and only closes the progress that the caller opened in ProgressCache.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.*;
import com.quanetia.zkbiosecurity.vdb.model.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.vo.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.vdb.service.VdbPersonLevelByPersonService;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbPersonLevelByPersonServiceImpl implements VdbPersonLevelByPersonService {

    /**
     * This DAO runs every query here, the paged ones and the export alike.
     */
    @Autowired
    private VdbLevelDao vdbLevelDao;

    @Autowired
    private VdbBuildingService vdbBuildingService;

    /**
     * This holds the progress that syncPersonLevel closes.
     */
    @Autowired
    private ProgressCache progressCache;


    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VdbPersonLevelByPersonService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type of the returned pager, and SQLUtil builds
        // the query from that same item; page and size reach the DAO unchanged.
        return vdbLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, VdbPersonLevelByPersonItem vdbPersonLevelByPersonItem, int pageNo, int pageSize) {
        // The first argument is treated as a session id, and the item's userId is overwritten with
        // the user that session maps to before the query is built from the item.
        vdbPersonLevelByPersonItem.setUserId(vdbBuildingService.getUserIdBySessionId(userId));
        return getItemsByPage(vdbPersonLevelByPersonItem, pageNo, pageSize);
    }

    @Override
    public List<VdbPersonLevelItem> getExportItemList(VdbPersonLevelItem vdbPersonLevelItem, int page, int pageSize) {
        List<VdbPersonLevelItem> all = vdbLevelDao.getItemsBySql(VdbPersonLevelItem.class, SQLUtil.getSqlByItem(vdbPersonLevelItem));
        // The whole result is loaded first, and then page and pageSize act as the first and last
        // row, both inclusive and clamped to the list. For 25 rows, (0, 9) gives rows 0 to 9 and
        // (20, 29) gives rows 20 to 24.
        return all.subList(Math.min(page, all.size()), Math.min(pageSize + 1, all.size()));
    }

    @Override
    public ZKResultMsg syncPersonLevel(String levelIds, String isClearLevelTotalPerson) {
        // The devices of the persons' levels are outside the platform: every one is offline, so nothing is sent;
        // the progress the caller began is finished.
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        // The answer is a new ZKResultMsg passed through I18nUtil.i18nMsg.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
