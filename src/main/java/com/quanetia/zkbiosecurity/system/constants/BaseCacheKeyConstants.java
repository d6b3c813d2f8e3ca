/*
 * Holds the Redis key name under which the mail queue is stored.
 */
package com.quanetia.zkbiosecurity.system.constants;

public class BaseCacheKeyConstants {
   public static final  String  REDIS_MAIL_QUEUE = "base:redis_mail_queue";
}
