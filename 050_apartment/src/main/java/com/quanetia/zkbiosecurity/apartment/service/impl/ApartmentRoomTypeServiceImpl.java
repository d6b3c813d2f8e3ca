package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentRoomTypeService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentRoomTypeItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApartmentRoomTypeServiceImpl implements ApartmentRoomTypeService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentRoomTypeService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentRoomTypeService.getItemsByPage");
    }

    @Override
    public ApartmentRoomTypeItem saveItem(ApartmentRoomTypeItem roomTypeItem) {
        throw new UnsupportedOperationException("ApartmentRoomTypeService.saveItem");
    }

    @Override
    public List<ApartmentRoomTypeItem> getByCondition(ApartmentRoomTypeItem item) {
        throw new UnsupportedOperationException("ApartmentRoomTypeService.getByCondition");
    }

    @Override
    public ApartmentRoomTypeItem getItemById(String id) {
        throw new UnsupportedOperationException("ApartmentRoomTypeService.getItemById");
    }

    @Override
    public void enable(String id) {
        throw new UnsupportedOperationException("ApartmentRoomTypeService.enable");
    }

    @Override
    public String disable(String id) {
        throw new UnsupportedOperationException("ApartmentRoomTypeService.disable");
    }

    @Override
    public boolean isNotExist(String id) {
        throw new UnsupportedOperationException("ApartmentRoomTypeService.isNotExist");
    }
}
