package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsPersonnelTrajectoryService;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsPersonnelTrajectoryService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsPersonnelTrajectoryServiceImpl implements VmsPersonnelTrajectoryService {

    @Override
    public List<TreeItem> createMapTree(String id) {
        throw new UnsupportedOperationException("VmsPersonnelTrajectoryService.createMapTree");
    }

    @Override
    public boolean getPersonnelTrajectory(String startTime, String endTime, String captureStatus, String cameras, Integer durationTime) {
        throw new UnsupportedOperationException("VmsPersonnelTrajectoryService.getPersonnelTrajectory");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsPersonnelTrajectoryService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsPersonnelTrajectoryService.getItemsByPage");
    }
}
