package com.quanetia.zkbiosecurity.ivs.service.anBot;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * 安保机器人走航模块
 *
 */
public interface IvsAnBotWalkService extends BaseService {

    /**
     *
     *查询走航
     *
     * @param archivesId
     */
    JSONObject multiMapNavigationQuery(String archivesId);

    /**
     *
     *删除走航
     *
     * @param archivesId
     * @param navigationId
     */
    JSONObject multiMapNavigationDelete(String archivesId, Integer navigationId);


    /**
     *
     *修改走航
     *
     * @param navigationRows
     */
    JSONObject multiMapNavigationModify(JSONObject navigationRows);
    
    /**
     *
     *切换走航
     *
     * @param archivesId
     * @param navigationId
     */
    JSONObject navigationEnable(String archivesId, Integer navigationId);

    /**
     *
     *查询当前地图的所有路线
     *
     * @param archivesId
     * @return 结果
     */
    JSONObject multiMapRouteList(String archivesId);

    /**
     * 走航开始
     *
     * @param archivesId
     */
    JSONObject navigationStart(String archivesId);

    /**
     * 走航停止
     *
     * @param archivesId
     */
    JSONObject navigationStop(String archivesId);

}
