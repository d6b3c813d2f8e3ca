/*
 * Pairs a server name with a webhook URL; Lombok generates accessors plus no-arg and all-args
 * constructors.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class  IspTeamsMessagePushParamsItem {

	private String serverName;

	private String webHookUrl;

}
