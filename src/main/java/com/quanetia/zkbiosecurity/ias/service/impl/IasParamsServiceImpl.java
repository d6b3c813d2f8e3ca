/*
 * Moves the module's settings to and from BaseSysParamService. A save passes the whole
 * name-to-value map on, a read fetches the parameters filed under the module key "ias", and a
 * single value is looked up by its parameter name. Nothing is held here between calls.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.service.IasParamsService;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasParamsServiceImpl implements IasParamsService {
    @Autowired
    private BaseSysParamService baseSysParamService;


    @Override
    public ZKResultMsg saveItem(Map<String,String> params) {
        baseSysParamService.saveParams(params);
        // The success message is returned once saveParams returns; an error inside it reaches the
        // caller as an exception, not as a fail message.
        return ZKResultMsg.successMsg();
    }

    @Override
    public Map<String,String> getIasParams() {
        return baseSysParamService.getParamsByModule("ias");
    }

    @Override
    public String getValueByName(String paramItem) {
        return baseSysParamService.getValByName(paramItem);
    }
}
