/*
 * Callback contract pairing an integer event hook with a name-to-index lookup.
 */
package app.mlkit.proto;

public interface Listener {

    void onEvent(int event);

    int indexOf(String name);
}
