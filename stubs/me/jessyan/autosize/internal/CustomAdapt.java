// Stand-in for AndroidAutoSize's CustomAdapt (library not served): a page that gives its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
