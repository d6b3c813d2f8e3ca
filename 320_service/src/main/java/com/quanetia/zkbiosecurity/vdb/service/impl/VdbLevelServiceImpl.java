package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbLevelService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbLevelServiceImpl implements VdbLevelService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbLevelService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbLevelService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbLevelService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem arg0) {
        throw new UnsupportedOperationException("VdbLevelService.saveItem");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem getItemByName(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbLevelService.getItemByName");
    }

    @Override
    public java.util.List<java.lang.String> getPersonIdsByLevelId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbLevelService.getPersonIdsByLevelId");
    }

    @Override
    public void addLevelDevice(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbLevelService.addLevelDevice");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbLevelService.loadPagerByAuthFilter");
    }

    @Override
    public java.util.List<java.lang.String> splitPersonIds(java.lang.String arg0, int arg1) {
        throw new UnsupportedOperationException("VdbLevelService.splitPersonIds");
    }

    @Override
    public void delLevelDeviceByParams(java.lang.String arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VdbLevelService.delLevelDeviceByParams");
    }

    @Override
    public java.lang.Long getDeviceCountByLevelId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbLevelService.getDeviceCountByLevelId");
    }

    @Override
    public void addLevelPerson(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbLevelService.addLevelPerson");
    }

    @Override
    public void setPersonLevelToDev(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbLevelService.setPersonLevelToDev");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem> getLevelByPersonId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbLevelService.getLevelByPersonId");
    }

    @Override
    public void delBatchLevel(java.util.List<java.lang.String> arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VdbLevelService.delBatchLevel");
    }

    @Override
    public void delPersonLevelFromDev(java.util.List<java.lang.String> arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VdbLevelService.delPersonLevelFromDev");
    }

    @Override
    public void delPersonByPersonIds(java.util.List<java.lang.String> arg0) {
        throw new UnsupportedOperationException("VdbLevelService.delPersonByPersonIds");
    }

    @Override
    public void immeDelPersonLevel(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbLevelService.immeDelPersonLevel");
    }

    @Override
    public java.util.List<java.lang.String> getDevIdsByLevelId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbLevelService.getDevIdsByLevelId");
    }

    @Override
    public void immeDelLevel(java.lang.String arg0, java.lang.String arg1, java.util.List<java.lang.String> arg2) {
        throw new UnsupportedOperationException("VdbLevelService.immeDelLevel");
    }

    @Override
    public void delLevelDeviceByLevelId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbLevelService.delLevelDeviceByLevelId");
    }

    @Override
    public void setPersonToDevice(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbLevelService.setPersonToDevice");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg setPersonToDevice(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0) {
        throw new UnsupportedOperationException("VdbLevelService.setPersonToDevice");
    }

    @Override
    public void delPersonLevelFromDevice(java.lang.String arg0, java.lang.String arg1, java.util.List<java.lang.String> arg2) {
        throw new UnsupportedOperationException("VdbLevelService.delPersonLevelFromDevice");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPersonLevelPagerByPager(com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbLevelService.loadPersonLevelPagerByPager");
    }

    @Override
    public void addPersonLevel(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbLevelService.addPersonLevel");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem> getExportLevelItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbLevelService.getExportLevelItemList");
    }

    @Override
    public boolean verifyLoginPwd(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbLevelService.verifyLoginPwd");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importLevelData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbLevelItem> arg0, boolean arg1) {
        throw new UnsupportedOperationException("VdbLevelService.importLevelData");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importLevelDeviceData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbLevelDeviceExportItem> arg0) {
        throw new UnsupportedOperationException("VdbLevelService.importLevelDeviceData");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importVdbPersonData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelExportItem> arg0) {
        throw new UnsupportedOperationException("VdbLevelService.importVdbPersonData");
    }

    @Override
    public void delDevicePerson(java.lang.String arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VdbLevelService.delDevicePerson");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelItem> getVdbPersonLevelByPersonIdIn(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbLevelService.getVdbPersonLevelByPersonIdIn");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg setPersonToDevice(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceItem arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("VdbLevelService.setPersonToDevice");
    }
}
