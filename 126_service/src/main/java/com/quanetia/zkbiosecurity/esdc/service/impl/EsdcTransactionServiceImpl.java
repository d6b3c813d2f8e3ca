package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService;

/** The events are listed (within the user's areas, the focused ones), read as stored (with their channel), saved and deleted; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcTransactionServiceImpl implements EsdcTransactionService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionDao esdcTransactionDao;
    @Autowired
    private com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider authSessionProvider;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcChannelDao esdcChannelDao;
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0) {
        com.quanetia.zkbiosecurity.esdc.model.EsdcTransaction model = org.apache.commons.lang3.StringUtils.isNotBlank(arg0.getId())
            ? esdcTransactionDao.findById(arg0.getId()).orElse(new com.quanetia.zkbiosecurity.esdc.model.EsdcTransaction()) : new com.quanetia.zkbiosecurity.esdc.model.EsdcTransaction();
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        esdcTransactionDao.save(model);
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager pagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg1, int arg2, int arg3) {
        // the events in the areas of the session's user
        String areaIds = authSessionProvider.getAreaIdsByAuthFilter(arg0);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(areaIds)) {
            arg1.setAreaIdIn(areaIds);
        }
        return esdcTransactionDao.getItemsBySql(arg1.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager pagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg1, int arg2, int arg3, long arg4) {
        return pagerByAuthFilter(arg0, arg1, arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionSearchItem> getTransactionSearch(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionSearchItem arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionSearch");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem getItemById(java.lang.String arg0) {
        return getItemByIdNoBuild(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem getItemByIdNoBuild(java.lang.String arg0) {
        // the event as stored, its pictures not built into addresses
        return org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null : esdcTransactionDao.findById(arg0)
            .map(model -> com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem())).orElse(null);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getTransactionListByPage(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionListByPage");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getTransactionListByConfigIdAndEventTime(java.lang.String arg0, java.util.Date arg1, java.util.Date arg2) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionListByConfigIdAndEventTime");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getTransactionListByAuthAreas(java.lang.String arg0, java.lang.String arg1, java.util.Date arg2, java.util.Date arg3) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionListByAuthAreas");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getListByConfigIdAndDeviceIdAndEventTime(java.lang.String arg0, java.lang.String arg1, java.util.Date arg2, java.util.Date arg3) {
        throw new UnsupportedOperationException("EsdcTransactionService.getListByConfigIdAndDeviceIdAndEventTime");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getListByConfigIdAndEventTimeIsNull(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getListByConfigIdAndEventTimeIsNull");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem getListByConfigIdAndDeviceIdAndEventTimeIsNull(java.lang.String arg0, java.lang.String arg1, java.util.Date arg2, java.util.Date arg3) {
        throw new UnsupportedOperationException("EsdcTransactionService.getListByConfigIdAndDeviceIdAndEventTimeIsNull");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEsdcEventPiesData(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getEsdcEventPiesData");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEsdcEventTrendsData(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getEsdcEventTrendsData");
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> getEventGroupDashboardData(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getEventGroupDashboardData");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEventLineMapsData(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getEventLineMapsData");
    }

    @Override
    public boolean deleteByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.deleteByDeviceId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> findAll() {
        throw new UnsupportedOperationException("EsdcTransactionService.findAll");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEntranceFenceDate(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getEntranceFenceDate");
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> getCountByKeyPersonType(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem arg1) {
        throw new UnsupportedOperationException("EsdcTransactionService.getCountByKeyPersonType");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEntranceFenceTopData(java.lang.String arg0, java.lang.String arg1, com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem arg2) {
        throw new UnsupportedOperationException("EsdcTransactionService.getEntranceFenceTopData");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem findLastLeavePostEvent(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcTransactionService.findLastLeavePostEvent");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem findTodayLastLeavePostEvent(java.lang.String arg0, java.util.Date arg1, java.util.Date arg2) {
        throw new UnsupportedOperationException("EsdcTransactionService.findTodayLastLeavePostEvent");
    }

    @Override
    public java.util.Map getLeavePostData(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcTransactionService.getLeavePostData");
    }

    @Override
    public java.util.List<java.util.Map> getLeavePostDeviceMonitor(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getLeavePostDeviceMonitor");
    }

    @Override
    public void getLeavePostDayTimeSeg(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostTimeSegItem> arg0, java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcControlShiftItem> arg1, java.lang.String arg2, java.util.Date arg3, java.util.Date arg4, int arg5) {
        throw new UnsupportedOperationException("EsdcTransactionService.getLeavePostDayTimeSeg");
    }

    @Override
    public java.util.Map getLeavePostDetail(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getLeavePostDetail");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getItemByConfigDoor() {
        throw new UnsupportedOperationException("EsdcTransactionService.getItemByConfigDoor");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getByBindingDeviceIdLimit(java.lang.String arg0, java.lang.String arg1, java.lang.Integer arg2) {
        throw new UnsupportedOperationException("EsdcTransactionService.getByBindingDeviceIdLimit");
    }

    @Override
    public void deleteTransactionByDeviceIdAndTime(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.deleteTransactionByDeviceIdAndTime");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getItemData(java.lang.Class<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> arg0, java.lang.String arg1, com.quanetia.zkbiosecurity.base.vo.BaseItem arg2, int arg3, int arg4) {
        throw new UnsupportedOperationException("EsdcTransactionService.getItemData");
    }

    @Override
    public java.util.List<java.lang.String> getTransactionConfigIds(java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionConfigIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem getTransactionByEventCode(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getTransactionByEventCode");
    }

    @Override
    public void updateDealType(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcTransactionService.updateDealType");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getKeyPersonListByType(java.lang.String arg0, int arg1) {
        throw new UnsupportedOperationException("EsdcTransactionService.getKeyPersonListByType");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem> getKeyPersonListByNumAndConfigId(java.lang.String arg0, int arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("EsdcTransactionService.getKeyPersonListByNumAndConfigId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcEventShowItem> getPassbackEvent(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getPassbackEvent");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcEventShowItem> getEntranceFenceEvent(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getEntranceFenceEvent");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcEventShowItem> getKeyPersonEvent(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getKeyPersonEvent");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.TreeItem eventTypeTree(int arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.eventTypeTree");
    }

    @Override
    public java.lang.String getPassBackChoice(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.getPassBackChoice");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem getItemsByChannelId(java.lang.String arg0) {
        // the channel (with its device) that the event came from
        if (org.apache.commons.lang3.StringUtils.isBlank(arg0)) {
            return null;
        }
        com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem condition = new com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem();
        condition.setIds(arg0);
        return esdcChannelDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(condition))
            .stream().findFirst().orElse(null);
    }

    @Override
    public void deleteByEventTimeBefore(java.util.Date arg0) {
        throw new UnsupportedOperationException("EsdcTransactionService.deleteByEventTimeBefore");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(esdcTransactionDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcTransactionDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}
