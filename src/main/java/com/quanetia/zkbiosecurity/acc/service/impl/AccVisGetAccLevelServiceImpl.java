/*
 * Adapts AccLevelService's level queries to the visitor module's VisGetAccLevelItem type.
 * Conditions are copied into an AccLevelItem with null fields skipped, and the query runs in the
 * access module. toVisLevels then converts the page's rows back. getAllAccLevels reuses
 * loadPagerByAuthFilter with only the area set and wraps the page in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vis.service.VisGetAccLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisGetAccLevelItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The access levels that the visitors' levels take.
 */
@Service
public class AccVisGetAccLevelServiceImpl implements VisGetAccLevelService {

    @Autowired
    private AccLevelService accLevelService;

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, VisGetAccLevelItem item, int page, int rows) {
        return toVisLevels(accLevelService.loadPagerByAuthFilter(sessionId, ModelUtil.copyPropertiesIgnoreNull(item, new AccLevelItem()), page, rows));
    }

    @Override
    public Object getItemById(String id) {
        AccLevelItem level = accLevelService.getItemById(id);
        // An unknown id yields null rather than an empty item.
        return level == null ? null : ModelUtil.copyProperties(level, new VisGetAccLevelItem());
    }

    @Override
    public ZKResultMsg getAllAccLevels(String sessionId, List<String> firstLevelAreaIds, String areaId, int currentPage, int pageSize) {
        // Only the area narrows the search; the other fields stay null and are skipped by the
        // null-ignoring copy, so the AccLevelItem keeps its own defaults for them.
        VisGetAccLevelItem condition = new VisGetAccLevelItem();
        condition.setAuthAreaId(areaId);
        return new ZKResultMsg(loadPagerByAuthFilter(sessionId, condition, currentPage, pageSize));
    }

    @Override
    public Pager getItemsPager(VisGetAccLevelItem item, int currentPage, int pageSize) {
        // Unlike loadPagerByAuthFilter, this page is not limited by a session's authority.
        return toVisLevels(accLevelService.getItemsByPage(ModelUtil.copyPropertiesIgnoreNull(item, new AccLevelItem()), currentPage, pageSize));
    }

    /**
     * The Pager's data is replaced in place and the same object is returned.
     */
    private Pager toVisLevels(Pager pager) {
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VisGetAccLevelItem.class));
        return pager;
    }
}
