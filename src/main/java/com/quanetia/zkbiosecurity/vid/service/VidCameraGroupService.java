package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraGroupListItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionItem;

import java.util.List;

/**
 * Local group changes and Vcm sync are separate calls, so a group saved with saveItem is not
 * synced by that call alone. saveCameraToGroupForVcm uses isCreate to choose between creating and
 * updating. saveCameras and delCamera take the group id and the camera ids as one String, and they
 * return nothing, so unlike saveItem and del they give the caller no result message.
 */
public interface VidCameraGroupService extends BaseService {

    /**
     * getItemById:(根据id获取摄像头分组). <br/>
     *
     * @param id
     * @return
     */
    public VidCameraGroupItem getItemById(String id);

    /**
     * saveItem:(保存摄像头分组). <br/>
     *
     * @param vidCameraGroupItem
     * @return
     */
    public ZKResultMsg saveItem(VidCameraGroupItem vidCameraGroupItem);


    /**
     * sendCameraGroupToVcm:(视频中心同步新增摄像头组信息). <br/>
     *
     * @param vidCameraGroupItem
     * @return
     */
    public ZKResultMsg sendCameraGroupToVcm(VidCameraGroupItem vidCameraGroupItem);


    /**
     * delCameraGroupForVcm:(视频中心同步删除摄像头组信息). <br/>
     *
     * @param vidCameraGroupItems
     */
    public ZKResultMsg delCameraGroupForVcm(List<VidCameraGroupItem> vidCameraGroupItems);


    /**
     * saveCameras: 保存摄像头分组下的摄像头. <br/>
     *
     * @param id       id
     * @param cameraId cameraId
     */
    public void saveCameras(String id, String cameraId);


    /**
     * saveCameraToGroupForVcm:(创建摄像头后，一键将摄像头添加到摄像头分组). <br/>
     *
     * @param vidCameraGroupItems
     * @param vidDeviceOptionItems
     * @param isCreate             true:创建,false:更新
     * @return
     */
    public ZKResultMsg saveCameraToGroupForVcm(VidCameraGroupItem vidCameraGroupItems, List<VidDeviceOptionItem> vidDeviceOptionItems, boolean isCreate);


    /**
     * cameraGroupList:(分页查询摄像头组信息). <br/>
     *
     * @param userId
     * @param vidCameraGroupListItem
     * @param page
     * @param rows
     * @return
     */
    public Pager cameraGroupList(String userId, VidCameraGroupListItem vidCameraGroupListItem, int page, int rows);

    /**
     * del:(删除摄像头组信息). <br/>
     *
     * @param id
     */
    public ZKResultMsg del(String id);

    /**
     * delCamera:(删除组下面的摄像头). <br/>
     *
     * @param id id
     * @param ids ids
     */
    public void delCamera(String id, String ids);

}
