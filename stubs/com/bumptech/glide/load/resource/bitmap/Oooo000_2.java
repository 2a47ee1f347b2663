// Stand-in for Glide's CenterCrop under a hidden name: it is com.bumptech.glide.load.resource.bitmap.CenterCrop.
package com.bumptech.glide.load.resource.bitmap;

public class Oooo000_2 extends CenterCrop {
}
