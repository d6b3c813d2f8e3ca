package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.vdb.service.VdbIvrService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
public class VdbIvrServiceImpl implements VdbIvrService {

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbIvrService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("VdbIvrService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem arg0) {
        throw new UnsupportedOperationException("VdbIvrService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem> getByCondition(com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem arg0) {
        throw new UnsupportedOperationException("VdbIvrService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbIvrService.getItemById");
    }

    @Override
    public boolean isExistName(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbIvrService.isExistName");
    }

    @Override
    public boolean isExistNumber(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbIvrService.isExistNumber");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem getIvrInfoItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbIvrService.getIvrInfoItemById");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbMediaFilesItem> getPbxIvrMediaFileSelectItem(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbIvrService.getPbxIvrMediaFileSelectItem");
    }

    @Override
    public void deleteByVdbDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbIvrService.deleteByVdbDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getDeviceIvrByDevId(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbIvrService.getDeviceIvrByDevId");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getIvrActionOption(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbIvrService.getIvrActionOption");
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem getItemByNumber(java.lang.String arg0) {
        throw new UnsupportedOperationException("VdbIvrService.getItemByNumber");
    }
}
