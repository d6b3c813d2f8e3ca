package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelDeviceItem;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelItem;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelSelectItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The two getByCondition overloads are chosen by the static type of the argument, and each returns
 * a list of its own item type. countByEnabled returns a boxed Integer, so assigning it to an int
 * unboxes it and would throw on null. getChannelEnableCount returns a primitive int. findByIdIn
 * and getItemsByIds both take a Collection of ids. capture works on a Map of parameters, while
 * captureByChannelId takes only a channel id and returns a String. getAreaIdsByAuthFilter returns
 * the area ids as one String, not a list.
 */
public interface VidChannelService extends BaseService {

    /**
     * getItemById:(根据id获取监视点信息). <br/>
     *
     * @param id
     * @return
     */
    public VidChannelItem getItemById(String id);

    /**
     * saveItem:(保存监视点信息). <br/>
     *
     * @param vidChannelItem
     */
    public VidChannelItem saveItem(VidChannelItem vidChannelItem);


    /**
     * getByCondition:(根据条件查询监视点). <br/>
     *
     * @param vidChannelItem
     * @return
     */
    public List<VidChannelDeviceItem> getByCondition(VidChannelDeviceItem vidChannelItem);


    /**
     * getByCondition:(根据条件查询监视点). <br/>
     *
     * @param vidChannelItem
     * @return
     */
    public List<VidChannelItem> getByCondition(VidChannelItem vidChannelItem);

    /**
     * enableChannel:(启用监视点). <br/>
     *
     * @param id
     */
    public void enableChannel(String id);

    /**
     * disableChannel:(禁用监视点). <br/>
     *
     * @param id
     */
    public void disableChannel(String id);

    /**
     * validateName:(验证名称). <br/>
     *
     * @param name
     * @return
     */
    public VidChannelItem validateName(String name);


    /**
     * findByDeviceIdAndEnabled:(根据监视端ID和启用状态的监视点). <br/>
     *
     * @param enabled
     * @param deviceId
     * @return
     */
    public List<VidChannelItem> findByDeviceIdAndEnabled(Boolean enabled, String deviceId);

    /**
     * countByEnabled:(获取监视端启用数量). <br/>
     *
     * @param enabled
     * @return
     */
    public Integer countByEnabled(Boolean enabled);

    /**
     * getChannelByFilterUser:(获取用户的所有监控点). <br/>
     *
     * @return
     */
    public List<VidChannelItem> getChannelByFilterUser(String userId);


    /**
     * findByEnabled:(根据状态查询监控点). <br/>
     */
    public List<VidChannelItem> findByEnabled(Boolean enabled);

    /**
     * findByIdIn:(根据ID集合查询监控点). <br/>
     */
    public List<VidChannelItem> findByIdIn(Collection<String> ids);


    /**
     * getDevByChannelId:(根据监控点UUID，获取监控点对应的监控设备信息). <br/>
     *
     * @param uuid 设备UUID
     * @return
     */
    public ZKResultMsg getDevByChannelId(String uuid);

    /**
     * capture:(监控点抓拍). <br/>
     */
    public Map<String, Object> capture(Map<String, Object> param);

    /**
     * getChannelList:(获取监视点列表). <br/>
     *
     * @return
     */
    public List<SelectItem> getChannelList();

    /**
     * getItemsByIds:(根据ids获取数据). <br/>
     *
     * @param ids
     * @return
     */
    public List<VidChannelItem> getItemsByIds(Collection<String> ids);


    /**
     * getChannelInfo:(查询监视点信息). <br/>
     *
     * @param withDevice
     * @return
     */
    public Map<String, Object> getChannelInfo(boolean withDevice);

    /**
     * getChannelSelectItemByPage:(分页查询监控点信息). <br/>
     * 查询ID,type, name 字段.
     *
     * @param page
     * @param rows
     * @return
     */
    public Pager getChannelSelectItemByPage(BaseItem baseItem, int page, int rows);


    /**
     * getChannelEnableCount:(获取已经启用的监视点数量). <br/>
     *
     * @return
     */
    public int getChannelEnableCount();


    /**
     * loadPagerByAuthFilter:(根据权限查询). <br/>
     *
     * @param areaId
     * @param vidChannelSelectItem
     * @param page
     * @param rows
     * @return
     */
    public Pager loadPagerByAuthFilter(String areaId, VidChannelSelectItem vidChannelSelectItem, int page, int rows);

    /**
     * getAreaIdsByAuthFilter:(获取权限过滤器的区域). <br/>
     *
     * @param userId
     * @return
     */
    public String getAreaIdsByAuthFilter(String userId);


    /**
     * captureByChannelId:(监视点抓图). <br/>
     *
     * @param channelId
     * @return
     */
    public String captureByChannelId(String channelId);

}
