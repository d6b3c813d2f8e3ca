package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxChannelService;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcAiBoxChannelServiceImpl implements EsdcAiBoxChannelService {
    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem saveItem(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.saveItem");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem> getByCondition(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.getByCondition");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager pagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg1, int arg2, int arg3) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.pagerByAuthFilter");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem> getChannelByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.getChannelByDeviceId");
    }

    @Override
    public boolean deleteByDeviceId(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.deleteByDeviceId");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem getItemById(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.getItemById");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem findByDeviceIdAndVideoNo(java.lang.String arg0, java.lang.Integer arg1) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.findByDeviceIdAndVideoNo");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxChannelAlertRulesConfigItem getSurveillance(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.getSurveillance");
    }

    @Override
    public void setSurveillance(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxChannelAlertRulesConfigItem arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.setSurveillance");
    }

    @Override
    public java.lang.String buildLineCoordinate(java.lang.String arg0, com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAlertArea[] arg1, java.lang.String arg2) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.buildLineCoordinate");
    }

    @Override
    public void setMode(com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem arg0, com.quanetia.zkbiosecurity.esdc.vo.aiBox.EsdcAiBoxChannelAlertRulesConfigItem arg1) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.setMode");
    }

    @Override
    public java.lang.String getChannelSnap(java.lang.String arg0, boolean arg1) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.getChannelSnap");
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelItem> getAllAiBoxChannels() {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.getAllAiBoxChannels");
    }

    @Override
    public void saveChannelItemList(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.saveChannelItemList");
    }

    @Override
    public void updateChannelStatus(com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.updateChannelStatus");
    }

    @Override
    public void bindingAllFaceGroups(java.lang.String arg0, int arg1) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.bindingAllFaceGroups");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg jumpChannelConfig(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.jumpChannelConfig");
    }

    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.deleteByIds");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        throw new UnsupportedOperationException("EsdcAiBoxChannelService.getItemsByPage");
    }
}
