package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcAreaDeviceService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcAreaDeviceServiceImpl implements EsdcAreaDeviceService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcAreaDeviceItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcAreaDeviceItem arg0) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcAreaDeviceItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcAreaDeviceItem arg0) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcAreaDeviceItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.getItemById");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcAreaDeviceItem> getItemsByEsdcCrosslineAreaId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.getItemsByEsdcCrosslineAreaId");
    }

    @Override
    public void deleteByEsdcCrosslineAreaId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.deleteByEsdcCrosslineAreaId");
    }

    @Override
    public void deleteByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.deleteByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcAreaDeviceItem getItemByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.getItemByDeviceId");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcAreaDeviceService.getItemsByPage");
    }
}
