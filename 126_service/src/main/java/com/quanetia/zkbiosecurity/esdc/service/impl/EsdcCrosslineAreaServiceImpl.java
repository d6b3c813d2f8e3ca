package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineAreaService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcCrosslineAreaServiceImpl implements EsdcCrosslineAreaService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem getItemByAreaId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.getItemByAreaId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem> getEsdcDeviceByCrosslineAreaId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.getEsdcDeviceByCrosslineAreaId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem> getEsdcCrosslineAreaByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.getEsdcCrosslineAreaByDeviceId");
    }

    @Override
    public java.util.List<java.lang.String> findAllAreaName() {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.findAllAreaName");
    }

    @Override
    public void updateCrosslineAreaDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.updateCrosslineAreaDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem getItemByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.getItemByDeviceId");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.getItemsByPage");
    }
}
