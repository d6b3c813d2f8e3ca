package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannel2EntityItem;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * bindType is a String, so the values 1 and 2 are passed as text, not numbers. bindOrUnbindChannel
 * takes ids as one String plus a single id. getBindChannelIds turns many ids into one String. The
 * reader and aux-in name lookups return maps but differ in argument type, taking a Collection and
 * a List. Of the two deletes, the aux-in one takes ids and the reader one takes a single id.
 */
public interface VidChannel2EntityService extends BaseService {

    /**
     * saveItem:(保存). <br/>
     *
     * @param vidChannel2EntityItem
     * @return
     */
    public VidChannel2EntityItem saveItem(VidChannel2EntityItem vidChannel2EntityItem);

    /**
     * getByCondition:(根据条件查询). <br/>
     *
     * @param vidChannel2EntityItem
     * @return
     */
    public List<VidChannel2EntityItem> getByCondition(VidChannel2EntityItem vidChannel2EntityItem);


    /**
     * @return
     * @Description : 根据相机SN获取实体信息
     */
    public List<VidChannel2EntityItem> getByCameraSnAndEntityClassName(String cameraSn, String entityClassName);

    /**
     * getItemById:(根据id获取通道绑定实体). <br/>
     *
     * @return
     */
    public VidChannel2EntityItem getItemById(String id);

    /**
     * bindOrUnbindChannel:(绑定/解绑视频通道). <br/>
     *
     * @param bindType 1：绑定 2：解绑
     */
    public void bindOrUnbindChannel(String ids, String id, String bindType);

    /**
     * getBindChannelIds:(获取实体绑定的通道ID). <br/>
     */
    public String getBindChannelIds(Collection<String> ids, String entityName);

    /**
     * getPsgReaderBindChannelNames:(通行配置-出入口读卡器信息). <br/>
     *
     * @param ids 出入口读卡器id
     * @return
     */
    public Map<String, String> getPsgReaderBindChannelNames(Collection<String> ids);


    /**
     * getPsgAuxInBindChannelNames:(获取辅助输入绑定摄像头名称). <br/>
     *
     * @param ids
     * @return
     */
    public Map<String, String> getPsgAuxInBindChannelNames(List<String> ids);


    /**
     * deleteByEntityIdAndPsgAuxIn:(删除辅助输入绑定的摄像头). <br/>
     *
     * @param ids
     */
    public void deleteByEntityIdAndPsgAuxIn(String ids);

    /**
     * deleteByEntityIdAndPsgReader:(删除读卡器绑定的摄像头). <br/>
     *
     * @param id
     */
    public void deleteByEntityIdAndPsgReader(String id);


    /**
     * getBindChannels:(根据实体id、绑定对象type查询通道). <br/>
     *
     * @param id
     * @param entityName
     * @return
     */
    public List<VidChannelItem> getBindChannels(String id, String entityName);


}
