// Stand-in for the repackaged BaseRecyclerViewAdapterHelper node class: the served library's BaseExpandNode under the name the callers import.
package node

typealias BaseExpandNode = com.chad.library.adapter.base.entity.node.BaseExpandNode
