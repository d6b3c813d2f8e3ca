/*
 * Saves and pages the per-camera patrol report rows. saveItem merges the item into a new or
 * existing row, copying only non-null fields, and returns the item with the row's id. Paging runs
 * the SQL built from the condition's fields. Saving one camera's report for a user and a patrol
 * throws UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolIvsReportDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolIvsReport;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolIvsReportService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolIvsItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolIvsReportItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsPatrolIvsReportService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsPatrolIvsReportServiceImpl implements IvsPatrolIvsReportService {

    @Autowired
    private IvsPatrolIvsReportDao ivsPatrolIvsReportDao;

    @Override
    public Pager getItemsByPage(BaseItem item, int page, int pageSize) {
        // The item's class chooses both the query built from its fields and the type of the rows
        // in the pager.
        return ivsPatrolIvsReportDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, pageSize);
    }

    @Override
    public IvsPatrolIvsReportItem saveItem(IvsPatrolIvsReportItem item) {
        // A blank id, or an id with no row, starts a new row. Null fields of the item leave the
        // row's values as they are, so a save cannot clear a field.
        IvsPatrolIvsReport model = StringUtils.isBlank(item.getId()) ? new IvsPatrolIvsReport() : ivsPatrolIvsReportDao.findById(item.getId()).orElseGet(IvsPatrolIvsReport::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        ivsPatrolIvsReportDao.save(model);
        // The passed item is returned with the saved row's id, which is new when a row was
        // created.
        item.setId(model.getId());
        return item;
    }

    @Override
    public void saveIvsReport(String bizUserId, String patrolId, IvsPatrolIvsItem channel) {
        // Any call fails at once with this exception; no report row is written.
        throw new UnsupportedOperationException("IvsPatrolIvsReportService.saveIvsReport");
    }
}
