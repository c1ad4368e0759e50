// Stand-in for the loader of the PIN screen's native library (libsecurepin_.so), which cannot be had here: l(id)
// registers the native methods of the class whose id it is given. Without the library there is nothing to register,
// so it fails as a missing library does.
package securepin_;

public final class Loader {
    public static void l(int classId) {
        throw new UnsatisfiedLinkError("securepin_ native library not present (class " + classId + ")");
    }
}
