package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.service.IvsVehicleRetrievalService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleRetrievalItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsVehicleRetrievalService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsVehicleRetrievalServiceImpl implements IvsVehicleRetrievalService {

    @Override
    public List<IvsVehicleRetrievalItem> getItemData(IvsVehicleRetrievalItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("IvsVehicleRetrievalService.getItemData");
    }

    @Override
    public Pager getItemsByPage(BaseItem baseItem, int page, int rows, String logonUser) {
        throw new UnsupportedOperationException("IvsVehicleRetrievalService.getItemsByPage");
    }

    @Override
    public IvsVehicleRetrievalItem getVehicleSearchTail(String ivsVehiclePlanId, String logonUser) {
        throw new UnsupportedOperationException("IvsVehicleRetrievalService.getVehicleSearchTail");
    }
}
