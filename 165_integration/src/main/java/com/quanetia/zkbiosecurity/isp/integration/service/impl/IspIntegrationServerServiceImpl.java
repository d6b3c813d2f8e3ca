package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationPlatformItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationServerDao;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationServerServiceImpl implements IspIntegrationServerService {

    @Autowired
    private IspIntegrationServerDao ispIntegrationServerDao;

    @Override
    public ZKResultMsg saveItem(IspIntegrationServerParams params) {
        throw new UnsupportedOperationException("IspIntegrationServerService.saveItem");
    }

    @Override
    public ZKResultMsg delItem(String id, String code) {
        throw new UnsupportedOperationException("IspIntegrationServerService.delItem");
    }

    @Override
    public ZKResultMsg enableAndDisable(String id, boolean isEnable) {
        throw new UnsupportedOperationException("IspIntegrationServerService.enableAndDisable");
    }

    @Override
    public void startServerTimers(IspIntegrationServerItem is) {
        throw new UnsupportedOperationException("IspIntegrationServerService.startServerTimers");
    }

    @Override
    public void stopServerTimers(String id) {
        throw new UnsupportedOperationException("IspIntegrationServerService.stopServerTimers");
    }

    @Override
    public List<IspIntegrationServerItem> getByCondition(IspIntegrationServerItem param) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getByCondition");
    }

    @Override
    public IspIntegrationServerItem getItemById(String guid) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getItemById");
    }

    @Override
    public List<IspIntegrationServerItem> getItemByPlatformCode(String platformCode) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getItemByPlatformCode");
    }

    @Override
    public IspIntegrationServerItem getItemByCode(String code) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getItemByCode");
    }

    @Override
    public List<IspIntegrationServerItem> findAllItem() {
        return ModelUtil.copyListProperties(ispIntegrationServerDao.findAll(), IspIntegrationServerItem.class);
    }

    @Override
    public ZKResultMsg findIspIntegrationServerById(String id) {
        throw new UnsupportedOperationException("IspIntegrationServerService.findIspIntegrationServerById");
    }

    @Override
    public ZKResultMsg checkConnectTest(IspIntegrationServerParams params) {
        throw new UnsupportedOperationException("IspIntegrationServerService.checkConnectTest");
    }

    @Override
    public ZKResultMsg getPlatformGroupList(String code) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getPlatformGroupList");
    }

    @Override
    public int getBeforeLicenseCountByPlatformCode(String code) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getBeforeLicenseCountByPlatformCode");
    }

    @Override
    public int getBeforeLicenseCountByPlatformGroup(String code) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getBeforeLicenseCountByPlatformGroup");
    }

    @Override
    public ZKResultMsg getIspIntegrationServerById(String id) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getIspIntegrationServerById");
    }

    @Override
    public ZKResultMsg getIspIntegrationServerAll() {
        throw new UnsupportedOperationException("IspIntegrationServerService.getIspIntegrationServerAll");
    }

    @Override
    public ZKResultMsg getRecordList(String id, String devId, String channel, String endTime) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getRecordList");
    }

    @Override
    public ZKResultMsg getPtz(String id, String devId, String channel, String cmd) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getPtz");
    }

    @Override
    public ZKResultMsg manualRecordStart(String id, String devId, Boolean cmd, Integer endTime) {
        throw new UnsupportedOperationException("IspIntegrationServerService.manualRecordStart");
    }

    @Override
    public ZKResultMsg initVideoIntercomParamData(IspIntegrationPlatformItem ipf) {
        throw new UnsupportedOperationException("IspIntegrationServerService.initVideoIntercomParamData");
    }

    @Override
    public int getActivatedLicenseByPlatformCode(String code) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getActivatedLicenseByPlatformCode");
    }

    @Override
    public boolean checkServerEnable(String id) {
        throw new UnsupportedOperationException("IspIntegrationServerService.checkServerEnable");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IspIntegrationServerService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IspIntegrationServerService.getItemsByPage");
    }
}
