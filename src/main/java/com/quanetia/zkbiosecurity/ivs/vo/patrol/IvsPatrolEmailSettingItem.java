/*
 * Carries a patrol plan id with remind and repeat values as plain strings, and its setters return
 * this for chaining. It has no base class or table annotations, so nothing shown here loads or
 * checks its values.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import java.io.Serializable;

public class IvsPatrolEmailSettingItem   implements Serializable {

  private static final long serialVersionUID = 1L;

  private String patrolPlanId;

  private String remind;

  private String repeat;

  public String getPatrolPlanId() {
    return patrolPlanId;
  }

  public String getRemind() {
    return remind;
  }

  public String getRepeat() {
    return repeat;
  }

  public IvsPatrolEmailSettingItem setPatrolPlanId(String patrolPlanId) {
    this.patrolPlanId = patrolPlanId;
    return this;
  }

  public IvsPatrolEmailSettingItem setRemind(String remind) {
    this.remind = remind;
    return this;
  }

  public IvsPatrolEmailSettingItem setRepeat(String repeat) {
    this.repeat = repeat;
    return this;
  }
}
