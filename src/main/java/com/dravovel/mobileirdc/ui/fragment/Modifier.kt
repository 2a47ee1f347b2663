package com.dravovel.mobileirdc.ui.fragment

/** One game modifier of a connection's modifier config; only stored and read back as JSON. */
class Modifier
