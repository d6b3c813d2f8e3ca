/*
 * Carries one device's option values, which CmdDeviceConstructor.setDeviceInfo turns into a SET
 * OPTIONS command. Numeric options are Integer or Short wrappers and the rest are Strings, so any
 * of them can be null. A null field is left out of that command, which lets a caller send only the
 * options it has set. No value is checked for range or format; each is written as its text.
 */
package com.quanetia.zkbiosecurity.cmd.posid.device;

/**
 * 设备参数信息
 */
public class CmdDevice
{

    /**
     * setDeviceInfo writes no key for sn; it is only stored here and shown by toString.
     */
    private String sn;

    //是否需要经理管理卡
    private Short checkOperate;

    //消费的模式
    private Integer consumeMode;

    //请求延迟时间
    private String requestDelay;

    //发送数据超时时间
    private Integer sendDataTimeOut;

    //定额消费的时间段方式
    private Integer timeSegMode;

    //定额消费的额度值
    private Integer fixMoney;

    //设备程序运行出现错误的延迟时间
    private Integer errorDelay;

    //消费机补贴模式
    private String getIntmod;

    /**
     * Sent as HourPrice= followed by the text as given. Only null leaves it out, so an empty
     * string still yields HourPrice= with no value.
     */
    private String hourPrice;

    //消费机是否支持离线消费
    private String supportOffLine;

    //消费机离线消费时间
    private String machOffLineTime;

    /**
     * Kept as text, so it is written exactly as given, e.g. "3" becomes PerMealMaxTimes=3.
     */
    private String perMealMaxTimes;

    /**
     * Sent as PerConsMaxMoney=; neither this class nor setDeviceInfo checks its range.
     */
    private String perConsMaxMoney;

    public String getSn()
    {
        return sn;
    }

    public void setSn(String sn)
    {
        this.sn = sn;
    }

    /**
     * setDeviceInfo writes this Short under the key IsHaveManageCard, e.g. 1 gives
     * IsHaveManageCard=1.
     */
    public Short getCheckOperate()
    {
        return checkOperate;
    }

    public void setCheckOperate(Short checkOperate)
    {
        this.checkOperate = checkOperate;
    }

    /**
     * Written under the key Consmod rather than under the field name.
     */
    public Integer getConsumeMode()
    {
        return consumeMode;
    }

    public void setConsumeMode(Integer consumeMode)
    {
        this.consumeMode = consumeMode;
    }

    public String getRequestDelay()
    {
        return requestDelay;
    }

    public void setRequestDelay(String requestDelay)
    {
        this.requestDelay = requestDelay;
    }

    public Integer getSendDataTimeOut()
    {
        return sendDataTimeOut;
    }

    public void setSendDataTimeOut(Integer sendDataTimeOut)
    {
        this.sendDataTimeOut = sendDataTimeOut;
    }

    public Integer getTimeSegMode()
    {
        return timeSegMode;
    }

    public void setTimeSegMode(Integer timeSegMode)
    {
        this.timeSegMode = timeSegMode;
    }

    public Integer getFixMoney()
    {
        return fixMoney;
    }

    public void setFixMoney(Integer fixMoney)
    {
        this.fixMoney = fixMoney;
    }

    public Integer getErrorDelay()
    {
        return errorDelay;
    }

    public void setErrorDelay(Integer errorDelay)
    {
        this.errorDelay = errorDelay;
    }

    /**
     * Named getGetIntmod because the field itself starts with get; setDeviceInfo sends it under
     * the key GetIntmod.
     */
    public String getGetIntmod()
    {
        return getIntmod;
    }

    public void setGetIntmod(String getIntmod)
    {
        this.getIntmod = getIntmod;
    }

    public String getHourPrice()
    {
        return hourPrice;
    }

    public void setHourPrice(String hourPrice)
    {
        this.hourPrice = hourPrice;
    }

    public String getSupportOffLine()
    {
        return supportOffLine;
    }

    public void setSupportOffLine(String supportOffLine)
    {
        this.supportOffLine = supportOffLine;
    }

    public String getMachOffLineTime()
    {
        return machOffLineTime;
    }

    public void setMachOffLineTime(String machOffLineTime)
    {
        this.machOffLineTime = machOffLineTime;
    }

    public String getPerMealMaxTimes()
    {
        return perMealMaxTimes;
    }

    public void setPerMealMaxTimes(String perMealMaxTimes)
    {
        this.perMealMaxTimes = perMealMaxTimes;
    }

    public String getPerConsMaxMoney()
    {
        return perConsMaxMoney;
    }

    public void setPerConsMaxMoney(String perConsMaxMoney)
    {
        this.perConsMaxMoney = perConsMaxMoney;
    }

    @Override
    public String toString()
    {
        // Lists every field and quotes the String ones. A null field shows as null, still inside
        // quotes for String fields, e.g. hourPrice='null'.
        return "CmdDevice{" +
                "sn='" + sn + '\'' +
                ", checkOperate=" + checkOperate +
                ", consumeMode=" + consumeMode +
                ", requestDelay='" + requestDelay + '\'' +
                ", sendDataTimeOut=" + sendDataTimeOut +
                ", timeSegMode=" + timeSegMode +
                ", fixMoney=" + fixMoney +
                ", errorDelay=" + errorDelay +
                ", getIntmod='" + getIntmod + '\'' +
                ", hourPrice='" + hourPrice + '\'' +
                ", supportOffLine='" + supportOffLine + '\'' +
                ", machOffLineTime='" + machOffLineTime + '\'' +
                ", perMealMaxTimes='" + perMealMaxTimes + '\'' +
                ", perConsMaxMoney='" + perConsMaxMoney + '\'' +
                '}';
    }
}
