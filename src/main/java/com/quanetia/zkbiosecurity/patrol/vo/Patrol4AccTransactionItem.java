package com.quanetia.zkbiosecurity.patrol.vo;

/**
 * An access-control event handed to the patrol module: the same fields as the event that
 * PatrolTransactionService.handleData takes.
 */
public class Patrol4AccTransactionItem extends PatrolGetAccTransactionItem {
}
