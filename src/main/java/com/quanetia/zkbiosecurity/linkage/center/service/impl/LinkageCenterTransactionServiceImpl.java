/*
 * Serves the linkage center's transaction records. Paging and export both build SQL from a query
 * item with SQLUtil.getSqlByItem and hand it to LinkageCenterTransactionDao. Deletion goes id by
 * id through the same DAO, and the video lookup answers without touching any store. The class is a
 * Spring service whose public methods run in a transaction.
 */
package com.quanetia.zkbiosecurity.linkage.center.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.linkage.center.dao.LinkageCenterTransactionDao;
import com.quanetia.zkbiosecurity.linkage.center.service.LinkageCenterTransactionService;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterTransactionItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class LinkageCenterTransactionServiceImpl implements LinkageCenterTransactionService {

    @Autowired
    private LinkageCenterTransactionDao linkageCenterTransactionDao;

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The DAO receives the condition's runtime class, not a fixed item type, together with SQL
        // built from that same object; page and size pass through unchanged.
        return linkageCenterTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are deleted one call at a time, in list order. The result is true on every path that
        // returns normally, so it carries no count of rows.
        StrUtil.strToList(ids).forEach(linkageCenterTransactionDao::deleteById);
        return true;
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, LinkageCenterTransactionItem item, int pageIndex, int pageSize) {
        // The result is the same page that getItemsByPage gives for this item as its condition.
        return getItemsByPage(item, pageIndex, pageSize);
    }

    /**
     * beginIndex, endIndex：导出的第一条和最后一条记录的序号（从0起）
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<LinkageCenterTransactionItem> getLinkageCenterTransactionItemData(Class<LinkageCenterTransactionItem> itemClass,
        LinkageCenterTransactionItem item, int beginIndex, int endIndex) {
        return linkageCenterTransactionDao.getRowsBySql(itemClass, SQLUtil.getSqlByItem(item), beginIndex, endIndex);
    }

    /**
     * 视频联动的录像、抓拍由视频模块保存，这里只有联动句柄，没有媒体文件
     */
    @Override
    public ZKResultMsg viewVidLinkData(String vidLinkageHandle, String actionType) {
        // Whatever the handle and action type, the answer wraps a new empty list.
        return new ZKResultMsg(new ArrayList<>());
    }
}
