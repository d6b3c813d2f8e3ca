package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;

/** The event type settings (ESDC_TRANSACTION_CONFIG) read by id, type and condition, and deleted; the methods that no job calls say so. */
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
        throw new UnsupportedOperationException("EsdcTransactionConfigService.initEventType");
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
