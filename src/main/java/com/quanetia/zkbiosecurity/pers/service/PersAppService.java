package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiPhotoItem;
import com.quanetia.zkbiosecurity.pers.app.vo.PersAppPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

/**
 * Every method returns an AppResultMessage, so the app reads success or failure from that message
 * rather than from exceptions. getDepts, getPersonByPin and getAccLevelsByPin also take a token,
 * while the other queries do not. The list queries page by pageIndex and pageSize.
 */
public interface PersAppService  {

    /**
     * Takes the app-side person item, not PersPersonItem, so any field mapping between the two
     * happens in the implementation.
     */
    AppResultMessage editAppPerson(PersAppPersonItem appPersonItem);


    /**
     * 部门查询
     * @return
     */
    AppResultMessage getDepts( String token);

    /**
     * 查询人员总数
     * @return
     */
    AppResultMessage getPersonDataCount();

    /**
     * 获取人员信息
     * @param pin  人员编号
     * @param name 人员姓名
     * @param pageIndex 页码
     * @param pageSize 每页数量
     * @return
     */
    AppResultMessage getPersonByPinOrName(String pin, String name, int pageIndex, int pageSize);

    /**
     * 获取人员信息-根据pin
     * @param pin 游标id
     * @param token token
     * @return
     */
    AppResultMessage getPersonByPin(String pin, String token);


    /**
     * 根据pin 获取权限等级详情列表
     * @param pin   person pin
     * @param token token
     * @return App权限详情列表
     */
    AppResultMessage getAccLevelsByPin(String pin, String token);


    /**
     * 获取人员信息  以部门名称进行查询
     * @param personltem 人员查询对象
     * @param deptName   部门名称
     * @param pageIndex  页码
     * @param pageSize   每页数量
     * @return App 人员列表信息
     */
    AppResultMessage getPersonByNameOrDeptName(PersPersonItem personltem, String deptName, int pageIndex, int pageSize);

    /**
     * 人员分组 权限pin  更改头像上传
     * @param picBase64
     * @return App的返回结果集
     */
    AppResultMessage updatePersonInfo(PersApiPhotoItem picBase64);

    /**
     * 人员pin  指纹注册
     * @param personltem 人员配置对象
     * @param pageIndex  页码
     * @param pageSize   每页数量
     * @param sortField  排序字段
     * @param sortOrder  排序种类
     * @return App的返回结果集
     */
    AppResultMessage getPersonList(PersPersonItem personltem, int pageIndex, int pageSize, String sortField, String sortOrder );
}
