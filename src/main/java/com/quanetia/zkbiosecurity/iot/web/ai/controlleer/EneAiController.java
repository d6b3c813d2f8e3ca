/*
 * Turns JSON requests that name a terminal and an option into device commands through two POST
 * endpoints. Each endpoint looks up terminals by name and a fixed product type and uses the first
 * match. It then loads that terminal's attributes for the option code and sends one command per
 * attribute through the attribute service. Each successful command gets its terminal type and
 * attribute code, goes through the description builder and is added to the response data. The
 * first failed send ends the loop, and its translated message is returned as a failure.
 */
package com.quanetia.zkbiosecurity.iot.web.ai.controlleer;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.annotation.SID;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdTerminalAttr;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdUtil;
import com.quanetia.zkbiosecurity.ene.enums.EneOptionCodeEnum;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalAttrService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalService;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalItem;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 能效管理AI Controller层
 *
 */
@RestController
@RequestMapping(value = "/api/ai/ene")
public class EneAiController {

    private static final Logger log = LoggerFactory.getLogger(EneAiController.class);

    @Autowired
    protected HttpServletRequest request;

    @Autowired
    private EneTerminalService eneTerminalService;

    @Autowired
    private EneTerminalAttrService eneTerminalAttrService;

    @Autowired
    private EneCmdUtil eneCmdUtil;

    /**
     * Switches a named switch panel, using the Switch option code for both the attribute lookup
     * and every command, whatever the request holds.
     */
    @RequestMapping(value = "/opSwitchPanel", method=RequestMethod.POST, produces = "application/json")
    @ApiLogRequest(requestParams = {"lang","username","loginType", "terminalName", "optionValue" })
    @SID("ene.ai.op.switchPanel")
    public AppResultMessage opSwitchPanel(@RequestBody JSONObject data) {
        // Starts as a success and is returned only if every send succeeds; any failure returns a
        // new fail message instead.
        AppResultMessage rs = AppResultMessage.successMessage();
        String lang = data.getString("lang");
        String username = data.getString("username");
        String loginType = data.getString("loginType");
        String terminalName = data.getString("terminalName");
        String optionValue = data.getString("optionValue");

        // The lookup matches on both name and product, so a terminal with the right name but a
        // different product is not found here.
        EneTerminalItem condition = new EneTerminalItem();
        condition.setTerminalName(terminalName);
        //开关面板
        condition.setProduct("SwitchPanel");
        List<EneTerminalItem> eneTerminalItemList = eneTerminalService.getByCondition(condition);
        if (eneTerminalItemList == null || eneTerminalItemList.size() == 0) {
            return AppResultMessage.failMessage("未找到开关面板");
        }

        EneTerminalAttrItem terminalAttrCondition = new EneTerminalAttrItem();
        // Only the first matching terminal is used; other terminals with the same name and product
        // are ignored.
        terminalAttrCondition.setTerminalId(eneTerminalItemList.get(0).getId());
        terminalAttrCondition.setOptionCode(EneOptionCodeEnum.Switch.getCode());
        List<EneTerminalAttrItem> eneTerminalAttrItemList = eneTerminalAttrService.getByCondition(terminalAttrCondition);
        if (eneTerminalAttrItemList == null || eneTerminalAttrItemList.size() == 0) {
            return AppResultMessage.failMessage("开关面板不支持该操作");
        }

        List<EneCmdTerminalAttr> eneCmdTerminalAttrList = new ArrayList<>();
        // The attribute list is known to be non-empty here, so the loop runs at least once and
        // replaces this placeholder before the success check below reads it.
        ZKResultMsg zkResultMsg =  new ZKResultMsg();
        for (EneTerminalAttrItem terminalAttrItem : eneTerminalAttrItemList) {
            EneCmdTerminalAttr cmdTerminalAttr = new EneCmdTerminalAttr();
            cmdTerminalAttr.setTerminalAttrId(terminalAttrItem.getId());
            cmdTerminalAttr.setOptionCode(EneOptionCodeEnum.Switch.getCode());
            cmdTerminalAttr.setOptionValue(optionValue);
            log.info("opSwitchPanel cmdTerminalAttr = {}", cmdTerminalAttr);
            // On failure the loop stops, and this method does not undo commands sent for earlier
            // attributes; the response carries only the failing message, not the partial list.
            zkResultMsg = eneTerminalAttrService.setCmdTerminalAttr(cmdTerminalAttr, terminalAttrItem);
            if (!zkResultMsg.isSuccess()) {
                break;
            }
            // Type and attribute code are copied only after a successful send, since they are
            // needed just for the object handed to buildDesc.
            cmdTerminalAttr.setTerminalType(terminalAttrItem.getTerminalType());
            cmdTerminalAttr.setTerminalAttrCode(terminalAttrItem.getTerminalAttrCode());
            //构造专有术语
            EneCmdTerminalAttr result = eneCmdUtil.buildDesc(cmdTerminalAttr);
            eneCmdTerminalAttrList.add(result);
        }

        if (zkResultMsg.isSuccess()) {
            rs.setData(eneCmdTerminalAttrList);
        } else {
            // The service message is passed through I18nUtil before it goes into the failure
            // response.
            return AppResultMessage.failMessage(I18nUtil.i18nCode(zkResultMsg.getMsg()));
        }
        return rs;
    }

