/*
 * ZKUI.Timer: the Timer directive's time of day (HH:mm), sent under its name.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.Timer = function (opts) {
    var input = document.createElement("input");
    input.type = "time";
    input.className = "search-input";
    if (opts.name) input.name = opts.name;
    var parts = String(opts.value || "").split(":");
    if (parts.length > 1) input.value = ("0" + parseInt(parts[0], 10)).slice(-2) + ":" + ("0" + parseInt(parts[1], 10)).slice(-2);
    document.getElementById(opts.id).appendChild(input);
    this.input = input;
};
