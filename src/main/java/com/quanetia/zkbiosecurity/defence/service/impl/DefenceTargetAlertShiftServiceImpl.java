/*
 * Registers a Spring service bean for DefenceTargetAlertShiftService and runs each of its public
 * methods inside a transaction through the class-level @Transactional. Its one method,
 * getByCondition, returns no list: each call throws UnsupportedOperationException with a message
 * naming the service and the method, so a caller gets an exception instead of a result.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.service.DefenceTargetAlertShiftService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertShiftItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceTargetAlertShiftServiceImpl implements DefenceTargetAlertShiftService {

    @Override
    public List<DefenceTargetAlertShiftItem> getByCondition(DefenceTargetAlertShiftItem conditionItem) {
        throw new UnsupportedOperationException("DefenceTargetAlertShiftService.getByCondition");
    }
}
