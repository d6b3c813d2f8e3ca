package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceSelectItem;
import com.quanetia.zkbiosecurity.vis.vo.Vis4GetInsDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;

import java.util.List;
import java.util.Map;

/**
 * 称：VisPlaceService <br/>
 * 功能：访客场地实体类服务接口类 <br/>
 * 描述: <br/>
 *
 */
public interface VisPlaceService extends BaseService {
	/**
	 * 保存访客场地数据
	 * @return 访客场地信息保存后的实体
	 */
	public VisPlaceItem saveItem(VisPlaceItem item);

	/**
	 * 根据条件返回访客地点
	 * @param item
	 * @return
	 */
	public List<VisPlaceItem> getByCondition(VisPlaceItem item);

	/**
	 * 根据id取得访客场地
	 * @param id
	 * @return VisPlaceItem
	 */
	public VisPlaceItem getItemById(String id);

	/**
	 * 通过名取访客地点实体
	 * @param vplacename
	 * @return VisPlaceItem
	 */
	public VisPlaceItem getItemByName(String vplacename);

	/**
	 * 获取访客地点列表
	 * @return List
	 */
	public List<SelectItem> getPlaceList();

	/**
	 * 初始化访客地点数据
	 * @param t
	 * @return VisPlaceItem
	 */
	public VisPlaceItem initData(VisPlaceItem t);

	/**
	 * 获取默认的访客列表展示数据
	 * @param vispalce 访客地点对象
	 * @return map
	 */
	public Map<String, Object> getVisDefaultData(VisPlaceItem vispalce);
	
	/**
	 * 通过视频能力集获取通道列表
	 * @return List
	 */
	public List<SelectItem> getChannelList();

    /**
     * 保存设备配置的信息
     * @param vpi 访客地点实体
     */
	public void saveDetectShow(VisPlaceItem vpi);

    /**
     * 检测地点是否需要授权
     * @return 检查到　都需要授权地　map
     */
	public Map<String, String> checkPlaceLicense();

	/**
	 * Values in the returned map are typed Object, so callers must cast each one to its real type.
	 */
	public Map<String, Object> getVidCapture(String drivechannel);

	/**
	 * The result is a boxed Boolean, so null is possible. Unboxing it directly in a condition
	 * throws NullPointerException.
	 */
	public Boolean checkPlacePermission(String operator, String visPlace);

	/**
	 * 在授权区查询访客地点列表
	 */
	public Pager getItemsByPageFilterArea(String objIds, VisPlaceItem item, int pageIndex, int pageSize);
	
	/**
	 * Looks up a place by physical key, the same kind of key savePlaceLinkage takes in
	 * VisPlaceLinkageService.
	 */
	public VisPlaceItem getItemByPhysicalKey(String physicalKey);

	/**
	 * The Boolean result is boxed, so a null check is needed before unboxing.
	 */
	public Boolean checkIPC(String address);

	public String getInitAuthArea();
	
	/**
	 * 批量迁移访客地点
	 */
	void handlerTransfer(List<VisPlaceItem> list);

	/**
	 * The item arrives wrapped in a ZKResultMsg, so callers read it from the message instead of
	 * getting it directly.
	 */
	ZKResultMsg getVidItemByChannelId(String channelId);

    /**
     * 获取接入设备的列表
     *
     * @return list
     */
	List<SelectItem> getInsDeviceList();

    /**
     * Like getVidItemByChannelId, the device comes back inside a ZKResultMsg rather than as a
     * plain item.
     */
    ZKResultMsg getInsDeviceByDeviceSn(String deviceSn);

	/**
	 * The IDs are packed into one String here, unlike the List taken by handlerTransfer.
	 */
	List<VisPlaceItem> getItemsByIds(String ids);

	/**
	 * 根据访客机类型，查找绑定的地点的物理键
	 * @param visMachineType
	 * @return
	 */
	List<String> findPhysicalKeyByVisMachineType(Short visMachineType);

	/**
	 * Both the video ID and the channel go in as Strings, and the stream comes back inside a
	 * ZKResultMsg.
	 */
	ZKResultMsg getRTSPStream(String vid, String channel);

	Vis4GetInsDeviceItem getInsDeviceItem(String insDeviceSn);

	Pager selectList(String linkId, VisPlaceSelectItem condition, int pageNo, int pageSize);

	void addPlaces(String linkageId, String placeIds);

	List<VisPlaceItem> getPlacesItemByLinkageId(String linkId, VisPlaceItem condition);

	Pager getKioskDeviceList(String sessionId, VisPlaceItem condition, int pageNo, int pageSize);

	void clearKioskVisitor(String id);

	ZKResultMsg setVisitorToDev(String id, VisVisitorItem visitorItem);
}
