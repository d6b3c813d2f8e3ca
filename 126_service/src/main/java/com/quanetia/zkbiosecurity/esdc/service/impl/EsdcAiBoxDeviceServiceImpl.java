package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxDeviceService;

/** The AI boxes (vendors 0 and 1 of the device grid) are listed, read, saved and deleted; the other methods, not reached by a job yet, say so. */
@Service
public class EsdcAiBoxDeviceServiceImpl implements EsdcAiBoxDeviceService {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.dao.EsdcDeviceDao esdcDeviceDao;
    @Autowired
    private com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider authSessionProvider;

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        // the device's row; an edit keeps what the form leaves out
        com.quanetia.zkbiosecurity.esdc.model.EsdcDevice model = org.apache.commons.lang3.StringUtils.isBlank(arg0.getId()) ? new com.quanetia.zkbiosecurity.esdc.model.EsdcDevice()
            : esdcDeviceDao.findById(arg0.getId()).orElseGet(com.quanetia.zkbiosecurity.esdc.model.EsdcDevice::new);
        com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        esdcDeviceDao.save(model);
        arg0.setId(model.getId());
        return arg0;
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager pagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg1, int arg2, int arg3) {
        // the devices of this kind (the grid's vendor values) in the areas of the session's user
        if (org.apache.commons.lang3.StringUtils.isBlank(arg1.getVendor())) {
            arg1.setInVendor("0,1");
        }
        arg1.setAreaIdIn(authSessionProvider.getAreaIdsByAuthFilter(arg0));
        return esdcDeviceDao.getItemsBySql(arg1.getClass(), com.quanetia.zkbiosecurity.core.utils.SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> getItemByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.getItemByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem getItemByIp(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.getItemByIp");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem getItemById(java.lang.String arg0) {
        return esdcDeviceDao.findById(arg0).map(model -> com.quanetia.zkbiosecurity.core.utils.ModelUtil.copyProperties(model, new com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem())).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg getAiBoxDeviceTypeList() {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.getAiBoxDeviceTypeList");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg rebootByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.rebootByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxWsReportConfigItem getWebSocketConfigById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.getWebSocketConfigById");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg saveWebSocketConfig(com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxWsReportConfigItem arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.saveWebSocketConfig");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxHttpReportConfigItem getHttpReportConfigById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.getHttpReportConfigById");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg setHttpReportConfig(com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxHttpReportConfigItem arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.setHttpReportConfig");
    }

    @Override
    public boolean getStatusById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.getStatusById");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem findByIpAddress(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.findByIpAddress");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg syncTime(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.syncTime");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem> getAllAiBoxDevices() {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.getAllAiBoxDevices");
    }

    @Override
    public boolean loginById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.loginById");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg syncAiChannel(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.syncAiChannel");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg videoStorage(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.videoStorage");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delAllDeviceFace(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.delAllDeviceFace");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        com.quanetia.zkbiosecurity.core.utils.StrUtil.strToList(arg0).forEach(esdcDeviceDao::deleteById);
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcAiBoxDeviceService.getItemsByPage");
    }
}
