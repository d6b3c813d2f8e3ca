/*
 * Describes one credential row joined to its person for a read-only grid with no row operations.
 * Credentials come from PERS_CREDENTIAL t, left-joined to PERS_PERSON p on the person id, newest
 * CREATE_TIME first. Fields marked @Column bind columns of either alias, fields marked @Condition
 * only add filters, and fields with neither are left for other code to fill. The constructors
 * cover lookups by id, by id plus person, and by credential values.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@From(after = "PERS_CREDENTIAL t LEFT JOIN PERS_PERSON p ON t.PERSON_ID=p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class PersCredentialItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.CREDENTIAL_NO")
    @GridColumn(label = "pers_person_credential", width = "100")
    private String credentialNo;

    @Column(name = "t.REGISTRATION_CODE")
    @GridColumn(label = "base_registration_code", width = "100")
    private String registrationCode;

    /**
     * Bound to p.ID rather than t.PERSON_ID, so a credential with no matching person row in the
     * LEFT JOIN gets null here, as do the other p.* fields.
     */
    @Column(name = "p.ID", equalTag = "=")
    private String personId;

    @Column(name = "p.PIN")
    @GridColumn(label = "pers_person_pin", width = "100")
    private String personPin;

    @Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String personName;

    /**
     * The showExpression hides this column when the language is zh_CN and shows it for any other
     * language.
     */
    @Column(name = "p.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String personLastName;

    @GridColumn(label = "pers_dept_deptNo", width = "100", sort = "na",show = false)
    private String deptCode;

    @Column(name = "t.EMPLOYEE_ID")
    private String employeeId;

    @GridColumn(label = "pers_dept_deptName", width = "140", sort = "na")
    private String deptName;

    @Column(name = "p.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;

    @Column(name = "t.ISSUE_TIME")
    @GridColumn(label = "pers_issueCard_date", width = "140")
    private Date issueTime;

    /**
     * The format shows the not-activated label for a stored 0 and the activated label for 1; other
     * values have no entry.
     */
    @Column(name = "t.CREDENTIAL_STATE")
    @GridColumn(label = "pers_card_state", format = "0=base_not_activation,1=base_activation")
    private Short credentialState;

    @Column(name = "t.START_TIME")
    private Timestamp startTime;

    @Column(name = "t.END_TIME")
    private Timestamp endTime;

    @Column(name = "t.IS_FROM")
    private String isFrom;

    @Column(name = "t.LOGICAL_CREDENTIAL_NO")
    private String logicalCredentialNo;

    @Condition(value = "p.ID", equalTag = "in")
    private String personIdIn;

    @Condition(value = "t.CREDENTIAL_NO", equalTag = "in")
    private String credentialNoIn;

    @Condition(value = "p.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Lowering both sides makes the match case-insensitive, and the % on each side makes it a
     * substring test on first or last name, so "ann" matches a first name "Joanna" or a last name
     * "HANNA".
     */
    @Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') " +
            "OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;


    public PersCredentialItem(Boolean equals) {
        super(equals);
    }

    public PersCredentialItem(String id) {
        super(true);
        this.id = id;
    }

    public PersCredentialItem(String id, String personId) {
        super(true);
        this.id = id;
        this.personId = personId;
    }

    /**
     * This constructor and the next two make no super call, so BaseItem's no-arg constructor runs
     * instead of the one taking the equals flag.
     */
    public PersCredentialItem(String personPin, String credentialNo, Short credentialState, String employeeId) {
        this.personPin = personPin;
        this.credentialNo = credentialNo;
        this.credentialState = credentialState;
        this.employeeId = employeeId;
    }

    public PersCredentialItem(String credentialNo, Short credentialState, String employeeId) {
        this.credentialNo = credentialNo;
        this.credentialState = credentialState;
        this.employeeId = employeeId;
    }

    /**
     * issueTime is a Date field, and a Timestamp can be stored in it because Timestamp extends
     * Date.
     */
    public PersCredentialItem(String id, String credentialNo, Short credentialState,
                              Timestamp issueTime, Timestamp startTime,
                              Timestamp endTime, String logicalCredentialNo) {
        this.id = id;
        this.credentialNo = credentialNo;
        this.credentialState = credentialState;
        this.issueTime = issueTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.logicalCredentialNo = logicalCredentialNo;
    }
}
