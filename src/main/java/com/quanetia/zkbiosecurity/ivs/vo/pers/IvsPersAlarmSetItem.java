/*
 * Holds one row of per-channel alarm settings, with every value stored as a String. Getters read
 * the values back, and setters return the same object so a row can be filled in one chained
 * expression. Grid annotations on the class and on most fields attach column labels, widths and
 * row operation details.
 */
package com.quanetia.zkbiosecurity.ivs.vo.pers;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;

/**
 * idField is matched to the field name "id" as a plain string, so renaming that field would break
 * the link. The two operate entries pair an edit or delete action with its own permission key and
 * request url.
 */
@GridConfig(operate = true, idField = "id",
        operates = {@GridOperate(type = "edit", permission = "ivs:personnallist:edit", url = "ivsPersonnalList.do?edit", label = "common_op_edit")
                , @GridOperate(type = "del", permission = "ivs:personnallist:del", url = "ivsPersonnalList.do?del", label = "common_op_del")})
public  class IvsPersAlarmSetItem {

    // Unlike the other annotated fields, this column has no label: it is a 40-wide checkbox
    // column, with sort set to "na".
    @GridColumn(width = "40", checkbox = true, sort = "na")
    private String id;

    // This field has no grid annotation. The "通道号" (channel number) label sits on channelName
    // instead.
    private String channel;

    @GridColumn(label = "通道号",width = "100")
    private String channelName;

    @GridColumn(label = "蜂鸣器",width = "100")
    private String chnBuzzerOpt;

    @GridColumn(label = "告警输出",width = "100")
    private String chnAlarmOut;

    @GridColumn(label = "输出延时",width = "100")
    private String latchTimeOpt;

    @GridColumn(label = "显示缩略图",width = "100")
    private String showThumbnail;

    @GridColumn(label = "发送邮件",width = "100")
    private String sendEmail;

    @GridColumn(label = "全屏",width = "100")
    private String fullScreen;

    // Like channel, this field carries no grid annotation, so it has no label or width here.
    private String alarmOutputChannel;


    public String getId()
    {
        return id;
    }

    public String getChannel()
    {
        return channel;
    }

    public String getChannelName()
    {
        return channelName;
    }

    public String getChnBuzzerOpt()
    {
        return chnBuzzerOpt;
    }

    public String getChnAlarmOut()
    {
        return chnAlarmOut;
    }

    public String getLatchTimeOpt()
    {
        return latchTimeOpt;
    }

    public String getShowThumbnail()
    {
        return showThumbnail;
    }

    public String getSendEmail()
    {
        return sendEmail;
    }

    public String getFullScreen()
    {
        return fullScreen;
    }

    public String getAlarmOutputChannel()
    {
        return alarmOutputChannel;
    }

    // Each setter stores its argument with no check, so null is accepted, and returns this so
    // calls chain. For example, new IvsPersAlarmSetItem().setId("1").setChannel("2") yields one
    // object with both fields set.
    public IvsPersAlarmSetItem setId(String id)
    {
        this.id = id;
        return this;
    }

    public IvsPersAlarmSetItem setChannel(String channel)
    {
        this.channel = channel;
        return this;
    }

    public IvsPersAlarmSetItem setChannelName(String channelName)
    {
        this.channelName = channelName;
        return this;
    }

    public IvsPersAlarmSetItem setChnBuzzerOpt(String chnBuzzerOpt)
    {
        this.chnBuzzerOpt = chnBuzzerOpt;
        return this;
    }

    public IvsPersAlarmSetItem setChnAlarmOut(String chnAlarmOut)
    {
        this.chnAlarmOut = chnAlarmOut;
        return this;
    }

    public IvsPersAlarmSetItem setLatchTimeOpt(String latchTimeOpt)
    {
        this.latchTimeOpt = latchTimeOpt;
        return this;
    }

    public IvsPersAlarmSetItem setShowThumbnail(String showThumbnail)
    {
        this.showThumbnail = showThumbnail;
        return this;
    }

    public IvsPersAlarmSetItem setSendEmail(String sendEmail)
    {
        this.sendEmail = sendEmail;
        return this;
    }

    public IvsPersAlarmSetItem setFullScreen(String fullScreen)
    {
        this.fullScreen = fullScreen;
        return this;
    }

    public IvsPersAlarmSetItem setAlarmOutputChannel(String alarmOutputChannel)
    {
        this.alarmOutputChannel = alarmOutputChannel;
        return this;
    }

    @Override
    public String toString() {
        // The text is built through the getters. A field that was never set prints as "null", for
        // example channel=null.
        return "IvsPersAlarmSetItem(id=" + this.getId() + ", channel=" + this.getChannel() + ", channelName=" + this.getChannelName() + ", chnBuzzerOpt=" + this.getChnBuzzerOpt() + ", chnAlarmOut=" + this.getChnAlarmOut() + ", latchTimeOpt=" + this.getLatchTimeOpt() + ", showThumbnail=" + this.getShowThumbnail() + ", sendEmail=" + this.getSendEmail() + ", fullScreen=" + this.getFullScreen() + ", alarmOutputChannel=" + this.getAlarmOutputChannel() + ")";
    }
}
