// Stand-in for AndroidAutoSize's Subunits (library not served): the spare units that layouts may adapt by.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, IN, MM
}
