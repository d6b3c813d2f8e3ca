/*
 * Stores the reports of triggered regulations and reads them back for paging, export and deletion.
 * A save copies the item onto a fresh entity and writes the new id back into the item. Reads hand
 * SQL built from a condition item to the DAO, and the linked video view always answers with a
 * failure.
 */
package com.quanetia.zkbiosecurity.ba.service.impl;

import com.quanetia.zkbiosecurity.ba.dao.BaRegulationReportDao;
import com.quanetia.zkbiosecurity.ba.model.BaRegulationReport;
import com.quanetia.zkbiosecurity.ba.service.BaRegulationReportService;
import com.quanetia.zkbiosecurity.ba.vo.BaRegulationReportItem;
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
 * The reports of the regulations that triggered.
 */
@Service
@Transactional
public class BaRegulationReportServiceImpl implements BaRegulationReportService {

    @Autowired
    private BaRegulationReportDao baRegulationReportDao;

    @Override
    public ZKResultMsg saveItem(BaRegulationReportItem item) {
        // The report is always built on a new entity, and no stored row is looked up first.
        BaRegulationReport report = ModelUtil.copyPropertiesIgnoreNull(item, new BaRegulationReport());
        baRegulationReportDao.save(report);
        // The id is written back so the caller, which still holds the item, can refer to the
        // stored row.
        item.setId(report.getId());
        return ZKResultMsg.successMsg();
    }

    /**
     * The linked camera's recording belongs to the video module, which is not in the platform: there
     * is none to show.
     */
    @Override
    public ZKResultMsg viewVidLinkData(String regulationId, String vidId) {
        // Both ids are ignored, and every call fails.
        return ZKResultMsg.failMsg();
    }

    /**
     * @return the rows pageIndex to pageSize (both counted from 0, both included), as the export asks
     */
    @Override
    public List<?> getItemData(Class cls, BaseItem item, int pageIndex, int pageSize) {
        // The class of the exported rows is the caller's, and the SQL comes from the item's
        // fields.
        return baRegulationReportDao.getRowsBySql(cls, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped, and the result is true however many were deleted.
        StrUtil.strToList(ids).forEach(id -> baRegulationReportDao.findById(id).ifPresent(baRegulationReportDao::delete));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows in the Pager are of the condition's runtime class.
        return baRegulationReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
