/*
 * Carries one person's intercom entry for a device, with SIP accounts, group, pass code, contact
 * book and admin flag, as a plain Serializable value object. Setters return this for chaining and
 * store values without checks. equals and hashCode both cover all fifteen fields, so two items
 * match only when every field matches, and the two methods stay consistent for use in hash sets
 * and maps. toString prints every field in declaration order.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import java.io.Serializable;

public class VideoIntercomPersonLevelOptItem implements Serializable {
    /**
     * Fixed at 1L so the serialized form does not depend on a computed class hash; a field change
     * that alters the stored form must be kept compatible by hand, since this value will not
     * change with it.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    private String deviceId;

    private String pin;

    private String displayName;

    private String mobilePhone;

    private String sipAccount;

    private String sipDeviceAccount;

    private String sipDeviceAccountType;

    private String groupName;

    private String passCode;

    private String contactBookId;

    /**
     * Primitive boolean, so it starts false and can never be null, unlike the String fields.
     */
    private boolean isAdmin;

    private String accountType;

    private String address;

    private String sipCallSetting;

    public String getId() {
        return this.id;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getPin() {
        return this.pin;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getSipAccount() {
        return this.sipAccount;
    }

    public String getSipDeviceAccount() {
        return this.sipDeviceAccount;
    }

    public String getSipDeviceAccountType() {
        return this.sipDeviceAccountType;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getPassCode() {
        return this.passCode;
    }

    public String getContactBookId() {
        return this.contactBookId;
    }

    /**
     * Getter and setter are isAdmin and setAdmin, so under JavaBeans naming the getter exposes a
     * property called "admin", not "isAdmin".
     */
    public boolean isAdmin() {
        return this.isAdmin;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public String getAddress() {
        return this.address;
    }

    public String getSipCallSetting() {
        return this.sipCallSetting;
    }

    public VideoIntercomPersonLevelOptItem setId(String id) {
        this.id = id;
        return this;
    }

    public VideoIntercomPersonLevelOptItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public VideoIntercomPersonLevelOptItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VideoIntercomPersonLevelOptItem setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public VideoIntercomPersonLevelOptItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public VideoIntercomPersonLevelOptItem setSipAccount(String sipAccount) {
        this.sipAccount = sipAccount;
        return this;
    }

    public VideoIntercomPersonLevelOptItem setSipDeviceAccount(String sipDeviceAccount) {
        this.sipDeviceAccount = sipDeviceAccount;
        return this;
    }

    public VideoIntercomPersonLevelOptItem setSipDeviceAccountType(String sipDeviceAccountType) {
        this.sipDeviceAccountType = sipDeviceAccountType;
        return this;
    }

    public VideoIntercomPersonLevelOptItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public VideoIntercomPersonLevelOptItem setPassCode(String passCode) {
        this.passCode = passCode;
        return this;
    }

    public VideoIntercomPersonLevelOptItem setContactBookId(String contactBookId) {
        this.contactBookId = contactBookId;
        return this;
    }

    /**
     * Sets the primitive flag; with no call the item keeps the default false.
     */
    public VideoIntercomPersonLevelOptItem setAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
        return this;
    }

    public VideoIntercomPersonLevelOptItem setAccountType(String accountType) {
        this.accountType = accountType;
        return this;
    }

    public VideoIntercomPersonLevelOptItem setAddress(String address) {
        this.address = address;
        return this;
    }

    public VideoIntercomPersonLevelOptItem setSipCallSetting(String sipCallSetting) {
        this.sipCallSetting = sipCallSetting;
        return this;
    }

    /**
     * Returns false at the first field that differs. isAdmin is compared first as a primitive,
     * then the fourteen object fields in declaration order, each with null equal only to null,
     * e.g. two items whose pin fields are both null still pass that step.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false before any field is read.
        if (!(o instanceof VideoIntercomPersonLevelOptItem)) {
            return false;
        }
        VideoIntercomPersonLevelOptItem other = (VideoIntercomPersonLevelOptItem)o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type then refuses a base instance both ways, keeping equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        if (isAdmin() != other.isAdmin()) {
            return false;
        }
        Object this$id = getId(), other$id = other.getId();
        // The null test comes first so equals is never called on a null field; the same pattern
        // repeats for each remaining field.
        if ((this$id == null) ? (other$id != null) : !this$id.equals(other$id)) {
            return false;
        }
        Object this$deviceId = getDeviceId(), other$deviceId = other.getDeviceId();
        if ((this$deviceId == null) ? (other$deviceId != null) : !this$deviceId.equals(other$deviceId)) {
            return false;
        }
        Object this$pin = getPin(), other$pin = other.getPin();
        if ((this$pin == null) ? (other$pin != null) : !this$pin.equals(other$pin)) {
            return false;
        }
        Object this$displayName = getDisplayName(), other$displayName = other.getDisplayName();
        if ((this$displayName == null) ? (other$displayName != null) : !this$displayName.equals(other$displayName)) {
            return false;
        }
        Object this$mobilePhone = getMobilePhone(), other$mobilePhone = other.getMobilePhone();
        if ((this$mobilePhone == null) ? (other$mobilePhone != null) : !this$mobilePhone.equals(other$mobilePhone)) {
            return false;
        }
        Object this$sipAccount = getSipAccount(), other$sipAccount = other.getSipAccount();
        if ((this$sipAccount == null) ? (other$sipAccount != null) : !this$sipAccount.equals(other$sipAccount)) {
            return false;
        }
        Object this$sipDeviceAccount = getSipDeviceAccount(), other$sipDeviceAccount = other.getSipDeviceAccount();
        if ((this$sipDeviceAccount == null) ? (other$sipDeviceAccount != null) : !this$sipDeviceAccount.equals(other$sipDeviceAccount)) {
            return false;
        }
        Object this$sipDeviceAccountType = getSipDeviceAccountType(), other$sipDeviceAccountType = other.getSipDeviceAccountType();
        if ((this$sipDeviceAccountType == null) ? (other$sipDeviceAccountType != null) : !this$sipDeviceAccountType.equals(other$sipDeviceAccountType)) {
            return false;
        }
        Object this$groupName = getGroupName(), other$groupName = other.getGroupName();
        if ((this$groupName == null) ? (other$groupName != null) : !this$groupName.equals(other$groupName)) {
            return false;
        }
        Object this$passCode = getPassCode(), other$passCode = other.getPassCode();
        if ((this$passCode == null) ? (other$passCode != null) : !this$passCode.equals(other$passCode)) {
            return false;
        }
        Object this$contactBookId = getContactBookId(), other$contactBookId = other.getContactBookId();
        if ((this$contactBookId == null) ? (other$contactBookId != null) : !this$contactBookId.equals(other$contactBookId)) {
            return false;
        }
        Object this$accountType = getAccountType(), other$accountType = other.getAccountType();
        if ((this$accountType == null) ? (other$accountType != null) : !this$accountType.equals(other$accountType)) {
            return false;
        }
        Object this$address = getAddress(), other$address = other.getAddress();
        if ((this$address == null) ? (other$address != null) : !this$address.equals(other$address)) {
            return false;
        }
        Object this$sipCallSetting = getSipCallSetting(), other$sipCallSetting = other.getSipCallSetting();
        // The last field's comparison is inverted and returned directly, so true here means all
        // fifteen checks passed.
        return !((this$sipCallSetting == null) ? (other$sipCallSetting != null) : !this$sipCallSetting.equals(other$sipCallSetting));
    }

    /**
     * Protected hook for equals: accepts any instance of this class or a subclass; a subclass
     * adding fields would override it to narrow the match.
     */
    protected boolean canEqual(Object other) {
        return other instanceof VideoIntercomPersonLevelOptItem;
    }

    /**
     * Folds each field into result as result * 59 + part, in the same order equals compares them,
     * with 79 or 97 for isAdmin and 43 for a null field. Example: a fresh item with isAdmin false
     * gives 1 * 59 + 97 = 156, then 156 * 59 + 43 = 9247 after a null id, and so on through the
     * fourteen object fields; int overflow wraps silently, which is allowed for a hash.
     */
    public int hashCode() {
        // Declared but not read; the literal 59 is written out in each step instead.
        int PRIME = 59;
        int result = 1;
        result = result * 59 + (isAdmin() ? 79 : 97);
        Object $id = getId();
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        Object $deviceId = getDeviceId();
        result = result * 59 + (($deviceId == null) ? 43 : $deviceId.hashCode());
        Object $pin = getPin();
        result = result * 59 + (($pin == null) ? 43 : $pin.hashCode());
        Object $displayName = getDisplayName();
        result = result * 59 + (($displayName == null) ? 43 : $displayName.hashCode());
        Object $mobilePhone = getMobilePhone();
        result = result * 59 + (($mobilePhone == null) ? 43 : $mobilePhone.hashCode());
        Object $sipAccount = getSipAccount();
        result = result * 59 + (($sipAccount == null) ? 43 : $sipAccount.hashCode());
        Object $sipDeviceAccount = getSipDeviceAccount();
        result = result * 59 + (($sipDeviceAccount == null) ? 43 : $sipDeviceAccount.hashCode());
        Object $sipDeviceAccountType = getSipDeviceAccountType();
        result = result * 59 + (($sipDeviceAccountType == null) ? 43 : $sipDeviceAccountType.hashCode());
        Object $groupName = getGroupName();
        result = result * 59 + (($groupName == null) ? 43 : $groupName.hashCode());
        Object $passCode = getPassCode();
        result = result * 59 + (($passCode == null) ? 43 : $passCode.hashCode());
        Object $contactBookId = getContactBookId();
        result = result * 59 + (($contactBookId == null) ? 43 : $contactBookId.hashCode());
        Object $accountType = getAccountType();
        result = result * 59 + (($accountType == null) ? 43 : $accountType.hashCode());
        Object $address = getAddress();
        result = result * 59 + (($address == null) ? 43 : $address.hashCode());
        Object $sipCallSetting = getSipCallSetting();
        return result * 59 + (($sipCallSetting == null) ? 43 : $sipCallSetting.hashCode());
    }

    /**
     * Prints isAdmin through isAdmin() as true or false and every other field through its getter,
     * with null shown as "null".
     */
    public String toString() {
        return "VideoIntercomPersonLevelOptItem(id=" + getId() + ", deviceId=" + getDeviceId() + ", pin=" + getPin() + ", displayName=" + getDisplayName() + ", mobilePhone=" + getMobilePhone() + ", sipAccount=" + getSipAccount() + ", sipDeviceAccount=" + getSipDeviceAccount() + ", sipDeviceAccountType=" + getSipDeviceAccountType() + ", groupName=" + getGroupName() + ", passCode=" + getPassCode() + ", contactBookId=" + getContactBookId() + ", isAdmin=" + isAdmin() + ", accountType=" + getAccountType() + ", address=" + getAddress() + ", sipCallSetting=" + getSipCallSetting() + ")";
    }
}
