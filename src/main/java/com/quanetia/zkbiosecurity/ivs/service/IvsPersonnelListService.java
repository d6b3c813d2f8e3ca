/*
 * Declares the personnel-list contract: paging the persons attached to a list, adding people,
 * pushing whole lists or single persons to devices, reading and saving a list's alarm settings,
 * building a channel tree, and handling visitors on devices. Results come back as Pager pages,
 * ZKResultMsg outcomes or PersonInfo objects. PersonInfo built by buildCuPerson or
 * buildCuServerPerson is the type sendPersonToDev expects as its cuPerson argument, so a caller
 * builds the person first and then sends it.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdge2ListItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDevicePersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPersonnelListSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.base.PersonInfo;
import com.quanetia.zkbiosecurity.ivs.vo.pers.IvsPersExtPersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.pers.IvsPersListAlarmItem;

import java.util.List;
import java.util.Map;

/**
 * 名单库service
 */
public interface IvsPersonnelListService extends BaseService {

    /**
     * The type string and parent item choose which persons are paged, and pageBegin and pageSize
     * select the page.
     */
    Pager getPersonPager(String type, IvsParentDevicePersonItem parentItem, int pageBegin, int pageSize);

    ZKResultMsg newPerson(IvsParentDevicePersonItem parentItem);

    /**
     * Takes the same arguments as getPersonPager, so both pages can be built from one type and
     * parent item.
     */
    Pager getNoExistPerson(String type, IvsParentDevicePersonItem parentItem, int pageBegin, int pageSize);

    Pager loadPersonnelList(IvsPersonnelListSelectItem selectItem, int pageBegin, int pageSize);

    /**
     * Takes the same IvsEdge2ListItem as reSendPersonnelLists, so callers choose between the two
     * only by the method name.
     */
    ZKResultMsg reSendPersonnelList(IvsEdge2ListItem selectItem);

    ZKResultMsg reSendPersonnelLists(IvsEdge2ListItem selectItem);

    /**
     * 创建CU服务器的人员对象
     * 
     * @param personIds
     * @return
     */
    Map<String, PersonInfo> buildCuServerPerson(List<String> personIds);

    /**
     * Builds one PersonInfo from an extended person item, the same type buildCuServerPerson
     * returns as map values and sendPersonToDev consumes.
     */
    PersonInfo buildCuPerson(IvsPersExtPersonItem personItem);

    /**
     * 发送个人到要设备上
     * 
     * @param deviceId
     * @param personId
     * @param cuPerson
     */
    void sendPersonToDev(String deviceId, String personId, PersonInfo cuPerson);

    /**
     * 将通行人员发送到所有的设备上
     * 
     * @param personnelListId
     */
    void sendPassPersonToAllDev(String personnelListId);

    /**
     * Looks up alarm settings by list id and group id and returns the item type that
     * saveAlarmSetList accepts, allowing a read-edit-save round trip.
     */
    IvsPersListAlarmItem getHwPersListAlarmItem(String personnelListId, String personnelListGroupId);

    ZKResultMsg saveAlarmSetList(IvsPersListAlarmItem ivsPersListAlarmItem);

    /**
     * 获取所有设备、通道树
     * 
     * @param userId
     * @return
     */

    TreeItem getChannelTree(String userId);

    /**
     * 统计某个名单库下的访客数量
     * 
     * @param personnelListId
     * @return
     */
    String getVisitorListCountByPersonnelListId(String personnelListId);

    /**
     * 分页获取所有通行时间为当前时间的访客
     * 
     * @param visitorVisitTimePageItem
     * @param pageBegin
     * @param pageSize
     * @return
     */
    Pager getVisVisitorInfoByPage(IvsParentDevicePersonItem visitorVisitTimePageItem, int pageBegin, int pageSize,
            Boolean passable);

    /**
     * 下发人员到指定设备目录
     *
     * @param visitorId
     * @param ivsEdgeDeviceId
     * @param userId
     * @return
     */
    ZKResultMsg sendVisitorsToDev(String visitorId, String ivsEdgeDeviceId,
            String userId);

    /**
     * 从指定设备目录删除人员
     *
     * @param visitorId
     * @param ivsEdgeDeviceId
     * @param userId
     * @return
     */
    ZKResultMsg delVisitor(String visitorId, String ivsEdgeDeviceId, String userId);

    /**
     * 一键下发
     * 
     * @param userId
     * @param personnelListId
     * @return
     */
    ZKResultMsg syncPersonnelLists(String userId, String personnelListId);
}
