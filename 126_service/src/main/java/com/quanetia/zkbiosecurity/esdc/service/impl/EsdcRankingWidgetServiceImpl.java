package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcRankingWidgetService;

/** The ranking widgets are listed (all, a user's, in the user's order), read, saved, deleted and queried, the persons of the user's departments listed; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcRankingWidgetServiceImpl implements EsdcRankingWidgetService {
    @Autowired
    private com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider authSessionProvider;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcRankingWidgetDao esdcRankingWidgetDao;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcWidget2UserDao esdcWidget2UserDao;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionDao esdcTransactionDao;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcWidget2UserService esdcWidget2UserService;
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
        // the transactions that the widget's deal type, focus, sex and time range take, its limit at most
        if (arg0 == null) {
            return null;
        }
        com.quanetia.zkbiosecurity.esdc.vo.EsdcCustomizeSearchItem condition = new com.quanetia.zkbiosecurity.esdc.vo.EsdcCustomizeSearchItem();
        condition.setDealType(org.apache.commons.lang3.StringUtils.trimToNull(arg0.getDealType()));
        condition.setFocus(arg0.getFocus());
        condition.setSex(org.apache.commons.lang3.StringUtils.trimToNull(arg0.getSex()));
        condition.setStartTime(com.quanetia.zkbiosecurity.core.utils.DateUtil.stringToDate(arg0.getStartTime()));
        condition.setEndTime(com.quanetia.zkbiosecurity.core.utils.DateUtil.stringToDate(arg0.getEndTime()));
        int limit = arg0.getLimit() == null || arg0.getLimit() < 1 ? 10 : arg0.getLimit();
        return esdcTransactionDao.getItemsBySql(condition.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(condition), 0, limit);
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
        // the user's widgets anew, in the order given
        esdcWidget2UserService.getItemByUserId(arg0).forEach(link -> esdcWidget2UserService.deleteByIds(link.getId()));
        long now = System.currentTimeMillis();
        java.util.List<String> widgetIds = com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg1);
        for (int i = 0; i < widgetIds.size(); i++) {
            com.quanetia.zkbiosecurity.esdc.model.EsdcWidget2User link = new com.quanetia.zkbiosecurity.esdc.model.EsdcWidget2User(arg0, widgetIds.get(i));
            link.setCreateTime(new java.util.Date(now + i));
            esdcWidget2UserDao.save(link);
        }
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.successMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getDefaultWidget(java.lang.String arg0) {
        // the user's widgets in the user's order; none chosen: all the user may see
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem> widgets = esdcWidget2UserService.getItemByUserId(arg0).stream()
            .map(link -> getById(link.getWidgetId())).filter(java.util.Objects::nonNull).collect(java.util.stream.Collectors.toList());
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(widgets.isEmpty() ? getWidgetListByUser(arg0) : widgets);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg saveWidget2User(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcWidget2UserItem arg1) {
        // the widget joins the end of the user's widgets, once
        if (esdcWidget2UserService.getItemByUserId(arg0).stream().noneMatch(link -> java.util.Objects.equals(link.getWidgetId(), arg1.getWidgetId()))) {
            esdcWidget2UserService.saveItem(arg1.setUserId(arg0));
        }
        return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg.successMsg();
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getPager(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcPersPersonItem arg1, java.lang.Integer arg2, java.lang.Integer arg3) {
        // the persons of the user's departments, as the condition narrows them
        java.lang.String deptIds = authSessionProvider.getDeptIdsByAuthFilter(arg0);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(deptIds)) {
            arg1.setDeptIdIn(deptIds);
        }
        return esdcRankingWidgetDao.getItemsBySql(arg1.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(id -> {
            esdcWidget2UserService.deleteByWidgetId(id);
            esdcRankingWidgetDao.deleteById(id);
        });
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcRankingWidgetService.getItemsByPage");
    }
}
