/*
 * Reads and deletes members' payment summaries through PersPaymentReportDao and prepares them for
 * the list, the due-payment check and export. getItemByIds runs one equals query per id through
 * getByCondition, and getIdsForDuePay filters its result by balance. getItemData fetches the whole
 * query and cuts out a page in memory, and copyData turns the rows into export items.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersPaymentReportDao;
import com.quanetia.zkbiosecurity.pers.service.PersPaymentReportService;
import com.quanetia.zkbiosecurity.pers.vo.PersPaymentReportExportItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPaymentReportItem;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The payment state of each member (PERS_PAYMENT_REPORT), kept from his payments by
 * PersPaymentHistoryReportService.
 */
@Service
@Transactional
public class PersPaymentReportServiceImpl implements PersPaymentReportService {

    @Autowired
    private PersPaymentReportDao persPaymentReportDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids without a row are skipped, and true is returned.
        StrUtil.strToList(ids).forEach(id -> persPaymentReportDao.findById(id).ifPresent(persPaymentReportDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persPaymentReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PersPaymentReportItem> getItemByIds(String ids) {
        // One query runs for each id; ids with no row drop out, and the rest keep the order of the
        // id string.
        return StrUtil.strToList(ids).stream().map(id -> {
            PersPaymentReportItem condition = new PersPaymentReportItem().setId(id);
            condition.setEquals(true);
            return getByCondition(condition).stream().findFirst().orElse(null);
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public List<PersPaymentReportItem> getByCondition(PersPaymentReportItem item) {
        return persPaymentReportDao.getItemsBySql(PersPaymentReportItem.class, SQLUtil.getSqlByItem(item));
    }

    /**
     * @return those of the payments that still have a balance to pay
     */
    @Override
    public List<PersPaymentReportItem> getIdsForDuePay(String persPaymentId) {
        return getItemByIds(persPaymentId).stream()
            .filter(item -> NumberUtils.isCreatable(item.getBalanceAmount()) && new BigDecimal(item.getBalanceAmount()).signum() > 0)
            .collect(Collectors.toList());
    }

    @Override
    public void buildCondition(String keyword, PersPaymentReportItem item) {
        // A blank keyword leaves the item as it is; any other keyword replaces its pin.
        if (StringUtils.isNotBlank(keyword)) {
            item.setPersonPin(keyword);
        }
    }

    /**
     * @return the rows from startIndex to limit (both counted from 0)
     */
    @Override
    public List<PersPaymentReportItem> getItemData(Class<PersPaymentReportItem> c, PersPaymentReportItem item, int startIndex, int limit) {
        List<PersPaymentReportItem> items = persPaymentReportDao.getItemsBySql(c, SQLUtil.getSqlByItem(item));
        // Rows come as class c. For 30 rows, startIndex 20 and limit 39 give rows 20 to 29, since
        // the end is cut to the row count.
        return items.subList(Math.min(startIndex, items.size()), Math.min(limit + 1, items.size()));
    }

    @Override
    public List<PersPaymentReportExportItem> copyData(List<PersPaymentReportItem> list) {
        // Each summary row becomes a PersPaymentReportExportItem by property copy.
        return ModelUtil.copyListProperties(list, PersPaymentReportExportItem.class);
    }
}
