/*
 * Declares the store of access-control doors linked to park channels. It saves, queries and lists
 * door items, looks them up by channel id and offers them as select items per park code. It also
 * runs video capture for a device's channels, and has a matching stop method for the update
 * thread.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkAccDoorItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectAccDoorItem;
import com.quanetia.zkbiosecurity.park.vo.ParkVidChannelItem;

import java.util.List;

public interface ParkAccDoorService extends BaseService {

    ParkAccDoorItem saveItem(ParkAccDoorItem accDoorItem);

    List<ParkAccDoorItem> getByCondition(ParkAccDoorItem accDoorItem);

    ParkAccDoorItem getItemById(String id);

    /**
     * Returns the whole door item, while getAccDoorIdByChannelId returns only its id for the same
     * kind of key.
     */
    ParkAccDoorItem getAccDoorByParkChannelId(String parkChannelId);

    void stopUpdataVideoCaptureThread();

    /**
     * Takes the device serial together with the list of video channels to capture from.
     */
    void vidCapture(String deviceSn, List<ParkVidChannelItem> vidChannelItems);

    boolean isNotExist(String parkChannelId);

    /**
     * Takes a selection item named type and pages the result into a Pager.
     */
    Pager getSelectAccDoorList(String parkChannelId, ParkSelectAccDoorItem type, int pageIndex, int pageSize);

    List<SelectItem> getSelectItem(String parkCode);

    void deleteAll();

    String getAccDoorIdByChannelId(String channelId);

    /**
     * Takes a list of door items passed in for transfer.
     */
    void handlerTransfer(List<ParkAccDoorItem> itemList);

}
