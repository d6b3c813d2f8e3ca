/*
 * Terminal service extending BaseService: pages BaTerminalItem and BaTerminalCardItem under an
 * auth filter, looks terminals up by id, ids, name, code, gateway or icon, saves them and checks
 * name uniqueness, deletes by gateway ids or subsystem id, and reports license counts and status.
 */
package com.quanetia.zkbiosecurity.ba.service;

import com.quanetia.zkbiosecurity.ba.vo.BaTerminalCardItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface BaTerminalService extends BaseService {
    /**
     * load page 所有设备(包含该UI层的数字规范)
     *
     */
    Pager loadPagerByAuthFilter(String authFilter, BaTerminalItem item, int pageIndex, int pageSize);

    /**
     * load page BA01IconTerminal分页加载
     *
     */
    Pager loadTerminalPagerByAuthFilter(String authFilter, final BaTerminalCardItem ba01IconTerminalItem,
                                        int pageIndex, int pageSize);

    /**
     *按房间名字查询rf1
     */
    BaTerminalItem validateName(String name);

    /**
     *按终端编号查询
     */
    BaTerminalItem validateTerminalCode(String terminalCode);

    /**
     * 保存terminal
     *
     */
    String saveItem(BaTerminalItem item);

    /**
     *根据id查
     *
     */
    BaTerminalItem getItemById(String id);

    /**
     * 根据名称查询终端
     */
    BaTerminalItem getItemByName(String name);

    /**
     * 根据多个id查询终端
     */
    List<BaTerminalItem> getByIds(String ids);

    /**
     * b前端验证终端名称唯一
     *
     */
    Boolean isTerminalExist(String terminalId, String name);

    List<BaTerminalItem> getByCondition(BaTerminalItem baTerminalItem);

    /**
     * Takes gateway ids as one String, so several gateways can be handled in one call;
     * getByGatewayId below takes a single id.
     */
    void deleteByGatewayIds(String gatewayIds);

    List<BaTerminalItem> getByGatewayId(String gatewayId);

    List<BaTerminalItem> getByIconId(String iconId);


    /**
     * 删除子系统下对应的终设备及属性
     * @param subSystemId 子系统ID
     * @return
     */
    boolean deleteBySubsystemId(String subSystemId);

    /**
     * 获取未授权的设备量.
     * @return 返回未授权的量
     */
    int getBeforeLicensedCount();

    /**
     * Returns the license check outcome as a ZKResultMsg, while getBeforeLicensedCount above
     * returns a bare int count.
     */
    ZKResultMsg checkTerminalLicense();
}
