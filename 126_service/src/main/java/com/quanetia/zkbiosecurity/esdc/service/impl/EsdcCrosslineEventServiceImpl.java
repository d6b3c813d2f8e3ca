package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineEventService;

/** The cross-line events are listed; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcCrosslineEventServiceImpl implements EsdcCrosslineEventService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcCrosslineEventDao esdcCrosslineEventDao;

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.getItemById");
    }

    @Override
    public void deleteBySn(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.deleteBySn");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getCrosslineMapsData() {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.getCrosslineMapsData");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem> getItemData(java.lang.Class<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem> arg0, com.quanetia.zkbiosecurity.base.vo.BaseItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.getItemData");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineItem getPeopleCountBySn(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.getPeopleCountBySn");
    }

    @Override
    public void updateClearFlag(java.util.Date arg0, java.util.List<java.lang.String> arg1) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.updateClearFlag");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getCrosslineTrend(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.getCrosslineTrend");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineEventService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcCrosslineEventDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}
