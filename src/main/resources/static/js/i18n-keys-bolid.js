/* The fire panels' page script i18n-keys-bolid.js (named by BolidExtendJSAndCSS): the event types' colour cell. */

/** an event type's colour (hex, with or without "#" or "0x") as a swatch beside its value */
function showColor(value) {
    var hex = String(value == null ? "" : value).trim().replace(/^(#|0x)/i, "");
    if (!/^([0-9a-f]{3}|[0-9a-f]{6})$/i.test(hex)) return ZKUI.escape(value);
    return "<span class='bolid-color' style='display:inline-block;width:14px;height:14px;vertical-align:middle;background:#" + hex
        + "'></span> #" + hex;
}
