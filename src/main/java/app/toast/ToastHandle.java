package app.toast;

/**
 * A toast bound to an application, as {@link ToastDelegate#create} hands it out.
 */
public interface ToastHandle {
}
