/*
 * Declares the person-side operations of the mini-app. These cover login and log-out, password
 * change and reset, profile, photo, organization and phone updates, and registration, audit and
 * deletion. They also cover company lookup by app id or original id, and storing, reading and
 * deleting the user's WeChat extension record. Single results come back as ZKResultMsg, while
 * getUserInfos and getPersonToDoList return ZKPageResultMsg.
 */
package com.quanetia.zkbiosecurity.pers.service.wx;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.common.ZKPageResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.wx.AppPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.AppUserLoginItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.AppUserPicItem;
import com.quanetia.zkbiosecurity.pers.vo.wx.AppWxUserItem;

public interface UserService {
    ZKResultMsg persLogin(String loginName, String password, String appId, String wxOriginalId);

    ZKResultMsg changePassword(String pin, String opassword, String password);

    /**
     * This overload also takes the ID-card tail and phone, while the two-argument overload takes
     * only pin and password.
     */
    ZKResultMsg resetPassword(String pin, String idCardTail, String phone, String password);

    ZKResultMsg resetPassword(String pin, String password);

	ZKResultMsg getUserInfoDetail(String userId);

	ZKResultMsg changeUserInfo(AppPersonItem personItem);

	ZKResultMsg savePersonRegistrar(AppPersonItem personItem);

	ZKResultMsg savePersonPic(String userId, String idImageData);

    ZKResultMsg getCompanyInfoByAppId(String appId);

    ZKResultMsg getCompanyInfoByWxOriginalId(String wxOriginalId);

    ZKResultMsg updateDevicePassword(String userId, String password);

    ZKResultMsg auditUser(String userId, String status);

    /**
     * Returns a ZKPageResultMsg, and i and pageSize are the two int arguments passed after the
     * filter strings.
     */
    ZKPageResultMsg getUserInfos(String deptId,  String nickName, String facePhoto, String userMobile, int i, int pageSize);

    ZKResultMsg getGenderRatio(String appID);

    ZKResultMsg loginOut(String loginToken);

    ZKResultMsg saveAppPerson(AppPersonItem personItem);

    ZKResultMsg getWxOriginalId(String appId, String appSecret, String code, String wxOriginalId);

    /**
     * Returns a paged result even though it takes only userId and no paging arguments.
     */
    ZKPageResultMsg getPersonToDoList(String userId);

    ZKResultMsg delPerson(String userId);

    ZKResultMsg saveWxPersInfo(AppWxUserItem appWxUserItem);

    ZKResultMsg delUserWxExt(AppWxUserItem appWxUserItem);

    ZKResultMsg getUserWxExt(AppWxUserItem appWxUserItem);

    ZKResultMsg wxLogin(AppUserLoginItem userLoginItem);

    ZKResultMsg getOrganization(AppPersonItem item);

    ZKResultMsg changeUserOrganization(AppPersonItem item);

    ZKResultMsg changeUserPhone(AppPersonItem item);

    ZKResultMsg updatePersonPic(AppUserPicItem item);
}
