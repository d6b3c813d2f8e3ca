package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbShortKeyService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbShortKeyServiceImpl implements VdbShortKeyService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbShortKeyService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbShortKeyService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbShortKeyItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbShortKeyService.loadPagerByAuthFilter");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbShortKeyItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbShortKeyService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbShortKeyItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbShortKeyItem arg0) {
        throw new UnsupportedOperationException("VdbShortKeyService.saveItem");
    }

    @Override
    public boolean checkExistName(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbShortKeyService.checkExistName");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getSelectShortKeyPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceSelectShortKeyItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbShortKeyService.getSelectShortKeyPagerByAuthFilter");
    }
}
