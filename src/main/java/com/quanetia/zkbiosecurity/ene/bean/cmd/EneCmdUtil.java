/*
 * Holds an in-memory catalogue of terminal types and their attributes, and converts between
 * reported attribute values, display text and outgoing command key/value maps. The constructor
 * fills a map from terminal type to a definition built by one private factory per type, and shared
 * builders produce attribute definitions with their option values, matching rules and command
 * templates. Reading goes through buildCmdTerminalAttr, which tests an attribute's rules against a
 * reported option map to pick an option or format a number. Writing goes through buildCmd, which
 * turns a chosen value into a command map, and buildDesc renders a value the caller already holds;
 * lookups copy a definition before translating its keys.
 */
package com.quanetia.zkbiosecurity.ene.bean.cmd;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.ene.enums.EneCategoryEnum;
import com.quanetia.zkbiosecurity.ene.enums.EneEventEnum;
import com.quanetia.zkbiosecurity.ene.enums.EneOptionCodeEnum;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrItem;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

/**
 * One Spring bean builds the whole catalogue in its constructor, before field injection runs, so
 * definitions hold only message keys and translation waits until a public method asks for it.
 */
@Component
public class EneCmdUtil {
    private final static Logger log = LoggerFactory.getLogger(EneCmdUtil.class);

    /**
     * Used only by i18nCode; it is injected after construction, so nothing reached from the
     * constructor may translate text.
     */
    @Resource
    private MessageSource messageSource;

    /**
     * Keyed by terminal type string and filled only in the constructor, so lookups afterwards only
     * read it; its values are shared definitions that callers of buildCmdTerminal receive
     * directly, while the attribute methods work on copies.
     */
    private Map<String, EneCmdTerminal> terminalMap = new HashMap<>();

    /**
     * Each key matches the terminal type that its factory passes to the EneCmdTerminal
     * constructor, so a lookup by a definition's own type finds it again; a second put with the
     * same key would replace the first entry.
     */
    public EneCmdUtil(){
        terminalMap.put("SL_SC_CA", SL_SC_CA());
        terminalMap.put("SL_SC_CP", SL_SC_CP());
        terminalMap.put("SL_BP_MZ", SL_BP_MZ());
        terminalMap.put("SL_SW_BS1", SL_SW_BS1());
        terminalMap.put("SL_SW_ND1", SL_SW_ND1());
        terminalMap.put("SL_SW_ND2", SL_SW_ND2());
        terminalMap.put("SL_SW_ND3", SL_SW_ND3());
        terminalMap.put("SL_DOOYA", SL_DOOYA());
        terminalMap.put("SL_TR_XX", SL_TR_XX());
        terminalMap.put("V_AIR_P", V_AIR_P());
        terminalMap.put("ZG#TS06012", ZG_TS06012());
        terminalMap.put("ZG#MIR-SM100-E", ZG_MIR_SM100_E());
        terminalMap.put("SL_SPOT", SL_SPOT());
    }

    /**
     * Returns the registry's own object rather than a copy, so changing the result changes the
     * shared definition that every later call will see.
     */
    public EneCmdTerminal buildCmdTerminal(String terminalType){
        EneCmdTerminal eneCmdTerminal = terminalMap.get(terminalType);
        if(eneCmdTerminal == null){
            log.warn("Terminal {} is not defined", terminalType);
            // An unknown type gives an empty terminal instead of null, so callers need no null
            // check but get no attributes or name.
            return new EneCmdTerminal();
        }
        return eneCmdTerminal;
    }

    /**
     * Turns one reported attribute into a translated copy of its definition carrying the chosen
     * option value and a description. For example, a battery attribute with option map {v=87}
     * yields option value "87" and description "87%".
     */
    public EneCmdTerminalAttr buildCmdTerminalAttr(EneTerminalAttrItem eneTerminalAttrItem){
        EneCmdTerminal eneCmdTerminal = terminalMap.get(eneTerminalAttrItem.getTerminalType());
        if(eneCmdTerminal == null){
            log.warn("Terminal {} is not defined", eneTerminalAttrItem.getTerminalType());
            // Unknown terminal and unknown attribute both return a placeholder whose two fields
            // hold the same translated text, built with I18nUtil rather than the local i18nCode.
            return new EneCmdTerminalAttr(I18nUtil.i18nCode("ene_terminalAttr_undefined"), I18nUtil.i18nCode("ene_terminalAttr_undefined"));
        }
        // Takes the first definition whose attribute code equals the item's code; every factory in
        // this class sets an attribute list, so the stream has a source for any registered type.
        EneCmdTerminalAttr eneCmdTerminalAttr = eneCmdTerminal.getCmdAttrList().stream()
                .filter(attr -> attr.getTerminalAttrCode().equals(eneTerminalAttrItem.getTerminalAttrCode()))
                .findFirst().filter(Objects::nonNull)
                .orElse(null);
        if(eneCmdTerminalAttr == null){
            log.warn("Terminal {} Attr {} is not defined", eneTerminalAttrItem.getTerminalType(), eneTerminalAttrItem.getTerminalAttrCode());
            return new EneCmdTerminalAttr(I18nUtil.i18nCode("ene_terminalAttr_undefined"), I18nUtil.i18nCode("ene_terminalAttr_undefined"));
        }
        // The copy keeps the registry untouched when fields are set below; BeanUtils copies
        // references, so the copy's option and rule lists are the definition's own lists until
        // I18nCmdTerminalAttr swaps in a new option list.
        EneCmdTerminalAttr cmdTerminalAttr = new EneCmdTerminalAttr();
        BeanUtils.copyProperties(eneCmdTerminalAttr, cmdTerminalAttr);
        cmdTerminalAttr.setTerminalAttrId(eneTerminalAttrItem.getId());
        // Type and name come from the terminal and are set before translation, so
        // I18nCmdTerminalAttr turns the terminal's name key into text on this copy.
        cmdTerminalAttr.setTerminalType(eneCmdTerminal.getTerminalType());
        cmdTerminalAttr.setTerminalName(eneCmdTerminal.getTerminalName());
        I18nCmdTerminalAttr(cmdTerminalAttr);
        Map<String, Object> attrOptionMap = eneTerminalAttrItem.getAttrOptionMap();
        // A null option map returns a fresh placeholder holding the translated common_unknown
        // text, and the copy built so far is dropped.
        if(attrOptionMap == null){
            log.warn("Terminal {} Attr {} optionMap is null", eneTerminalAttrItem.getTerminalType(), eneTerminalAttrItem.getTerminalAttrCode());
            return new EneCmdTerminalAttr(I18nUtil.i18nCode("common_unknown"), I18nUtil.i18nCode("common_unknown"));
        }
        cmdTerminalAttr.setAttrOptionMap(attrOptionMap);
        StringBuffer description = new StringBuffer("");
        // Option attributes are matched by rules; attributes without options fall to the scalar
        // branch below, which formats a single value.
        List<EneCmdOptionValue> cmdOptionValueList = cmdTerminalAttr.getCmdOptionValueList();
        if(cmdOptionValueList != null && !cmdOptionValueList.isEmpty()){
            for(EneCmdOptionValue cmdOptionValue : cmdOptionValueList){
                List<EneCmdValueRule> cmdValueRuleList = cmdOptionValue.getCmdAttrRuleList();
                if(cmdValueRuleList != null && !cmdValueRuleList.isEmpty()){
                    // Counts the rules still unmet; each satisfied rule takes one away, and the
                    // option matches only when the count reaches zero, so all its rules must hold.
                    int matchSize = cmdValueRuleList.size();
                    for(EneCmdValueRule cmdValueRule : cmdValueRuleList){
                        String ruleKey = cmdValueRule.getRuleKey();
                        String ruleCondition = cmdValueRule.getRuleCondition();
                        String ruleValue = cmdValueRule.getRuleValue();
                        String ruleMethod = cmdValueRule.getRuleMethod();
                        String ruleMethodValue = cmdValueRule.getRuleMethodValue();
                        // A rule whose key is absent from the map is skipped without lowering the
                        // count, so that option can no longer match.
                        if(!attrOptionMap.containsKey(ruleKey)){
                            continue;
                        }
                        // Values are read as their string form; a map value of null becomes the
                        // text "null", which fails every numeric parse below with
                        // NumberFormatException.
                        String value = attrOptionMap.get(ruleKey) + "";
                        if("eq".equals(ruleCondition)){
                            if(StringUtils.isNotBlank(ruleMethod)){
                                // The value is ANDed with the method value and compared to the
                                // rule value. For example, val=130 with mask 128 gives 128,
                                // matching a rule value of 128.
                                if("ba".equals(ruleMethod)) {
                                    if((Integer.parseInt(value) & Integer.parseInt(ruleMethodValue)) ==  Integer.parseInt(ruleValue)){
                                        matchSize--;
                                    }
                                }else if("es".equals(ruleMethod)){
                                    // The value modulo the method value is compared to the rule
                                    // value. For example, type=3 with method value 2 gives 1,
                                    // matching a rule value of 1; a method value of 0 throws
                                    // ArithmeticException.
                                    if((Integer.parseInt(value) % Integer.parseInt(ruleMethodValue)) ==  Integer.parseInt(ruleValue)){
                                        matchSize--;
                                    }
                                }else if("bit".equals(ruleMethod)){
                                    // Shifts right by the method value and keeps the lowest bit.
                                    // For example, val=4 with method value 2 gives (4>>2)&1 = 1.
                                    int bit = (Integer.parseInt(value) >> Integer.parseInt(ruleMethodValue)) & 1;
                                    if(bit ==  Integer.parseInt(ruleValue)){
                                        matchSize--;
                                    }
                                }
                            }else{
                                // With no method the match is a plain string comparison, so the
                                // text "00" does not equal "0".
                                if(value.equals(ruleValue)){
                                    matchSize--;
                                }
                            }
                        }else if("ne".equals(ruleCondition)){
                            // Same three methods as the eq branch with the test inverted, so a
                            // rule counts as met when the derived number differs from the rule
                            // value.
                            if(StringUtils.isNotBlank(ruleMethod)) {
                                if ("ba".equals(ruleMethod)) {
                                    if ((Integer.parseInt(value) & Integer.parseInt(ruleMethodValue)) != Integer.parseInt(ruleValue)) {
                                        matchSize--;
                                    }
                                } else if ("es".equals(ruleMethod)) {
                                    if ((Integer.parseInt(value) % Integer.parseInt(ruleMethodValue)) != Integer.parseInt(ruleValue)) {
                                        matchSize--;
                                    }
                                } else if ("bit".equals(ruleMethod)) {
                                    int bit = (Integer.parseInt(value) >> Integer.parseInt(ruleMethodValue)) & 1;
                                    if (bit != Integer.parseInt(ruleValue)) {
                                        matchSize--;
                                    }
                                }
                            } else {
                                // Plain string inequality, so any text other than the rule value
                                // counts as met, including non-numeric text.
                                if(!value.equals(ruleValue)){
                                    matchSize--;
                                }
                            }
                        } else if("lte".equals(ruleCondition)){
                            // The ordered comparisons parse both sides as int; non-numeric text
                            // throws NumberFormatException and a condition string not listed here
                            // meets no rule.
                            if(Integer.parseInt(value) <= Integer.parseInt(ruleValue)){
                                matchSize--;
                            }
                        } else if("gt".equals(ruleCondition)){
                            if(Integer.parseInt(value) > Integer.parseInt(ruleValue)){
                                matchSize--;
                            }
                        } else if("gte".equals(ruleCondition)){
                            if(Integer.parseInt(value) >= Integer.parseInt(ruleValue)){
                                matchSize--;
                            }
                        } else if("lt".equals(ruleCondition)){
                            if(Integer.parseInt(value) < Integer.parseInt(ruleValue)){
                                matchSize--;
                            }
                        }
                    }
                    // Options are tried in declaration order and the first one whose rules all
                    // hold wins, so factories must list narrower options before wider ones.
                    if(matchSize == 0){
                        // For option attributes the stored option value is the option's value
                        // field, such as an event code, not the raw reading.
                        cmdTerminalAttr.setOptionValue(cmdOptionValue.getValue());
                        if(description.length() > 0){
                            description.append(", ");
                        }
                        description.append(cmdOptionValue.getLabel());
                        break;
                    }
                }
            }
        }else{
            // Scalar attributes show one value read from the map under the definition's option
            // key, optionally transformed.
            String optionKey = cmdTerminalAttr.getOptionKey();
            String optionName = cmdTerminalAttr.getTerminalAttrName();
            String unit = StringUtils.isNoneBlank(cmdTerminalAttr.getOptionUnit()) ? cmdTerminalAttr.getOptionUnit() : "";
            String optionMethod = cmdTerminalAttr.getOptionMethod();
            String optionMethodValue = cmdTerminalAttr.getOptionMethodValue();
            // A missing key leaves the option value unset and the description empty.
            if(attrOptionMap.containsKey(optionKey)){
                if(description.length() > 0){
                    description.append(", ");
                }
                String value = attrOptionMap.get(optionKey) + "";
                // For example, a reading of 300 with method value 255 becomes 300 & 255 = 44.
                if("ba".equals(optionMethod)){
                    int valueEx = Integer.parseInt(value) & Integer.parseInt(optionMethodValue);
                    value = valueEx+"";
                } else if("hex".equals(optionMethod)){
                    BigInteger num = new BigInteger(value);
                    value = num.toString(16);
                }
                cmdTerminalAttr.setOptionValue(value);
                // The unit is appended with no space, so 21 with "°C" reads "21°C"; a definition
                // without a unit shows the bare value.
                description.append(value).append(unit);
            }
        }
        cmdTerminalAttr.setTerminalAttrDesc(description.toString());
        return cmdTerminalAttr;
    }

