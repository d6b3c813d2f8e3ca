/*
 * Declares device item lookups: by an example item, paged with a user id, in bulk by a list of
 * devSns, plus a tree whose default is null.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGetAccDeviceItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGetAccSelectDeviceItem;

import java.util.List;

public interface PatrolGetAccDeviceService
{
    PatrolGetAccDeviceItem getPatrolDevice(PatrolGetAccDeviceItem item);

    Pager getItemByAuthFilter(String userId, PatrolGetAccSelectDeviceItem item, int pageNo, int recordsPerPage);

    List<PatrolGetAccDeviceItem> getItemsByDevSnIn(List<String> devSns);

    /**
     * Implementations that don't override this give callers null rather than an empty list, so
     * callers must check for null.
     */
    default List<TreeItem> getAccDeviceVerifyModeTree() { return null; }
}
