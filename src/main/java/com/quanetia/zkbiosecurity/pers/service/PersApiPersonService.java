package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.pers.api.vo.ApiPersonBaseInfoItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiDisableLevelItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiGetPersonListItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiPersonItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiPhotoItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.List;

/**
 * checkPin and checkPwd return int codes rather than booleans, so callers compare against numeric
 * results. getApiPersonList pages by pageIndex and pageSize. The two getApiPersonByPage overloads
 * page by an id window instead. In that window nextId is a primitive and always given, while
 * lastId is an Integer that may be null. One overload filters by keyword and deptCode, the other
 * by a search item. A null keyword means no keyword filter.
 */
public interface PersApiPersonService {
    /**
     * 对外接口-用户注册
     * @param personItem
     * @return
     */
    ApiResultMessage addApiPerson(PersApiPersonItem personItem);

    /**
     * 对外接口-查询人员信息
     * @param pin
     * @return
     */
    ApiResultMessage getApiPersonByPin(String pin);

    /**
     * 验证工号是否存在
     * @return
     */
    int checkPin(String pin);
    /**
     * App验证PIN和密码
     * @return
     */
    int checkPwd(PersPersonItem person);

    /**
     * 对外接口-获取用户二维码
     * @param pin
     * @return
     */
    ApiResultMessage getQrCodeByPin(String pin);

    /**
     * 对外接口-用户离职
     * @param personItem
     * @return
     */
    ApiResultMessage leaveApiPerson(PersApiLeavePersonItem personItem);

    /**
     * 对外接口-添加用户基本信息
     * @param personItem
     * @return
     */
    ApiResultMessage addPersonnelBasicInfo(ApiPersonBaseInfoItem personItem);

    /**
     * 对外接口-添加用户照片
     * @param personItem
     * @return
     */
    ApiResultMessage updatePersonnelPhoto(PersApiPhotoItem personItem);

    /**
     * 对外接口-获取用户基本信息
     * @return
     */
    List<PersApiPersonItem> getApiPersonList(String deptCode,String keyword,int pageIndex,int pageSize);

    /**
     * 查询用户基本信息(分页)
     * @param keyword 关键字搜索（关键字包含：人员姓名、编号、部门名称、邮箱）（不传关键字时传null）
     * @param deptCode 部门编号
     * @param nextId 下一个查询的id
     * @param lastId 上一个查询的id
     * @return
     */
    Pager getApiPersonByPage(String keyword, String deptCode, int nextId, Integer lastId);

    /**
     * 查询用户基本信息(分页)
     * @param searchPersonItem  查询人员属性对象
     * @param nextId 下一个查询的id
     * @param lastId 上一个查询的id
     * @return
     */
    Pager getApiPersonByPage(PersPersonItem searchPersonItem, int nextId, Integer lastId);

    /**
     * 对外接口-用户复职
     * @param personItem
     * @return
     */
    ApiResultMessage reinstatedApiPerson(PersApiPersonItem personItem);

    ApiResultMessage batchSavePersonnel(List<PersApiPersonItem> personList);

    ApiResultMessage disablePersonLevel(PersApiDisableLevelItem disableLevel);

    ApiResultMessage getApiPersonList(PersApiGetPersonListItem requestItem);
}
