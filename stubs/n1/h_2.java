package n1;

/**
 * Stands in for Jetpack Compose's SoftwareKeyboardController under its R8 name n1.h_2 (part of the
 * Compose stand-in; Kotlin files name it SoftwareKeyboardController, a typealias): hide and show
 * ask for the keyboard, and the static {@code a} is hide as the decompiled callers call it. The
 * host shows no keyboard.
 */
public interface h_2 {
    void hide();

    void show();

    static void a(h_2 controller) {
        controller.hide();
    }
}
