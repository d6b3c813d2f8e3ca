package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsVehicleRetrievalService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleRetrievalItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsVehicleRetrievalService; its list and export are what the video servers answer through the CU server. The other calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsVehicleRetrievalServiceImpl implements IvsVehicleRetrievalService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public List<IvsVehicleRetrievalItem> getItemData(IvsVehicleRetrievalItem item, int pageIndex, int pageSize) {
        // the rows of the export: pageSize rows from the row pageIndex (counted from 0), as the controller hands them
        List<IvsVehicleRetrievalItem> rows = (List<IvsVehicleRetrievalItem>)ivsCuServerClient.pageOfServers(IvsCuConstans.VEHICLE_SEARCH, item, IvsVehicleRetrievalItem.class, 0, Integer.MAX_VALUE).getData();
        return rows.subList(Math.min(pageIndex, rows.size()), Math.min(pageIndex + pageSize, rows.size()));
    }

    @Override
    public Pager getItemsByPage(BaseItem baseItem, int page, int rows, String logonUser) {
        return ivsCuServerClient.pageOfServers(IvsCuConstans.VEHICLE_SEARCH, baseItem, IvsVehicleRetrievalItem.class, page, rows);
    }

    @Override
    public IvsVehicleRetrievalItem getVehicleSearchTail(String ivsVehiclePlanId, String logonUser) {
        // the controller hands the row's id: that vehicle among those the video servers answer, an empty one where they hold it no more
        return getItemData(new IvsVehicleRetrievalItem(), 0, Integer.MAX_VALUE).stream().filter(vehicle -> ivsVehiclePlanId != null && ivsVehiclePlanId.equals(vehicle.getId()))
            .findFirst().orElseGet(IvsVehicleRetrievalItem::new);
    }
}
