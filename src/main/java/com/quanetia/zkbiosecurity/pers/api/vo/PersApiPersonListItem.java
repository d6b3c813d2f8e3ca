/*
 * One page of a person query result: the person items, the total count, the page size and the page
 * number, with chainable setters.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import java.util.List;

@ApiModel
@Getter
@Setter
@Accessors(chain = true)
public class PersApiPersonListItem {
    private List<PersApiPersonItem> person_list;
    private int total_count;
    private int pageSize;
    private int pageNo;

}
