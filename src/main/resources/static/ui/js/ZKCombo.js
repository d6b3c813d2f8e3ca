/*
 * ZKUI.Combo: the Combo directive's choice. With option tags in its body the directive writes a
 * select; else the combo draws one in its box, named by its name, with the options given as
 * options ([{value, text}]), or a dictionary code (key), or loaded from its route (path or url:
 * a list, or a ZKResultMsg whose data is the list, of {value, text} or {id, text}). value picks
 * the first choice, empty="false" leaves out the empty one, required="true" makes a choice
 * required, onChange names a function called with (value, text, combo).
 */
window.ZKUI = window.ZKUI || {};

ZKUI.Combo = function (opts) {
    var self = this;
    this.options = opts;
    this.id = opts.id;
    ZKUI.Combo.items[opts.id] = this;
    var box = document.getElementById(opts.id);
    if (box.tagName === "SELECT") {
        this.select = box;
    } else {
        this.select = document.createElement("select");
        this.select.className = "search-combo";
        if (opts.name) this.select.name = opts.name;
        if (opts.disabled) this.select.disabled = true;
        if (String(opts.required) === "true") this.select.required = true;
        box.appendChild(this.select);
    }
    this.select.addEventListener("change", function () {
        var onChange = ZKUI.getFunction(opts.onChange);
        if (onChange) onChange(self.getValue(), self.getText(), self);
    });
    if (box.tagName === "SELECT") {
        this.setValue(opts.value);
    } else if (opts.options) {
        this.setOptions(opts.options);
    } else if (opts.key) {
        Dictionary.load([opts.key], function () {
            self.setOptions(Dictionary.values[opts.key]);
        });
    } else if (opts.path || opts.url) {
        this.reload();
    } else {
        this.setOptions([]);
    }
};

ZKUI.Combo.items = {};

ZKUI.Combo.get = function (id) {
    return ZKUI.Combo.items[id];
};

/** loads the options again from the route, with extra parameters when given */
ZKUI.Combo.prototype.reload = function (params) {
    var self = this;
    ZKUI.get(this.options.path || this.options.url, params, function (result) {
        self.setOptions(result && result.data !== undefined && !Array.isArray(result) ? result.data : result);
    });
};

ZKUI.Combo.prototype.setOptions = function (items) {
    var opts = this.options;
    var html = opts.empty === "false" ? "" : "<option value=''>" + ZKUI.escape(opts.emptyLabel || "----------") + "</option>";
    (Array.isArray(items) ? items : []).forEach(function (item) {
        var value = Array.isArray(item) ? item[0] : (item.value !== undefined ? item.value : item.id);
        var text = Array.isArray(item) ? item[1] : item.text;
        html += "<option value='" + ZKUI.escape(value) + "'>" + ZKUI.escape(I18n.getValue(text)) + "</option>";
    });
    this.select.innerHTML = html;
    this.setValue(opts.value);
};

ZKUI.Combo.prototype.setValue = function (value) {
    if (value === undefined || value === null) return;
    this.select.value = value;
    [].forEach.call(this.select.options, function (o) {
        o.defaultSelected = o.selected;
    });
};

ZKUI.Combo.prototype.getValue = function () {
    return this.select.value;
};

ZKUI.Combo.prototype.getText = function () {
    var option = this.select.options[this.select.selectedIndex];
    return option ? option.text : "";
};
