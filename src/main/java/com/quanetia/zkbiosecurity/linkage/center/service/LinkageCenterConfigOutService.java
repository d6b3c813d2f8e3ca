/*
 * Declares queries and deletes for the outputs of a linkage: scenes, doors, gates, auxiliary
 * outputs, cameras, framed tasks, plate and channel video links, emergency communication and
 * message linkages. Most lookups take a linkage id and return a list of output items. The
 * selection methods take a linkage id, a query item, a page index and a page size, and return a
 * Pager for a picker. getLinkageCenterAbsTaskSelect is the one selection method without a linkage
 * id. getVidLinkageByLinkageId and getLinkageConfigOutEmcByLinkageId return a single item instead
 * of a list.
 */
package com.quanetia.zkbiosecurity.linkage.center.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterAbsTaskSelectItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigEmcItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigMsgItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigOutItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterConfigVidItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSceneSelectItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectAccAuxOutItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectCameraItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectDoorItem;
import com.quanetia.zkbiosecurity.linkage.center.vo.LinkageCenterSelectGateItem;

import java.util.List;

/**
 * Unlike the input and transaction services, this interface does not extend BaseService, so only
 * the methods declared here make up its contract. The two deletes are keyed differently.
 * deleteByLinkageOutId takes one output id, while deleteLinkageConfigOutVidLinkage takes a linkage
 * id and targets the plate and channel video links chosen for it. getItemsByLinkageOutIds takes
 * all of its output ids in a single String. getVidLinkageByLinkageId returns a
 * LinkageCenterConfigItem, the main linkage type, rather than an output item.
 * getLinkageConfigOutVidByLinkageId returns the plate and camera pairings as
 * LinkageCenterConfigVidItem.
 */
public interface LinkageCenterConfigOutService {

    /***
     * 输出选择场景
     */
    Pager getLinkageCenterSceneSelect(String linkageId, LinkageCenterSceneSelectItem linkageCenterSceneSelectItem, int pageIndex, int pageSize);

    /**
     * 根据条件查找
     *
     * @param item
     * @return
     */
    List<LinkageCenterConfigOutItem> getByCondition(LinkageCenterConfigOutItem item);

    /**
     * 根据联动ＩＤ查找场景
     *
     * @param linkageId
     * @return
     */
    List<LinkageCenterConfigOutItem> getSceneByLinkageId(String linkageId);

    /**
     * 删除
     *
     * @param linkageOutId
     */
    void deleteByLinkageOutId(String linkageOutId);

    /**
     * 根据联动Id删除ConfigOutVid联动表选择的车牌和通道
     */
    void deleteLinkageConfigOutVidLinkage(String linkageId);

    /**
     * 根据联动ID获取车牌联动ID
     *
     * @param linkageId
     * @return
     */
    LinkageCenterConfigItem getVidLinkageByLinkageId(String linkageId);

    /**
     * 根据联动ID查找车牌和监控点关联信息
     */
    List<LinkageCenterConfigVidItem> getLinkageConfigOutVidByLinkageId(String linkageId);

    /**
     * 通过联动id和框体型联动(输出)获取输出列表
     */
    List<LinkageCenterConfigOutItem> getLinkageConfigOutAbsByLinkageId(String linkageId);

    /**
     * 根据联动id获取绑定的输出点列表
     *
     * @param linkageId
     * @return
     */
    List<LinkageCenterConfigOutItem> getPsgOutpointByLinkageId(String linkageId);

    /**
     * 门禁联动选择闸机
     */
    Pager getLinkageSelectGate(String linkageId, LinkageCenterSelectGateItem gateQueryItem, int pageIndex, int pageSize);

    /**
     * 门禁联动 选择门
     */
    Pager getLinkageSelectDoor(String linkageId, LinkageCenterSelectDoorItem doorQueryItem, int pageIndex, int pageSize);

    /**
     * 根据id查询 门禁/行政 输出点集合
     *
     * @param linkageId
     * @return
     */
    List<LinkageCenterConfigOutItem> getAccOutpointByLinkageId(String linkageId);

    /**
     * 根据id查询 门禁/行政 多媒体输出集合
     *
     * @param linkageId
     * @return
     */
    List<LinkageCenterConfigOutItem> getAccAuxOutByLinkageId(String linkageId);

    /**
     * 根据 联动id 查询出联动列表
     */
    List<LinkageCenterConfigOutItem> getItemsByLinkageId(String linkageId);

    /**
     * 门禁联动选择多媒体输出
     */
    Pager getLinkageSelectAuxOut(String linkageId, LinkageCenterSelectAccAuxOutItem queryItem, int pageIndex, int pageSize);

    /**
     * 门禁联动选择摄像机
     */
    Pager getLinkageSelectCamera(String linkageId, LinkageCenterSelectCameraItem queryItem, int pageIndex, int pageSize);

    /**
     * 选择框体型任务
     */
    Pager getLinkageCenterAbsTaskSelect(LinkageCenterAbsTaskSelectItem queryItem, int pageIndex, int pageSize);

    /**
     * 根据联动输出ids获取联动输出集合
     *
     * @param linkageOutIds
     * @return
     */
    List<LinkageCenterConfigOutItem> getItemsByLinkageOutIds(String linkageOutIds);

    /**
     * 通过联动id获取紧急通信联动
     */
    LinkageCenterConfigEmcItem getLinkageConfigOutEmcByLinkageId(String linkageId);

    /**
     * 根据联动id获取消息联动列表
     */
    List<LinkageCenterConfigMsgItem> getMsgItemsByLinkageId(String linkageId);


}
