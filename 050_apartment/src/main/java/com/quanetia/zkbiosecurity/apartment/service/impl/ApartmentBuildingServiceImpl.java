package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentBuildingService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentBuildingItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentBuildingServiceImpl implements ApartmentBuildingService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentBuildingService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentBuildingService.getItemsByPage");
    }

    @Override
    public ApartmentBuildingItem saveItem(ApartmentBuildingItem item) {
        throw new UnsupportedOperationException("ApartmentBuildingService.saveItem");
    }

    @Override
    public List<ApartmentBuildingItem> getByCondition(ApartmentBuildingItem queryItem) {
        throw new UnsupportedOperationException("ApartmentBuildingService.getByCondition");
    }

    @Override
    public ApartmentBuildingItem getItemById(String id) {
        throw new UnsupportedOperationException("ApartmentBuildingService.getItemById");
    }

    @Override
    public boolean isNotExist(String name) {
        throw new UnsupportedOperationException("ApartmentBuildingService.isNotExist");
    }

    @Override
    public String enable(String isEnabledList) {
        throw new UnsupportedOperationException("ApartmentBuildingService.enable");
    }

    @Override
    public String disable(String isDisableList) {
        throw new UnsupportedOperationException("ApartmentBuildingService.disable");
    }

    @Override
    public Map<String, Integer> getEnableBuildingNameAndCode() {
        throw new UnsupportedOperationException("ApartmentBuildingService.getEnableBuildingNameAndCode");
    }

    @Override
    public void saveEditItem(ApartmentBuildingItem building) {
        throw new UnsupportedOperationException("ApartmentBuildingService.saveEditItem");
    }

    @Override
    public List<TreeItem> buildingTree(boolean isFloorTree) {
        throw new UnsupportedOperationException("ApartmentBuildingService.buildingTree");
    }
}
