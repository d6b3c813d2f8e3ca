/*
 * Declares a BaseService contract around ParkRecordinSideItem values. They are saved, paged,
 * looked up by an entry-record id, read for a per-channel latest time and a photo path as strings,
 * bulk-loaded through handlerTransfer and touched by an upgrade step.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinSideItem;

import java.util.List;

public interface ParkRecordinSideService extends BaseService {

    ParkRecordinSideItem saveItem(ParkRecordinSideItem item);

    List<ParkRecordinSideItem> getItemsDataBySql(ParkRecordinSideItem item, int page, int pageSize);

    @Deprecated
    void insertRecordinToSide(String recordInId);

    String getPhotoByRecordinSideId(String id, String photoPath);

    ParkRecordinSideItem getByParkRecordinId(String id);

    String getRecordLastTimeByChannelId(String channelId);

    void handlerTransfer(List<ParkRecordinSideItem> recordinSideItemList);

    String upgradeTo_300();
}
