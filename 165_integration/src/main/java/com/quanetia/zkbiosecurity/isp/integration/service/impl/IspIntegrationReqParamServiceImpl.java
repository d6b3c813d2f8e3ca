package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationReqParamService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationReqParamItem;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationReqParamServiceImpl implements IspIntegrationReqParamService {

    @Override
    public String getNewParamlevel(String platformCode) {
        throw new UnsupportedOperationException("IspIntegrationReqParamService.getNewParamlevel");
    }

    @Override
    public List<IspIntegrationReqParamItem> getByCondition(IspIntegrationReqParamItem param) {
        throw new UnsupportedOperationException("IspIntegrationReqParamService.getByCondition");
    }

    @Override
    public IspIntegrationReqParamItem saveItem(IspIntegrationReqParamItem param) {
        throw new UnsupportedOperationException("IspIntegrationReqParamService.saveItem");
    }

    @Override
    public IspIntegrationReqParamItem getItemById(String id) {
        throw new UnsupportedOperationException("IspIntegrationReqParamService.getItemById");
    }

    @Override
    public IspIntegrationReqParamItem getItemByParamCode(String s) {
        throw new UnsupportedOperationException("IspIntegrationReqParamService.getItemByParamCode");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IspIntegrationReqParamService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IspIntegrationReqParamService.getItemsByPage");
    }
}
