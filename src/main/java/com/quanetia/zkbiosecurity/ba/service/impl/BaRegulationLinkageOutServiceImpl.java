/*
 * Reads, pages and deletes the regulations' outputs. Reads build SQL from a condition item, and
 * getByCondition always asks for exact matches; deletes skip ids with no row.
 */
package com.quanetia.zkbiosecurity.ba.service.impl;

import com.quanetia.zkbiosecurity.ba.dao.BaRegulationLinkageOutDao;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationLinkageOutService;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationLinkageOutItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The outputs of the regulations (an event report, an attribute's value, a mail, ...).
 */
@Service
@Transactional
public class BaRegulationLinkageOutServiceImpl implements BaRegulationLinkageOutService {

    @Autowired
    private BaRegulationLinkageOutDao baRegulationLinkageOutDao;

    @Override
    public List<BaRegulationLinkageOutItem> getByCondition(BaRegulationLinkageOutItem item) {
        // This switches the caller's condition to exact matching before the SQL is built, so the
        // item passed in is changed.
        item.setEquals(true);
        return baRegulationLinkageOutDao.getItemsBySql(BaRegulationLinkageOutItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped, and the result is true however many were deleted.
        StrUtil.strToList(ids).forEach(id -> baRegulationLinkageOutDao.findById(id).ifPresent(baRegulationLinkageOutDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows in the Pager are of the condition's runtime class.
        return baRegulationLinkageOutDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