    /**
     * Builds the command map for writing one attribute, or returns null when the terminal or
     * attribute is unknown or the attribute is read-only. For example, target temperature "25"
     * becomes {type=136, val=250}.
     */
    public Map<String, String> buildCmd(EneCmdTerminalAttr opTerminalAttr){
        Map<String, String> cmdMap = new HashMap<>();
        EneCmdTerminal eneCmdTerminal = terminalMap.get(opTerminalAttr.getTerminalType());
        if(eneCmdTerminal == null){
            log.warn("Terminal {} is not defined", opTerminalAttr.getTerminalType());
            return null;
        }
        EneCmdTerminalAttr eneCmdTerminalAttr = eneCmdTerminal.getCmdAttrList().stream()
                .filter(attr -> attr.getTerminalAttrCode().equals(opTerminalAttr.getTerminalAttrCode()))
                .findFirst().filter(Objects::nonNull)
                .orElse(null);
        if(eneCmdTerminalAttr == null){
            log.warn("Terminal {} Attr {} is not defined", opTerminalAttr.getTerminalType(), opTerminalAttr.getTerminalAttrCode());
            return null;
        }
        // Attributes created with rw "R" cannot be written; any other rw text, such as "WR", goes
        // on to build a command.
        if("R".equals(eneCmdTerminalAttr.getRw())){
            return null;
        }
        // Works on a translated copy so that the shared definition is not changed.
        EneCmdTerminalAttr cmdTerminalAttr = new EneCmdTerminalAttr();
        BeanUtils.copyProperties(eneCmdTerminalAttr, cmdTerminalAttr);
        I18nCmdTerminalAttr(cmdTerminalAttr);
        // For option attributes the caller's value must equal an option's value field, such as an
        // event code; for scalar attributes it is the number or text to send.
        String optionValue = opTerminalAttr.getOptionValue();
        String optionCmd = cmdTerminalAttr.getCmd();
        String optionCmdMethod = cmdTerminalAttr.getOptionCmdMethod();
        String optionCmdMethodValue = cmdTerminalAttr.getOptionCmdMethodValue();
        // A method with a value is applied only for "mul": "25" times 10 gives "250";
        // Integer.valueOf throws NumberFormatException on non-numeric or null-free blank input.
        if(StringUtils.isNotBlank(optionCmdMethod) && StringUtils.isNotBlank(optionCmdMethodValue)){
            if("mul".equals(optionCmdMethod)){
                optionValue = Integer.valueOf(optionValue) * Integer.valueOf(optionCmdMethodValue) + "";
            }
        }else if(StringUtils.isNotBlank(optionCmdMethod)  && "decimal".equals(optionCmdMethod)){
            optionValue = new BigInteger(optionValue, 16) + "";
        }
        List<EneCmdOptionValue> cmdOptionValueList = cmdTerminalAttr.getCmdOptionValueList();
        // The loop does not stop at the first match, so the pairs of every option with an equal
        // value are merged and later keys overwrite earlier ones.
        if(cmdOptionValueList != null && !cmdOptionValueList.isEmpty()){
            for(EneCmdOptionValue cmdOptionValue : cmdOptionValueList){
                if(cmdOptionValue.getValue().equals(optionValue)){
                    String cmd = cmdOptionValue.getCmd();
                    cmdFormat(cmdMap, cmd, optionValue);
                }
            }
        }else{
            // Scalar attributes fill the definition's own template; a null template throws
            // NullPointerException in cmdFormat.
            cmdFormat(cmdMap, optionCmd, optionValue);
        }
        // An empty map, not null, means an option attribute received a value that no option has.
        return cmdMap;
    }

