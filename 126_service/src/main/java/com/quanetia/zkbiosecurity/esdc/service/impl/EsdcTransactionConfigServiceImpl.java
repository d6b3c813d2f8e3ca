package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;

/** The event type settings (ESDC_TRANSACTION_CONFIG) read by id, type and condition, made from the init event types and deleted; the methods that no job calls say so. */
@Service
public class EsdcTransactionConfigServiceImpl implements EsdcTransactionConfigService {
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionConfigDao esdcTransactionConfigDao;

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem arg0) {
        return esdcTransactionConfigDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem getItemByType(java.lang.String arg0) {
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> items = getItemsByTypeList(java.util.Collections.singleton(arg0));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public java.lang.String getItemsByTypes(java.util.Collection<java.lang.String> arg0) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getItemsByTypes");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> getItemsByTypeList(java.util.Collection<java.lang.String> arg0) {
        com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem condition = new com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem();
        condition.setEventTypes(String.join(",", arg0));
        return arg0.isEmpty() ? new java.util.ArrayList<>() : getByCondition(condition);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem getItemById(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem condition = new com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem();
        condition.setIds(arg0);
        java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> items = org.apache.commons.lang3.StringUtils.isBlank(arg0) ? new java.util.ArrayList<>() : getByCondition(condition);
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> getItemsByIds(java.util.Collection<java.lang.String> arg0) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getItemsByIds");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem> getListByEventType(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcTransactionConfigService.getListByEventType");
    }

    @Override
    public void initEventType() {
        // the event types that esdc starts with (EsdcInitEventEnum), each under the type it belongs to, kept once (at the common level)
        java.util.Map<String, String> ids = new java.util.HashMap<>();
        esdcTransactionConfigDao.findAll().forEach(config -> ids.put(config.getEventType(), config.getId()));
        for (com.quanetia.zkbiosecurity.esdc.enums.EsdcInitEventEnum event : com.quanetia.zkbiosecurity.esdc.enums.EsdcInitEventEnum.values()) {
            String parentId = org.apache.commons.lang3.StringUtils.isBlank(event.getPType()) ? null
                : ids.computeIfAbsent(event.getPType(), type -> keep(type, java.util.Arrays.stream(com.quanetia.zkbiosecurity.esdc.enums.EsdcEventEnum.values())
                    .filter(parent -> parent.getType().equals(type)).map(com.quanetia.zkbiosecurity.esdc.enums.EsdcEventEnum::getName).findFirst().orElse(type), null));
            ids.computeIfAbsent(event.getType(), type -> keep(type, event.getName(), parentId));
        }
    }

    private String keep(String type, String name, String parentId) {
        com.quanetia.zkbiosecurity.esdc.model.EsdcTransactionConfig config = new com.quanetia.zkbiosecurity.esdc.model.EsdcTransactionConfig();
        config.setEventType(type);
        config.setEventName(name);
        config.setParentId(parentId);
        config.setEventLevel(Integer.valueOf(com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants.EVENT_LEVEL_COMMON));
        return esdcTransactionConfigDao.save(config).getId();
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(esdcTransactionConfigDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcTransactionConfigDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}
