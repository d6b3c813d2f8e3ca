/*
 * ZKUI.Slider: the Slider directive's range (min, max, step, value); the text field beside it
 * (named by name) holds the value.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.Slider = function (opts) {
    var range = document.createElement("input");
    range.type = "range";
    range.min = opts.min || 0;
    range.max = opts.max || 100;
    range.step = opts.step || 1;
    range.value = opts.value || range.min;
    var input = document.getElementById(opts.id + "Input");
    input.value = range.value;
    range.oninput = function () {
        input.value = range.value;
        var onChange = ZKUI.getFunction(opts.onChange);
        if (onChange) onChange(range.value);
    };
    input.onchange = function () {
        range.value = input.value;
    };
    document.getElementById(opts.id).appendChild(range);
    var box = document.getElementById(opts.id + "Box");
    var min = box.querySelector(".zk_slider_line_min");
    var max = box.querySelector(".zk_slider_line_max");
    if (min) min.textContent = range.min;
    if (max) max.textContent = range.max;
    this.range = range;
};
