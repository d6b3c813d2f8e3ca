package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemPers2ApiPositiontItem;
import com.quanetia.zkbiosecurity.system.vo.SystemPerson2CloudItem;

import java.util.List;

/**
 * <p>Title: SystemPersInfo2CloudService </p>
 * <p>Description: 人员信息同步到云服接口 </p>
 */
public interface SystemPersInfo2CloudService {
    /**
     * 向服务云推送待删除的人员信息
     * @param personIds
     */
    public void asyncDelPersonToCloud(List<String> personIds);

    /**
     * 向云服推送待离职人员
     * */
    public void asyncLeavePersonToCloud(List<String> personPins);

    /**
     * 手工向云服推送人员信息
     */
    public ZKResultMsg syncAllPersonToCloud();


    /**
     * 向服务云推送变动的人员信息
     * @param pushlist
     */
    public void asyncPushPersonToCloud(List<SystemPerson2CloudItem> pushlist);

    /**
     *  获取人员信息上次同步到云服的时间
     * @return
     */
    public Long getPersonLastPushTime();

    /**
     * 更新人员信息上次同步到云服的时间
     */
    public void setPersonLastPushTime();

    /**
     * 手工同步职位信息到云服
     * @return
     */
    ZKResultMsg syncAllPositionToCloud();

    /**
     * 发送职位信息到云服
     * @param positionitems 职位信息列表
     * @return 返回结果
     */
    public ZKResultMsg sendPersPositionToCloud(List<SystemPers2ApiPositiontItem> positionitems);

    /**
     * 从服务云删除职位信息
     * @param positions 职位信息id列表
     * @return 返回结果，“0”删除成功， “-1”删除失败
     */
    public ZKResultMsg delPersPositionToCloud(List<String> positions);

    /**
     * 手工从云服同步数据到本地数据库
     * @return 手工同步结果，成功或失败
     */
    public ZKResultMsg syncAllPositionFromCloud();

    /**
     * 向云服请求人员表结构业务域参数数据
     */
    public ZKResultMsg syncPersParamToCloud();

    /**
     * 从云服获取人员表结构业务域参数数据，并写入本地
     */
    public ZKResultMsg syncPersParamFromCloud();

    /**
     * 通知云服同步人员数据，执行推送一次人员数据
     */
    void notifyCloudSyncPersonData();
}
