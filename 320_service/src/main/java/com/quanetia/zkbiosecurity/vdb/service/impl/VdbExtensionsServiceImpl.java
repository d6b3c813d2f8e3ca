package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbExtensionsService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbExtensionsServiceImpl implements VdbExtensionsService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbExtensionsService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbExtensionsService.loadPagerByAuthFilter");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.saveItem");
    }

    @Override
    public void dealExtensionsToDev(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.dealExtensionsToDev");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.getItemById");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem> getByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem getItemByExtensionNumber(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.getItemByExtensionNumber");
    }

    @Override
    public void validExtensionsCount() {
        throw new UnsupportedOperationException("VdbExtensionsService.validExtensionsCount");
    }

    @Override
    public boolean checkExistExtNumber(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.checkExistExtNumber");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistExtensions(com.quanetia.zkbiosecurity.vdb.vo.VdbSelectExtensionItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbExtensionsService.getNoExistExtensions");
    }

    @Override
    public void saveSipAccountInfo(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.saveSipAccountInfo");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem getByBindObjectIdAndBindObjectType(java.lang.String arg0, java.lang.Short arg1) {
        throw new UnsupportedOperationException("VdbExtensionsService.getByBindObjectIdAndBindObjectType");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getNoExistDevExtensions(com.quanetia.zkbiosecurity.vdb.vo.VdbSelectDevExtensionItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbExtensionsService.getNoExistDevExtensions");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem> getItemByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.getItemByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem saveBindExtension(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.saveBindExtension");
    }

    @Override
    public void unbindExtensionByPerson(java.util.Collection<java.lang.String> arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.unbindExtensionByPerson");
    }

    @Override
    public java.lang.String getDelExtensionsTip(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.getDelExtensionsTip");
    }

    @Override
    public boolean verifyLoginPwd(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbExtensionsService.verifyLoginPwd");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsExportItem> getExportItemData(java.lang.Class<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem> arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbExtensionsService.getExportItemData");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importExtensionsData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionImportItem> arg0, boolean arg1) {
        throw new UnsupportedOperationException("VdbExtensionsService.importExtensionsData");
    }

    @Override
    public void syncVdbSipAccount(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.syncVdbSipAccount");
    }

    @Override
    public void syncAllVdbSipAccount() {
        throw new UnsupportedOperationException("VdbExtensionsService.syncAllVdbSipAccount");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem saveBindExtensionAndSendToDev(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0, boolean arg1) {
        throw new UnsupportedOperationException("VdbExtensionsService.saveBindExtensionAndSendToDev");
    }

    @Override
    public int getExtensionCount() {
        throw new UnsupportedOperationException("VdbExtensionsService.getExtensionCount");
    }

    @Override
    public void unbindExtension(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.unbindExtension");
    }

    @Override
    public boolean checkExistName(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbExtensionsService.checkExistName");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem> getExtensionsItemsByContactsIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.getExtensionsItemsByContactsIds");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem> getItemByName(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.getItemByName");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem getItemBySipAccount(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.getItemBySipAccount");
    }

    @Override
    public void initSipAccount(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbExtensionsService.initSipAccount");
    }

    @Override
    public void syncBindInfo(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbExtensionsService.syncBindInfo");
    }
}
