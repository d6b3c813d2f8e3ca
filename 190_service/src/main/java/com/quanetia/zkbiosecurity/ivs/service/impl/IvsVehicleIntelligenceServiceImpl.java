package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsVehicleIntelligenceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleIntelligenceInfoItem;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsVehicleIntelligenceService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsVehicleIntelligenceServiceImpl implements IvsVehicleIntelligenceService {

    @Override
    public ZKResultMsg getVehicleIntelligence(IvsVehicleIntelligenceInfoItem ivsVehicleIntelligenceInfoItem) {
        throw new UnsupportedOperationException("IvsVehicleIntelligenceService.getVehicleIntelligence");
    }

    @Override
    public ZKResultMsg setVehicleIntelligence(IvsVehicleIntelligenceInfoItem ivsVehicleIntelligenceInfoItem) {
        throw new UnsupportedOperationException("IvsVehicleIntelligenceService.setVehicleIntelligence");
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
