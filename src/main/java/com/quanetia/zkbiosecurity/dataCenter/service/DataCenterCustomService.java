package com.quanetia.zkbiosecurity.dataCenter.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterUserRoleItem;

import java.util.List;
import java.util.Map;

/**
 * Charts and permissions are keyed by user and role ids passed as plain Strings.
 */
public interface DataCenterCustomService {

    ZKResultMsg getCustomChart(String userId);  //Query custom chart view

    ZKResultMsg saveUncheckedTree(String userId, String roleId, String h5EChartDiy);  //Save custom view configuration item

    /**
     * Returns one flag per resource key. Modes arrive as one String.
     */
    Map<String, Boolean> getResourceTree(String roleId, String modes);   //Query resource tree

    List<DataCenterUserRoleItem> getAllItemByUser(String userId);   //Query all assigned permissions

    List<DataCenterUserRoleItem> getByCondition(DataCenterUserRoleItem dataCenterUserRole);  //Query role assignment permissions by condition

    Map<String, String> filterUserRole(String roleId);  //Query users corresponding to roles
}
