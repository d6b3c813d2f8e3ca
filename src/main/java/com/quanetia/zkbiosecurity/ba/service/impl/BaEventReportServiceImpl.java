/*
 * Stores event reports and reads them back for paging, export and deletion. A save copies the item
 * onto a fresh entity and writes the stored id back into the item. Reads build their SQL from a
 * condition item through SQLUtil and hand it to the DAO with the class the rows are read as.
 */
package com.quanetia.zkbiosecurity.ba.service.impl;

import com.quanetia.zkbiosecurity.ba.dao.BaEventReportDao;
import com.quanetia.zkbiosecurity.ba.model.BaEventReport;
import com.quanetia.zkbiosecurity.ba.service.BaEventReportService;
import com.quanetia.zkbiosecurity.ba.vo.BaEventReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The reports of the events that the regulations output.
 */
@Service
@Transactional
public class BaEventReportServiceImpl implements BaEventReportService {

    @Autowired
    private BaEventReportDao baEventReportDao;

    @Override
    public ZKResultMsg saveItem(BaEventReportItem item) {
        // The report is always built on a new entity, and no stored row is looked up first.
        BaEventReport report = ModelUtil.copyPropertiesIgnoreNull(item, new BaEventReport());
        baEventReportDao.save(report);
        // The id is written back so the caller, which still holds the item, can refer to the
        // stored row.
        item.setId(report.getId());
        return ZKResultMsg.successMsg();
    }

    /**
     * @return the rows pageIndex to pageSize (both counted from 0, both included), as the export asks
     */
    @Override
    public List<?> getItemData(Class cls, BaseItem item, int pageIndex, int pageSize) {
        return baEventReportDao.getRowsBySql(cls, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are skipped through the Optional, so one stale id does not fail
        // the rest.
        StrUtil.strToList(ids).forEach(id -> baEventReportDao.findById(id).ifPresent(baEventReportDao::delete));
        // True whatever was found, so the result does not say whether anything was deleted.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is both the source of the SQL and the type of the rows in
        // the Pager.
        return baEventReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
