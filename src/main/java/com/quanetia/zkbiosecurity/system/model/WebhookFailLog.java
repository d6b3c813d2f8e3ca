/*
 * Stores a webhook id paired with an event id as a row of the WEBHOOK_FAIL_LOG table, with Lombok
 * generating accessors and constructors.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Table(name = "WEBHOOK_FAIL_LOG")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WebhookFailLog extends BaseModel implements Serializable {
    /**
     * The Lombok all-args constructor takes only these two fields, in this order; fields inherited
     * from BaseModel must be set separately.
     */
    private String webhookId;
    private String eventId;

}
