package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineConfigImgService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcCrosslineConfigImgServiceImpl implements EsdcCrosslineConfigImgService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineConfigImgItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineConfigImgItem arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineConfigImgService.saveItem");
    }

    @Override
    public void saveDefaultImgItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineConfigImgItem arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineConfigImgService.saveDefaultImgItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineConfigImgItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineConfigImgItem arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineConfigImgService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcCrosslineConfigImgService.getItemsByPage");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg deleteById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineConfigImgService.deleteById");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineConfigImgItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineConfigImgService.getItemById");
    }

    @Override
    public void saveCrosslineImage(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcCrosslineConfigImgService.saveCrosslineImage");
    }

    @Override
    public java.util.List<java.util.Map<java.lang.String, java.lang.String>> getSelectCacheConfigImage() {
        throw new UnsupportedOperationException("EsdcCrosslineConfigImgService.getSelectCacheConfigImage");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg selectCurrentImg(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("EsdcCrosslineConfigImgService.selectCurrentImg");
    }
}
