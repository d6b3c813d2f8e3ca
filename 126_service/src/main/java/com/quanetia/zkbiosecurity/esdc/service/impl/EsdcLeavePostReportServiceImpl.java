package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcLeavePostReportService;

/** The leave-post reports are listed and deleted with their linked events; the other methods, not reached by a job yet, say so. */
@Service
@Transactional
public class EsdcLeavePostReportServiceImpl implements EsdcLeavePostReportService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcLeavePostReportDao esdcLeavePostReportDao;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcLeavePostReportLinkDao esdcLeavePostReportLinkDao;

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostReportService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostReportService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostReportService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportSaveItem buildAddReportInfo(com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportSaveItem arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostReportService.buildAddReportInfo");
    }

    @Override
    public boolean reportNameIsExist(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostReportService.reportNameIsExist");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager eventListByReportId(com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcLeavePostReportService.eventListByReportId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem> getItemData(java.lang.String arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcLeavePostReportService.getItemData");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem getLeavePostReportInfo(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcLeavePostReportService.getLeavePostReportInfo");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        // a report goes with the events linked to it
        for (String id : com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0)) {
            esdcLeavePostReportLinkDao.deleteByReportId(id);
            esdcLeavePostReportDao.deleteById(id);
        }
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcLeavePostReportDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}
