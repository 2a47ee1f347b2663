package com.chad.library.adapter.base.OooO0oO

/**
 * Marker interface without members.
 */
interface Oooo0
