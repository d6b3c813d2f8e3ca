/*
 * Serializable bean for one event-mask entry on a door. Lombok supplies an empty constructor, a
 * constructor taking all seven fields in declaration order, and chained setters.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class TzEventMaskParametersDTO  implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Long tzEventMaskNum; // pk_id
	private Short doorNum;  // 門號
	private Long devNum; // 控制器編號
	private Long tzListNum; // 時段編號
	private Short eventType;	//事件mask代碼
	private String startTime; // 開始時間 格式：yyyy-MM-dd HH:mm:ss
	private String endTime;  // 結束時間  格式：yyyy-MM-dd HH:mm:ss

}