    /**
     * Renders a value the caller already holds as display text without reading the device, and
     * writes the translated attribute name back onto the caller's object as a side effect.
     */
    public EneCmdTerminalAttr buildDesc(EneCmdTerminalAttr opTerminalAttr){
        EneCmdTerminal eneCmdTerminal = terminalMap.get(opTerminalAttr.getTerminalType());
        if(eneCmdTerminal == null){
            log.warn("Terminal {} is not defined", opTerminalAttr.getTerminalType());
            return null;
        }
        EneCmdTerminalAttr eneCmdTerminalAttr = eneCmdTerminal.getCmdAttrList().stream()
                .filter(attr -> attr.getTerminalAttrCode().equals(opTerminalAttr.getTerminalAttrCode()))
                .findFirst().filter(Objects::nonNull)
                .orElse(null);
        if(eneCmdTerminalAttr == null){
            log.warn("Terminal {} Attr {} is not defined", opTerminalAttr.getTerminalType(), opTerminalAttr.getTerminalAttrCode());
            return null;
        }
        EneCmdTerminalAttr cmdTerminalAttr = new EneCmdTerminalAttr();
        BeanUtils.copyProperties(eneCmdTerminalAttr, cmdTerminalAttr);
        I18nCmdTerminalAttr(cmdTerminalAttr);
        StringBuffer description = new StringBuffer("");
        String optionCode = opTerminalAttr.getOptionCode();
        String optionValue = opTerminalAttr.getOptionValue();
        // The caller's option code must equal the definition's, which every attribute defined here
        // sets; on a mismatch the copy returns with an empty description and the caller's object
        // is left unchanged.
        if(!cmdTerminalAttr.getOptionCode().equals(optionCode)){
            cmdTerminalAttr.setTerminalAttrDesc(description.toString());
            return cmdTerminalAttr;
        }
        List<EneCmdOptionValue> cmdOptionValueList = cmdTerminalAttr.getCmdOptionValueList();
        if(cmdOptionValueList != null && !cmdOptionValueList.isEmpty()){
            // The first option whose value equals the caller's value supplies the translated
            // label; with no equal value the description stays empty.
            for(EneCmdOptionValue cmdOptionValue : cmdOptionValueList){
                if(cmdOptionValue.getValue().equals(optionValue)){
                    opTerminalAttr.setTerminalAttrName(cmdTerminalAttr.getTerminalAttrName());
                    description.append(cmdOptionValue.getLabel());
                    break;
                }
            }
        }else{
            String optionName = cmdTerminalAttr.getTerminalAttrName();
            String unit = StringUtils.isNoneBlank(cmdTerminalAttr.getOptionUnit()) ? cmdTerminalAttr.getOptionUnit() : "";
            opTerminalAttr.setTerminalAttrName(optionName);
            // Scalar values are shown as given plus the unit, with no method applied; for example
            // "60" with "%" gives "60%".
            description.append(optionValue).append(unit);
        }
        cmdTerminalAttr.setTerminalAttrDesc(description.toString());
        return cmdTerminalAttr;
    }

    /**
     * Returns a translated copy of the definition with no reported state, using the same
     * placeholder as buildCmdTerminalAttr for unknown types or codes.
     */
    public EneCmdTerminalAttr getCmdTerminalAttr(EneTerminalAttrItem eneTerminalAttrItem){
        EneCmdTerminal eneCmdTerminal = terminalMap.get(eneTerminalAttrItem.getTerminalType());
        if(eneCmdTerminal == null){
            log.warn("Terminal {} is not defined", eneTerminalAttrItem.getTerminalType());
            return new EneCmdTerminalAttr(I18nUtil.i18nCode("ene_terminalAttr_undefined"), I18nUtil.i18nCode("ene_terminalAttr_undefined"));
        }
        EneCmdTerminalAttr eneCmdTerminalAttr = eneCmdTerminal.getCmdAttrList().stream()
                .filter(attr -> attr.getTerminalAttrCode().equals(eneTerminalAttrItem.getTerminalAttrCode()))
                .findFirst().filter(Objects::nonNull)
                .orElse(null);
        if(eneCmdTerminalAttr == null){
            log.warn("Terminal {} Attr {} is not defined", eneTerminalAttrItem.getTerminalType(), eneTerminalAttrItem.getTerminalAttrCode());
            return new EneCmdTerminalAttr(I18nUtil.i18nCode("ene_terminalAttr_undefined"), I18nUtil.i18nCode("ene_terminalAttr_undefined"));
        }
        EneCmdTerminalAttr cmdTerminalAttr = new EneCmdTerminalAttr();
        BeanUtils.copyProperties(eneCmdTerminalAttr, cmdTerminalAttr);
        I18nCmdTerminalAttr(cmdTerminalAttr);
        return cmdTerminalAttr;
    }

    /**
     * Returns a copy of the terminal with its name key translated; for an unknown type only the
     * name is set, to the translated undefined text.
     */
    public EneCmdTerminal getTerminalName(String terminalType){
        EneCmdTerminal cmdTerminal = terminalMap.get(terminalType);
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal();
        if(cmdTerminal == null){
            eneCmdTerminal.setTerminalName(i18nCode("ene_terminalAttr_undefined"));
            return eneCmdTerminal;
        }
        // BeanUtils copies references, so the copy's attribute list is the registry's own list
        // object.
        BeanUtils.copyProperties(cmdTerminal, eneCmdTerminal);
        eneCmdTerminal.setTerminalName(i18nCode(eneCmdTerminal.getTerminalName()));
        return eneCmdTerminal;
    }

    /**
     * Reports whether an attribute's option code ends with "Switch", which depends on the codes
     * defined in EneOptionCodeEnum.
     */
    public boolean isSwitchTerminalAttr(EneTerminalAttrItem terminalAttrItem){
        EneCmdTerminal eneCmdTerminal = terminalMap.get(terminalAttrItem.getTerminalType());
        if(eneCmdTerminal == null){
            return false;
        }
        List<EneCmdTerminalAttr> cmdAttrList = eneCmdTerminal.getCmdAttrList();
        if(cmdAttrList == null){
            return false;
        }
        for(EneCmdTerminalAttr cmdTerminalAttr : cmdAttrList){
            // Loops over every definition rather than stopping at the first equal code, so a later
            // entry with the same code can still return true.
            if(terminalAttrItem.getTerminalAttrCode().equals(cmdTerminalAttr.getTerminalAttrCode()) && cmdTerminalAttr.getOptionCode().endsWith("Switch")){
                return true;
            }
        }
        return false;
    }

    /* 二氧化碳传感器 开始 */
    private EneCmdTerminal SL_SC_CA(){
        // Each factory passes a name key, the terminal type that matches its registry key, a
        // category code and a further string; the list is attached before filling, which is fine
        // because the terminal holds the same list object.
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal("ene_terminalAttr_envSensorCO2", "SL_SC_CA", EneCategoryEnum.IntelligentSensor.getCode(), "EnvSensorCO2");
        List<EneCmdTerminalAttr> eneCmdAttrList = new ArrayList<>();
        eneCmdTerminal.setCmdAttrList(eneCmdAttrList);

        //温度
        eneCmdAttrList.add(envTemperature("T"));
        //湿度
        eneCmdAttrList.add(envHumidity("H"));
        //二氧化碳浓度
        eneCmdAttrList.add(co2Concentration("CO2"));
        //电量
        eneCmdAttrList.add(batteryPower("V"));
        return eneCmdTerminal;
    }
    /* 二氧化碳传感器 结束 */

    /* 燃气传感器 开始 */
    private EneCmdTerminal SL_SC_CP(){
        // The alarm reads attribute code "O" and the concentration reads "ANALOG", both from
        // option key "v".
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal("ene_terminalAttr_gasSensorGas", "SL_SC_CP", EneCategoryEnum.IntelligentSensor.getCode(), "GasSensorGas");
        List<EneCmdTerminalAttr> eneCmdAttrList = new ArrayList<>();
        eneCmdTerminal.setCmdAttrList(eneCmdAttrList);

        //燃气报警
        eneCmdAttrList.add(gasAlarm("O"));
        //燃气浓度
        eneCmdAttrList.add(gasConcentration("ANALOG"));
        //电量
        eneCmdAttrList.add(batteryPower("V"));
        return eneCmdTerminal;
    }
    /* 燃气传感器 结束 */

    /* 动静传感器 开始 */
    private EneCmdTerminal SL_BP_MZ(){
        // Uses the default motion labels because the product string is not "HumanPresenceSensor".
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal("ene_terminalAttr_dynamicSensorPRO", "SL_BP_MZ", EneCategoryEnum.IntelligentSensor.getCode(), "DynamicSensor");
        List<EneCmdTerminalAttr> eneCmdAttrList = new ArrayList<>();
        eneCmdTerminal.setCmdAttrList(eneCmdAttrList);

        //动静
        eneCmdAttrList.add(dynamic("M", "DynamicSensor"));
        //光照度
        eneCmdAttrList.add(lightIntensity("Z"));
        //电量
        eneCmdAttrList.add(batteryPower("V"));
        return eneCmdTerminal;
    }
    /* 动静传感器 结束 */


