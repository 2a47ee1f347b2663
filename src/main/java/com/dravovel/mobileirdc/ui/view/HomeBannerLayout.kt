package com.dravovel.mobileirdc.ui.view

/** The home banner page is the same code-built page as the multiple-10 banner's, with the same views. */
typealias HomeBannerLayout = CloudGameMultiple10ItemBinderBannerLayout
