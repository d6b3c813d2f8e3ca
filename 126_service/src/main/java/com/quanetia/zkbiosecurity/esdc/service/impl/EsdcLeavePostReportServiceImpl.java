package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcLeavePostReportService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcLeavePostReportServiceImpl implements EsdcLeavePostReportService {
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
        throw new UnsupportedOperationException("EsdcLeavePostReportService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcLeavePostReportService.getItemsByPage");
    }
}
