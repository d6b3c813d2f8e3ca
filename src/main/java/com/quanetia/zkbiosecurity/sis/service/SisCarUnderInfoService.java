/*
 * Declares the service contract for under-vehicle inspection records. It covers saving and looking
 * up items, resolving and deleting their photos, and running paged or time-bounded queries. It
 * also returns counts and JSON views of the records for display or for sending on. Several queries
 * take start and limit paging arguments alongside an item or a start time.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.sis.validator.CarUnderData;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoItem;
import com.quanetia.zkbiosecurity.sis.vo.SisCarUnderInfoRtItem;
import com.quanetia.zkbiosecurity.sis.vo.resultMsg.ResultMsg;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface SisCarUnderInfoService extends BaseService{

    SisCarUnderInfoItem save(SisCarUnderInfoItem sisCarUnderInfoItem);

    /**
     * 从私有目录获取照片URL
     * <p>
     * 如果照片存在，则返回照片URL，自动调用一次照片ftp推送服务。<br>
     * 如果照片不存在，请调用照片推送服务，推送完成后返回空。用户需要手动F5页面重新获取照片。<br>
     * 如果照片指定了大小，并且照片存在，则会进行缩放<br>
     *
     * @param fileName
     * @param relatePhotoName
     * @return
     */
    String getCarUnderInfoPhoto(String fileName, String relatePhotoName) ;

    SisCarUnderInfoItem findByUniqueKey(String devSn);

    ResultMsg uploadMethod(String filePath, boolean SisCarUnderInfo);

    /**
     * Uses raw Class and List types, so the compiler checks neither the class argument nor the
     * element type of the returned list.
     */
    List getItemData(Class class1, BaseItem item, int start, int limit);

    JSONObject getCUInfo(SisCarUnderInfoItem sisCarUnderInfoItem);

    List<SisCarUnderInfoItem> getCarUnderPhotoFilePathList(SisCarUnderInfoItem sisCarUnderInfoItem);

    void sendCarInfoToTopic(SisCarUnderInfoItem hostCarUnder, boolean isRedis);




    /**
     * Declares ParseException, so callers must handle condition values that fail to parse as
     * dates.
     */
    List<HashMap<String,String>> queryHistory(CarUnderData condition) throws ParseException;

    /**
     * 根据时间获取记录总数
     */
    Integer getRecodeCount(Date startTime, Date endTime) ;
    /**
     * 获取车底检测最新数据
     */
    List<SisCarUnderInfoRtItem> getCarUnderInfoListLimit5(String devSn);

    boolean deletePhotoByIds(String photoIds);

    /**
     * Returns a raw List of records after startTime, paged by start and limit, so callers must
     * cast its elements.
     */
    List getItemAfterTime(Date startTime, int start, int limit);

    /**
     * 获取车底检测推送数据
     */
    JSONObject getSendCarUnderInfoData(String startTime, String endTime, String deviceId);

}
