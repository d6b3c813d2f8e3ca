package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapPosDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationAccDeviceZtreeItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosItem;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationMapPosDeviceServiceImpl implements IspIntegrationMapPosDeviceService {

    @Override
    public List<IspIntegrationMapPosItem> loadIspIntegrationMapPosItemByAuthFilter(String authAreaIds, IspIntegrationMapPosItem param) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadIspIntegrationMapPosItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllDoorByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllDoorByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllVidOptionItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllVidOptionItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllBolidDevItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllBolidDevItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllInsDeviceByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllInsDeviceByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllAttDeviceByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllAttDeviceByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllParkDeviceByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllParkDeviceByAuthFilter");
    }

    @Override
    public List<IspIntegrationAccDeviceZtreeItem> getMapDeviceZtreeByPCode(String serverId, String accTypeCode, String showDevName, Boolean online) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.getMapDeviceZtreeByPCode");
    }

    @Override
    public ZKResultMsg getServerAreaZtree(String serverId, String pCode) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.getServerAreaZtree");
    }

    @Override
    public List<IspIntegrationMapPosItem> loadAccMapPosItemByAuthFilter(String authAreaIds, IspIntegrationMapPosItem param) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAccMapPosItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllAuxInByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllAuxInByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllAuxOutByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllAuxOutByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllBarrierItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllBarrierItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllEleDeviceItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllEleDeviceItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllInstrusionZoneItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllInstrusionZoneItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllTerminalItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel, Integer pageNo, Integer pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllTerminalItemByAuthFilter");
    }

    @Override
    public ZKResultMsg loadAllRegionItemByAuthFilter(String authAreaIds, String paramStr, Boolean isOnline, Boolean hasModel) {
        throw new UnsupportedOperationException("IspIntegrationMapPosDeviceService.loadAllRegionItemByAuthFilter");
    }
}