    /* 开关面板 开始 */
    private EneCmdTerminal SL_SW_ND1(){
        // Channel count 1 pairs with one switch on attribute code L1 and channel "1"; the list is
        // attached after filling, which gives the same result as attaching it first.
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal("ene_terminalAttr_polarisSwitch", "SL_SW_ND1", EneCategoryEnum.IntelligentSwitch.getCode(), "SwitchPanel");
        eneCmdTerminal.setChannelCount(1);
        List<EneCmdTerminalAttr> eneCmdAttrList = new ArrayList<>();
        //开关
        eneCmdAttrList.add(commonSwitch("ene_terminalAttr_switch", "L1","1"));
        //电量
        eneCmdAttrList.add(batteryPower("V"));

        eneCmdTerminal.setCmdAttrList(eneCmdAttrList);
        return eneCmdTerminal;
    }

    private EneCmdTerminal SL_SW_ND2(){
        // Two channels, so two switch attributes L1 and L2 with channels "1" and "2", each with
        // its own name key.
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal("ene_terminalAttr_polarisSwitch", "SL_SW_ND2", EneCategoryEnum.IntelligentSwitch.getCode(), "SwitchPanel");
        eneCmdTerminal.setChannelCount(2);
        List<EneCmdTerminalAttr> eneCmdAttrList = new ArrayList<>();
        //开关
        eneCmdAttrList.add(commonSwitch("ene_terminalAttr_l1Switch", "L1","1"));
        eneCmdAttrList.add(commonSwitch("ene_terminalAttr_l2Switch", "L2","2"));
        //电量
        eneCmdAttrList.add(batteryPower("V"));
        eneCmdTerminal.setCmdAttrList(eneCmdAttrList);
        return eneCmdTerminal;
    }

    private EneCmdTerminal SL_SW_ND3(){
        // Three channels, matching the three switch attributes L1 to L3.
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal("ene_terminalAttr_polarisSwitch", "SL_SW_ND3", EneCategoryEnum.IntelligentSwitch.getCode(), "SwitchPanel");
        eneCmdTerminal.setChannelCount(3);
        List<EneCmdTerminalAttr> eneCmdAttrList = new ArrayList<>();
        //开关
        eneCmdAttrList.add(commonSwitch("ene_terminalAttr_l1Switch", "L1","1"));
        eneCmdAttrList.add(commonSwitch("ene_terminalAttr_l2Switch", "L2","2"));
        eneCmdAttrList.add(commonSwitch("ene_terminalAttr_l3Switch", "L3","3"));
        //电量
        eneCmdAttrList.add(batteryPower("V"));
        eneCmdTerminal.setCmdAttrList(eneCmdAttrList);
        return eneCmdTerminal;
    }
    /* 开关面板 结束 */

    /* 窗帘 开始 */
    private EneCmdTerminal SL_DOOYA(){
        // P1 only reports status, while P2 and P2_SWITCH both write to the curtain, one with a
        // percentage and one with fixed open, close and stop commands.
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal("ene_terminalAttr_curtainMotor", "SL_DOOYA", EneCategoryEnum.CurtainMotor.getCode(), "CurtainMotor");
        List<EneCmdTerminalAttr> eneCmdAttrList = new ArrayList<>();
        eneCmdTerminal.setCmdAttrList(eneCmdAttrList);

        //窗帘状态（停止、开启、关闭）
        eneCmdAttrList.add(curtainStatus("P1"));
        //窗帘控制（百分比）
        eneCmdAttrList.add(curtainControl("P2"));
        //窗帘控制（开、关、停）
        eneCmdAttrList.add(curtainControlSwitch("P2_SWITCH"));

        return eneCmdTerminal;
    }

    /* 窗帘 结束 */


    /* 障碍灯开关面板 开始 */
    private EneCmdTerminal SL_SW_BS1(){
        // The two indicators each have a brightness attribute and a switch attribute, on codes P2
        // and P2_SWITCH and on P3 and P3_SWITCH.
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal("ene_terminalAttr_polarisSwitch120", "SL_SW_BS1", EneCategoryEnum.IntelligentSwitch.getCode(), "SwitchPanel");
        eneCmdTerminal.setChannelCount(1);
        List<EneCmdTerminalAttr> eneCmdAttrList = new ArrayList<>();
        eneCmdTerminal.setCmdAttrList(eneCmdAttrList);

        //开关
        eneCmdAttrList.add(commonSwitch("ene_terminalAttr_switch", "L1","1"));
        // 障碍灯关闭指示灯亮度
        eneCmdAttrList.add(indicateLightBrightness("ene_terminalAttr_indicateLightClose", "P2"));
        //障碍灯关闭指示灯（开、关）
        eneCmdAttrList.add(indicateLightSwitch("ene_terminalAttr_indicateLightSwitchClose", "P2_SWITCH"));
        // 障碍灯开启指示灯亮度
        eneCmdAttrList.add(indicateLightBrightness("ene_terminalAttr_indicateLightOpen", "P3"));
        //障碍灯开启指示灯（开、关）
        eneCmdAttrList.add(indicateLightSwitch("ene_terminalAttr_indicateLightSwitchOpen", "P3_SWITCH"));

        return eneCmdTerminal;
    }
    /* 障碍灯开关面板 结束 */

    /* 空调 开始 */
    private EneCmdTerminal V_AIR_P(){
        // Alarm, mode, wind speed and target temperature use fixed attribute codes inside their
        // builders; the on/off switch reads attribute code "O" on channel "1".
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal("ene_terminalAttr_airConditionPanel", "V_AIR_P", EneCategoryEnum.Thermostats.getCode(), "AirConditionPanel");
        List<EneCmdTerminalAttr> eneCmdAttrList = new ArrayList<>();
        eneCmdTerminal.setCmdAttrList(eneCmdAttrList);

        //空调报警
        eneCmdAttrList.add(airConditionAlarm());
        //开关
        eneCmdAttrList.add(commonSwitch("ene_terminalAttr_switch", "O","1"));
        //空调模式
        eneCmdAttrList.add(airConditionModel());
        //空调风速
        eneCmdAttrList.add(airConditionWindSpeed());
        //目标温度
        eneCmdAttrList.add(targetTemperature());
        //环境温度
        eneCmdAttrList.add(envTemperature("T"));
        return eneCmdTerminal;
    }
    /* 空调 结束 */

    /* 人在传感器 开始 */
    private EneCmdTerminal ZG_TS06012(){
        // Passing "HumanPresenceSensor" makes dynamic use its alternative label keys; this
        // terminal defines no battery attribute.
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal("ene_terminalAttr_humanPresenceSensor", "ZG#TS06012", EneCategoryEnum.IntelligentSensor.getCode(), "HumanPresenceSensor");
        List<EneCmdTerminalAttr> eneCmdAttrList = new ArrayList<>();
        eneCmdTerminal.setCmdAttrList(eneCmdAttrList);

        //动静
        eneCmdAttrList.add(dynamic("M1", "HumanPresenceSensor"));
        //光照度
        eneCmdAttrList.add(lightIntensity("Z1"));
        return eneCmdTerminal;
    }
    /* 人在传感器 结束 */

    /* 烟雾传感器 开始 */
    private EneCmdTerminal ZG_MIR_SM100_E(){
        // Smoke alarm uses the fixed code "A1", while tamper and battery read codes ALM1 and BAT1.
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal("ene_terminalAttr_smokeSensor", "ZG#MIR-SM100-E", EneCategoryEnum.IntelligentSensor.getCode(), "SmokeSensor");
        List<EneCmdTerminalAttr> eneCmdAttrList = new ArrayList<>();
        eneCmdTerminal.setCmdAttrList(eneCmdAttrList);

        //烟雾报警
        eneCmdAttrList.add(smokeAlarm());
        //反拆报警
        eneCmdAttrList.add(tamperAlarm("ALM1"));
        //电量
        eneCmdAttrList.add(batteryPower("BAT1"));
        return eneCmdTerminal;
    }
    /* 烟雾传感器 结束 */

    /* 补光灯 开始 */
    private EneCmdTerminal SL_SPOT(){
        // Colour is shown in hexadecimal and written back as decimal, and the on/off switch sits
        // on its own attribute code.
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal("ene_terminalAttr_SuperBowlCoSS", "SL_SPOT", EneCategoryEnum.Other.getCode(), "SuperBowl");
        List<EneCmdTerminalAttr> eneCmdAttrList = new ArrayList<>();
        eneCmdTerminal.setCmdAttrList(eneCmdAttrList);

        //补光灯颜色
        eneCmdAttrList.add(lightColor("RGB"));
        //补光灯开关
        eneCmdAttrList.add(lightSwitch("RGB_SWITCH"));
        return eneCmdTerminal;
    }
    /* 补光灯 结束 */

