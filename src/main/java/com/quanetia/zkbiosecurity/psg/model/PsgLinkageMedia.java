/*
 * JPA entity in PSG_LINKAGE_MEDIA for a media output of a linkage, holding content text of up to
 * 100 characters and a short media type code. Each row must point to a PsgLinkage through the
 * non-null LINKAGE_ID. Removing that linkage cascades to the row through
 * PsgLinkage.psgLinkageMediaSet.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 联动媒体输出.
 */
@Entity
@Table(name = "PSG_LINKAGE_MEDIA")
public class PsgLinkageMedia extends BaseModel implements Serializable {

  private static final long serialVersionUID = 1L;
  
  @ManyToOne
  @JoinColumn(name = "LINKAGE_ID", nullable = false)
  private PsgLinkage psgLinkage;

  @Column(name = "MEDIA_CONTENT", nullable = false, length = 100)
  private String mediaContent; // 媒体内容.

  /**
   * The type is stored as a bare Short with no enum or range check. The meaning of each number is
   * therefore fixed wherever media rows are created or read.
   */
  @Column(name = "MEDIA_TYPE", nullable = false)
  private Short mediaType; // 媒体类型.
  
  public PsgLinkageMedia() {
    
  }
  
  /**
   * 构造函数.
   * @param psgLinkage  联动.
   * @param mediaContent  媒体内容.
   * @param mediaType  媒体类型.
   */
  public PsgLinkageMedia(PsgLinkage psgLinkage, String mediaContent, Short mediaType) {
    this.psgLinkage = psgLinkage;
    this.mediaContent = mediaContent;
    this.mediaType = mediaType;
  }
  
  public PsgLinkage getPsgLinkage() {
    return psgLinkage;
  }

  public void setPsgLinkage(PsgLinkage psgLinkage) {
    this.psgLinkage = psgLinkage;
  }

  public String getMediaContent() {
    return mediaContent;
  }

  public void setMediaContent(String mediaContent) {
    this.mediaContent = mediaContent;
  }

  public Short getMediaType() {
    return mediaType;
  }

  public void setMediaType(Short mediaType) {
    this.mediaType = mediaType;
  }

  
  
}
