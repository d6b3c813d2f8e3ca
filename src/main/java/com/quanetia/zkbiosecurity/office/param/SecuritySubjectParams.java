package com.quanetia.zkbiosecurity.office.param;

import lombok.Data;

/**
 * What the logged-in user may see: the ids of the areas given to the user, comma-joined; blank when
 * the user is not limited by area.
 */
@Data
public class SecuritySubjectParams {

    private String areaIds;
}
