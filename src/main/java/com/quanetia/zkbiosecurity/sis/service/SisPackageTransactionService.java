/*
 * Declares the package transaction service, the widest in this package: it takes real-time log
 * JSON per device, answers list, count and paging queries, and builds JSON summaries and warning
 * views. It also resolves area ids, lists video playback items and stored photo paths, and deletes
 * photos by id. Times arrive as Date, Timestamp or String depending on the method, so callers must
 * match each signature.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisGateTransactionItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionAllItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPackageTransactionItem;
import com.quanetia.zkbiosecurity.sis.vo.SisVideoPlayBackItem;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public interface SisPackageTransactionService  extends BaseService {
    /**
     * Several device ids travel in one String, not a list, so the separator is fixed by the
     * implementation.
     */
    JSONArray getLatestTransByDevIds(String devIds);

    /**
     * Bounds are Date values here, while getSendPackAgeData takes its bounds as Strings.
     */
    JSONObject getAllDevicePackageCounts(Date startTime, Date endTime);

    void handleRTLog(String devId, JSONObject data);
    List<SisPackageTransactionItem> getByCondition(SisPackageTransactionItem item);

    List<SisPackageTransactionItem> getItemData(Class c, BaseItem item, int startIndex, int pageIndex);

    /**
     * A primitive boolean return means the answer is never null.
     */
    boolean isFileExist(String thermalImageName);

    Integer findItemCountBy( String devId);
    String findItemBydevId( String devId);

    SisPackageTransactionItem findItemByUniqueKey(String id);
    /**
     * Takes the same id parameter and returns the same item type as findItemByUniqueKey.
     */
    SisPackageTransactionItem findItemByUniqueKeyToXary(String id);
    JSONObject getDoardPackageDate();

    JSONObject getDoardWarningPackageDate();

    String getAreaIdsByParentId(String areaId);

    JSONObject getThermographyList(String packageNo,int start,int pagesize);

    List<SisGateTransactionItem> getGateWarnInfo(String areaId, int start, int pagesize);

    JSONObject getDevInfo(String id);

    List<SisPackageTransactionAllItem> getItemDataAll(Class c, BaseItem item, int startIndex, int pageIndex);

    Pager getVmsPlayBackList(String areaId);

    /**
     * The three filters mix a String channel, a String area id and a Timestamp, and the method
     * returns a typed list of playback items.
     */
    List<SisVideoPlayBackItem> getVmsPlayBackListByAreaIdAndEventTime(String visChannel, String areaId, Timestamp applyTime);

    List<SisPackageTransactionAllItem> getAllPhotoFilePathList(SisPackageTransactionAllItem visImageName);

    List<SisPackageTransactionItem> getPhotoFilePathList(SisPackageTransactionItem visImageName);

    /**
     * Ids arrive as one String, and the primitive boolean gives the caller the outcome.
     */
    boolean deletePhotoByIds(String ids);

    Integer getRecodeCount(Date start,Date end);

    JSONObject getHalfOfYear();

    JSONObject getPackagewarningCount();

    JSONObject getPackagewarningByid(String eventId);


    void savePackageNumtoRedis(Timestamp stime, Integer stime1);

    void getXaryRayData(String block);

    List getItemAfterTime(Date recentTime, int int1, int int2);

    ZKResultMsg getPackAgeImgHistory(String eventId);

    JSONObject getSendPackAgeData(String devId, String startTime, String endTime);

    /**
     * Paging uses boxed Integer start and end, unlike the int paging of getThermographyList, so
     * null can be passed.
     */
    JSONObject getBdingXaryList(Integer start,Integer end,String devIds,String name);

}
