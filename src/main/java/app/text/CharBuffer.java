/*
 * Fixed-size character buffer that silently drops input once full instead of growing.
 */
package app.text;

public class CharBuffer
{
    private int position;
    private char[] buffer;

    public CharBuffer(int size)
    {
        this.buffer = new char[size];
    }

    public void append(char c)
    {
        // Single characters stop at length minus one, so a buffer of size 4 stores at most 3 this
        // way.
        if (this.position < this.buffer.length - 1)
        {
            this.buffer[this.position++] = c;
        }
    }

    public void appendString(String s)
    {
        char[] chars = s.toCharArray();
        int length;
        // Copies as many characters as fit, up to the full length: size 4 with "abcdef" keeps
        // "abcd". A null string throws.
        length = Math.min(chars.length, this.buffer.length - this.position);
        System.arraycopy(chars, 0, this.buffer, this.position, length);
        this.position += length;
    }

    public void reset()
    {
        // Only the position is cleared; old characters stay in the array, but toString reads only
        // up to position.
        this.position = 0;
    }

    public int getPosition()
    {
        return this.position;
    }

    @Override
    public String toString()
    {
        return new String(this.buffer, 0, this.position);
    }
}
