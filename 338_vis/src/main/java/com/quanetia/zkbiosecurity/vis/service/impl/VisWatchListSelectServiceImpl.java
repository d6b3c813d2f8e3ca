package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListSelectItem;
import java.util.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisWatchListSelectServiceImpl implements VisWatchListSelectService {

    @Override
    public Pager getNoSelectPerson(VisWatchListSelectItem condition, int pageIndex, int defPageSize) {
        throw new UnsupportedOperationException("VisWatchListSelectService.getNoSelectPerson");
    }

    @Override
    public VisVisitorItem getVisitorInfoById(String id) {
        throw new UnsupportedOperationException("VisWatchListSelectService.getVisitorInfoById");
    }
}
