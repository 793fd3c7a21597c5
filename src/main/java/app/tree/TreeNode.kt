/*
 * Base tree node whose nullable children list is supplied by each subclass.
 */
package app.tree

abstract class TreeNode {

    abstract val children: List<TreeNode>?
}
