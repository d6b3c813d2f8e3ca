package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentFailedCmdService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentFailedCmdItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import org.springframework.stereotype.Service;

@Service
public class ApartmentFailedCmdServiceImpl implements ApartmentFailedCmdService {

    @Override
    public void saveItem(ApartmentFailedCmdItem apartmentFailedCmdItem) {
        throw new UnsupportedOperationException("ApartmentFailedCmdService.saveItem");
    }

    @Override
    public Pager page(ApartmentFailedCmdItem queryItem, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("ApartmentFailedCmdService.page");
    }

    @Override
    public String getMac(String roomNo, Short type) {
        throw new UnsupportedOperationException("ApartmentFailedCmdService.getMac");
    }
}
