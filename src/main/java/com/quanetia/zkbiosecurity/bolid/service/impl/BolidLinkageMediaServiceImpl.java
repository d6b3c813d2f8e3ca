/*
 * Reads and deletes the mail and SMS contacts of the fire linkages; saveItem refuses to write one,
 * because contacts are created only together with their linkage. Single reads reuse the same SQL
 * condition query as list reads.
 */
package com.quanetia.zkbiosecurity.bolid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.bolid.dao.BolidLinkageMediaDao;
import com.quanetia.zkbiosecurity.bolid.service.BolidLinkageMediaService;
import com.quanetia.zkbiosecurity.bolid.vo.BolidLinkageMediaItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The mail and SMS contacts of the fire linkages, read; BolidLinkageService keeps them with their linkage.
 */
@Service
@Transactional
public class BolidLinkageMediaServiceImpl implements BolidLinkageMediaService {

    @Autowired
    private BolidLinkageMediaDao bolidLinkageMediaDao;

    /**
     * Written only with its linkage (BolidLinkageService.saveItem).
     */
    @Override
    public BolidLinkageMediaItem saveItem(BolidLinkageMediaItem item) {
        // Every call fails with UnsupportedOperationException, so callers must save contacts
        // through the linkage.
        throw new UnsupportedOperationException("saved with its linkage");
    }

    @Override
    public List<BolidLinkageMediaItem> getByCondition(BolidLinkageMediaItem item) {
        // SQLUtil builds the SQL from the condition item, and the rows come back as
        // BolidLinkageMediaItem.
        return bolidLinkageMediaDao.getItemsBySql(BolidLinkageMediaItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public BolidLinkageMediaItem getItemById(String id) {
        // A condition holding only the id reuses the list query; the first row is the result, or
        // null when there is none.
        BolidLinkageMediaItem condition = new BolidLinkageMediaItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Rows are removed by id only; the linkage that owns them is not touched, and the method
        // reports true.
        bolidLinkageMediaDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type of the page.
        return bolidLinkageMediaDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
