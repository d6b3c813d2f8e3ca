package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisEmployeeSelectItem;
import java.util.*;
import java.util.List;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisEmployeeSelectServiceImpl implements VisEmployeeSelectService {

    @Override
    public List<VisEmployeeSelectItem> getByIds(List<String> ids) {
        throw new UnsupportedOperationException("VisEmployeeSelectService.getByIds");
    }

    @Override
    public List<VisEmployeeSelectItem> getEmployee(String collect, String searchText) {
        throw new UnsupportedOperationException("VisEmployeeSelectService.getEmployee");
    }

    @Override
    public Pager getNoSelectPerson(String searchText, VisEmployeeSelectItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisEmployeeSelectService.getNoSelectPerson");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VisEmployeeSelectService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VisEmployeeSelectService.getItemsByPage");
    }
}