    /* 空调控制 开始 */
    private EneCmdTerminal SL_TR_XX(){
        // Defines a single read-only attribute whose two options are chosen from the masked "val"
        // reading.
        EneCmdTerminal eneCmdTerminal = new EneCmdTerminal("ene_terminalAttr_airConditionControl", "SL_TR_XX", EneCategoryEnum.Other.getCode(), "AirConditionControl");
        List<EneCmdTerminalAttr> eneCmdAttrList = new ArrayList<>();
        eneCmdTerminal.setCmdAttrList(eneCmdAttrList);

        //空调控制方式（大金、VRV）
        EneCmdTerminalAttr p1 = new EneCmdTerminalAttr(EneOptionCodeEnum.AirConditionControlType.getName(), "P1", "R");
        // A select type with a rule list sends this attribute down the rule-matching branch of
        // buildCmdTerminalAttr.
        p1.setOptionCode(EneOptionCodeEnum.AirConditionControlType.getCode()).setOptionType("select");
        eneCmdAttrList.add(p1);
        List<EneCmdOptionValue> p1OptionValueList = new ArrayList<>();
        p1.setCmdOptionValueList(p1OptionValueList);

        List<EneCmdValueRule> p1NotXyValueRuleList = new ArrayList<>();
        // ANDing with 16777215 clears every bit above the low 24, so val=16777217 gives 1 and
        // picks the first option, and val=2 gives 2 and picks the second.
        p1NotXyValueRuleList.add(new EneCmdValueRule("val", "eq", "1", "ba", "16777215"));
        p1OptionValueList.add(new EneCmdOptionValue("ene_terminalAttr_airConditionDaJin", "DTA116A621", p1NotXyValueRuleList));

        List<EneCmdValueRule> p1XyValueRuleList = new ArrayList<>();
        p1XyValueRuleList.add(new EneCmdValueRule("val", "eq", "2", "ba", "16777215"));
        p1OptionValueList.add(new EneCmdOptionValue("ene_terminalAttr_airConditionVRVControl", "VRV", p1XyValueRuleList));

        return eneCmdTerminal;
    }
    /* 空调控制 结束 */

    /* 公共方法 开始 */

    private Map<String, String> cmdFormat(Map<String, String> cmdMap, String cmd, String value){
        // Splits a template such as "type=207,val={0}" into pairs and writes each into the map, so
        // "25" gives {type=207, val=25}.
        String[] cmdValueArray = cmd.split(",");
        for(String cmdValue : cmdValueArray){
            // Each pair needs an "=" or the [1] index throws ArrayIndexOutOfBoundsException; text
            // after a second "=" is dropped.
            String key = cmdValue.split("=")[0];
            String val = cmdValue.split("=")[1];
            // Only a value that is exactly "{0}" is replaced by the caller's value; other values
            // are sent as written.
            if("{0}".equals(val)){
                val = value;
            }
            // A later pair with the same key overwrites an earlier one, and the HashMap keeps no
            // order.
            cmdMap.put(key, val);
        }
        return cmdMap;
    }

    /* 电量 */
    private EneCmdTerminalAttr batteryPower(String terminalAttrCode){
        // Read-only number taken from option key "v" and shown with "%", for example 87 gives
        // "87%".
        EneCmdTerminalAttr v = new EneCmdTerminalAttr(EneOptionCodeEnum.BatteryPower.getName(), terminalAttrCode, "R");
        v.setOptionCode(EneOptionCodeEnum.BatteryPower.getCode()).setOptionType("number");
        v.setOptionKey("v").setOptionUnit("%");
        return v;
    }

    /* 光照度 */
    private EneCmdTerminalAttr lightIntensity(String terminalAttrCode){
        // Read-only number from key "v" with unit "lux"; the attribute code is passed in because
        // terminals report it under different codes.
        EneCmdTerminalAttr z = new EneCmdTerminalAttr(EneOptionCodeEnum.LightIntensity.getName(), terminalAttrCode, "R");
        z.setOptionCode(EneOptionCodeEnum.LightIntensity.getCode()).setOptionType("number");
        z.setOptionKey("v").setOptionUnit("lux");
        return z;
    }

    /* 动静 */
    private EneCmdTerminalAttr dynamic(String terminalAttrCode, String product){
        // Read-only select with two options matched on key "v"; the product string changes only
        // the label keys, not the event codes.
        EneCmdTerminalAttr m = new EneCmdTerminalAttr(EneOptionCodeEnum.Dynamic.getName(), terminalAttrCode, "R");
        m.setOptionCode(EneOptionCodeEnum.Dynamic.getCode()).setOptionType("select");

        String dynamicMoveLabel = EneEventEnum.DynamicMove.getEventName();
        String dynamicNotMoveLabel = EneEventEnum.DynamicNotMove.getEventName();

        // For this product the alternative label keys replace the EneEventEnum event names, while
        // the option values stay the same event codes.
        if("HumanPresenceSensor".equals(product)){
            dynamicMoveLabel = "ene_app_dynamicMove";
            dynamicNotMoveLabel = "ene_app_dynamicNotMove";
        }

        List<EneCmdOptionValue> mOptionValueList = new ArrayList<>();
        m.setCmdOptionValueList(mOptionValueList);
        List<EneCmdValueRule> mMoveValueRuleList = new ArrayList<>();
        // v=1 picks the move option and v=0 the still option; any other value matches neither and
        // leaves the description empty.
        mMoveValueRuleList.add(new EneCmdValueRule("v", "eq", "1"));
        mOptionValueList.add(new EneCmdOptionValue(dynamicMoveLabel, EneEventEnum.DynamicMove.getEventCode(), mMoveValueRuleList));
        List<EneCmdValueRule> mNotMoveValueRuleList = new ArrayList<>();
        mNotMoveValueRuleList.add(new EneCmdValueRule("v", "eq", "0"));
        mOptionValueList.add(new EneCmdOptionValue(dynamicNotMoveLabel, EneEventEnum.DynamicNotMove.getEventCode(), mNotMoveValueRuleList));
        return m;
    }

    /* 温度 */
    private EneCmdTerminalAttr envTemperature(String terminalAttrCode){
        // Read-only number from key "v" with unit "°C"; the humidity, CO2 and gas concentration
        // builders below follow the same pattern with their own units.
        EneCmdTerminalAttr t = new EneCmdTerminalAttr(EneOptionCodeEnum.EnvTemperature.getName(), terminalAttrCode, "R");
        t.setOptionCode(EneOptionCodeEnum.EnvTemperature.getCode()).setOptionType("number");
        t.setOptionKey("v").setOptionUnit("°C");
        return t;
    }

    /* 湿度 */
    private EneCmdTerminalAttr envHumidity(String terminalAttrCode){
        EneCmdTerminalAttr h = new EneCmdTerminalAttr(EneOptionCodeEnum.EnvHumidity.getName(), terminalAttrCode, "R");
        h.setOptionCode(EneOptionCodeEnum.EnvHumidity.getCode()).setOptionType("number");
        h.setOptionKey("v").setOptionUnit("%");
        return h;
    }

    /* 二氧化碳浓度 */
    private EneCmdTerminalAttr co2Concentration(String terminalAttrCode){
        EneCmdTerminalAttr co2 = new EneCmdTerminalAttr(EneOptionCodeEnum.CO2Concentration.getName(), terminalAttrCode, "R");
        co2.setOptionCode(EneOptionCodeEnum.CO2Concentration.getCode()).setOptionType("number");
        co2.setOptionKey("v").setOptionUnit("ppm");
        return co2;
    }

    /* 燃气报警 */
    private EneCmdTerminalAttr gasAlarm(String terminalAttrCode){
        // Listed first, the alarm option matches any string other than "0", so a reading of 3
        // gives the alarm label and only the exact text "0" gives the normal one.
        EneCmdTerminalAttr o = new EneCmdTerminalAttr(EneOptionCodeEnum.GasAlarm.getName(), terminalAttrCode, "R");
        o.setOptionCode(EneOptionCodeEnum.GasAlarm.getCode()).setOptionType("select");

        List<EneCmdOptionValue> oOptionValueList = new ArrayList<>();
        o.setCmdOptionValueList(oOptionValueList);
        List<EneCmdValueRule> oAlarmValueRuleList = new ArrayList<>();
        oAlarmValueRuleList.add(new EneCmdValueRule("v", "ne", "0"));
        oOptionValueList.add(new EneCmdOptionValue("common_alarm", EneEventEnum.GasAlarmAlarm.getEventCode(), oAlarmValueRuleList));
        List<EneCmdValueRule> oNormalValueRuleList = new ArrayList<>();
        oNormalValueRuleList.add(new EneCmdValueRule("v", "eq", "0"));
        oOptionValueList.add(new EneCmdOptionValue("common_normal", EneEventEnum.GasAlarmNormal.getEventCode(), oNormalValueRuleList));
        return o;
    }

    /* 燃气浓度 */
    private EneCmdTerminalAttr gasConcentration(String terminalAttrCode){
        EneCmdTerminalAttr analog = new EneCmdTerminalAttr(EneOptionCodeEnum.GasConcentration.getName(), terminalAttrCode, "R");
        analog.setOptionCode(EneOptionCodeEnum.GasConcentration.getCode()).setOptionType("number");
        analog.setOptionKey("v").setOptionUnit("ppm");
        return analog;
    }

