/*
 * Declares personnel trajectory operations: building a map tree from a tree id, and fetching and
 * storing trajectory data for a time range, capture status, camera list and duration, with a
 * boolean result.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface VmsPersonnelTrajectoryService extends BaseService {
    /**
     * 构建地图树
     * @param id 树id
     * @return
     */
    public List<TreeItem> createMapTree(String id);

    /**
     * 获取人员轨迹数据并保存
     * @param startTime, endTime
     * @return
     */
    boolean getPersonnelTrajectory(String startTime, String endTime, String captureStatus, String cameras, Integer durationTime);
}
