/*
 * Formats a shortcut-key definition into one DATA UPDATE ShortcutKey line.
 */
package com.quanetia.zkbiosecurity.cmd.att.shortcutkey;

public class CmdShortcutKeyConstructor {

  private static final String UPDATE_SHORTCUT_KEY ="DATA UPDATE ShortcutKey KeyID=%s\tKeyFun=%s\tStatusCode=%s\tShowName=%s\t" +
      "AutoState=%s\tAutoTime=%s\tSun=%s\tMon=%s\tTue=%s\tWed=%s\tThu=%s\tFri=%s\tSat=%s";

  /**
   * Fills the 13 placeholders in order: the key fields first, then the seven weekday values from
   * Sun to Sat. No trailing newline is added, null fields print as "null", and a null argument
   * throws NullPointerException.
   */
  public static String updateShortcutKey(CmdShortcutKeyInfo cmdShortcutKeyInfo) {
    return String.format(UPDATE_SHORTCUT_KEY, cmdShortcutKeyInfo.getKeyId(), cmdShortcutKeyInfo.getKeyFun(), cmdShortcutKeyInfo.getStatusCode(),
        cmdShortcutKeyInfo.getShowName(), cmdShortcutKeyInfo.getAutoState(), cmdShortcutKeyInfo.getAutoTime(),
        cmdShortcutKeyInfo.getSun(), cmdShortcutKeyInfo.getMon(), cmdShortcutKeyInfo.getTue(), cmdShortcutKeyInfo.getWed(),
        cmdShortcutKeyInfo.getThu(), cmdShortcutKeyInfo.getFri(), cmdShortcutKeyInfo.getSat());
  }
}