    /* 窗帘状态 */
    private EneCmdTerminalAttr curtainStatus(String terminalAttrCode){
        // Three options read two keys: an even "type" means stopped, while an odd "type" is split
        // by bit value 128 of "val".
        EneCmdTerminalAttr p1 = new EneCmdTerminalAttr(EneOptionCodeEnum.CurtainStatus.getName(), terminalAttrCode, "R");
        p1.setOptionCode(EneOptionCodeEnum.CurtainStatus.getCode()).setOptionType("select");

        List<EneCmdOptionValue> p1StatusOptionValueList = new ArrayList<>();
        p1.setCmdOptionValueList(p1StatusOptionValueList);
        // 停止
        EneCmdOptionValue p1StatusStop = new EneCmdOptionValue("ene_terminalAttr_notRunning", EneEventEnum.CurtainStatusNotRunning.getEventCode());
        p1StatusOptionValueList.add(p1StatusStop);
        List<EneCmdValueRule> p1StatusStopValueRuleList = new ArrayList<>();
        p1StatusStop.setCmdAttrRuleList(p1StatusStopValueRuleList);
        // For example type=4 gives 4 % 2 = 0 and matches this option.
        p1StatusStopValueRuleList.add(new EneCmdValueRule("type", "eq", "0", "es", "2"));
        // 开启
        EneCmdOptionValue p1StatusOpen = new EneCmdOptionValue("ene_terminalAttr_opening", EneEventEnum.CurtainStatusOpening.getEventCode());
        p1StatusOptionValueList.add(p1StatusOpen);
        List<EneCmdValueRule> p1StatusOpenValueRuleList = new ArrayList<>();
        p1StatusOpen.setCmdAttrRuleList(p1StatusOpenValueRuleList);
        // Both rules must hold: type=3 and val=130 give 1 and 130 & 128 = 128, so the curtain
        // reads as opening.
        p1StatusOpenValueRuleList.add(new EneCmdValueRule("type", "eq", "1", "es", "2"));
        p1StatusOpenValueRuleList.add(new EneCmdValueRule("val", "eq", "128", "ba", "128"));
        // 关闭
        EneCmdOptionValue p1StatusClose = new EneCmdOptionValue("ene_terminalAttr_closing", EneEventEnum.CurtainStatusClosing.getEventCode());
        p1StatusOptionValueList.add(p1StatusClose);
        List<EneCmdValueRule> p1StatusCloseValueRuleList = new ArrayList<>();
        p1StatusClose.setCmdAttrRuleList(p1StatusCloseValueRuleList);
        p1StatusCloseValueRuleList.add(new EneCmdValueRule("type", "eq", "1", "es", "2"));
        // The same odd type with 128 & val not equal to 128, for example val=5, reads as closing.
        p1StatusCloseValueRuleList.add(new EneCmdValueRule("val", "ne", "128", "ba", "128"));
        return p1;
    }

    /* 窗帘控制（百分比） */
    private EneCmdTerminalAttr curtainControl(String terminalAttrCode){
        // Writable percentage read from and written to "val"; writing 60 fills the template to
        // {val=60, type=207}, with the allowed range stored as "0-100" and marked as integer.
        EneCmdTerminalAttr p2 = new EneCmdTerminalAttr(EneOptionCodeEnum.CurtainControl.getName(), terminalAttrCode, "WR");
        p2.setOptionCode(EneOptionCodeEnum.CurtainControl.getCode()).setOptionType("number");
        p2.setOptionKey("val").setOptionUnit("%").setCmd("val={0},type=207").setOptionValueRange("0-100").setOptionValueIsInteger(true);
        return p2;
    }

    /* 窗帘控制（开、关、停） */
    private EneCmdTerminalAttr curtainControlSwitch(String terminalAttrCode){
        // Writable select whose options both decode reported values and carry fixed commands for
        // writing.
        EneCmdTerminalAttr p2 = new EneCmdTerminalAttr(EneOptionCodeEnum.CurtainControlSwitch.getName(), terminalAttrCode, "WR");
        p2.setOptionCode(EneOptionCodeEnum.CurtainControlSwitch.getCode()).setOptionType("select");

        List<EneCmdOptionValue> p2StatusOptionValueList = new ArrayList<>();
        p2.setCmdOptionValueList(p2StatusOptionValueList);
        // 开
        EneCmdOptionValue p2Open = new EneCmdOptionValue(EneEventEnum.CurtainControlSwitchOpen.getEventName(), EneEventEnum.CurtainControlSwitchOpen.getEventCode(), "type=207,val=100");
        p2StatusOptionValueList.add(p2Open);
        List<EneCmdValueRule> p2OpenRuleList = new ArrayList<>();
        p2Open.setCmdAttrRuleList(p2OpenRuleList);
        // Reading matches open only when type is exactly "207" and val exactly "100"; writing the
        // open event code sends {type=207, val=100}.
        p2OpenRuleList.add(new EneCmdValueRule("type", "eq", "207"));
        p2OpenRuleList.add(new EneCmdValueRule("val", "eq", "100"));
        // 关
        EneCmdOptionValue p2Close = new EneCmdOptionValue(EneEventEnum.CurtainControlSwitchClose.getEventName(), EneEventEnum.CurtainControlSwitchClose.getEventCode(), "type=207,val=0");
        p2StatusOptionValueList.add(p2Close);
        List<EneCmdValueRule> p2CloseRuleList = new ArrayList<>();
        p2Close.setCmdAttrRuleList(p2CloseRuleList);
        p2CloseRuleList.add(new EneCmdValueRule("type", "eq", "207"));
        p2CloseRuleList.add(new EneCmdValueRule("val", "eq", "0"));
        // 停
        EneCmdOptionValue p2Stop = new EneCmdOptionValue(EneEventEnum.CurtainControlSwitchStop.getEventName(), EneEventEnum.CurtainControlSwitchStop.getEventCode(), "type=206,val=128");
        p2StatusOptionValueList.add(p2Stop);
        List<EneCmdValueRule> p2StopRuleList = new ArrayList<>();
        p2Stop.setCmdAttrRuleList(p2StopRuleList);
        p2StopRuleList.add(new EneCmdValueRule("type", "eq", "206"));
        p2StopRuleList.add(new EneCmdValueRule("val", "eq", "128"));
        return p2;
    }

    /* 空调模式 */
    private EneCmdTerminalAttr airConditionModel(){
        // Five modes, each read when "v" equals its number and each written as type 206 with that
        // number, so the heat option reads v=4 and writes {type=206, val=4}.
        EneCmdTerminalAttr model = new EneCmdTerminalAttr(EneOptionCodeEnum.AirConditionModel.getName(), "MODE", "WR");
        model.setOptionCode(EneOptionCodeEnum.AirConditionModel.getCode()).setOptionType("select");

        List<EneCmdOptionValue> modelOptionValueList = new ArrayList<>();
        model.setCmdOptionValueList(modelOptionValueList);
        // 自动
        EneCmdOptionValue modelAuto = new EneCmdOptionValue("ene_terminalAttr_auto", EneEventEnum.AirConditionModelAuto.getEventCode(), "type=206,val=1");
        modelOptionValueList.add(modelAuto);
        List<EneCmdValueRule> modelAutoValueRuleList = new ArrayList<>();
        modelAuto.setCmdAttrRuleList(modelAutoValueRuleList);
        modelAutoValueRuleList.add(new EneCmdValueRule("v", "eq", "1"));
        // 风
        EneCmdOptionValue modelFan = new EneCmdOptionValue("ene_terminalAttr_wind", EneEventEnum.AirConditionModelWind.getEventCode(), "type=206,val=2");
        modelOptionValueList.add(modelFan);
        List<EneCmdValueRule> modelFanValueRuleList = new ArrayList<>();
        modelFan.setCmdAttrRuleList(modelFanValueRuleList);
        modelFanValueRuleList.add(new EneCmdValueRule("v", "eq", "2"));
        // 冷
        EneCmdOptionValue modelCool = new EneCmdOptionValue("ene_terminalAttr_cool", EneEventEnum.AirConditionModelCool.getEventCode(), "type=206,val=3");
        modelOptionValueList.add(modelCool);
        List<EneCmdValueRule> modelCoolValueRuleList = new ArrayList<>();
        modelCool.setCmdAttrRuleList(modelCoolValueRuleList);
        modelCoolValueRuleList.add(new EneCmdValueRule("v", "eq", "3"));
        // 热
        EneCmdOptionValue modelHeat = new EneCmdOptionValue("ene_terminalAttr_heat", EneEventEnum.AirConditionModelHeat.getEventCode(), "type=206,val=4");
        modelOptionValueList.add(modelHeat);
        List<EneCmdValueRule> modelHeatValueRuleList = new ArrayList<>();
        modelHeat.setCmdAttrRuleList(modelHeatValueRuleList);
        modelHeatValueRuleList.add(new EneCmdValueRule("v", "eq", "4"));
        // 除湿
        EneCmdOptionValue modelDry = new EneCmdOptionValue("ene_terminalAttr_dry", EneEventEnum.AirConditionModelDry.getEventCode(), "type=206,val=5");
        modelOptionValueList.add(modelDry);
        List<EneCmdValueRule> modelDryValueRuleList = new ArrayList<>();
        modelDry.setCmdAttrRuleList(modelDryValueRuleList);
        modelDryValueRuleList.add(new EneCmdValueRule("v", "eq", "5"));
        return model;
    }

