package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbContactsService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbContactsServiceImpl implements VdbContactsService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbContactsService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbContactsService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbContactsService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem arg0) {
        throw new UnsupportedOperationException("VdbContactsService.saveItem");
    }

    @Override
    public boolean checkExistName(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbContactsService.checkExistName");
    }

    @Override
    public java.util.List<java.lang.String> splitIdsBySeparator(java.lang.String arg0, int arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("VdbContactsService.splitIdsBySeparator");
    }

    @Override
    public void addExtensions(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbContactsService.addExtensions");
    }

    @Override
    public void setExtensionsToDev(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbContactsService.setExtensionsToDev");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getVdbContactsExtensionListByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbContactsService.getVdbContactsExtensionListByAuthFilter");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem> getExportContactsItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbContactsService.getExportContactsItemList");
    }

    @Override
    public java.util.List<java.lang.String> getExtensionIdsByContactsId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbContactsService.getExtensionIdsByContactsId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionItem> getContactsExtensionItemByContactsId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbContactsService.getContactsExtensionItemByContactsId");
    }

    @Override
    public java.util.List<java.lang.String> getDevIdsByContactsId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbContactsService.getDevIdsByContactsId");
    }

    @Override
    public void delDeviceContacts(java.lang.String arg0, java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionItem> arg1) {
        throw new UnsupportedOperationException("VdbContactsService.delDeviceContacts");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getSelectContactPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbSelectDevContactItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbContactsService.getSelectContactPagerByAuthFilter");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbContactsService.loadPagerByAuthFilter");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delExtension(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbContactsService.delExtension");
    }

    @Override
    public void deleteByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbContactsService.deleteByDeviceId");
    }

    @Override
    public void deleteContactsExtensionByExtIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbContactsService.deleteContactsExtensionByExtIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importContactsData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem> arg0) {
        throw new UnsupportedOperationException("VdbContactsService.importContactsData");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionExportItem> getExportContactsExtensionItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionExportItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbContactsService.getExportContactsExtensionItemList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importContactsExtension(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionImportItem> arg0, boolean arg1) {
        throw new UnsupportedOperationException("VdbContactsService.importContactsExtension");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.base.bean.TreeItem> getTreeItems() {
        throw new UnsupportedOperationException("VdbContactsService.getTreeItems");
    }

    @Override
    public void dealVdbContactsForDev(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbContactsService.dealVdbContactsForDev");
    }

    @Override
    public void delDeviceContactsByContactsIds(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbContactsService.delDeviceContactsByContactsIds");
    }

    @Override
    public void updateExtensionInfoToDev(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0) {
        throw new UnsupportedOperationException("VdbContactsService.updateExtensionInfoToDev");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg enableDirectCall(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbContactsService.enableDirectCall");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg cancelDirectCall(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbContactsService.cancelDirectCall");
    }
}
