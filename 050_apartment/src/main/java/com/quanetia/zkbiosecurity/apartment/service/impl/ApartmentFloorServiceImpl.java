package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentFloorService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentFloorItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentFloorServiceImpl implements ApartmentFloorService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentFloorService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentFloorService.getItemsByPage");
    }

    @Override
    public ApartmentFloorItem saveItem(ApartmentFloorItem item) {
        throw new UnsupportedOperationException("ApartmentFloorService.saveItem");
    }

    @Override
    public List<ApartmentFloorItem> getByCondition(ApartmentFloorItem queryItem) {
        throw new UnsupportedOperationException("ApartmentFloorService.getByCondition");
    }

    @Override
    public ApartmentFloorItem getItemById(String id) {
        throw new UnsupportedOperationException("ApartmentFloorService.getItemById");
    }

    @Override
    public boolean isNotExistFloor() {
        throw new UnsupportedOperationException("ApartmentFloorService.isNotExistFloor");
    }

    @Override
    public boolean isNotExistName(String buildingId,String floorName, String id) {
        throw new UnsupportedOperationException("ApartmentFloorService.isNotExistName");
    }

    @Override
    public String enable(String floorIds) {
        throw new UnsupportedOperationException("ApartmentFloorService.enable");
    }

    @Override
    public String disable(String disableIds) {
        throw new UnsupportedOperationException("ApartmentFloorService.disable");
    }

    @Override
    public void saveEditItem(ApartmentFloorItem floorItem) {
        throw new UnsupportedOperationException("ApartmentFloorService.saveEditItem");
    }
}
