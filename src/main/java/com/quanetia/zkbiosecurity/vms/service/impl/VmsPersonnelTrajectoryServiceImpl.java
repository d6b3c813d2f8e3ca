package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsPersonnelTrajectoryService;
import com.quanetia.zkbiosecurity.vms.service.Vms4AccMapService;
import java.util.ArrayList;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The module's VmsPersonnelTrajectoryService: the maps of access control and the NVRs' search; what no screen reaches answers UnsupportedOperationException.
 */
@Service
public class VmsPersonnelTrajectoryServiceImpl implements VmsPersonnelTrajectoryService {

    @Autowired(required = false)
    private Vms4AccMapService vms4AccMapService;

    @Override
    public List<TreeItem> createMapTree(String id) {
        // the maps are access control's, drawn for the user's areas (id: the session)
        return vms4AccMapService == null ? new ArrayList<>() : vms4AccMapService.createMapTree(id);
    }

    @Override
    public boolean getPersonnelTrajectory(String startTime, String endTime, String captureStatus, String cameras, Integer durationTime) {
        // the NVRs of the map's channels search their recognition records for the picture through their native library,
        // which is not here: nothing is found
        return false;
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
