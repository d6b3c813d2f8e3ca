package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.park.service.ParkDualDeviceSettingsToAccDeviceService;
import com.quanetia.zkbiosecurity.park.vo.ParkAccDeviceParams;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectAccDoorItem;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ParkDualDeviceSettingsToAccDeviceServiceImpl implements ParkDualDeviceSettingsToAccDeviceService {

    @Override
    public Pager listAccDevice(String parkId, ParkAccDeviceParams params, int pageNum, int pageSize) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsToAccDeviceService.listAccDevice");
    }

    @Override
    public List<ParkSelectAccDoorItem> getAccDoorList(String parkId, List<String> ids) {
        throw new UnsupportedOperationException("ParkDualDeviceSettingsToAccDeviceService.getAccDoorList");
    }
}
