package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsPatrolAlarmReportDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsPatrolAlarmReport;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolAlarmReportService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolAlarmReportItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsPatrolAlarmReportService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsPatrolAlarmReportServiceImpl implements IvsPatrolAlarmReportService {

    @Autowired
    private IvsPatrolAlarmReportDao ivsPatrolAlarmReportDao;

    @Override
    public IvsPatrolAlarmReportItem saveItem(IvsPatrolAlarmReportItem item) {
        IvsPatrolAlarmReport model = StringUtils.isBlank(item.getId()) ? new IvsPatrolAlarmReport() : ivsPatrolAlarmReportDao.findById(item.getId()).orElseGet(IvsPatrolAlarmReport::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        ivsPatrolAlarmReportDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<IvsPatrolAlarmReportItem> getByCondition(IvsPatrolAlarmReportItem item) {
        return ivsPatrolAlarmReportDao.getItemsBySql(IvsPatrolAlarmReportItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IvsPatrolAlarmReportItem uploadAlarmReport(IvsPatrolAlarmReportItem item) {
        throw new UnsupportedOperationException("IvsPatrolAlarmReportService.uploadAlarmReport");
    }

    @Override
    public IvsPatrolAlarmReportItem getAlarmReportInfo(String taskId, String eventId, String alarmType, String alarmAreaName, String alarmMessageName, String alarmCount, String checkView) {
        throw new UnsupportedOperationException("IvsPatrolAlarmReportService.getAlarmReportInfo");
    }

    @Override
    public JSONObject getAlarmReportPhotoPath(String reportId) {
        throw new UnsupportedOperationException("IvsPatrolAlarmReportService.getAlarmReportPhotoPath");
    }

    @Override
    public List<IvsPatrolAlarmReportItem> getItemDate(IvsPatrolAlarmReportItem item, int pageNo, int pageSize) {
        // the rows of the export: from the first index to the last (both counted from 0) of the condition's query
        List<IvsPatrolAlarmReportItem> items = getByCondition(item);
        return items.subList(Math.min(pageNo, items.size()), Math.min(pageSize + 1, items.size()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        ivsPatrolAlarmReportDao.deleteAll(ivsPatrolAlarmReportDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsPatrolAlarmReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The page of the grid; the limit of the rows that an export takes is not applied.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}
