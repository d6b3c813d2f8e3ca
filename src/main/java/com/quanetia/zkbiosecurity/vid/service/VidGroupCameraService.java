/*
 * Declares group-to-camera queries: a page of selectable devices for one group, and the entity ids
 * for a group and camera pair.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupSelectDeviceItem;

/**
 * <p>Title: VidGroupCameraService</p>
 * <p>Description: VidGroupCameraService</p>
 */
public interface VidGroupCameraService extends BaseService {

    Pager getPagerItem(String groupId, VidGroupSelectDeviceItem pagerItem, int i, int rows);

    /**
     * Returns the ids as one string, not as a list.
     */
    String getEntityIdsByGroupIdAndCamraId(String groupId, String id);
}
