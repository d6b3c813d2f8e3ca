package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBioPhoto2OtherItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplate2OtherItem;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonInfo2OtherItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPushLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersUserPic2OtherItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Every method has a default body, so an implementation overrides only the hooks it needs; the
 * others are no-ops, or return the fixed values below.
 */
public interface PersPersonExtService {

    /**
     * 人员编辑后的业务操作
     *
     * @param personItem
     * @param extParams
     */
    default void editPersonExt(PersPersonItem personItem, Map<String, String> extParams) {

    }

    /**
     * 人员删除后的业务操作
     *
     * @param personIds
     */
    default void delPersonExt(String personIds) {


    }


    /**
     * 添加人员到人员列表后的业务操作
     *
     * @param personnalListId
     * @param personIds
     */
    default void addPersonnelListPersonExt(String personnalListId, String personIds) {

    }

    /**
     * 删除人员列表中人员后的业务操作
     *
     * @param personnalListId
     * @param personIds
     */
    default void delPersonnelListPersonExt(String personnalListId, String personIds) {

    }

    /**
     * 批量调动人员权限部门后的业务操作
     *
     * @param personIds
     * @param deptId
     */
    default void batchDeptChangePermissonExt(List<String> personIds, String deptId) {

    }

    /**
     * 批量保存接口导入 人员信息后的业务操作
     * @param items
     */
    default void batchImportPersonExt(List<PersPersonItem> items) {
    }

    /**
     * 删除人员原有的生物特征
     *
     * @param personIds
     * @param typeList
     */
    default void deletePersonBioTemplate(Collection<String> personIds, Collection<Short> typeList) {

    }

    /**
     * 发人员信息到扩展服务中
     *
     * @param personList package to extend service
     */
    default void setOtherPersonInfo2Dev(Collection<PersPersonInfo2OtherItem> personList, String module) {

    }

    /**
     * 发生物特征到扩展服务中
     *
     * @param templateList package to extend service
     */
    default void setOtherBioTemplate2Dev(Collection<PersBioTemplate2OtherItem> templateList, String module) {

    }

    /**
     * 发人脸到扩展服务中
     *
     * @param bioPhotoList package to extend service
     */
    default void setOtherBioPhoto2Dev(Collection<PersBioPhoto2OtherItem> bioPhotoList, String module) {

    }

    /**
     * 发图片到扩展服务中
     *
     * @param userPicList package to extend service
     */
    default void setOtherUserPic2Dev(Collection<PersUserPic2OtherItem> userPicList, String module) {

    }

    /**
     * 离职操作后的扩展接口
     *
     * @param personIds 离职人员personId集合
     */
    default void leavePersonExt(String personIds) {

    }

    /**
     * 检查人员是否可以删除
     */
    default boolean checkDelPerson(String personIds) {
        // Default is true, so an implementation that does not override this never blocks a
        // deletion.
        return true;
    }

    /**
     * 推送人脸到扩展服务中
     *
     * @param bioPhotoList
     */
    default void pushBioPhoto2Devs(Collection<PersBioPhoto2OtherItem> bioPhotoList) {

    }

    /**
     * 推送图片到扩展服务中
     *
     * @param userPicList
     */
    default void pushUserPic2Devs(Collection<PersUserPic2OtherItem> userPicList) {

    }

    /**
     * 登记卡扩展
     *
     * @param cardItemList
     */
    default void issuedCard(List<PersCardItem> cardItemList) {

    }

    /**
     * 制作挂失补办扩展
     *
     * @param cardNos
     */
    default void lossCard(String cardNos) {

    }

    /**
     * 还原卡
     *
     * @param cardNos
     */
    default void revertCard(String cardNos) {

    }

    /**
     * 启用人员凭证
     *
     * @param personIds
     */
    default void enabledCredential(String personIds) {
    }


    /**
     * 停用人员凭证
     *
     * @param personIds
     */
    default void disableCredential(String personIds) {
    }

    /**
     * 检查卡号是否存在
     *
     * @param cardNo
     * @return
     */
    default boolean checkExistCardNo(String cardNo) {
        // Default is false, so without an override no card number is reported as existing.
        return false;
    }

    /**
     * No-op by default, like the other hooks; only overriding implementations react to pushed
     * leave records.
     */
    default void pushLeavePersonExt(List<PersPushLeavePersonItem> pushLeavePersonItemList) {

    }


    /**
     * No-op by default; the list type matches pushLeavePersonExt.
     */
    default void pushLeavePersonDel(List<PersPushLeavePersonItem> pushLeavePersonItemList) {

    }

    /**
     * 在线的电子墨水标签
     */
    default List<SelectItem> getOnlineLabelList() {
        return null;
    }

    /**
     * 下发图片到电子墨水标签
     */
    default void issuePicToLabel(String base64Str, String labelMac, String personId) {

    }
}
