package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2PersonService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcDevice2PersonServiceImpl implements EsdcDevice2PersonService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem arg0) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.saveItem");
    }

    @Override
    public boolean saveList(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem> arg0) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.saveList");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem arg0) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.getByCondition");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem> getItemByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.getItemByIds");
    }

    @Override
    public boolean deleteByDeviceIdAndPersonnelListId(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.deleteByDeviceIdAndPersonnelListId");
    }

    @Override
    public boolean deleteByDeviceIdAndPersonnelListIdAndDevPersonId(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.deleteByDeviceIdAndPersonnelListIdAndDevPersonId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem> findByPersonIdIn(java.util.List<java.lang.String> arg0) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.findByPersonIdIn");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem getByDeviceIdAndPersonnelListIdAndPersonId(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.getByDeviceIdAndPersonnelListIdAndPersonId");
    }

    @Override
    public java.util.List<java.lang.String> getPersonIdsByDeviceIdAndPersonnelListId(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.getPersonIdsByDeviceIdAndPersonnelListId");
    }

    @Override
    public java.util.List<java.lang.String> getPersonIdByDeviceIdAndPersonnelListIdAndDevPersonIdIn(java.lang.String arg0, java.lang.String arg1, java.util.List<java.lang.String> arg2) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.getPersonIdByDeviceIdAndPersonnelListIdAndDevPersonIdIn");
    }

    @Override
    public java.util.List<java.lang.String> getDevPersonIdByDeviceIdAndPersonnelListIdAndPersonIdIn(java.lang.String arg0, java.lang.String arg1, java.util.List<java.lang.String> arg2) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.getDevPersonIdByDeviceIdAndPersonnelListIdAndPersonIdIn");
    }

    @Override
    public boolean deleteByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.deleteByDeviceId");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcDevice2PersonService.getItemsByPage");
    }
}
