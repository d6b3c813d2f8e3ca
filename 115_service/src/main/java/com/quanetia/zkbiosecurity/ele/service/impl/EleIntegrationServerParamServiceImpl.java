package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ele.service.EleIntegrationServerParamService;
import com.quanetia.zkbiosecurity.ele.vo.EleIntegrationServerParamItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The parameters of the lift makers' integration servers.
 */
@Service
@Transactional
public class EleIntegrationServerParamServiceImpl implements EleIntegrationServerParamService {

    @Override
    public List<EleIntegrationServerParamItem> getByCondition(String elevator, String param) {
        throw new UnsupportedOperationException("getByCondition");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("getItemsByPage");
    }
}
