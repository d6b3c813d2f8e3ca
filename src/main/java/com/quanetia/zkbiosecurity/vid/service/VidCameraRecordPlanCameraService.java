package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanCameraItem;

/**
 * recordSaveCamera and recordDelCamera take the plan id first and the camera ids as one String,
 * and both return a ZKResultMsg. loadPagerByAuthFilter filters by an area id, not by a user id as
 * some other paged queries do.
 */
public interface VidCameraRecordPlanCameraService extends BaseService {

    /**
     * getItemById:(根据id获取录像计划摄像头关联信息). <br/>
     *
     * @param id
     * @return
     */
    public VidCameraRecordPlanCameraItem getItemById(String id);

    /**
     * recordSaveCamera:(保存摄像头录像计划下的摄像头). <br/>
     *
     * @param id       id
     * @param cameraId cameraId
     */
    public ZKResultMsg recordSaveCamera(String id, String cameraId);


    /**
     * recordDelCamera:(删除摄像头录像计划下的摄像头). <br/>
     *
     * @param id id
     * @param ids ids
     */
    public ZKResultMsg recordDelCamera(String id, String ids);


    /**
     * 分页查询，使用权限过滤器
     *
     * @param areaId                    areaId
     * @param vidCameraRecordPlanCameraItem vidCameraRecordPlanCameraItem
     * @param page                      page
     * @param rows                      rows
     * @return 分页信息
     */
    public Pager loadPagerByAuthFilter(String areaId, VidCameraRecordPlanCameraItem vidCameraRecordPlanCameraItem, int page, int rows);

}
