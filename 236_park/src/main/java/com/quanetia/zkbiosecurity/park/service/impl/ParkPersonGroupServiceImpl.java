package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.park.service.ParkPersonGroupService;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonGroupItem;
import org.springframework.stereotype.Service;

@Service
public class ParkPersonGroupServiceImpl implements ParkPersonGroupService {

    @Override
    public Pager getItemsByPage(ParkPersonGroupItem condition, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("ParkPersonGroupService.getItemsByPage");
    }

    @Override
    public void deleteByIds(String ids) {
        throw new UnsupportedOperationException("ParkPersonGroupService.deleteByIds");
    }

    @Override
    public void addPersonCarNumber(String parkCarNumberId, String personIds) {
        throw new UnsupportedOperationException("ParkPersonGroupService.addPersonCarNumber");
    }
}
