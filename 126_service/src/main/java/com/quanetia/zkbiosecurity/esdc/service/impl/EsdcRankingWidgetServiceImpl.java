package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcRankingWidgetService;

/** The ranking widgets are listed (all, a user's), read, saved and deleted; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcRankingWidgetServiceImpl implements EsdcRankingWidgetService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcRankingWidgetDao esdcRankingWidgetDao;
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem arg0) {
        com.quanetia.zkbiosecurity.esdc.model.EsdcRankingWidget model = org.apache.commons.lang3.StringUtils.isNotBlank(arg0.getId())
            ? esdcRankingWidgetDao.findById(arg0.getId()).orElse(new com.quanetia.zkbiosecurity.esdc.model.EsdcRankingWidget()) : new com.quanetia.zkbiosecurity.esdc.model.EsdcRankingWidget();
        if (model.getId() == null) {
            arg0.setCreaterId(arg0.getUserId());
        }
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        esdcRankingWidgetDao.save(model);
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem> getAll() {
        // newest first, as the item's grid orders them
        return esdcRankingWidgetDao.findAll(org.springframework.data.domain.Sort.by(org.springframework.data.domain.Sort.Direction.DESC, "createTime")).stream()
            .map(model -> com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem())).collect(java.util.stream.Collectors.toList());
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem getById(java.lang.String arg0) {
        return org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null : esdcRankingWidgetDao.findById(arg0)
            .map(model -> com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem())).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager rankingQuery(com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem arg0) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.rankingQuery");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        return deleteByIds(arg0);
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
        // the user's own widgets, the public ones ("1") and the initial ones
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem> widgets = getAll();
        widgets.removeIf(widget -> !java.util.Objects.equals(arg0, widget.getCreaterId()) && !"1".equals(widget.getPublicityFlag())
            && !Boolean.TRUE.equals(widget.getInitFlag()));
        return widgets;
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
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(esdcRankingWidgetDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.getItemsByPage");
    }
}
