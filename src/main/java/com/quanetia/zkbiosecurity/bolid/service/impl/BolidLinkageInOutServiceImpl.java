/*
 * Reads and deletes the outputs of the fire linkages; saveItem refuses to write one, because
 * outputs are created only together with their linkage. Single reads reuse the same SQL condition
 * query as list reads.
 */
package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.bolid.dao.BolidLinkageInOutDao;
import com.quanetia.zkbiosecurity.bolid.service.BolidLinkageInOutService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidLinkageInOutItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The outputs of the fire linkages, read; BolidLinkageService keeps them with their linkage.
 */
@Service
@Transactional
public class BolidLinkageInOutServiceImpl implements BolidLinkageInOutService {

    @Autowired
    private BolidLinkageInOutDao bolidLinkageInOutDao;

    /**
     * Written only with its linkage (BolidLinkageService.saveItem).
     */
    @Override
    public BolidLinkageInOutItem saveItem(BolidLinkageInOutItem item) {
        // Every call fails with UnsupportedOperationException, so callers must save outputs
        // through the linkage.
        throw new UnsupportedOperationException("saved with its linkage");
    }

    @Override
    public List<BolidLinkageInOutItem> getByCondition(BolidLinkageInOutItem item) {
        // SQLUtil builds the SQL from the condition item, and the rows come back as
        // BolidLinkageInOutItem.
        return bolidLinkageInOutDao.getItemsBySql(BolidLinkageInOutItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public BolidLinkageInOutItem getItemById(String id) {
        // A condition holding only the id reuses the list query; the first row is the result, or
        // null when there is none.
        BolidLinkageInOutItem condition = new BolidLinkageInOutItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Rows are removed by id only; the linkage that owns them is not touched, and the method
        // reports true.
        bolidLinkageInOutDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type of the page.
        return bolidLinkageInOutDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
