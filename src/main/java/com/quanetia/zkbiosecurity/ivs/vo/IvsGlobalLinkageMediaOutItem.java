/*
 * Plain serializable holder of a global linkage's media output; Lombok's all-args constructor
 * takes id, ivsGlobalLinkageId, mediaContent, mediaType and baseMediaFileId in that order.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.io.Serializable;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Accessors(chain = true)
public class IvsGlobalLinkageMediaOutItem implements Serializable {
	private String id;

	private String ivsGlobalLinkageId;

	private String mediaContent;

	private Short mediaType;

	private String baseMediaFileId;
}
