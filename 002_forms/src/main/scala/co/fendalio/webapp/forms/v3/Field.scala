package co.fendalio.webapp.forms.v3

/** A form field, drawn and read by its control. */
class Field[X](val control: Control[X])
