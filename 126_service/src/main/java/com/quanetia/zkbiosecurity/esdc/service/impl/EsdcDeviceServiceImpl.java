package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcDeviceService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcDeviceServiceImpl implements EsdcDeviceService {
    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager list(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        throw new UnsupportedOperationException("EsdcDeviceService.list");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDeviceService.getById");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcZTreeItem> zTree(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDeviceService.zTree");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        throw new UnsupportedOperationException("EsdcDeviceService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.TreeItem getDeviceTree(java.lang.Integer arg0, java.lang.Integer arg1) {
        throw new UnsupportedOperationException("EsdcDeviceService.getDeviceTree");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getDeviceIpAddress(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcDeviceService.getDeviceIpAddress");
    }
}
