package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcRankingWidgetService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcRankingWidgetServiceImpl implements EsdcRankingWidgetService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem arg0) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem> getAll() {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.getAll");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem getById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.getById");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager rankingQuery(com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem arg0) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.rankingQuery");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.deleteByIds");
    }

    @Override
    public void initWidget() {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.initWidget");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem> getInitWidget() {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.getInitWidget");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem> getWidgetListByUser(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.getWidgetListByUser");
    }

    @Override
    public void upgradeDataBase2_2_0() {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.upgradeDataBase2_2_0");
    }

    @Override
    public void upgradeDataBase2_3_0() {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.upgradeDataBase2_3_0");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg recordWidgetsOrder(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.recordWidgetsOrder");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getDefaultWidget(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.getDefaultWidget");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg saveWidget2User(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcWidget2UserItem arg1) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.saveWidget2User");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getPager(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcPersPersonItem arg1, java.lang.Integer arg2, java.lang.Integer arg3) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.getPager");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.getItemsByPage");
    }
}
