/*
 * Pairs a diffTimezoneVSNum with the set of VerifyRuleDTO entries it contains; setters return this
 * for chaining, and the no-arguments constructor leaves both fields null.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import java.io.Serializable;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DiffTimezoneVSDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 差异时区权限的mqttDevNum
     */
    private Long diffTimezoneVSNum;

    /**
     * 差异时区权限包含的具体验证规则
     */
    private Set<VerifyRuleDTO> verifyRuleDTOS;
}
