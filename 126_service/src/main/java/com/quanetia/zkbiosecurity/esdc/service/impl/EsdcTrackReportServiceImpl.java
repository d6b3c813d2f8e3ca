package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcTrackReportService;

/** The track reports are listed, read, saved, checked by name and deleted; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcTrackReportServiceImpl implements EsdcTrackReportService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcTrackReportDao esdcTrackReportDao;
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem arg0) {
        com.quanetia.zkbiosecurity.esdc.model.EsdcTrackReport model = org.apache.commons.lang3.StringUtils.isNotBlank(arg0.getId())
            ? esdcTrackReportDao.findById(arg0.getId()).orElse(new com.quanetia.zkbiosecurity.esdc.model.EsdcTrackReport()) : new com.quanetia.zkbiosecurity.esdc.model.EsdcTrackReport();
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        esdcTrackReportDao.save(model);
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem arg0) {
        return esdcTrackReportDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem getItemById(java.lang.String arg0) {
        return org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null : esdcTrackReportDao.findById(arg0)
            .map(model -> com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem())).orElse(null);
    }

    @Override
    public boolean reportNameIsExist(java.lang.String arg0) {
        return esdcTrackReportDao.existsByReportName(arg0);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager eventListByReportId(com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcTrackReportService.eventListByReportId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem> getItemData(java.lang.String arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcTrackReportService.getItemData");
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.String> saveReportEchartsImg(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcTrackReportService.saveReportEchartsImg");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(esdcTrackReportDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcTrackReportDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}
