package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2ListService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcDevice2ListServiceImpl implements EsdcDevice2ListService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem arg0) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem arg0) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.getItemById");
    }

    @Override
    public boolean deleteByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.deleteByDeviceId");
    }

    @Override
    public java.lang.String getPersonnelListIdByDeviceIdAndDevPersonnelListId(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.getPersonnelListIdByDeviceIdAndDevPersonnelListId");
    }

    @Override
    public java.lang.String getDevPersonnelListIdByDeviceIdAndPersonnelListId(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.getDevPersonnelListIdByDeviceIdAndPersonnelListId");
    }

    @Override
    public java.util.List<java.lang.String> getPersonnelListIdsByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.getPersonnelListIdsByDeviceId");
    }

    @Override
    public java.util.List<java.lang.String> getDevPersonnelListIdsByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.getDevPersonnelListIdsByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem findByDeviceIdAndDevPersonnelListId(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.findByDeviceIdAndDevPersonnelListId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem> findByDeviceIdAndDevPersonnelListIdIn(java.lang.String arg0, java.util.Collection<java.lang.String> arg1) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.findByDeviceIdAndDevPersonnelListIdIn");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem findByDeviceIdAndPersonnelListId(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.findByDeviceIdAndPersonnelListId");
    }

    @Override
    public boolean deleteByDeviceIdAndDevPersonnelListId(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.deleteByDeviceIdAndDevPersonnelListId");
    }

    @Override
    public boolean delByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.delByDeviceId");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcDevice2ListService.getItemsByPage");
    }
}
