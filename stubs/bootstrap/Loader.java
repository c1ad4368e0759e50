// Stand-in for the loader of the display screen's native library (app.runtime.DisplayActivity), which cannot be had here: l(id)
// registers the native methods of the class whose id it is given. Without the library there is nothing to register,
// so it fails as a missing library does.
package bootstrap;

public final class Loader {
    public static void l(int classId) {
        throw new UnsatisfiedLinkError("bootstrap native library not present (class " + classId + ")");
    }
}
