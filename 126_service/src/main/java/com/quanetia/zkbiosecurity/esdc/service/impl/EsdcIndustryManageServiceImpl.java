package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryManageService;

/** Industry management lists the events; its trees and settings, not reached by a job yet, say so. */
@Service
public class EsdcIndustryManageServiceImpl implements EsdcIndustryManageService {
    @org.springframework.beans.factory.annotation.Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcTransactionDao esdcTransactionDao;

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
        throw new UnsupportedOperationException("EsdcIndustryManageService.getEventTypeTree");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.TreeItem getEventLevelTree() {
        throw new UnsupportedOperationException("EsdcIndustryManageService.getEventLevelTree");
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
