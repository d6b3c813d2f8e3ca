/*
 * Declares the image-search operations: fetching results for a time range and camera selection and
 * storing them, then reading them back by condition or id, building a channel tree and clearing
 * everything.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vms.vo.VmsImageSearchItem;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public interface VmsImageSearchService extends BaseService {
    /**
     * 获取图片搜索数据后台服务
     * @return 后台地址
     */
     String getImgInfo();

    /**
     * 请求并保存搜图信息
     * @param startTime
     * @param endTime
     * @return
     */
     boolean getImageSearchInfo(String startTime, String endTime, String captureStatus, String cameras, Integer durationTime );

    List<TreeItem> getChannelTree();

    String getPhotoPath(String id);

    List<VmsImageSearchItem> getByCondition(VmsImageSearchItem query);

    void deleteAll();

    /**
     * Hands callers a ReentrantLock; each lock call must be matched by an unlock, as ReentrantLock
     * requires.
     */
    ReentrantLock getReentrantLock();
}
