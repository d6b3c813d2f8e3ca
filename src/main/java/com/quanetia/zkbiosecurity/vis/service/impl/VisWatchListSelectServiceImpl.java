/*
 * Serves the visitor picker for the watch list: a page of visitors queried from a condition item,
 * and one visitor's details fetched through the visitor service.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListSelectItem;
import java.util.*;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisWatchListSelectServiceImpl implements VisWatchListSelectService {

    @Autowired
    private VisVisitorDao visVisitorDao;

    @Autowired
    private VisVisitorService visVisitorService;

    @Override
    public Pager getNoSelectPerson(VisWatchListSelectItem condition, int pageIndex, int defPageSize) {
        // the visitors that no enabled watch list entry holds, less those chosen (selectId)
        condition.setNotWatched("1");
        // The notWatched flag is set on the caller's own condition object before the query is
        // built from it, so the caller's object stays changed after the call.
        return visVisitorDao.getItemsBySql(VisWatchListSelectItem.class, SQLUtil.getSqlByItem(condition), pageIndex, defPageSize);
    }

    @Override
    public VisVisitorItem getVisitorInfoById(String id) {
        // Delegates to the visitor service with no lookup of its own.
        return visVisitorService.getItemById(id);
    }
}
