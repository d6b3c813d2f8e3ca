package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcScheduleSegService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcScheduleSegServiceImpl implements EsdcScheduleSegService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcScheduleSegItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcScheduleSegItem arg0) {
        throw new UnsupportedOperationException("EsdcScheduleSegService.saveItem");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcScheduleSegItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcScheduleSegService.getItemById");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.base.bean.SelectItem> getSelectionByTimeSegId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcScheduleSegService.getSelectionByTimeSegId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcScheduleSegItem getScheduleSegByTimeSegId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcScheduleSegService.getScheduleSegByTimeSegId");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcScheduleSegService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcScheduleSegService.getItemsByPage");
    }
}
