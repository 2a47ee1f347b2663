/*
 * Immutable record of a text run and its box (position, size and baseline). All values are set
 * once in the constructor, which takes width and height as w and h, and are only read through
 * getters.
 */
package app.layout;

public class GlyphBox
{
    private String text;
    private int x;
    private int y;
    private int width;
    private int height;
    private int baseline;

    public GlyphBox(String text, int x, int y, int w, int h, int baseline)
    {
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
        this.baseline = baseline;
    }

    public int getY() {
        return this.y;
    }

    public int getBaseline() {
        return this.baseline;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getX() {
        return this.x;
    }

    public String getText() {
        return this.text;
    }
}
