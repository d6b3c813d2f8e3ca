package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryManageService;

/** Industry management lists the events and the event type and level trees; the rest, not reached by a job yet, says so. */
@Service
public class EsdcIndustryManageServiceImpl implements EsdcIndustryManageService {
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionDao esdcTransactionDao;
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService esdcTransactionConfigService;

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager list(com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryManageItem arg0) {
        // the events (transactions), newest first, with their capture, type, level, time and device
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryManageItem> rows = new java.util.ArrayList<>();
        for (com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem event : esdcTransactionDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem.class,
            com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(new com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem()))) {
            rows.add(com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(event, new com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryManageItem())
                .setSnapshot(event.getCaptureImage()).setEventLevel(java.util.Objects.toString(event.getEventLevel(), null))
                .setEventTime(event.getEventTime() == null ? null : com.quanetia.zkbiosecurity.core.utils.DateUtil.dateToString(event.getEventTime(), "yyyy-MM-dd HH:mm:ss")));
        }
        com.quanetia.zkbiosecurity.base.bean.Pager pager = new com.quanetia.zkbiosecurity.base.bean.Pager();
        pager.setData(rows);
        return pager;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.TreeItem getEventTypeTree() {
        // the event types under their parent types
        com.quanetia.zkbiosecurity.base.bean.TreeItem root = new com.quanetia.zkbiosecurity.base.bean.TreeItem("0");
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> configs = esdcTransactionConfigService.getByCondition(new com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem());
        java.util.Map<String, com.quanetia.zkbiosecurity.base.bean.TreeItem> nodes = new java.util.HashMap<>();
        configs.forEach(config -> nodes.put(config.getId(), new com.quanetia.zkbiosecurity.base.bean.TreeItem(config.getId(), config.getEventName())));
        configs.forEach(config -> nodes.getOrDefault(config.getParentId(), root).getItem().add(nodes.get(config.getId())));
        return root;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.TreeItem getEventLevelTree() {
        // one node a level that the event types use
        com.quanetia.zkbiosecurity.base.bean.TreeItem root = new com.quanetia.zkbiosecurity.base.bean.TreeItem("0");
        esdcTransactionConfigService.getByCondition(new com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem()).stream()
            .map(config -> config.getEventLevel()).filter(java.util.Objects::nonNull).distinct().sorted()
            .forEach(level -> root.getItem().add(new com.quanetia.zkbiosecurity.base.bean.TreeItem(String.valueOf(level), String.valueOf(level))));
        return root;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.TreeItem getDeviceTree() {
        throw new UnsupportedOperationException("EsdcIndustryManageService.getDeviceTree");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg changeIndustryConfig(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcIndustryManageService.changeIndustryConfig");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEsdcEventTypes() {
        throw new UnsupportedOperationException("EsdcIndustryManageService.getEsdcEventTypes");
    }
}
