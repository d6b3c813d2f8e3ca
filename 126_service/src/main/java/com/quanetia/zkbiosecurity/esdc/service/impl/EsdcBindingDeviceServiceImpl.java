package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcBindingDeviceService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcBindingDeviceServiceImpl implements EsdcBindingDeviceService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem arg0) {
        throw new UnsupportedOperationException("EsdcBindingDeviceService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem arg0) {
        throw new UnsupportedOperationException("EsdcBindingDeviceService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcBindingDeviceService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem getByPassbackConfigAndSourceModule(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcBindingDeviceService.getByPassbackConfigAndSourceModule");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem> getByPassbackConfigId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcBindingDeviceService.getByPassbackConfigId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem> getPassbackBindingDeviceList(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcBindingDeviceService.getPassbackBindingDeviceList");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem> getPassbackBindingDeviceNoModuleRepeatList(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcBindingDeviceService.getPassbackBindingDeviceNoModuleRepeatList");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem getItemByDeviceIdAndConfigId(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcBindingDeviceService.getItemByDeviceIdAndConfigId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem> findAllDoorItem() {
        throw new UnsupportedOperationException("EsdcBindingDeviceService.findAllDoorItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem> getItemsByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcBindingDeviceService.getItemsByDeviceId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcBindingDeviceItem> getItemsByDeviceIds(java.util.Collection<java.lang.String> arg0) {
        throw new UnsupportedOperationException("EsdcBindingDeviceService.getItemsByDeviceIds");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcBindingDeviceService.deleteByIds");
    }
}
