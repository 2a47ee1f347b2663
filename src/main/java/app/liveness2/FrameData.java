/*
 * Holder for one frame's bytes, float values and label; the constructor keeps the array references
 * it receives, so later changes to those arrays are visible here.
 */
package app.liveness2;

public class FrameData {

    public byte[] data;
    public float[] values;
    public String label;

    public FrameData(byte[] data, float[] values, String label) {
        this.data = data;
        this.values = values;
        this.label = label;
    }
}
