/*
 * Full extension record used by the grid and the edit screen. Annotated fields map to
 * VDB_EXTENSIONS columns (alias t), ordered newest CREATE_TIME first. The grid config adds an edit
 * operation and a custom delete that calls a client-side delExtension handler, each behind its own
 * permission. Fields without @Column hold device, SIP and edit-state values that this class does
 * not tie to any table column. Lombok supplies getters, toString and chained setters.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "VDB_EXTENSIONS t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight =500, winWidth =950, operates = {
    @GridOperate(type = "edit", permission = "vdb:extensions:edit", url = "vdbExtensions.do?edit", label = "common_op_edit"),
    @GridOperate(type = "custom", permission = "vdb:extensions:del", click = "delExtension", label = "common_op_del")
})
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class VdbExtensionsItem extends BaseItem implements Serializable {

  // Only id is matched with an explicit equals tag; it is the checkbox column, with sortNo 0.
  @Column(name = "t.ID", equalTag = "=")
  @GridColumn(checkbox = true,width = "40", sortNo = 0)
  private String id;

  // Displayed under an encrypt mode taken from a property placeholder, tied to its own encryptProp
  // permission.
  @Column(name = "t.NAME")
  @GridColumn(label = "common_name", width = "130",encryptMode = "${vdb.extensionName.encryptMode}",permission = "vdb:extensionName:encryptProp")
  private String name;

  // Editable from the grid: the cell edit needs vdb:extensions:edit and goes to the same URL as
  // the row edit operation.
  @Column(name = "t.EXTENSION_NUMBER")
  @GridColumn(columnType = "edit", label = "common_vdb_extensionNumber",width = "150",editPermission = "vdb:extensions:edit",editUrl = "vdbExtensions.do?edit",encryptMode = "${vdb.extensionNumber.encryptMode}",permission = "vdb:extensionNumber:encryptProp")
  private String extensionNumber;

  // Reads the same CLOUD_SIPACCOUNT_NAME column as cloudSipAccountName below, so both hold the
  // same value.
  @Column(name="t.CLOUD_SIPACCOUNT_NAME")
  @GridColumn(label = "vdb_extensions_sipAccount", width = "130",encryptMode = "${vdb.extensionNumber.encryptMode}",permission = "vdb:sipAccount:encryptProp")
  private String sipAccount;

  // Both password columns set encryptConverter; no other column in this class does.
  @Column(name = "t.PASSWORD",encryptConverter = true)
  private String password;

  @Column(name = "t.VM_PASSWORD",encryptConverter = true)
  private String vmPassword;

  @Column(name = "t.CONCURRENT_REGISTRATIONS")
  private String concurrentRegistrations;

  @Column(name = "t.ENABLE_VOICE_MESSAGE")
  private Boolean enableVoicemail;

  @Column(name = "t.ENABLE_DND")
  private Boolean enableDND;

  @Column(name = "t.EXTENSION_CODEC")
  private String extensionCodec;

  @Column(name = "t.CONTEXT")
  private String context;

  @Column(name = "t.SIP_URL")
  private String sipUrl;

  @Column(name = "t.CID_NUMBER")
  private String cidNumber;

  @Column(name = "t.CID_NAME")
  private String cidName;

  @Column(name = "t.EXTENSION_TYPE")
  private String extensionType;

  @Column(name = "t.CALL_TRANSFER")
  private Boolean callTransfer;

  @Column(name = "t.CF_NUMBER")
  private String cfNumber;

  // From here to sipCloudMode no field has @Column, so none of them is bound to a table column by
  // this class.
  private String devIpAddress;
  private String devPassword;
  private String devId;
  private String manufacturer;
  private String extId;
  private String extDomain;
  private Boolean sipCloudMode;

  @Column(name = "t.CLOUD_SIPACCOUNT_ID")
  private String cloudSipAccountId;

  @Column(name = "t.CLOUD_SIPACCOUNT_NAME")
  private String cloudSipAccountName;
  // The remaining fields also have no column mapping. oldExtensionName and oldSipUrl sit beside
  // name and sipUrl, so an item can carry the previous and the new values together.
  private String sipAccountPassword;
  private String sipDomain;
  private String sipAccountDisplayName;
  private String sipProtocol;
  private String sipUsername;
  private Boolean pwdUpdate;
  private String oldExtensionName;
  private String oldSipUrl;
  private Boolean modify;


}
