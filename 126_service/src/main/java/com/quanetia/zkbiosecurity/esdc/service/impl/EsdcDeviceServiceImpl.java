package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcDeviceService;

/** The devices' channels are listed; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcDeviceServiceImpl implements EsdcDeviceService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcChannelDao esdcChannelDao;
    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager list(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0, java.lang.Integer arg1, java.lang.Integer arg2) {
        return getItemsByPage(arg0, arg1, arg2);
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
        return esdcChannelDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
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
