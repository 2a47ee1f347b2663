// Stand-in for the face-verification SDK's preview-frame processor (the camera device's side): the members that the camera controller calls.
package app.camera.preview;

public interface FocusManager {
    void addCallback(PreviewCallback callback);

    void removeCallback(PreviewCallback callback);

    void start();

    void stop();
}
