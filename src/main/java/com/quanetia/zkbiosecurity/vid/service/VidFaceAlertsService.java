package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVcmAlgorithmItem;

import java.util.List;

/**
 * Face tasks and vehicle tasks both travel as VidFaceAlertsItem, so one item type carries either
 * kind of VCM task. Status and subscribe flags are passed as Strings, not booleans.
 */
public interface VidFaceAlertsService extends BaseService {

    /**
     * 根据条件查询VCM算法列表
     * @param vcmItem
     * @return
     */
    List<TreeItem> getVcmAlgorithmList(VidVcmAlgorithmItem vcmItem);

    /**
     * 创建人员识别任务到VCM
     * @param faceAlertsItem
     * @return
     */
    ZKResultMsg sendFaceAlertToVcm(VidFaceAlertsItem faceAlertsItem);

    /**
     * 创建车辆识别任务到VCM
     * @param vehicleItem
     * @return
     */
    ZKResultMsg sendVehicleMonitorToVcm(VidFaceAlertsItem vehicleItem);

    /**
     * 批量设置VCM的布控任务状态
     * @param faceAlertsItems
     * @return
     */
    ZKResultMsg editTaskStatusToVcm(List<VidFaceAlertsItem> faceAlertsItems);

    /**
     * 设置VCM的布控状态
     * @param id
     * @param status
     * @return
     */
    ZKResultMsg editTaskStatus(String id, String status);

    /**
     * 设置订阅报警
     * @param id
     * @param type
     * @param enable
     * @return
     */
    ZKResultMsg setSubscribeAlarm(String id, String type, String enable);

    /**
     * Looks up by the local id. For the task id that VCM returns, use getVidFaceAlertsItemByVcmId
     * instead, because the two ids are different lookups.
     */
    VidFaceAlertsItem getItemById(String id);

    /**
     * 根据VCM返回的任务ID查询VCM数据
     * @param vcmId
     * @return
     */
    VidFaceAlertsItem getVidFaceAlertsItemByVcmId(String vcmId);

    /**
     * Uses a VidFaceAlertsItem as the filter template for a condition query. Only matching tasks
     * are returned.
     */
    List<VidFaceAlertsItem> getByCondition(VidFaceAlertsItem person);

    /**
     * Saves a single task. By contrast, deleteItemByIds takes all of its ids packed into one
     * String.
     */
    ZKResultMsg saveItem(VidFaceAlertsItem item);

    /**
     * 删除本地数据库以及VCM的布控
     * @param ids
     * @return
     */
    ZKResultMsg deleteItemByIds(String ids);

    /**
     * 查询某个人在人员布控中的数量
     *
     * @param localPersonId 本地人员id
     * @return              数量
     */
    int getCountControlPerson(String localPersonId);

    /**
     * 查询有效期过期或即将过期的任务
     * @param expired true是获取有效期已过期的，false时获取有效期还剩days天的
     * @param days
     * @return
     */
    String getIdByEndDate(boolean expired, int days);

    /**
     * 根据任务的id更新报警已读和已处理状态
     * @param isRead
     * @param isProcessed
     * @param ids
     */
    void updateVidFaceAlertsStatus(boolean isRead, boolean isProcessed, List<String> ids);

}
