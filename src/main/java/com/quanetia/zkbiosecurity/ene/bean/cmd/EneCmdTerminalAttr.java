/*
 * Holds one attribute of a terminal together with its option settings. These are the option's
 * code, type, key, value, range, unit, and the names and values of the methods that build and
 * parse the command. Option choices hang off cmdOptionValueList as EneCmdOptionValue objects, and
 * each of those may carry EneCmdValueRule entries. Terminal data therefore forms a tree from
 * EneCmdTerminal down to rules. All setters return this for chaining and store what they are given
 * without copying.
 */
package com.quanetia.zkbiosecurity.ene.bean.cmd;

import java.util.List;
import java.util.Map;

public class EneCmdTerminalAttr {
    /**
     * Each attribute keeps its own copy of the owning terminal's name and type. Nothing in this
     * class keeps them in step with EneCmdTerminal.
     */
    private String terminalName;                    //所属终端名称
    private String terminalType;                    //所属终端类型
    private String terminalAttrId;                  //属性ID
    private String terminalAttrCode;                //属性标识
    private String terminalAttrName;                //属性名称
    private String terminalAttrDesc;                //属性描述
    private String rw;                              //读写类型
    /**
     * Values are typed Object, so readers must cast each entry. The map is stored as given and may
     * be null.
     */
    private Map<String, Object> attrOptionMap;      //属性选项
    private String optionCode; //选项代码
    private String optionType; //选项类型
    private String optionKey;  //选项key
    private String optionValue; //选项值
    private String optionValueRange;   //选项 值范围
    /**
     * Boxed Boolean, so null is a third state beside true and false. Using an unset value directly
     * in an if condition throws NullPointerException on unboxing.
     */
    private Boolean optionValueIsInteger;      //选项 值是否为整数
    private String optionUnit; //选项 单位
    private String optionMethod;   //命令生成方法
    private String optionMethodValue;  //命令生成方法 值
    private String optionCmdMethod;    //命令解析方法
    private String optionCmdMethodValue;       //命令解析方法值
    private String cmd;        //代码
    private String optionChannel;  //选项 渠道
    private List<EneCmdOptionValue> cmdOptionValueList; //通信命令取值

    /**
     * Leaves all fields null so each one can then be filled through the chained setters.
     */
    public EneCmdTerminalAttr() {}

    /**
     * Sets only the terminal name and the attribute name. Everything else, including rw, stays
     * null.
     */
    public EneCmdTerminalAttr(String terminalName, String terminalAttrName) {
        this.terminalName = terminalName;
        this.terminalAttrName = terminalAttrName;
    }

    /**
     * The parameters come in the order name, code, rw, while the fields are declared code before
     * name. Because both are Strings, passing code first would swap the two without any compile
     * error.
     */
    public EneCmdTerminalAttr(String terminalAttrName, String terminalAttrCode, String rw) {
        this.terminalAttrName = terminalAttrName;
        this.terminalAttrCode = terminalAttrCode;
        this.rw = rw;
    }

    public EneCmdTerminalAttr setTerminalName(String terminalName) {
        this.terminalName = terminalName;
        return this;
    }

    public EneCmdTerminalAttr setTerminalType(String terminalType) {
        this.terminalType = terminalType;
        return this;
    }

    public EneCmdTerminalAttr setTerminalAttrId(String terminalAttrId) {
        this.terminalAttrId = terminalAttrId;
        return this;
    }

    public EneCmdTerminalAttr setTerminalAttrCode(String terminalAttrCode) {
        this.terminalAttrCode = terminalAttrCode;
        return this;
    }

    public EneCmdTerminalAttr setTerminalAttrName(String terminalAttrName) {
        this.terminalAttrName = terminalAttrName;
        return this;
    }

    public EneCmdTerminalAttr setTerminalAttrDesc(String terminalAttrDesc) {
        this.terminalAttrDesc = terminalAttrDesc;
        return this;
    }

    public EneCmdTerminalAttr setRw(String rw) {
        this.rw = rw;
        return this;
    }

    /**
     * Keeps the caller's map itself, so later puts by the caller also change this attribute's
     * options.
     */
    public EneCmdTerminalAttr setAttrOptionMap(Map<String, Object> attrOptionMap) {
        this.attrOptionMap = attrOptionMap;
        return this;
    }

    public EneCmdTerminalAttr setOptionCode(String optionCode) {
        this.optionCode = optionCode;
        return this;
    }

    public EneCmdTerminalAttr setOptionType(String optionType) {
        this.optionType = optionType;
        return this;
    }

    public EneCmdTerminalAttr setOptionKey(String optionKey) {
        this.optionKey = optionKey;
        return this;
    }

