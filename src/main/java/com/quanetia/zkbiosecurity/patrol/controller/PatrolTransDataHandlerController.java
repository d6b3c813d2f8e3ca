/*
 * Declares an empty controller class with no members or annotations.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

public class PatrolTransDataHandlerController {
}
