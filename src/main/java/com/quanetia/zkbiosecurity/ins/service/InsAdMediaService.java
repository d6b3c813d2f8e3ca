package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaExtItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAdMediaItem;

import java.util.List;

/**
 * 功能：广告媒体服务接口
 * 模块：广告媒体模块
 */
public interface InsAdMediaService extends BaseService {

    /**
     * 功能：保存广告信息文件
     * 
     * @param v
     * @param parentCallSign
     * @return
     */
    public InsAdMediaItem saveItem(InsAdMediaItem v, String parentCallSign);


    /**
     * 功能：根据广告信息文件实例项查询结果
     * 
     * @param item
     * @return
     */
    public List<InsAdMediaItem> getByCondition(InsAdMediaItem item);


    /**
     * 功能：根据广告媒介/广告ID获取广告信息内容
     * 
     * @param id
     * @return
     */
    public InsAdMediaItem getItemById(String id);


    /**
     * 功能：根据用户ID获取授权的广告信息
     * 
     * @param userId
     * @param extItem
     * @param start
     * @param rowCount
     * @return
     */
    public Pager loadPagerByAuthFilter(String userId, InsAdMediaExtItem extItem, int start, int rowCount);


    /**
     * 功能：检查广告名称是否已经存在
     * 
     * @param mediaName
     * @return
     */
    public boolean isMediaNameExit(String mediaName);


    /**
     * 功能：根据广告媒体名称获取广告媒体项
     * 
     * @param itemName
     * @return
     */
    public InsAdMediaItem getItemByName(String itemName);

}
