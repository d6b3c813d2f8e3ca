/*
 * Provides map lookups by id, position lists, channel names, session-based map trees and map
 * channels. Every default returns null, so callers must null-check unless an implementation
 * overrides the method.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.vms.vo.Vms4AccMapItem;
import com.quanetia.zkbiosecurity.vms.vo.Vms4AccMapPosItem;

import java.util.List;

public interface Vms4AccMapService {
    default Vms4AccMapItem getItemById(String id) {
        return null;
    }

    default List<Vms4AccMapPosItem> getMapPosItemList(String mapId) {
        return null;
    }

    default String getVidChannelName(String entityId) {
        return null;
    }

    default List<TreeItem> createMapTree(String sessionId) {
        return null;
    }

    default List<String> getMapChannel(String mapId) {
        return null;
    }
}
