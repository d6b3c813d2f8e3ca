/*
 * Plain holder of meeting fields, including start and end Dates; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import java.util.Date;

import lombok.Data;

/**
 * Description zoom第三方模块 请求平台时的 请求参数封装对象
 */
@Data
public class IspIntegrationZoomParams {

	private String conferenId;

	private String applicationTheme;

	private Date timeStart;

	private Date timeEnd;

	private String applicationContent;

	private String zoomServerId;

	private String zoomMeetingId;

}
