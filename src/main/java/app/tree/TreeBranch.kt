/*
 * Tree node that also carries a mutable enabled flag, true by default.
 */
package app.tree

abstract class TreeBranch : TreeNode(){
    var enabled: Boolean = true
}
