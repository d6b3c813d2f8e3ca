package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupManageItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPersonGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPersonnalManageItem;

import java.util.List;

/**
 * <p>Title: VidPersonManageService</p>
 * <p>Description: VidPersonManageService</p>
 */
public interface VidPersonManageService extends BaseService {

    /**
     * 新增单个人员到VCM和本地库，并返回VCM数据库里面该人员的ID
     *
     * @param peopleName 人员编号
     * @param photoUrl   人员保存到文件服务器的图片路径
     * @param ownGroup   人员隶属组
     * @param groupItem  布控组
     * @return 返回VCM数据库里面该人员的ID
     */
    ZKResultMsg savePeople(String peopleName, String photoUrl, String ownGroup, VidGroupManageItem groupItem);

    /**
     * 批量抓拍添加人员到某个组
     *
     * @param ids     勾选的人员ID
     * @param groupId 所选组ID
     * @return 返回VCM数据库里面该人员组的ID
     */
    ZKResultMsg batchAddPeople(String ids, List<String> groupId);

    /**
     * 批量访客抓拍添加人员到某个组
     *
     * @param ids     勾选的人员ID
     * @param groupId 所选组ID
     * @return 返回VCM数据库里面该人员组的ID
     */
    ZKResultMsg batchAddVisitorPeople(String ids, List<String> groupId);

    /**
     * 添加人员到人员组
     *
     * @param personId 自定义人员id（pin，系统id等）
     * @param vcmId    vcm人员id
     * @return
     */
    ZKResultMsg save(String personId, String vcmId);

    /**
     * 添加访客人员到人员组
     *
     * @param visitorId 自定义访客id（pin，系统id等）
     * @param vcmId     vcm人员id
     * @return
     */
    ZKResultMsg saveVisitorToPersonGroup(String visitorId, String vcmId);

    /**
     * 根据设备ID查询人员组
     *
     * @param deviceId
     * @return
     */
    String getEntityIdsByGroupIdAndCamraId(String deviceId);

    /**
     * 根据groupId和personId来删除和该组相关的人员信息(同步删除VCM上的人员信息)
     *
     * @param personId 人员id(vcm返回的人员id)
     * @param groupId  布控组id
     * @return
     */
    ZKResultMsg delPersonByPersIdAndGroupId(String personId, String groupId);

    /**
     * 根据personId删除人员相关的人员信息（从所有人员组中删除，同步删除VCM上的人员信息）
     *
     * @param personId 人员id(vcm返回的人员id)
     * @return
     */
    ZKResultMsg delPersonByPersId(String personId);

    /**
     * 根据vcmid,personId,groupId删除vcm上面的人员
     * @param vcmId
     * @param personId
     * @param groupId
     * @return
     */
    ZKResultMsg delPersonToVcmByVcmIdAndGroupId(String vcmId, String personId, String groupId);

    /**
     * 根据groupId删除该组的人员
     * @param groupId
     * @return
     */
    ZKResultMsg delPersonByGroupID(String groupId);
    /**
     * 根据条件查询人员
     *
     * @param vidPersonnalManageItem 条件对象
     * @return
     */
    Pager getPagerListByItem(VidPersonnalManageItem vidPersonnalManageItem, int i, int rows);

    /**
     * Looks up one person record by its id. In batchAddPeople and batchAddVisitorPeople, the
     * person ids come packed in one String while the group ids come as a List.
     */
    VidPersonnalManageItem getItemById(String id);

    /**
     * Overloaded by filter type: a VidPersonnalManageItem filter returns person rows.
     */
    List<VidPersonnalManageItem> getItemByCondition(VidPersonnalManageItem item);

    /**
     * This overload takes a VidPersonGroupItem filter and returns person-group rows.
     */
    List<VidPersonGroupItem> getItemByCondition(VidPersonGroupItem item);
}
