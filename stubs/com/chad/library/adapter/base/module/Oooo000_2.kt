// Stand-in for BaseRecyclerViewAdapterHelper's load-more marker under an obfuscated name: hands on to the served LoadMoreModule.
package com.chad.library.adapter.base.module

/** An adapter that implements this gets the served library's load-more module. */
interface Oooo000_2 : LoadMoreModule