    public EneCmdTerminalAttr setOptionValue(String optionValue) {
        this.optionValue = optionValue;
        return this;
    }

    public EneCmdTerminalAttr setOptionValueRange(String optionValueRange) {
        this.optionValueRange = optionValueRange;
        return this;
    }

    /**
     * Accepts null, which leaves the flag unknown rather than false.
     */
    public EneCmdTerminalAttr setOptionValueIsInteger(Boolean optionValueIsInteger) {
        this.optionValueIsInteger = optionValueIsInteger;
        return this;
    }

    public EneCmdTerminalAttr setOptionUnit(String optionUnit) {
        this.optionUnit = optionUnit;
        return this;
    }

    public EneCmdTerminalAttr setOptionMethod(String optionMethod) {
        this.optionMethod = optionMethod;
        return this;
    }

    public EneCmdTerminalAttr setOptionMethodValue(String optionMethodValue) {
        this.optionMethodValue = optionMethodValue;
        return this;
    }

    public EneCmdTerminalAttr setOptionCmdMethod(String optionCmdMethod) {
        this.optionCmdMethod = optionCmdMethod;
        return this;
    }

    public EneCmdTerminalAttr setOptionCmdMethodValue(String optionCmdMethodValue) {
        this.optionCmdMethodValue = optionCmdMethodValue;
        return this;
    }

    public EneCmdTerminalAttr setCmd(String cmd) {
        this.cmd = cmd;
        return this;
    }

    public EneCmdTerminalAttr setOptionChannel(String optionChannel) {
        this.optionChannel = optionChannel;
        return this;
    }

    /**
     * Keeps the caller's list itself, and no copy is made.
     */
    public EneCmdTerminalAttr setCmdOptionValueList(List<EneCmdOptionValue> cmdOptionValueList) {
        this.cmdOptionValueList = cmdOptionValueList;
        return this;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTerminalAttrId() {
        return terminalAttrId;
    }

    public String getTerminalAttrCode() {
        return terminalAttrCode;
    }

    public String getTerminalAttrName() {
        return terminalAttrName;
    }

    public String getTerminalAttrDesc() {
        return terminalAttrDesc;
    }

    public String getRw() {
        return rw;
    }

    public Map<String, Object> getAttrOptionMap() {
        return attrOptionMap;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getOptionKey() {
        return optionKey;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public String getOptionValueRange() {
        return optionValueRange;
    }

    public Boolean getOptionValueIsInteger() {
        return optionValueIsInteger;
    }

    public String getOptionUnit() {
        return optionUnit;
    }

    public String getOptionMethod() {
        return optionMethod;
    }

    public String getOptionMethodValue() {
        return optionMethodValue;
    }

    public String getOptionCmdMethod() {
        return optionCmdMethod;
    }

    public String getOptionCmdMethodValue() {
        return optionCmdMethodValue;
    }

    public String getCmd() {
        return cmd;
    }

    public String getOptionChannel() {
        return optionChannel;
    }

    public List<EneCmdOptionValue> getCmdOptionValueList() {
        return cmdOptionValueList;
    }

    /**
     * Builds the text through the getters in field declaration order, and null fields print as the
     * word null. The map and list print through their own toString. Each EneCmdOptionValue in the
     * list therefore shows as its class name and hash code, since that class does not override
     * toString.
     */
    @Override
    public String toString() {
        return "EneCmdTerminalAttr(terminalName=" + this.getTerminalName() + ", terminalType=" + this.getTerminalType() + ", terminalAttrId=" + this.getTerminalAttrId() + ", terminalAttrCode=" + this.getTerminalAttrCode() + ", terminalAttrName=" + this.getTerminalAttrName() + ", terminalAttrDesc=" + this.getTerminalAttrDesc() + ", rw=" + this.getRw() + ", attrOptionMap=" + this.getAttrOptionMap() + ", optionCode=" + this.getOptionCode() + ", optionType=" + this.getOptionType() + ", optionKey=" + this.getOptionKey() + ", optionValue=" + this.getOptionValue() + ", optionValueRange=" + this.getOptionValueRange() + ", optionValueIsInteger=" + this.getOptionValueIsInteger() + ", optionUnit=" + this.getOptionUnit() + ", optionMethod=" + this.getOptionMethod() + ", optionMethodValue=" + this.getOptionMethodValue() + ", optionCmdMethod=" + this.getOptionCmdMethod() + ", optionCmdMethodValue=" + this.getOptionCmdMethodValue() + ", cmd=" + this.getCmd() + ", optionChannel=" + this.getOptionChannel() + ", cmdOptionValueList=" + this.getCmdOptionValueList() + ")";
    }
}
