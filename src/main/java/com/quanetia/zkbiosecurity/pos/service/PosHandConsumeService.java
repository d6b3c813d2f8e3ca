package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosHandConsumeItem;

import java.util.List;

/**
 * 手工消费业务接口
 */
public interface PosHandConsumeService extends BaseService {

    /**
     * 保存单条数据
     *
     * @param item 实体类
     * @return PosHandConsumeItem
     */
    PosHandConsumeItem saveItem(PosHandConsumeItem item);

    /**
     * 根据条件获取数据
     *
     * @param item 实体类
     * @return List<PosHandConsumeItem>
     */
    List<PosHandConsumeItem> getByCondition(PosHandConsumeItem item);

    /**
     * 根据 id 获取数据
     *
     * @param id id
     * @return PosHandConsumeItem
     */
    PosHandConsumeItem getItemById(String id);

    /**
     * 验证手工消费或手工补扣
     *
     * @param cardNo   卡号
     * @param pin      pin
     * @param balance  余额
     * @param passPwd  密码
     * @param money    money
     * @param deviceSn deviceSn
     * @return ZKResultMsg
     */
    ZKResultMsg checkHandConsume(String cardNo, String pin, Double balance, String passPwd, Double money, String deviceSn);

    /**
     * 手工消费或手工扣款
     *
     * @param cardNo          卡号
     * @param pin             pin
     * @param operationDevice 操作设备
     * @param passPwd          密码
     * @param balance         余额
     * @param num             num
     * @param amount          amount
     * @param ingAmount       ingAmount
     * @param money           money
     * @param discount        discount
     * @return ZKResultMsg
     */
    ZKResultMsg editHandConsume(String cardNo, String pin, String operationDevice, String passPwd, String balance, Double num, Double amount, String ingAmount, Double money, Double discount);

    /**
     * Paged query narrowed by an authorization filter string, in addition to the fields set on
     * item. The parameters go item, page index, page size, filter, as in the consume services.
     * PosDeviceService puts the filter first instead.
     */
    Pager loadPagerByAuthFilter(PosHandConsumeItem item, int pageIndex, int pageSize, String authFilter);

    /**
     * 迁移相关表数据
     *
     * @param posHandConsumeItems 旧版数据
     */
    void handlerTransfer(List<PosHandConsumeItem> posHandConsumeItems);

    /**
     * 获取部门信息，卡片名称信息
     *
     * @param receiveItems 接收到的结果集
     */
    List<PosHandConsumeItem> buildPersonDeptList(List<PosHandConsumeItem> receiveItems);

    /**
     * 获取部门信息，卡片名称信息
     *
     * @param item 实体类
     * @return PosHandConsumeItem
     */
    PosHandConsumeItem buildPersonDept(PosHandConsumeItem item);
}
