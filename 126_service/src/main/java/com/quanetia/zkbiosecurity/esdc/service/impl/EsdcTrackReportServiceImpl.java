package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcTrackReportService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcTrackReportServiceImpl implements EsdcTrackReportService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem arg0) {
        throw new UnsupportedOperationException("EsdcTrackReportService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem arg0) {
        throw new UnsupportedOperationException("EsdcTrackReportService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTrackReportService.getItemById");
    }

    @Override
    public boolean reportNameIsExist(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTrackReportService.reportNameIsExist");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager eventListByReportId(com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcTrackReportService.eventListByReportId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem> getItemData(java.lang.String arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcTrackReportService.getItemData");
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> saveReportEchartsImg(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcTrackReportService.saveReportEchartsImg");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTrackReportService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcTrackReportService.getItemsByPage");
    }
}
