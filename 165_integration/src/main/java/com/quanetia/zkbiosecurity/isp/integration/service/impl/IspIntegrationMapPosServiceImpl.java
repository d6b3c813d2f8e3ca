package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapPosService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosSearchItem;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationMapPosServiceImpl implements IspIntegrationMapPosService {

    @Override
    public IspIntegrationMapPosItem saveItem(IspIntegrationMapPosItem ipmp) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.saveItem");
    }

    @Override
    public List<IspIntegrationMapPosItem> getByCondition(IspIntegrationMapPosItem param) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getByCondition");
    }

    @Override
    public List<IspIntegrationMapPosSearchItem> listIspIntegrationMapPosLikeDevAlias(String serverId, String deviceAlias) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.listIspIntegrationMapPosLikeDevAlias");
    }

    @Override
    public IspIntegrationMapPosItem getItemById(String id) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getItemById");
    }

    @Override
    public Map getMapPosAccDoorDeviceInfo(String guid) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getMapPosAccDoorDeviceInfo");
    }

    @Override
    public Map getMapPosAuxOutDeviceInfo(String guid) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getMapPosAuxOutDeviceInfo");
    }

    @Override
    public Map getMapPosEleDeviceInfo(String guid) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getMapPosEleDeviceInfo");
    }

    @Override
    public Map getMapPosVidChannelDeviceInfo(String guid) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getMapPosVidChannelDeviceInfo");
    }

    @Override
    public Map getMapPosBarrierDeviceInfo(String guid) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getMapPosBarrierDeviceInfo");
    }

    @Override
    public void delMapPosByEntityId(List<String> sysPrivilegeIdList, String s) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.delMapPosByEntityId");
    }

    @Override
    public List<IspIntegrationMapPosItem> findByIdList(List<String> mapList) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.findByIdList");
    }

    @Override
    public Map<String, Object> getByPersonLastAddrPin(String pin) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getByPersonLastAddrPin");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getItemsByPage");
    }
}
