/*
 * Declares storage and lookup of capture records on top of the base service. It offers bulk reads
 * by an id collection and a full clear. It also provides a per-device video download check
 * returned as a map, and a batch picture download keyed by an id string.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vid.vo.VidTransactionItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: VidTransactionService</p>
 * <p>Description: VidTransactionService</p>
 */
public interface VidTransactionService extends BaseService {

    /**
     * Returns the saved item itself, unlike the result-message style of several other services
     * here.
     */
    VidTransactionItem saveItem(VidTransactionItem vidTransactionItem);

    List<VidTransactionItem> getByCondition(VidTransactionItem vidTransactionItem);

    VidTransactionItem getItemById(String id);

    /**
     * 清除所有抓拍记录
     */
    void clearData();

    /**
     * 根据多个抓拍记录id获取抓拍记录信息
     * @param cmdIds
     * @return
     */
    List<VidTransactionItem> findTransactionByIds(Collection<String> cmdIds);

    /**
     * 获取视频文件是否可下载的校验信息(用来读取本地服务保存的任务信息数据)
     * @param deviceId
     * @return
     */
    Map<String, Object> getVideoFileValidate(String deviceId);

    /**
     * 批量下载抓拍图片
     * @param ids
     * @return
     */
    String batchDownloadPic(String ids);
}
