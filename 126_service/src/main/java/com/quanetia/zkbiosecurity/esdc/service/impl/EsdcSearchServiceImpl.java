package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcSearchService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcSearchServiceImpl implements EsdcSearchService {
    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.search.SearchResult> search(com.quanetia.zkbiosecurity.esdc.vo.search.EsdcSearchRequest arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcSearchService.search");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.search.SearchResult searchByType(com.quanetia.zkbiosecurity.esdc.vo.search.EsdcSearchRequest arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcSearchService.searchByType");
    }

    @Override
    public java.util.LinkedHashMap<java.util.Map<java.lang.String, java.util.Date>, com.quanetia.zkbiosecurity.esdc.vo.search.SearchResult> searchByPage(com.quanetia.zkbiosecurity.esdc.vo.search.EsdcSearchRequest arg0) {
        throw new UnsupportedOperationException("EsdcSearchService.searchByPage");
    }

    @Override
    public java.lang.String getCreator(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSearchService.getCreator");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcGetPersPersonItem getPersonInfo(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSearchService.getPersonInfo");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcGetPersPersonItem> getPersonInfo() {
        throw new UnsupportedOperationException("EsdcSearchService.getPersonInfo");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcGetDeviceItem> getDeviceList(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSearchService.getDeviceList");
    }

    @Override
    public java.lang.String saveTemporaryFile(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSearchService.saveTemporaryFile");
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.Object> getEventDetail(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcSearchService.getEventDetail");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getSelectDevice(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcGetDeviceItem arg1) {
        throw new UnsupportedOperationException("EsdcSearchService.getSelectDevice");
    }

    @Override
    public java.util.Map getPersonInfoByImage(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcSearchService.getPersonInfoByImage");
    }

    @Override
    public java.lang.String getDeviceIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcSearchService.getDeviceIds");
    }
}
