/*
 * Stand-in for the start-up guard of the guard library, which is not published. The library
 * hands back protected start-up data only to an unaltered runtime; the stand-in holds no key for
 * that data and refuses it, as a wrong key would.
 */
package com.quanetia.guard.security;

public class CheckAgentUtil {

    public static byte[] checkAgent(byte[] encrypt) {
        throw new IllegalStateException("protected start-up data can't be read by this runtime");
    }
}
