package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkDailyReportDao;
import com.quanetia.zkbiosecurity.park.model.ParkDailyReport;
import com.quanetia.zkbiosecurity.park.service.ParkDailyReportService;
import com.quanetia.zkbiosecurity.park.vo.ParkDailyReportItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The daily report of the parking lot: its rows, listed and exported.
 */
@Service
@Transactional
public class ParkDailyReportServiceImpl implements ParkDailyReportService {

    @Autowired
    private ParkDailyReportDao parkDailyReportDao;

    /** The rows from the begin to the end index (counted from 0) of the export. */
    @Override
    public List<ParkDailyReportItem> getItemData(ParkDailyReportItem item, int beginIndex, int endIndex) {
        List<ParkDailyReportItem> all = parkDailyReportDao.getItemsBySql(ParkDailyReportItem.class, SQLUtil.getSqlByItem(item));
        return all.subList(Math.min(Math.max(beginIndex, 0), all.size()), Math.min(endIndex + 1, all.size()));
    }

    @Override
    public void handlerTransfer(List<ParkDailyReportItem> items) {
        items.forEach(item -> parkDailyReportDao.save(ModelUtil.copyProperties(item, new ParkDailyReport())));
    }

    @Override
    public boolean deleteByIds(String ids) {
        parkDailyReportDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkDailyReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
