/*
 * Declares one lookup that returns DefenceTargetAlertModuleItem rows for a condition given as an
 * item of the same type.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertModuleItem;

import java.util.List;

public interface DefenceTargetAlertModuleService {

    public List<DefenceTargetAlertModuleItem> getByCondition(DefenceTargetAlertModuleItem defenceTargetAlertModuleItem);
}
