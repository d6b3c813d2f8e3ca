/*
 * Maps one row of the BASE_MAIL table, aliased t, to a value object whose annotations name each
 * field's column, its grid label, width and display options, and one ID filter. Sender and
 * receiver columns also carry an encryptMode expression defaulting to S2 and a permission key.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString, and chained setters
 * return the object, so a query item can be filled in one expression.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.sql.Timestamp;

/**
 * Table, sort order and grid window size used for this item; rows come back newest first by
 * CREATE_TIME, a column with no field in this class.
 */
@From(after = "BASE_MAIL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id", winHeight = 400, winWidth = 600)
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class BaseMailItem extends BaseItem {

    /**
     * 编号
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * 来源
     */
    @Column(name = "t.SENDER")
    @GridColumn(label = "base_media_sender", width = "140", encryptMode = "${system.email.encryptMode!S2}", permission = "system:email:encryptProp")
    private String sender;

    /**
     * 目的
     */
    @Column(name = "t.RECEIVER")
    @GridColumn(label = "base_media_receiver", width = "140", encryptMode = "${system.email.encryptMode!S2}", permission = "system:email:encryptProp")
    private String receiver;

    /**
     * 主题
     */
    @Column(name = "t.SUBJECT")
    @GridColumn(label = "base_media_subject", width = "120")
    private String subject;

    /**
     * 内容
     */
    @Column(name = "t.CONTENT")
    private String content;

    /**
     * 附件
     */
    @Column(name = "t.ATTACHMENTS")
    @GridColumn(label = "base_media_attachments", width = "80", show = false)
    private String attachments;

    /**
     * 提交时间
     */
    @Column(name = "t.COMMIT_TIME")
    @GridColumn(label = "base_media_submitTime", width = "120")
    private Timestamp commitTime;

    /**
     * 发送时间
     */
    @Column(name = "t.SEND_TIME")
    @GridColumn(label = "bsse_media_sendTime", width = "120")
    private Timestamp sendTime;

    /**
     * 状态
     */
    @Column(name = "t.RET")
    @GridColumn(label = "base_media_status", columnType = "custom", convert = "convertToIconByMailResult")
    private String ret;

    /**
     * 错误信息
     */
    @Column(name = "t.RET_MESSAGE")
    @GridColumn(label = "base_media_errMessage", width = "180", i18n = true)
    private String retMessage;

    /**
     * Not a column of the row: its value is matched against t.ID with the in operator, so it
     * carries a filter rather than mail data.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Hands the flag straight to the BaseItem constructor; every field stays null.
     */
    public BaseMailItem(Boolean equals) {
        super(equals);
    }

    /**
     * Builds an item for looking up one mail by id, passing true to BaseItem as its equals flag,
     * with all other fields left null.
     */
    public BaseMailItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Sets every mapped field except inId, and names no super constructor, so BaseItem's
     * no-argument constructor runs rather than the flag-taking one.
     */
    public BaseMailItem(String id, String sender, String receiver, String subject, String content, String attachments, Timestamp commitTime, Timestamp sendTime, String ret, String retMessage) {
        this.id = id;
        this.sender = sender;
        this.receiver = receiver;
        this.subject = subject;
        this.content = content;
        this.attachments = attachments;
        this.commitTime = commitTime;
        this.sendTime = sendTime;
        this.ret = ret;
        this.retMessage = retMessage;
    }

}
