/*
 * Holds one visitor record together with query parameters in a single mutable bean. The record
 * fields cover the visitor, the interviewee, audit and sign-in data; the query fields are paging
 * (current_page, page_size) and a date range (startDate, endDate). Field and getter names keep
 * their underscores. Bean-property mappers therefore see names such as visitor_name. Every setter
 * returns this so a record or query can be filled in one chained expression. No field is
 * validated, defaulted or derived from another.
 */
package com.quanetia.zkbiosecurity.adms.bean;

public class Adms2VisUploadInfo {

    /**
     * Not set by any other field. A record built without setSn keeps it null.
     */
    private String sn;

    /**
     * Stored as given. No format check is made on the phone number.
     */
    private String visitor_telephone;//电话
    private String visitor_identity; //身份证号码
    private String visitor_name; //访客姓名
    /**
     * A Long with no unit fixed in this class. Nothing checks that it precedes visit_end_time.
     */
    private Long visit_start_time; // 开始时间
    /**
     * May be null when only a start time is known. Ordering against visit_start_time is not
     * enforced.
     */
    private Long visit_end_time;
    private String visit_reason;
    /**
     * An opaque String. This class neither decodes nor validates its content.
     */
    private String visitor_register_image;
    private String interviewee_name;
    /**
     * Stored independently of interviewee_name. Setting one does not look up or change the other.
     */
    private String interviewee_id;
    private String card_type;
    private String visitor_sex;
    private String visitor_nation;
    private String visitor_email;
    private String visitor_company;
    private String visitor_address;
    private String visitor_plate_no;
    private String visitor_ic_card;
    /**
     * Boxed, so null means unset rather than zero visitors. No lower bound is enforced.
     */
    private Integer visitor_num;
    private String belongings;
    private String remarks;
    private String record_id; // 记录id
    /**
     * Kept as a Short and independent of auditStatusFlag. Updating one leaves the other unchanged,
     * so callers must keep both consistent themselves.
     */
    private Short audit_status;  // 审核状态
    private String interviewee_telephone;// 被访者电话
    private String qrcode;// 二维码
    /**
     * Paging input for queries. With current_page 2 and page_size 20, a caller would expect
     * records 21 to 40. This bean only carries the numbers and does no paging itself.
     */
    private Integer current_page;// 当前页面
    private Integer page_size;// 每頁数量
    private String visit_status;// 访问状态
    /**
     * A String, not a Boolean. Whatever text is supplied is kept as-is.
     */
    private String valid;// 是否有效
    private Long create_time;// 创建时间
    private String picture;// 头像
    /**
     * auditor_id and auditor_name are stored separately from the real_auditor pair. Nothing here
     * copies one pair into the other.
     */
    private String auditor_id;// 审核人id
    private String auditor_name;// 审核人信息
    private String real_auditor_id;// real审核人id
    private String real_auditor_name;// real审核人名称
    private Long audit_time; // 审核时间
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set.
     */
    private Boolean auditStatusFlag;// 是否审核
    private String recode_source;// 信息来源
    /**
     * create_num, sign_in_num and sign_out_num are independent boxed counts. No relation between
     * them, such as sign-outs not exceeding sign-ins, is checked.
     */
    private Integer create_num;// 创建数量
    private Integer sign_in_num; // 签入数量
    private Integer sign_out_num; // 签出数量
    private String isFrom;// 录入来源
    /**
     * startDate and endDate form a query range. Like the other time fields they are Longs with no
     * unit or ordering check.
     */
    private Long startDate; // 开始日期
    private Long endDate;// 结束日期

    public String getSn() {
        return sn;
    }

    public String getVisitor_telephone() {
        return visitor_telephone;
    }

    public String getVisitor_identity() {
        return visitor_identity;
    }

    public String getVisitor_name() {
        return visitor_name;
    }

    public Long getVisit_start_time() {
        return visit_start_time;
    }

    public Long getVisit_end_time() {
        return visit_end_time;
    }

    public String getVisit_reason() {
        return visit_reason;
    }

    public String getVisitor_register_image() {
        return visitor_register_image;
    }

    public String getInterviewee_name() {
        return interviewee_name;
    }

