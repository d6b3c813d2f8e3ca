package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryManageService;

/** Industry management lists the events as its device, event type and level trees narrow them; changing the industry config answers the industry chosen. */
@Service
public class EsdcIndustryManageServiceImpl implements EsdcIndustryManageService {
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionDao esdcTransactionDao;
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService esdcTransactionConfigService;
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcDeviceDao esdcDeviceDao;
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryConfigService esdcIndustryConfigService;

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager list(com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryManageItem arg0) {
        // the events (transactions), newest first, with their capture, type, level, time and device; the trees' choices
        // (devices, event types, levels: comma lists) narrow them
        com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem condition = new com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem();
        condition.setDeviceIdIn(org.apache.commons.lang3.StringUtils.trimToNull(arg0.getDeviceId()));
        condition.setTransactionConfigIds(org.apache.commons.lang3.StringUtils.trimToNull(arg0.getEventType()));
        java.util.List<String> levels = org.apache.commons.lang3.StringUtils.isBlank(arg0.getEventLevel()) ? null
            : com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0.getEventLevel());
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryManageItem> rows = new java.util.ArrayList<>();
        for (com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem event : esdcTransactionDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem.class,
            com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(condition))) {
            if (levels != null && !levels.contains(java.util.Objects.toString(event.getEventLevel()))) {
                continue;
            }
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
        // one node a device
        com.quanetia.zkbiosecurity.base.bean.TreeItem root = new com.quanetia.zkbiosecurity.base.bean.TreeItem("0");
        esdcDeviceDao.findAll().forEach(device -> root.getItem().add(new com.quanetia.zkbiosecurity.base.bean.TreeItem(device.getId(), device.getDeviceName())));
        return root;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg changeIndustryConfig(java.lang.String arg0) {
        return esdcIndustryConfigService.changeIndustryConfig(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getEsdcEventTypes() {
        // the event types that an event may take
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(esdcTransactionConfigService.getByCondition(new com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem())
            .stream().map(config -> new com.quanetia.zkbiosecurity.base.bean.SelectItem(config.getEventName(), config.getId())).collect(java.util.stream.Collectors.toList()));
    }
}
