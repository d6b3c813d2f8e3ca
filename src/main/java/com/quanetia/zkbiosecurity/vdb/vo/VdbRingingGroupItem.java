/*
 * Plain Lombok holder of four strings; the all-args constructor takes index, room, number and path
 * in that order.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class VdbRingingGroupItem {
    private String index;
    private String room;
    private String number;
    private String path;
}
