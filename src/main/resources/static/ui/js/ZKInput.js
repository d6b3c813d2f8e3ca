/*
 * ZKUI.Input: the Input directive's field. A date becomes the browser's date field (yyyy-MM-dd),
 * a datetime a text field in yyyy-MM-dd HH:mm:ss, a color the color field; a checkbox with
 * eventCheck keeps "true" or "false" in its hidden field; an ip gets ZKUI.IP; a field whose value
 * goes through a hidden "<id>_value" field keeps it up to date.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.Input = function (opts) {
    this.options = opts;
    this.id = opts.id;
    ZKUI.Input.items[opts.id] = this;
    var type = opts.type || "text";
    if (type === "ip") {
        this.ip = new ZKUI.IP(opts);
        return;
    }
    var input = this.input = document.getElementById(opts.id);
    var hidden = document.getElementById(opts.id + "_hidden") || document.getElementById(opts.id + "_value");
    if (type === "date") {
        input.type = "date";
    } else if (type === "datetime") {
        input.placeholder = "yyyy-MM-dd HH:mm:ss";
        input.pattern = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}";
    } else if (type === "color") {
        input.type = "color";
    }
    if (!hidden) return;
    var sync = type === "checkbox"
        ? function () {
            hidden.value = input.checked ? "true" : "false";
        }
        : function () {
            hidden.value = input.value;
        };
    if (type === "checkbox" && (opts.value === "true" || opts.checked)) input.checked = true;
    sync();
    hidden.defaultValue = hidden.value;
    input.addEventListener("change", sync);
    input.addEventListener("input", sync);
};

ZKUI.Input.items = {};

ZKUI.Input.get = function (id) {
    return ZKUI.Input.items[id];
};
