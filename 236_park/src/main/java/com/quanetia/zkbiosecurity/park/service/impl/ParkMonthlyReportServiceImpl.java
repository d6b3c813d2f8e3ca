package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkMonthlyReportDao;
import com.quanetia.zkbiosecurity.park.model.ParkMonthlyReport;
import com.quanetia.zkbiosecurity.park.service.ParkMonthlyReportService;
import com.quanetia.zkbiosecurity.park.vo.ParkMonthlyReportItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The monthly report of the parking lot: its rows, listed and exported.
 */
@Service
@Transactional
public class ParkMonthlyReportServiceImpl implements ParkMonthlyReportService {

    @Autowired
    private ParkMonthlyReportDao parkMonthlyReportDao;

    /** The rows from the begin to the end index (counted from 0) of the export. */
    @Override
    public List<ParkMonthlyReportItem> getItemsDataBySql(ParkMonthlyReportItem item, int beginIndex, int endIndex) {
        List<ParkMonthlyReportItem> all = parkMonthlyReportDao.getItemsBySql(ParkMonthlyReportItem.class, SQLUtil.getSqlByItem(item));
        return all.subList(Math.min(Math.max(beginIndex, 0), all.size()), Math.min(endIndex + 1, all.size()));
    }

    @Override
    public void handlerTransfer(List<ParkMonthlyReportItem> items) {
        items.forEach(item -> parkMonthlyReportDao.save(ModelUtil.copyProperties(item, new ParkMonthlyReport())));
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkMonthlyReportDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkMonthlyReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
