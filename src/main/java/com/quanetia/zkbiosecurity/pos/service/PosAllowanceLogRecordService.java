package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosAllowanceLogRecordItem;

import java.util.List;

/**
 * 消费机补贴对象
 */
public interface PosAllowanceLogRecordService extends BaseService {

    /**
     * 保存 单条数据
     *
     * @param posAllowanceLogRecordItem 实体类
     * @return PosAllowanceLogRecordItem
     */
    PosAllowanceLogRecordItem saveItem(PosAllowanceLogRecordItem posAllowanceLogRecordItem);

    /**
     * 根据条件获取补贴记录记要
     *
     * @param posAllowanceLogRecordItem 实体类
     * @return List<PosAllowanceLogRecordItem>
     */
    List<PosAllowanceLogRecordItem> getByCondition(PosAllowanceLogRecordItem posAllowanceLogRecordItem);

    /**
     * 根据 id 获取数据
     *
     * @param id id
     * @return PosAllowanceLogRecordItem
     */
    PosAllowanceLogRecordItem getItemById(String id);

    /**
     * 批量执行审核或反审核操作
     *
     * @param ids       主键数组
     * @param status    当前操作类型：true：审核   false：反审核
     * @param spareTime 当前日期的原时间（hh:mm:ss）
     * @return ZKResultMsg 操作状态信息
     */
    ZKResultMsg check(String[] ids, boolean status, String spareTime);

    /**
     * 补贴到账
     *
     * @param ids ids
     * @return ZKResultMsg
     */
    ZKResultMsg enable(String ids);

    /**
     * 取消补贴
     *
     * @param id 补贴记录
     * @return ZKResultMsg
     */
    ZKResultMsg recheck(String id);

    /**
     * 下发补贴到新设备
     *
     * @param deviceNo 设备编号
     */
    void sendAllowanceToNewMachine(String deviceNo);

    /**
     * 获取数据
     *
     * @param item      实体类
     * @param pageIndex 页码
     * @param pageSize  分页大小
     * @return List<?>
     */
    List<?> getItemData(PosAllowanceLogRecordItem item, int pageIndex, int pageSize);

    /**
     * 领取人员补贴
     *
     * @param requestItem 实体类
     */
    void receiveAllowance(PosAllowanceLogRecordItem requestItem);

    /**
     * @param item       实体类
     * @param pageIndex  页码
     * @param pageSize   分页大小
     * @param authFilter 授权过滤器
     * @return Pager
     */
    Pager loadPagerByAuthFilter(PosAllowanceLogRecordItem item, int pageIndex, int pageSize, String authFilter);

    /**
     * @param item       实体类
     * @param pageIndex  当前页码
     * @param pageSize   当前条数
     * @param authFilter 授权过滤器
     * @return List<?>
     */
    List loadListByAuthFilter(PosAllowanceLogRecordItem item, int pageIndex, int pageSize, String authFilter);

    /**
     * 导入数据
     *
     * @param posAllowanceLogRecordItems posAllowanceLogRecordItems
     * @return ZKResultMsg
     */
    ZKResultMsg importData(List<PosAllowanceLogRecordItem> posAllowanceLogRecordItems);

    /**
     * 迁移相关表数据
     *
     * @param posAllowanceLogRecordItems 旧版数据
     */
    void handlerTransfer(List<PosAllowanceLogRecordItem> posAllowanceLogRecordItems);

    /**
     * 获取部门信息，卡片名称信息
     *
     * @param receiveItems 接收到的结果集
     */
    List<PosAllowanceLogRecordItem> buildPersonDeptList(List<PosAllowanceLogRecordItem> receiveItems);

    /**
     * 获取部门信息，卡片名称信息
     *
     * @param item 实体类
     * @return PosAllowanceLogRecordItem
     */
    PosAllowanceLogRecordItem buildPersonDept(PosAllowanceLogRecordItem item);

    /**
     * Deletes allowance log records by receive date. The date is passed as plain text rather than
     * a date type, so nothing in the signature checks its format. The caller must send the same
     * text form that the records are matched against. The method returns nothing, so the caller
     * cannot tell how many records were removed. A call that matches no records looks the same as
     * one that deletes many.
     */
    void deleteByReceiveDate(String receiveDate);
}
