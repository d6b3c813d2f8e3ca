/*
 * Serves alarm-report rows through VmsAlarmReportDao, with each query built by SQLUtil from an
 * annotated condition item. The area-filtered pager narrows the caller's item to the permitted
 * areas and reuses the generic pager. findById takes the first matching row or returns null.
 * Clearing removes the whole table in one batch.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.vms.dao.VmsAlarmReportDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsAlarmReportService;
import com.quanetia.zkbiosecurity.vms.vo.VmsAlarmReportItem;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

/**
 * The module's VmsAlarmReportService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsAlarmReportServiceImpl implements VmsAlarmReportService {

    @Autowired
    private VmsAlarmReportDao vmsAlarmReportDao;

    @Autowired
    private AuthAreaService authAreaService;

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, VmsAlarmReportItem item, int offset, int length) {
        // This overwrites authAreaIdIn on the caller's own item with the areas that
        // authAreaService allows for areaIds. It then pages through the same path as
        // getItemsByPage.
        item.setAuthAreaIdIn(authAreaService.getAreaIdsByAuthFilter(areaIds));
        return getItemsByPage(item, offset, length);
    }

    @Override
    public void clearAllData() {
        // deleteAllInBatch issues one bulk delete for the whole table without loading the rows
        // first.
        vmsAlarmReportDao.deleteAllInBatch();
    }

    @Override
    public <T> List<T> getItemData(Class<T> clazz, BaseItem item, int maxResults, int firstResult) {
        // the export hands the first and the last row
        return vmsAlarmReportDao.getRowsBySql(clazz, SQLUtil.getSqlByItem(item), maxResults, firstResult);
    }

    @Override
    public VmsAlarmReportItem findById(String id) {
        VmsAlarmReportItem condition = new VmsAlarmReportItem();
        condition.setId(id);
        // The condition carries only the id, so the first matching row is returned, or null when
        // none matches.
        List<VmsAlarmReportItem> items = vmsAlarmReportDao.getItemsBySql(VmsAlarmReportItem.class, SQLUtil.getSqlByItem(condition));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public VmsAlarmReportItem getByCondition(VmsAlarmReportItem item) {
        throw new UnsupportedOperationException("VmsAlarmReportService.getByCondition");
    }

    @Override
    public Map<String,Object> getVideoRecordInfo(String linkResourceId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new java.util.HashMap<>();
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsAlarmReportService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's runtime class, and page and size go to the dao
        // unchanged.
        return vmsAlarmReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
