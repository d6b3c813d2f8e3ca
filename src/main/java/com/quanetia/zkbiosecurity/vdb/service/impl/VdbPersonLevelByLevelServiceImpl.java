/*
 * Serves the view of persons by level. Paging runs SQL built from the query item on the level DAO,
 * and removing persons from a level is handed to VdbLevelService one person at a time. The
 * delete-by-ids, condition, by-id and export methods throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.*;
import com.quanetia.zkbiosecurity.vdb.model.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.vo.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbLevelService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.vdb.service.VdbPersonLevelByLevelService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbPersonLevelByLevelServiceImpl implements VdbPersonLevelByLevelService {

    @Autowired
    private VdbLevelDao vdbLevelDao;

    @Autowired
    private VdbLevelService vdbLevelService;


    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VdbPersonLevelByLevelService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type, so the same paging call serves whichever
        // item class the caller passes.
        return vdbLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<VdbPersonLevelByLevelItem> getByCondition(VdbPersonLevelByLevelItem queryItem) {
        throw new UnsupportedOperationException("VdbPersonLevelByLevelService.getByCondition");
    }

    @Override
    public VdbPersonLevelByLevelItem getItemById(String id) {
        throw new UnsupportedOperationException("VdbPersonLevelByLevelService.getItemById");
    }

    @Override
    public ZKResultMsg delPerson(String levelId, String personIds) {
        // levelId is passed as the level list to immeDelPersonLevel, which splits it on commas, so
        // one call can take each person out of several levels; an empty success comes back
        // whatever was deleted.
        StrUtil.strToList(personIds).forEach(personId -> vdbLevelService.immeDelPersonLevel(levelId, personId));
        return new ZKResultMsg();
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, VdbPersonLevelByLevelItem queryItem, int pageNo, int pageSize) {
        // Area ids play no part; paging depends only on the query item.
        return getItemsByPage(queryItem, pageNo, pageSize);
    }

    @Override
    public List<VdbPersonListItem> getExportItemList(String areaIds, VdbPersonListItem queryItem, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("VdbPersonLevelByLevelService.getExportItemList");
    }
}
