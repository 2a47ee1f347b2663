/*
 * Binary trie that stores a value at the node reached by walking a path string, one level per
 * character. put creates missing nodes along the way; child and getValue let a caller descend one
 * step at a time.
 */
package app.text;

public class PathTree
{
    private PathTree leftChild;
    private PathTree rightChild;
    private Object value;

    public PathTree()
    {
    }

    public void put(String path, Object value)
    {
        if (path.length() == 0)
        {
            this.value = value;
        }
        else
        {
            PathTree node;
            // Only '0' goes left and any other character goes right, so put("01", v) stores v in
            // the left child's right child.
            if (path.charAt(0) == '0')
            {
                if (this.leftChild == null)
                {
                    this.leftChild = new PathTree();
                }
                node = this.leftChild;
            }
            else
            {
                if (this.rightChild == null)
                {
                    this.rightChild = new PathTree();
                }
                node = this.rightChild;
            }
            node.put(path.substring(1), value);
        }
    }

    public PathTree child(int index)
    {
        // Any index other than 0 selects the right child; the result is null if that branch was
        // never created.
        return index == 0 ? this.leftChild : this.rightChild;
    }

    public Object getValue()
    {
        return this.value;
    }
}
