/*
 * Exposes one JSON endpoint that returns a DxGrid page of patrol IVS report rows, filtered by
 * fields bound from the request into a VidPatrolIvsReportItem.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolIvsReportItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/vidPatrolIvsReport.do")
public interface VidPatrolIvsReportRemote {

				
				@ResponseBody
				@RequestMapping(params = "list")
				public DxGrid list(VidPatrolIvsReportItem item);
				

}
