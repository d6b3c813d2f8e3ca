/*
 * Starts and stops the per-server sync timers by handing the server id to the runner that
 * TaskIntegrationInitRunner holds statically. Start first looks the server up and does nothing
 * when no record is found. Stop passes the id straight to the runner with no lookup. Both return
 * an empty ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.isp.integration.service.timers.IspIntegrationTimersService;
import com.quanetia.zkbiosecurity.isp.integration.timers.TaskIntegrationInitRunner;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IspIntegrationTimersServiceImpl implements IspIntegrationTimersService {

    @Autowired
    private IspIntegrationServerService ispIntegrationServerService;

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return null;
    }

    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public ZKResultMsg ispIntegrationTimersStart(String serverId) {
        // 服务存在时启动对应的定时任务
        IspIntegrationServerItem integrationServerItem = ispIntegrationServerService.getItemById(serverId);
        // An unknown serverId starts nothing, yet the same empty result is returned as on a real
        // start, so a caller cannot tell the two cases apart.
        if (integrationServerItem != null) {
            TaskIntegrationInitRunner.getIspSynchronizeRunner().start(serverId);
        }
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg ispIntegrationTimersStop(String serverId) {
        // No lookup here: the id goes to the runner whether or not a server record still exists
        // for it.
        TaskIntegrationInitRunner.getIspSynchronizeRunner().stop(serverId);
        return new ZKResultMsg();
    }
}