    /**
     * Sends the request's option code and value to every attribute of a named air-conditioner
     * panel that has that option code; target temperature also accepts relative changes.
     */
    @RequestMapping(value = "/opAirConditionPanel", method=RequestMethod.POST, produces = "application/json")
    @ApiLogRequest(requestParams = {"lang", "username", "loginType", "terminalName", "optionCode", "optionValue" })
    @SID("ene.ai.op.airConditionPanel")
    public AppResultMessage opAirConditionPanel(@RequestBody JSONObject data) {
        AppResultMessage rs = AppResultMessage.successMessage();
        String lang = data.getString("lang");
        String username = data.getString("username");
        String loginType = data.getString("loginType");
        String terminalName = data.getString("terminalName");
        String optionValue = data.getString("optionValue");
        // The option code comes from the request, so it selects which attributes are found and
        // which code each command carries.
        String optionCode = data.getString("optionCode");

        EneTerminalItem condition = new EneTerminalItem();
        condition.setTerminalName(terminalName);
        //空调控制面板
        condition.setProduct("AirConditionPanel");
        List<EneTerminalItem> eneTerminalItemList = eneTerminalService.getByCondition(condition);
        if (eneTerminalItemList == null || eneTerminalItemList.size() == 0) {
            return AppResultMessage.failMessage("未找到终端");
        }

        EneTerminalAttrItem terminalAttrCondition = new EneTerminalAttrItem();
        terminalAttrCondition.setTerminalId(eneTerminalItemList.get(0).getId());
        terminalAttrCondition.setOptionCode(optionCode);
        List<EneTerminalAttrItem> eneTerminalAttrItemList = eneTerminalAttrService.getByCondition(terminalAttrCondition);
        if (eneTerminalAttrItemList == null || eneTerminalAttrItemList.size() == 0) {
            return AppResultMessage.failMessage("不支持操作");
        }

        List<EneCmdTerminalAttr> eneCmdTerminalAttrList = new ArrayList<>();
        ZKResultMsg zkResultMsg =  new ZKResultMsg();
        for (EneTerminalAttrItem terminalAttrItem : eneTerminalAttrItemList) {
            EneCmdTerminalAttr cmdTerminalAttr = new EneCmdTerminalAttr();
            cmdTerminalAttr.setTerminalAttrId(terminalAttrItem.getId());
            cmdTerminalAttr.setOptionCode(optionCode);
            // 目标温度
            if (EneOptionCodeEnum.TargetTemperature.getCode().equals(optionCode)) {
                //文本里有加减，则做加减操作
                if (optionValue.contains("-") || optionValue.contains("+")) {
                    // A relative target temperature is worked out from the attribute's current
                    // value. If the current value is "24", then "+2" sends 26 and "-3" sends 21.
                    // Any value containing a minus sign is treated as a decrease, so "-5" means
                    // five lower, not minus five.
                    EneCmdTerminalAttr eneCmdTerminalAttr = eneTerminalAttrService.getCmdTerminalAttr(terminalAttrItem);
                    String curOptionValue = eneCmdTerminalAttr.getOptionValue();
                    String sendValue;
                    try {
                        // If the text contains both signs, '+' wins, because it is checked first.
                        char symbol = optionValue.contains("+") ? '+' : '-';
                        int baseNum = Integer.parseInt(curOptionValue);
                        // The step is everything after the first sign, so "+2" parses "2". Text
                        // such as "2+" leaves an empty string and throws.
                        int num = Integer.parseInt(optionValue.substring(optionValue.indexOf(symbol) + 1));
                        sendValue = String.valueOf(symbol == '+' ? baseNum + num : baseNum - num);
                    }
                    catch (Exception e) {
                        // Any parse failure, in either the current value or the step, re-sends the
                        // current value unchanged instead of rejecting the request.
                        sendValue = curOptionValue;
                    }
                    cmdTerminalAttr.setOptionValue(sendValue);
                } else {
                    // An absolute target temperature is sent exactly as given, with no range check
                    // here.
                    cmdTerminalAttr.setOptionValue(optionValue);
                }
            }
            else {
                // Option codes other than target temperature always pass the request value through
                // unchanged.
                cmdTerminalAttr.setOptionValue(optionValue);
            }
            log.info("opAirConditionPanel cmdTerminalAttr = id = {} , optionCode = {}, optionValue = {}", terminalAttrItem.getId(), optionCode, cmdTerminalAttr.getOptionValue());
            // Sent per attribute as in the switch endpoint; a failure stops the loop with earlier
            // attributes already processed.
            zkResultMsg = eneTerminalAttrService.setCmdTerminalAttr(cmdTerminalAttr, terminalAttrItem);
            if (!zkResultMsg.isSuccess()) {
                break;
            }
            // Copied after the send, only to feed the description builder.
            cmdTerminalAttr.setTerminalType(terminalAttrItem.getTerminalType());
            cmdTerminalAttr.setTerminalAttrCode(terminalAttrItem.getTerminalAttrCode());
            //构造专有术语
            EneCmdTerminalAttr result = eneCmdUtil.buildDesc(cmdTerminalAttr);
            eneCmdTerminalAttrList.add(result);
        }

        // The final message is from the last send, which is a failure only if the loop broke
        // early.
        if (zkResultMsg.isSuccess()) {
            rs.setData(eneCmdTerminalAttrList);
        } else {
            return AppResultMessage.failMessage(I18nUtil.i18nCode(zkResultMsg.getMsg()));
        }
        return rs;
    }
}
