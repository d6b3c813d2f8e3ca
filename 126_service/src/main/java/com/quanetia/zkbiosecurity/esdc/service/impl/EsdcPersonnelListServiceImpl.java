package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcPersonnelListService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcPersonnelListServiceImpl implements EsdcPersonnelListService {
    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getPersonnelListByPage(com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2ListItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.getPersonnelListByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getPersonnelListPersonByPage(com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.getPersonnelListPersonByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delPersonnelList(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.delPersonnelList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delDeviceFace(com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem arg0) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.delDeviceFace");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg addPerson(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0, java.lang.String arg1, java.lang.String arg2, int arg3, boolean arg4) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.addPerson");
    }

    @Override
    public void sendAllPersonnelListToDev(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.sendAllPersonnelListToDev");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg sendPersPersonToDev(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.sendPersPersonToDev");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delPersonToAllDev(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.delPersonToAllDev");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getPersonnelList(com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListSelectItem arg0, int arg1, int arg2, boolean arg3) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.getPersonnelList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistPerson(com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonSelectItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.getNoExistPerson");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getPerPersonItemsByPager(com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonSelectItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.getPerPersonItemsByPager");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg addPersonnelList(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.addPersonnelList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg reSyncPersonnelList(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.reSyncPersonnelList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg reSyncPerson(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.reSyncPerson");
    }

    @Override
    public void addAllPersonnelList(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.addAllPersonnelList");
    }

    @Override
    public boolean checkAddPersonnelListStatus(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.checkAddPersonnelListStatus");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getPersPersonnelList(com.quanetia.zkbiosecurity.esdc.vo.EsdcPersonnelListItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.getPersPersonnelList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg addStrangerToPers(com.quanetia.zkbiosecurity.esdc.vo.EsdcPersPersonItem arg0) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.addStrangerToPers");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delAllPersonnelListByDeviceId(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        throw new UnsupportedOperationException("EsdcPersonnelListService.delAllPersonnelListByDeviceId");
    }
}
