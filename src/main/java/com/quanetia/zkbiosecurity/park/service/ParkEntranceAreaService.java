/*
 * Declares saving and lookup of ParkEntranceAreaItem records by id, channel, authorization id,
 * parking area or id collection, with select-list and tree views and a cloud sync.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkEntranceAreaItem;

import java.util.Collection;
import java.util.List;

public interface ParkEntranceAreaService extends BaseService {

    ParkEntranceAreaItem saveItem(ParkEntranceAreaItem item);

    List<ParkEntranceAreaItem> getByCondition(ParkEntranceAreaItem item);

    ParkEntranceAreaItem getItemById(String id);

    boolean isNotExist(String code);

    List<SelectItem> getAllEntranceArea();

    /**
     * Takes one main area id and a separate additionalAreaIds string, and answers through a
     * ZKResultMsg instead of a plain name.
     */
    ZKResultMsg getAreaNameByEntranceId(String mainAreaId, String additionalAreaIds);

    /**
     * Returns one area for a channel, while the authId and parking-area lookups return lists.
     */
    ParkEntranceAreaItem getEntranceAreaByChannelId(String channelId);

    List<ParkEntranceAreaItem> getEntranceAreaByAuthId(String authId);

    List<ParkEntranceAreaItem> getEntranceAreaByParkingAreaId(String id);

    TreeItem getTreeByParkingAreaId(String id);

    List<ParkEntranceAreaItem> getParkEntranceAreaItemsByIds(Collection<String> collection);

    void syncEntranceAreaToCloud();

    List<SelectItem> getAllEntranceAreaList(String id);

    void handlerTransfer(List<ParkEntranceAreaItem> data);
}
