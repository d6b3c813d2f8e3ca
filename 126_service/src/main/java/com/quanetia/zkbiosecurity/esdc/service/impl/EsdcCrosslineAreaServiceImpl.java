package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.dao.EsdcCrosslineAreaDao;

import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineAreaService;

/** The cross-line areas are listed, read, saved and deleted; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcCrosslineAreaServiceImpl implements EsdcCrosslineAreaService {
    @Autowired
    private EsdcCrosslineAreaDao esdcCrosslineAreaDao;

    private com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem toItem(com.quanetia.zkbiosecurity.esdc.model.EsdcCrosslineArea model) {
        return com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem());
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem arg0) {
        com.quanetia.zkbiosecurity.esdc.model.EsdcCrosslineArea model = org.apache.commons.lang3.StringUtils.isNotBlank(arg0.getId())
            ? esdcCrosslineAreaDao.findById(arg0.getId()).orElse(new com.quanetia.zkbiosecurity.esdc.model.EsdcCrosslineArea()) : new com.quanetia.zkbiosecurity.esdc.model.EsdcCrosslineArea();
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        esdcCrosslineAreaDao.save(model);
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem arg0) {
        return esdcCrosslineAreaDao.getItemsBySql(com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem.class, com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0));
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem getItemById(java.lang.String arg0) {
        return org.apache.commons.lang3.StringUtils.isBlank(arg0) ? null : esdcCrosslineAreaDao.findById(arg0).map(this::toItem).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem getItemByAreaId(java.lang.String arg0) {
        return java.util.Optional.ofNullable(esdcCrosslineAreaDao.findByAreaId(arg0)).map(this::toItem).orElse(null);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem> getEsdcDeviceByCrosslineAreaId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.getEsdcDeviceByCrosslineAreaId");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem> getEsdcCrosslineAreaByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.getEsdcCrosslineAreaByDeviceId");
    }

    @Override
    public java.util.List<java.lang.String> findAllAreaName() {
        return esdcCrosslineAreaDao.findAll().stream().map(com.quanetia.zkbiosecurity.esdc.model.EsdcCrosslineArea::getName).collect(java.util.stream.Collectors.toList());
    }

    @Override
    public void updateCrosslineAreaDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.updateCrosslineAreaDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem getItemByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcCrosslineAreaService.getItemByDeviceId");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(esdcCrosslineAreaDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return esdcCrosslineAreaDao.getItemsBySql(arg0.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }
}