    /* 目标温度 */
    private EneCmdTerminalAttr targetTemperature(){
        // The reading from "v" is shown as given, but buildCmd multiplies a written value by 10,
        // so entering 25 sends val=250.
        EneCmdTerminalAttr tT = new EneCmdTerminalAttr(EneOptionCodeEnum.TargetTemperature.getName(), "tT", "WR");
        tT.setOptionCode(EneOptionCodeEnum.TargetTemperature.getCode()).setOptionType("number");
        tT.setOptionKey("v").setOptionUnit("°C");
        // The range "16-30" and the integer flag are stored on the definition alongside the
        // template.
        tT.setCmd("type=136,val={0}").setOptionCmdMethod("mul").setOptionCmdMethodValue("10").setOptionValueRange("16-30").setOptionValueIsInteger(true);
        return tT;
    }

    /**
     * Three speed bands are matched in declaration order on "v", and each writes a fixed type 206
     * value.
     */
    private EneCmdTerminalAttr airConditionWindSpeed(){
        //空调风速
        EneCmdTerminalAttr f = new EneCmdTerminalAttr(EneOptionCodeEnum.AirConditioningSpeed.getName(), "F", "WR");
        f.setOptionCode(EneOptionCodeEnum.AirConditioningSpeed.getCode()).setOptionType("select");

        List<EneCmdOptionValue> fAttrOptionValueList = new ArrayList<>();
        f.setCmdOptionValueList(fAttrOptionValueList);
        // 低风速
        EneCmdOptionValue fLow = new EneCmdOptionValue("ene_terminalAttr_lowSpeed", EneEventEnum.AirConditioningSpeedLow.getEventCode(), "type=206,val=15");
        fAttrOptionValueList.add(fLow);
        List<EneCmdValueRule> fLowValueRuleList = new ArrayList<>();
        fLow.setCmdAttrRuleList(fLowValueRuleList);
        // Checked first, so any reading below 30 is low; v=20 stops here.
        fLowValueRuleList.add(new EneCmdValueRule("v", "lt", "30"));
        // 中风速
        EneCmdOptionValue fMid = new EneCmdOptionValue("ene_terminalAttr_mediumSpeed", EneEventEnum.AirConditioningSpeedMedium.getEventCode(), "type=206,val=45");
        fAttrOptionValueList.add(fMid);
        List<EneCmdValueRule> fMidValueRuleList = new ArrayList<>();
        fMid.setCmdAttrRuleList(fMidValueRuleList);
        // A reading of 50 fails the low rule and matches here, because the loop stops at the first
        // full match before reaching high.
        fMidValueRuleList.add(new EneCmdValueRule("v", "lt", "65"));
        // 高风速
        EneCmdOptionValue fHigh = new EneCmdOptionValue("ene_terminalAttr_highSpeed", EneEventEnum.AirConditioningSpeedHigh.getEventCode(), "type=206,val=75");
        fAttrOptionValueList.add(fHigh);
        List<EneCmdValueRule> fHighValueRuleList = new ArrayList<>();
        fHigh.setCmdAttrRuleList(fHighValueRuleList);
        // Readings of 65 and above are high; for example v=80 fails both earlier bands.
        fHighValueRuleList.add(new EneCmdValueRule("v", "gte", "65"));

        return f;
    }

    /* 补光灯颜色 */
    private EneCmdTerminalAttr lightColor(String terminalAttrCode){
        // Writable number read from "val"; hex on reading and decimal on writing are inverses, so
        // a reading of 255 shows "ff" and writing "ff" sends val=255.
        EneCmdTerminalAttr rgb = new EneCmdTerminalAttr(EneOptionCodeEnum.LightColor.getName(), terminalAttrCode, "WR");

        rgb.setOptionCode(EneOptionCodeEnum.LightColor.getCode()).setOptionType("number");
        rgb.setOptionKey("val").setOptionMethod("hex");
        // The template has no method value, so buildCmd takes its decimal branch rather than the
        // mul branch.
        rgb.setCmd("type=255,val={0}").setOptionCmdMethod("decimal");
        return rgb;
    }

    /* 补光灯开关 */
    private EneCmdTerminalAttr lightSwitch(String terminalAttrCode){
        // The switch type uses rule matching on "type" parity, as with the indicator switches.
        EneCmdTerminalAttr rgbSwitch = new EneCmdTerminalAttr(EneOptionCodeEnum.LightSwitch.getName(), terminalAttrCode, "WR");
        rgbSwitch.setOptionCode(EneOptionCodeEnum.LightSwitch.getCode()).setOptionType("switch");

        List<EneCmdOptionValue> rgbSwitchOptionValueList = new ArrayList<>();
        rgbSwitch.setCmdOptionValueList(rgbSwitchOptionValueList);
        // 开
        EneCmdOptionValue rgbSwitchOpen = new EneCmdOptionValue("ene_terminalAttr_open", EneEventEnum.LightSwitchOpen.getEventCode(), "type=207,val=1");
        rgbSwitchOptionValueList.add(rgbSwitchOpen);
        List<EneCmdValueRule> rgbSwitchOpenValueRuleList = new ArrayList<>();
        rgbSwitchOpen.setCmdAttrRuleList(rgbSwitchOpenValueRuleList);
        // An odd "type" reads as open; for example type=207 gives 207 % 2 = 1. Writing open sends
        // {type=207, val=1}.
        rgbSwitchOpenValueRuleList.add(new EneCmdValueRule("type", "eq", "1", "es", "2"));
        // 关
        EneCmdOptionValue rgbSwitchClose = new EneCmdOptionValue("ene_terminalAttr_close", EneEventEnum.LightSwitchClose.getEventCode(), "type=206,val=0");
        rgbSwitchOptionValueList.add(rgbSwitchClose);
        List<EneCmdValueRule> rgbSwitchCloseValueRuleList = new ArrayList<>();
        rgbSwitchClose.setCmdAttrRuleList(rgbSwitchCloseValueRuleList);
        // An even "type" reads as closed, for example type=206; writing close sends {type=206,
        // val=0}.
        rgbSwitchCloseValueRuleList.add(new EneCmdValueRule("type", "eq", "0", "es", "2"));
        return rgbSwitch;
    }

    /* 烟雾报警 */
    private EneCmdTerminalAttr smokeAlarm() {
        // 烟雾报警
        EneCmdTerminalAttr a1 = new EneCmdTerminalAttr(EneOptionCodeEnum.SmokeAlarm.getName(), "A1", "R");
        // Read-only alarm on the fixed code "A1", matched on "v".
        a1.setOptionCode(EneOptionCodeEnum.SmokeAlarm.getCode()).setOptionType("select");

        List<EneCmdOptionValue> a1OptionValueList = new ArrayList<>();
        a1.setCmdOptionValueList(a1OptionValueList);
        List<EneCmdValueRule> a1AlarmValueRuleList = new ArrayList<>();
        // Listed before normal, this rule catches every value whose text is not exactly "0".
        a1AlarmValueRuleList.add(new EneCmdValueRule("v", "ne", "0"));
        a1OptionValueList.add(new EneCmdOptionValue("ene_terminalAttr_alarm", EneEventEnum.SmokeAlarmAlarm.getEventCode(), a1AlarmValueRuleList));
        List<EneCmdValueRule> a1NomalValueRuleList = new ArrayList<>();
        a1NomalValueRuleList.add(new EneCmdValueRule("v", "eq", "0"));
        a1OptionValueList.add(new EneCmdOptionValue("ene_terminalAttr_normal", EneEventEnum.SmokeAlarmNormal.getEventCode(), a1NomalValueRuleList));
        return a1;
    }

    /* 反拆报警 */
    private EneCmdTerminalAttr tamperAlarm(String terminalAttrCode) {
        // Read-only alarm decided by a single bit of "val".
        EneCmdTerminalAttr alm1 = new EneCmdTerminalAttr(EneOptionCodeEnum.TamperAlarm.getName(), terminalAttrCode, "R");
        alm1.setOptionCode(EneOptionCodeEnum.TamperAlarm.getCode()).setOptionType("select");

        List<EneCmdOptionValue> alm1OptionValueList = new ArrayList<>();
        alm1.setCmdOptionValueList(alm1OptionValueList);
        List<EneCmdValueRule> alm1MoveValueRuleList = new ArrayList<>();
        // Bit 2 decides the state: val=4 gives (4>>2)&1 = 1 and reads as alarm, and val=3 gives 0
        // and reads as normal.
        alm1MoveValueRuleList.add(new EneCmdValueRule("val", "eq", "1", "bit", "2"));
        alm1OptionValueList.add(new EneCmdOptionValue("ene_terminalAttr_alarm", EneEventEnum.TamperAlarmAlarm.getEventCode(), alm1MoveValueRuleList));
        List<EneCmdValueRule> alm1NotMoveValueRuleList = new ArrayList<>();
        alm1NotMoveValueRuleList.add(new EneCmdValueRule("val", "eq", "0", "bit", "2"));
        alm1OptionValueList.add(new EneCmdOptionValue("ene_terminalAttr_normal", EneEventEnum.TamperAlarmNormal.getEventCode(), alm1NotMoveValueRuleList));
        return alm1;
    }

