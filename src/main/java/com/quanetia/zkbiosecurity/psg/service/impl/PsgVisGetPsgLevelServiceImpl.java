/*
 * Serves the visitor module's paged level query from the passage levels. Non-null fields of the
 * visitor condition are copied into a PsgLevelItem, the query is run, and the page's rows are
 * turned back into visitor items.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgLevelService;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelItem;
import com.quanetia.zkbiosecurity.vis.service.VisGetPsgLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisGetPsgLevelItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The passage levels that the visitors' levels take.
 */
@Service
public class PsgVisGetPsgLevelServiceImpl implements VisGetPsgLevelService {

    @Autowired
    private PsgLevelService psgLevelService;

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, VisGetPsgLevelItem item, int pageNo, int pageSize) {
        Pager pager = psgLevelService.loadPagerByAuthFilter(sessionId, ModelUtil.copyPropertiesIgnoreNull(item, new PsgLevelItem()), pageNo, pageSize);
        // The same Pager is returned with its rows replaced, so paging values such as the total
        // stay as the level query set them.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VisGetPsgLevelItem.class));
        return pager;
    }
}
