/*
 * Implemented by anything that exposes a single, possibly null, tree node.
 */
package app.tree

interface TreeProvider {
    val node: TreeNode?
}