    /* 空调报警 */
    private EneCmdTerminalAttr airConditionAlarm() {
        // 空调报警
        EneCmdTerminalAttr alm = new EneCmdTerminalAttr(EneOptionCodeEnum.AirConditionAlarm.getName(), "ALM", "R");
        // Option values are the literal strings "alarm" and "normal" rather than EneEventEnum
        // codes.
        alm.setOptionCode(EneOptionCodeEnum.AirConditionAlarm.getCode()).setOptionType("select");

        List<EneCmdOptionValue> almAttrOptionValueList = new ArrayList<>();
        alm.setCmdOptionValueList(almAttrOptionValueList);
        // 报警
        EneCmdOptionValue almAlarm = new EneCmdOptionValue("ene_terminalAttr_alarm", "alarm");
        almAttrOptionValueList.add(almAlarm);
        List<EneCmdValueRule> almAlarmValueRuleList = new ArrayList<>();
        almAlarm.setCmdAttrRuleList(almAlarmValueRuleList);
        // Readings above 1 give alarm and exactly 0 gives normal; v=1 matches neither, so no
        // option value is set and the description stays empty.
        almAlarmValueRuleList.add(new EneCmdValueRule("v", "gt", "1"));
        // 正常
        EneCmdOptionValue almClose = new EneCmdOptionValue("ene_terminalAttr_normal", "normal");
        almAttrOptionValueList.add(almClose);
        List<EneCmdValueRule> almCloseValueRuleList = new ArrayList<>();
        almClose.setCmdAttrRuleList(almCloseValueRuleList);
        almCloseValueRuleList.add(new EneCmdValueRule("v", "eq", "0"));
        return alm;
    }

    /* 指示灯亮度 */
    private EneCmdTerminalAttr indicateLightBrightness(String terminalAttrName, String terminalAttrCode) {
        // The caller supplies the name key; the value from "val" is shown without a unit and
        // written through "type=207,val={0}".
        EneCmdTerminalAttr p = new EneCmdTerminalAttr(terminalAttrName, terminalAttrCode, "WR");
        p.setOptionCode(EneOptionCodeEnum.IndicateLightBrightness.getCode()).setOptionType("number");
        p.setOptionKey("val").setCmd("type=207,val={0}");
        return p;
    }

    /* 指示灯开关 */
    private EneCmdTerminalAttr indicateLightSwitch(String terminalAttrName, String terminalAttrCode) {
        // Reading decodes the parity of "type" as lightSwitch does; option values are the literal
        // strings "SwitchOpen" and "SwitchClose".
        EneCmdTerminalAttr p = new EneCmdTerminalAttr(terminalAttrName, terminalAttrCode, "WR");
        p.setOptionCode(EneOptionCodeEnum.IndicateLightSwitch.getCode()).setOptionType("select");

        List<EneCmdOptionValue> pSwitchOptionValueList = new ArrayList<>();
        p.setCmdOptionValueList(pSwitchOptionValueList);
        // 开
        EneCmdOptionValue pOpen = new EneCmdOptionValue("ene_terminalAttr_open", "SwitchOpen","type=207,val=1");
        pSwitchOptionValueList.add(pOpen);
        List<EneCmdValueRule> pOpenValueRuleList = new ArrayList<>();
        pOpen.setCmdAttrRuleList(pOpenValueRuleList);
        pOpenValueRuleList.add(new EneCmdValueRule("type", "eq", "1", "es", "2"));
        // 关
        EneCmdOptionValue pClose = new EneCmdOptionValue("ene_terminalAttr_close", "SwitchClose","type=206,val=0");
        pSwitchOptionValueList.add(pClose);
        List<EneCmdValueRule> pCloseValueRuleList = new ArrayList<>();
        pClose.setCmdAttrRuleList(pCloseValueRuleList);
        pCloseValueRuleList.add(new EneCmdValueRule("type", "eq", "0", "es", "2"));
        return p;
    }

    /* 普通开关 */
    private EneCmdTerminalAttr commonSwitch(String terminalAttrName, String terminalAttrCode, String optionChannel){
        //开关
        EneCmdTerminalAttr l = new EneCmdTerminalAttr(terminalAttrName, terminalAttrCode, "WR");
        // Writable switch whose channel string tells multi-channel panels apart; reading and
        // writing share one option list.
        l.setOptionCode(EneOptionCodeEnum.Switch.getCode()).setOptionType("switch");
        l.setOptionChannel(optionChannel);

        List<EneCmdOptionValue> lSwitchOptionValueList = new ArrayList<>();
        l.setCmdOptionValueList(lSwitchOptionValueList);
        // 开
        EneCmdOptionValue lOpen = new EneCmdOptionValue("ene_terminalAttr_open", EneEventEnum.SwitchOpen.getEventCode(), "type=129,val=1");
        lSwitchOptionValueList.add(lOpen);
        List<EneCmdValueRule> lOpenValueRuleList = new ArrayList<>();
        lOpen.setCmdAttrRuleList(lOpenValueRuleList);
        lOpenValueRuleList.add(new EneCmdValueRule("v", "eq", "1"));
        // 关
        EneCmdOptionValue lClose = new EneCmdOptionValue("ene_terminalAttr_close", EneEventEnum.SwitchClose.getEventCode(), "type=128,val=0");
        lSwitchOptionValueList.add(lClose);
        List<EneCmdValueRule> lCloseValueRuleList = new ArrayList<>();
        lClose.setCmdAttrRuleList(lCloseValueRuleList);
        lCloseValueRuleList.add(new EneCmdValueRule("v", "eq", "0"));
        return l;
    }

    /**
     * Replaces name keys with translated text in place, and the option list with copies whose
     * label keys are translated (the definition's own options keep their keys); blank keys stay as
     * they are. A second pass would look up already translated text as a key, and the default in
     * i18nCode would return it unchanged.
     */
    private void I18nCmdTerminalAttr(EneCmdTerminalAttr cmdTerminalAttr){
        if(StringUtils.isNotBlank(cmdTerminalAttr.getTerminalName())){
            cmdTerminalAttr.setTerminalName(i18nCode(cmdTerminalAttr.getTerminalName()));
        }
        if(StringUtils.isNotBlank(cmdTerminalAttr.getTerminalAttrName())){
            cmdTerminalAttr.setTerminalAttrName(i18nCode(cmdTerminalAttr.getTerminalAttrName()));
        }
        List<EneCmdOptionValue> cmdOptionValueList = cmdTerminalAttr.getCmdOptionValueList();
        if(cmdOptionValueList != null && cmdOptionValueList.size() > 0){
            List<EneCmdOptionValue> i18nOptionValueList = new ArrayList<>();
            for(EneCmdOptionValue optionValue : cmdOptionValueList){
                // Each copy is new, so label translation leaves the definition's options
                // untouched; copyProperties copies references, so the rule lists stay shared.
                EneCmdOptionValue i18nOptionValue = new EneCmdOptionValue(optionValue.getLabel(), optionValue.getValue());
                BeanUtils.copyProperties(optionValue, i18nOptionValue);
                if(StringUtils.isNotBlank(i18nOptionValue.getLabel())){
                    i18nOptionValue.setLabel(i18nCode(i18nOptionValue.getLabel()));
                }
                i18nOptionValueList.add(i18nOptionValue);
            }
            cmdTerminalAttr.setCmdOptionValueList(i18nOptionValueList);
        }
    }

    /**
     * Translates a message key for the language named in LocaleMessageSourceUtil.language.
     */
    private String i18nCode(String code, Object... args){
        String language = LocaleMessageSourceUtil.language;
        Locale locale = null;
        // A value such as "zh_CN" gives Locale("zh", "CN"), while one without an underscore such
        // as "en" gives a language-only locale; a null language throws NullPointerException.
        if (language.contains("_")) {
            String[] languageCountry = language.split("_");
            locale = new Locale(languageCountry[0], languageCountry[1]);
        } else {
            locale = new Locale(language);
        }
        // The key itself is the default message, so a key with no translation comes back unchanged
        // instead of throwing.
        return messageSource.getMessage(code, args, code, locale);
    }

/* 公共方法 结束 */

    public static void main(String[] args) {
        // Prints (1 << 24) - 1, which is 16777215, the same number used as the mask in SL_TR_XX,
        // and then prints 2.
        System.out.println((1 << 24) - 1);
        System.out.println(2);
    }
}
