package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcWidget2UserService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcWidget2UserServiceImpl implements EsdcWidget2UserService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcWidget2UserItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcWidget2UserItem arg0) {
        throw new UnsupportedOperationException("EsdcWidget2UserService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcWidget2UserItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcWidget2UserItem arg0) {
        throw new UnsupportedOperationException("EsdcWidget2UserService.getByCondition");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcWidget2UserItem> getItemByUserId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcWidget2UserService.getItemByUserId");
    }

    @Override
    public boolean deleteByUserIdAndWidgetId(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcWidget2UserService.deleteByUserIdAndWidgetId");
    }

    @Override
    public boolean deleteByWidgetId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcWidget2UserService.deleteByWidgetId");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg userWidgetList(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcWidget2UserService.userWidgetList");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcWidget2UserService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcWidget2UserService.getItemsByPage");
    }
}
