/*
 * Row shape for exporting extensions. Each field maps to a column of VDB_EXTENSIONS (alias t) and
 * carries a grid label key and a width, and rows are ordered newest CREATE_TIME first. Lombok
 * generates getters, toString and chained setters that return the item.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "VDB_EXTENSIONS t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class VdbExtensionsExportItem extends BaseItem {

  /**
   * Only id is matched with an explicit equals tag; it is shown as the 40-wide checkbox column.
   */
  @Column(name = "t.ID", equalTag = "=")
  @GridColumn(checkbox = true,width = "40",sort = "na")
  private String id;

  @Column(name = "t.EXTENSION_NUMBER")
  @GridColumn(label = "common_vdb_extensionNumber",width = "150")
  private String extensionNumber;

  @Column(name = "t.NAME")
  @GridColumn(label = "common_name", width = "130")
  private String name;

  /**
   * Exposed as sipAccount although the column it reads is CLOUD_SIPACCOUNT_NAME.
   */
  @Column(name = "t.CLOUD_SIPACCOUNT_NAME")
  @GridColumn(label = "vdb_extensions_sipAccount", width = "130")
  private String sipAccount;

  @Column(name = "t.SIP_URL")
  @GridColumn(label = "vdb_extensions_sipUrl", width = "130")
  private String sipUrl;

  @Column(name = "t.CID_NUMBER")
  @GridColumn(label = "vdb_extensions_cidNumber", width = "130")
  private String cidNumber;

  @Column(name = "t.CID_NAME")
  @GridColumn(label = "vdb_extensions_cidName", width = "130")
  private String cidName;
}
