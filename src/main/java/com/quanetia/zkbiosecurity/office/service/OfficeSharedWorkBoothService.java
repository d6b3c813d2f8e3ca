package com.quanetia.zkbiosecurity.office.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothItem;

import java.util.List;

/**
 * 共享工位操作服务接口
 *
 */
public interface OfficeSharedWorkBoothService extends BaseService {
    /**
     * 结束共享工位使用
     *
     * @param id 共享工位ID
     * @return 操作结果
     */
    ZKResultMsg finishUseWorkBooth(String id, String pin, boolean autoFinished);

    /**
     * 永久启用共享工位
     *
     * @param id 共享工位ID
     * @return 操作结果
     */
    ZKResultMsg activeWorkBooth(String id, String reason);

    /**
     * 临时占用共享工位
     *
     * @param id 共享工位ID
     * @return 操作结果
     */
    ZKResultMsg occupyWorkBooth(String id, String reason);

    /**
     * 取消临时占用共享工位
     *
     * @param id 共享工位ID
     * @return 操作结果
     */
    ZKResultMsg cancelOccupyWorkBooth(String id, String reason, boolean autoFinished);

    /**
     * 保存共享工位
     *
     * @param item 共享工位
     * @return 操作结果
     */
    ZKResultMsg save(OfficeSharedWorkBoothItem item);

    /**
     * 取新排序号
     *
     * @param internalCode 内部编号
     * @return 新排序号
     */
    Integer getWorkBoothNewCode(String internalCode);

    /**
     * 查找共享工位
     *
     * @param condition 共享工位查询条件
     * @return 共享工位集合
     */
    List<OfficeSharedWorkBoothItem> getByCondition(OfficeSharedWorkBoothItem condition);

    /**
     * 查找共享工位
     *
     * @param id 共享工位ID
     * @return 共享工位
     */
    OfficeSharedWorkBoothItem getItemById(String id);

    /**
     * 计算授权前的共享工位个数
     * @return 共享工位个数
     */
    int getBeforeLicensedCount();
}
