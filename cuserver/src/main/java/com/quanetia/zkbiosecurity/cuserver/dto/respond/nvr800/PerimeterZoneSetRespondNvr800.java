/*
 * Declares no members, so it carries only what the shared base reply defines.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800;

public class PerimeterZoneSetRespondNvr800 extends BaseRespondNvr800 {

}
