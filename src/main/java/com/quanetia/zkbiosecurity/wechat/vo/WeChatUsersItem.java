/*
 * A search and list row for users in WECHAT_USERS, newest CREATE_TIME first, with one delete
 * action whose URL carries a (phone) placeholder. Fields with sortNo 1 to 8 are the labelled grid
 * columns. country, language, remark, headimgurl, configId, appId and companyId are column-mapped
 * but not shown, and type has no mapping at all. The last two fields both target t.ID, with the in
 * and not in tags.
 */
package com.quanetia.zkbiosecurity.wechat.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "WECHAT_USERS t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,
        operates = @GridOperate(type = "del", permission = "wechat:users:del", url = "weChatUsers.do?del&phone=(phone)", label = "common_op_del")
)
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class WeChatUsersItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    public WeChatUsersItem() {
    }

    /**
     * Passes the caller's flag to the BaseItem constructor; the String-id constructor does the
     * same with true and also sets the id.
     */
    public WeChatUsersItem(Boolean equals) {
        super(equals);
    }

    public WeChatUsersItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Copies thirteen values but calls BaseItem's no-argument constructor implicitly.
     * subscribeTime, appId, companyId, type and both id-list fields are left null.
     */
    public WeChatUsersItem(String id, String openId, String nickName, String sex,
                           String phone, String language, String city, String province,
                           String country, String headimgurl, String remark, Integer isSubscribe,
                           String configId) {
        this.id = id;
        this.openId = openId;
        this.nickName = nickName;
        this.sex = sex;
        this.phone = phone;
        this.language = language;
        this.city = city;
        this.province = province;
        this.country = country;
        this.headimgurl = headimgurl;
        this.remark = remark;
        this.isSubscribe = isSubscribe;
        this.configId = configId;
    }

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.OPEN_ID")
    @GridColumn(label = "wechat_users_openId", width = "120", sortNo = 1)
    private String openId;

    @Column(name = "t.HEADIMGURL")
    private String headimgurl;

    @Column(name = "t.NICK_NAME")
    @GridColumn(label = "wechat_users_nickName", width = "120", sortNo = 2)
    private String nickName;

    /**
     * The format maps stored values 1, 2 and 0 to display text, so values outside those three have
     * no entry.
     */
    @Column(name = "t.SEX")
    @GridColumn(label = "wechat_users_sex", width = "80", sortNo = 3, format = "1=男,2=女,0=未知")
    private String sex;

    @Column(name = "t.PHONE")
    @GridColumn(label = "wechat_users_phone", width = "120", sortNo = 4)
    private String phone;

    @Column(name = "t.PROVINCE")
    @GridColumn(label = "wechat_users_province", width = "120", sortNo = 5)
    private String province;

    @Column(name = "t.CITY")
    @GridColumn(label = "wechat_users_city", width = "120", sortNo = 6)
    private String city;

    /**
     * isSubscribe is an Integer, unlike the String sex field, and its format lists only 1 and 0.
     */
    @Column(name = "t.IS_SUBSCRIBE")
    @GridColumn(label = "wechat_users_isSubscribe", width = "80", sortNo = 7, format = "1=已关注,0=未关注")
    private Integer isSubscribe;

    /**
     * Stored as a String; the grid shows it through a custom column using the convert2Date
     * conversion rather than the raw value.
     */
    @GridColumn(label = "wechat_users_subscribeTime", width = "150", sortNo = 8, columnType = "custom", convert = "convert2Date")
    @Column(name = "t.subscribe_time")
    private String subscribeTime;

    @Column(name = "t.COUNTRY")
    private String country;

    @Column(name = "t.LANGUAGE")
    private String language;

    @Column(name = "t.REMARK")
    private String remark;

    @Column(name = "t.CONFIG_ID")
    private String configId;
    /**
     * 微信公众号ID
     */

    @Column(name = "t.APP_ID")
    private String appId;
    /**
     * 所属组织ID
     */

    @Column(name = "t.COMPANY_ID", equalTag = "=")
    private String companyId;

    private String type;


    /**
     * This field and the next both map to t.ID and differ only in their in and not in tags.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String selectUsersInIds;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectUsersNoInIds;

}
