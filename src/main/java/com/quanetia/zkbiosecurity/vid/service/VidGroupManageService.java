/*
 * Declares group management on top of the base service. It covers paged person and visitor
 * listings for a group, and mapping JSON returned by an IVS server back to people or visitors in
 * the system. It also covers group lookups by id, parent or condition, adding people to a group,
 * and saving a group to the IVS server. Ids often travel as single strings rather than lists.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupManageItem;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupManageSearchItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPersPersonForGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVisitorItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVisitorSelectItem;

import java.util.List;

/**
 * <p>Title: VidGroupManageService</p>
 * <p>Description: VidGroupManageService</p>
 */
public interface VidGroupManageService extends BaseService {
    /**
     * 根据VID数据库中的人员ID进行授权信息的更新
     * @param id    人员组ID
     * @param pagerItem   授权信息
     * @param i
     * @param rows
     * @return
     */
    Pager personVidListInfo(String id, VidPersPersonForGroupItem pagerItem, int i, int rows);

    /**
     * 根据IVS服务器返回的VID人员ID获取系统库中的人员列表
     * @param result IVS服务器返回的Json
     * @return
     */
    ZKResultMsg getPersonListByIds(String result);

    /**
     * 根据VID数据库中的访客ID进行访客授权信息的更新
     * @param id    人员组ID
     * @param pagerItem   授权信息
     * @param i
     * @param rows
     * @return
     */
    Pager personVidVisitorListInfo(String id, VidVisitorItem pagerItem, int i, int rows);

    /**
     * 根据IVS服务器返回的VID访客ID获取系统库中的访客列表
     * @param result IVS服务器返回的Json
     * @return
     */
    ZKResultMsg getVisitorListByIds(String result);

    Pager personVisitorList(String id, VidVisitorItem pagerItem, int i, int rows);

    /**
     * Overload of the visitor listing that is keyed by a person id and filtered by a visitor
     * selection item instead of a visitor item.
     */
    Pager personVidVisitorListInfo(String personId, VidVisitorSelectItem pagerItem, int i, int rows);

    /**
     * Returns a boxed Boolean rather than a primitive, so unboxing the result assumes it is
     * non-null.
     */
    Boolean isExistPin(VidGroupManageItem vidGroupManageItem);

    ZKResultMsg saveItemToIVS(VidGroupManageItem vidGroupManageItem);

    String getGroupIdsByParentId(String groupId);

    VidGroupManageItem getItemById(String groupId);

    List<VidGroupManageItem> getItemByCondition(VidGroupManageItem parentItem);

    /**
     * Overload of getItemByCondition, where the argument type alone selects search items over
     * group items.
     */
    List<VidGroupManageSearchItem> getItemByCondition(VidGroupManageSearchItem searchByCondition);

    /**
     * Takes all person ids as one string for a single group id.
     */
    void insertIntoPerson(String groupId, String ids);

    VidGroupManageItem getType(String s);

    ZKResultMsg deleteByPerson(String ids);

    List<TreeItem> listTreeItemGroupManage(VidGroupManageItem groupManageItem);
}
