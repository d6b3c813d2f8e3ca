package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsVehicleIntelligenceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleIntelligenceInfoItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsVehicleIntelligenceService. A camera's motor vehicle detection (the CU server's vehicle parameters)
 * is read and written on its video server (the item's parentDeviceId) through the CU server. The calls that are not written
 * yet answer that they are not supported.
 */
@Service
public class IvsVehicleIntelligenceServiceImpl implements IvsVehicleIntelligenceService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public ZKResultMsg getVehicleIntelligence(IvsVehicleIntelligenceInfoItem ivsVehicleIntelligenceInfoItem) {
        return IvsCuServerClient.asItem(ivsCuServerClient.postToServer(ivsVehicleIntelligenceInfoItem.getParentDeviceId(), IvsCuConstans.GET_VEHICLE_PARAMETER,
            IvsCuServerClient.withParts(ivsVehicleIntelligenceInfoItem)), IvsVehicleIntelligenceInfoItem.class);
    }

    @Override
    public ZKResultMsg setVehicleIntelligence(IvsVehicleIntelligenceInfoItem ivsVehicleIntelligenceInfoItem) {
        return ivsCuServerClient.postToServer(ivsVehicleIntelligenceInfoItem.getParentDeviceId(), IvsCuConstans.SET_VEHICLE_PARAMETER,
            IvsCuServerClient.withParts(ivsVehicleIntelligenceInfoItem));
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsVehicleIntelligenceService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsVehicleIntelligenceService.getItemsByPage");
    }
}
