package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.park.service.ParkDualDeviceSettingsService;
import com.quanetia.zkbiosecurity.park.vo.ParkDuakDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDualDeviceSettingsItem;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ParkDualDeviceSettingsServiceImpl implements ParkDualDeviceSettingsService {

    @Override
    public ParkDualDeviceSettingsItem saveItem(ParkDualDeviceSettingsItem tmp) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsService.saveItem");
    }

    @Override
    public List<ParkDualDeviceSettingsItem> getByCondition(ParkDualDeviceSettingsItem tmp) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsService.getByCondition");
    }

    @Override
    public ParkDualDeviceSettingsItem getItemById(String id) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsService.getItemById");
    }

    @Override
    public Pager getParkDeviceList(String parkId, ParkDuakDeviceItem condition, int pageNum, int pageSize) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsService.getParkDeviceList");
    }

    @Override
    public ParkDualDeviceSettingsItem getItemByParkDeviceId(String id) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsService.getItemByParkDeviceId");
    }

    @Override
    public String getCmdResultById(String id, int emunConstant) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsService.getCmdResultById");
    }

    @Override
    public ParkDualDeviceSettingsItem getItemByAccDoorId(String accDoorId) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsService.getItemByAccDoorId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsService.getItemsByPage");
    }
}
