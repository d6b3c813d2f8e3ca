/*
 * Template for conflict checks: dataCheckFun hands the payload and an empty item list to the
 * subclass's performChecks. It then turns the boolean result and the collected
 * BaseDataConflictItem entries into a ZKResultMsg whose ret is "ok" or "fail". The injected
 * DataPushService site/server lookup runs before every check.
 */
package com.quanetia.zkbiosecurity.system.processor;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.service.BaseDataConflictCheckService;
import com.quanetia.zkbiosecurity.system.service.DataPushService;
import com.quanetia.zkbiosecurity.system.vo.BaseDataConflictItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public abstract class AbstractDataConflictCheckService<T> implements BaseDataConflictCheckService<T> {

    /**
     * Injected by Spring into every concrete subclass bean; dataCheckFun uses it before
     * delegating.
     */
    @Autowired
    private DataPushService dataPushService;

    /**
     * 数据校验方法
     */
    @Override
    public ZKResultMsg dataCheckFun(Object data, boolean isAllData) {
        List<BaseDataConflictItem> conflictItems = new ArrayList<>();
        dataPushService.getSiteCodeAndServerName();

        // A false return gives "fail" carrying only the first collected item, or no data at all
        // when the subclass added none.
        if (!performChecks((T) data, conflictItems, isAllData)) {
            ZKResultMsg zkResultMsg = new ZKResultMsg();
            zkResultMsg.setRet("fail");
            if (!conflictItems.isEmpty()) {
                zkResultMsg.setData(conflictItems.get(0));
            }
            return zkResultMsg;
        }

        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Passing checks that still recorded items also fail; e.g. two items with isAllData false
        // return both as a list, with isAllData true only the first.
        if (!conflictItems.isEmpty()) {
            zkResultMsg.setRet("fail");
            zkResultMsg.setData(isAllData ? conflictItems.get(0) : conflictItems);
        } else {
            zkResultMsg.setRet("ok");
            zkResultMsg.setData(null);
        }

        return zkResultMsg;
    }

    /**
     * 执行具体的数据校验逻辑
     *
     * @param currData 待校验的数据
     * @param errSet   校验不通过的数据信息存储于此
     * @param isAllChecked 校验标志，由 dataCheckFun 透传
     * @return 返回true校验通过、false校验不通过
     */
    protected abstract boolean performChecks(T currData, List<BaseDataConflictItem> errSet, boolean isAllChecked);
}
