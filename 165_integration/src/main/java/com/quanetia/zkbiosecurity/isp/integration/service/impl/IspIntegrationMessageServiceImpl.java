package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMessageService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMessageItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationSendMessageItem;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationMessageServiceImpl implements IspIntegrationMessageService {

    @Override
    public List<IspIntegrationMessageItem> getByCondition(IspIntegrationMessageItem param) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.getByCondition");
    }

    @Override
    public IspIntegrationMessageItem getItemById(String id) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.getItemById");
    }

    @Override
    public List<IspIntegrationMessageItem> getReceiverType(List<IspIntegrationMessageItem> msgItem) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.getReceiverType");
    }

    @Override
    public List<IspIntegrationMessageItem> getItemData(String sql, Class<IspIntegrationMessageItem> instance, IspIntegrationMessageItem param, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.getItemData");
    }

    @Override
    public IspIntegrationMessageItem saveSendMessage(IspIntegrationMessageItem ispIntegrationMessageItem) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.saveSendMessage");
    }

    @Override
    public ZKResultMsg getSmscNumber(String sMen) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.getSmscNumber");
    }

    @Override
    public ZKResultMsg sendSmsMessageTest(String smscName, String mobile, String content, String sign) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.sendSmsMessageTest");
    }

    @Override
    public ZKResultMsg sendAwsMessageTest(String smscName, String mobile, String content, String sign) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.sendAwsMessageTest");
    }

    @Override
    public ZKResultMsg sendMessage(IspIntegrationSendMessageItem item) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.sendMessage");
    }

    @Override
    public ZKResultMsg sendLinMessageTest(String LINMessage, String sign) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.sendLinMessageTest");
    }

    @Override
    public IspIntegrationMessageItem saveMsgLogItemById(String guid, Integer result, String info) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.saveMsgLogItemById");
    }

    @Override
    public void executeIntegrationMessageDataClean(String time) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.executeIntegrationMessageDataClean");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IspIntegrationMessageService.getItemsByPage");
    }
}
