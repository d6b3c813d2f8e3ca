package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbDeviceExtensionService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbDeviceExtensionServiceImpl implements VdbDeviceExtensionService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceExtensionService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbDeviceExtensionService.getItemsByPage");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceExtensionItem> getByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceExtensionItem arg0) {
        throw new UnsupportedOperationException("VdbDeviceExtensionService.getByCondition");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceExtensionItem> getItemsByDevIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceExtensionService.getItemsByDevIds");
    }

    @Override
    public void deleteByVdbDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbDeviceExtensionService.deleteByVdbDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getDevContactPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceContactItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("VdbDeviceExtensionService.getDevContactPagerByAuthFilter");
    }
}
