/*
 * Maps one extension row of VDB_EXTENSIONS: its number, name, type and codec, its caller-id name
 * and number, its call-transfer, do-not-disturb and voicemail switches, and the cloud SIP account
 * it is tied to.
 */
package com.quanetia.zkbiosecurity.vdb.model;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import lombok.Getter;
import lombok.Setter;

/** The table VDB_EXTENSIONS, as the items read it. */
@Entity
@Table(name = "VDB_EXTENSIONS")
@Getter
@Setter
public class VdbExtensions extends BaseModel {

    @Column(name = "CALL_TRANSFER")
    private Boolean callTransfer;

    @Column(name = "CF_NUMBER", length = 255)
    private String cfNumber;

    @Column(name = "CID_NAME", length = 255)
    private String cidName;

    @Column(name = "CID_NUMBER", length = 255)
    private String cidNumber;

    /**
     * VdbAppServiceImpl looks an extension up by cloudSipAccountName, and
     * VdbApiExtensionServiceImpl reports that name as the SIP account.
     */
    @Column(name = "CLOUD_SIPACCOUNT_ID", length = 255)
    private String cloudSipAccountId;

    @Column(name = "CLOUD_SIPACCOUNT_NAME", length = 255)
    private String cloudSipAccountName;

    @Column(name = "CONCURRENT_REGISTRATIONS", length = 255)
    private String concurrentRegistrations;

    @Column(name = "CONTEXT", length = 255)
    private String context;

    @Column(name = "ENABLE_DND")
    private Boolean enableDND;

    @Column(name = "ENABLE_VOICE_MESSAGE")
    private Boolean enableVoicemail;

    @Column(name = "EXTENSION_CODEC", length = 255)
    private String extensionCodec;

    /**
     * VdbAppServiceImpl looks extensions up by this number, and VdbApiExtensionServiceImpl matches
     * it against a list. The column is not marked unique, and the single lookup takes the first
     * match.
     */
    @Column(name = "EXTENSION_NUMBER", length = 255)
    private String extensionNumber;

    @Column(name = "EXTENSION_TYPE", length = 255)
    private String extensionType;

    @Column(name = "NAME", length = 255)
    private String name;

    /**
     * The value passes through EncryptConverter on each write and read, so the 255-character limit
     * bounds the converter's output, not the text as set on the entity.
     */
    @Column(name = "PASSWORD", length = 255)
    @Convert(converter = EncryptConverter.class)
    private String password;

    @Column(name = "SIP_URL", length = 255)
    private String sipUrl;

    /**
     * Uses the same converter and the same length rule as password.
     */
    @Column(name = "VM_PASSWORD", length = 255)
    @Convert(converter = EncryptConverter.class)
    private String vmPassword;
}