    public String getInterviewee_id() {
        return interviewee_id;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getVisitor_sex() {
        return visitor_sex;
    }

    public String getVisitor_nation() {
        return visitor_nation;
    }

    public String getVisitor_email() {
        return visitor_email;
    }

    public String getVisitor_company() {
        return visitor_company;
    }

    public String getVisitor_address() {
        return visitor_address;
    }

    public String getVisitor_plate_no() {
        return visitor_plate_no;
    }

    public String getVisitor_ic_card() {
        return visitor_ic_card;
    }

    public Integer getVisitor_num() {
        return visitor_num;
    }

    public String getBelongings() {
        return belongings;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRecord_id() {
        return record_id;
    }

    public Short getAudit_status() {
        return audit_status;
    }

    public String getInterviewee_telephone() {
        return interviewee_telephone;
    }

    public String getQrcode() {
        return qrcode;
    }

    public Integer getCurrent_page() {
        return current_page;
    }

    public Integer getPage_size() {
        return page_size;
    }

    public String getVisit_status() {
        return visit_status;
    }

    public String getValid() {
        return valid;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public String getPicture() {
        return picture;
    }

    public String getAuditor_id() {
        return auditor_id;
    }

    public String getAuditor_name() {
        return auditor_name;
    }

    public String getReal_auditor_id() {
        return real_auditor_id;
    }

    public String getReal_auditor_name() {
        return real_auditor_name;
    }

    public Long getAudit_time() {
        return audit_time;
    }

    /**
     * Getter for a Boolean field uses get, not is. Both forms yield the property name
     * auditStatusFlag.
     */
    public Boolean getAuditStatusFlag() {
        return auditStatusFlag;
    }

    public String getRecode_source() {
        return recode_source;
    }

    public Integer getCreate_num() {
        return create_num;
    }

    public Integer getSign_in_num() {
        return sign_in_num;
    }

    public Integer getSign_out_num() {
        return sign_out_num;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Long getEndDate() {
        return endDate;
    }


    /**
     * Returns this so setters chain. For example, new
     * Adms2VisUploadInfo().setSn(a).setVisitor_name(b) yields an object with only those two fields
     * set.
     */
    public Adms2VisUploadInfo setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public Adms2VisUploadInfo setVisitor_telephone(String visitor_telephone) {
        this.visitor_telephone = visitor_telephone;
        return this;
    }

    public Adms2VisUploadInfo setVisitor_identity(String visitor_identity) {
        this.visitor_identity = visitor_identity;
        return this;
    }

    public Adms2VisUploadInfo setVisitor_name(String visitor_name) {
        this.visitor_name = visitor_name;
        return this;
    }

    /**
     * Accepts null, which clears the start time.
     */
    public Adms2VisUploadInfo setVisit_start_time(Long visit_start_time) {
        this.visit_start_time = visit_start_time;
        return this;
    }

    public Adms2VisUploadInfo setVisit_end_time(Long visit_end_time) {
        this.visit_end_time = visit_end_time;
        return this;
    }

    public Adms2VisUploadInfo setVisit_reason(String visit_reason) {
        this.visit_reason = visit_reason;
        return this;
    }

    public Adms2VisUploadInfo setVisitor_register_image(String visitor_register_image) {
        this.visitor_register_image = visitor_register_image;
        return this;
    }

    public Adms2VisUploadInfo setInterviewee_name(String interviewee_name) {
        this.interviewee_name = interviewee_name;
        return this;
    }

    public Adms2VisUploadInfo setInterviewee_id(String interviewee_id) {
        this.interviewee_id = interviewee_id;
        return this;
    }

    public Adms2VisUploadInfo setCard_type(String card_type) {
        this.card_type = card_type;
        return this;
    }

    public Adms2VisUploadInfo setVisitor_sex(String visitor_sex) {
        this.visitor_sex = visitor_sex;
        return this;
    }

    public Adms2VisUploadInfo setVisitor_nation(String visitor_nation) {
        this.visitor_nation = visitor_nation;
        return this;
    }

    public Adms2VisUploadInfo setVisitor_email(String visitor_email) {
        this.visitor_email = visitor_email;
        return this;
    }

    public Adms2VisUploadInfo setVisitor_company(String visitor_company) {
        this.visitor_company = visitor_company;
        return this;
    }

    public Adms2VisUploadInfo setVisitor_address(String visitor_address) {
        this.visitor_address = visitor_address;
        return this;
    }

    public Adms2VisUploadInfo setVisitor_plate_no(String visitor_plate_no) {
        this.visitor_plate_no = visitor_plate_no;
        return this;
    }

    public Adms2VisUploadInfo setVisitor_ic_card(String visitor_ic_card) {
        this.visitor_ic_card = visitor_ic_card;
        return this;
    }

    public Adms2VisUploadInfo setVisitor_num(Integer visitor_num) {
        this.visitor_num = visitor_num;
        return this;
    }

    public Adms2VisUploadInfo setBelongings(String belongings) {
        this.belongings = belongings;
        return this;
    }

    public Adms2VisUploadInfo setRemarks(String remarks) {
        this.remarks = remarks;
        return this;
    }

    public Adms2VisUploadInfo setRecord_id(String record_id) {
        this.record_id = record_id;
        return this;
    }

    /**
     * Does not touch auditStatusFlag. Set that separately if both must agree.
     */
    public Adms2VisUploadInfo setAudit_status(Short audit_status) {
        this.audit_status = audit_status;
        return this;
    }

    public Adms2VisUploadInfo setInterviewee_telephone(String interviewee_telephone) {
        this.interviewee_telephone = interviewee_telephone;
        return this;
    }

    public Adms2VisUploadInfo setQrcode(String qrcode) {
        this.qrcode = qrcode;
        return this;
    }

    /**
     * No check for zero or negative page numbers. The value is passed through unchanged.
     */
    public Adms2VisUploadInfo setCurrent_page(Integer current_page) {
        this.current_page = current_page;
        return this;
    }

    /**
     * A page_size of zero or less is stored as given.
     */
    public Adms2VisUploadInfo setPage_size(Integer page_size) {
        this.page_size = page_size;
        return this;
    }

    public Adms2VisUploadInfo setVisit_status(String visit_status) {
        this.visit_status = visit_status;
        return this;
    }

    public Adms2VisUploadInfo setValid(String valid) {
        this.valid = valid;
        return this;
    }

    public Adms2VisUploadInfo setCreate_time(Long create_time) {
        this.create_time = create_time;
        return this;
    }

    public Adms2VisUploadInfo setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public Adms2VisUploadInfo setAuditor_id(String auditor_id) {
        this.auditor_id = auditor_id;
        return this;
    }

    public Adms2VisUploadInfo setAuditor_name(String auditor_name) {
        this.auditor_name = auditor_name;
        return this;
    }

    public Adms2VisUploadInfo setReal_auditor_id(String real_auditor_id) {
        this.real_auditor_id = real_auditor_id;
        return this;
    }

    public Adms2VisUploadInfo setReal_auditor_name(String real_auditor_name) {
        this.real_auditor_name = real_auditor_name;
        return this;
    }

    public Adms2VisUploadInfo setAudit_time(Long audit_time) {
        this.audit_time = audit_time;
        return this;
    }

    /**
     * Independent of audit_status, which keeps its own value.
     */
    public Adms2VisUploadInfo setAuditStatusFlag(Boolean auditStatusFlag) {
        this.auditStatusFlag = auditStatusFlag;
        return this;
    }

    public Adms2VisUploadInfo setRecode_source(String recode_source) {
        this.recode_source = recode_source;
        return this;
    }

    public Adms2VisUploadInfo setCreate_num(Integer create_num) {
        this.create_num = create_num;
        return this;
    }

    public Adms2VisUploadInfo setSign_in_num(Integer sign_in_num) {
        this.sign_in_num = sign_in_num;
        return this;
    }

    public Adms2VisUploadInfo setSign_out_num(Integer sign_out_num) {
        this.sign_out_num = sign_out_num;
        return this;
    }

    public Adms2VisUploadInfo setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    /**
     * Stored without comparing it to endDate. An inverted range is kept as supplied.
     */
    public Adms2VisUploadInfo setStartDate(Long startDate) {
        this.startDate = startDate;
        return this;
    }

    public Adms2VisUploadInfo setEndDate(Long endDate) {
        this.endDate = endDate;
        return this;
    }
}
