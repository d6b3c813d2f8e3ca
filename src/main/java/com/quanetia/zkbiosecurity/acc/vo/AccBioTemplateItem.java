/*
 * Carries one person's biometric template record between a query and its callers. The Object[]
 * constructor unpacks a query row and folds an offset id range into a duress flag, while the other
 * constructors and the setters fill fields directly. Each instance also serves as a Comparator
 * that orders items by that flag, so ordinary templates sort ahead of duress ones.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 人员-指纹模版信息。
 */
public class AccBioTemplateItem implements Serializable, Comparator<AccBioTemplateItem> {

    private static final long serialVersionUID = 1L;

    /**
     * 指纹、面部模板数据格式：base64或者模板的图片路径
     */
    public static final short FORMAT_BASE64 = 0;  // base64编码
    public static final short FORMAT_PHOTO = 1;  // 模板的图片路径

    /**
     * 人员PIN.
     */
    private String pin;

    /**
     * 指纹模版序号。
     */
    private Short templateId;

    /**
     * 指纹模版编号。
     */
    private Short templateNo;

    /**
     * 指纹模版索引。
     */
    private Short templateIndex;

    /**
     * 胁迫指纹标记。
     */
    private Boolean duress;

    /**
     * 指纹模版内容。
     */
    private String template;

    /**
     * 指纹模版类型。
     */
    private Short type;

    /**
     * version, format and url are not assigned by any constructor; only their setters fill them.
     */
    private String version;

    /**
     * 数据格式：0:base64，1:图片路径
     */
    private Short format;

    private String url;

    /**
     * 构造方法，将通过查询SQL生成的对象数组封装为对象。
     *
     * @param personObj 查询SQL返回的对象数组：下标1为人员PIN，2为模板序号（不小于16表示胁迫指纹），
     *                  4为模板内容，5为模板类型，6为模板索引。
     */
    public AccBioTemplateItem(Object[] personObj) {
        // Reads fixed positions of the row, and indexes 0 and 3 are never read. The array needs at
        // least seven elements or an ArrayIndexOutOfBoundsException is raised. A null PIN becomes
        // an empty string, not null.
        this.pin = null != personObj[1] ? personObj[1].toString() : "";
        // The cast needs a Short or null at index 2, and any other boxed type, such as an Integer,
        // raises ClassCastException. The same holds for indexes 5 and 6.
        this.templateId = null != personObj[2] ? (Short) personObj[2] : null;
        Boolean isDuress = false;
        // Ids of 16 and above encode a duress template: 18 becomes templateId 2 with duress true,
        // while 5 stays 5 with duress false. A null id leaves duress false.
        if (templateId != null && templateId >= 16) {
            this.templateId = (short) (templateId - 16);
            isDuress = true;
        }
        this.duress = isDuress;
        // Like the PIN, a null template becomes an empty string, whereas a null type or index
        // stays null.
        this.template = null != personObj[4] ? personObj[4].toString() : "";
        this.type = null != personObj[5] ? (Short) personObj[5] : null;
        this.templateIndex = null != personObj[6] ? (Short) personObj[6] : null;
    }

    /**
     * 构造方法，通过指纹模版各属性构造指纹模版对象。
     *
     * @param pin           人员PIN
     * @param templateId    指纹模版序号
     * @param templateIndex 指纹模版索引
     * @param duress        是否胁迫指纹
     * @param template      指纹模版内容
     * @param type          指纹模版类型
     */
    public AccBioTemplateItem(String pin, Short templateId, Short templateIndex,
                              Boolean duress, String template, Short type) {
        this.pin = pin;
        this.templateId = templateId;
        this.templateIndex = templateIndex;
        this.duress = duress;
        this.template = template;
        this.type = type;
    }

    /**
     * 构造方法，通过指纹模版各属性构造指纹模版对象。
     *
     * @param pin        人员PIN
     * @param templateId 指纹模版序号
     * @param type       指纹模版类型
     */
    public AccBioTemplateItem(String pin, Short templateId, Short type) {
        // templateIndex, duress and template stay null here, so an item built this way needs
        // setDuress before it can go through compare.
        this.pin = pin;
        this.templateId = templateId;
        this.type = type;
    }

    /**
     * Only pin is set and duress stays null, so the same setDuress call is needed before compare.
     */
    public AccBioTemplateItem(String pin) {
        this.pin = pin;
    }

    public AccBioTemplateItem() {
    }

    // getters and setters.

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Short getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Short templateId) {
        this.templateId = templateId;
    }

    public Short getTemplateIndex() {
        return templateIndex;
    }

    public void setTemplateIndex(Short templateIndex) {
        this.templateIndex = templateIndex;
    }

    public Boolean getDuress() {
        return duress;
    }

    public void setDuress(Boolean duress) {
        this.duress = duress;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public Short getType() {
        return type;
    }

    public void setType(Short type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Short getFormat() {
        return format;
    }

    public void setFormat(Short format) {
        this.format = format;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int compare(AccBioTemplateItem o1, AccBioTemplateItem o2) {
        // Ignores this instance and orders by duress alone: duress against non-duress gives 1,
        // equal flags give 0 and the reverse gives -1, so a sort puts ordinary templates first.
        // Both flags are unboxed, so a null duress on either item raises NullPointerException.
        if (o1.getDuress() && !o2.getDuress()) {
            return 1;
        } else if (o1.getDuress().booleanValue() == o2.getDuress().booleanValue()) {
            return 0;
        } else {
            return -1;
        }
    }

    public Short getTemplateNo() {
        return templateNo;
    }

    public void setTemplateNo(Short templateNo) {
        this.templateNo = templateNo;
    }
}
