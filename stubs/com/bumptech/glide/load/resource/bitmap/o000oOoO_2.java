// Stand-in for Glide's CircleCrop under a hidden name: it is com.bumptech.glide.load.resource.bitmap.CircleCrop.
package com.bumptech.glide.load.resource.bitmap;

public class o000oOoO_2 extends CircleCrop {
}
