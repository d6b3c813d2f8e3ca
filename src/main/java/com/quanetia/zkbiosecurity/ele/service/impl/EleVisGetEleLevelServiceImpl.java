/*
 * Serves lift levels to the visitor module. Each method builds or copies a lift-level condition,
 * asks the level service for a page and then converts that page's rows into VisGetEleLevelItem in
 * place.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;
import com.quanetia.zkbiosecurity.vis.service.VisGetEleLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisGetEleLevelItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The lift levels that the visitors' levels take.
 */
@Service
public class EleVisGetEleLevelServiceImpl implements VisGetEleLevelService {

    @Autowired
    private EleLevelService eleLevelService;

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, VisGetEleLevelItem item, int currentPage, int pageSize) {
        // The visitor item's non-null fields are copied onto a fresh lift-level condition before
        // the query.
        return toVisLevels(eleLevelService.loadPagerByAuthFilter(sessionId, ModelUtil.copyPropertiesIgnoreNull(item, new EleLevelItem()), currentPage, pageSize));
    }

    @Override
    public ZKResultMsg getAllEleLevels(String sessionId, List<String> firstLevelAreaIds, String areaId, int currentPage, int pageSize) {
        // The condition filters by area id alone, and the converted pager becomes the result
        // message's data.
        EleLevelItem condition = new EleLevelItem();
        condition.setAuthAreaId(areaId);
        return new ZKResultMsg(toVisLevels(eleLevelService.loadPagerByAuthFilter(sessionId, condition, currentPage, pageSize)));
    }

    @Override
    public Pager getItemsPager(VisGetEleLevelItem item, int currentPage, int pageSize) {
        return toVisLevels(eleLevelService.getItemsByPage(ModelUtil.copyPropertiesIgnoreNull(item, new EleLevelItem()), currentPage, pageSize));
    }

    private Pager toVisLevels(Pager pager) {
        // The pager passed in is modified and returned, with its rows replaced by copies that
        // carry the properties of matching names.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VisGetEleLevelItem.class));
        return pager;
    }
}
