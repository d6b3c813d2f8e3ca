package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.defence.constans.DefenceConstant;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointReportService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointReportItem;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetMusterPointService;
import com.quanetia.zkbiosecurity.isp.integration.vo.MusterPointReport4IspMobileItem;
import java.util.List;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** A person's (or visitor's) rows of the muster point reports (the defence module's), and his sign-in from the app at the active ones. */
@Service
public class IspMobileGetMusterPointServiceImpl implements IspMobileGetMusterPointService {

    @Autowired
    private DefenceMusterPointReportService defenceMusterPointReportService;

    @Override
    public List<MusterPointReport4IspMobileItem> getMusterPointReportByPersonPin(String operatorId, String signPointId) {
        return ModelUtil.copyListProperties(reports(operatorId, signPointId, null), MusterPointReport4IspMobileItem.class);
    }

    @Override
    public ZKResultMsg checkInForMobile(String operatorId, String signPointId) {
        String personIds = reports(operatorId, signPointId, Boolean.TRUE).stream().map(DefenceMusterPointReportItem::getPointPersonnelId).collect(Collectors.joining(","));
        return defenceMusterPointReportService.saveManualPointSignIn(personIds, DefenceConstant.musterPointCheck.MOBILE);
    }

    /** the report rows of the person of that type and pin (those of an active muster point where active is true) */
    private List<DefenceMusterPointReportItem> reports(String personType, String personPin, Boolean active) {
        DefenceMusterPointReportItem condition = new DefenceMusterPointReportItem();
        condition.setPersonnelType(personType);
        condition.setPersonnelPin(personPin);
        condition.setMusterPointActiveStatus(active);
        return defenceMusterPointReportService.getByCondition(condition);
    }
}
