package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcGlobalLinkageService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcGlobalLinkageServiceImpl implements EsdcGlobalLinkageService {
    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getLinkTriggerOpt(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcGlobalLinkageService.getLinkTriggerOpt");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getGlobalLinkageSelectChannel(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelSelectItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("EsdcGlobalLinkageService.getGlobalLinkageSelectChannel");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem arg0) {
        throw new UnsupportedOperationException("EsdcGlobalLinkageService.saveItem");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcGlobalLinkageService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem findByInputChannelIdLikeAndTriggerEventIdLike(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcGlobalLinkageService.findByInputChannelIdLikeAndTriggerEventIdLike");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem getItemByName(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcGlobalLinkageService.getItemByName");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager list(com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcGlobalLinkageService.list");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcGlobalLinkageService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcGlobalLinkageService.getItemsByPage");
    }
}
