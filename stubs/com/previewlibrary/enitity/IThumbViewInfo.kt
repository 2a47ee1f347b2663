// Stand-in for the picture-preview library's IThumbViewInfo (library not served): one picture to preview.
package com.previewlibrary.enitity

import android.os.Parcelable

/** A picture that the preview shows, by its address. */
interface IThumbViewInfo : Parcelable {
    val url: String
}
