package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanItem;

import java.util.List;

/**
 * enablePlan, disablePlan and del each take a single id. saveDisablePlanForNoDevice takes plan
 * items even though its parameter is named idList, and it returns Strings, not items.
 */
public interface VidCameraRecordPlanService extends BaseService {

    /**
     * getItemById:(根据id获取摄像头录像计划信息). <br/>
     *
     * @param id
     * @return
     */
    public VidCameraRecordPlanItem getItemById(String id);


    /**
     * This returns every plan matching the given item as a list, while getItemById returns a
     * single item.
     */
    public List<VidCameraRecordPlanItem> getItemByCondition(VidCameraRecordPlanItem vidCameraRecordPlanItem);


    /**
     * saveItem:(保存摄像头录像计划信息). <br/>
     *
     * @param vidCameraRecordPlanItem
     */
    public ZKResultMsg saveItem(VidCameraRecordPlanItem vidCameraRecordPlanItem);

    /**
     * del:(删除摄像头录像计划信息). <br/>
     *
     * @param id
     */
    public ZKResultMsg del(String id);

    /**
     * enablePlan:(启用计划). <br/>
     *
     * @param id
     * @return
     */
    public ZKResultMsg enablePlan(String id);

    /**
     * disablePlan:(禁用计划). <br/>
     *
     * @param id
     * @return
     */
    public ZKResultMsg disablePlan(String id);

    /**
     * saveDisablePlanForNoDevice:(保存禁用的计划). <br/>
     *
     * @param idList
     * @return
     */
    public List<String> saveDisablePlanForNoDevice(List<VidCameraRecordPlanItem> idList);

}
