package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersBioPhoto2OtherItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplate2OtherItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonInfo2OtherItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPushLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersUserPic2OtherItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * This is the outbound contract the person module uses to push changes to other modules.
 * pushLeavePersonDel has a single-pin overload and a list overload. Keep both in step when
 * changing the leave or reinstate flow. errorFlagAsyn selects the asynchronous path, which reports
 * lock timeouts to the user. The set*2OtherModule methods take an interCode from
 * DataSyncInterCode, so one method can serve several sync targets. Passing an unrecognised code
 * therefore selects no target. checkShowWhatsapp returns a boxed Boolean, while checkShowSMS
 * returns a primitive boolean. Callers must not unbox the WhatsApp flag without a null check. The
 * collection-based methods accept empty collections at the type level.
 */
public interface Pers2OtherService {

    /**
     * 保存、修改推送人员信息至外部人员表
     * @param personItem 人员信息对象
     * @param oldData 人员旧数据
     */
    void pushEditPerson(PersPersonItem personItem, Map<String, String> oldData);

    /**
     * 人员删除时同步其他模块删除
     * @param pin 人员编号
     * @return 是否保存成功
     */
    boolean pushDelOtherModelPerson(String pin);

    /**
     * 外部模块人员批量调动组织同步人员数据
     * @param pins 人员编号集合
     * @param newDeptCode 调动至目标组织的组织编号
     * @param errorFlagAsyn 是否异步（异步时锁超时进行相应提示）
     */
    void pushBatchDeptChange(List<String> pins, String newDeptCode, boolean errorFlagAsyn);

    /**
     * 调用批量调用保存其他模块的接口
     * @param pinsList 保存人员编号
     * @param failMsg 消息头
     */
    void pushBatchSaveItem(List<PersPersonItem> pinsList, String failMsg);

    /**
     * 外部模块推送离职人员到离职人员表
     * @param pin 人员编号
     */
    void pushLeavePerson(String pin);

    /**
     * 外部模块推送复职人员到离职人员表
     * @param pin 人员编号
     */
    void pushLeavePersonDel(String pin);


    /**
     *
     * 外部模块推送离职人员到离职人员表
     * @param pins 人员编号
     */
    void pushLeaveOtherModelPerson(List<PersPushLeavePersonItem> pins);

    /**
     * 外部模块推送复职人员到离职人员表
     * @param pins 人员编号
     */
    void pushLeavePersonDel(List<PersPushLeavePersonItem> pins);

    /**
     * 获取门禁人员在人员表中的主键管理的信息
     * @param personItemList 前端所选人员的对象
     */
    void pushBatchImportPerson(List<PersPersonItem> personItemList);

    /**
     * 判断消费模块是否开启强制使用密码消费
     * @param pin 人员编号
     * @return 返回是否强制使用密码
     */
    boolean checkForcePwd(String pin);

    /**
     * 判断是否使用卡号，可以根据更改通用卡是否使用，也可以根据更改一卡通进行判断
     * @param cardNo 卡号
     */
    void checkIsUseCardNo(String cardNo);


    /**
     * 完善短信猫数据
     * @return  boolean
     */
    boolean completeSMSModemInfo();

    /**
     * 判断短信猫模块是否下载，消息提醒是否存在
     * @return false或true
     */
    boolean checkShowSMS();

    /**
     * 删除人员的生物模板和相关的照片
     * @param personIds 人员id集合
     * @param bioTypes 生物模板类型
     */
    void deletePersonBioTemplate(Collection<String> personIds, Collection<Short> bioTypes);

    /**
     * 用于将人员基本信息数据同步给其他模块
     * @param personInfo2Others 为保存至其他模块的数据
     * @param interCode 其他模块接口标记(DataSyncInterCode）
     */
    void setPersonInfo2OtherModule(Collection<PersPersonInfo2OtherItem> personInfo2Others, String interCode);


    /**
     * 同步人员生体模板数据至其他模块
     * @param bioTemplate2Others 模板数据（包括人员id,机器号等，以及模板json串）
     * @param interCode 模块接口标记 DataSyncInterCode
     */
    void setBioTemplate2OtherModule(Collection<PersBioTemplate2OtherItem> bioTemplate2Others, String interCode);

    /**
     * 同步人员图片数据至其他模块
     * @param bioPhoto2Others 图像模板数据（包括人员id,模板类型等，以及文件路径）
     * @param interCode 模块接口标记 DataSyncInterCode
     */
    void setBioPhoto2OtherModule(Collection<PersBioPhoto2OtherItem> bioPhoto2Others, String interCode);


    /**
     * 同步用户照片数据
     * @param userPic 用户照片数据
     * @param interCode 模块接口标记 DataSyncInterCode
     */
    void setUserPic2OtherModule(Collection<PersUserPic2OtherItem> userPic, String interCode);


    /**
     * 推送人员图片至其他模板
     * @param bioPhoto2Others 人员照片
     */
    void pushBioPhoto2OtherModules(PersBioPhoto2OtherItem bioPhoto2Others);

    /**
     * 推送人员头像至其他模块
     * @param userPic 用户头像
     */
    void pushUserPic2OtherModules(PersUserPic2OtherItem userPic);

    /**
     * 判断通用卡号与一卡通时候重复
     * @param cardNo 卡号（不能重复）
     * @return boolean
     */
    boolean checkExistCardNo(String cardNo);

    /**
     * 点击卡页面需要按钮发送模速卡
     */
    Boolean checkShowWhatsapp();

    /**
     * 检测人员模块的人员信息是否完善
     * @return 如果人员信息不完善返回false
     */
    boolean completeWhatsappModemInfo();

    /**
     * Identifies the face that a device captured (its information as JSON) in the face libraries.
     */
    ZKResultMsg facerepositoriesIdentify(String faceVerifyInfo);
}
