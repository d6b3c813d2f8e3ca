package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.Ivs4AccMusterPointItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmEventItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkage4VdbExtensionItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageEntityItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageMediaOutItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageSelectFloorItem;

import java.util.List;

/**
 * 全局联动服务 Service
 */
public interface IvsGlobalLinkageService extends BaseService {

    /**
     * Looks up one global linkage by the linkId that the other methods in this interface take.
     */
    IvsGlobalLinkageItem getItemById(String linkId);

    /**
     * 获取联动触发对象
     *
     * @param item
     * @param pageNum  当前页码（分页查找）
     * @param pageSize 每页数量（分页查找）
     * @return 返回联动触发对象
     */
    Pager getEntityItems(IvsGlobalLinkageEntityItem item, int pageNum, int pageSize);

    /**
     * 根据条件查询全局联动设置
     *
     * @param item 条件
     * @return 返回全局联动设置信息
     */
    List<IvsGlobalLinkageItem> getByCondition(IvsGlobalLinkageItem item);

    /**
     * 将全局联动设备从缓存移除
     *
     * @param linkId 全局联动ID
     */
    void unloadGLinkFromCache(String linkId);

    /**
     * 短信是否启用
     */
    boolean checkShowSMS();

    /**
     * 门禁单元
     *
     * @param linkId
     */
    boolean checkShowAcc(String linkId);

    /**
     * 电梯单元
     */
    boolean checkShowEle(String linkId);

    /**
     * 根据名称获取全局联动设置
     *
     * @param name 全局联动名称
     */
    IvsGlobalLinkageItem getItemByName(String name);

    /**
     * 获取视频触发配置data字段信息
     */
    ZKResultMsg getLinkTriggerOpt(String v);

    /**
     * 分页查询已选中的通道集合
     *
     * @param linkId   全局联动ID
     * @param item     全局联动的通道条件对象
     * @param page     当前页码（分页查询的当前页码）
     * @param pageSize 页面大小（分页查询的页码大小）
     * @return 返回分页查询结果
     */
    Pager getGlobalLinkageSelectChannel(String linkId, IvsChannelSelectItem item, int page, int pageSize);

    /**
     * 分页查询已选中口的门集合
     *
     * @param linkId
     * @param item
     * @param page
     * @param pageSize
     * @return 返回已选择口的门信息
     */
    Pager getGlobalLinkageSelectSelectDoor(String linkId, IvsGlobalLinkageSelectDoorItem item, int page, int pageSize);

    /**
     * 分页查询已选中的辅助输出
     *
     * @param linkId
     * @param item
     * @param page
     * @param pageSize
     * @return 返回已选中的辅助输出
     */
    Pager getGlobalLinkageSelectSelectAuxOut(String linkId, IvsGlobalLinkageSelectAuxOutItem item, int page, int pageSize);

    /**
     * Floor counterpart of the selected door and auxiliary output queries. page and pageSize page
     * the floors already selected for linkId.
     */
    Pager getGlobalLinkageSelectSelectFloor(String linkId, IvsGlobalLinkageSelectFloorItem item, int page, int pageSize);

    /**
     * Saves a global linkage and returns the resulting item rather than a ZKResultMsg.
     */
    IvsGlobalLinkageItem saveItem(IvsGlobalLinkageItem item);

    /**
     * 加载全局联动数据到缓存
     *
     * @param linkIds 全局联动ID列表
     */
    void loadGLinkToCache(String... linkIds);

    /**
     * 根据全局联动设备，激活或禁用联动
     *
     * @param linkEvent
     * @param recover
     */
    void setGlobalLinkageStatus(String linkEvent, boolean recover);

    /**
     * 全局联动
     *
     * @param event
     * @param channel
     */
    void globalLinkage(IvsAlarmEventItem event, IvsChannelItem channel);

    /**
     * 是否可以添加人员
     *
     * @param linkId 全局联动ID
     * @return 是否可以添加人员
     */
    boolean addPersonValidate(String linkId);

    /**
     * Counterpart of delPerson. personIds is one String, not a collection. addPersonValidate
     * answers whether persons can be added to this linkId.
     */
    void addPerson(String linkId, String personIds);

    /**
     * 删除全局联动人员
     *
     * @param linkId
     * @param personIds
     */
    void delPerson(String linkId, String personIds);

    /**
     * 是否支持锁门
     */
    boolean isSupportLockDoor(String linkId);

    /**
     * Separate from checkShowSMS, which reports whether SMS is enabled. This one checks the SMS
     * modem parameters.
     */
    boolean checkSMSModemParam();

    /**
     * 获取电视墙联动
     */
    ZKResultMsg getTVWallLinkage(String value);

    /**
     * Takes no linkId, so, like checkShowSMS, it gives one answer for every linkage.
     */
    boolean checkShowLine();

    /**
     * Same shape as checkShowLine: no linkId and one answer for all linkages.
     */
    boolean checkShowWhatsapp();

    /**
     * Returns the media output items for id, filtered by parameterType.
     */
    List<IvsGlobalLinkageMediaOutItem> getItemsByCondition(String id, short parameterType);

    /**
     * ivsLineContactSet carries the contact IDs as one String.
     */
    List<IvsGlobalLinkage4LineContactItem> getLineContactsByContactIds(String ivsLineContactSet);

    /**
     * Pages the contacts not yet chosen, in the same way as getNoExistPerson.
     */
    Pager getNoExistLineContacts(IvsGlobalLinkage4LineContactItem item, int page, int pageSize);

    /**
     * Returns the options as SelectItem entries.
     */
    List<SelectItem> getVdbIvrSelectItems();

    /**
     * Pages the extensions that match item.
     */
    Pager getExtensionList(IvsGlobalLinkage4VdbExtensionItem item, int page, int pageSize);

    /**
     * ivsVdbExtSet carries the extension IDs as one String, as with getLineContactsByContactIds.
     */
    List<IvsGlobalLinkage4VdbExtensionItem> getVdbExtensionByIds(String ivsVdbExtSet);

    /**
     * The boxed Boolean admits null, so callers that unbox it should check for null first.
     */
    Boolean supportCloudSip();

    /**
     * Maps a session ID to a user ID.
     */
    String getUserIdBySessionId(String sessionId);

    /**
     * 判断实时报警集合点功能是否打开
     * @return
     */
    boolean checkShowMusterPoint();

    /**
     * 获取集合点列表
     * @return
     */
    List<Ivs4AccMusterPointItem> getMusterPointList();
}
