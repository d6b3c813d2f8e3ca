/*
 * Declares the thermography info service: it saves records, parses device data text, reads photos,
 * and returns JSON views by item, serials, id or time range. It also pages and counts records,
 * lists photo paths, deletes photos by ids, and builds playback lists for an area.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.vo.SisThermographyInfoItem;

import java.util.Date;
import java.util.List;

public interface SisThermographyInfoService  extends BaseService{
    SisThermographyInfoItem save(SisThermographyInfoItem temperature);

    String getPhoto(String photoPath, String photoName);

    /**
     * The payload arrives as raw String text next to the device id, not as a parsed JSONObject.
     */
    void jsonAnalysis(String devId, String info);

    JSONObject getTherInfo(SisThermographyInfoItem item);

    JSONObject getTherInfoBySns(String sns);

    List getItemData(Class c, BaseItem item, int startIndex, int pageIndex);

    JSONObject getTherInfoById(String id);

    JSONObject getTherInfoAndPackagesById(String id);

    List<SisThermographyInfoItem> getThermographyPhotoFilePathList(SisThermographyInfoItem item);

    List<SisThermographyInfoItem> getByCondition(SisThermographyInfoItem item);

    Pager getVmsPlayBackList(String areaId);

    /**
     * Ids arrive as a single String, and the outcome is a primitive boolean.
     */
    boolean  deletePhotoByIds(String ids);

    Integer getRecodeCount(Date startime,Date endtime);

    JSONObject getThermCountToday();

    List getItemAfterTime(Date recentTime, int int1, int int2);

    /**
     * Times are Strings here but Date in getRecodeCount and getItemAfterTime, so callers convert
     * per method.
     */
    JSONObject getSendThermographyData(String devId, String startTime, String endTime);

    Pager getVidPlayBackListForTher(String areaId);
}
