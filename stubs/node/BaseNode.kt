// Stand-in for the repackaged BaseRecyclerViewAdapterHelper node class: the served library's BaseNode under the name the callers import.
package node

typealias BaseNode = com.chad.library.adapter.base.entity.node.BaseNode
