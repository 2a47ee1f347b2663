// Stand-in for the face-verification SDK's camera preview description (the camera device's side): the callers only pass it on.
package app.camera.preview;

public interface PreviewInfo {
}
