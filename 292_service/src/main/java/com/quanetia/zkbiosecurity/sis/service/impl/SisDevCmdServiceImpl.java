package com.quanetia.zkbiosecurity.sis.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.service.SisDevCmdService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisGazeStrategyItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicItem;
import com.quanetia.zkbiosecurity.sis.vo.SisTipStrategyItem;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.springframework.stereotype.Service;

@Service
public class SisDevCmdServiceImpl implements SisDevCmdService {

    @Override
    public int startControl(SisDeviceItem device) {
        throw new UnsupportedOperationException("SisDevCmdService.startControl");
    }

    @Override
    public int stopControl(SisDeviceItem device) {
        throw new UnsupportedOperationException("SisDevCmdService.stopControl");
    }

    @Override
    public int reverseMotor(SisDeviceItem device, short... delay) {
        throw new UnsupportedOperationException("SisDevCmdService.reverseMotor");
    }

    @Override
    public int stopMotor(SisDeviceItem device) {
        throw new UnsupportedOperationException("SisDevCmdService.stopMotor");
    }

    @Override
    public int frowardMotor(SisDeviceItem device, short... delay) {
        throw new UnsupportedOperationException("SisDevCmdService.frowardMotor");
    }

    @Override
    public int startMaintain(SisDeviceItem device, short... delay) {
        throw new UnsupportedOperationException("SisDevCmdService.startMaintain");
    }

    @Override
    public int stopMaintain(SisDeviceItem device, short... delay) {
        throw new UnsupportedOperationException("SisDevCmdService.stopMaintain");
    }

    @Override
    public int startRay(SisDeviceItem device, short... delay) {
        throw new UnsupportedOperationException("SisDevCmdService.startRay");
    }

    @Override
    public int stopRay(SisDeviceItem device, short... delay) {
        throw new UnsupportedOperationException("SisDevCmdService.stopRay");
    }

    @Override
    public JSONObject getCmdRet(String sn, Integer cmdId) {
        throw new UnsupportedOperationException("SisDevCmdService.getCmdRet");
    }

    @Override
    public int setAd(SisDeviceItem item, String adContent) {
        throw new UnsupportedOperationException("SisDevCmdService.setAd");
    }

    @Override
    public int trainingUpdate(SisDeviceItem item, int uid, String name, String privilege) {
        throw new UnsupportedOperationException("SisDevCmdService.trainingUpdate");
    }

    @Override
    public int delAd(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.delAd");
    }

    @Override
    public Set<Integer> setPersonToDevices(Collection<SisDeviceItem> devices, SisPersonItem person) {
        throw new UnsupportedOperationException("SisDevCmdService.setPersonToDevices");
    }

    @Override
    public int setDeviceToPersons(Collection<SisPersonItem> persons, SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.setDeviceToPersons");
    }

    @Override
    public void immeDelSisPerson(Map<SisDeviceItem, List<String>> pinMap) {
        throw new UnsupportedOperationException("SisDevCmdService.immeDelSisPerson");
    }

    @Override
    public void immeDelDeviceByPerson(Collection<SisDeviceItem> devices, SisPersonItem person) {
        throw new UnsupportedOperationException("SisDevCmdService.immeDelDeviceByPerson");
    }

    @Override
    public void immeDelPersonByDevice(Collection<SisPersonItem> persons, SisDeviceItem device) {
        throw new UnsupportedOperationException("SisDevCmdService.immeDelPersonByDevice");
    }

    @Override
    public int setStrategyToDevice(SisDeviceItem item, SisTipStrategyItem strategy) {
        throw new UnsupportedOperationException("SisDevCmdService.setStrategyToDevice");
    }

    @Override
    public void delStrategyInDevice(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.delStrategyInDevice");
    }

    @Override
    public void setTipGalleryToDevice(SisDeviceItem device, List<SisTipPicItem> picItem) {
        throw new UnsupportedOperationException("SisDevCmdService.setTipGalleryToDevice");
    }

    @Override
    public void delFPTemplateByPinsInDevice(Map<SisDeviceItem, List<String>> pinMap) {
        throw new UnsupportedOperationException("SisDevCmdService.delFPTemplateByPinsInDevice");
    }

    @Override
    public void delAllFPTemplateInDevice(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.delAllFPTemplateInDevice");
    }

    @Override
    public void setGazeStartegyToDevice(SisDeviceItem item, SisGazeStrategyItem gazeStrategy) {
        throw new UnsupportedOperationException("SisDevCmdService.setGazeStartegyToDevice");
    }

    @Override
    public void getDeviceTrasactionByType(SisDeviceItem sisDeviceItems, int type, Date beginTime, Date endTime) {
        throw new UnsupportedOperationException("SisDevCmdService.getDeviceTrasactionByType");
    }

    @Override
    public void setTipInfoToDevice(SisDeviceItem sisDeviceItem, SisTipPicItem sisTipPicItem) {
        throw new UnsupportedOperationException("SisDevCmdService.setTipInfoToDevice");
    }

    @Override
    public void delAllTipInDev(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.delAllTipInDev");
    }

    @Override
    public void getDeviceId(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.getDeviceId");
    }

    @Override
    public void getDeviceWorkParams(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.getDeviceWorkParams");
    }

    @Override
    public void getAlarmLight(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.getAlarmLight");
    }

    @Override
    public void getSystemParams(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.getSystemParams");
    }

    @Override
    public void getZoneSencitivity(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.getZoneSencitivity");
    }

    @Override
    public void setSystemParameters(SisDeviceItem item, String params, List<Integer> orderList) {
        throw new UnsupportedOperationException("SisDevCmdService.setSystemParameters");
    }

    @Override
    public void setZoneSencitivities(SisDeviceItem item, List<String> zones) {
        throw new UnsupportedOperationException("SisDevCmdService.setZoneSencitivities");
    }

    @Override
    public void setSystemTime(SisDeviceItem item, String date, String time) {
        throw new UnsupportedOperationException("SisDevCmdService.setSystemTime");
    }

    @Override
    public void setSystemPassword(SisDeviceItem item, String oldPassword, String newPassword) {
        throw new UnsupportedOperationException("SisDevCmdService.setSystemPassword");
    }

    @Override
    public void dealSisDevCmdResultThread() {
        throw new UnsupportedOperationException("SisDevCmdService.dealSisDevCmdResultThread");
    }

    @Override
    public void setEnableSync(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.setEnableSync");
    }

    @Override
    public void stopEnableSync(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.stopEnableSync");
    }

    @Override
    public void getModelVersion(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.getModelVersion");
    }

    @Override
    public void dealHeartbeat(String type, JSONObject json) {
        throw new UnsupportedOperationException("SisDevCmdService.dealHeartbeat");
    }

    @Override
    public void stopAutoUploadSystemParams(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.stopAutoUploadSystemParams");
    }

    @Override
    public void enableAutoUploadSystemParams(SisDeviceItem item) {
        throw new UnsupportedOperationException("SisDevCmdService.enableAutoUploadSystemParams");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("SisDevCmdService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("SisDevCmdService.getItemsByPage");
    }
}
