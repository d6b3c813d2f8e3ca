package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentAreaService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentAreaServiceImpl implements ApartmentAreaService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentAreaService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentAreaService.getItemsByPage");
    }

    @Override
    public boolean initData(ApartmentAreaItem initItem) {
        throw new UnsupportedOperationException("ApartmentAreaService.initData");
    }

    @Override
    public ApartmentAreaItem saveItem(ApartmentAreaItem item) {
        throw new UnsupportedOperationException("ApartmentAreaService.saveItem");
    }

    @Override
    public List<ApartmentAreaItem> getByCondition(ApartmentAreaItem queryItem) {
        throw new UnsupportedOperationException("ApartmentAreaService.getByCondition");
    }

    @Override
    public ApartmentAreaItem getItemById(String id) {
        throw new UnsupportedOperationException("ApartmentAreaService.getItemById");
    }

    @Override
    public boolean isNotExist(String name) {
        throw new UnsupportedOperationException("ApartmentAreaService.isNotExist");
    }

    @Override
    public ZKResultMsg saveAreaRoom(String areaId, String roomIds) {
        throw new UnsupportedOperationException("ApartmentAreaService.saveAreaRoom");
    }

    @Override
    public ZKResultMsg deleteRoomByIds(String roomId, String areaId) {
        throw new UnsupportedOperationException("ApartmentAreaService.deleteRoomByIds");
    }

    @Override
    public void save(ApartmentAreaItem defaultAreaRoom) {
        throw new UnsupportedOperationException("ApartmentAreaService.save");
    }
}
