/*
 * Declares the service contract for the device binding tree. It saves nodes directly or from a
 * binding item, deletes by an id string, builds TreeItem views, walks the children of a parent and
 * finds the root. It also serves IPC lookups and selections by tree node, area and device type.
 * Finally, it saves and reads the monitor's selected devices as JSON.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceBindingItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceBindingTreeItem;

import java.util.List;

public interface SisDeviceBindingTreeService extends BaseService {

    SisDeviceBindingTreeItem findById(String longText);

    SisDeviceBindingTreeItem saveItem(SisDeviceBindingTreeItem sisDeviceBindingTreeItem);

    SisDeviceBindingTreeItem saveTree(SisDeviceBindingItem sdbItem);

    /**
     * Takes all ids as a single string and returns the outcome as a boolean.
     */
    boolean deleteTreeById(String ids);

    List<SisDeviceBindingTreeItem> getByCondition(SisDeviceBindingTreeItem item);

    TreeItem tree();

    /**
     * 根据设备树父节点ID递归查询设备树子节点
     *
     * @return
     */
    String getTreeIdsByParentId(String parentId);

    JSONObject initNewMonitorByType(String type, String id);

    List<SisDeviceBindingTreeItem> getTreeByParentId(String parentId);

    /**
     * 查询树根节点
     *
     * @return
     */
    SisDeviceBindingTreeItem getTreeRoot();

    ZKResultMsg findIpcById(String id);

    TreeItem getIpcTree(String treeId, String deviceType);

    List<SisDeviceBindingTreeItem> getAreaSelByType(String deviceType);

    /**
     * Wraps its answer in a ZKResultMsg, unlike getAreaSelByType, which returns tree items as a
     * plain list.
     */
    ZKResultMsg getIpcIdsByAreaId(String treeId, String deviceType);

    ZKResultMsg saveMontorSelDev(String ids, String type);

    JSONObject getMontorSelDev();
}
