/*
 * Reads and deletes out-stock records and lists the days on which stock went out. Deletes take a
 * string of ids. Paged and list reads build SQL from the query item with SQLUtil.getSqlByItem and
 * map rows to that item's runtime class. The day list is worked out in memory from every stored
 * record rather than by a query.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOutStockDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDOutStockService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOutStockItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOutStockSumItem;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDOutStockService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDOutStockServiceImpl implements PosIDOutStockService {

    @Autowired
    private PosIDOutStockDao posIDOutStockDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes the records findAllById returns for the ids StrUtil.strToList takes from the
        // string, and answers true whatever was found.
        posIDOutStockDao.deleteAll(posIDOutStockDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's runtime class and paged by page and size.
        return posIDOutStockDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Loads every record and turns each create time into day text. Days that come back null are
     * dropped and repeats are merged. Because yyyy-MM-dd text sorts in date order, reversed string
     * order puts the latest day first. Each day serves as both the value and the label of its
     * select item.
     */
    @Override
    public List<SelectItem> getOutStockTime() {
        // the days on which stock went out, the latest first
        return posIDOutStockDao.findAll().stream().map(o -> DateUtil.dateToString(o.getCreateTime(), DateUtil.DateStyle.YYYY_MM_DD))
            .filter(Objects::nonNull).distinct().sorted(Comparator.reverseOrder()).map(day -> new SelectItem(day, day))
            .collect(Collectors.toList());
    }

    @Override
    public List loadListByAuthFilter(PosIDOutStockSumItem stmQuery, int page, int limit, String sort) {
        // Runs the same SQL as the pager below but returns only the page's data.
        return posIDOutStockDao.getItemsBySql(stmQuery.getClass(), SQLUtil.getSqlByItem(stmQuery), page, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDOutStockSumItem outStockSumItem, int page, int limit, String sort) {
        // Rows are mapped to the query item's runtime class and paged by page and limit.
        return posIDOutStockDao.getItemsBySql(outStockSumItem.getClass(), SQLUtil.getSqlByItem(outStockSumItem), page, limit);
    }

    @Override
    public void saveItem(PosIDOutStockItem outStockItem) {
        throw new UnsupportedOperationException("PosIDOutStockService.saveItem");
    }
}
